/*
 * Robolectric tests for SelectionActivity's five guide buttons. A click shows progressBar. Because
 * the interstitial load always fails in the stub, the tests expect GuideContentActivity to start,
 * with the button's 1-based position as "count", once the main looper has been idled. They also
 * expect the progress dialog to be gone by then, even after a quick double tap.
 */
package com.welsavex.likeapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {
    /**
     * Order matters: the button at index i must open the guide with count i + 1.
     */
    private static final int[] BUTTONS = {
            R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};

    @Test
    public void startScreenShowsFiveLabelledButtons() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        String[] labels = {
                "The Brief", "What Is Like Video", "Magical Editing", "Safety & Privacy", "Privacy Policy"};
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = activity.findViewById(BUTTONS[i]);
            assertTrue(button.isShown());
            assertEquals(labels[i], button.getText().toString());
        }
    }

    @Test
    public void eachButtonOpensItsGuideOnceTheAdFails() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        for (int n = 1; n <= BUTTONS.length; n++) {
            activity.findViewById(BUTTONS[n - 1]).performClick();
            // Checked before idling, while the ad's failure callback is still queued.
            assertTrue(activity.progressBar.isShowing());
            shadowOf(Looper.getMainLooper()).idle();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(GuideContentActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(n, started.getIntExtra("count", 0));
            assertFalse(activity.progressBar.isShowing());
        }
    }

    @Test
    public void aDoubleTapLeavesNoProgressDialogBehind() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        // Both clicks land before the looper runs, so two loads are pending; afterwards every
        // dialog that was shown must be closed.
        activity.findViewById(R.id.button1).performClick();
        activity.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}

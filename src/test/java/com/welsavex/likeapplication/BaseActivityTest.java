/*
 * Robolectric tests for the shared helpers that SelectionActivity exposes: the alert dialog,
 * stream reading, the network check and keyboard hiding. Each test builds its own activity with
 * Robolectric.setupActivity, which takes it through create, start and resume, so no state carries
 * between tests. The nested Screen subclass only records the id that the dialog's OK button passes
 * back, so the first test can see that callback without any navigation.
 */
package com.welsavex.likeapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** The selection screen with its OK hook recorded, as every screen overrides it. */
    public static class Screen extends SelectionActivity {
        /**
         * Starts at -1, so a value of 42 after the click can only have come from the OK callback.
         */
        int pressedId = -1;

        @Override
        public void onOKButtonPressed(int id) {
            pressedId = id;
        }
    }

    @Test
    public void alertDialogShowsItsTextAndOkHandsOnTheId() {
        Screen screen = Robolectric.setupActivity(Screen.class);
        screen.showAlertDialog("Title", "Message", 42);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main looper, so the dismissal has happened
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(42, screen.pressedId);
    }

    @Test
    public void readStreamJoinsTheLines() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        // Line breaks are dropped with no separator: "first\nsecond\n" reads back as
        // "firstsecond", and the trailing newline adds nothing.
        assertEquals("firstsecond", activity.readStream(new ByteArrayInputStream("first\nsecond\n".getBytes())));
    }

    @Test
    public void networkIsAvailableOnlyWithAnAvailableActiveNetwork() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Robolectric starts with a connected active network, so the check passes before any
        // network info is replaced.
        assertTrue(activity.isNetworkAvailable(activity));

        // A disconnected Wi-Fi network, and then no active network at all, must each make the
        // check fail.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.isNetworkAvailable(activity));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable(activity));
    }

    @Test
    public void hideSoftKeyboardHidesOnlyForAFocusedView() {
        SelectionActivity activity = Robolectric.setupActivity(SelectionActivity.class);
        InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
        View focused = activity.findViewById(R.id.button1);
        manager.showSoftInput(focused, 0);

        // Nothing has focus yet, so this call must leave the keyboard shown; the second call hides
        // it only after focus has been set.
        activity.hideSoftKeyboard();
        assertTrue(shadowOf(manager).isSoftInputVisible());
        shadowOf(activity).setCurrentFocus(focused);
        activity.hideSoftKeyboard();
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }
}

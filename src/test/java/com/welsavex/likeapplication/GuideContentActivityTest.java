/*
 * Robolectric tests for GuideContentActivity, which reads an int "count" extra and loads the
 * matching bundled page into its WebView. The start helper builds the intent and drives the
 * activity to the resumed state. upShown masks the action bar's display options to show whether
 * the up arrow is on.
 */
package com.welsavex.likeapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GuideContentActivityTest {

    private static GuideContentActivity start(int count) {
        // As SelectionActivity builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideContentActivity.class);
        intent.putExtra("count", count);
        return Robolectric.buildActivity(GuideContentActivity.class, intent).setup().get();
    }

    private static int upShown(GuideContentActivity activity) {
        return activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP;
    }

    @Test
    public void countLoadsItsBundledPageWithUp() throws IOException {
        // Indexed by count minus one, so counts 5 and 6 both show PrivacyPolicy.htm.
        String[] pages = {"TheBrief.htm", "WHATISLIKEVIDEO.htm", "MAGICALEDITING.htm",
                "SAFETY_Privacy.htm", "PrivacyPolicy.htm", "PrivacyPolicy.htm"};
        for (int count = 1; count <= pages.length; count++) {
            GuideContentActivity activity = start(count);
            WebView webView = activity.findViewById(R.id.weburl);
            assertEquals("file:///android_asset/" + pages[count - 1], shadowOf(webView).getLastLoadedUrl());
            // Opening the asset throws IOException if the file is not bundled, so a URL that
            // points nowhere fails the test.
            activity.getAssets().open(pages[count - 1]).close();
            assertEquals(ActionBar.DISPLAY_HOME_AS_UP, upShown(activity));
        }
    }

    @Test
    public void countOutsideOneToSixLoadsNothing() {
        // With 7, no page is loaded and the up arrow stays off.
        GuideContentActivity activity = start(7);
        assertNull(shadowOf((WebView) activity.findViewById(R.id.weburl)).getLastLoadedUrl());
        assertEquals(0, upShown(activity));
    }

    @Test
    public void upFinishesTheScreen() {
        GuideContentActivity activity = start(1);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Up only finishes the screen; no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

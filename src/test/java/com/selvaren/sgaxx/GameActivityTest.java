/*
 * Drives GameActivity under Robolectric from start to exit: window flags, WebView setup, the
 * loading prompt, in-page navigation and the back-press exit rule. Each step builds on the state
 * the one before left behind, so the assertions must stay in this order.
 */
package com.selvaren.sgaxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void gameLoadsFullScreenWithAPromptAndLeavesOnTwoQuickBacks() throws InterruptedException {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web);

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // setup() runs the activity through onResume, so the start page load and the prompt are
        // already in place here.
        assertEquals("https://game.example/mgpd/1/", shadowOf(web).getLastLoadedUrl());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // A link inside the page loads in the same WebView; the prompt goes once the page is in.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://game.example/mgpd/2/"));
        assertEquals("https://game.example/mgpd/2/", shadowOf(web).getLastLoadedUrl());
        // Progress 100 from the chrome client is what closes the prompt.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(prompt.isShowing());

        // The first press only shows the toast and opens the two-second window.
        activity.onBackPressed();
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        // The screen reads the wall clock: a second press after 2 s counts as a first one again.
        Thread.sleep(2100);
        activity.onBackPressed();
        // Two toasts and no finish show the late second press was treated as a first press.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press falls inside the window opened by the press before, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

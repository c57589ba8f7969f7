package com.selvaren.sgaxx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.selvaren.sgaxx.MainActivity;
import com.selvaren.sgaxx.TestSupport;
import com.selvaren.sgaxx.app.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void answerWithoutCodeGoesBackToTheEntryScreen() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent answer = TestSupport.weChatAnswer(null);
        System.out.println("INTENT " + answer + " extras " + answer.getExtras());
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answerWithCodeOpensRealName() {
        Intent answer = TestSupport.weChatAnswer("the-code");
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
    }
}

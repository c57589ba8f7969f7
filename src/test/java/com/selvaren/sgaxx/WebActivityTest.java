/*
 * Checks every place that opens an agreement page: each must start WebActivity with the page title
 * as "name" and yhxy or yszc as "tag". The places are the first-run privacy dialog, the entry
 * screen's text once the dialog is accepted, GameActivity's two buttons, and the real-name dialog
 * shown after a WeChat answer. The last intent then starts WebActivity itself to prove the title,
 * the address and the back button.
 */
package com.selvaren.sgaxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvaren.sgaxx.app.AppConfig;
import com.selvaren.sgaxx.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void everyAgreementLinkOpensItsPageAndBackClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TestSupport.clickLink(privacy.findViewById(R.id.tv_content), "用户协议");
        assertOpens("用户协议", "yhxy");
        TestSupport.clickLink(privacy.findViewById(R.id.tv_content), "隐私政策");
        assertOpens("隐私政策", "yszc");
        // Accepting closes the dialog and leaves the entry screen's own links to test next.
        privacy.findViewById(R.id.tv_ok).performClick();
        TestSupport.clickLink(main.findViewById(R.id.tv_text), "用户协议");
        assertOpens("用户协议", "yhxy");
        TestSupport.clickLink(main.findViewById(R.id.tv_text), "隐私政策");
        assertOpens("隐私政策", "yszc");

        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.findViewById(R.id.yhxy).performClick();
        assertOpens("用户协议", "yhxy");
        game.findViewById(R.id.yszc).performClick();
        assertOpens("隐私政策", "yszc");

        // A WeChat answer with a code opens the real-name dialog, whose privacy link is checked
        // next.
        Robolectric.buildActivity(WXEntryActivity.class, TestSupport.weChatAnswer("the-code")).setup();
        TestSupport.clickLink(ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt), "隐私政策");
        Intent open = assertOpens("隐私政策", "yszc");

        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_actionbar_title)).getText().toString());
        // The address is URL_WEB with the tag appended, as WebActivity builds it.
        assertEquals(AppConfig.URL_WEB + "yszc", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        page.findViewById(R.id.lay_actionbar_left).performClick();
        assertTrue(page.isFinishing());
    }

    private static Intent assertOpens(String name, String tag) {
        // Pops the next started intent, so each click must be followed by exactly one check, in
        // the same order.
        Intent intent = TestSupport.nextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(tag, intent.getStringExtra("tag"));
        return intent;
    }
}

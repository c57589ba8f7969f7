/*
 * Tests WXEntryActivity, the screen that receives WeChat's login answer, against a local
 * RealNameServer: an answer without a code sends the user back to MainActivity, and one with a
 * code opens the real-name dialog. In that dialog, accepted details store the login flag and open
 * the game, refused ones show a failure, bad input is stopped by local checks, and cancel returns
 * to the entry screen. Each test starts its own server and sets a system property naming it,
 * cleared again afterwards.
 */
package com.selvaren.sgaxx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selvaren.sgaxx.GameActivity;
import com.selvaren.sgaxx.MainActivity;
import com.selvaren.sgaxx.R;
import com.selvaren.sgaxx.TestSupport;
import com.selvaren.sgaxx.app.AppConfig;
import com.selvaren.sgaxx.app.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import realname.RealNameServer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** A well-formed adult ID number: its last character is the check digit. */
    private static final String ADULT_ID = "11010519491231002X";

    private RealNameServer server;
    private String redirectProperty;

    @Before
    public void startRealNameServer() throws Exception {
        // Port 0 lets the server pick a free port, which start returns.
        server = new RealNameServer(0);
        // The property name is built from the host of AppConfig.REAL_NAME, and its value is the
        // local server's base address.
        redirectProperty = "litehttp.redirect." + new URL(AppConfig.REAL_NAME).getHost();
        System.setProperty(redirectProperty, "http://127.0.0.1:" + server.start());
    }

    @After
    public void stopRealNameServer() {
        // Cleared after each test so no later test finds the address of a stopped server.
        System.clearProperty(redirectProperty);
        server.stop();
    }

    @Test
    public void answerWithoutCodeGoesBackToTheEntryScreen() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, TestSupport.weChatAnswer(null)).setup().get();

        // An answer without a code must not store the login flag.
        assertFalse(SPUtils.get("isLogin"));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedRealNameOpensTheGameAndClosesTheEntryScreen() throws Exception {
        MainActivity entry = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains whatever MainActivity started during setup, so the next read sees only the game
        // start.
        TestSupport.nextStartedActivity();
        WXEntryActivity activity = openRealName();
        Dialog dialog = ShadowDialog.getLatestDialog();

        fill(dialog, true, "张三", ADULT_ID);
        dialog.findViewById(R.id.tv_ok).performClick();
        // The request finishes off the main thread; waitFor idles the looper until the activity
        // finishes.
        TestSupport.waitFor(activity::isFinishing);

        assertTrue(SPUtils.get("isLogin"));
        assertEquals(GameActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        // Success also closes the entry screen opened earlier, not only this activity.
        assertTrue(entry.isFinishing());
        assertFalse(dialog.isShowing());
        // The confirm button is enabled again once the request is over.
        assertTrue(dialog.findViewById(R.id.tv_ok).isEnabled());
    }

    @Test
    public void refusedRealNameShowsTheFailure() throws Exception {
        WXEntryActivity activity = openRealName();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Right length and adult, but the server finds the check digit wrong.
        fill(dialog, true, "张三", "110105194912310021");
        dialog.findViewById(R.id.tv_ok).performClick();
        // Waits for the failure toast, which arrives through the main looper after the server
        // answers.
        TestSupport.waitFor(() -> "认证失败，请检查认证信息".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertFalse(SPUtils.get("isLogin"));
        // A refusal leaves the dialog usable for another try.
        assertTrue(dialog.findViewById(R.id.tv_ok).isEnabled());
    }

    @Test
    public void checksStopBadInputBeforeAnyRequest() {
        WXEntryActivity activity = openRealName();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Each case below breaks one rule with the other fields valid, and each gets a different
        // toast.
        fill(dialog, false, "张三", ADULT_ID);
        assertToastOnConfirm(dialog, "请您确保已详细阅读并同意隐私政策");
        fill(dialog, true, "张三", "1234567");
        assertToastOnConfirm(dialog, "请填写正确的身份信息");
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        // 18 characters like ADULT_ID, but with a birthday ten years back.
        fill(dialog, true, "张三", "110105" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(tenYearsAgo.getTime()) + "0011");
        assertToastOnConfirm(dialog, "未成年人禁止进入游戏");
        fill(dialog, true, "", ADULT_ID);
        assertToastOnConfirm(dialog, "请填写认证信息");

        // None of the cases finishes the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelGoesBackToTheEntryScreen() {
        WXEntryActivity activity = openRealName();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Cancel is tapped with no details filled in.
        dialog.findViewById(R.id.tv_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(SPUtils.get("isLogin"));
        assertEquals("您取消实名认证，请重新登录认证", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * A code in the answer is what opens the real-name dialog, checked as showing before the test
     * goes on.
     */
    private static WXEntryActivity openRealName() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, TestSupport.weChatAnswer("the-code")).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Sets all three fields on every call, so nothing from an earlier case is left over.
     */
    private static void fill(Dialog dialog, boolean agreed, String name, String idCard) {
        ((CheckBox) dialog.findViewById(R.id.cb_ok)).setChecked(agreed);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_id)).setText(idCard);
    }

    /**
     * Reads the latest toast, so the cases must differ in text for each check to prove a new toast
     * was shown.
     */
    private static void assertToastOnConfirm(Dialog dialog, String toast) {
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}

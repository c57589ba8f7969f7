/*
 * Checks MainActivity's entry paths: the first-run privacy dialog, where decline closes the screen
 * and accept starts YSDK; a returning user sent straight to GameActivity; and the checks behind
 * the WeChat login button. YSDK calls are observed as messages logged under the tag YSDK, read
 * back in order by ysdkCalls, so the expected lists depend on that exact order.
 */
package com.selvaren.sgaxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;

import com.selvaren.sgaxx.app.MyApp;
import com.selvaren.sgaxx.app.SPUtils;
import com.selvaren.sgaxx.app.YSDKApiCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The role report each login result is expected to send before logging out.
     */
    private static final String REPORT = "reportGameRoleInfo zoneId zoneName roleId roleName 9 9 9";

    @Test
    public void firstRunDeclineClosesTheEntryScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On first run the privacy dialog is already open after setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.tv_cancel).performClick();

        assertFalse(privacy.isShowing());
        assertTrue(activity.isFinishing());
        // Declining must not touch YSDK at all.
        assertTrue(ysdkCalls().isEmpty());
    }

    @Test
    public void firstRunAcceptStartsYsdkAndEachLoginResultReportsThenLogsOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MyApp);
        Dialog privacy = ShadowDialog.getLatestDialog();

        privacy.findViewById(R.id.tv_ok).performClick();
        // Runs whatever accepting posted to the main looper before the calls are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(privacy.isShowing());
        assertFalse(activity.isFinishing());
        // Eight entries: init, login, four listeners, then the report and logout that the first
        // login result brings.
        assertEquals(Arrays.asList("init", "login MyApp", "setUserListener", "setBuglyListener", "setAntiAddictListener",
                "setAntiRegisterWindowCloseListener", REPORT, "logout"), ysdkCalls());

        // Closing the register window logs in again through WeChat.
        YSDKApiCallback callback = new YSDKApiCallback();
        // A new callback instance is used directly, without going through the activity.
        callback.onWindowClose();
        shadowOf(Looper.getMainLooper()).idle();
        // subList(8, 11) reads exactly the three entries that this close adds after the first
        // eight.
        assertEquals(Arrays.asList("login WX", REPORT, "logout"), ysdkCalls().subList(8, 11));

        // A flag the callback does not name also reports and logs out.
        UserLoginRet other = new UserLoginRet();
        other.flag = 1;
        callback.OnLoginNotify(other);
        // Entries 11 and 12 follow, with no new login for this flag.
        assertEquals(Arrays.asList(REPORT, "logout"), ysdkCalls().subList(11, 13));

        // Crash reports get no extra message or data.
        assertEquals("", callback.OnCrashExtMessageNotify());
        assertEquals(0, callback.OnCrashExtDataNotify().length);
    }

    @Test
    public void returningUserGoesStraightToTheGame() {
        // The stored login flag is set before the activity exists, since setup reads it.
        SPUtils.init(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(GameActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // No dialog at all: a returning user skips the privacy dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndWeChat() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Accepting first keeps the screen open so the login button can be tried.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        activity.findViewById(R.id.but_login).performClick();
        // Without the agreement box ticked, login only shows a toast.
        assertEquals("请已读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.cb_ok)).setChecked(true);
        activity.findViewById(R.id.but_login).performClick();
        // With no WeChat package installed, login shows this toast and the screen stays open.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package makes WeChat count as installed for the next click.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        activity.findViewById(R.id.but_login).performClick();
        Intent sent = TestSupport.nextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Rebuilds the auth request from the extras the WeChat SDK put on the intent, to check its
        // scope and state.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("wechat_sdk", req.state);
        assertTrue(activity.isFinishing());
    }

    /**
     * Log messages for tag YSDK in the order written; the list grows during a test, so later
     * checks index into it.
     */
    private static List<String> ysdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YSDK")) {
            calls.add(item.msg);
        }
        return calls;
    }
}

/*
 * Receives YSDK callbacks for login, anti-addiction limits, wakeup and relation results, window
 * closing and crash reports. Most of them only log their argument. The exceptions are
 * OnLoginNotify, which reports role info and logs out; onWindowClose, which starts a new login;
 * and the crash hooks, which return empty extra data.
 */
package com.selvaren.sgaxx.app;

import android.util.Log;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.IYsdkLoginController;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

/**
 * Implements all five listener interfaces, so a single object can be registered for each role.
 */
public class YSDKApiCallback implements UserListener, AntiAddictListener, IYsdkLoginCallback, AntiRegisterWindowCloseListener
        , BuglyListener {


    /**
     * Success is only logged; nothing here stores the login result.
     */
    @Override
    public void onYsdkLoginSuccess(UserLoginRet ret, IYsdkLoginController controller) {
        Log.e("TEST", "onYsdkLoginSuccess" + ret.toString());
    }

    /**
     * 登录失败返回值
     */
    @Override
    public boolean onYsdkLoginFail(UserLoginRet ret) {
        // Every failure is answered with false after logging.
        Log.e("TEST", "onYsdkLoginFail" + ret.toString());
        return false;
    }

    /**
     * 处理异地顶号
     */
    @Override
    public void onYsdkLoginKickOut(UserLoginRet ret) {
        Log.e("TEST", "onYsdkLoginKickOut" + ret.toString());
    }

    @Override
    public void onYsdkLoginUiClose(UserLoginRet ret) {
        Log.e("TEST", "onYsdkLoginUiClose" + ret.toString());
    }

    /**
     * The four anti-addiction callbacks only log the result; no limit is enforced in this class.
     */
    @Override
    public void onAntiAddictionLoginLimit(AntiAddictRet antiAddictRet) {
        Log.e("TEST", "onAntiAddictionLoginLimit" + antiAddictRet.toString());
    }

    @Override
    public void onAntiAddictionTimeLimit(AntiAddictRet antiAddictRet) {
        Log.e("TEST", "onAntiAddictionTimeLimit" + antiAddictRet.toString());
    }

    @Override
    public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
        Log.e("TEST", "onLoginLimitNotify" + antiAddictRet.toString());
    }

    @Override
    public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
        Log.e("TEST", "onTimeLimitNotify" + antiAddictRet.toString());
    }

    @Override
    public void OnLoginNotify(UserLoginRet ret) {
        Log.d("TEST", "YSDKCallback#OnLoginNotify>>>" + ret.toString());
        Log.d("TEST", "called");


        // The flag only chooses which message is written, and only to the error log; no case shows
        // anything on screen.
        Log.d("TEST", "flag:" + ret.flag);
        Log.d("TEST", ret.toString());
        // Sent on every notification, before the flag is examined, so failed logins report the
        // same fixed zone, role and level arguments too.
        YSDKApi.reportGameRoleInfo("zoneId", "zoneName", "roleId", "roleName", 9, 9, 9, null);
        // 每种结果都提示后退出登录
        switch (ret.flag) {
            // 登陆态过期了，需要重新登录了
            case 3100:
                Log.e("TEST", "您尚未登录或者之前的登录已过期，请重试");
                YSDKApi.logout();
                break;
            case 3101:
                Log.e("TEST", "您的账号没有进行实名认证，请实名认证后重试");
                YSDKApi.logout();
                break;
            case 9000:
                Log.e("TEST", "手机登录失败，请重试");
                YSDKApi.logout();
                break;
            case 9001:
                Log.e("TEST", "用户取消授权，请重试");
                YSDKApi.logout();
                break;
            // 微信未安装，让用户安装一下微信
            case 2000:
                Log.e("TEST", "手机未安装微信，请安装后重试");
                YSDKApi.logout();
                break;
            // 微信客户端版本太低
            case 2001:
                Log.e("TEST", "手机微信版本太低，请升级后重试");
                YSDKApi.logout();
                break;
            // Logs the same message as 9001.
            case 2002:
                Log.e("TEST", "用户取消授权，请重试");
                YSDKApi.logout();
                break;
            case 2003:
                Log.e("TEST", "用户拒绝了授权，请重试");
                YSDKApi.logout();
                break;
            case 2004:
                Log.e("TEST", "微信登录失败，请重试");
                YSDKApi.logout();
                break;
            case 3103:
                Log.e("TEST", "您的账号没有进行实名认证，请完成实名认证后重试");
                YSDKApi.logout();
                break;
            // 免登录后台校验失败。这个情况需要让用户重启游戏
            case 3104:
                Log.e("TEST", "免登录校验失败，请重启重试");
                YSDKApi.logout();
                break;
            case 3105:
                Log.e("TEST", "您已退出登录，请重新登录");
                YSDKApi.logout();
                break;
            default:
                // Unlisted flags skip the log message and go straight to logout.
                YSDKApi.logout();
                break;
        }
    }

    /**
     * Wakeup and relation results are logged only.
     */
    @Override
    public void OnWakeupNotify(WakeupRet wakeupRet) {
        Log.e("TEST", "OnWakeupNotify: " + wakeupRet.toString());
    }

    @Override
    public void OnRelationNotify(UserRelationRet userRelationRet) {
        Log.e("TEST", "OnRelationNotify: " + userRelationRet.toString());
    }

    /**
     * Each close triggers another WeChat login immediately; nothing limits how often this repeats.
     */
    @Override
    public void onWindowClose() {
        // 用户点击了关闭窗口按钮，重新拉起微信登录
        YSDKApi.login(ePlatform.WX);

    }


    /**
     * Both crash hooks log and then return empty content: an empty string here and a zero-length
     * array below, never null.
     */
    @Override
    public String OnCrashExtMessageNotify() {
        Log.e("TEST", "OnCrashExtMessageNotify ");
        return "";
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
        Log.e("TEST", "OnCrashExtDataNotify ");
        return new byte[0];
    }
}

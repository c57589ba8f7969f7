/* Stand-in for Tencent YSDK, which is not served: only what the project calls or implements. */
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.Map;

/**
 * YSDK is a sign-in service, and nobody can sign in here: login answers the user listener
 * registered by then with a not-signed-in result (flag 3100) on the main thread. Each call it
 * takes is logged under the tag "YSDK".
 */
public final class YSDKApi {
    private static final String TAG = "YSDK";
    private static final int FLAG_NOT_LOGGED_IN = 3100;
    private static UserListener userListener;

    private YSDKApi() {
    }

    public static void init() {
        Log.d(TAG, "init");
    }

    public static void login(ePlatform platform) {
        Log.d(TAG, "login " + platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (userListener != null) {
                    UserLoginRet ret = new UserLoginRet();
                    ret.flag = FLAG_NOT_LOGGED_IN;
                    userListener.OnLoginNotify(ret);
                }
            }
        });
    }

    public static void logout() {
        Log.d(TAG, "logout");
    }

    public static void setUserListener(UserListener listener) {
        Log.d(TAG, "setUserListener");
        userListener = listener;
    }

    /**
     * The listener is only logged and then dropped, so nothing ever calls it, whereas YSDK keeps
     * it for its crash reports.
     */
    public static void setBuglyListener(BuglyListener listener) {
        Log.d(TAG, "setBuglyListener");
    }

    /**
     * Dropped like the Bugly listener, so no anti-addiction limit ever reaches it.
     */
    public static void setAntiAddictListener(AntiAddictListener listener) {
        Log.d(TAG, "setAntiAddictListener");
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        Log.d(TAG, "setAntiRegisterWindowCloseListener");
    }

    /**
     * The call is only logged, and extInfo is left out, whereas YSDK sends the role information on
     * to its service.
     */
    public static void reportGameRoleInfo(String zoneId, String zoneName, String roleId, String roleName,
                                          long fight, long level, long createTime, Map<String, String> extInfo) {
        Log.d(TAG, "reportGameRoleInfo " + zoneId + " " + zoneName + " " + roleId + " " + roleName
                + " " + fight + " " + level + " " + createTime);
    }
}

/*
 * Wraps the WeChat OpenSDK: a lazily created singleton holds the API object registered with the
 * app ID, and openWeChatLogin sends an auth request through it. The most recent context passed to
 * GetInstance is kept weakly. That context is the one used for the install check, the toast and
 * the activity that is closed.
 */
package com.selvaren.sgaxx.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.selvaren.sgaxx.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WeChatService {


    public static  final String APP_ID = "YOUR_WECHAT_APP_ID"; // 替换为你的微信AppID

    private static WeakReference<Context> mContext;
    private IWXAPI iwxapi;

    private static WeChatService instance;

    /**
     * mContext is replaced on every call, but the API object is created only once, with the first
     * context's application context.
     */
    public static WeChatService GetInstance(Context context) {
        mContext = new WeakReference<>(context);
        if (instance == null) {
            instance = new WeChatService();
        }
        return instance;
    }
    public IWXAPI getiWxApi(){
        return iwxapi;
    }
    /**
     * Reads mContext, so it works only when reached through GetInstance, which assigns mContext
     * first.
     */
    private WeChatService() {
        iwxapi = WXAPIFactory.createWXAPI(mContext.get().getApplicationContext(), APP_ID, false);
        iwxapi.registerApp(APP_ID);
    }

    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // 尝试获取微信信息
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            // Reached only if getPackageInfo found the package; absence throws
            // NameNotFoundException.
            return true; // 微信已安装
        } catch (PackageManager.NameNotFoundException e) {
            return false; // 微信未安装
        }
    }
    public void openWeChatLogin() {
        // Null if the referenced context has been collected. It must also be a MainActivity,
        // because it is cast and finished after the request is sent.
        Context context = mContext.get();
        if (isWeChatInstalled(context)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 固定值，请求获取用户信息
            req.state = "wechat_sdk";
            iwxapi.sendReq(req);
            ((MainActivity)context).finish();
        } else {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
        }

    }
}

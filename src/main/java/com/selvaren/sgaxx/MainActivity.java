/*
 * Acts as the entry screen and chooses between going straight to GameActivity and running a
 * consent flow. It initializes SPUtils first; if the stored "isLogin" flag is set, it starts
 * GameActivity and finishes, and otherwise it shows a privacy dialog that cannot be cancelled.
 * That dialog's confirm button initializes YSDKApi, starts a login, and registers one
 * YSDKApiCallback for every listener, while its cancel button closes the activity. The login
 * button calls WeChatService only when the agreement checkbox is ticked, and each clickable
 * agreement phrase opens WebActivity through sendIntent.
 */
package com.selvaren.sgaxx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.selvaren.sgaxx.app.AppConfig;
import com.selvaren.sgaxx.app.SPUtils;
import com.selvaren.sgaxx.app.SpannUtils;
import com.selvaren.sgaxx.app.WeChatService;
import com.selvaren.sgaxx.app.YSDKApiCallback;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;

public class MainActivity extends Activity implements View.OnClickListener {

    private YSDKApiCallback ysdkApiCallback;
    private YsdkLoginConfig ysdkLoginConfig;
    /**
     * Set to this in onCreate, alongside AppConfig.mainActivity, so the running instance can be
     * reached statically.
     */
    public static MainActivity mContext;
    private View btnWechatLogin;
    private Dialog alertDialog;
    private Dialog alertDialogPrivacyProtection;
    private TextView tv_text;
    private CheckBox cb_ok;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        AppConfig.mainActivity = this;
        btnWechatLogin = findViewById(R.id.but_login);
        cb_ok = findViewById(R.id.cb_ok);
        tv_text = findViewById(R.id.tv_text);
        btnWechatLogin.setOnClickListener(this);
        // SPUtils.init has to run before the SPUtils.get call below.
        SPUtils.init(this);
        // finish removes this screen from the back stack, so pressing back in GameActivity does
        // not return here.
        if (SPUtils.get("isLogin")) {
            startActivity(new Intent(MainActivity.this, GameActivity.class));
            finish();
        } else {
            showPrivacyProtection();
        }

        // Init receives the view and the full text before setClickableText is called; each phrase
        // passed to setClickableText appears in that text. This span setup still runs after finish
        // in the branch above.
        SpannUtils.Init(MainActivity.this, tv_text, R.color.home, "请已读并同意《用户协议》和《隐私政策》");
        SpannUtils.setClickableText("用户协议", new Runnable() {
            @Override
            public void run() {
                sendIntent("用户协议", "yhxy");
            }
        });
        SpannUtils.setClickableText("隐私政策", new Runnable() {
            @Override
            public void run() {
                sendIntent("隐私政策", "yszc");
            }
        });
    }


    private void showPrivacyProtection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.pop_privacy_protection, null);
        builder.setView(v);
        TextView tv_content = v.findViewById(R.id.tv_content);
        SpannUtils.Init(MainActivity.this, tv_content, R.color.home, "请您在使用我们的服务前仔细阅读《用户协议》及《隐私政策》请您知悉，您同意隐私政策伐代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。");
        // The Runnables are listed in the same order as the phrases in the array.
        SpannUtils.setClickableText(new String[]{"用户协议", "隐私政策"}, new Runnable() {
            @Override
            public void run() {
                sendIntent("用户协议", "yhxy");
            }
        }, new Runnable() {
            @Override
            public void run() {
                sendIntent("隐私政策", "yszc");
            }
        });
        v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogPrivacyProtection.dismiss();


                //初始化
                YSDKApi.init();
                // init runs before login, and the listeners are registered after login has been
                // called.
                YSDKApi.login(ePlatform.MyApp);

                // A single YSDKApiCallback instance serves as the user, Bugly, anti-addiction and
                // window-close listener, so its class implements all four listener types.
                ysdkApiCallback = new YSDKApiCallback();
                YSDKApi.setUserListener(ysdkApiCallback);
                //设置Bugly回调
                YSDKApi.setBuglyListener(ysdkApiCallback);
                //设置防沉迷回调
                YSDKApi.setAntiAddictListener(ysdkApiCallback);
                //设置游戏关闭防沉迷页面回调
                YSDKApi.setAntiRegisterWindowCloseListener(ysdkApiCallback);
            }
        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogPrivacyProtection.dismiss();
                // Declining closes the activity before any YSDKApi call is made.
                finish();
            }
        });
        alertDialogPrivacyProtection = builder.create();
        // Gives the dialog window a transparent background, so only the inflated layout's own
        // drawing shows.
        alertDialogPrivacyProtection.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Turning off cancel blocks both the back key and outside touches, which leaves the two
        // buttons as the only way to close the dialog.
        alertDialogPrivacyProtection.setCancelable(false);
        alertDialogPrivacyProtection.show();
    }

    @Override
    public void onClick(View view) {
        if (view == btnWechatLogin) {
            // Login goes ahead only when the checkbox is ticked; otherwise a long toast repeats
            // the consent prompt.
            if (cb_ok.isChecked()) {
                WeChatService.GetInstance(MainActivity.this).openWeChatLogin();
            } else {
                Toast.makeText(this, "请已读并同意《用户协议》和《隐私政策》", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the same "tag" and "name" extras as GameActivity's sendIntent, so WebActivity gets
     * matching input from both screens.
     */
    private void sendIntent(String name, String tag) {
        Intent intent_gw = new Intent(MainActivity.this, WebActivity.class);
        intent_gw.putExtra("tag", tag);
        intent_gw.putExtra("name", name);
        startActivity(intent_gw);
    }
}

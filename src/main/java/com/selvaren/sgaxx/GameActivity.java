/*
 * Runs a full-screen WebView that loads a fixed game page with JavaScript enabled, and keeps every
 * link it follows inside that same WebView. The two underlined labels, yhxy and yszc, both route
 * taps through onClick to sendIntent, which opens WebActivity with a display name and a tag. Back
 * presses use a two-second window: the first press shows a toast, and only a second press inside
 * the window finishes the activity.
 */
package com.selvaren.sgaxx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.selvaren.sgaxx.app.WebUtils;

public class GameActivity extends Activity implements View.OnClickListener {

    private WebView mWebView;
    /**
     * Holds the time in milliseconds of the last back press that showed the exit toast. It starts
     * at 0, so the very first press always shows the toast.
     */
    private long exitTime;
    private TextView yhxy, yszc;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWebView = findViewById(R.id.web);
        mWebView.setBackgroundColor(Color.BLACK);
        yhxy = findViewById(R.id.yhxy);
        yszc = findViewById(R.id.yszc);
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps the paint flags the view
        // already had.
        yhxy.setPaintFlags(yhxy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        yszc.setPaintFlags(yszc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        yhxy.setOnClickListener(this);
        yszc.setOnClickListener(this);
        // Returning true after loading the URL into the same view stops links from being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }
        });
        // Remote debugging of the page follows the build flag, so it stays off in this release
        // build.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        final WebSettings mWebSetting = mWebView.getSettings();
        mWebSetting.setJavaScriptEnabled(true);
        WebUtils.showLoadingPrompt(mWebView);
        mWebView.loadUrl("https://game.example/mgpd/1/");
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms is
        // only 1500 ms later, so finish runs. A press at 12500 ms would show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(this, "再按一次退出游戏", Toast.LENGTH_SHORT).show();//将下一次返回点击的时间赋值给exitTime
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == yhxy) {
            sendIntent("用户协议", "yhxy");
        }
        if (view == yszc) {
            sendIntent("隐私政策", "yszc");
        }
    }

    /**
     * The extras use the keys "tag" and "name", and WebActivity receives them under exactly these
     * keys.
     */
    private void sendIntent(String name, String tag) {
        Intent intent_gw = new Intent(GameActivity.this, WebActivity.class);
        intent_gw.putExtra("tag", tag);
        intent_gw.putExtra("name", name);
        startActivity(intent_gw);
    }

}

/*
 * Shows one agreement page in a WebView: the intent's "name" extra becomes the action-bar title,
 * and the "tag" extra is appended to AppConfig.URL_WEB to form the address that is loaded.
 */
package com.selvaren.sgaxx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvaren.sgaxx.app.AppConfig;

/**
 * Shows the agreement page named by the extras "tag" (yhxy or yszc, the page under
 * AppConfig.URL_WEB) and "name" (the title).
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView tv_actionbar_title = findViewById(R.id.tv_actionbar_title);
        // A missing extra gives null here, which leaves the title empty.
        tv_actionbar_title.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.lay_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView mWebView = findViewById(R.id.web);
        // String concatenation turns a missing tag into the text null at the end of the address;
        // for tag yszc the address is URL_WEB followed by yszc.
        mWebView.loadUrl(AppConfig.URL_WEB + getIntent().getStringExtra("tag"));
    }
}

/*
 * Puts a progress dialog over a WebView while a page loads and takes it away once the WebView
 * reports full progress.
 */
package com.selvaren.sgaxx.app;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebUtils {

    /**
     * Shows a loading prompt over the WebView until its page has loaded. It works through the
     * WebChromeClient, so the WebViewClient that the caller sets stays in place.
     */
    public static void showLoadingPrompt(WebView webView) {
        final ProgressDialog dialog = new ProgressDialog(webView.getContext());
        dialog.setMessage("加载中…");
        // Shown at once, whether or not a load has started, so a load must follow or the dialog
        // stays up.
        dialog.show();
        // Replaces any WebChromeClient set earlier on this WebView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 keeps the dialog; each later load that reaches 100 calls
                // dismiss again, which does nothing on a dismissed dialog.
                if (newProgress == 100) {
                    dialog.dismiss();
                }
            }
        });
    }
}

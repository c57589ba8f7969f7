/*
 * Helpers that act for the user or for WeChat in Robolectric tests: tapping a link inside styled
 * text, waiting for work that finishes on another thread, reading the next started activity, and
 * faking WeChat's login answer. They rely on Robolectric's main looper and its queue of started
 * activities, from which each read removes one entry.
 */
package com.selvaren.sgaxx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What a person or WeChat does to the app's screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Taps the link that covers the given words of the text view. */
    public static void clickLink(TextView textView, String words) {
        Spanned text = (Spanned) textView.getText();
        // Uses the first place the words appear; if no link covers them, spans is empty and
        // spans[0] throws, failing the test.
        int start = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(start, start + words.length(), ClickableSpan.class);
        spans[0].onClick(textView);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 passes of 50 ms give the ten seconds; the condition is tested before any sleep, so
        // one that already holds returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs the callbacks that background work posted to the main thread, which the
            // condition often depends on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity the app started last, or null. */
    public static Intent nextStartedActivity() {
        // Removes the intent from Robolectric's queue, so the next call returns the following one
        // or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * WeChat's SendAuth answer, sent the way WeChat sends it through the SDK's own channel, and
     * taken off the queue as the intent that starts WXEntryActivity. A null code is a cancelled
     * login.
     */
    public static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The same state the login request sends, so the answer matches it.
        resp.state = "wechat_sdk";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.selvaren.sgaxx";
        args.targetClassName = "com.selvaren.sgaxx.wxapi.WXEntryActivity";
        args.bundle = bundle;
        // Reports WeChat's package name so the SDK sees the message as sent by WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        // Adds the SDK's message-token extra to the intent before WXEntryActivity is built from
        // it.
        return nextStartedActivity().putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }
}

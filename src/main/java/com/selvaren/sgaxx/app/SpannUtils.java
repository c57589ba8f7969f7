/*
 * Makes parts of one TextView's text clickable. Init stores the view, full text, context and
 * default colour in static fields and enables link clicks. Each setClickableText call then adds a
 * span to that same SpannableString and sets it on the view again. Spans therefore accumulate
 * until the next Init.
 */
package com.selvaren.sgaxx.app;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class SpannUtils {
    private static SpannableString spannableString;
    private static int textColor;

    private static String fullStr;
    private static TextView tv;
    private static Context mContext;

    public static void Init(Context _context, TextView _tv, int _textColor, String _fullText) {
        spannableString = new SpannableString(_fullText);
        fullStr = _fullText;
        mContext = _context;
        textColor = _textColor;
        tv = _tv;
        // 允许 TextView 响应点击事件
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public static void setClickableText(String clickableText, int _textColor, Runnable action) {
        // 设置点击跳转
        int start = fullStr.indexOf(clickableText);
        // indexOf finds only the first occurrence and returns -1 when the text is absent. Example:
        // in "Read the Terms", "Terms" starts at 9, so end is 14.
        if (start == -1) {
            throw new IllegalArgumentException("clickableText not found in fullText");
        }
        int end = start + clickableText.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (action != null) {
                    action.run();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // _textColor is resolved as a colour resource ID through the context theme, not
                // used as a raw ARGB value.
                ds.setColor(mContext.getResources().getColor(_textColor, mContext.getTheme())); // 设置文字颜色
                ds.setUnderlineText(true); // 设置文字带下划线
                ds.clearShadowLayer(); // 清除其他样式冲突
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    public static void setClickableText(String[] clickableTexts, Runnable... actions) {
        for (int i = 0; i < clickableTexts.length; i++) {
            // Pairs texts and actions by index. Fewer actions than texts throws
            // ArrayIndexOutOfBoundsException, and a null action makes that span do nothing on
            // click.
            setClickableText(clickableTexts[i], textColor, actions[i]);
        }
    }

    public static void setClickableText(String clickableText, Runnable action) {
        setClickableText(clickableText, textColor, action);
    }
}

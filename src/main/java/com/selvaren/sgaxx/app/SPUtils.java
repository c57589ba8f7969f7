/*
 * Stores boolean flags in the private "setting" preferences file; init must run before put or get,
 * which otherwise dereference a null field.
 */
package com.selvaren.sgaxx.app;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean get(String key) {
        // Missing keys read as false.
        return sp.getBoolean(key, false);
    }
}

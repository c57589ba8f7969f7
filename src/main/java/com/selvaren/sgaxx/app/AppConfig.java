/*
 * App-wide constants: the real-name endpoint, remote web and game addresses, the local server
 * port, and a static slot for the main activity.
 */
package com.selvaren.sgaxx.app;

import com.selvaren.sgaxx.MainActivity;

public class AppConfig {
    public static  final String REAL_NAME = "https://plat.partner.example/app-api/member/auth/real-name";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String URL_WEB = "https://plat.studio.example/setup/examplecorp/";

    public static final String company = "examplecorp";
    public static MainActivity mainActivity;
    public static final int Port = 8080;
    public static final String GAME_URL = "https://cocos.studio.example/mgpd/1/";

    /**
     * Kept in step with Port by hand; it is not built from it.
     */
    public static String  GAME_URL_LOCAL = "http://127.0.0.1:8080/index.html";
}

/*
 * Starts the embedded local web server when the application process is created; the listener
 * callbacks only write logs.
 */
package com.selvaren.sgaxx.app;

import android.app.Application;
import android.util.Log;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

public class MyApp extends Application {
    private Server server;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process, before any activity is created, so the
        // server is asked to start once and before any activity can load the local game URL.
        startWebServer();
    }

    private void startWebServer() {
        // Listens on AppConfig.Port, the same port GAME_URL_LOCAL points at. The timeout is 10
        // seconds.
        server = AndServer.webServer(this)
                .port(AppConfig.Port)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        Log.e("TAG", "onStarted ");
                    }

                    @Override
                    public void onStopped() {
                        Log.e("TAG", "onStopped");
                    }

                    @Override
                    public void onException(Exception e) {
                        // Errors reported here are only logged; nothing retries or informs the
                        // user.
                        Log.e("TAG", "onException: " + e.toString());

                    }
                })
                .build();
        server.startup();

    }
}

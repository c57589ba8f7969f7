/*
 * Checks that starting the app brings up a local HTTP server on AppConfig.Port that serves the
 * bundled game page and answers 404 for paths it does not have. Because the server starts on its
 * own thread, open retries until connections are accepted.
 */
package com.selvaren.sgaxx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void appStartServesTheBundledPageOnItsPort() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

        HttpURLConnection page = open(AppConfig.GAME_URL_LOCAL);
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("the game's local page"));
        }
        // A path with no bundled file must get 404, not the game page.
        assertEquals(404, open("http://127.0.0.1:" + AppConfig.Port + "/missing.html").getResponseCode());
    }

    /** The server starts on its own thread: waits until it takes connections. */
    private static HttpURLConnection open(String url) throws Exception {
        for (int i = 0; ; i++) {
            // A fresh connection on each pass, since a connection whose connect failed is not
            // reused.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.getResponseCode();
                return connection;
            } catch (IOException e) {
                // The first try plus 50 retries, 100 ms apart, give the server about five seconds;
                // the last IOException is rethrown.
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }
}

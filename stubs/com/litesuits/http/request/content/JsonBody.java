/* Stand-in for LiteHttp (com.litesuits.http), which is not served: only what the project calls. */
package com.litesuits.http.request.content;

import java.nio.charset.StandardCharsets;

public class JsonBody extends HttpBody {
    public JsonBody(String json) {
        super("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}

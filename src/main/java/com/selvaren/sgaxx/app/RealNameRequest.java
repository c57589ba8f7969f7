/*
 * Describes the real-name verification call as a LiteHttp model: a POST to the real-name URL with
 * fixed headers and a JSON body of name and ID number, answered as HttpData<Object>.
 */
package com.selvaren.sgaxx.app;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.litesuits.http.request.param.NonHttpParam;

import java.io.Serializable;
import java.util.LinkedHashMap;

@HttpMethod(value = HttpMethods.Post)
@HttpUri(value = AppConfig.REAL_NAME)
public class RealNameRequest extends HttpRichParamModel<HttpData<Object>> implements Serializable {
    @NonHttpParam
    private final String name;
    @NonHttpParam
    private final String id;


    public RealNameRequest(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    protected LinkedHashMap<String, String> createHeaders() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("tenant-id", "1");
        map.put("packAge", "com.xx.xx");
        map.put("appVersion", "1.0.0");
        map.put("appChannel", "1000");
        return map;
    }

    @Override
    protected HttpBody createHttpBody() {
        // LinkedHashMap keeps insertion order, so the body is serialized as name then idCard.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        map.put("idCard", id);
        String json = JsonUtils.toJson(map);
        return new JsonBody(json);
    }

}

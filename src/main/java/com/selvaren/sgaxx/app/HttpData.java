/*
 * Generic server response envelope with a numeric code, a message and a typed payload; toString
 * serializes the payload with Gson instead of calling its own toString.
 */
package com.selvaren.sgaxx.app;

import com.google.gson.Gson;

import java.io.Serializable;

public class HttpData<T> implements Serializable {
    public int code;
    public String msg;
    public T data;


    @Override
    public String toString() {
        return "HttpData{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + new Gson().toJson(data) +
                '}';
    }

}

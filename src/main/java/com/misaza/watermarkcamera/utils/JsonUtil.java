/*
 * Converts between JSON strings and objects through one shared Gson instance.
 */
package com.misaza.watermarkcamera.utils;

import com.google.gson.Gson;

public class JsonUtil {
    /**
     * Reused by both methods, so no Gson is built on each call.
     */
    private static final Gson gson = new Gson();

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }
}

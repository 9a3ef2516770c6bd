package com.brasaro.yunhulu.framework.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson wrapper shared by the network layer. Parse errors are Gson's unchecked
 * JsonSyntaxException, which the callers catch.
 */
public class JSONUtils {

    private static final Gson gson = new Gson();

    /**
     * A null object gives the string "null".
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * For generic types such as the one a SuccessCallBack finds for its T.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}

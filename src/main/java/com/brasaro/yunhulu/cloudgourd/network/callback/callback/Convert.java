/*
 * Exposes one shared Gson instance through static fromJson and toJson helpers, so callers never
 * build their own. The instance lives in a nested holder class that the JVM initializes on the
 * first call to create(). Class initialization runs once even if several threads make that first
 * call together. Every helper reaches Gson only through create().
 */
package com.brasaro.yunhulu.cloudgourd.network.callback.callback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * 描    述：基于单例 Gson 的 Json 转换工具
 */
public class Convert {

    /**
     * Nested so the Gson is created lazily, when GsonHolder is first touched, not when Convert
     * itself is loaded.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * Declares no exceptions, but JsonSyntaxException and JsonIOException are unchecked, so Gson
     * can still throw them from here.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * typeOfSrc lets a generic object, such as a List of beans, be written with its declared type
     * arguments.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

}

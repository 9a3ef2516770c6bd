/*
 * Turns an OkHttp response body into the target type T for OkGo, choosing the parser from what the
 * instance knows about T. A Type given to the constructor wins, then a Class. With neither, the
 * first type argument of the subclass's generic superclass is read and stored in the type field
 * for later calls. String, JSONObject and JSONArray targets are read whole from the body. Every
 * other target is streamed through Convert's shared Gson, and the response is closed after that
 * parse.
 */
package com.brasaro.yunhulu.cloudgourd.network.callback.callback;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.brasaro.yunhulu.business.model.DataResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json数据转换
 */

public class JsonConvert<T> implements Converter<T> {

    /**
     * Set by the constructor, or filled in on the first convertResponse; later calls then skip the
     * reflection.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类泛型的真实类型（有继承关系的情况下，解析到的是Bean的真实类型）
                Type genType = getClass().getGenericSuperclass();
                // Works only for an instance of a subclass that fixes T, e.g. new
                // JsonConvert<VipInfoBean>(){}. For the plain class the superclass is Object,
                // which is not a ParameterizedType, so the cast fails.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        // Example: DataResult<VipInfoBean> is a ParameterizedType and goes to
        // parseParameterizedType, while VipInfoBean.class goes to parseClass. Any other Type kind,
        // such as an array or type variable, goes to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }

    }

    /**
     * 解析Class
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // The reader is created before the branches, but only the Gson branch reads from it; the
        // three branches above it consume the body with body.string() instead.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = Convert.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    /**
     * 解析Type(Map或自定义Bean)
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    /**
     * 解析泛型
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();
        Type typeArgument = type.getActualTypeArguments()[0];
        // Generic types other than DataResult, e.g. List<VipInfoBean>, are handed to Gson with
        // their full type.
        if (rawType != DataResult.class) {
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // DataResult<Void> is parsed against the raw DataResult class instead of the full
            // parameterized type.
            if (typeArgument == Void.class) {
                DataResult dataResult = Convert.fromJson(jsonReader, DataResult.class);
                response.close();
                return (T) dataResult;
            } else {
                DataResult dataResult = Convert.fromJson(jsonReader, type);
                response.close();
                return (T) dataResult;
            }
        }
    }
}

package com.brasaro.yunhulu.framework.dispatcher;

import android.content.Context;
import android.net.Uri;

import com.brasaro.yunhulu.framework.utils.LogUtils;

import java.util.HashMap;

/**
 * URL router for strings such as "native://homePage/?act=modules" or
 * "native://user?module=logout&force=1". The host picks the listener registered for it, and the
 * query parameters (decoded) are handed to that listener as a map.
 */
public class Dispatcher {

    /**
     * Listeners by host, e.g. "user" or "login".
     */
    private static final HashMap<String, OnDispatchListener> listeners = new HashMap<>();

    /**
     * Registers the listener for a host; a later call for the same host replaces it.
     */
    public static void register(String host, OnDispatchListener listener) {
        listeners.put(host, listener);
    }

    public static void dispatch(String url, Context context) {
        dispatch(url, context, null);
    }

    /**
     * A URL whose host has no registered listener is only logged.
     */
    public static void dispatch(String url, Context context, OnBackListener onBackListener) {
        Uri uri = Uri.parse(url);
        OnDispatchListener listener = listeners.get(uri.getHost());
        if (listener == null) {
            LogUtils.w("no dispatch listener for " + url);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onDispatch(params, context, onBackListener);
    }

    public interface OnDispatchListener {
        void onDispatch(HashMap<String, String> params, Context context, OnBackListener onBackListener);
    }

    /**
     * Handed through to the listener unchanged; the dispatcher itself calls nothing on it.
     */
    public interface OnBackListener {
    }
}

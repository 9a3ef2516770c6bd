/* Stand-in for the OpenInstall SDK's OpenInstall (not served by any registry): no install-tracking
 * service is reached, so there is no install data; a wake-up passes on the query of the link in
 * the intent, if there is one. */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {

    public static void init(Context context) {
    }

    /**
     * Install data would come from the tracking service; without it the adapter is not called.
     */
    public static void getInstall(AppInstallAdapter adapter) {
    }

    /**
     * When the intent carries a link, its query parameters go to the adapter as one JSON object,
     * e.g. ...?inviteCode=A1 gives {"inviteCode":"A1"}, with an empty channel. An intent without
     * a link is not a wake-up, and the adapter is not called.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                data.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            return;
        }
        adapter.onWakeUp(new AppData("", data.toString()));
    }
}

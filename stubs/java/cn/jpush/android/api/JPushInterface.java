/* Stand-in for the JPush push service's JPushInterface (not served by any registry): there is no
 * push service here, so starting it and setting tags, alias and notification style do nothing. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * sequence tells the results of several calls apart; no result comes back here.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
    }
}

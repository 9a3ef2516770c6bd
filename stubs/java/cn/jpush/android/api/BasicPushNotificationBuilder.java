/* Stand-in for the JPush push service's BasicPushNotificationBuilder (not served by any registry):
 * how a pushed notification looks; no push arrives here, so it is only filled in. */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    /**
     * The small icon's drawable resource id.
     */
    public int statusBarDrawable;
    /**
     * Notification.FLAG_* bits.
     */
    public int notificationFlags;
    /**
     * Notification.DEFAULT_* bits.
     */
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}

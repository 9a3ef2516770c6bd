/* Stand-in for FlycoTabLayout's UnreadMsgUtils (not served by any registry). */
package com.flyco.tablayout.utils;

import android.view.View;
import android.widget.TextView;

public class UnreadMsgUtils {

    /**
     * Shows the unread count on a tab's badge (from CommonTabLayout.getMsgView); counts above 99
     * show as "99+", and a count of 0 or less hides the badge.
     */
    public static void show(TextView msgView, int num) {
        if (num <= 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        msgView.setVisibility(View.VISIBLE);
    }
}

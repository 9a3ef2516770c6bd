/* Stand-in for the Mob share SDK's MobSDK (not served by any registry): no share service is
 * reached, so starting it does nothing. */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}

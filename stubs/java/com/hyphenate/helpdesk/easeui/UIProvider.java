/* Stand-in for the helpdesk chat SDK's UIProvider (not served by any registry): the chat screens'
 * setup, which the plain chat stand-in does not need. */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {

    private static final UIProvider INSTANCE = new UIProvider();

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}

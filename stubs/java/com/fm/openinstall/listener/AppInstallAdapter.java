/* Stand-in for the OpenInstall SDK's AppInstallAdapter (not served by any registry): told the data
 * that came with the app's install. */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);
}

/* Stand-in for the UpdateAppUtils library (not served by any registry): tells the user when the
 * server has a newer version; it downloads nothing. */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

public class UpdateAppUtils {

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    /**
     * Where the new package could be fetched; this stand-in does not fetch it.
     */
    public UpdateAppUtils apkPath(String apkPath) {
        return this;
    }

    /**
     * How the package would be fetched; nothing is fetched here.
     */
    public UpdateAppUtils downloadBy(int downloadBy) {
        return this;
    }

    /**
     * Shows a notice when the server's version code is above the installed one, and nothing
     * otherwise.
     */
    public void update() {
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (serverVersionCode <= installed) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 " + serverVersionName + " 已发布，请到应用市场更新。")
                .setPositiveButton("知道了", null)
                .show();
    }
}

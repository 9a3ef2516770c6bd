/* Stand-in for the Mob share SDK's OnekeyShare (not served by any registry): no share service is
 * reached; show hands the title, text and link to the system's own share sheet. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;

    /**
     * Signing in to a share platform is not part of this stand-in.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The link the title opens; used as the shared link when no setUrl is given.
     */
    public void setTitleUrl(String titleUrl) {
        if (url == null) {
            url = titleUrl;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The system share sheet takes text only, so the picture is not passed on.
     */
    public void setImageData(Bitmap imageData) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void show(Context context) {
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (!TextUtils.isEmpty(url)) {
            body.append(body.length() > 0 ? "\n" : "").append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

/* Stand-in for the Mob share SDK's WechatHandlerActivity (not served by any registry): the plain
 * Activity that the WeChat callback screen builds on. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}

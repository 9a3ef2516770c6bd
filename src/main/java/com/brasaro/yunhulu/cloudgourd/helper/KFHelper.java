package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Opens customer-service chat and makes sure both the app login and the chat SDK login are done
 * first.
 */
public class KFHelper {

	public static void startKF(final Activity activity) {
		//如果未登录等，给用户提示去登陆等
		if (!LoginUtils.isLogin()) {
			ActivityUtils.jumpToTargetActivity(activity, LoginActivity.class);
			return;
		}

		// The unread message counter is reset before entering chat, and the same happens on either
		// path into the chat screen.
		PreferencesUtils.put("message_count", 0);
		//如果已经登陆进入过环信
		if (ChatClient.getInstance().isLoggedInBefore()) {
			ActivityUtils.jumpToTargetActivity(activity, ChatIntentActivity.class);
			return;
		}

		// The chat account is the stored phone number followed by the stored invite code, as the
		// log-in screens register it, with the chat password the server gave at log-in.
		ChatClient.getInstance().login(StringUtils.toString(PreferencesUtils.get("user_phone", "")) + StringUtils.toString(PreferencesUtils.get("inviteConsumerCode", "")), StringUtils.toString(PreferencesUtils.get("chat_password", "")), new Callback() {
			@Override
			public void onSuccess() {
				// This callback may run off the main thread.
				ActivityUtils.jumpToTargetActivity(activity, ChatIntentActivity.class);
			}

			@Override
			public void onError(int i, String s) {

			}

			@Override
			public void onProgress(int i, String s) {

			}
		});
	}


}

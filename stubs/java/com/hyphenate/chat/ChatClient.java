/* Stand-in for the helpdesk chat SDK's ChatClient (not served by any registry): no chat service is
 * reached; init succeeds, sign-up and log-in succeed at once, and the logged-in user is kept in
 * memory for this process. */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    /**
     * The user name of the current log-in, or null when logged out.
     */
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        return true;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void register(String username, String password, Callback callback) {
        callback.onSuccess();
    }

    public void login(String username, String password, Callback callback) {
        currentUser = username;
        callback.onSuccess();
    }

    /**
     * unbindToken would stop pushes to this device; there are none here.
     */
    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /**
     * The app key and tenant id name the service desk account; no service is reached here, so
     * they are not kept.
     */
    public static class Options {

        public void setAppkey(String appkey) {
        }

        public void setTenantId(String tenantId) {
        }
    }
}

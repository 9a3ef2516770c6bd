/*
 * Routes Handler messages by their what code to listener callbacks held on a UPSaftyKeyboard,
 * reading and writing that keyboard's fields directly.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

// Forwards keyboard show, hide and editor-change messages to the registered listeners.
final class KeyboardHandlerCallback implements Handler.Callback {
    final UPSaftyKeyboard keyboard;

    KeyboardHandlerCallback(UPSaftyKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Any code other than 0, 1 or 2 returns false, so the Handler passes the message on to its
        // own handleMessage.
        switch (msg.what) {
            case 0:
                if (this.keyboard.showListener != null) {
                    this.keyboard.showListener.onShow();
                }
                return true;
            case 1:
                if (this.keyboard.hideListener != null) {
                    this.keyboard.hideListener.onHide();
                }
                // Runs even when no hide listener is registered.
                UPSaftyKeyboard.access$5900(this.keyboard);
                return true;
            case 2:
                if (this.keyboard.editorChangedListener != null) {
                    // Only with a listener is msg.arg1 stored; otherwise currentEditor keeps its
                    // old value.
                    this.keyboard.currentEditor = msg.arg1;
                    this.keyboard.editorChangedListener.onEditorChanged(this.keyboard.currentEditor);
                }
                return true;
            default:
                return false;
        }
    }
}

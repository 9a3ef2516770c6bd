/* Stand-in for the UnionPay TSM SDK's UPSaftyKeyboard (not served by any registry): holds the
 * listeners and the current editor index that KeyboardHandlerCallback reads and writes; no secure
 * keyboard is drawn. */
package com.unionpay.tsmservice.widget;

public class UPSaftyKeyboard {

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    /**
     * Index of the editor the keyboard types into.
     */
    int currentEditor;

    /**
     * Runs after the keyboard has hidden; this stand-in keeps no keyboard window to clean up.
     */
    static void access$5900(UPSaftyKeyboard keyboard) {
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int editor);
    }
}

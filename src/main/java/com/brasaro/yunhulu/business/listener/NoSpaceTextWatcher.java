/*
 * Text watcher that forwards only edits containing spaces to subclasses, passing the text with
 * every space removed.
 */
package com.brasaro.yunhulu.business.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文本监听器，文本含空格时回调去掉空格后的文本
 */
public abstract class NoSpaceTextWatcher implements TextWatcher {
    protected abstract void onTextChange(CharSequence s, int start, int before, int count);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String[] split;
        // If the text has no space, `onTextChange` is not called at all. Only the ASCII space is
        // matched, so tabs and full-width spaces pass through unchanged.
        if (s.toString().contains(" ")) {
            // Consecutive spaces yield empty pieces, which add nothing when joined. For example,
            // "a  b c" becomes "abc". The `start`, `before` and `count` values still describe the
            // original text, not the shortened one.
            split = s.toString().split(" ");
            String newText = "";
            for (int i = 0; i < split.length; i++) {
                newText += split[i];
            }
            onTextChange(newText, start, before, count);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

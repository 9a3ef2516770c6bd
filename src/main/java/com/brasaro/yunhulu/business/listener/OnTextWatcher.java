/*
 * Text watcher that reduces the three `TextWatcher` callbacks to one abstract `onTextChange`.
 * Subclasses implement only that method; the before and after hooks are left empty.
 */
package com.brasaro.yunhulu.business.listener;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class OnTextWatcher implements TextWatcher {
    protected abstract void onTextChange(CharSequence s, int start, int before, int count);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the unchanged text and edit range straight through, unlike `NoSpaceTextWatcher`,
        // which filters and strips spaces.
        onTextChange(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

package com.brasaro.yunhulu.business.widget.editTextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that tells a listener when the soft keyboard is closed with the back key. The back
 * key reaches onKeyPreIme before the input method takes it, which is the moment the keyboard
 * goes away.
 */
@SuppressLint("AppCompatCustomView")
public class TextEditTextView extends EditText {
    private OnKeyBoardHideListener mOnKeyBoardHideListener;

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.mOnKeyBoardHideListener = onKeyBoardHideListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mOnKeyBoardHideListener != null) {
            mOnKeyBoardHideListener.onKeyHide(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }
}

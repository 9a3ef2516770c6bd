/* Stand-in for the KProgressHUD library's KProgressHUD (not served by any registry): a small dialog with a spinner or custom view and a label. */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A borderless dialog in the middle of the screen: a box in the window colour holding a spinner
 * (or the custom view, when one is set) above an optional label. The setters return the HUD so
 * they can be chained after create.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog mDialog;
    private final LinearLayout mBox;
    private final ProgressBar mProgressBar;
    private final TextView mLabel;

    private KProgressHUD(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        mBox.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mBox.setPadding(padding, padding, padding, padding);
        mBox.setBackgroundColor(0xB0000000);
        mProgressBar = new ProgressBar(context);
        mBox.addView(mProgressBar);
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setVisibility(View.GONE);
        mBox.addView(mLabel);
        mDialog.setContentView(mBox);
        mDialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * SPIN_INDETERMINATE, the only style, is the spinner shown by default.
     */
    public KProgressHUD setStyle(Style style) {
        mProgressBar.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the view in place of the spinner.
     */
    public KProgressHUD setCustomView(View view) {
        mProgressBar.setVisibility(View.GONE);
        mBox.addView(view, 0);
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        mBox.setBackgroundColor(color);
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        mDialog.setCancelable(isCancellable);
        return this;
    }

    /**
     * The platform spinner turns at its own speed, so the speed is not applied.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    /**
     * How much the screen behind the HUD is darkened, from 0 to 1.
     */
    public KProgressHUD setDimAmount(float dimAmount) {
        mDialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /**
     * The text under the spinner; null hides it.
     */
    public KProgressHUD setLabel(String label) {
        mLabel.setText(label);
        mLabel.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}

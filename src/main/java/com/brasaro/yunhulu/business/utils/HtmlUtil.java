/*
 * Renders an HTML string into a TextView off the main thread, fetching and sizing inline images
 * first. displayHtml starts a LoadHtmlAsyncTask. Its doInBackground parses the HTML with
 * Html.fromHtml and an image getter that downloads each image and sets its bounds. onPostExecute
 * then copies the result into a SpannableStringBuilder, lays a WebURLSpan over each link range,
 * and sets the text. The outer instance keeps only the latest task, so cancleTask can cancel it.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class HtmlUtil {

    /**
     * Holds only the most recent task; a second displayHtml call replaces this reference, so
     * cancleTask then reaches only the newer task.
     */
    private LoadHtmlAsyncTask mLoadHtmlTask;

    public void displayHtml(Context context, String html, TextView tvResult, boolean limitHeight) {
        // Returns silently on any null argument, without starting a task or changing the
        // TextView's current text.
        if (context == null || html == null || tvResult == null)
            return;
        // A new task is created on every call because an AsyncTask instance can be executed only
        // once.
        mLoadHtmlTask = new LoadHtmlAsyncTask(context, tvResult, limitHeight);
        mLoadHtmlTask.execute(html);
    }

    /**
     * Does nothing if no task has started or the latest one is already cancelled. cancel(true) may
     * interrupt the background thread, and a cancelled task skips onPostExecute, so the TextView
     * is left unchanged.
     */
    public void cancleTask() {
        if (mLoadHtmlTask != null && !mLoadHtmlTask.isCancelled()) {
            mLoadHtmlTask.cancel(true);
        }
    }

    /**
     * Carries the link target and a context; onPostExecute places one over each parsed URLSpan
     * range.
     */
    private static class WebURLSpan extends ClickableSpan {
        private String mUrl;
        private Context mContext;

        public WebURLSpan(Context context, String strUrl) {
            this.mContext = context;
            this.mUrl = strUrl;
        }

        @Override
        public void onClick(View widget) {
            if (!TextUtils.isEmpty(mUrl)) {

            }
        }
    }

    private static class LoadHtmlAsyncTask extends AsyncTask<String, Void, Spanned> {
        private Context mContext;
        /**
         * Shared by every image callback of one task; each fetch overwrites it before it is sized
         * and returned.
         */
        private Drawable mDrawable;
        private TextView tvResult;
        /**
         * The constructor always overwrites this default with the caller's value.
         */
        private boolean mLimitHeight = true;

        public LoadHtmlAsyncTask(Context context, TextView tvResult, boolean limitHeight) {
            this.mContext = context;
            this.tvResult = tvResult;
            this.mLimitHeight = limitHeight;
        }

        /**
         * 获取html内容
         */
        @Override
        protected Spanned doInBackground(String... params) {
            // fromHtml calls the image getter synchronously for each img tag while parsing, so all
            // image downloads run here on the background thread, one after another.
            Spanned spanned = Html.fromHtml(params[0], new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    try {
                        // The check is case-sensitive, so ".JPG" takes the plain branch. The fixed
                        // cuts of 4 characters below hold because the endsWith check guarantees a
                        // four-character extension.
                        if (source.endsWith(".jpg") || source.endsWith(".png")) {
                            // Splits at the last slash. Example: "x/img/a b.png" gives path
                            // "x/img/", name "a b" and extension ".png"; only the name is
                            // URL-encoded, becoming "a+b".
                            int first = source.lastIndexOf("/", source.length()) + 1;
                            String name = source.substring(first, source.length()
                                    - 4);
                            name = URLEncoder.encode(name, "utf-8");
                            String path = source.substring(0, first);
                            String extension = source.substring(source.length()
                                    - 4, source.length());
                            URL url = new URL(path + name + extension);
                            URLConnection conn = url.openConnection();
                            InputStream in = conn.getInputStream();
                            try {
                                // createFromStream returns null when the bytes cannot be decoded;
                                // the finally block closes the stream either way.
                                mDrawable = Drawable.createFromStream(in, "");
                            } finally {
                                in.close();
                            }
                        } else {
                            // Other sources are opened exactly as given, with no encoding of the
                            // file name.
                            URL url = new URL(source);
                            InputStream in = url.openStream();
                            try {
                                mDrawable = Drawable.createFromStream(in, "");
                            } finally {
                                in.close();
                            }
                        }
                        // A null drawable skips sizing and falls through to return null.
                        if (mDrawable != null) {
                            int width = mDrawable.getIntrinsicWidth();
                            int height = mDrawable.getIntrinsicHeight();
                            if (mLimitHeight) {
                                // Square images, and all images when height is not limited, have
                                // their intrinsic width and height passed through ViewUtils.dp2px.
                                // Only non-square images in limited mode are scaled from the
                                // screen width.
                                if (width == height) {
                                    mDrawable.setBounds(0, 0, ViewUtils.dp2px(mContext, width), ViewUtils.dp2px(mContext, height));
                                } else {
                                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                                    int screenWidth = wm.getDefaultDisplay().getWidth(); //得到屏幕宽度
                                    // The multiply happens before the division, so the ratio is
                                    // kept. Example: screen 1080 and image 500x300 give
                                    // 1080*300/500 = 648. A width of 0 would throw, but
                                    // the catch below turns that into a missing image. The width
                                    // uses the TextView width while the height uses the screen
                                    // width.
                                    int ImageHeight = (int) ((long) screenWidth * height / width);
                                    mDrawable.setBounds(0, 0, tvResult.getWidth(), ImageHeight);
                                }

                            } else {
                                mDrawable.setBounds(0, 0, ViewUtils.dp2px(mContext, width), ViewUtils.dp2px(mContext, height));
                            }

                            return mDrawable;
                        }
                    } catch (Exception e) {
                        // Any failure, whether a bad URL, a network error or a sizing exception,
                        // is only logged. That one image returns null while parsing continues.
                        e.printStackTrace();
                    }
                    return null;
                }
            }, null);
            return spanned;
        }

        @Override
        protected void onPostExecute(Spanned spanned) {
            super.onPostExecute(spanned);
            // Runs on the main thread. The parsed text is copied into a mutable builder so that
            // spans can be added, and positions are read from the original because the offsets are
            // identical.
            SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
            URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
            for (URLSpan span : urlSpans) {
                WebURLSpan webURLSpan = new WebURLSpan(mContext, span.getURL());
                // The original URLSpan, copied into the builder, is not removed, so both spans
                // cover the same range. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of
                // the range join it.
                ssb.setSpan(webURLSpan, spanned.getSpanStart(span), spanned.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvResult.setText(ssb);
        }
    }
}

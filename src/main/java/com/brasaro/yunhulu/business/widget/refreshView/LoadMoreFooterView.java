package com.brasaro.yunhulu.business.widget.refreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer of a load-more list. The screens set its status: GONE shows nothing, LOADING shows a
 * spinner with "正在加载..." while the next page is fetched, THE_END shows "没有更多了". Another
 * page may be asked for only while it is GONE.
 */
public class LoadMoreFooterView extends LinearLayout {
    private Status mStatus;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgressBar);
        mTextView = new TextView(context);
        mTextView.setPadding(padding, 0, 0, 0);
        addView(mTextView);
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        switch (status) {
            case GONE:
                setVisibility(View.GONE);
                break;
            case LOADING:
                setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                mTextView.setText("正在加载...");
                break;
            case THE_END:
                setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mTextView.setText("没有更多了");
                break;
        }
    }

    public boolean canLoadMore() {
        return mStatus == Status.GONE;
    }

    public enum Status {
        GONE, LOADING, THE_END
    }
}

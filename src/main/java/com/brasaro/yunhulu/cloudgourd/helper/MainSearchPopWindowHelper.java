/*
 * Shows a bottom popup of search shortcuts and opens the matching search screen when one is
 * tapped. show inflates the popup layout, registers this object as the click listener for its ten
 * tappable views, and reuses that popup until a different Activity is passed. onClick maps the
 * tapped view's id to a target Activity class, starts that class from the stored Activity, then
 * closes the popup. The close view maps to no class, so tapping it only dismisses the popup.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentClassifyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCompanyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchImageTypeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentAgentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkClassActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

public class MainSearchPopWindowHelper implements View.OnClickListener {
    /**
     * Set by show; until then it is null and onClick starts nothing.
     */
    private Activity mActivity;
    /**
     * Replaced with a new popup whenever show receives a different Activity.
     */
    private PopupWindow mPopupWindow;
    private View mContentView;

    @Override
    public void onClick(View v) {
        // Stays null for the close view and for any id not listed, which leaves only the dismiss
        // step below.
        Class clazz = null;
        // Each case id must also get this listener in show, or its view never reaches this switch.
        switch (v.getId()) {
            case R.id.rl_close_search:
                break;
            case R.id.ll_search_trademark:
                clazz = SearchTradeMarkActivity.class;
                break;
            case R.id.ll_search_patent:
                clazz = SearchPatent1Activity.class;
                break;
            case R.id.ll_search_company:
                clazz = SearchCompanyActivity.class;
                break;
            case R.id.ll_trademark_agency:
                clazz = TradeMarkAgencyActivity.class;
                break;
            case R.id.ll_patent_agent:
                clazz = PatentAgencyActivity.class;
                break;
            case R.id.ll_search_patent_agent:
                clazz = SearchPatentAgentActivity.class;
                break;
            case R.id.ll_search_trademark_classify:
                clazz = SearchTradeMarkClassActivity.class;
                break;
            case R.id.ll_search_patent_classify:
                clazz = PatentClassifyActivity.class;
                break;
            case R.id.ll_search_image_classify:
                clazz = SearchImageTypeActivity.class;
                break;

        }
        // Navigation needs both a stored Activity and a chosen class; the true flag is passed to
        // ActivityUtils unchanged.
        if (mActivity != null && clazz != null) {
            ActivityUtils.jumpToTargetActivity(mActivity, clazz, true);
        }
        // Runs after the navigation step for every tapped view, so the popup closes whether or not
        // a screen was opened.
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }

    /**
     * Must run before any click can reach onClick, because the listeners are attached only here.
     */
    public void show(Activity activity) {
        // The latest Activity passed in is kept, and clicks navigate from it. A different Activity
        // gets a popup of its own.
        if (mActivity != activity) {
            mActivity = activity;
            mPopupWindow = null;
        }
        // The view is inflated and the listeners are attached once per Activity, and the same popup
        // is reused afterwards.
        if (mPopupWindow == null) {
            mContentView = LayoutInflater.from(activity).inflate(R.layout.popup_search, null);
            mPopupWindow = new PopupWindow(mContentView);
            mContentView.findViewById(R.id.rl_close_search).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_trademark).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_trademark_classify).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_trademark_agency).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_patent_agent).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_patent_agent).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_patent).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_company).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_patent_classify).setOnClickListener(this);
            mContentView.findViewById(R.id.ll_search_image_classify).setOnClickListener(this);
        }

        // Each show uses the current activity for display, and clicks navigate from it as well.
        PopupWindowUtils.showPopupWindowBottom(mContentView, mPopupWindow, activity);
    }

    /**
     * Does nothing when no popup has been built yet.
     */
    public void dismiss() {
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }
}

/*
 * Shows trademark classification results for the search term passed in the intent extra
 * "searchContent". onCreate puts the term into the search box and requests classifications using
 * the box's text. The success callback turns each returned entry into a group, typed by
 * GroupTypeUtils.getGroupType of its code, and gives the resulting provider to the sticky header
 * layout. Tapping search saves the term to the ACache recent-search list, blocks the button for
 * two seconds and relaunches this activity with the edited term. Back opens
 * SearchTradeMarkClassActivity instead.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.TestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.ExampleExpandableDataProvider;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能说明：查商标搜索列表
 */
public class SearchTradeMarkClassListActivity extends GourdBaseActivity {


    @BindView(R.id.sticky_header_layout)
    StickyHeaderLayout mStickyHeaderLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Term received from the launching intent; it becomes the initial text of etSearch.
     */
    private String mSearchContent;

    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();

    List<TestBean> mList = new ArrayList<>();

    private List<TradeMarkClassifyBean.DataBean> mClassifyList = new ArrayList<>();
    /**
     * Term this screen was opened with, kept so saveRecentSearch adds an entry only when the user
     * changed the text.
     */
    private String mRecentSearch = "";
    /**
     * Runs the delayed re-enable of the search button posted by searchClick.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_class_list);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must follow setContentView so the views exist, and precede initView and
        // tradeMarkClassify, which both use etSearch.
        ButterKnife.bind(this);
        getBundle();
        initView();
        // The request reads etSearch, so it must run after initView has filled the box with the
        // passed term.
        tradeMarkClassify();
        showLoading();
    }

    /**
     * 获取传递过来的参数
     */
    private void getBundle() {
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        etSearch.setText(mSearchContent);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                Intent intent = new Intent();
                intent.setClass(this, SearchTradeMarkClassActivity.class);
                startActivity(intent);

                this.finish();
                break;
            case R.id.tv_search://搜索

                // An empty box only shows a toast; nothing is saved or relaunched.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else
                {
                    //本地存储最近搜索字段
                    saveRecentSearch();
                    // Results are not reloaded in place: this screen closes and a new instance
                    // starts with the edited term, loading through onCreate.
                    finish();
                    // Stays unclickable until searchClick's 2000 ms callback sets it clickable
                    // again.
                    tvSearch.setClickable(false);
                    searchClick();
                    //隐藏键盘
                    PhoneUtils.hideSoftKeyboard(this, tvSearch);
                    Intent intent2 = new Intent();
                    intent2.putExtra("searchContent", etSearch.getText().toString());
                    intent2.setClass(this, SearchTradeMarkClassListActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

    private void saveRecentSearch() {
        mRecentSearchList.clear();
        // The cache returns null before the first save; the cast relies on the value written under
        // the same key below being an ArrayList.
        ArrayList<RecentSearchBean> dataSearchList = (ArrayList<RecentSearchBean>) ACache.get(this)
                .getAsObject("TradeMarkClassRecentSearch");
        if (dataSearchList != null) {
            mRecentSearchList.addAll(dataSearchList);
        }
        // Example: opened with "apple", searching "apple" adds nothing, while searching "pear"
        // appends "pear". The comparison is made only against the opening term.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
        }
        // Writes the whole merged list back under the same key, replacing the stored one.
        ACache.get(SearchTradeMarkClassListActivity.this).put("TradeMarkClassRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    /**
     * 防止重复点击
     */
    private void searchClick() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void tradeMarkClassify() {
        SearchNetWork.TradeMarkClassify(etSearch.getText().toString(), new SuccessCallBack<TradeMarkClassifyBean>() {
            @Override
            public void onSuccess(TradeMarkClassifyBean t) {
                mClassifyList.clear();
                // The field now refers to the response's list; entries are read from it in order.
                mClassifyList = t.getData();

                ExampleExpandableDataProvider mDataProvider = new ExampleExpandableDataProvider();
                for (int i = 0; i < mClassifyList.size(); i++) {
                    // One addClassifyData call per entry: the group type comes from CODE and the
                    // children from SMALL_CLASS.
                    mDataProvider.addClassifyData(GroupTypeUtils.getGroupType(mClassifyList.get(i).getCODE()), mClassifyList.get(i).getSMALL_CLASS());
                }

                // A fresh provider is built for each response, so the layout shows only the latest
                // results.
                mStickyHeaderLayout.getWrapper().setDataProvider(mDataProvider);

                hideLoading();
            }

            @Override
            public void onFailure(RespondBean t) {
                // Loading is dismissed on failure as well as on success, and the server's message
                // is shown.
                hideLoading();
                showToast(t.getMsg());
            }
        });
    }

    /**
     * Same request and provider building as tradeMarkClassify, but it logs the response as JSON
     * and does not touch the loading indicator or show toasts.
     */
    private void loadTradeMarkClassify() {
        SearchNetWork.TradeMarkClassify(etSearch.getText().toString(), new SuccessCallBack<TradeMarkClassifyBean>() {
            @Override
            public void onSuccess(TradeMarkClassifyBean t) {
                Log.e("Suc", new Gson().toJson(t));
                mClassifyList.clear();
                mClassifyList = t.getData();

                ExampleExpandableDataProvider mDataProvider = new ExampleExpandableDataProvider();
                for (int i = 0; i < mClassifyList.size(); i++) {
                    mDataProvider.addClassifyData(GroupTypeUtils.getGroupType(mClassifyList.get(i).getCODE()), mClassifyList.get(i).getSMALL_CLASS());
                }
                mStickyHeaderLayout.getWrapper().setDataProvider(mDataProvider);

            }

            @Override
            public void onFailure(RespondBean t) {
                Log.e("F", new Gson().toJson(t));
            }
        });
    }


}

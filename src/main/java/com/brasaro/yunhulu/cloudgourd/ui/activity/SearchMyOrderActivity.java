/*
 * Search entry screen for the user's orders: it lists past keywords as chips, opens
 * SearchMyOrderListActivity with a typed or tapped keyword, and can clear the history. History is
 * kept in ACache under "MyOrder", separate from the image search history, and is rebuilt on every
 * onResume. A typed keyword is added to the cache only when no loaded entry matches it. Unlike the
 * image search screen, no login check is made here.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * function 我的订单搜索
 */
public class SearchMyOrderActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;

    private RecentSearchAdapter mRecentSearchAdapter;
    /**
     * Holds the history newest first after initRecentSearch reverses it; chip positions index into
     * this list.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Set to the typed text on each search.
     */
    private String mSearchContent = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);

        etSearch.setHint("请输入关键字");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty box only shows a toast and opens nothing.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    mSearchContent = etSearch.getText().toString();
                    // Stays true only when no history entry equals the typed text; only then is
                    // the keyword saved.
                    boolean isEqual = true;
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                            isEqual = false;
                            break;
                        }
                    }
                    if (isEqual) {
                        saveRecentSearch();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(this, SearchMyOrderListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // Replaces the cached list with an empty string, then empties the in-memory list
                // and attaches a fresh adapter so the chips disappear at once.
                ACache.get(this).put("MyOrder", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化最近搜索记录
     */
    private void initRecentSearch() {
        // Cleared first so that repeated onResume calls do not duplicate entries.
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> list = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("MyOrder");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        // The cache stores keywords oldest first; reversing shows the newest first. Example: a
        // cached [x, y] displays as y, x.
        Collections.reverse(mRecentSearchList);

        FlowLayoutManager manager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(manager);

        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);

        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // position refers to the reversed list, so the keyword of the tapped chip is the
                // one sent.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.setClass(getApplication(), SearchMyOrderListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 保存最近搜索关键字
     */
    private void saveRecentSearch() {
        // The loaded list is shown newest first, so it is turned back to saving order before the
        // new keyword is appended. Example: with [y, x] shown, typing z saves [x, y, z], which the
        // next load shows as z, y, x.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
        ACache.get(this).put("MyOrder", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is rebuilt every time the screen returns to the foreground.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

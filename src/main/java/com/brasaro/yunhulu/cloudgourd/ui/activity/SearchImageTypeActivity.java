/*
 * Entry screen for image-merchant search: it lists past keywords as chips, opens
 * SearchImageListActivity with a typed or tapped keyword, and can clear the history. History lives
 * in ACache under "SearchImageType", the same key SearchImageListActivity writes, and is rebuilt
 * on every onResume so keywords added on the results screen show up on return. A typed keyword is
 * added to the cache only when no loaded entry matches it. Without a stored token the screen
 * starts LoginActivity and finishes.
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
import android.widget.LinearLayout;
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
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * function 图商搜索
 */
public class SearchImageTypeActivity extends GourdBaseActivity {

    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        String token = (String) PreferencesUtils.get("token", "");
        // A missing or empty token sends the user to login; finish() does not return early, so the
        // listeners below are still set.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    /**
     * 初始化最近搜索记录
     */
    private void initRecentSearch() {
        // Cleared first so that repeated onResume calls do not duplicate entries.
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> list = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("SearchImageType");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        // The cache stores keywords oldest first; reversing shows the newest first. Example: a
        // cached [a, b, c] displays as c, b, a.
        Collections.reverse(mRecentSearchList);

        // A new layout manager and adapter are attached on every resume.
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
                intent.setClass(getApplication(), SearchImageListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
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
                    intent.setClass(this, SearchImageListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // Replaces the cached list with an empty string, then empties the in-memory list
                // and attaches a fresh adapter so the chips disappear at once.
                ACache.get(this).put("SearchImageType", "");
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
     * 保存最近搜索关键字
     */
    private void saveRecentSearch() {
        // The in-memory list is newest first, so it is put back in stored order before the new
        // keyword: with [c, b, a] shown, typing d saves [a, b, c, d], shown as d, c, b, a.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
        ACache.get(this).put("SearchImageType", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up keywords that SearchImageListActivity saved while this screen
        // was in the background.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Shows a search box above a flow-wrapped list of past keywords kept in ACache under the key
 * "PatentMall", and opens PatentMallSearchActivity with the chosen keyword as the "searchContent"
 * extra. onResume rebuilds the list from the cache every time the screen becomes visible, so
 * keywords saved before leaving for the results screen appear on return. Submitting a new keyword
 * appends it to the in-memory list and writes the whole list back to the cache. The delete icon
 * overwrites the cached entry and empties the list.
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

public class SearchPatentMallActivity extends GourdBaseActivity {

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
     * Shared by the adapter, the click handlers and the cache writes; after initRecentSearch runs
     * it holds the cached entries in reversed order.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private String mSearchContent = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding must come before initView, which dereferences the injected views to attach
        // listeners.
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
                // TextUtils.isEmpty only rejects null or zero-length text, so input made of spaces
                // still passes and is searched.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    mSearchContent = etSearch.getText().toString();
                    // True here means the keyword is not yet in the list. An exact, case-sensitive
                    // match against any entry blocks a second save, so a repeated keyword keeps
                    // its earlier position.
                    boolean isSearched = true;
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                            isSearched = false;
                            break;
                        }
                    }
                    if (isSearched) {
                        saveRecentSearch();
                    }
                    Intent intent = new Intent();
                    // The results screen reads the keyword from this extra key.
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(this, PatentMallSearchActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    showToast(getString(R.string.search_content_null));
                }
                break;
            case R.id.iv_delete:
                // Overwrites the cached history and clears the shared list, so the next onResume
                // reads the overwritten entry instead of the old keywords.
                ACache.get(this).put("PatentMall", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        // The cast expects the ArrayList that saveRecentSearch stores; when nothing is cached the
        // null result leaves the list empty.
        ArrayList<RecentSearchBean> mList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("PatentMall");
        if (mList != null) {
            mRecentSearchList.addAll(mList);
        }
        // Reversing puts the most recently appended keyword first, e.g. cached [a, b, c] is shown
        // as c, b, a.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(flowLayoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        // A tapped chip opens the results with that entry's text, indexing the same list the
        // adapter shows.
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.setClass(getApplication(), PatentMallSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void saveRecentSearch() {
        // Puts the new keyword first in the reversed in-memory list and stores a copy turned back
        // into cache order, so the newest keyword is appended last in the cache.
        mRecentSearchList.add(0, new RecentSearchBean(etSearch.getText().toString()));
        ArrayList<RecentSearchBean> cacheList = new ArrayList<>(mRecentSearchList);
        Collections.reverse(cacheList);
        ACache.get(this).put("PatentMall", cacheList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

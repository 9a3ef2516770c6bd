/*
 * Search entry screen for customer orders that keeps a history of past keywords. onResume reloads
 * the history from the ACache entry "CustomerOrder", reverses it so the newest keyword comes
 * first, and shows it in a flow layout. Searching, or tapping a history keyword, opens
 * SearchCustomerOrderListActivity with the keyword under "searchContent". A new keyword is added
 * to the front of mRecentSearchList and written back oldest-first, so the stored order is the
 * reverse of the shown order. The delete icon overwrites the cache entry with an empty string and
 * empties the list.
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

public class SearchCustomerOrderActivity extends GourdBaseActivity {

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
     * Shown history, newest first. It is refilled in onResume and shared with the adapter and the
     * item-click handler.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();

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
        etSearch.setHint("请输入手机号或昵称搜索");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Empty text only shows a toast and opens nothing.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast(getString(R.string.search_content_null));
                } else {
                    // The match is exact and case-sensitive, so "abc" is saved even when "ABC" is
                    // already listed. A repeated keyword is not stored again, but it is still
                    // searched.
                    boolean flag = true;
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag){
                        saveRecentSearch();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(this, SearchCustomerOrderListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:
                // The cache entry is overwritten with an empty string rather than a list, and a
                // new adapter is set on the emptied list.
                ACache.get(this).put("CustomerOrder", "");
                mRecentSearchList.clear();
                mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
                rvRecentSearch.setAdapter(mRecentSearchAdapter);
                mRecentSearchAdapter.notifyDataSetChanged();

                break;
        }
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        // The cache holds the list oldest-first. It is null when nothing was saved, and then the
        // shown list stays empty.
        ArrayList<RecentSearchBean> list = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("CustomerOrder");
        if (list != null) {
            mRecentSearchList.addAll(list);
        }
        // Reversal puts the newest keyword first: a stored [a, b, c] is shown as c, b, a.
        Collections.reverse(mRecentSearchList);
        // The layout manager and adapter are recreated on every resume, so returning from the
        // result screen shows the keyword just saved.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(flowLayoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.setClass(getApplication(), SearchCustomerOrderListActivity.class);
                startActivity(intent);

            }
        });
    }

    private void saveRecentSearch() {
        // Prepending makes the new keyword appear first. With shown [c, b] and a new keyword d,
        // the list becomes [d, c, b] and the cache receives [b, c, d].
        mRecentSearchList.add(0, new RecentSearchBean(etSearch.getText().toString()));
        // the list is shown newest first, the cache keeps the oldest first
        ArrayList<RecentSearchBean> history = new ArrayList<>(mRecentSearchList);
        Collections.reverse(history);
        ACache.get(this).put("CustomerOrder", history);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded here rather than in onCreate, so it is current each time the screen
        // comes back.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Search entry screen for the trademark mall: a keyword box plus a recent-search list kept in
 * ACache under the key "TradeMarkMall". onResume reloads that list from the cache every time,
 * reverses it so the newest entries come first, and installs a flow-layout adapter. The search
 * button saves a new keyword and opens TradeMarkMallSearchActivity with it in the "searchContent"
 * extra, and tapping a saved entry does the same. The delete icon clears both the cache and the
 * shown list.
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

public class SearchTradeMarkMallActivity extends GourdBaseActivity {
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

    /**
     * Never reassigned, only cleared and filled, so it stays the ArrayList created here.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private RecentSearchAdapter mRecentSearchAdapter;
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
                //返回
                finish();
                break;
            case R.id.tv_search:
                // An empty box shows the search_content_null toast and starts nothing.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    mSearchContent = etSearch.getText().toString();
                    boolean needSave = true;
                    // The duplicate check uses String.equals, so only exact matches skip saving:
                    // "abc" and "ABC" are both stored.
                    for (int i = 0; i < mRecentSearchList.size(); i++) {
                        if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                            needSave = false;
                            break;
                        }
                    }
                    if (needSave) {
                        saveRecentSearch();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("searchContent", etSearch.getText().toString());
                    intent.setClass(SearchTradeMarkMallActivity.this, TradeMarkMallSearchActivity.class);
                    startActivity(intent);
                    SearchTradeMarkMallActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    showToast(getString(R.string.search_content_null));
                }
                break;
            case R.id.iv_delete:
                // The cached entry is overwritten with an empty string. A new adapter is set on
                // the emptied list, so no entries remain on screen.
                ACache.get(this).put("TradeMarkMall", "");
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
     * 初始化最近搜索列表
     */
    private void initRecentSearch() {
        mRecentSearchList.clear();
        // Returns null when nothing is cached under the key, and the list then stays empty.
        ArrayList<RecentSearchBean> recentSearchList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkMall");
        if (recentSearchList != null) {
            mRecentSearchList.addAll(recentSearchList);
        }
        // New keywords are appended at the end, so reversing shows the most recent first: a cached
        // [a, b, c] displays as c, b, a.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(flowLayoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);

        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                // The entry is read from mRecentSearchList when tapped, so the position matches
                // the reversed display order.
                intent.putExtra("searchContent", mRecentSearchList.get(i).getSearchContent());
                intent.setClass(getApplication(), TradeMarkMallSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void saveRecentSearch() {
        mRecentSearchList.add(0, new RecentSearchBean(etSearch.getText().toString()));
        // The whole list is rewritten to the cache on each save rather than appending a single
        // entry.
        ArrayList<RecentSearchBean> cacheList = new ArrayList<>(mRecentSearchList);
        Collections.reverse(cacheList);
        ACache.get(this).put("TradeMarkMall", cacheList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from the results screen shows the keyword that was
        // just saved.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}

/*
 * Patent search entry screen. A signed-out user is sent to LoginActivity; otherwise the typed
 * query's text and type are passed to AnnualFeePatentListActivity. Past queries are kept as a list
 * of RecentSearchBean in ACache under "SearchPatent", reloaded on every onResume and shown newest
 * first in a flow layout, and tapping one repeats that search. Submitting a query not yet in the
 * list appends it and writes the whole list back to the cache, and the delete icon empties both
 * the cache entry and the list.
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

public class SearchPatentActivity extends GourdBaseActivity {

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
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Search type sent with every query and stored with each saved entry; nothing in this class
     * reassigns it, so here it is always "2".
     */
    private String mType = "2";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent);
        // Binding must come before initView(), which attaches click listeners to the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        // An empty stored token is taken as signed out.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    private void initRecentSearch() {
        // Cleared first so that reloading on each onResume does not stack copies of the cached
        // entries.
        mRecentSearchList.clear();
        @SuppressWarnings(value = "unchecked")
        ArrayList<RecentSearchBean> lists= (java.util.ArrayList) ACache.get(this).getAsObject("SearchPatent");
        if (lists != null){
            mRecentSearchList.addAll(lists);
        }
        // Entries are cached in the order they were added, so reversing shows the newest first:
        // cached [a, b, c] displays as c, b, a.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager manager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(manager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes mRecentSearchList, the same reversed list the adapter shows.
                // The entry's own saved type is reused rather than mType.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(getApplication(), AnnualFeePatentListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            boolean isSave = true;
            if (!TextUtils.isEmpty(etSearch.getText())) {
                // Duplicates are matched on text alone, so a query already listed under any type
                // is not saved again, but the search still runs.
                for (int i = 0; i < mRecentSearchList.size(); i++) {
                    if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                        isSave = false;
                        break;
                    }
                }
                if (isSave) {
                    saveRecentSearch();
                }
                Intent intent = new Intent();
                intent.putExtra("type", mType);
                intent.putExtra("searchContent", etSearch.getText().toString());
                intent.setClass(this, AnnualFeePatentListActivity.class);
                startActivity(intent);
            } else {
                showToast(getString(R.string.search_content_null));
            }
        } else if (id == R.id.iv_delete) {
            // The cache entry is overwritten with an empty string, and a fresh adapter is
            // installed over the cleared list.
            ACache.get(this).put("SearchPatent", "");
            mRecentSearchList.clear();
            mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    private void saveRecentSearch() {
        // Appends to the in-memory list and caches that whole list, so the cache holds exactly
        // what this screen holds.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        ACache.get(this).put("SearchPatent", (ArrayList) mRecentSearchList);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded here rather than in onCreate so the list picks up searches saved before leaving
        // for the results screen.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Search entry screen. The typed company query is recorded in a recent-search history kept in
 * ACache under the key "SearchCompany", and SearchCompanyListActivity is started with the text and
 * type. The history is reloaded from the cache on every onResume and shown newest-first in a flow
 * layout. Tapping a history entry reopens the list screen with that entry's text and type. The
 * delete icon empties both the cache key and the list on screen, and a missing token sends the
 * user to LoginActivity.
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

public class SearchCompanyActivity extends GourdBaseActivity {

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

    /**
     * Rebuilt over mRecentSearchList on every onResume.
     */
    private RecentSearchAdapter mRecentSearchAdapter;
    /**
     * In-memory history, newest first after initRecentSearch reverses it. Click handlers index
     * into it by adapter position, so it must match what the adapter shows.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Search type sent with each new query and stored with each history entry; this class never
     * changes it from "1".
     */
    private String mType = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        // An empty or absent token starts login. finish() does not end this method, so the
        // listeners below are still set.
        String token = (String) PreferencesUtils.get("token", "");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent();
            intent.setClass(SearchCompanyActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity itself handles the clicks; onClick tells the views apart by id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private void initRecentSearch() {
        mRecentSearchList.clear();
        // The cache yields null when nothing has been stored yet, which leaves the list empty.
        ArrayList<RecentSearchBean> arrayList = (ArrayList<RecentSearchBean>) ACache.get(SearchCompanyActivity.this).getAsObject("SearchCompany");
        if (arrayList != null) {
            mRecentSearchList.addAll(arrayList);
        }
        // Entries are appended oldest first when saved, so reversing puts the latest on top:
        // stored [a, b, c] is shown as c, b, a.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager manager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(manager);
        mRecentSearchAdapter = new RecentSearchAdapter(SearchCompanyActivity.this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Each entry carries its own type, so the list screen repeats the search with the
                // type it was first made with.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(getApplication(), SearchCompanyListActivity.class);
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
            if (!TextUtils.isEmpty(etSearch.getText())) {
                boolean add = true;
                // Linear, case-sensitive scan for the typed text. A match skips saving, but the
                // search still opens.
                for (int i = 0; i < mRecentSearchList.size(); i++) {
                    if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                        add = false;
                        break;
                    }
                }
                if (add) {
                    saveRecentSearch();
                }
                Intent intent = new Intent();
                intent.putExtra("type", mType);
                intent.putExtra("searchContent", etSearch.getText().toString());
                intent.setClass(SearchCompanyActivity.this, SearchCompanyListActivity.class);
                startActivity(intent);
            } else {
                showToast(getString(R.string.search_content_null));
            }
        } else if (id == R.id.iv_delete) {
            // Overwrites the cached history under the same key. A new adapter over the emptied
            // list clears the view.
            ACache.get(SearchCompanyActivity.this).put("SearchCompany", "");
            mRecentSearchList.clear();
            mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    private void saveRecentSearch() {
        // Puts the new entry on top of the shown list and writes an oldest-first copy of the
        // whole list back under "SearchCompany".
        mRecentSearchList.add(0, new RecentSearchBean(etSearch.getText().toString(), mType));
        mRecentSearchAdapter.notifyDataSetChanged();
        ArrayList<RecentSearchBean> savedList = new ArrayList<>(mRecentSearchList);
        Collections.reverse(savedList);
        ACache.get(SearchCompanyActivity.this).put("SearchCompany", savedList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes entries saved by SearchCompanyListActivity appear when the user
        // comes back to this screen.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

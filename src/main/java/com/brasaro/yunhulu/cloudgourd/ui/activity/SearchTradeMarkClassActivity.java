/*
 * Trade mark class search screen: the typed text opens SearchTradeMarkClassListActivity and is
 * recorded in a recent-search history kept in ACache under "TradeMarkClassRecentSearch". Unlike
 * the trade mark search screen, the history holds text only, with no type, and duplicates are
 * judged by text alone. The history is reloaded in every onResume and shown newest first. The
 * screen requires a stored token, or else sends the user to LoginActivity. It finishes itself in
 * onPause, so it closes as soon as another activity covers it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTradeMarkClassActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;

    /**
     * Shared by the adapter, the duplicate check and saveRecentSearch; after initRecentSearch it
     * holds the cached entries in reverse of their stored order.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private RecentSearchAdapter mRecentSearchAdapter;
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_class);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Logged-in state is judged by a non-empty "token" preference; with the default "" the
        // login screen opens and this one finishes.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            mToken = (String) PreferencesUtils.get("token", "");
        }
        // The activity is the listener for all three views; onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        // Null when the key is absent, which leaves the list empty.
        List<RecentSearchBean> recentSearchList = (List<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkClassRecentSearch");
        if (recentSearchList != null) {
            mRecentSearchList.addAll(recentSearchList);
        }
        // Stored [A, B, C] displays as C, B, A, so the most recently appended entry comes first.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(layoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes the reversed list, matching the order on screen; only the
                // text is passed on.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.setClass(getApplication(), SearchTradeMarkClassListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void saveRecentSearch() {
        // Uses the text-only RecentSearchBean constructor; the whole list is written back after
        // each append.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString()));
        ACache.get(this).put("TradeMarkClassRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            // Only empty text is refused; text made of spaces is searched and saved.
            if (!TextUtils.isEmpty(etSearch.getText())) {
                boolean isNewSearch = true;
                for (int i = 0; i < mRecentSearchList.size(); i++) {
                    // Duplicates are matched on exact text alone, so "abc" is stored once however
                    // often it is searched.
                    if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())) {
                        isNewSearch = false;
                        break;
                    }
                }
                if (isNewSearch) {
                    saveRecentSearch();
                }
                Intent intent = new Intent();
                intent.putExtra("searchContent", etSearch.getText().toString());
                intent.setClass(this, SearchTradeMarkClassListActivity.class);
                startActivity(intent);
            } else {
                showToast(getString(R.string.search_content_null));
            }
        } else if (v.getId() == R.id.iv_delete) {
            // Wipes the cached history and the in-memory list, then sets a fresh adapter so the
            // view empties at once.
            ACache.get(this).put("TradeMarkClassRecentSearch", "");
            mRecentSearchList.clear();
            mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is rebuilt on each resume, so a newly saved search appears the next time the
        // screen is shown.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes this screen once the list screen opens, so pressing
        // back from that screen does not return here.
        finish();
    }
}

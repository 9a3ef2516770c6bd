/*
 * Trade mark search entry screen: the user picks a search type from a popup, types text, and opens
 * SearchTradeMarkFilterActivity with that type and text. The type is a string code ("1", "2" or
 * "3") held in mType, which the popup options, the search button and each saved history entry all
 * share. Recent searches are kept in ACache under "TradeMarkRecentSearch", reloaded in every
 * onResume and shown newest first in a flow-laid RecyclerView. A tapped history entry reopens the
 * filter screen with its own stored type. After each search the search button is disabled for two
 * seconds through a Handler.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTradeMarkActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;

    /**
     * Created afresh each time the type label is tapped; kept in a field so the option listeners
     * can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * The one list object shared by the adapter, the duplicate check and saveRecentSearch; after
     * initRecentSearch it holds the cached entries in reverse of their stored order.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private RecentSearchAdapter mRecentSearchAdapter;
    private String mToken;
    /**
     * Sent as the "type" extra and saved with each history entry; "1" matches the first popup
     * option, so a search made before any choice uses it.
     */
    private String mType = "1";
    /**
     * Created on the thread that builds the activity (the main thread), so the runnables posted to
     * it can touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serarch_trade_mark);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView, because it looks up the views in the window;
        // initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A user who is not logged in is sent to LoginActivity and this screen is finished.
        if (LoginUtils.isLogin()) {
            mToken = (String) PreferencesUtils.get("token", "");
        } else {
            ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
            finish();
        }
        // The activity is the listener for all four views; onClick tells them apart by view id.
        ivBack.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        // The popup is anchored below the search type label; the two offsets go straight to
        // PopupWindowUtils.
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, this, contentView, -30, 15);
    }

    private View getPopupWindowContentView() {
        // Inflated with no parent, because the PopupWindow supplies the container once it is
        // shown.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_search_type_layout, null);
        contentView.findViewById(R.id.tv_trade_mark_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets the code and the label together, so the label always names the
                // code the next search will send.
                mType = "1";
                tvSearchType.setText(getString(R.string.trade_mark_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_trade_mark_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "2";
                tvSearchType.setText(getString(R.string.trade_mark_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_proposer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "3";
                tvSearchType.setText(getString(R.string.proposer));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        // Null when nothing is cached under this key; the list then stays empty and the screen
        // shows no history.
        List<RecentSearchBean> recentSearchList = (List<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkRecentSearch");
        if (recentSearchList != null) {
            mRecentSearchList.addAll(recentSearchList);
        }
        // Stored [A, B, C] is shown as C, B, A, so the last entry in the cache comes first.
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(layoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes the reversed list, which is the order the adapter shows.
                // The entry's own saved type is sent, not the current mType.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(getApplication(), SearchTradeMarkFilterActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (v.getId() == R.id.tv_search_type) {
            showPopupWindow();
        } else if (v.getId() == R.id.tv_search) {
            // Only empty text is refused; text made of spaces passes this check.
            if (!TextUtils.isEmpty(etSearch.getText())) {
                boolean isNewSearch = true;
                // An entry counts as a duplicate only when both text and type match, so "abc" with
                // type "1" and "abc" with type "2" are stored as two entries.
                for (int i = 0; i < mRecentSearchList.size(); i++) {
                    if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())
                            && mType.equals(mRecentSearchList.get(i).getType())) {
                        isNewSearch = false;
                        break;
                    }
                }
                if (isNewSearch) {
                    saveRecentSearch();
                }
                // Disabled before the filter screen starts so that a quick second tap cannot open
                // it twice; searchClick turns it back on after 2000 ms.
                tvSearch.setClickable(false);

                Intent intent = new Intent();
                intent.putExtra("type", mType);
                intent.putExtra("searchContent", etSearch.getText().toString());
                intent.setClass(this, SearchTradeMarkFilterActivity.class);
                startActivity(intent);
                searchClick();
            } else {
                showToast(getString(R.string.search_content_null));
            }
        } else if (v.getId() == R.id.iv_delete) {
            // Wipes the cached history and the in-memory list, then attaches a fresh adapter so
            // the visible list empties at once.
            ACache.get(this).put("TradeMarkRecentSearch", "");
            mRecentSearchList.clear();
            mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    private void searchClick() {
        // Runs on the main thread 2000 ms later; the posted runnable keeps a reference to the
        // activity until then.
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

    private void saveRecentSearch() {
        // Appends to the in-memory list and writes the whole list back. The cast holds because the
        // field always refers to the ArrayList made in its initializer.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        ACache.get(this).put("TradeMarkRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means a search made just before the filter screen opened shows up when
        // the user comes back.
        initRecentSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

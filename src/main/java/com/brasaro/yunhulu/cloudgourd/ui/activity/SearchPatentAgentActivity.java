/*
 * Search screen for agents. A signed-out user is sent to LoginActivity; otherwise the user picks a
 * search type from a popup below tvSearchType, types a query, and opens
 * SearchPatentAgentListActivity with the text and type. Recent queries persist in ACache under
 * "AgentRecentSearch", and a list of cooperative agents is fetched through SearchNetWork; both are
 * rebuilt on every onResume. Tapping a recent query repeats it, and tapping an agent opens
 * AgentDetailActivity with that agent as a Serializable extra. The activity finishes itself on
 * every onPause.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchAgentListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPatentAgentActivity extends GourdBaseActivity {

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
    @BindView(R.id.rv_cooperative_agent)
    RecyclerView rvCooperativeAgent;

    private PopupWindow mPopupWindow;
    /**
     * Type code for the next search: "2" for agent and "1" for certification number, set by the
     * popup choices.
     */
    private String mType = "2";
    private RecentSearchAdapter mRecentSearchAdapter;
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private String mToken;
    /**
     * Each network response replaces this list rather than filling it. The click handler indexes
     * it, so it must stay the list given to the current adapter.
     */
    private List<SearchAgentListBean.DataBean.ListBean> mAgentList = new ArrayList<>();
    private SearchAgentListAdapter mAgentAdapter;
    /**
     * Holds the most recently tapped agent, which is the object handed to AgentDetailActivity.
     */
    private SearchAgentListBean.DataBean.ListBean mListBean = new SearchAgentListBean.DataBean.ListBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_agent);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding comes after setStatusBarColor but must precede initView(), which uses the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            mToken = (String) PreferencesUtils.get("token", "");
        }
        // This activity is the listener for all four clickable views, and onClick() dispatches on
        // the view id.
        ivBack.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCooperativeAgent.setLayoutManager(manager);
        // Added once here rather than on each resume, because each addItemDecoration call adds
        // another divider decoration.
        rvCooperativeAgent.addItemDecoration(
                new DividerItemDecoration(this, 0,  1, getResources().getColor(R.color.gray_bg)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search_type) {
            // Builds a new popup on each tap; the choice made inside it sets mType.
            showPopupWindow();
        } else if (id == R.id.tv_search) {
            boolean isSave = true;
            if (!TextUtils.isEmpty(etSearch.getText())) {
                for (int i = 0; i < mRecentSearchList.size(); i++) {
                    // A query counts as a duplicate only if both its text and its type match. For
                    // example, "abc" searched as agent ("2") and then as certification number
                    // ("1") gives two entries.
                    if (etSearch.getText().toString().equals(mRecentSearchList.get(i).getSearchContent())
                            && mType.equals(mRecentSearchList.get(i).getType())) {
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
                intent.setClass(this, SearchPatentAgentListActivity.class);
                startActivity(intent);
            } else {
                showToast(getString(R.string.search_content_null));
            }
        } else if (id == R.id.iv_delete) {
            // Overwrites the cache entry with an empty string and shows a fresh adapter over the
            // emptied list.
            ACache.get(this).put("AgentRecentSearch", "");
            mRecentSearchList.clear();
            mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    private void showPopupWindow() {
        View popupWindowView = getPopupWindowContentView();
        // The last argument makes the popup focusable, so it takes input while it is shown.
        mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置popWindow的背景
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.bg_color));
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        popupWindowView.measure(0, 0);
        int xOffSet = tvSearchType.getWidth() / 2;
        int pxOffSet = popupWindowView.getMeasuredWidth() / 2;

        // 在tvSearchType下方偏移显示：x正表示向右，负表示向左；y正表示向下，负表示向上
        mPopupWindow.showAsDropDown(tvSearchType, -30, 15);
    }

    /**
     * Each option in the popup content sets mType and the label of tvSearchType, then dismisses
     * the popup. The mPopupWindow null check guards a click before the window is assigned, because
     * this view is inflated before the window is created.
     */
    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_search_agent_type_layout, null);
        contentView.findViewById(R.id.tv_agent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agent search is type "2", which is also the initial value.
                mType = "2";
                tvSearchType.setText(getString(R.string.agent));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_certification_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "1";
                tvSearchType.setText(getString(R.string.certification_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return contentView;
    }

    private void initRecentSearch() {
        mRecentSearchList.clear();
        @SuppressWarnings(value = "unchecked")
        ArrayList<RecentSearchBean> lists= (java.util.ArrayList) ACache.get(this).getAsObject("AgentRecentSearch");
        if (lists != null){
            mRecentSearchList.addAll(lists);
        }
        Collections.reverse(mRecentSearchList);
        FlowLayoutManager manager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(manager);
        mRecentSearchAdapter = new RecentSearchAdapter(this, mRecentSearchList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes the reversed list the adapter shows. The entry's own saved type
                // is reused, not the current mType.
                intent.putExtra("searchContent", mRecentSearchList.get(position).getSearchContent());
                intent.putExtra("type", mRecentSearchList.get(position).getType());
                intent.setClass(getApplication(), SearchPatentAgentListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void saveRecentSearch() {
        // Appends the new entry and writes the whole in-memory list back under the same key.
        Collections.reverse(mRecentSearchList);
        mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        ACache.get(this).put("AgentRecentSearch", (ArrayList) mRecentSearchList);
    }

    private void getCooperativeAgent(){
        // The response arrives through SuccessCallBack. On success the agent list is replaced and
        // a new adapter is built from it.
        SearchNetWork.AgentList("4", "32266", "", "",
                new SuccessCallBack<SearchAgentListBean>() {
                    @Override
                    public void onSuccess(SearchAgentListBean result) {
                        mAgentList.clear();
                        // The reference is swapped for the response's list, so both the adapter
                        // built next and the click handler see the new data.
                        mAgentList = result.getData().getList();
                        initCooperativeAgent();
                    }
                    @Override
                    public void onFailure(RespondBean data) {

                    }
                });
    }

    private void initCooperativeAgent(){
        // A new adapter is created for every response, so repeated onResume fetches replace the
        // list shown rather than appending to it.
        mAgentAdapter = new SearchAgentListAdapter(this, mAgentList);
        rvCooperativeAgent.setAdapter(mAgentAdapter);
        mAgentAdapter.notifyDataSetChanged();
        mAgentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mListBean = mAgentList.get(position);
                //可以跳转
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The agent is passed as a Serializable under "AgentDetail", and the receiving
                // screen must read it with that key.
                bundle.putSerializable("AgentDetail", mListBean);
                intent.putExtras(bundle);
                intent.setClass(getApplication(), AgentDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are rebuilt on every resume, so recent searches and agents are refreshed each
        // time the screen appears.
        initRecentSearch();
        getCooperativeAgent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause closes this screen whenever another activity covers it,
        // including the list and detail screens it opens. Back from those screens therefore does
        // not return here.
        finish();
    }
}

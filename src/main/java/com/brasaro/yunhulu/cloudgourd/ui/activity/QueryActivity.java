/*
 * Runs a search screen with three categories (trademark, patent, company), a sub-type selector
 * shown as a drop-down popup, and a flow-laid list of recent searches stored in ACache under
 * "QueryRecentSearch". Every click goes through onViewClicked. A category label restyles the
 * screen and swaps the sub-type array in changeStyle, the sub-type label opens showQueryTypePop,
 * and the search button checks the input, records it with saveRecentSearch and hands off to
 * matchSearch. matchSearch picks the next screen from the chosen category, queryType. It turns the
 * label shown in tvContentType into a numeric string code with matchTradeMarkType or
 * matchPatentType. querySubTypes and that label's text are the shared state linking the category
 * choice, the popup and the code sent onward.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryRecentAdapter;
import com.brasaro.yunhulu.cloudgourd.helper.MainSearchPopWindowHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryActivity extends AppCompatActivity {
    @BindView(R.id.ctl_patent_tab)
    CommonTabLayout ctlPatentTab;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_type)
    TextView tvContentType;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.ll_recent_search)
    LinearLayout llRecentSearch;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_patent)
    TextView tvPatent;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * Options offered by the sub-type popup; null while the company category is chosen, which
     * makes showQueryTypePop return without showing anything.
     */
    private String[] querySubTypes;
    private int queryType;
    private QueryRecentAdapter recentAdapter;
    /**
     * Appended to by saveRecentSearch and written back to the cache as a whole; initView fills it
     * with the entries read from the cache.
     */
    private List<String> mRecentSearchList = new ArrayList();
    /**
     * Keeps the most recent popup so a tapped option in createQueryTypeView can dismiss it;
     * replaced on every showQueryTypePop call.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        // Binding has to happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Starts on the trademark sub-types, the same array changeStyle(0) selects.
        querySubTypes = getResources().getStringArray(R.array.query_trade_mark_type);

        recentAdapter = new QueryRecentAdapter();
        // The stored entry is cast straight to a list; the null check at the end of this method
        // covers the case where nothing is stored.
        List<String> recentSearch = (ArrayList<String>) ACache.get(this).getAsObject("QueryRecentSearch");
        if (recentSearch != null) {
            mRecentSearchList.addAll(recentSearch);
        }
        recentAdapter.setNewData(recentSearch);
        recentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // read from the adapter's current data, which may have been replaced after a search
                String search = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(search)) {
                    etContent.setText(search);
                    matchSearch();
                }
            }
        });
        // Lays recent entries out as wrapping tags instead of a single column.
        rvRecentSearch.setLayoutManager(new FlowLayoutManager());
        rvRecentSearch.setAdapter(recentAdapter);

        // 更多查询: the other search tools (agencies, agents, classes, figurative codes ...).
        findViewById(R.id.tv_more_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MainSearchPopWindowHelper().show(QueryActivity.this);
            }
        });

        // The recent-search section is shown only when at least one entry was loaded.
        if (recentSearch == null || recentSearch.size() == 0) {
            llRecentSearch.setVisibility(View.GONE);
        } else {
            llRecentSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_delete, R.id.tv_trade, R.id.tv_patent, R.id.tv_content_type, R.id.atv_search, R.id.tv_company, R.id.aiv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aiv_back:
                finish();
                break;
            case R.id.iv_delete:
                clearRecentSearch();
                break;
            case R.id.tv_trade:
                changeStyle(0);
                break;
            case R.id.tv_patent:
                changeStyle(1);
                break;
            case R.id.tv_company:
                changeStyle(2);
                break;
            case R.id.tv_content_type:
                showQueryTypePop(querySubTypes);
                break;
            case R.id.atv_search:
                search();
                break;
        }
    }

    /**
     * Only 0, 1 and 2 change anything; selected label becomes bold 17sp, the others normal 14sp,
     * and hint, label text and sub-type array switch together.
     */
    private void changeStyle(int postion) {
        queryType = postion;
        if (postion == 0) {
            checkText(tvTrade, true);
            checkText(tvPatent, false);
            checkText(tvCompany, false);
            etContent.setHint("请输入商标名");
            tvContentType.setText("商标名");
            // Resetting the label here keeps it one that matchTradeMarkType recognises, so it
            // yields "1" until another option is picked.
            querySubTypes = getResources().getStringArray(R.array.query_trade_mark_type);
            tvContentType.setVisibility(View.VISIBLE);
            vDivider.setVisibility(View.VISIBLE);
        }

        if (postion == 1) {
            checkText(tvTrade, false);
            checkText(tvPatent, true);
            checkText(tvCompany, false);
            etContent.setHint("请输入专利申请人");
            tvContentType.setText("申请人");
            querySubTypes = getResources().getStringArray(R.array.query_patent_type);
            tvContentType.setVisibility(View.VISIBLE);
            vDivider.setVisibility(View.VISIBLE);
        }

        if (postion == 2) {
            checkText(tvTrade, false);
            checkText(tvPatent, false);
            checkText(tvCompany, true);
            etContent.setHint("请输入关键字");
            // No sub-types for companies: label and divider are hidden and the popup is disabled
            // through the null guard.
            querySubTypes = null;
            tvContentType.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }
    }

    private void checkText(TextView tv, boolean is) {
        tv.setTextSize(is ? 17 : 14);
        tv.setTypeface(Typeface.defaultFromStyle(is ? Typeface.BOLD : Typeface.NORMAL));
    }

    private void search() {
        // Blank input shows a toast and stops, so nothing is saved or opened.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.shortToast(this, "请输入搜索内容");
            return;
        }
        // Saving first makes the entry already visible in the list when the user comes back from
        // the result screen.
        saveRecentSearch();
        matchSearch();
    }

    private void matchSearch() {
        // Category 0 opens the trademark filter, 1 the patent search, 2 the company list with a
        // fixed type "1"; any other index does nothing.
        switch (queryType) {
            case 0:
                Intent intent = new Intent(QueryActivity.this, SearchTradeMarkFilterActivity.class);
                intent.putExtra("type", matchTradeMarkType());
                intent.putExtra("searchContent", etContent.getText().toString());
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(QueryActivity.this, SearchPatent1Activity.class);
                intent1.putExtra("type", matchPatentType());
                intent1.putExtra("searchContent", etContent.getText().toString());
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(QueryActivity.this, SearchCompanyListActivity.class);
                intent2.putExtra("type", "1");
                intent2.putExtra("searchContent", etContent.getText().toString());
                startActivity(intent2);
                break;
        }
    }

    private void clearRecentSearch() {
        // Overwrites the cached entry, empties the in-memory list and hides the section in one
        // step.
        ACache.get(this).put("QueryRecentSearch", "");
        mRecentSearchList.clear();
        recentAdapter.setNewData(mRecentSearchList);
        llRecentSearch.setVisibility(View.GONE);
    }

    private void saveRecentSearch() {
        llRecentSearch.setVisibility(View.VISIBLE);
        // Entries are appended with no check for duplicates and no size limit; searching "abc"
        // twice stores it twice.
        mRecentSearchList.add(etContent.getText().toString());
        recentAdapter.setNewData(mRecentSearchList);
        // The list is saved through the Serializable overload; ArrayList implements Serializable,
        // so the cast holds.
        ACache.get(this).put("QueryRecentSearch", (Serializable) mRecentSearchList);
    }

    private void showQueryTypePop(final String[] querySubTypes) {
        if (querySubTypes == null) return;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_query_type, null);
        popupWindow = new PopupWindow(view);
        // Popup width follows the label's measured width; before the label is measured that width
        // is 0, so 100dp is used.
        popupWindow.setWidth(tvContentType.getMeasuredWidth() <= 0 ? ViewUtils.dp2px(this, 100) : tvContentType.getMeasuredWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout llType = (LinearLayout) view.findViewById(R.id.ll_query_type);

        // Dividers go only between options: three sub-types give option, divider, option, divider,
        // option.
        for (int i = 0; i < querySubTypes.length; i++) {
            llType.addView(createQueryTypeView(querySubTypes[i]));
            if (i != querySubTypes.length - 1) {
                llType.addView(createDividerView());
            }
        }

        // Focusable so the popup takes input while shown; the transparent ColorDrawable gives the
        // window a background drawable.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(tvContentType, 0, 0);
    }

    private View createDividerView() {
        View view = new View(this);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.divider));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        return view;
    }

    private TextView createQueryTypeView(final String type) {
        TextView textView = new TextView(this);
        textView.setTextSize(12);
        textView.setText(type);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setGravity(Gravity.CENTER);

        // Each option fills the width and is 40dp tall.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(this, 40)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text set here is what matchTradeMarkType and matchPatentType read at
                // search time, so picking an option changes the code sent with the search.
                tvContentType.setText(type);
                etContent.setHint("请输入" + type);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        return textView;
    }

    /**
     * Maps the trademark label to a code; for example "商标号" gives "2", and any unrecognised label
     * falls back to "1".
     */
    private String matchTradeMarkType() {
        String content = tvContentType.getText().toString();
        if (content.equals("商标名")) {
            return "1";
        }
        if (content.equals("商标号")) {
            return "2";
        }
        if (content.equals("申请人")) {
            return "3";
        }

        return "1";
    }

    /**
     * Maps the patent label to codes "1" to "4", defaulting to "1"; "申请人" gives "4" here but "3"
     * in matchTradeMarkType, so the code depends on which method the tab selects.
     */
    private String matchPatentType() {
        String content = tvContentType.getText().toString();
        if (content.equals("专利号")) {
            return "1";
        }
        if (content.equals("专利名称")) {
            return "2";
        }
        if (content.equals("发明人")) {
            return "3";
        }
        if (content.equals("申请人")) {
            return "4";
        }

        return "1";
    }
}

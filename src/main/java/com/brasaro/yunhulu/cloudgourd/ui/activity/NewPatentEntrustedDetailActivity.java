/*
 * Shows one entrusted patent's details and its annual fee schedule, starting from a PageBean
 * passed in the launching intent under the key "Bundle". onCreate binds the views, reads that
 * bean, fills the header fields and status badge, then starts two chained network requests. A
 * patent search index lookup supplies jh, pay year and reduce year, which feed a standard fee
 * request whose rows fill rvAnnualFee. mBean is the state every step reads, so it must be set
 * before initView and the fee requests run. Clicks on the expand controls, back button and message
 * area go through one onClick switch, and onResume refreshes the unread badge from preferences.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentStandFeeAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.StandYearFeeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentEntrustedPurchaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentSearchIndexBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.bean.StandYearFeeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewPatentEntrustedDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;

    /**
     * True while tvInfo is expanded; it starts true because initView sets a 100-line cap, so the
     * first tap on tv_open collapses the text.
     */
    private boolean mTextOpen = true;
    /**
     * True while the fee list is shown in full; the first tap on iv_open switches to an adapter
     * limited to two rows.
     */
    private boolean mListOpen = true;
    private PopupWindow mSendPopup;
    /**
     * Replaced in getBundle by the intent extra; every display and request method reads from it.
     */
    private PatentEntrustedPurchaseBean.DataBean.PageBean mBean = new PatentEntrustedPurchaseBean.DataBean.PageBean();
    private List<StandYearFeeBean.DataBean> mList = new ArrayList<>();
    /**
     * Not filled: the fee rows loaded by initList are in mStandFeeList, which iv_open folds.
     */
    private List<Map> mAnnualFeeList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private boolean mSuccess = true;
    private PatentStandFeeAdapter mFeeAdapter;
    /**
     * After each successful standard fee request this points at the response's own list rather
     * than holding a separate copy.
     */
    private List<PatentStandFeeBean.DataBean> mStandFeeList = new ArrayList<>();
    private StandYearFeeAdapter mAdapter;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this
     *                           Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *                           <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrusted_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which writes to them.
        ButterKnife.bind(this);
        // Sets mBean before initView and getStandYearFee, both of which dereference it.
        getBundle();
        initView();
        // Starts the fee request chain; rows appear only later in onSuccess, so the list stays
        // empty until both responses arrive and remains empty if either request fails.
        getStandYearFee();
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void getBundle() {
        mBean = (PatentEntrustedPurchaseBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        // With no saved token the user is sent to LoginActivity and this screen is finished.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(NewPatentEntrustedDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity itself is the listener, so every click lands in onClick and is routed there
        // by view id.
        tvOpen.setOnClickListener(this);
        ivOpen.setOnClickListener(this);
        tvSale.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        // The type code picks the icon: A1, A2 and A3 each map to one mipmap, and any other code
        // keeps the icon from the layout.
        if (mBean.getType().equals("A1")) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getType().equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getType().equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvInventionTitle.setText(mBean.getPatentName());
        tvApplicationNumber.setText("申请号：    " + mBean.getApplicationNum());
        tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText("发明人：    " + FontUtils.DeleteFont(mBean.getInventor()));
        // The cleaned applicant name is kept separately so StringChangeColorUtils can colour just
        // that part of the label in blue_bg.
        String SearchProposer = FontUtils.DeleteFont(mBean.getApplicantName());
        String text = "申请人：    " + SearchProposer;
        StringChangeColorUtils stringChangeColor = new StringChangeColorUtils(getApplication(), text, SearchProposer, R.color.blue_bg).fillColor();
        tvProposer.setText(stringChangeColor.getResult());
        tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        tvAgent.setText(mBean.getAgent());
        if (TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setText(mBean.getStatusName());
        }
        // Status 1 is blue, 2 gray, 3 and 4 red; any other value leaves the badge with its layout
        // colours.
        if (mBean.getStatus() == 1) {
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
        } else if (mBean.getStatus() == 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
        } else if (mBean.getStatus() == 3) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        } else if (mBean.getStatus() == 4) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        }
        // Eight leading spaces indent the first line, and they also count toward the length check
        // below.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(100);
        // Length includes the indent, so a 52-character paragraph gives 60 and shows the toggle,
        // while 51 characters give 59 and hide it.
        if (tvInfo.length() < 60) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(mLinearLayoutManager);
        // Rows are separated with a bg_color divider, and nested scrolling is turned off so the
        // list does not scroll independently of its container.
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    private void ClaimPatent() {
        PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token", "")), mBean.getId() + "_" + mBean.getTypeName(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                showToast(baseRequestBean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast(respond.getMsg());
            }
        });
    }

    /**
     * Queries the index service for mBean's patent number with the fixed arguments "1", "1", "1"
     * and takes the first result's jh, pay year and reduce year. An empty result leaves the fee
     * list empty; failures show the server message and leave it empty too.
     */
    private void getStandYearFee() {
        AnnualFeeNetWork.PatentSearchIndex("1", mBean.getPatentNo(), "1", "1", new SuccessCallBack<PatentSearchIndexBean>() {
            @Override
            public void onSuccess(PatentSearchIndexBean searchIndexBean) {
                if (searchIndexBean.getData().getList().isEmpty()) {
                    return;
                }
                int jh = searchIndexBean.getData().getList().get(0).getJh();
                int payYear = searchIndexBean.getData().getList().get(0).getPayYear();
                int reduceYear = searchIndexBean.getData().getList().get(0).getReduceYear();
                initList(jh, payYear, reduceYear);
            }

            @Override
            public void onFailure(RespondBean respond) {
                showToast(respond.getMsg());
            }
        });
    }

    /**
     * Second step of the chain: sends the patent's dates, number and type name together with the
     * three values from the index lookup, all as strings; for example, jh 3 is sent as "3".
     */
    private void initList(int jh, int payYear, int reduceYear) {
        AnnualFeeNetWork.PatentStandFee(mBean.getPublicationDate(), mBean.getPatentNo(), mBean.getTypeName(), StringUtils.toString(jh),
                mBean.getApplicationDate(), StringUtils.toString(payYear), StringUtils.toString(reduceYear), new SuccessCallBack<PatentStandFeeBean>() {
                    @Override
                    public void onSuccess(PatentStandFeeBean standFeeBean) {
                        mStandFeeList.clear();
                        mStandFeeList = standFeeBean.getData();
                        // The adapter gets the whole list size as its row limit, so every fee row
                        // returned is shown.
                        mFeeAdapter = new PatentStandFeeAdapter(getApplication(), mStandFeeList, mStandFeeList.size());
                        rvAnnualFee.setAdapter(mFeeAdapter);
                    }

                    @Override
                    public void onFailure(RespondBean respond) {
                        showToast(respond.getMsg());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                // Collapsing caps tvInfo at two lines; expanding restores the 100-line cap set in
                // initView, and the label flips to match.
                if (mTextOpen) {
                    mTextOpen = false;
                    tvInfo.setMaxLines(2);
                    tvOpen.setText("展开");
                } else {
                    mTextOpen = true;
                    tvInfo.setMaxLines(100);
                    tvOpen.setText("收起");
                }
                break;
            case R.id.iv_open:
                // Each tap builds a new PatentStandFeeAdapter over the loaded fee rows, using 2 as
                // the row limit when folding and the full size when unfolding; the icon and flag
                // change with it.
                if (mListOpen) {
                    ivOpen.setImageResource(R.mipmap.patentlist_unfold);
                    mFeeAdapter = new PatentStandFeeAdapter(getApplication(), mStandFeeList, 2);
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = false;
                } else {
                    ivOpen.setImageResource(R.mipmap.patentlist_fold);
                    mFeeAdapter = new PatentStandFeeAdapter(getApplication(), mStandFeeList, mStandFeeList.size());
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = true;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            default:
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        // 加载popupWindow的布局文件
        View contentView = getPopupWindowContentView();
        // A new popup is created on every tap and stored in mPopupWindow, then shown by
        // PopupWindowUtils.showPopupDown anchored at rlMessage with the values -90 and 15.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView, -90, 15);
    }

    /**
     * 得到弹窗需要展示的view
     *
     * @return view
     */
    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View view = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        //首页
        view.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(NewPatentEntrustedDetailActivity.this, MainActivity.class);
                // CLEAR_TOP returns to a MainActivity already in the back stack and finishes the
                // activities above it, this one included.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        //消息
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(NewPatentEntrustedDetailActivity.this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // Differs from the home entry only in posting Event(4) after the navigation
                // starts.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so the badge picks up counts changed while this screen was in the
        // background; 0 hides it and, for example, 5 shows "5". The stored value must be an
        // Integer for the cast to succeed.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

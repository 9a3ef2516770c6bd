/*
 * Shows one entrusted patent that arrives in the intent and loads its standard annual fee table.
 * onCreate inflates and binds the views, reads the "Bean" extra into mBean, and fills the labels
 * from it. It then starts a two-step network chain: getStandYearFee fetches three fee counters for
 * the patent and passes them to initList, which fetches the fee rows and installs a
 * PatentStandFeeAdapter. onClick folds the description, swaps the fee list adapter, closes the
 * screen or opens a navigation popup. onResume refreshes the unread message badge from
 * preferences.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentSearchIndexBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.bean.StandYearFeeBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatentEntrustedDetailActivity extends GourdBaseActivity {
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
     * Starts true to match the 100-line limit set in initView. Each tv_open click flips it.
     */
    private boolean mTextOpen = true;
    /**
     * True means the fee list shows every row, so the next iv_open click collapses it to two rows.
     */
    private boolean mListOpen = true;
    private PopupWindow mPopupWindow;
    /**
     * getBundle in onCreate overwrites this default instance with the intent's extra.
     */
    private PatentMallBean.DataBean.PageBean mBean = new PatentMallBean.DataBean.PageBean();
    private List<StandYearFeeBean.DataBean> mList = new ArrayList<>();
    private List<Map> mAnnualFeeList = new ArrayList<>();
    private StandYearFeeAdapter mAdapter;
    private PopupWindow mSendPopup;
    private boolean mSuccess = true;
    /**
     * Each successful fee response replaces this list rather than appending to it.
     */
    private List<PatentStandFeeBean.DataBean> mStandFeeList = new ArrayList<>();
    private PatentStandFeeAdapter mFeeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the ids resolve. getBundle must run
        // before initView and getStandYearFee, because both read mBean.
        setContentView(R.layout.activity_entrusted_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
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
        // getSerializableExtra yields null when no "Bean" extra was sent, and initView would then
        // throw on mBean. Callers must always supply the extra.
        mBean = (PatentMallBean.DataBean.PageBean) getIntent().getSerializableExtra("Bean");
    }

    private void initView() {
        // The token is read with an empty default, so a missing token counts as logged out. finish
        // only schedules the close, so the rest of initView still runs.
        if (TextUtils.isEmpty((String)PreferencesUtils.get("token",""))) {
            Intent intent = new Intent();
            intent.setClass(PatentEntrustedDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            this.finish();
        }

        // The activity itself is the listener, so these clicks are handled in onClick by view id.
        tvOpen.setOnClickListener(this);
        ivOpen.setOnClickListener(this);
        tvSale.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlMessage.setOnClickListener(this);

        // Type names A1, A2 and A3 each select an icon. Any other value keeps the icon from the
        // layout. equals is called on getTypeName, so that value must not be null.
        if (mBean.getTypeName().equals("A1")){
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        }else if (mBean.getTypeName().equals("A2")){
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        }else if (mBean.getTypeName().equals("A3")){
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        tvInventionTitle.setText(mBean.getPatentName());
        tvApplicationNumber.setText("申请号：    "+mBean.getApplicationNum());
        tvApplicationDate.setText("申请日：    "+ DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText("发明人：    "+ FontUtils.DeleteFont(mBean.getInventor()));
        // The applicant name is passed through FontUtils.DeleteFont once and reused, so the text
        // that gets colored matches the text inside the combined label.
        String applicantName = FontUtils.DeleteFont(mBean.getApplicantName());
        String applicant = "申请人："+"    "+applicantName;
        // Colors only the applicant-name part of the label with blue_bg. The styled result
        // replaces plain text on tvProposer.
        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(getApplication(),applicant,applicantName,R.color.blue_bg).fillColor();
        tvProposer.setText(changeColorUtils.getResult());
        tvAnnouncementNumber.setText("公告号：    "+mBean.getPublicationNum());
        tvAnnouncementDate.setText("公告日：    "+DateUtils.toDate(mBean.getPublicationDate()));
        tvAgent.setText(mBean.getAgent());
        if (TextUtils.isEmpty(mBean.getStatusName())){
            tvStatus.setVisibility(View.GONE);
        }else {
            tvStatus.setText(mBean.getStatusName());
        }
        // Status 1 is styled blue and 2 gray, while 3 and 4 share the red style. Any other code
        // keeps the layout's default text color and background.
        if (mBean.getStatus() == 1){
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
        }else if (mBean.getStatus() == 2){
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
        }else if (mBean.getStatus() == 3){
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        }else if (mBean.getStatus() == 4){
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        }
        // The eight leading spaces act as a first-line indent.
        tvInfo.setText("        "+mBean.getParagraphs());
        tvInfo.setMaxLines(100);
        //当字数小于60个时，不显示展开。
        if (tvInfo.length() < 60){
            tvOpen.setVisibility(View.GONE);
        }else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(manager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this,0,1,getResources().getColor(R.color.bg_color)));
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        rvAnnualFee.setNestedScrollingEnabled(false);

    }


    /**
     * Sends the token and a key made of the id, an underscore and the type name; for example, id
     * 12 and type A2 give "12_A2". Both outcomes show the server's message as a toast.
     */
    private void ClaimPatent() {
        PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token","")), mBean.getId() + "_" + mBean.getTypeName(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean model) {
                showToast(model.getMsg());

            }

            @Override
            public void onFailure(RespondBean model) {
                showToast(model.getMsg());

            }
        });
    }



    /**
     * 查询专利年费信息，并据此加载标准年费列表
     */
    private void getStandYearFee() {

        // Looks up the index record for this patent's number. Only the first entry of the result
        // list is used.
        AnnualFeeNetWork.PatentSearchIndex("1", mBean.getPatentNo(), "1", "1", new SuccessCallBack<PatentSearchIndexBean>() {
            @Override
            public void onSuccess(PatentSearchIndexBean model) {
                // An empty result list leaves the fee table unloaded.
                if (model.getData().getList().isEmpty()) {
                    return;
                }
                int jh = model.getData().getList().get(0).getJh();
                int payYear = model.getData().getList().get(0).getPayYear();
                int reduceYear = model.getData().getList().get(0).getReduceYear();
                // The fee table request starts only after this lookup succeeds. On failure, both
                // callbacks show the server message and the list stays without an adapter.
                initList(jh, payYear, reduceYear);

            }

            @Override
            public void onFailure(RespondBean model) {
                showToast(model.getMsg());
            }
        });


    }


    private void initList(int jh, int payYear, int reduceYear) {

        // Mixes the bean's dates, number and type with the three counters, which are converted to
        // strings for the request.
        AnnualFeeNetWork.PatentStandFee(mBean.getPublicationDate(), mBean.getPatentNo(), mBean.getTypeName(), StringUtils.toString(jh), mBean.getApplicationDate(), StringUtils.toString(payYear), StringUtils.toString(reduceYear), new SuccessCallBack<PatentStandFeeBean>() {
            @Override
            public void onSuccess(PatentStandFeeBean model) {
                mStandFeeList.clear();
                mStandFeeList = model.getData();
                // The full list size is passed as the row count, so every fee row shows at first,
                // which matches mListOpen starting true.
                mFeeAdapter = new PatentStandFeeAdapter(getApplication(), mStandFeeList, mStandFeeList.size());
                rvAnnualFee.setAdapter(mFeeAdapter);

            }

            @Override
            public void onFailure(RespondBean model) {
                showToast(model.getMsg());
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_open:
                // When expanded, this clamps the text to two lines and relabels the toggle to
                // expand; otherwise it restores the 100-line limit.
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
                // Each click builds a new PatentStandFeeAdapter over the fee rows loaded by
                // initList, capped at 2 rows or at the list size.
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


        }
    }

    /**
     * 跳转到下一个页面的弹出框
     */
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new popup is built on every tap, and the field keeps only the latest one.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage,mPopupWindow,this,contentView,-90,15);
    }

    /**
     * 弹出的内容
     */
    private View getPopupWindowContentView(){
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and removes the activities
        // above it, including this one.
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentEntrustedDetailActivity.this, MainActivity.class);
                intent .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentEntrustedDetailActivity.this, MainActivity.class);
                intent .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Differs from the home entry only by this Tag extra of 2.
                intent.putExtra("Tag",2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        return contentView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored count is cast to int, so it must have been saved as an integer. A count of 0
        // hides the badge. This runs on every resume, so changes made on other screens show up
        // when returning here.
        if ((int)PreferencesUtils.get("message_count",0)==0){
            tvMessageCount.setVisibility(View.GONE);
        }else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count",0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

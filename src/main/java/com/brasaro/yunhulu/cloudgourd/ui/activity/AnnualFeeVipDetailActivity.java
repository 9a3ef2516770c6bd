/*
 * Shows one patent's details and its annual fees, then lets the user pick fees in a bottom popup
 * and pass them to AnnualFeeVipInfoPayActivity. onCreate binds views, reads the PageBean from the
 * intent, fills the header from it and requests the fee list; the callback stores the list and
 * builds an adapter that starts with at most three rows. mStandFeeList is shared by the main list,
 * the popup adapter and the selection handlers, which set each entry's selected flag in place. The
 * popup handlers keep mAddList, mStringList, mId and mTotalPrice in step so the pay button can
 * forward them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeInfoAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeeInfoPopAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnnualFeeVipDetailActivity extends GourdBaseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.rl_annual_fee_info)
    RelativeLayout rlAnnualFeeInfo;
    @BindView(R.id.rl_open_annual_fee)
    RelativeLayout rlOpenAnnualFee;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    @BindView(R.id.tv_pay_annual_fee)
    TextView tvPayAnnualFee;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;

    private AnnualFeeInfoAdapter mFeeAdapter;

    private PopupWindow mPopupWindow;
    /**
     * Starts true to match the 100-line limit set in initView, so the first tap on the toggle
     * collapses the description.
     */
    private boolean mTextOpen = true;
    private boolean mListOpen = true;
    /**
     * getBundle always replaces this with the intent's bean, so the default instance is used only
     * until then.
     */
    private AnnualFeeListBean.DataBean.PageBean mBean = new AnnualFeeListBean.DataBean.PageBean();

    private String mEnterpriseId = "";

    /**
     * Filled by the network callback; the popup handlers mark selection on these same entry
     * objects.
     */
    private List<AnnualFeeInfoBean.DataBean> mStandFeeList = new ArrayList<>();

    /**
     * Holds the selected fees whose status isn't 2, and it is what the pay button forwards;
     * status-2 rows are shown selected but never added here or to the total.
     */
    private List<AnnualFeeInfoBean.DataBean> mAddList = new ArrayList<>();
    /**
     * Mirrors the popup checkbox; its click handler toggles from this flag, not from the
     * checkbox's own checked state.
     */
    private boolean isSelectAll = false;
    /**
     * Comma-separated ids of the fees in mAddList, built from mStringList.
     */
    private String mId = "";
    /**
     * Sum of annual fee plus late fee over mAddList; reset to 0 each time the popup opens.
     */
    private int mTotalPrice = 0;
    private List<String> mStringList = new ArrayList<>();
    private String mPatentName = "";
    private String mTypeName = "";
    private String mApplicationNum = "";
    private float mJh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        ButterKnife.bind(this);

        // Must run before initView, which reads mBean and mJh, and before getStandYearFee, which
        // sends mBean's patent number.
        getBundle();

        initView();

        getStandYearFee();
    }

    private void getBundle() {
        // The enterprise id is optional; without it mEnterpriseId stays empty and is forwarded
        // empty to the pay screen.
        if (getIntent().getStringExtra("EnterpriseId") != null) {
            mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        }
        // The Bean extra is required: its getters are called right away, so a missing extra fails
        // here with a null reference.
        mBean = (AnnualFeeListBean.DataBean.PageBean) getIntent().getSerializableExtra("Bean");
        mTypeName = mBean.getTypeName();
        mApplicationNum = mBean.getPatentNo();
        mPatentName = mBean.getPatentName();
        mJh = mBean.getJh();
        Log.e("JH", mJh + "");
    }


    private void initView() {

        setTitle("专利详情");
        showBackBtn();
        // Without a stored token the login screen opens and this activity finishes, though the
        // rest of initView still runs on this call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        // These clicks go to this activity's onClick, which picks the action by view id.
        tvOpen.setOnClickListener(this);
        rlOpenAnnualFee.setOnClickListener(this);
        tvPayAnnualFee.setOnClickListener(this);

        // Worked example: a factor of 0.3 gives 1 - 0.3 = 0.7, which formats as ".70"; the dot is
        // stripped below to show "70%" before the reduction suffix.
        String jian = new DecimalFormat(".00").format(1 - mBean.getJh());
        Log.e("reduction", jian);

        // Factors of exactly 1 or exactly 0 both show the no-reduction label instead of the
        // computed percentage.
        if (mJh == 1f) {
            tvReduction.setText("不减缴");
        } else if (mJh == 0) {
            tvReduction.setText("不减缴");
        } else {
            tvReduction.setText(jian.replace(".", "") + "%减缴");
        }


        // Type codes A1, A2 and A3 each pick an icon; any other code leaves the layout's default
        // image.
        if (mBean.getTypeName().equals("A1")) {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getTypeName().equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getTypeName().equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvInventionTitle.setText(FontUtils.DeleteFont(mPatentName));
        tvApplicationNumber.setText("申请号：    " + mBean.getPatentNo());
        tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText("发明人：    " + FontUtils.DeleteFont(mBean.getInventor()));
        String deleteApplicantName = FontUtils.DeleteFont(mBean.getApplicantName());
        String applicantName = "申请人：    " + deleteApplicantName;
        // Colors the applicant name inside the labeled string with blue_bg.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), applicantName, deleteApplicantName, R.color.blue_bg);
        StringChangeColorUtils applicantNameColor = stringChangeColorUtils.fillColor();

        tvProposer.setText(applicantNameColor.getResult());

        if (!TextUtils.isEmpty(mBean.getPublicationNum())) {
            tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        } else {
            tvAnnouncementNumber.setText("公告号：    ");
        }

        tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        tvAgent.setText(mBean.getAgent());
        // Status codes 1 to 4 each set text, color and border; any other value keeps the layout
        // defaults.
        if (mBean.getStatus() == 1) {
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
            tvStatus.setText("有效");
        } else if (mBean.getStatus() == 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
            tvStatus.setText("无效");
        } else if (mBean.getStatus() == 3) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
            tvStatus.setText("待权利恢复");
        } else if (mBean.getStatus() == 4) {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
            tvStatus.setText("审中");
        }
        // The eight leading spaces count toward the 60-character check below, so the toggle is
        // hidden only when the indent plus text is under 60 characters.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(100);
        if (tvInfo.length() < 60) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    private void getStandYearFee() {
        // Requests this patent's fees with the stored token; on failure nothing changes, the list
        // stays empty and the popup has no rows.
        VipNetWork.AnnualFeeInfo(StringUtils.toString(PreferencesUtils.get("token", "")), mBean.getPatentNo(), new SuccessCallBack<AnnualFeeInfoBean>() {
            @Override
            public void onSuccess(AnnualFeeInfoBean obj) {
                // Empties the old list before swapping in the response's list, so anything still
                // holding the old list sees it empty.
                mStandFeeList.clear();

                mStandFeeList = obj.getData();

                // An empty response hides the fee section, but initList still runs and installs an
                // adapter with no rows.
                if (mStandFeeList.size() == 0) {
                    rlAnnualFeeInfo.setVisibility(View.GONE);
                }

                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void initList() {
        //设置 RecycleView 展示样式
        if (mStandFeeList.size() > 3) {
            mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, 3);
        } else {
            mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, mStandFeeList.size());
            rlOpenAnnualFee.setVisibility(View.GONE);
        }

        rvAnnualFee.setAdapter(mFeeAdapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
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
            case R.id.rl_open_annual_fee:

                // Rebuilds the adapter with the full size in place of the cap of 3, then hides the
                // expand row so this works only once.
                mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, mStandFeeList.size());
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);

                rlOpenAnnualFee.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_pay_annual_fee:
                showBottomPopupWindow(view);
                break;
        }
    }

    /**
     * 估计总缴费弹窗
     */
    public void showBottomPopupWindow(View view) {
        // Each opening starts from a zero total, an empty selection and an unset select-all flag,
        // and clears every selected flag below.
        mTotalPrice = 0;
        mAddList.clear();
        mStringList.clear();
        mId = "";
        isSelectAll = false;
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_annual_fee_info, null);
        mPopupWindow = new PopupWindow(popupWindowView);
        PopupWindowUtils.showPopupWindowBottom(popupWindowView, mPopupWindow, this);

        TextView tvTitle = popupWindowView.findViewById(R.id.tv_title);
        RecyclerView rvList = popupWindowView.findViewById(R.id.rv_list);
        CheckBox cbChoice = popupWindowView.findViewById(R.id.cb_choice);
        TextView tvTotalPrice = popupWindowView.findViewById(R.id.tv_total_price);
        TextView tvPay = popupWindowView.findViewById(R.id.tv_pay);
        tvTotalPrice.setText(getResources().getString(R.string.rmb) + mTotalPrice);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(
                this, 0, 1, getResources().getColor(R.color.bg_color)));
        for (int i = 0; i < mStandFeeList.size(); i++) {
            mStandFeeList.get(i).setSelected(false);
        }
        AnnualFeeInfoPopAdapter adapter = new AnnualFeeInfoPopAdapter(this, mStandFeeList, false);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View holderView, int position) {

                // Tapping row p selects rows 0 through p, so a choice is always a prefix of the
                // list. Example: rows 100+0 (status 1), 80+20 (status 2) and 200+50 (status 1);
                // tapping row 2 marks all three, adds rows 0 and 2 to mAddList and gives a total
                // of 350.
                mTotalPrice = 0;
                mAddList.clear();
                mStringList.clear();
                for (int i = 0; i < mStandFeeList.size(); i++) {
                    if (i <= position) {
                        mStandFeeList.get(i).setSelected(true);

                        if (mStandFeeList.get(i).getStatus() != 2) {
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice += mStandFeeList.get(i).getAnnualFee() + mStandFeeList.get(i).getLateFee();
                            mStringList.add(mStandFeeList.get(i).getId() + "");
                        }
                    } else {
                        mStandFeeList.get(i).setSelected(false);
                    }
                }

                // The checkbox is checked only when the last row is tapped, since only then does
                // the prefix cover the whole list.
                if (position + 1 == mStandFeeList.size()) {
                    cbChoice.setChecked(true);
                    isSelectAll = true;
                } else {
                    cbChoice.setChecked(false);
                    isSelectAll = false;
                }
                tvTotalPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());
                adapter.notifyDataSetChanged();

                // List.toString gives "[12, 15]" for ids 12 and 15; removing the brackets and
                // spaces leaves "12,15".
                String s = mStringList.toString();
                String replace = s.replace("[", "").replace("]", "");
                String replaceAll = replace.replaceAll(" ", "");
                mId = replaceAll;

                Log.e("Id!!!!!!!!!!!!!", mId);
            }
        });

        // Closing through the title resets the select-all flag, but entry flags and mAddList stay
        // as they are until the popup reopens.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                isSelectAll = false;
            }
        });
        cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all marks every row, but as in the row handler only rows whose status
                // isn't 2 feed mAddList, the ids and the total; the total label is refreshed
                // inside the loop and ends on the full sum.
                if (!isSelectAll) {
                    cbChoice.setChecked(true);
                    isSelectAll = true;

                    mAddList.clear();
                    mStringList.clear();
                    mTotalPrice = 0;

                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(true);
                        if (mStandFeeList.get(i).getStatus() != 2) {

                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice += mStandFeeList.get(i).getAnnualFee() + mStandFeeList.get(i).getLateFee();
                            tvTotalPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());
                            mStringList.add(mStandFeeList.get(i).getId() + "");
                        }
                    }
                    String s = mStringList.toString();
                    String replace = s.replace("[", "").replace("]", "");
                    String replaceAll = replace.replaceAll(" ", "");
                    mId = replaceAll;

                    Log.e("Id!!!!!!!!!!!!!", mId);
                } else {
                    // Deselecting clears the lists and total; mId keeps its last value, but the
                    // pay handler checks mAddList, which is now empty.
                    cbChoice.setChecked(false);
                    isSelectAll = false;

                    mAddList.clear();
                    mStringList.clear();

                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(false);
                    }
                    mTotalPrice = 0;
                    tvTotalPrice.setText(getResources().getString(R.string.rmb) + 0);
                }
                adapter.notifyDataSetChanged();

            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent while mAddList is empty, which is also the case when only
                // status-2 rows are selected.
                if (mAddList.size() == 0) {
                    showToast("请选择待缴纳年费");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // mAddList is an ArrayList, so the cast to Serializable holds; the pay screen
                    // gets the fees, the comma-separated ids, the patent fields and the reduction
                    // factor under these keys.
                    bundle.putSerializable("List", (Serializable) mAddList);
                    bundle.putString("EnterpriseId", mEnterpriseId);
                    bundle.putString("Id", mId);
                    bundle.putString("PatentName", mPatentName);
                    bundle.putString("TypeName", mTypeName);
                    bundle.putString("ApplicationNum", mApplicationNum);
                    bundle.putFloat("JH", mJh);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), AnnualFeeVipInfoPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    // The popup is dismissed only after the next activity starts; the selection
                    // state stays in the fields.
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Only defers to the superclass; the fees are not reloaded when the user comes back from
        // the pay screen.
        super.onResume();
    }
}

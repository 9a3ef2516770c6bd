/*
 * Shows one patent's details and lets the user pick annual-fee years to pay. onCreate reads the
 * patent bean and enterprise id from the launching Intent, fills the header views, and then asks
 * VipNetWork for the patent's annual-fee list. That list, mStandFeeList, is shared: the inline
 * RecyclerView shows it, and showBottomPopupWindow reuses the same entries, marking them selected
 * and gathering the unpaid ones into mAddList, mTotalPrice and mId. The popup's pay button passes
 * those values to AnnualFeeVipInfoPayActivity. A separate button opens
 * NewPatentSaleExamineActivity with the patent's id and type code.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentManageBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//我的专利详情
public class MyVipPatentDetailActivity extends GourdBaseActivity {
    /**
     * Starts true because initView sets tvInfo to 100 max lines, so the text opens expanded and
     * the first tap on tvOpen collapses it.
     */
    private boolean mTextOpen = true; //专利介绍展开标记
    private boolean mListOpen = true; //列表展开标记

    @BindView(R.id.tv_open)
    TextView tvOpen;//展开/收起
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_info)
    TextView tvInfo;//专利介绍

    @BindView(R.id.rl_annual_fee_info)
    RelativeLayout rlAnnualFeeInfo;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;// 专利专利年费信息列表
    @BindView(R.id.rl_open_annual_fee)
    RelativeLayout rlOpenAnnualFee;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;// 专利专利年费信息
    @BindView(R.id.tv_pay_annual_fee)
    TextView tvPayAnnualFee;//缴纳年费

    private AnnualFeeInfoAdapter mFeeAdapter; //年费列表

    @BindView(R.id.tv_reduction)
    TextView tvReduction;//专利减缴年费
    @BindView(R.id.tv_add_to_sale)
    TextView tvAddToSale;//添加到待出售
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private PopupWindow mPopupWindow;

    public static MyVipPatentDetailActivity mActivity;

    /**
     * This default instance is replaced in getBundle by the "Bean" extra, and every later read of
     * mBean uses that extra's object.
     */
    private PatentManageBean.DataBean.PageBean mBean = new PatentManageBean.DataBean.PageBean();
    /**
     * Stays empty when the launching Intent carries no "EnterpriseId" extra; it is only passed on
     * to the payment screen.
     */
    private String mEnterpriseId = "";//企业id

    /**
     * Replaced by the list in the fee response. Both the inline list and the popup adapter show
     * these same objects, so a selection flag set in the popup stays on an entry until the next
     * popup resets it.
     */
    private List<AnnualFeeInfoBean.DataBean> mStandFeeList = new ArrayList<>();//标准年费信息列表
    /**
     * Selected entries whose status is not 2, meaning not yet paid; this is what the pay button
     * sends on.
     */
    private List<AnnualFeeInfoBean.DataBean> mAddList = new ArrayList<>();//待缴年费信息列表

    /**
     * Shared by the item-click listener, the select-all checkbox and the close action, so tapping
     * the last row and then the checkbox toggles everything off.
     */
    private boolean isSelectAll = false;//当前是否全部选择
    /**
     * Comma-joined ids of the entries in mAddList, with no brackets or spaces, for example
     * "11,12".
     */
    private String mId = "";//缴纳年费记录的id
    /**
     * Sum of annual fee plus late fee over mAddList; it is reset on each popup open and on every
     * selection change.
     */
    private int mTotalPrice = 0;//总的缴纳年费
    /**
     * Working list of ids as strings, joined into mId after each selection change.
     */
    private List<String> mStringList = new ArrayList<>();
    private String mPatentName = "";
    private String mTypeName = "";
    private String mApplicationNum = "";
    private float mJh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come first, because getBundle fills mBean and initView then reads both the
        // bound views and mBean; the fee request comes last because it needs mBean's patent
        // number.
        ButterKnife.bind(this);
        getBundle();
        initView();
        getStandYearFee();
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // Reads the extra once to test for null and again to store it, so a missing extra keeps
        // the empty default.
        if (getIntent().getStringExtra("EnterpriseId") != null) {
            mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        }
        // The "Bean" extra is required: the next lines and initView dereference it directly.
        mBean = (PatentManageBean.DataBean.PageBean) getIntent().getSerializableExtra("Bean");
        mTypeName = mBean.getTypeName();
        mPatentName = mBean.getPatentName();
        mApplicationNum = mBean.getPatentNo();
    }

    private void initView() {
        setTitle("专利详情");
        showBackBtn();
        // The pay-annual-fee text starts hidden; nothing in this class shows it again.
        tvPayAnnualFee.setVisibility(View.GONE);
        // An empty stored token counts as logged out. The login screen is opened and this activity
        // finishes, but initView still runs to its end.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {//未登录时跳转登录
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // All clicks route to this activity's onClick, which switches on the view id.
        tvOpen.setOnClickListener(this);
        rlOpenAnnualFee.setOnClickListener(this);
        tvPayAnnualFee.setOnClickListener(this);

        tvAddToSale.setTextColor(getResources().getColor(R.color.white));
        tvAddToSale.setOnClickListener(this);
        tvAddToSale.setBackgroundColor(getResources().getColor(R.color.red_text));
        /**
         * 专利类型显示
         */
        if (mBean.getTypeName().equals("A1")) {//外观
            // Only type codes A1, A2 and A3 set an icon; any other code leaves the layout's
            // default image in place.
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getTypeName().equals("A2")) {//实用
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getTypeName().equals("A3")) {//发明
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }

        tvInventionTitle.setText(FontUtils.DeleteFont(mPatentName));
        tvApplicationNumber.setText("申请号：    " + mBean.getPatentNo());
        tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText("发明人：    " + FontUtils.DeleteFont(mBean.getInventor()));
        String s = FontUtils.DeleteFont(mBean.getApplicantName());
        String content = "申请人：    " + s;

        // Gets the full applicant line plus its name part and the blue_bg color; the tinted text
        // that getResult returns is what the view shows.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), content, s, R.color.blue_bg).fillColor();
        tvProposer.setText(stringChangeColorUtils.getResult());
        // An empty or null publication number or date leaves just the label, so the text "null"
        // never appears.
        if (!TextUtils.isEmpty(mBean.getPublicationNum())) {
            tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        } else {
            tvAnnouncementNumber.setText("公告号：    " + "");
        }
        if (!TextUtils.isEmpty(mBean.getPublicationDate())) {
            tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        } else {
            tvAnnouncementDate.setText("公告日：    ");
        }
        tvAgent.setText(mBean.getAgent());

        /**
         * 专利状态显示
         */
        if (mBean.getStatus() == 1) {
            // Status 1 to 4 each set a color, border and label; any other value leaves tvStatus as
            // the layout defines it.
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
        // The eight leading spaces count toward the length check below, so paragraphs of 52 or
        // more characters reach 60 and show the expand/collapse toggle.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(100);
        if (tvInfo.length() < 60) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }

        // A vertical list with a 1-pixel divider in bg_color. Nested scrolling is off, so the list
        // moves with the surrounding page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(linearLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0
                , 1, getResources().getColor(R.color.bg_color)));
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    /**
     * 标准年费信息
     */
    private void getStandYearFee() {
        // Sends the stored token and the patent number. A failure does nothing, so the fee section
        // keeps its layout state and mFeeAdapter stays unset.
        VipNetWork.AnnualFeeInfo(StringUtils.toString(PreferencesUtils.get("token", ""))
                , mBean.getPatentNo(), new SuccessCallBack<AnnualFeeInfoBean>() {
                    @Override
                    public void onSuccess(AnnualFeeInfoBean response) {
                        // clear() empties the old list before the field is pointed at the
                        // response's list, so the old one is not reused.
                        mStandFeeList.clear();
                        mStandFeeList = response.getData();
                        // With no fee entries the whole fee section is hidden, though initList
                        // still builds an empty adapter.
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
        // Shows at most three rows until expanded: with 5 entries, 3 rows appear with the expand
        // row visible; with 2 entries, both rows appear and the expand row is hidden.
        if (mStandFeeList.size() > 3) {
            mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, 3);
        } else {
            mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, mStandFeeList.size());
            rlOpenAnnualFee.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                // Toggles tvInfo between 2 and 100 lines, and the label names the action the next
                // tap will do.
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
                // Expanding builds a new adapter with the full count instead of changing the old
                // one, then hides the expand row so it cannot be tapped again.
                mFeeAdapter = new AnnualFeeInfoAdapter(this, mStandFeeList, mStandFeeList.size());
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);
                rlOpenAnnualFee.setVisibility(View.GONE);
                break;

            // Closes with a slide-right animation for a back view with id iv_back.
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;

            case R.id.tv_add_to_sale:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The patent id goes as a string and the type code as stored, such as "A2", for
                // the sale screen.
                bundle.putString("Id", StringUtils.toString(mBean.getId()));
                bundle.putString("Type", mBean.getTypeName());
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewPatentSaleExamineActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * 显示弹框
     */
    public void showBottomPopupWindow() {
        // A new PopupWindow and view tree are made on each call, so the adapter, listeners and
        // total below are fresh every time the popup opens; the chosen entries, their ids and
        // select-all start empty too.
        mTotalPrice = 0;
        mAddList.clear();
        mStringList.clear();
        mId = "";
        isSelectAll = false;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_annual_fee_info, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mPopupWindow, this);
        TextView mTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView mList = contentView.findViewById(R.id.rv_list);
        CheckBox mChoice = contentView.findViewById(R.id.cb_choice);//全选

        TextView mTotalPriceTV = contentView.findViewById(R.id.tv_total_price);
        TextView mPay = contentView.findViewById(R.id.tv_pay);
        mTotalPriceTV.setText(getResources().getString(R.string.rmb) + mTotalPrice);//总的缴纳年费
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(linearLayoutManager);
        mList.addItemDecoration(new DividerItemDecoration(this, 0
                , 1, getResources().getColor(R.color.bg_color)));
        /**
         * 重置所有选择的年费标记
         */
        for (int i = 0; i < mStandFeeList.size(); i++) {
            // Clears selection flags left on the shared entries by an earlier popup, so every row
            // starts unselected.
            mStandFeeList.get(i).setSelected(false);
        }
        // The popup adapter gets mStandFeeList itself, so setSelected changes on the entries show
        // after notifyDataSetChanged.
        final AnnualFeeInfoPopAdapter adapter = new AnnualFeeInfoPopAdapter(this, mStandFeeList, false);
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap rebuilds the selection from scratch rather than toggling one row.
                mTotalPrice = 0;
                mAddList.clear();
                mStringList.clear();
                for (int i = 0; i < mStandFeeList.size(); i++) {
                    // Tapping a row selects it and every row above it. For example, with four
                    // entries of status 2,1,1,1, tapping position 2 marks rows 0 to 2; row 0 is
                    // paid and skipped, so rows 1 and 2 go into mAddList.
                    if (i <= position) {
                        mStandFeeList.get(i).setSelected(true);
                        // Paid rows (status 2) still show as selected but add nothing to the
                        // total, mAddList or the ids.
                        if(mStandFeeList.get(i).getStatus()!=2){  //不是已经缴纳
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice + mStandFeeList.get(i).getAnnualFee()+mStandFeeList.get(i).getLateFee();//总的缴纳年费

                            mStringList.add(mStandFeeList.get(i).getId()+"");//年费记录的id

                        }
                    } else {
                        mStandFeeList.get(i).setSelected(false);

                    }
                }
                /**
                 * 判断是否全部选择
                 */
                if (position + 1 == mStandFeeList.size()) {
                    // The checkbox follows the selection only when the last row is tapped: in the
                    // four-entry example, tapping position 3 checks it and tapping position 2
                    // unchecks it.
                    mChoice.setChecked(true);
                    isSelectAll = true;
                } else {
                    mChoice.setChecked(false);
                    isSelectAll = false;
                }
                /**
                 * 重新将金额回显在控件
                 */

                mTotalPriceTV.setText(getResources().getString(R.string.rmb) + (new Double(Math.ceil(mTotalPrice))).intValue());
                /**
                 * 刷新adapter
                 */
                adapter.notifyDataSetChanged();
                /**
                 * 去除[]和空格
                 */
                String s = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                // List.toString gives "[11, 12]", and removing the brackets and spaces leaves
                // "11,12".
                mId = s;
                Log.e("Id!!!!!!!!!!!!!", mId);
            }
        });
        /***
         * 关闭弹框
         */
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                isSelectAll = false;
            }
        });
        /***
         * 选中全部
         */
        mChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not all selected, every row is marked and every unpaid one is gathered. The
                // total label is refreshed inside the loop, so if every row is paid it keeps its
                // last text.
                if (!isSelectAll) {
                    mChoice.setChecked(true);
                    isSelectAll = true;
                    mAddList.clear();
                    mStringList.clear();
                    mTotalPrice = 0;
                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(true);
                        if(mStandFeeList.get(i).getStatus()!=2){  //不是已经缴纳
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice + mStandFeeList.get(i).getAnnualFee()+mStandFeeList.get(i).getLateFee();//总的缴纳年费
                            mTotalPriceTV.setText(getResources().getString(R.string.rmb) + (new Double(Math.ceil(mTotalPrice))).intValue());
                            mStringList.add(mStandFeeList.get(i).getId()+"");//年费记录的id
                        }
                    }
                    /**
                     * 去除[]和空格
                     */
                    String s = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                    mId = s;
                    Log.e("Id!!!!!!!!!!!!!", mId);

                } else {
                    // Deselecting all clears every flag and list and sets the label straight to 0.
                    mChoice.setChecked(false);
                    isSelectAll = false;
                    mAddList.clear();
                    mStringList.clear();
                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(false);
                    }
                    mTotalPrice = 0;
                    mTotalPriceTV.setText(getResources().getString(R.string.rmb) + "0");
                }
                adapter.notifyDataSetChanged();
            }
        });
        /***
         * 提交
         */
        mPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay needs at least one unpaid selected entry; selecting only paid rows still
                // shows the prompt.
                if (mAddList.size() == 0) {
                    showToast("请选择待缴纳年费");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // mAddList goes as the Serializable "List" together with mId and the patent's
                    // name, type code and number. The popup closes after the next screen starts.
                    bundle.putSerializable("List", (Serializable) mAddList);//年费信息
                    bundle.putString("EnterpriseId", mEnterpriseId);
                    bundle.putString("Id", mId);
                    bundle.putString("PatentName", mPatentName);//专利名称
                    bundle.putString("TypeName", mTypeName);//专利类型
                    bundle.putString("ApplicationNum", mApplicationNum);//申请号
                    bundle.putFloat("JH", mJh);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), AnnualFeeVipInfoPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    mPopupWindow.dismiss();
                }

            }
        });

    }

    @Override
    protected void onResume() {
        // Nothing is reloaded on return, so fee data and selections stay as they were when the
        // user left.
        super.onResume();
    }
}

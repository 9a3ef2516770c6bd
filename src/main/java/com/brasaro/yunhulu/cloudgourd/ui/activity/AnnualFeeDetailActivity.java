/*
 * Shows one patent's details, taken from a bean passed in the Intent, and lets the user pick
 * annual fees to pay. onCreate binds views, loads the Intent extras into fields, fills the header
 * from the bean, then requests the fee list. The reply fills mStandFeeList, which both the inline
 * list and the bottom popup read. The popup's click handlers rewrite each row's selected flag.
 * Picking rows in the popup builds mAddList, mTotalPrice and the comma-joined mId, which the pay
 * button forwards to AnnualFeeInfoPayActivity along with the patent fields.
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
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnnualFeeDetailActivity extends GourdBaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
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
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.tv_pay_annual_fee)
    TextView tvPayAnnualFee;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    @BindView(R.id.rl_annual_fee_info)
    RelativeLayout rlAnnualFeeInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_open_annual_fee)
    RelativeLayout rlOpenAnnualFee;
    /**
     * Tracks whether the description is expanded. It starts true to match the 100-line limit set
     * in initView, and the tv_open click flips it.
     */
    private boolean mTextOpen = true;
    private AnnualFeeInfoAdapter mFeeAdapter;
    private boolean mListOpen = true;
    /**
     * Replaced in getBundle by the Intent's bean, so this fresh instance only lasts until then.
     */
    private AnnualFeeListBean.DataBean.PageBean mBean = new AnnualFeeListBean.DataBean.PageBean();
    private String mEnterpriseId = "";
    /**
     * Fee rows from the server, swapped for the response list in onSuccess. Each item's selected
     * flag is shared state between the popup adapter and the popup's click handlers.
     */
    private List<AnnualFeeInfoBean.DataBean> mStandFeeList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Chosen rows whose status is not 2. The pay button refuses to proceed while this is empty.
     */
    private List<AnnualFeeInfoBean.DataBean> mAddList = new ArrayList<>();
    private boolean isSelectAll = false;
    /**
     * Comma-separated ids of the chosen payable rows with no spaces, e.g. 12,15, sent on as the Id
     * extra.
     */
    private String mId = "";
    /**
     * Whole-number sum of the annual and late fees of the chosen payable rows, reset each time the
     * popup opens.
     */
    private int mTotalPrice = 0;
    private List<String> mStringList = new ArrayList<>();
    private String mPatentName = "";
    private String mTypeName = "";
    private String mApplicationNum = "";
    /**
     * Read from the bean's getJh, used for the reduction label and passed on as the JH extra.
     */
    private float mJh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Order matters: the extras must be loaded before initView and getStandYearFee read mBean.
        getBundle();
        initView();
        getStandYearFee();

    }

    private void getBundle() {
        if (getIntent().getStringExtra("EnterpriseId") != null) {
            mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        }
        // The Bean extra is required, since its getters are called straight away with no null
        // check.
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
        // With no saved token, the login screen is started and this activity is finished, but the
        // rest of initView still runs in this call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, LoginActivity.class);
            startActivity(mIntent);
            finish();
        }

        tvOpen.setOnClickListener(this);
        rlOpenAnnualFee.setOnClickListener(this);
        tvPayAnnualFee.setOnClickListener(this);
        // Formats one minus the ratio with two decimals and then drops the point. For jh 0.3, 1 -
        // 0.3 gives 0.7, which formats as .70 and is shown as 70 followed by the reduction suffix.
        String reduction = new DecimalFormat(".00").format(1 - mBean.getJh());
        Log.e("reduction", reduction);
        // Ratios of exactly 1 or 0 both get the no-reduction label instead of a percentage.
        if (mJh == 1) {
            tvReduction.setText("不减缴");
        } else if (mJh == 0) {
            tvReduction.setText("不减缴");
        } else {
            tvReduction.setText(reduction.replace(".", "") + "%减缴");
        }

        // Only the type names A1, A2 and A3 pick an icon, so any other keeps the layout's own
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


        // The cleaned applicant name is used both inside the full label and as the part to
        // recolor, so the colored span matches the text exactly.
        String str = FontUtils.DeleteFont(mBean.getApplicantName());
        String name = "申请人：    " + str;
        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(getApplication(), name, str, R.color.blue_bg).fillColor();


        tvProposer.setText(changeColorUtils.getResult());
        // A null or empty publication number leaves just the label.
        if (!TextUtils.isEmpty(mBean.getPublicationNum())) {
            tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        } else {
            tvAnnouncementNumber.setText("公告号：    ");
        }


        tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        tvAgent.setText(mBean.getAgent());

        // Status codes 1 to 4 each set a text color, border and label. Any other code leaves the
        // badge as laid out.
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

        tvInfo.setText("        " + mBean.getParagraphs());

        // Starts expanded to match mTextOpen being true. The toggle is hidden when the text,
        // counting the eight leading spaces, has fewer than 60 characters.
        tvInfo.setMaxLines(100);
        if (tvInfo.length() < 60) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(mLayoutManager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));
        rvAnnualFee.setNestedScrollingEnabled(false);

    }

    //获取申报年限
    private void getStandYearFee() {
        // Fetches fee rows for this patent using the stored token, the enterprise id and the
        // patent number. On failure nothing happens, so the list stays empty and no adapter is
        // set.
        AnnualFeeNetWork.AnnualFeeInfo(StringUtils.toString(PreferencesUtils.get("token", "")), mEnterpriseId, mBean.getPatentNo(), new SuccessCallBack<AnnualFeeInfoBean>() {
            @Override
            public void onSuccess(AnnualFeeInfoBean info) {
                mStandFeeList.clear();
                // The response list replaces the field, so the clear above only empties the old
                // list object.
                mStandFeeList = info.getData();
                // An empty reply hides the fee section, but initList still runs and builds an
                // adapter over zero rows.
                if (mStandFeeList.size() == 0) {
                    rlAnnualFeeInfo.setVisibility(View.GONE);
                }

                initList();
            }

            @Override
            public void onFailure(RespondBean respond) {
            }
        });
    }

    private void initList() {
        // With more than three rows, the adapter is given 3 and the expand row stays visible;
        // otherwise it gets the full size and the expand row is hidden. For example, 5 rows gives
        // 3 with the row shown, and 2 rows gives 2 with the row hidden.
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
                // True means currently expanded, so this branch collapses the text to two lines
                // and relabels the button. The other branch restores 100 lines.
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
                // Swaps in an adapter given the full row count and hides the expand row, so this
                // can only be triggered once per screen.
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

    public void showBottomPopupWindow(View v) {
        // Each opening starts from a zero total, and the loop below clears every row's selected
        // flag, so the popup opens with nothing ticked.
        mTotalPrice = 0;
        mAddList.clear();
        mStringList.clear();
        mId = "";
        isSelectAll = false;
        View rootView = LayoutInflater.from(this).inflate(R.layout.popup_annual_fee_info, null);    //引入弹窗布局
        mPopupWindow = new PopupWindow(rootView);
        PopupWindowUtils.showPopupWindowBottom(rootView, mPopupWindow, this);

        TextView title = (TextView) rootView.findViewById(R.id.tv_title);
        RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        final CheckBox cbChoice = (CheckBox) rootView.findViewById(R.id.cb_choice);
        final TextView tvTotalPrice = (TextView) rootView.findViewById(R.id.tv_total_price);
        TextView tvPay = (TextView) rootView.findViewById(R.id.tv_pay);
        tvTotalPrice.setText(getResources().getString(R.string.rmb) + mTotalPrice);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));
        for (int i = 0; i < mStandFeeList.size(); i++) {
            mStandFeeList.get(i).setSelected(false);
        }
        // The popup adapter shares mStandFeeList, so it draws the selected flags set by the
        // listeners below after each notifyDataSetChanged.
        final AnnualFeeInfoPopAdapter popAdapter = new AnnualFeeInfoPopAdapter(this, mStandFeeList, false);
        rvList.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mTotalPrice = 0;
                mAddList.clear();
                mStringList.clear();
                // Selection is cumulative: tapping a row selects it and every row above it, and
                // clears the rows below. Status 2 rows are ticked but left out of the total and
                // the ids. For example, with fees 900, 1200 (status 2) and 1500 and no late fees,
                // tapping position 2 gives a total of 2400 and two ids.
                for (int i = 0; i < mStandFeeList.size(); i++) {
                    if (i <= position) {
                        mStandFeeList.get(i).setSelected(true);
                        if (mStandFeeList.get(i).getStatus() != 2) {
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice + mStandFeeList.get(i).getAnnualFee() + mStandFeeList.get(i).getLateFee();
                            mStringList.add(mStandFeeList.get(i).getId() + "");
                        }
                    } else {
                        mStandFeeList.get(i).setSelected(false);
                    }
                }

                // Tapping the last row counts as selecting all, which keeps the checkbox and
                // isSelectAll in step.
                if (position + 1 == mStandFeeList.size()) {
                    cbChoice.setChecked(true);
                    isSelectAll = true;
                } else {
                    cbChoice.setChecked(false);
                    isSelectAll = false;
                }
                // mTotalPrice is already an int, so the ceil and the conversion leave its value
                // unchanged.
                tvTotalPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());
                popAdapter.notifyDataSetChanged();

                // Turns the id list into a comma string: toString gives [12, 15], stripping the
                // brackets gives 12, 15, and removing spaces gives 12,15.
                String mId1 = mStringList.toString();
                String str1 = mId1.replace("[", "").replace("]", "");
                String str2 = str1.replaceAll(" ", "");
                mId = str2;
                Log.e("Id!!!!!!!!!!!!!", mId);

            }
        });

        // Tapping the title closes the popup and resets isSelectAll, so the next opening starts
        // with select-all off.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();    //关闭
                isSelectAll = false;
            }
        });

        cbChoice.setOnClickListener(new View.OnClickListener() {//全选
            @Override
            public void onClick(View v) {
                // isSelectAll, not the checkbox's own state, decides the branch, and the checkbox
                // is then set explicitly to match.
                if (!isSelectAll) {//全选
                    cbChoice.setChecked(true);
                    isSelectAll = true;
                    mAddList.clear();
                    mStringList.clear();
                    mTotalPrice = 0;
                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(true);
                        if (mStandFeeList.get(i).getStatus() != 2) {
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice + mStandFeeList.get(i).getAnnualFee() + mStandFeeList.get(i).getLateFee();
                            // The total label is rewritten on every payable row, so the last one
                            // leaves the full sum shown.
                            tvTotalPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mTotalPrice)).intValue());
                            mStringList.add(mStandFeeList.get(i).getId() + "");
                        }
                    }

                    // Same bracket and space stripping as in the item listener, giving e.g. 12,15.
                    String mId1 = mStringList.toString();
                    String str1 = mId1.replace("[", "").replace("]", "");
                    String str2 = str1.replaceAll(" ", "");
                    mId = str2;
                    Log.e("Id!!!!!!!!!!!!!", mId);
                } else {
                    cbChoice.setChecked(false);
                    isSelectAll = false;
                    // Clearing the selection also empties mAddList, so the pay button refuses
                    // until something is picked again.
                    mAddList.clear();
                    mStringList.clear();
                    for (int i = 0; i < mStandFeeList.size(); i++) {
                        mStandFeeList.get(i).setSelected(false);
                    }
                    mTotalPrice = 0;
                    tvTotalPrice.setText(getResources().getString(R.string.rmb) + "0");
                }
                popAdapter.notifyDataSetChanged();

            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAddList holds only payable rows, so a selection made up entirely of status 2
                // rows also gets the toast.
                if (mAddList.size() == 0) {
                    showToast("请选择待缴纳年费");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The list is passed as Serializable through a cast, together with the patent
                    // fields and the JH ratio. The payment screen reads them back by these keys.
                    bundle.putSerializable("List", (Serializable) mAddList);
                    bundle.putString("EnterpriseId", mEnterpriseId);
                    bundle.putString("Id", mId);
                    bundle.putString("PatentName", mPatentName);
                    bundle.putString("TypeName", mTypeName);
                    bundle.putString("ApplicationNum", mApplicationNum);
                    bundle.putFloat("JH", mJh);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), AnnualFeeInfoPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    // The popup closes only when navigation happens; the empty-selection toast
                    // leaves it open.
                    mPopupWindow.dismiss();    //关闭
                }
            }
        });

    }

    /**
     * Adds nothing beyond the base class's onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

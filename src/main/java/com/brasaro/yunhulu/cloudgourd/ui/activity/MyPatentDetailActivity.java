/*
 * Shows the detail page for one patent passed in through the launching Intent, then loads that
 * patent's annual fee entries from the network and lists them. onCreate binds the views and reads
 * the extras into fields. It fills the static text and only then starts the fee request, whose
 * callback builds the list adapter. The fee entries in mStandFeeList are shared by the on-page
 * list and the bottom payment popup. The popup marks entries selected, collects the payable ones
 * into mAddList along with a comma-joined id string, and hands them to the payment screen; the
 * add-to-sale button opens a separate sale screen with the patent id.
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
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的专利 详情界面
 */
public class MyPatentDetailActivity extends GourdBaseActivity {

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
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_pay_annual_fee)
    TextView tvPayAnnualFee;
    @BindView(R.id.tv_add_to_sale)
    TextView tvAddToSale;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    @BindView(R.id.rl_open_annual_fee)
    RelativeLayout rlOpenAnnualFee;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    /**
     * Tracks whether the summary text is expanded; it starts true because initView gives the
     * summary 100 lines, and the toggle button flips it.
     */
    private boolean mTextOpen = true;
    private boolean mListOpen = true;
    private AnnualFeeInfoAdapter mFeeAdapter;
    @BindView(R.id.rl_annual_fee_info)
    RelativeLayout rlAnnualFeeInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Patent row passed in as the Bean extra; getBundle replaces this default instance.
     */
    private AnnualFeePatentListBean.DataBean.RowsBean mBean = new AnnualFeePatentListBean.DataBean.RowsBean();
    private PopupWindow mPopupWindow;
    private String mEnterpriseId = "";
    /**
     * Annual fee entries returned by the fee request; the field is replaced by the response list,
     * and the popup writes selection flags straight into these entries.
     */
    private List<AnnualFeeInfoBean.DataBean> mStandFeeList = new ArrayList<>();
    /**
     * Payable entries chosen in the popup, leaving out any entry whose status is 2; a non-empty
     * list is what lets the pay button proceed.
     */
    private List<AnnualFeeInfoBean.DataBean> mAddList = new ArrayList<>();
    /**
     * Whether the popup's select-all box is in its all-selected state; item taps and box clicks
     * both read and write it, which keeps the two in step.
     */
    private boolean isSelectAll = false;
    /**
     * Comma-joined ids of the entries in mAddList, for example "12,15", sent to the payment
     * screen.
     */
    private String mId = "";
    /**
     * Sum of annual fee plus late fee over the entries in mAddList, rebuilt from zero on every
     * selection change.
     */
    private int mTotalPrice = 0;
    private List<String> mStringList = new ArrayList<>();
    private String mPatentName = "";
    private String mTypeName = "";
    private String mApplicationNum = "";
    private float mJh;
    /**
     * Holds the most recently created instance, assigned at the end of onCreate.
     */
    public static MyPatentDetailActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patent_detail);
        //把状态栏颜色置为蓝色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which sets listeners and text on the bound views.
        ButterKnife.bind(this);
        // getBundle must run before initView and the fee request, since both read mBean and
        // mEnterpriseId.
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

    /**
     * 接收从专利列表传过来的参数
     */
    private void getBundle()
    {
        // EnterpriseId is optional; without it mEnterpriseId stays the empty string, and that is
        // what the fee request sends.
        if (null != getIntent().getStringExtra("EnterpriseId"))
        {

            mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        }
        // The Bean extra is required: its getters are called right away, so a missing extra ends
        // in a NullPointerException here.
        mBean = (AnnualFeePatentListBean.DataBean.RowsBean) getIntent().getSerializableExtra("Bean");
        mTypeName = mBean.getTypeName();
        mPatentName = mBean.getPatentName();
        mApplicationNum = mBean.getPatentNo();
        // The Jh value is kept in a field so the payment screen receives the same value that the
        // reduction label is built from.
        mJh = mBean.getJh();
    }

    /**
     * 初始化控件
     */
    private void initView()
    {
        setTitle("专利详情");
        showBackBtn();

        // Without a stored token, the login screen is opened and this activity is finished.
        String token = (String) PreferencesUtils.get("token", "");

        //判断是否是登录状态
        if (TextUtils.isEmpty(token))
        {
            Intent intent = new Intent();
            intent.setClass(MyPatentDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        tvOpen.setOnClickListener(this);
        rlOpenAnnualFee.setOnClickListener(this);
        tvPayAnnualFee.setOnClickListener(this);
        tvAddToSale.setOnClickListener(this);
        // Derives the displayed reduction from 1 - Jh with two decimals and no leading zero. For
        // Jh 0.3 the format gives ".70", which becomes "70%减缴". Jh 0 gives "1.00" and Jh 1 gives
        // ".00", and both are shown as "不减缴".
        DecimalFormat df = new DecimalFormat(".00");//格式化小数
        String reduction = df.format(1 - mBean.getJh());//返回的是String类型的
        Log.e("reduction", reduction);
        if (reduction.equals("1.00"))
        {
            tvReduction.setText("不减缴");
        } else if (reduction.equals(".00"))
        {
            tvReduction.setText("不减缴");
        } else
        {
            tvReduction.setText(reduction.replace(".", "") + "%减缴");
        }
        // Type codes other than A1, A2 and A3 leave the icon the layout provides.
        if (mBean.getTypeName().equals("A1"))
        {
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getTypeName().equals("A2"))
        {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getTypeName().equals("A3"))
        {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        tvInventionTitle.setText(FontUtils.DeleteFont(mPatentName));
        tvApplicationNumber.setText("申请号：    " + mBean.getPatentNo());
        tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        tvInventor.setText("发明人：    " + FontUtils.DeleteFont(mBean.getInventor()));

        String applicationStr = FontUtils.DeleteFont(mBean.getApplicantName());

        String content = "申请人：    " + applicationStr;
        // Colors the applicant name inside the full "申请人" line blue.
        StringChangeColorUtils builder = new StringChangeColorUtils(getApplication(), content,
                applicationStr, R.color.blue_bg).fillColor();
        tvProposer.setText(builder.getResult());
        if (!TextUtils.isEmpty(mBean.getPublicationNum()))
        {
            tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        } else
        {
            tvAnnouncementNumber.setText("公告号：    ");
        }
        if (!TextUtils.isEmpty(mBean.getPublicationDate()))
        {
            tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        } else
        {
            tvAnnouncementDate.setText("公告日：    ");
        }
        tvAgent.setText(mBean.getAgent());
        // The status tag is hidden when the status name is empty. When it is shown, its color and
        // border come from the status code below, and codes outside 1 to 4 keep the layout's
        // styling.
        if (TextUtils.isEmpty(mBean.getStatusName()))
        {
            tvStatus.setVisibility(View.GONE);
        } else
        {
            tvStatus.setText(mBean.getStatusName());
        }
        if (mBean.getStatus() == 1)
        {
            tvStatus.setTextColor(getResources().getColor(R.color.blue_bg));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_blue_square);
        } else if (mBean.getStatus() == 2)
        {
            tvStatus.setTextColor(getResources().getColor(R.color.gray));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_gray_square);
        } else if (mBean.getStatus() == 3)
        {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        } else if (mBean.getStatus() == 4)
        {
            tvStatus.setTextColor(getResources().getColor(R.color.red_text));
            tvStatus.setBackgroundResource(R.drawable.round_border_stroke_red_square);
        }
        tvInfo.setText("        " + mBean.getParagraphs());
        // Starts expanded, matching mTextOpen being true; 100 lines serves as an effectively
        // unlimited height.
        tvInfo.setMaxLines(100);
        // The length counts the eight leading spaces too, so a summary shorter than 52 characters
        // never gets the expand/collapse button.
        if (tvInfo.length() < 60)
        {
            tvOpen.setVisibility(View.GONE);
        } else
        {
            tvOpen.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(manager);
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.bg_color)));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // page.
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    /**
     * 请求获取专利对应的年费信息
     */
    private void getStandYearFee()
    {
        String token = StringUtils.toString(PreferencesUtils.get("token", ""));
        // The fee list is requested per enterprise and patent number. On failure the fee section
        // is hidden, as for an empty list, and the server's message is shown; no adapter is set.
        AnnualFeeNetWork.AnnualFeeInfo(token, mEnterpriseId, mBean.getPatentNo(), new
                SuccessCallBack<AnnualFeeInfoBean>()
                {
                    @Override
                    public void onSuccess(AnnualFeeInfoBean result)
                    {
                        // The old list is cleared before the field is pointed at the response
                        // data, so earlier entries are not kept.
                        mStandFeeList.clear();
                        mStandFeeList = result.getData();
                        // With no entries the whole fee section is hidden, but initList still runs
                        // and sets an empty adapter.
                        if (mStandFeeList.size() == 0)
                        {

                            rlAnnualFeeInfo.setVisibility(View.GONE);
                        }
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean)
                    {
                        rlAnnualFeeInfo.setVisibility(View.GONE);
                        showToast(respondBean.getMsg());
                    }
                });
    }

    /**
     * 根据list的长度判断调用哪个带参构造方法
     */
    private void initList()
    {
        //判断 当list的长度大于3 单次显示3条，
        //           否则  单次展示传递过来的list.size()
        if (mStandFeeList.size() > 3)
        {
            // With more than three entries, only the first three show and the expand row stays
            // visible; for example, five entries show three until the expand row is tapped.
            // Otherwise all entries show, and the expand row is hidden because there is nothing
            // more to reveal.
            mFeeAdapter = new AnnualFeeInfoAdapter(MyPatentDetailActivity.this,
                    mStandFeeList, 3);
        } else
        {
            mFeeAdapter = new AnnualFeeInfoAdapter(MyPatentDetailActivity.this,
                    mStandFeeList, mStandFeeList.size());
            rlOpenAnnualFee.setVisibility(View.GONE);
        }
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            //收起展开阈值判断
            case R.id.tv_open:
                // Collapses the summary to two lines and relabels the button 展开, or re-expands it
                // to 100 lines and relabels it 收起.
                if (mTextOpen)
                {
                    mTextOpen = false;
                    tvInfo.setMaxLines(2);
                    tvOpen.setText("展开");
                } else
                {
                    mTextOpen = true;
                    //用最大行数模拟展开
                    tvInfo.setMaxLines(100);
                    tvOpen.setText("收起");
                }
                break;

            //点击展开刷新RecyclerView数据全部显示
            case R.id.rl_open_annual_fee:
                // A new adapter over the same list with the full count replaces the three-row one.
                // The expand row is then hidden, so this runs at most once per load.
                mFeeAdapter = new AnnualFeeInfoAdapter(MyPatentDetailActivity.this, mStandFeeList,
                        mStandFeeList.size());
                mFeeAdapter.notifyDataSetChanged();
                rvAnnualFee.setAdapter(mFeeAdapter);

                rlOpenAnnualFee.setVisibility(View.GONE);
                break;
            //返回
            case R.id.iv_back:
                // Finishes with a slide-out animation to the right.
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            //弹出待缴纳年费选择框
            case R.id.tv_pay_annual_fee:
                showBottomPopupWindow();
                break;
            //跳转到拟售卖界面
            case R.id.tv_add_to_sale:
                Intent intent = new Intent();
                // The sale screen receives the patent id as a string and tag 2.
                intent.putExtra("Id", StringUtils.toString(mBean.getId()));
                intent.putExtra("tag", 2);
                intent.setClass(MyPatentDetailActivity.this.getApplication(), PatentSaleExamineActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            default:
        }
    }

    /**
     * 底部弹框选择多条待缴纳专利
     */
    public void showBottomPopupWindow()
    {
        // Each call builds a fresh popup and list. The total, the chosen entries, their ids and
        // select-all start empty and every entry's selection flag is cleared, so an earlier
        // visit's selection neither shows nor is paid.
        mTotalPrice = 0;
        mAddList.clear();
        mStringList.clear();
        mId = "";
        isSelectAll = false;
        View view = LayoutInflater.from(this).inflate(R.layout.popup_annual_fee_info,
                null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupWindowBottom(view, mPopupWindow, MyPatentDetailActivity.this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        CheckBox cbChoice = (CheckBox) view.findViewById(R.id.cb_choice);
        TextView tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        TextView tvPay = (TextView) view.findViewById(R.id.tv_pay);
        tvTotalPrice.setText(getResources().getString(R.string.rmb) + mTotalPrice);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.bg_color)));

        //先把所有的选项都置为false，再设置选中true
        for (int i = 0; i < mStandFeeList.size(); i++)
        {
            mStandFeeList.get(i).setSelected(false);
        }
        final AnnualFeeInfoPopAdapter adapter = new AnnualFeeInfoPopAdapter
                (MyPatentDetailActivity.this,
                        mStandFeeList, false);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View itemView, int position)
            {
                // A tap selects a prefix: every entry up to and including the tapped position is
                // marked selected, and the rest unselected. Entries with status 2 are still marked
                // but are not added to the pay list, the ids or the total. For example, with four
                // entries and a tap on position 2, entries 0 to 2 are selected; if entry 1 has
                // status 2, only entries 0 and 2 are paid and summed.
                mTotalPrice = 0;
                mAddList.clear();
                mStringList.clear();
                for (int i = 0; i < mStandFeeList.size(); i++)
                {
                    if (i <= position)
                    {
                        mStandFeeList.get(i).setSelected(true);
                        if (mStandFeeList.get(i).getStatus() != 2)
                        {
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice +
                                    mStandFeeList.get(i).getAnnualFee() + mStandFeeList.get(i).getLateFee();
                            mStringList.add(mStandFeeList.get(i).getId() + "");
                        }
                    } else
                    {
                        mStandFeeList.get(i).setSelected(false);
                    }
                }
                // Tapping the last entry selects everything, so the select-all box is checked to
                // match; any earlier position unchecks it.
                if (position + 1 == mStandFeeList.size())
                {
                    cbChoice.setChecked(true);
                    isSelectAll = true;
                } else
                {
                    cbChoice.setChecked(false);
                    isSelectAll = false;
                }
                // The total is an int, so the ceiling and intValue leave it unchanged. For
                // example, a 900 fee plus a 135 late fee is shown as 1035 after the rmb prefix
                // string.
                tvTotalPrice.setText(getResources().getString(R.string.rmb) + new
                        Double(Math.ceil(mTotalPrice)).intValue
                        ());
                adapter.notifyDataSetChanged();
                // List.toString gives "[12, 15]"; stripping the brackets and spaces leaves
                // "12,15".
                String replace = mStringList.toString().replace("[", "")
                        .replace("]", "").replaceAll(" ", "");
                mId = replace;
                Log.e("Id!!!!!!!!!!!!!", mId);
            }
        });
        //关闭弹窗
        tvTitle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing via the title also clears isSelectAll, while the entries keep their
                // selection flags until the popup is opened again.
                mPopupWindow.dismiss();
                isSelectAll = false;
            }
        });

        //点击全选
        cbChoice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The box's own toggle is overridden by isSelectAll. From the not-all state it
                // selects every entry and sums the payable ones; otherwise it clears every entry,
                // both lists and the total back to zero.
                if (!isSelectAll)
                {
                    cbChoice.setChecked(true);
                    isSelectAll = true;
                    mAddList.clear();
                    mStringList.clear();
                    mTotalPrice = 0;

                    for (int i = 0; i < mStandFeeList.size(); i++)
                    {
                        mStandFeeList.get(i).setSelected(true);
                        if (mStandFeeList.get(i).getStatus() != 2)
                        {
                            mAddList.add(mStandFeeList.get(i));
                            mTotalPrice = mTotalPrice + mStandFeeList.get(i).getAnnualFee()
                                    + mStandFeeList.get(i).getLateFee();
                            // The total label is refreshed after each payable entry is added, so
                            // it ends at the full sum.
                            tvTotalPrice.setText(getResources().getString(R.string.rmb) + new
                                    Double(Math.ceil(mTotalPrice)).intValue
                                    ());
                            mStringList.add(mStandFeeList.get(i).getId() + "");

                        }
                    }
                    String replace = mStringList.toString().replace("[", "")
                            .replace("]", "").replaceAll(" ", "");
                    mId = replace;
                    Log.e("Id!!!!!!!!!!!!!", mId);
                } else
                {
                    cbChoice.setChecked(false);
                    isSelectAll = false;
                    mAddList.clear();
                    mStringList.clear();
                    for (int i = 0; i < mStandFeeList.size(); i++)
                    {
                        mStandFeeList.get(i).setSelected(false);
                    }
                    mTotalPrice = 0;
                    tvTotalPrice.setText(getResources().getString(R.string.rmb) + "0");
                }
                adapter.notifyDataSetChanged();

            }
        });

        //跳转缴费界面
        tvPay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Payment needs at least one payable entry; a selection made only of status 2
                // entries leaves mAddList empty and shows the prompt instead.
                if (mAddList.size() == 0)
                {
                    showToast("请选择待缴纳年费");
                } else
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The payment screen gets the chosen entries and the comma-joined ids. It also
                    // gets the enterprise id and the patent's name, type, application number and
                    // Jh value; the popup is dismissed after the screen starts.
                    bundle.putSerializable("List", (Serializable) mAddList);
                    bundle.putString("EnterpriseId", mEnterpriseId);
                    bundle.putString("Id", mId);
                    bundle.putString("PatentName", mPatentName);
                    bundle.putString("TypeName", mTypeName);
                    bundle.putString("ApplicationNum", mApplicationNum);
                    bundle.putFloat("JH", mJh);
                    intent.putExtras(bundle);
                    intent.setClass(MyPatentDetailActivity.this
                            .getApplication(), AnnualFeeInfoPayActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        // Only defers to the base class, so the fee list loaded in onCreate is not refreshed on
        // return.
        super.onResume();
    }


}

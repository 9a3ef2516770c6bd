/*
 * Shows the details of one patent passed in as the serializable intent extra "Bean", and offers
 * the actions a user can take on it. onCreate reads that bean into mBean, fills the header and
 * summary, then starts two requests: one for the standard annual fee rows and one for any sale
 * listing of the same patent. onResume refreshes the message badge and the VIP flag. Every button
 * click is routed through onClick to a popup or request. mPopupWindow is shared by several popups
 * and always points at the newest one, and mTypeList and mType are shared by both VIP monitoring
 * forms.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.FontUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PatentStandFeeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentStandFeeBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PatentManageNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipMonitorNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利详情
 */
public class PatentDetailActivity extends GourdBaseActivity {

    /*msg 年费信息*/
    @BindView(R.id.tv_annual_fee_info)
    TextView tvAnnualFeeInfo;
    /*msg 打开or收起*/
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    /*msg 年费列表*/
    @BindView(R.id.rv_annual_fee)
    RecyclerView rvAnnualFee;
    /*返回*/
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /*图标*/
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /*发明名称*/
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    /*申请日*/
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    /*申请号*/
    @BindView(R.id.tv_application_number)
    TextView tvApplicationNumber;
    /*发明人*/
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    /*申请人*/
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    /*公告号*/
    @BindView(R.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    /*公告日*/
    @BindView(R.id.tv_announcement_date)
    TextView tvAnnouncementDate;
    /*代理人*/
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    /*状态*/
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /*分类号*/
    @BindView(R.id.tv_ipcr_value)
    TextView tvIpcrValue;
    /*摘要*/
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /*展开收起*/
    @BindView(R.id.tv_open)
    TextView tvOpen;
    /*认领*/
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    /*委托购买*/
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /*减缓*/
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    /*抛售*/
    @BindView(R.id.tv_sale)
    TextView tvSale;
    /*马上出售*/
    @BindView(R.id.tv_sell)
    TextView tvSell;
    /*在售*/
    @BindView(R.id.tv_on_sale)
    TextView tvOnSale;
    /*加入我的*/
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    /*信息中心*/
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /*底部布局*/
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    /*消息数量*/
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /*摘要及列表布局*/
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /*竞品监控*/
    @BindView(R.id.tv_vip_monitor)
    TextView tvVipMonitor;
    /*专利领域*/
    @BindView(R.id.tv_vip_field)
    TextView tvVipField;
    /**
     * Shared by the sale, add-to-mine, message-menu, not-VIP and VIP-limit popups. Each show
     * replaces this reference, so their close listeners dismiss whichever of them was created
     * last.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts true to match the 100-line limit set in initView. The tv_open toggle flips it between
     * 100 lines and 2 lines.
     */
    private boolean mTextOpen = true;
    /**
     * True while the fee adapter is built with the full list size as its row count, and false
     * while it is built with 2. iv_open flips it.
     */
    private boolean mListOpen = true;
    /**
     * The empty instance is overwritten by getBundle before initView or either request reads it.
     */
    private AnnualFeePatentBean.DataBean.ListBean mBean = new AnnualFeePatentBean.DataBean.ListBean();
    /**
     * onSuccess of getStandYearFee replaces this reference with the server's list instead of
     * filling it. Adapters therefore wrap whatever list the field holds when they are built.
     */
    private List<PatentStandFeeBean.DataBean> mStandFeeList = new ArrayList<>();
    private PatentStandFeeAdapter mFeeAdapter;
    /**
     * Kept apart from mPopupWindow so the entrusted-purchase result popup has its own reference
     * for its button to dismiss.
     */
    private PopupWindow mSendPopup;
    /**
     * Records whether the last entrusted-purchase response had isSucc set. entrust receives the
     * same value as a parameter.
     */
    private boolean mSuccess = true;

    /**
     * Static reference assigned at the end of onCreate. It always holds the most recently created
     * instance of this screen.
     */
    public static PatentDetailActivity mActivity;

    /**
     * Filled by getSaleList. The sale popup reads only element 0, and its button is made visible
     * only when the list came back non-empty.
     */
    private List<NewPatentMallBean.DataBean.PageBean> mPatentList = new ArrayList<>();
    /**
     * Stays false until getVipInfo gets a response with non-null data. It is re-requested on every
     * onResume, and both VIP buttons read it to choose between the server check and the not-VIP
     * popup.
     */
    private boolean isVip = false;

    private PopupWindow mVipPopupWindow;
    /**
     * Rebuilt each time a VIP form opens, over the shared mTypeList, so selection flags changed in
     * place show up after notifyDataSetChanged.
     */
    private PatentFilterAdapter mTypeAdapter;

    /*类型*/
    private String mType = "";
    /**
     * Cleared and refilled by getType1 or getType2 before a VIP form is shown. The first entry
     * carries the empty value and starts selected.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bind must follow setContentView. getBundle must run before initView, getStandYearFee
        // and getSaleList, because all three read mBean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        getStandYearFee();
        getSaleList();

        // Assigned only after the requests have been started. Their callbacks run later, so it is
        // set before any result arrives.
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // Replaces the placeholder bean with the one the caller put under "Bean". Every field
        // shown and every request made on this screen comes from this object.
        mBean = (AnnualFeePatentBean.DataBean.ListBean) getIntent().getSerializableExtra("Bean");
    }

    private void initView() {

        // With no stored token, the login screen is opened and this one finished. finish only
        // schedules the close, so the rest of initView still runs on the current bean.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(PatentDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        // The activity itself is the listener for every button, so each click lands in onClick and
        // is dispatched there by view id.
        tvVipMonitor.setOnClickListener(this);
        tvVipField.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        ivOpen.setOnClickListener(this);
        tvSale.setOnClickListener(this);
        ivBack.setOnClickListener(PatentDetailActivity.this);
        tvAddToMine.setOnClickListener(PatentDetailActivity.this);
        tvBuy.setOnClickListener(PatentDetailActivity.this);
        rlMessage.setOnClickListener(PatentDetailActivity.this);
        tvClaim.setOnClickListener(PatentDetailActivity.this);
        tvSell.setOnClickListener(PatentDetailActivity.this);
        tvOnSale.setOnClickListener(PatentDetailActivity.this);

        /*图片按照什么样式显示*/
        if (mBean.getType().equals("A1")) {
            // Types A1, A2 and A3 each get their own icon. Any other type keeps the icon from the
            // layout.
            ivIcon.setImageResource(R.mipmap.icon_waiguan);
        } else if (mBean.getType().equals("A2")) {
            ivIcon.setImageResource(R.mipmap.icon_shiyong);
        } else if (mBean.getType().equals("A3")) {
            ivIcon.setImageResource(R.mipmap.icon_faming);
        }
        /*发明名称*/
        tvInventionTitle.setText(FontUtils.DeleteFont(mBean.getInventionTitle()));
        /*申请号*/
        tvApplicationNumber.setText("申请号：    " + mBean.getApplicationNum());

        /*申请日期*/
        if (!TextUtils.isEmpty(mBean.getApplicationDate())) {
            tvApplicationDate.setText("申请日：    " + DateUtils.toDate(mBean.getApplicationDate()));
        } else {
            tvApplicationDate.setText("申请日：");
        }

        /*发明人*/
        tvInventor.setText("发明人：    " + FontUtils.DeleteFont(mBean.getInventor()));
        // The applicant name is stripped by FontUtils.DeleteFont first. The same stripped string
        // is then located inside the label and coloured blue_bg, so only the name, not the prefix,
        // is coloured.
        String proposer = FontUtils.DeleteFont(mBean.getApplicationName());
        String text1 = "申请人：    " + proposer;
        StringChangeColorUtils changeColorUtil = new StringChangeColorUtils(getApplication(), text1, proposer, R.color.blue_bg).fillColor();
        tvProposer.setText(changeColorUtil.getResult());

        /*公告号*/
        tvAnnouncementNumber.setText("公告号：    " + mBean.getPublicationNum());
        /*公告日期*/
        if (!TextUtils.isEmpty(mBean.getPublicationDate())) {
            tvAnnouncementDate.setText("公告日：    " + DateUtils.toDate(mBean.getPublicationDate()));
        } else {
            tvAnnouncementDate.setText("公告日：    ");
        }
        /*分类号*/
        if (!TextUtils.isEmpty(mBean.getClassificationIpcr())) {
            // Spaces are removed before display, for example "H01L 21/00" becomes "H01L21/00". The
            // VIP field form later pre-fills the unmodified value instead.
            tvIpcrValue.setText(mBean.getClassificationIpcr().replace(" ", ""));
        } else {
            tvIpcrValue.setText("");
        }
        tvAgent.setText(mBean.getAgent());

        /*msg 1 有效 2 无效 3 待权利恢复 4 审中*/
        if (mBean.getStatus() == 1) {
            // Statuses 1 to 4 each set their own text colour, border and label. Any other status
            // leaves the layout defaults.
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

        // Eight spaces indent the first line. The limit of 100 lines matches mTextOpen starting as
        // true.
        tvInfo.setText("        " + mBean.getParagraphs());
        tvInfo.setMaxLines(100);

        // The length includes the eight indent spaces, so a 50-character summary gives 58 and
        // hides the toggle, while a 52-character one gives 60 and shows it.
        if (tvInfo.length() < 60) {
            tvOpen.setVisibility(View.GONE);
        } else {
            tvOpen.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAnnualFee.setLayoutManager(layoutManager);
        // Draws a one-unit divider in bg_color between the annual fee rows. The adapter itself is
        // attached later by initList, once the fee data arrives.
        rvAnnualFee.addItemDecoration(new DividerItemDecoration(PatentDetailActivity.this,
                0, 1, getResources().getColor(R.color.bg_color)));
        // Nested scrolling is turned off so the fee list moves with the outer scrolling layout
        // instead of scrolling on its own.
        rvAnnualFee.setNestedScrollingEnabled(false);
    }

    private void getSaleList() {
        // Asks for page "1" of the sale listings matching this patent's doc number and type. A
        // non-empty page shows tv_on_sale and keeps the page for the sale popup, and an empty page
        // hides the button. On failure the button keeps its layout visibility.
        NewMallNetWork.PatentSellList(mBean.getDocNo(), mBean.getType(), "1", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean data) {
                Log.e("Page", data.getData().getPage().size() + "");
                if (data.getData().getPage().size() != 0) {
                    tvOnSale.setVisibility(View.VISIBLE);
                    mPatentList.clear();
                    // The clear only empties the old list. The field is then pointed at the
                    // server's page list itself.
                    mPatentList = data.getData().getPage();
                } else {
                    tvOnSale.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    private void ClaimPatent() {
        // The patent key is the id and type joined by an underscore, for example id 123 and type
        // A2 give "123_A2". It is reached only from the confirm popup. Success shows the message
        // and opens AddToMineSuccessActivity with Tag 2, and failure shows the error message.
        PatentManageNetWork.ClaimPatent(StringUtils.toString(PreferencesUtils.get("token", "")),
                mBean.getId() + "_" + mBean.getType(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        showToast(data.getMsg());
                        Intent intent = new Intent();
                        intent.putExtra("Tag", 2);
                        intent.setClass(getApplication(), AddToMineSuccessActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    private void getStandYearFee() {
        // Sends the patent's publication and application dates, doc number, type, and the jh,
        // payYear and reduceYear values as strings. The standard fee rows come back in the
        // response. A failure leaves the fee list without an adapter.
        AnnualFeeNetWork.PatentStandFee(
                mBean.getPublicationDate(),
                mBean.getDocNo(),
                mBean.getType(),
                StringUtils.toString(mBean.getJh()),
                mBean.getApplicationDate(),
                StringUtils.toString(mBean.getPayYear()),
                StringUtils.toString(mBean.getReduceYear()),
                new SuccessCallBack<PatentStandFeeBean>() {
                    @Override
                    public void onSuccess(PatentStandFeeBean data) {
                        mStandFeeList.clear();
                        mStandFeeList = data.getData();
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean error) {

                    }
                });
    }

    private void initList() {
        // The third argument is the number of rows to show. Passing the full size matches
        // mListOpen starting as true.
        mFeeAdapter = new PatentStandFeeAdapter(PatentDetailActivity.this, mStandFeeList, mStandFeeList.size());
        rvAnnualFee.setAdapter(mFeeAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                // Collapsing sets a 2-line limit with the label "展开". Expanding restores 100 lines
                // with the label "收起".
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
                // Each toggle builds a new adapter over the same list, with a row count of 2 when
                // collapsing and the list size when expanding, and swaps the fold or unfold icon
                // to match.
                if (mListOpen) {
                    ivOpen.setImageResource(R.mipmap.patentlist_unfold);
                    mFeeAdapter = new PatentStandFeeAdapter(PatentDetailActivity.this, mStandFeeList, 2);
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = false;
                } else {
                    ivOpen.setImageResource(R.mipmap.patentlist_fold);
                    mFeeAdapter = new PatentStandFeeAdapter(PatentDetailActivity.this, mStandFeeList, mStandFeeList.size());
                    mFeeAdapter.notifyDataSetChanged();
                    rvAnnualFee.setAdapter(mFeeAdapter);
                    mListOpen = true;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_to_mine:
                // Add-to-mine asks for confirmation first. Only the confirm button leads to
                // ClaimPatent.
                confirm();
                break;
            case R.id.tv_buy:
                EntrustedPurchase();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_claim:
                // The tv_claim button triggers depthQuery, the record request, and not
                // ClaimPatent.
                depthQuery();
                break;
            case R.id.tv_sell:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The sale review screen receives the patent id, converted to a string, and the
                // type as "Id" and "Type".
                bundle.putString("Id", StringUtils.toString(mBean.getId()));
                bundle.putString("Type", mBean.getType());
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewPatentSaleExamineActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_on_sale:
                showSalePopupWindow();
                break;
            case R.id.tv_vip_field:
                // isVip reflects the last getVipInfo result. For a VIP the server is still asked
                // whether another condition may be added; for anyone else the not-VIP popup shows
                // at once.
                if (isVip) {
                    checkIpcr();
                } else {
                    notVip();
                }
                break;
            case R.id.tv_vip_monitor:
                if (isVip) {
                    checkPatentMonitoring();
                } else {
                    notVip();
                }
                break;
        }
    }

    private void showSalePopupWindow() {
        View contentView = getPopupWindowSaleContentView();
        // The popup is built from the first sale listing. It is reachable only through tv_on_sale,
        // which is made visible only after a non-empty listing page arrives.
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, (GourdBaseActivity) PatentDetailActivity.this);
    }

    private View getPopupWindowSaleContentView() {
        // 一个自定义的布局，作为显示的内容
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_patent_mall_buy, null);
        SimpleDraweeView sdvTradeMark = popView.findViewById(R.id.sdv_trade_mark);
        TextView tvTransitionType = popView.findViewById(R.id.tv_transition_type);
        TextView tvTradeMarkName = popView.findViewById(R.id.tv_trade_mark_name);
        TextView tvOtherGroup = popView.findViewById(R.id.tv_other_group);
        TextView tvHot = popView.findViewById(R.id.tv_hot);
        TextView tvOnSale = popView.findViewById(R.id.tv_on_sale);
        TextView tvTradeMarkClassify = popView.findViewById(R.id.tv_trade_mark_classify);
        ImageView ivDescription = popView.findViewById(R.id.iv_description);
        TextView tvTradeMarkDate = popView.findViewById(R.id.tv_trade_mark_date);
        TextView tvTradeMarkPrice = popView.findViewById(R.id.tv_trade_mark_price);
        sdvTradeMark.setImageURI(Constant.IMAGE_URL + mPatentList.get(0).getCertificatePic());
        tvTradeMarkName.setText(mPatentList.get(0).getPatentName());
        if (mPatentList != null) {
            sdvTradeMark.setImageURI(Constant.IMAGE_URL + mPatentList.get(0).getCertificatePic());
            tvTradeMarkName.setText(mPatentList.get(0).getPatentName());
            // A flag of 0 hides the hot or special-offer badge, and any other value leaves it as
            // laid out. The other-group label is always hidden here.
            if (mPatentList.get(0).getIsHot() == 0) {
                tvHot.setVisibility(View.GONE);
            }
            if (mPatentList.get(0).getSpecialOffer() == 0) {
                tvOnSale.setVisibility(View.GONE);
            }
            tvOtherGroup.setVisibility(View.GONE);
            // Shows the transfer type when one is given, and otherwise hides that label.
            if (!TextUtils.isEmpty(mPatentList.get(0).getTransferType())) {
                tvTransitionType.setText(mPatentList.get(0).getTransferType());
            } else {
                tvTransitionType.setVisibility(View.GONE);
            }

            // The listing's type name is matched against A1, A2 and A3 using the same icons as the
            // header. Other values keep the layout image.
            if (mPatentList.get(0).getTypeName().equals("A1")) {
                ivDescription.setImageResource(R.mipmap.icon_waiguan);
            } else if (mPatentList.get(0).getTypeName().equals("A2")) {
                ivDescription.setImageResource(R.mipmap.icon_shiyong);
            } else if (mPatentList.get(0).getTypeName().equals("A3")) {
                ivDescription.setImageResource(R.mipmap.icon_faming);
            }

            // The price is rounded up to a whole number after the rmb prefix, for example 1999.2
            // shows as 2000.
            tvTradeMarkPrice.setText(getString(R.string.rmb) + new Double(Math.ceil((mPatentList.get(0).getPrice()))).intValue());
            tvTradeMarkClassify.setText("申请人：" + mPatentList.get(0).getApplicantName());
            tvTradeMarkDate.setText("行业分类：" + mPatentList.get(0).getIndustryName());
            // Opens the on-sale screen with the type and doc number, slides it in from the right,
            // then finishes this screen.
            popView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", mBean.getType());
                    bundle.putString("PatentNo", mBean.getDocNo());
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), PatentOnSaleActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }
            });
            popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes whatever mPopupWindow currently holds, which is this sale popup
                    // unless another shared popup was opened after it.
                    mPopupWindow.dismiss();
                }
            });
        }
        return popView;
    }

    private void depthQuery() {
        // Sends a record labelled "专利详情认领" whose content is the applicant name followed by the doc
        // number in brackets, for example "Name(CN123)". On success it shows the message, opens
        // ManageReleaseSuccessActivity and finishes this screen. Failure is ignored.
        SearchNetWork.UnfindRecord(PatentDetailActivity.this, StringUtils.toString(
                PreferencesUtils.get("token", "")), "专利详情认领", mBean.getApplicationName() + "(" + mBean.getDocNo() + ")", new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                showToast(data.getMsg());
                Intent intent = new Intent();
                intent.setClass(getApplication(), ManageReleaseSuccessActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    private void confirm() {
        // The popup is shown first and its texts and buttons are wired afterwards on the same
        // content view. Confirming dismisses it before the claim request is sent.
        View contentView = LayoutInflater.from(PatentDetailActivity.this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, (GourdBaseActivity) PatentDetailActivity.this);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvRemind = contentView.findViewById(R.id.tv_remind);
        tvTitle.setText("确认加入我的专利？");
        tvRemind.setText("可在 管理–专利管理里查看");
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                ClaimPatent();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void EntrustedPurchase() {
        // Sends the token, the patent id as a string and the type. Any response the server answers
        // with opens the result popup, and isSucc picks its variant. A transport failure shows
        // nothing.
        MallNetWork.PatentEntrustedPurchase(
                PatentDetailActivity.this,
                StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mBean.getId()),
                mBean.getType(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        if (data.isSucc()) {
                            mSuccess = true;
                            entrust(mSuccess, data.getMsg());
                        } else {
                            mSuccess = false;
                            entrust(mSuccess, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {

                    }
                });
    }

    /**
     * On success the popup shows a sent icon and a fixed reply. On failure it shows the server's
     * message and a cancel label. Either way the button only dismisses the popup.
     */
    private void entrust(boolean success, String msg) {
        View contentView = LayoutInflater.from(PatentDetailActivity.this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mSendPopup, (GourdBaseActivity) PatentDetailActivity.this);
        ImageView ivImage = contentView.findViewById(R.id.iv_image);
        TextView tvSendStatus = contentView.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = contentView.findViewById(R.id.tv_send_remind);
        TextView tvReduceButton = contentView.findViewById(R.id.tv_reduce_button);
        if (success) {
            ivImage.setImageResource(R.mipmap.sent);
            tvSendStatus.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            tvReduceButton.setText("我知道了");
        } else {
            ivImage.setImageResource(R.mipmap.unsuccessful);
            tvSendStatus.setText("发送失败");
            tvSendRemind.setText(msg);
            tvReduceButton.setText("取消");
        }
        tvReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendPopup.dismiss();
            }
        });
    }

    /**
     * 点击显示PopupWindow弹框
     */
    private void showPopupWindow() {
        // A new content view and PopupWindow are built on every tap. They are anchored to the
        // message icon through PopupWindowUtils.showPopupDown with the given offsets.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, (GourdBaseActivity) PatentDetailActivity.this,
                contentView, -90, 15);
    }

    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // Both entries open MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already
        // in the task, the activities above it, this one included, are closed.
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatentDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The message entry also posts Event(4) on the event bus after starting
                // MainActivity. The home entry posts nothing.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored count of 0 hides the badge, and any other count is shown as text. Reading it in
        // onResume refreshes the badge each time the screen returns to the front.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
        getVipInfo();
    }


    /*msg ========================================================= VIP ======================================================= */

    /*msg Vip信息获取*/
    private void getVipInfo() {
        // Any response with non-null data marks the user as VIP, and null data clears the flag. A
        // failure leaves the previous value, which starts as false.
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean data) {
                if (data.getData() == null) {
                    isVip = false;
                } else {
                    isVip = true;
                }
            }

            @Override
            public void onFailure(RespondBean error) {

            }
        });
    }

    /*msg 专利监控*/
    private void checkPatentMonitoring() {
        // Only the string "true" in the response data opens the competitor form, after resetting
        // the type list. Any other value shows the limit popup, and a failure shows the error
        // message.
        VipMonitorNetWork.CheckPatentMonitoring(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (StringUtils.toString(data.getData()).equals("true")) {
                    getType1();
                    showBottomPopupWindow1();
                } else {
                    openVip();
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast(error.getMsg());
            }
        });
    }

    /*msg 专利领域*/
    private void checkIpcr() {
        // Same check as checkPatentMonitoring, but for the patent-field form, and a failure here
        // also shows the error message.
        VipMonitorNetWork.CheckIpcr(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                if (StringUtils.toString(data.getData()).equals("true")) {
                    getType2();
                    showBottomPopupWindow2();
                } else {
                    openVip();
                }
            }

            @Override
            public void onFailure(RespondBean error) {
                showToast(error.getMsg());
            }
        });
    }

    /*msg 不是VIP弹出框*/
    private void notVip() {
        // The popup goes into the shared mPopupWindow, so its buttons close whichever shared popup
        // is newest.
        View contentView = getNotVipContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, PatentDetailActivity.this);
    }

    private View getNotVipContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_vip_monitor, null);
        TextView tvOne = contentView.findViewById(R.id.tv_1);
        TextView tvTwo = contentView.findViewById(R.id.tv_2);
        tvOne.setText("该服务属于VIP专享服务");
        tvTwo.setText("如您需要请升级VIP");
        // Both the buy button and the close icon only dismiss this popup. Nothing else is started
        // from it.
        contentView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /*msg VIP弹出框*/
    private void openVip() {
        // Shown when the server check does not return "true". It reuses the same layout as the
        // not-VIP popup with different texts.
        View contentView = getVipContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, PatentDetailActivity.this);
    }

    private View getVipContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_vip_monitor, null);
        TextView tvOne = contentView.findViewById(R.id.tv_1);
        TextView tvTwo = contentView.findViewById(R.id.tv_2);
        tvOne.setText("您的监控领域已达上限");
        tvTwo.setText("VIP再升级可享更多权限");
        // As in the not-VIP popup, both buttons only dismiss the popup.
        contentView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /*msg 专利监控 - 类型*/
    private void getType1() {
        // The list is rebuilt from scratch and mType reset to the empty value of "不限". A type
        // chosen in an earlier form therefore does not carry over into the next submission.
        mTypeList.clear();
        mTypeList.add(new OrderTypeBean("不限", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
        mType = mTypeList.get(0).getValue();
    }

    /*msg 专利领域 - 类型*/
    private void getType2() {
        // Builds the same four entries as getType1, with the empty value selected first, for the
        // patent-field form.
        mTypeList.clear();
        mTypeList.add(new OrderTypeBean("不限", "", true));
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用新型", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
        mType = mTypeList.get(0).getValue();
    }

    /*msg 专利监控 显示*/
    public void showBottomPopupWindow1() {

        // A fresh bottom form is inflated on each call and kept in mVipPopupWindow, so the submit
        // callbacks can dismiss it later.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_competitors_conditions, null);
        mVipPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mVipPopupWindow, this);

        EditText etConditionsName = contentView.findViewById(R.id.et_conditions_name);
        EditText etApplicant = contentView.findViewById(R.id.et_applicant);
        EditText etAgentCompany = contentView.findViewById(R.id.et_agent_company);
        RecyclerView rvType = contentView.findViewById(R.id.rv_type);
        EditText etPatentField = contentView.findViewById(R.id.et_patent_field);
        EditText etInventor = contentView.findViewById(R.id.et_inventor);
        EditText etAddress = contentView.findViewById(R.id.et_address);

        TextView tvConditionsName = contentView.findViewById(R.id.tv_conditions_name);
        String text0 = "*" + "监控名称";
        // Only the leading asterisk of "*监控名称" is coloured red, marking the name as required.
        StringChangeColorUtils changeColorUtils0 = new StringChangeColorUtils(getApplication(), text0, "*", R.color.red_text).fillColor();
        tvConditionsName.setText(changeColorUtils0.getResult());

        // The applicant field is pre-filled from the patent's applicant name when there is one,
        // which alone satisfies the applicant-or-agent rule at submit.
        if (!TextUtils.isEmpty(mBean.getApplicationName())) {
            etApplicant.setText(mBean.getApplicationName());
        }

        // The type options are laid out in a grid of three columns with a white divider.
        rvType.setLayoutManager(new GridLayoutManager(PatentDetailActivity.this, 3));
        rvType.addItemDecoration(new DividerItemDecoration(this, 1, 20,
                getResources().getColor(R.color.white)));
        mTypeAdapter = new PatentFilterAdapter(this, mTypeList);
        rvType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Keeps exactly one entry selected by clearing every other flag. The tapped
                // entry's value becomes mType, which submit1 sends.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == postion) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                }
                mType = mTypeList.get(postion).getValue();
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        contentView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVipPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is dismissed only once validation passes, so a failed check keeps
                // the typed text. The name is required, and so is at least one of applicant and
                // agent company.
                if (TextUtils.isEmpty(etConditionsName.getText().toString())) {
                    showToast("请输入监控名称");
                } else {
                    if (TextUtils.isEmpty(etApplicant.getText().toString()) &&
                            TextUtils.isEmpty(etAgentCompany.getText().toString())) {
                        showToast("申请人或代理公司至少填写一个");
                    } else {
                        mVipPopupWindow.dismiss();
                        submit1(etConditionsName, etApplicant, etAgentCompany, etPatentField, etInventor, etAddress);
                    }
                }
            }
        });
    }

    private void submit1(EditText etConditionsName, EditText etApplicant, EditText etAgentCompany, EditText etPatentField,
                         EditText etInventor, EditText etAddress) {
        // Sends the six field texts plus the current mType. A response with isSucc opens
        // VipReleaseSuccessActivity and finishes this screen. The server message is shown whether
        // or not it succeeded.
        VipMonitorNetWork.CompetitorsAdd(StringUtils.toString(PreferencesUtils.get("token", "")), etConditionsName.getText().toString(),
                etApplicant.getText().toString(), etAgentCompany.getText().toString(), mType, etPatentField.getText().toString(),
                etInventor.getText().toString(), etAddress.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        if (data.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(PatentDetailActivity.this.getApplication(), VipReleaseSuccessActivity.class);
                            startActivity(intent);
                            finish();
                            mVipPopupWindow.dismiss();
                        }
                        showToast(data.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /*msg 专利领域 - 显示*/

    public void showBottomPopupWindow2() {

        // A fresh form for the patent-field condition, kept in mVipPopupWindow like the competitor
        // form so submit2 can dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_patent_filed_conditions, null);
        mVipPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowBottom(contentView, mVipPopupWindow, this);

        EditText etConditionsName = contentView.findViewById(R.id.et_conditions_name);
        RecyclerView rvType = contentView.findViewById(R.id.rv_type);
        EditText etPatentField = contentView.findViewById(R.id.et_patent_field);

        TextView tvConditionsName = contentView.findViewById(R.id.tv_conditions_name);
        TextView tvPatentField = contentView.findViewById(R.id.tv_patent_field);
        String text0 = "*" + "监控名称";
        String text3 = "*" + "专利领域";
        // Both the name label and the field label get a red asterisk, matching the two checks made
        // at submit.
        StringChangeColorUtils changeColorUtils0 = new StringChangeColorUtils(getApplication(), text0, "*", R.color.red_text).fillColor();
        tvConditionsName.setText(changeColorUtils0.getResult());
        StringChangeColorUtils changeColorUtils3 = new StringChangeColorUtils(getApplication(), text3, "*", R.color.red_text).fillColor();
        tvPatentField.setText(changeColorUtils3.getResult());

        // The field is pre-filled with the classification as stored, spaces included, unlike the
        // header which strips them.
        if (!TextUtils.isEmpty(mBean.getClassificationIpcr())) {
            etPatentField.setText(mBean.getClassificationIpcr());
        }

        rvType.setLayoutManager(new GridLayoutManager(PatentDetailActivity.this, 3));
        rvType.addItemDecoration(new DividerItemDecoration(this, 1, 20,
                getResources().getColor(R.color.white)));
        mTypeAdapter = new PatentFilterAdapter(this, mTypeList);
        rvType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The same single-selection rule as the competitor form: only the tapped entry
                // stays selected, and its value becomes mType.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == postion) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                }
                mType = mTypeList.get(postion).getValue();
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        contentView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVipPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form is dismissed only once validation passes, so a failed check keeps
                // the typed text. Both the condition name and the patent field must be non-empty
                // before submit2 runs.
                if (TextUtils.isEmpty(etConditionsName.getText().toString())) {
                    showToast("请输入监控名称");
                } else {
                    if (TextUtils.isEmpty(etPatentField.getText().toString())) {
                        showToast("请输入监控领域");
                    } else {
                        mVipPopupWindow.dismiss();
                        submit2(etConditionsName, etPatentField);
                    }
                }
            }
        });
    }

    private void submit2(EditText etConditionsName, EditText etPatentField) {
        // Sends the name, the field text and the current mType. Success leads to the same
        // release-success screen and finishes this one, and the message is shown in every
        // response.
        VipMonitorNetWork.AddIpcr(StringUtils.toString(PreferencesUtils.get("token", "")),
                etConditionsName.getText().toString(), etPatentField.getText().toString(), mType, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean data) {
                        if (data.isSucc()) {
                            Intent intent = new Intent();
                            intent.setClass(PatentDetailActivity.this.getApplication(), VipReleaseSuccessActivity.class);
                            startActivity(intent);
                            finish();
                            mVipPopupWindow.dismiss();
                        }
                        showToast(data.getMsg());
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

}

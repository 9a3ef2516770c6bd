/*
 * Shows the detail screen for one of the user's own trademarks. onCreate reads the Id and optional
 * EnterpriseId extras, wires click handling, then requests the detail record using the stored
 * token. When that record arrives, initData fills the text views and may show a renewal popup.
 * Only then is the procedure list requested, because that request needs the group type and
 * trademark number from the record. The procedure list feeds the RecyclerView and a status label
 * derived from it together with the registration date. All clicks go through the single onClick
 * switch, and onResume refreshes the unread message badge from preferences.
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
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Passing this to setOnClickListener and overriding onClick means GourdBaseActivity must implement
 * View.OnClickListener; every listener set in initView lands in the onClick switch below.
 */
public class MyTradeMarkDetailActivity extends GourdBaseActivity {

    /**
     * Record id from the Id extra; getData sends it with the detail request, so getBundle must run
     * before getData.
     */
    private String mId = "";
    /**
     * Starts empty and is overwritten only when the EnterpriseId extra is present, so the sale
     * intent forwards an empty string rather than null when the extra is absent.
     */
    private String mEnterpriseId = "";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_trade_mark_image)
    SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_registration_number)
    TextView tvRegistrationNumber;
    @BindView(R.id.tv_trade_mark_price)
    TextView tvTradeMarkPrice;
    @BindView(R.id.tv_product_service)
    TextView tvProductService;
    @BindView(R.id.tv_trade_mark_classify)
    TextView tvTradeMarkClassify;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.tv_first_trial_announcement_date)
    TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_register_announcement_date)
    TextView tvRegisterAnnouncementDate;
    @BindView(R.id.tv_effective_age)
    TextView tvEffectiveAge;
    @BindView(R.id.tv_trade_mark_type)
    TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer)
    TextView tvProposer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.rv_application_procedure)
    RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_add_to_sale)
    TextView tvAddToSale;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_trade_mark_extension)
    TextView tvTradeMarkExtension;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Begins as a default bean and is replaced by the response in getData. initData, status,
     * getTradeMarkProcedure and the click handlers all read it, so a click before the response
     * sees only default values.
     */
    private MallTradeMarkDetailBean.DataBean mBean = new MallTradeMarkDetailBean.DataBean();
    /**
     * The procedure response replaces this reference rather than filling it, and the adapter is
     * built around whichever list is current when initTradeMarkProcedure runs.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    private ApplicationProcedureAdapter mAdapter;

    /**
     * Shared by the renewal popup and the message popup; each show assigns a new window here, so a
     * dismiss in a listener acts on the most recently created one.
     */
    private PopupWindow mPopupWindow;

    /**
     * Public static reference to the most recently created instance, assigned after the detail
     * request has already started.
     */
    public static MyTradeMarkDetailActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trade_mark_detail);
        // Binding must follow setContentView so the views it looks up already exist in the window.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        getData();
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
        if (getIntent().getStringExtra("EnterpriseId") != null) {
            mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
        }
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        // With no stored token, the user is sent to LoginActivity. finish only schedules closing,
        // so the rest of this method and onCreate still run.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(MyTradeMarkDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        tvTitle.setOnClickListener(this);
        tvAddToSale.setOnClickListener(this);
        tvViewCertificate.setOnClickListener(this);
        // The renewal entry is always hidden here, so renewal is reached through the popup shown
        // by extension.
        tvTradeMarkExtension.setVisibility(View.GONE);
        rlMessage.setOnClickListener(this);
    }

    private void getData() {
        // The token is read from preferences as a string. On failure the server's message is
        // shown as a toast, the screen keeps its initial values and no procedure request is made.
        MallNetWork.TradeMarkDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mId,
                new SuccessCallBack<MallTradeMarkDetailBean>() {
                    @Override
                    public void onSuccess(MallTradeMarkDetailBean bean) {
                        mBean = bean.getData();
                        initData();
                        // Chained here because the procedure request needs fields from the freshly
                        // received bean.
                        getTradeMarkProcedure();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        showToast(bean.getMsg());
                    }
                });
    }

    private void initData() {
        // The picture path from the bean is appended to the base URL constant.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        // The name is the first non-empty of getFtmchin and getFtmeng, falling back to getFtmpy
        // even when that is empty.
        if (!TextUtils.isEmpty(mBean.getFtmchin())) {
            tvTradeMarkName.setText(mBean.getFtmchin());
        } else if (!TextUtils.isEmpty(mBean.getFtmeng())) {
            tvTradeMarkName.setText(mBean.getFtmeng());
        } else {
            tvTradeMarkName.setText(mBean.getFtmpy());
        }
        tvTradeMarkPrice.setText(getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(mBean.getGroupType()));
        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());
        String s = "";
        // Each small-class entry goes on its own line with a trailing newline, so ["A","B"]
        // becomes "A\nB\n".
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            s += mBean.getSmallClass().get(i) + "\n";
        }
        tvProductService.setText(s);
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        tvTradeMarkClassify.setVisibility(View.GONE);
        // Dates arrive as yyyyMMdd and are split into fixed substrings, so "20120315" shows as
        // 2012-03-15. The value must be at least 8 characters long.
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            tvApplicationDate.setText("申请日期：" +
                    mBean.getFsqdate().substring(0, 4) + "-" + mBean.getFsqdate().substring(4, 6) + "-" + mBean.getFsqdate().substring(6, 8));
        }
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" +
                    mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-"
                    + mBean.getFzcdate().substring(6, 8));
            // The renewal check runs only when a registration date exists, since the window is
            // measured from it.
            extension();
        }
        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告日期：" +
                    mBean.getFcsdate().substring(0, 4) + "-" + mBean.getFcsdate().substring(4, 6) + "-"
                    + mBean.getFcsdate().substring(6, 8));
        }
        // The registration announcement line reuses the same Fzcdate value as the registration
        // date line.
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegisterAnnouncementDate.setText("注册公告日期：" +
                    mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-"
                    + mBean.getFzcdate().substring(6, 8));
        }
        // The expiry part is shown only when both the registration date and Fjzdate are present;
        // otherwise only the label is set.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) +
                    mBean.getFjzdate().substring(0, 4) + "-" + mBean.getFjzdate().substring(4, 6) + "-"
                    + mBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + mBean.getSqr());
        tvAddress.setText("地址：" + mBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());
        // A sale status of 2 hides the add-to-sale button; any other value leaves it as laid out.
        if (mBean.getSaleStatus() == 2) {
            tvAddToSale.setVisibility(View.GONE);
        }
        // The server-provided status name is shown when present; otherwise its view is hidden.
        if (!TextUtils.isEmpty(mBean.getStatusName())) {
            tvStatusName.setText(mBean.getStatusName());
        } else {
            tvStatusName.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否有续展时间
     */
    private void extension() {
        //注册日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        // Two calendars start from the same registration date: cal becomes the window start and
        // cal2 the window end.
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        String registrationDate = mBean.getFzcdate();
        Date registrationDateD = null;
        try {
            registrationDateD = simpleDateFormat.parse(registrationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both calendars get the parsed date. If parsing failed, this receives the null left from
        // the catch block.
        cal.setTime(registrationDateD);
        cal2.setTime(registrationDateD);
        //注册满十年前后各六个月
        cal.add(Calendar.YEAR, 10);
        // The year is added before the month, so 20080101 gives a start of 20170701 and an end of
        // 20180701.
        cal.add(Calendar.MONTH, -6);
        cal2.add(Calendar.YEAR, 10);
        cal2.add(Calendar.MONTH, 6);
        Date date = cal.getTime();
        Date date2 = cal2.getTime();
        Date dnow = new Date(System.currentTimeMillis());//当前时间
        String dateStr = simpleDateFormat.format(date);//注册满十年前六个月的时间格式化
        String dateStr2 = simpleDateFormat.format(date2);//注册满十年后六个月的时间格式化
        String dnowStr = DateUtils.formatDate(dnow, "yyyyMMdd");
        // Date.compareTo returns -1, 0 or 1. a == -1 means the start is before now, and b == -1
        // means now is before the end, so both bounds are exclusive. With the example window, the
        // popup shows only on days strictly between 20170701 and 20180701.
        int a = date.compareTo(dnow);
        int b = dnow.compareTo(date2);
        if (a == -1 && b == -1) {//如果注册日期+9.5年<当前时间<注册日期+10.5年
            extensionPop();
        }
    }

    /**
     * Inflates the renewal prompt and shows it centred. Confirm dismisses it and opens
     * TradeMarkExtensionActivity; cancel only dismisses it.
     */
    private void extensionPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_tm_extension, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, this);
        View confirm = contentView.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getApplication(), TradeMarkExtensionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        View cancel = contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void getTradeMarkProcedure() {
        // Keyed on the group type and trademark number of mBean, so it is only meaningful after
        // getData's success has replaced the default bean.
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(),
                new SuccessCallBack<TradeMarkProcedure>() {
                    @Override
                    public void onSuccess(TradeMarkProcedure bean) {
                        // The old list is emptied first, then the field is pointed at the list
                        // from the response.
                        mProcedureList.clear();
                        mProcedureList = bean.getData().getList();
                        initTradeMarkProcedure();
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure, the server's message is shown as a toast and the procedure
                        // list stays as it was.
                        showToast(bean.getMsg());
                    }
                });
    }

    /**
     * Each call creates a new vertical layout manager and a new adapter over the current list,
     * then derives the status from that same list.
     */
    private void initTradeMarkProcedure() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(linearLayoutManager);
        mAdapter = new ApplicationProcedureAdapter(this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
        status();
    }

    private String mStatusName = "";

    /**
     * Only the first procedure entry is consulted. With a registration date, a getRqzt of "0"
     * gives the invalid label and anything else the completed label. Without one, an empty getRqzt
     * gives the rejected label, an application date gives the in-progress label, and otherwise the
     * awaiting label is used. A null or empty list gives the other label in both branches.
     */
    private void status() {
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {//注册日期不为空
            if (mProcedureList != null && mProcedureList.size() > 0) {
                if ("0".equals(mProcedureList.get(0).getRqzt())) {
                    mStatusName = "商标无效";
                } else {
                    mStatusName = "注册完成";
                }
            } else {
                mStatusName = "其他";
            }
        } else {//注册日期为空
            if (mProcedureList != null && mProcedureList.size() > 0) {
                if (TextUtils.isEmpty(mProcedureList.get(0).getRqzt())) {
                    mStatusName = "已驳回";
                } else if (!TextUtils.isEmpty(mBean.getFsqdate())) {
                    mStatusName = "受理中";
                } else {
                    mStatusName = "等待受理";
                }
            } else {
                mStatusName = "其他";
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for every listener registered in initView. Each forward navigation
        // uses the right-slide transition, and closing uses the left one.
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_add_to_sale:
                Intent ntent = new Intent();
                // The bean id is sent as a string, together with tag 1 and the EnterpriseId that
                // was received, so TMSaleExamineActivity gets the same context this screen was
                // opened with.
                ntent.putExtra("Id", StringUtils.toString(mBean.getId()));
                ntent.putExtra("tag", 1);
                ntent.putExtra("EnterpriseId", mEnterpriseId);
                ntent.setClass(getApplication(), TMSaleExamineActivity.class);
                startActivity(ntent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_view_certificate:
                Intent intent = new Intent();
                // Passes the certificate picture value from the bean unchanged as ImageUrl.
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_trade_mark_extension:
                Intent intent1=new Intent();
                intent1.setClass(this,TradeMarkExtensionActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds the menu content, then anchors it below rlMessage with the offsets -90 and 15.
     */
    private void showPopupWindow() {
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, MyTradeMarkDetailActivity.this, view, -90, 15);
    }

    /**
     * 创建PopupWindow的内容视图
     */
    private View getPopupWindowContentView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(MyTradeMarkDetailActivity.this).inflate(R.layout.popup_message, null);
        View home = contentView.findViewById(R.id.tv_home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTradeMarkDetailActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and removes
                // the activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mPopupWindow.dismiss();
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        View message = contentView.findViewById(R.id.tv_message);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTradeMarkDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same navigation as home, plus the Tag extra 2 and a posted Event(4).
                intent.putExtra("Tag", 2);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // message_count is stored as an int. Zero hides the badge; any other value is shown as
        // text, so the badge is refreshed each time the screen returns.
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }
}

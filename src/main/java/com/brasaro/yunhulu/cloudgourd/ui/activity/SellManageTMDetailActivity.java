/*
 * Shows the details of one trademark the user has listed for sale. The record id comes from the
 * launching intent, and a user with no stored token is sent to the login screen. The detail
 * request fills mBean, and only its success callback renders the views and starts the procedure
 * request. That request takes its group type and registration number from mBean, so it cannot run
 * earlier. Its result fills mProcedureList, which feeds the RecyclerView adapter and, together
 * with the registration date, decides the status label set in status().
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TradeMarkTypeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ApplicationProcedureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商标详情
 */
public class SellManageTMDetailActivity extends GourdBaseActivity {

    /**
     * ButterKnife fills these fields in onCreate through the generated binding, so they are
     * non-null only after ButterKnife.bind(this) and until the binding is unbound.
     */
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
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_view_certificate)
    TextView tvViewCertificate;
    @BindView(R.id.tv_trade_mark_extension)
    TextView tvTradeMarkExtension;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_bought_detail)
    TextView tvBoughtDetail;

    /**
     * Record id read from the "Id" intent extra; it stays null if the extra is absent, because
     * getStringExtra replaces the empty default.
     */
    private String mId = "";
    /**
     * Starts as an empty bean so the certificate click has an object to read before the detail
     * request returns; it is replaced in the detail success callback.
     */
    private MallTradeMarkDetailBean.DataBean mBean = new MallTradeMarkDetailBean.DataBean();
    /**
     * Procedure rows from the second request; status() only reads index 0 and guards against null
     * and an empty list.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Last computed status label; status() sets it on every path before showing it.
     */
    private String mStatusName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_manage_tm_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Order matters: the id must be read before getData() sends it, and initView() registers
        // the click handlers first.
        getBundle();
        initView();
        getData();
    }

    private void getBundle() {
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        // A missing or empty stored token starts LoginActivity and finishes this screen; the
        // method still goes on to register its click listeners.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        tvTitle.setOnClickListener(this);
        tvViewCertificate.setOnClickListener(this);
        tvTradeMarkExtension.setOnClickListener(this);
    }

    private void getData() {
        // Sends the stored token and the record id; on success the views are filled before the
        // procedure request starts, because that request needs fields from mBean.
        MallNetWork.TradeMarkDetail(StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<MallTradeMarkDetailBean>() {
            @Override
            public void onSuccess(MallTradeMarkDetailBean mallTradeMarkDetailBean) {
                mBean = mallTradeMarkDetailBean.getData();
                initData();

                getTradeMarkProcedure();
            }

            // A failed detail request shows the server message and never starts the procedure
            // request, so the procedure list and status label keep their layout defaults.
            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initData() {
        // The image path from the bean is appended to the fixed base URL held in Constant.
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mBean.getPicUrl());
        tvTradeMarkName.setText(mBean.getFtmchin());
        // The price is rounded up to a whole number before display, e.g. 1999.2 becomes 2000 and
        // 1999.0 stays 1999.
        tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + (new Double((Math.ceil(mBean.getPrice()))).intValue()));
        tvRegistrationNumber.setText("注册号：" + mBean.getTrademarkNo());
        tvViewCertificate.setOnClickListener(this);
        // Sale status picks which counters show: 0 hides the status text, 1 hides both counters, 2
        // hides only the bought count, 3 shows everything; any other value leaves the layout
        // defaults.
        if (mBean.getSaleStatus() == 0) {
            tvSaleStatus.setVisibility(View.GONE);
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvBoughtDetail.setText(StringUtils.toString(mBean.getBuyNum()));
        } else if (mBean.getSaleStatus() == 1) {
            tvSaleStatus.setText("审核中");
            tvViews.setVisibility(View.GONE);
            tvBoughtDetail.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 2) {
            tvSaleStatus.setText("已上架");
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvBoughtDetail.setVisibility(View.GONE);
        } else if (mBean.getSaleStatus() == 3) {
            tvSaleStatus.setText("交易中");
            tvViews.setText(StringUtils.toString(mBean.getPviews()));
            tvBoughtDetail.setText(StringUtils.toString(mBean.getBuyNum()));
        }

        String productService = "";
        // Joins each small-class entry on its own line, leaving a trailing newline; an empty list
        // gives an empty string.
        for (int i = 0; i < mBean.getSmallClass().size(); i++) {
            productService += mBean.getSmallClass().get(i) + "\n";
        }

        tvProductService.setText(productService);
        tvTradeMarkClassify.setText("商标分类：" + mBean.getGroupType() + "-" + mBean.getGroupName());
        // Dates are compact digit strings cut into year, month and day, e.g. "20150321" becomes
        // "2015-03-21". A non-empty value shorter than 8 characters makes substring throw.
        if (!TextUtils.isEmpty(mBean.getFsqdate())) {
            tvApplicationDate.setText("申请日期：" + mBean.getFsqdate().substring(0, 4) + "-" + mBean.getFsqdate().substring(4, 6) + "-" + mBean.getFsqdate().substring(6, 8));
        }

        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegistrationDate.setText("注册日期：" + mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-" + mBean.getFzcdate().substring(6, 8));
        }

        if (!TextUtils.isEmpty(mBean.getFcsdate())) {
            tvFirstTrialAnnouncementDate.setText("初审公告日期：" + mBean.getFcsdate().substring(0, 4) + "-" + mBean.getFcsdate().substring(4, 6) + "-" + mBean.getFcsdate().substring(6, 8));
        }

        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            tvRegisterAnnouncementDate.setText("注册公告日期：" + mBean.getFzcdate().substring(0, 4) + "-" + mBean.getFzcdate().substring(4, 6) + "-" + mBean.getFzcdate().substring(6, 8));
        }

        // The validity line shows the end date only when both the registration date and the end
        // date are present; otherwise only the label is shown.
        if (!TextUtils.isEmpty(mBean.getFzcdate()) && !TextUtils.isEmpty(mBean.getFjzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + mBean.getFjzdate().substring(0, 4) + "-" + mBean.getFjzdate().substring(4, 6) + "-" + mBean.getFjzdate().substring(6, 8));
        } else {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        }

        // The numeric type code is turned into display text by TradeMarkTypeUtils.
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mBean.getFsblx()));
        tvProposer.setText("申请人：" + mBean.getSqr());
        tvAddress.setText("地址：" + mBean.getFaddr());
        tvOrganizationName.setText("机构：" + mBean.getFdlzz());
    }

    private void getTradeMarkProcedure() {
        // Runs only after mBean is filled, because the group type and registration number come
        // from it.
        SearchNetWork.TradeMarkProcedure(mBean.getGroupType(), mBean.getTrademarkNo(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                // The old list is emptied and then replaced by the server's list. If getList()
                // returns null, the field becomes null, and status() checks for that.
                mProcedureList.clear();
                mProcedureList = tradeMarkProcedure.getData().getList();

                // Each successful response builds a new layout manager and adapter over the
                // current list and then recomputes the status.
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    private void initTradeMarkProcedure() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(layoutManager);
        mAdapter = new ApplicationProcedureAdapter(SellManageTMDetailActivity.this, mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);

        // Must follow the assignment of mProcedureList, since the status depends on its first row.
        status();
    }

    /**
     * 判断商标状态
     * 有注册日期：流程不为空时，第0条记录rqzt为0则为商标无效，否则为注册完成；流程为空则为其他
     * 无注册日期：流程不为空时，第0条记录rqzt为空则为已驳回，否则申请日期不为空为受理中，反之为等待受理；流程为空则为其他
     */
    private void status() {
        // Example: with a registration date and a first row whose rqzt is "0", the result is 商标无效.
        // Without a registration date, an empty rqzt gives 已驳回, while a non-empty rqzt gives 受理中
        // or 等待受理 depending on the application date.
        if (!TextUtils.isEmpty(mBean.getFzcdate())) {
            //有注册日期
            if (mProcedureList != null && mProcedureList.size() > 0) {
                //流程不为空
                if ("0".equals(mProcedureList.get(0).getRqzt())) {
                    mStatusName = "商标无效";
                } else {
                    mStatusName = "注册完成";
                }
            } else {
                //其他
                mStatusName = "其他";
            }
        } else {
            //无注册日期
            if (mProcedureList != null && mProcedureList.size() > 0) {
                //流程不为空
                if (TextUtils.isEmpty(mProcedureList.get(0).getRqzt())) {
                    //已驳回
                    mStatusName = "已驳回";
                } else {
                    //rqzt有值，申请日期不为空则为受理中，否则为等待受理
                    if (!TextUtils.isEmpty(mBean.getFsqdate())) {
                        //受理中
                        mStatusName = "受理中";
                    } else {
                        mStatusName = "等待受理";
                    }
                }
            } else {
                //其他
                mStatusName = "其他";
            }
        }

        // Every branch above assigns mStatusName, so the label always shows one of the five
        // values.
        tvStatusName.setText(mStatusName);
    }

    @Override
    public void onClick(View view) {
        // The title view is the back control: it finishes with a slide-out animation. The
        // certificate view opens the picture screen.
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                break;
            case R.id.tv_view_certificate:
                //跳转图片预览页面
                Intent intent = new Intent();
                // Passes the certificate image URL from the loaded bean; before the detail request
                // returns, this reads the empty initial bean.
                intent.putExtra("ImageUrl", mBean.getCertificatePic());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            default:
                break;
        }
    }
}

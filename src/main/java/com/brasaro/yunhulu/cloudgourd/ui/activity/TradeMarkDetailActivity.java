/*
 * Shows one trademark's details and offers actions on it. The trademark comes in as a serialized
 * search result under the "TradeMarkDetail" extra. onCreate reads that bean first, because every
 * later step reads mListBean: initData fills the static fields, getTradeMarkProcedure loads the
 * application steps and then derives a status label, and getSaleList checks for sale listings to
 * decide whether the on-sale button shows. The status label in mStatusName and the listings in
 * mTradeMarkBean are filled by network callbacks and read later by the add-to-mine,
 * entrust-purchase and sale-popup actions. The message, sale and confirm popups share
 * mPopupWindow, while the entrust result uses its own mSendPopup.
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
import android.widget.ImageView;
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
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkDetailActivity extends GourdBaseActivity {

    @BindView(R.id.sdv_trade_mark_image) SimpleDraweeView sdvTradeMarkImage;
    @BindView(R.id.tv_trade_mark_name) TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_classify) TextView tvTradeMarkClassify;
    @BindView(R.id.tv_registration_number) TextView tvRegistrationNumber;
    @BindView(R.id.rv_application_procedure) RecyclerView rvApplicationProcedure;
    @BindView(R.id.tv_product_service) TextView tvProductService;
    @BindView(R.id.tv_application_date) TextView tvApplicationDate;
    @BindView(R.id.tv_registration_date) TextView tvRegistrationDate;
    @BindView(R.id.tv_first_trial_announcement_date) TextView tvFirstTrialAnnouncementDate;
    @BindView(R.id.tv_announcement_number) TextView tvAnnouncementNumber;
    @BindView(R.id.tv_effective_age) TextView tvEffectiveAge;
    @BindView(R.id.tv_trade_mark_type) TextView tvTradeMarkType;
    @BindView(R.id.tv_proposer) TextView tvProposer;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_organization_name) TextView tvOrganizationName;
    @BindView(R.id.tv_add_to_mine) TextView tvAddToMine;
    @BindView(R.id.tv_buy) TextView tvBuy;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rl_message) RelativeLayout rlMessage;
    @BindView(R.id.tv_message_count) TextView tvMessageCount;
    @BindView(R.id.tv_status_name) TextView tvStatusName;
    @BindView(R.id.tv_sell) TextView tvSell;
    @BindView(R.id.tv_on_sale) TextView tvOnSale;
    /**
     * The search result this screen shows. It is set once in getBundle and read by nearly every
     * method, so it must be set before any of them runs.
     */
    private SearchTradeMarkBean.DataBean.ListBean mListBean;
    private ApplicationProcedureAdapter mAdapter;
    /**
     * Procedure steps from the server. The success callback replaces this reference outright, and
     * the first entry decides between the rejected and the accepted branches in status().
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mProcedureList = new ArrayList<>();
    /**
     * Status label sent with the add-to-mine and entrust requests. It stays empty until the
     * procedure request succeeds and status() runs, so an action taken before then sends an empty
     * label.
     */
    private String mStatusName = "";
    /**
     * Shared by the message, sale and add-to-mine popups. Each new popup overwrites this
     * reference, so a dismiss handler acts on whichever popup was shown most recently.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mSendPopup;
    /**
     * Result of the last entrust request; it is only passed on to entrust().
     */
    private boolean mSuccess = true;
    /**
     * Static reference to the running instance, assigned in onCreate and cleared in onDestroy.
     */
    public static TradeMarkDetailActivity mActivity;
    /**
     * Sale listings for this mark; only element 0 is ever displayed.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mTradeMarkBean = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Must run before initData, getTradeMarkProcedure and getSaleList, since all of them
        // dereference mListBean.
        getBundle();
        initView();
        initData();
        // Both this request and getSaleList are asynchronous; their callbacks update the views
        // after onCreate has returned.
        getTradeMarkProcedure();
        mActivity = this;
        getSaleList();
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

    private void initView(){
        // With no stored token the user is sent to LoginActivity. finish() only schedules closing,
        // so the rest of onCreate, including the network requests, still runs on this instance.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))){
            Intent intent = new Intent();
            intent.setClass(TradeMarkDetailActivity.this,LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The activity itself is the click listener; onClick dispatches on the view id.
        tvTitle.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvAddToMine.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        tvSell.setOnClickListener(this);
        tvOnSale.setOnClickListener(this);
    }

    private void getBundle(){
        mListBean = (SearchTradeMarkBean.DataBean.ListBean) getIntent().getSerializableExtra("TradeMarkDetail");
    }

    private void getSaleList(){
        // Queries sale listings by group type and registration number, passing "1" and "" as the
        // remaining arguments. A non-empty page shows tvOnSale and keeps the list for the sale
        // popup. A failure is ignored, so the button keeps its layout visibility.
        NewMallNetWork.TradeMarkSellList(mListBean.getGroupType(), mListBean.getSbh(), "1", "", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                Log.e("Page",newTradeMarkMallBean.getData().getPage().size()+"");
                if (newTradeMarkMallBean.getData().getPage().size() != 0){
                    tvOnSale.setVisibility(View.VISIBLE);
                    // The previous list is emptied before the reference is replaced by the
                    // server's page list.
                    mTradeMarkBean.clear();
                    mTradeMarkBean = newTradeMarkMallBean.getData().getPage();
                }else {
                    tvOnSale.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }
    private void initData(){
        sdvTradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mListBean.getPicUrl());
        // Strips the red font tags that search highlighting wraps around matched text, so "<font
        // color='red'>AB</font>C" becomes "ABC".
        String showName = mListBean.getShowName().replace("<font color='red'>", "").replace("</font>", "");    //字符串去除标签
        tvTradeMarkName.setText(showName);
        tvTradeMarkClassify.setText(getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(mListBean.getGroupType()));
        tvRegistrationNumber.setText(getString(R.string.registration_number) + mListBean.getSbh());
        String product = "";
        // Each goods/services item goes on its own line, trailing newline included. A null list
        // leaves the text empty.
        if (mListBean.getSmallClass() != null){
            for (int i = 0; i < mListBean.getSmallClass().size() ; i++) {
                product += mListBean.getSmallClass().get(i) + "\n";
            }
        }
        tvProductService.setText(product);
        // The date is expected in yyyyMMdd form and is sliced into yyyy-MM-dd; "abcdefgh" becomes
        // "abcd-ef-gh". A non-empty string shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(mListBean.getSqdate())) {                    //申请时间
            tvApplicationDate.setText(getString(R.string.application_date) + mListBean.getSqdate().substring(0, 4) + "-"
                    + mListBean.getSqdate().substring(4, 6) + "-"
                    + mListBean.getSqdate().substring(6, 8));
        }else
            tvApplicationDate.setText(getString(R.string.application_date));
        if (!TextUtils.isEmpty(mListBean.getZcdate())) {
            tvRegistrationDate.setText(getString(R.string.registration_date) + mListBean.getZcdate().substring(0, 4) + "-"
                    + mListBean.getZcdate().substring(4, 6) + "-"
                    + mListBean.getZcdate().substring(6, 8));
        }else
            tvRegistrationDate.setText(getString(R.string.registration_date));
        // Same eight-character slicing as above, with the label written inline instead of taken
        // from resources.
        if (!TextUtils.isEmpty(mListBean.getCsdate())) {                //初审公告
            tvFirstTrialAnnouncementDate.setText("初审公告：" + mListBean.getCsdate().substring(0, 4) + "-"
                    + mListBean.getCsdate().substring(4, 6) + "-"
                    + mListBean.getCsdate().substring(6, 8));
        }else
            tvFirstTrialAnnouncementDate.setText("初审公告：");
        // The announcement value is parsed as an int. A negative value such as "-1" shows the
        // label alone, "12" shows the label followed by 12, and a non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(mListBean.getGgq())){
            if (Integer.parseInt(mListBean.getGgq()) < 0){
                tvAnnouncementNumber.setText(getString(R.string.announcement_number));
            }else
                tvAnnouncementNumber.setText(getString(R.string.announcement_number) + mListBean.getGgq());
        }else
            tvAnnouncementNumber.setText(getString(R.string.announcement_number));
        // The validity period needs both dates. They are shown raw and unformatted, joined by a
        // hyphen.
        if (!TextUtils.isEmpty(mListBean.getZcdate()) && !TextUtils.isEmpty(mListBean.getJzdate())) {
            tvEffectiveAge.setText(getString(R.string.effective_age_colon) + mListBean.getZcdate()
                    + "-" + mListBean.getJzdate());
        }else
            tvEffectiveAge.setText(getString(R.string.effective_age_colon));
        tvTradeMarkType.setText(getString(R.string.trade_mark_type) + TradeMarkTypeUtils.getTradeMarkType(mListBean.getSblx()));
        tvProposer.setText(getString(R.string.proposer_colon) + mListBean.getSqr());
        tvAddress.setText(getString(R.string.address_colon) + mListBean.getAddress());
        tvOrganizationName.setText(getString(R.string.organization_name_colon) + mListBean.getDlzz());
    }

    private void getTradeMarkProcedure(){
        // On success the list is replaced and the procedure view built. On failure only a toast
        // appears, so status() never runs and mStatusName stays empty.
        SearchNetWork.TradeMarkProcedure(mListBean.getGroupType(), mListBean.getSbh(), new SuccessCallBack<TradeMarkProcedure>() {
            @Override
            public void onSuccess(TradeMarkProcedure tradeMarkProcedure) {
                mProcedureList.clear();
                mProcedureList = tradeMarkProcedure.getData().getList();
                initTradeMarkProcedure();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * A new adapter is built on every call with the current list reference. Because the callback
     * reassigns mProcedureList, the adapter has to be created after that reassignment to show the
     * new data.
     */
    private void initTradeMarkProcedure(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvApplicationProcedure.setLayoutManager(manager);
        mAdapter = new ApplicationProcedureAdapter(this,mProcedureList);
        rvApplicationProcedure.setAdapter(mAdapter);
        // Runs after the adapter is set up because it reads the freshly assigned mProcedureList.
        status();
    }

    private void status(){
        // Precedence: a registration date always wins. Otherwise the first procedure entry
        // decides: an empty rqzt means rejected; if rqzt is set, an application date means in
        // progress and no application date means waiting. With a null or empty list the label is
        // the catch-all. Example: no zcdate, first entry rqzt "x", sqdate set gives "受理中".
        if (!TextUtils.isEmpty(mListBean.getZcdate())) {
            mStatusName = "注册完成";
        }else if(mProcedureList != null && mProcedureList.size() > 0){
            if (TextUtils.isEmpty(mProcedureList.get(0).getRqzt())){
                mStatusName = "已驳回";
            }else {
                if (!TextUtils.isEmpty(mListBean.getSqdate())) {
                    mStatusName = "受理中";
                }else {
                    mStatusName = "等待受理";
                }
            }
        }else {
            mStatusName = "其他";
        }
        tvStatusName.setText(mStatusName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_add_to_mine:
                confirm();
                break;
            case R.id.tv_buy:
                EntrustedPurchase();
                break;
            case R.id.rl_message:
                showPopupWindow();
                break;
            case R.id.tv_sell:
                // Passes the id, converted to a string, and the group type to
                // NewTMSaleExamineActivity. This screen stays open underneath.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("Id",StringUtils.toString(mListBean.getId()));
                bundle.putString("GroupType",mListBean.getGroupType());
                intent.putExtras(bundle);
                intent.setClass(getApplication(),NewTMSaleExamineActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_on_sale:
                showSalePopupWindow();
                break;
        }
    }

    /**
     * Anchored below rlMessage with offsets -90 and 15, both passed to
     * PopupWindowUtils.showPopupDown.
     */
    private void showPopupWindow(){
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(rlMessage, mPopupWindow, this, contentView,-90,15);
    }

    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_message, null);
        // Both menu entries start MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the
        // activities above an existing MainActivity in the task. Neither entry dismisses the popup
        // here.
        contentView.findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TradeMarkDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
            }
        });
        contentView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TradeMarkDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The message entry also posts Event(4) after launching MainActivity, for any
                // EventBus subscriber to act on.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
            }
        });
        return contentView;
    }

    /**
     * Reached only from tvOnSale, which getSaleList makes visible only after it has stored a
     * non-empty listing page.
     */
    private void showSalePopupWindow(){
        View contentView = getPopupWindowSaleContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView,mPopupWindow,this);
    }

    private View getPopupWindowSaleContentView(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_trade_mark_mall_buy,null);
        SimpleDraweeView sdvTradeMark = contentView.findViewById(R.id.sdv_trade_mark);
        TextView tvSaleTradeMarkName = contentView.findViewById(R.id.tv_trade_mark_name);
        TextView tvOtherGroup = contentView.findViewById(R.id.tv_other_group);
        TextView tvHot = contentView.findViewById(R.id.tv_hot);
        TextView tvSaleOnSale = contentView.findViewById(R.id.tv_on_sale);
        TextView tvSaleTradeMarkClassify = contentView.findViewById(R.id.tv_trade_mark_classify);
        TextView tvTradeMarkDate = contentView.findViewById(R.id.tv_trade_mark_date);
        TextView tvTradeMarkPrice = contentView.findViewById(R.id.tv_trade_mark_price);
        // Only the first listing fills the popup. When mTradeMarkBean is null, the views keep
        // their layout content and no buttons are wired.
        if (mTradeMarkBean != null){
            sdvTradeMark.setImageURI(Constant.TRADE_MARK_URL + mTradeMarkBean.get(0).getPicUrl());
            // The name falls back from getFtmchin to getFtmeng to getFtmpy, taking the first
            // non-empty one; the last is used even if it is empty.
            if(!TextUtils.isEmpty(mTradeMarkBean.get(0).getFtmchin())){
                tvSaleTradeMarkName.setText(mTradeMarkBean.get(0).getFtmchin());
            }else if (!TextUtils.isEmpty(mTradeMarkBean.get(0).getFtmeng())){
                tvSaleTradeMarkName.setText(mTradeMarkBean.get(0).getFtmeng());
            }else {
                tvSaleTradeMarkName.setText(mTradeMarkBean.get(0).getFtmpy());
            }
            // A flag of 0 hides that badge; any other value leaves it as laid out.
            if (mTradeMarkBean.get(0).getIsHot() == 0){
                tvHot.setVisibility(View.GONE);
            }
            if (mTradeMarkBean.get(0).getSpecialOffer() == 0){
                tvSaleOnSale.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mTradeMarkBean.get(0).getOtherGroup())){
                tvOtherGroup.setVisibility(View.GONE);
            }else
                tvOtherGroup.setVisibility(View.VISIBLE);
            // The price is rounded up to a whole number before display: 1999.2 becomes 2000
            // through Math.ceil and intValue.
            tvTradeMarkPrice.setText(getResources().getString(R.string.rmb) + new Double(Math.ceil(mTradeMarkBean.get(0).getPrice())).intValue());
            tvSaleTradeMarkClassify.setText("商标分类：" + mTradeMarkBean.get(0).getGroupType() + "-" + mTradeMarkBean.get(0).getGroupName());
            // Same yyyyMMdd slicing as initData. An empty date leaves the layout's text unchanged.
            if(!TextUtils.isEmpty(mTradeMarkBean.get(0).getFzcdate())){
                tvTradeMarkDate.setText("注册日期：" + mTradeMarkBean.get(0).getFzcdate().substring(0, 4) + "-"
                        + mTradeMarkBean.get(0).getFzcdate().substring(4, 6) + "-"
                        + mTradeMarkBean.get(0).getFzcdate().substring(6, 8));
            }
            // Buy opens TradeMarkOnSaleActivity for this group type and registration number, then
            // closes this screen.
            contentView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("GroupType",mListBean.getGroupType());
                    bundle.putString("TradeMarkNumber",mListBean.getSbh());
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), TradeMarkOnSaleActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }
            });
            contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }
        return contentView;
    }
    /**
     * Confirm dismisses the popup and then sends the add-to-mine request; cancel only dismisses
     * it.
     */
    private void confirm(){
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_add_to_mine, null);
        mPopupWindow = new PopupWindow(popView);
        PopupWindowUtils.showPopupWindowCenter(popView,mPopupWindow,this);
        popView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                addToMine();
            }
        });
        popView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void addToMine(){
        // Sends the stored token, the id as a string, the group type and the current status label.
        // On success it shows the server message and opens AddToMineSuccessActivity with Tag 1; a
        // failure shows nothing.
        MallNetWork.AddToMine(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mListBean.getId()), mListBean.getGroupType(), mStatusName, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                showToast(baseRequestBean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("Tag", 1);
                intent.setClass(getApplication(),AddToMineSuccessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void EntrustedPurchase(){
        // onSuccess can still carry a response whose isSucc is false. Both outcomes show the
        // entrust popup, and only the image and text differ. The onFailure callback shows nothing.
        MallNetWork.EntrustedPurchase(this, StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mListBean.getId()), mListBean.getGroupType(), mStatusName, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                if (baseRequestBean.isSucc()){
                    mSuccess = true;
                    entrust(mSuccess,baseRequestBean.getMsg());
                }else {
                    mSuccess = false;
                    entrust(mSuccess,baseRequestBean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    private void entrust(boolean success,String msg){
        // Uses mSendPopup rather than mPopupWindow, so its dismiss button closes this popup even
        // after another popup has been shown.
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_officer_reduction, null);
        mSendPopup = new PopupWindow(popView);
        PopupWindowUtils.showPopupWindowCenter(popView, mSendPopup, this);
        ImageView ivImage = popView.findViewById(R.id.iv_image);
        TextView tvSendStatus = popView.findViewById(R.id.tv_send_status);
        TextView tvSendRemind = popView.findViewById(R.id.tv_send_remind);
        TextView tvReduceButton = popView.findViewById(R.id.tv_reduce_button);
        if (success){
            ivImage.setImageResource(R.mipmap.sent);
            tvSendStatus.setText("请求已发送成功");
            tvSendRemind.setText("顾问稍后联系您");
            tvReduceButton.setText("我知道了");
        }else {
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

    @Override
    protected void onResume() {
        super.onResume();
        if ((int) PreferencesUtils.get("message_count", 0) == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setText(StringUtils.toString(PreferencesUtils.get("message_count", 0)));
            tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

}

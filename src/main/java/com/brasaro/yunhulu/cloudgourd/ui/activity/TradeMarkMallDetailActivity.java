/*
 * Shows one trademark listing received as JSON in the "Json" extra. getBundle parses it into
 * mBean, and initView fills the title and the text fields. hasRecord asks the server whether this
 * user already has a record for the listing id and, if so, locks the buy button. initPicture shows
 * up to five image URLs in a horizontal strip. Taps on the buy and customer-service buttons go
 * through onClick, and a successful buy locks the button the same way hasRecord does.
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

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.PictureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallDetailBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkMallDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.rv_tm_picture)
    RecyclerView rvTmPicture;//商标图片
    @BindView(R.id.tv_buy)
    TextView tvBuy;//购买
    @BindView(R.id.tv_trade_mark_name_value)
    TextView tvTradeMarkNameValue;//商标名称值
    @BindView(R.id.tv_register_value)
    TextView tvRegisterValue;//注册号/申请号值
    @BindView(R.id.tv_approved_product_value)
    TextView tvApprovedProductValue;//核定使用商品名称
    @BindView(R.id.tv_right_status_value)
    TextView tvRightStatusValue;//权利状态值
    @BindView(R.id.tv_assignment_fee_value)
    TextView tvAssignmentFeeValue;//转让费值
    @BindView(R.id.tv_expiration_date_value)
    TextView tvExpirationDateValue;//有效期
    @BindView(R.id.tv_other_type_value)
    TextView tvOtherTypeValue;//其他类值
    @BindView(R.id.tv_idea)
    TextView tvIdea;//想法

    /**
     * Overwritten by getBundle before any other step reads it.
     */
    private TradeMarkMallDetailBean mBean = new TradeMarkMallDetailBean();
    /**
     * Raw JSON taken from the intent; it holds the row serialized by the mall list.
     */
    private String mJson = "";

    private List<String> mPictureList = new ArrayList<>();

    private PictureAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getBundle runs first because initView, hasRecord and initPicture all read mBean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_mall_detail);
        ButterKnife.bind(this);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        getBundle();
        initView();
        hasRecord();
        initPicture();


    }

    /**
     * Gson copies fields of the serialized row onto TradeMarkMallDetailBean by matching names.
     */
    private void getBundle() {
        mJson = getIntent().getStringExtra("Json");
        mBean = new Gson().fromJson(mJson, TradeMarkMallDetailBean.class);

    }

    private void initView() {


        // Same token gate as the mall list: the login screen opens and finish is called, but the
        // setup below still runs in this call.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            //登陆
            Intent intent = new Intent();
            intent.setClass(TradeMarkMallDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

        showBackBtn();

        setTitle(mBean.getTrademarkName());

        // Both buttons route to onClick.
        tvBuy.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);

        //商标名称
        tvTradeMarkNameValue.setText(mBean.getTrademarkName());
        //注册号/申请号
        tvRegisterValue.setText(mBean.getName());

        //核定使用商品名称
        tvApprovedProductValue.setText(mBean.getApprovedProduct());
        //权利状态
        tvRightStatusValue.setText(mBean.getRightState());

        //转让费
        tvAssignmentFeeValue.setText(mBean.getTransferPrice());
        //有效期
        tvExpirationDateValue.setText(mBean.getValidPeriod());
        //其他类
        tvOtherTypeValue.setText(mBean.getOtherCategory());

        //想法
        tvIdea.setText(mBean.getIdea());
    }

    /**
     * Sends the token, the listing id and "1". The reply data is converted to a string and parsed
     * as a boolean, so only the text "true" (any case) locks the button; any other value leaves it
     * active.
     */
    private void hasRecord() {
        MallNetWork.HasRecord(StringUtils.toString(PreferencesUtils.get("token", ""))
                , StringUtils.toString(mBean.getId()), "1", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        if (Boolean.parseBoolean(StringUtils.toString(response.getData()))) {
                            // This reply arrives after initView set the click listener.
                            // setOnClickListener makes a view clickable again, so the later
                            // setClickable(false) is the one that holds.
                            tvBuy.setText("购买中");
                            tvBuy.setBackgroundResource(R.color.blue_bg);
                            tvBuy.setClickable(false);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean reason) {
                        showToast(reason.getMsg());
                    }
                });
    }

    /**
     * Collects the non-empty image fields in order 1 to 5 and skips the empty ones, so list
     * positions do not follow field numbers. For example, if only images 1 and 3 exist, position 1
     * is image 3.
     */
    private void initPicture() {

        mPictureList.clear();
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getTrademarkImg1()))) {
            if (mBean.getTrademarkImg1() != null) {
                mPictureList.add(StringUtils.toString(mBean.getTrademarkImg1()));
            }
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getTrademarkImg2()))) {
            if (mBean.getTrademarkImg2() != null) {
                mPictureList.add(StringUtils.toString(mBean.getTrademarkImg2()));
            }
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getTrademarkImg3()))) {
            if (mBean.getTrademarkImg3() != null) {
                mPictureList.add(StringUtils.toString(mBean.getTrademarkImg3()));
            }
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getTrademarkImg4()))) {
            if (mBean.getTrademarkImg4() != null) {
                mPictureList.add(StringUtils.toString(mBean.getTrademarkImg4()));
            }
        }
        if (!TextUtils.isEmpty(StringUtils.toString(mBean.getTrademarkImg5()))) {
            if (mBean.getTrademarkImg5() != null) {
                mPictureList.add(StringUtils.toString(mBean.getTrademarkImg5()));
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The images scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTmPicture.setLayoutManager(manager);
        mAdapter = new PictureAdapter(this,mPictureList);
        rvTmPicture.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The tapped URL is passed to the picture screen as "ImageUrl".
                intent.putExtra("ImageUrl", mPictureList.get(position));
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // tv_buy goes straight to buy(). tv_custom_service checks the token first and opens either
        // login or ChatIntentActivity.
        switch (v.getId()) {
            case R.id.tv_buy:
                buy();
                break;
            case R.id.tv_custom_service:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(this,LoginActivity.class);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent();
                    intent.setClass(getApplication(),ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Posts the token, the listing id and "1". The server's message is always shown as a toast,
     * but the button is locked only when isSucc is true. A failure only shows a toast and leaves
     * the button active.
     */
    private void buy() {
        MallNetWork.MallBuy(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mBean.getId())
                , "1", new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        showToast(response.getMsg());
                        if (response.isSucc())
                        {
                            tvBuy.setText("购买中");
                            tvBuy.setBackgroundResource(R.color.blue_bg);
                            tvBuy.setClickable(false);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean reason) {
                        showToast(reason.getMsg());
                    }
                });
    }
}

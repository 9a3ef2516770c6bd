/*
 * Shows one trademark registration order. The order number from the launching intent drives two
 * token-authenticated requests: one fills the detail views, the other loads the order's process
 * steps into a vertical list. The detail callback also records the contract status, which later
 * decides what a tap on the contract row opens. Tapping a step opens a picture viewer over only
 * the steps that carry an image. When the signing screen returns its result code, both requests
 * run again, so the views show the new contract state.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.TMOrderDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.OrderNetWork;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class TMRegisterOrderDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_number)
    TextView tvTradeMarkNumber;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.rl_line_contract)
    RelativeLayout rlLineContract;
    @BindView(R.id.rv_order_flow)
    RecyclerView rvOrderFlow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;


    /**
     * Order number read from the launching intent, and replaced by the one the signing screen
     * returns; every request and every launched screen uses it.
     */
    private String mOrderNumber;

    /**
     * Process steps shown in the list; each flow response replaces them wholesale, and both the
     * adapter and the item click handler index into them.
     */
    private List<OrderProcessBean.DataBean>  mOrderProcess=new ArrayList<>();


    /**
     * Contract status as a string, set only when the detail response arrives; until then it is
     * null, so a tap on the contract row matches no branch and does nothing.
     */
    private String mSignedContract;

    private OrderProcessAdapter mAdapter;

    /**
     * Request code for the signing screen; onActivityResult reloads only when this and the
     * returned result code both match.
     */
    public static int REQUEST_CODE=1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_register_order_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle reads the order number and starts both requests, so it must run after binding;
        // the callbacks write into the bound views.
        getBundle();
        initView();
    }

    private void getBundle(){
        mOrderNumber=getIntent().getStringExtra("OrderNumber");
        getOrderDetail();
        getOrderProcess();
    }

    private void initView(){
        showBackBtn();
        setTitle(getString(R.string.order_detail));
        rlLineContract.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFlow.setLayoutManager(linearLayoutManager);
        // The trademark name and number rows stay hidden; the detail callback still fills their
        // text but never shows them.
        tvName.setVisibility(View.GONE);
        tvTradeMarkName.setVisibility(View.GONE);
        tvNumber.setVisibility(View.GONE);
        tvTradeMarkNumber.setVisibility(View.GONE);
        rvOrderFlow.setNestedScrollingEnabled(false);
    }


    private void getOrderDetail(){
        PayNetWork.TMOrderDetail(StringUtils.toString(PreferencesUtils.get("token","")),mOrderNumber
                , new SuccessCallBack<TMOrderDetailBean>() {
                    @Override
                    public void onSuccess(TMOrderDetailBean entity) {
                        Log.e("Gson1",new Gson().toJson(entity));
                        tvTitleName.setText(entity.getData().getSubject());
                        tvSetMealSelected.setText(entity.getData().getBody());

                        // Expects at least one detail entry, because the field name of the first
                        // entry prefixes the whole classification text.
                        String mType=entity.getData().getDetail().get(0).getFieldName()+"-";
                        String mTypeName= "";
                        // Each type name is appended with a full-width comma, and the substring
                        // below cuts the trailing one. For field name F and type names A and B,
                        // the loop yields "A，B，" and the final text is "F-A，B".
                        for (int i=0;i<entity.getData().getDetail().size();i++){
                            mTypeName=mTypeName + entity.getData().getDetail().get(i).getTypeName()+"，";
                        }
                        mTypeName=mType + mTypeName.substring(0, mTypeName.length()-1);
                        tvClassify.setText(mTypeName);

                        // Channel "wx" maps to the WeChat string and "alipay" to the Alipay
                        // string; any other value gets a fixed literal label.
                        if(StringUtils.toString(entity.getData().getChannel()).equals("wx")){
                            tvPayType.setText(getString(R.string.wechat));
                        }else if (StringUtils.toString(entity.getData().getChannel()).equals("alipay")){
                            tvPayType.setText(getString(R.string.alipay));
                        }else {
                            tvPayType.setText("线下支付");
                        }

                        tvTradeMarkName.setText(StringUtils.toString(entity.getData().getExtendColumn1()));
                        tvTradeMarkNumber.setText(StringUtils.toString(entity.getData().getExtendColumn2()));

                        tvOrderNumber.setText(StringUtils.toString(entity.getData().getOrderid()));
                        // createAt is formatted with DateUtils.formatPhpTime using a date-only
                        // pattern.
                        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd",entity.getData().getCreateAt()));

                        tvOrderStatus.setText(OrderDetailUtils.OrderStatus(entity.getData().getStatus()));

                        // When the charged amount differs from the list amount, the list amount is
                        // shown rounded up and struck through. For example, an amount of 1299.2
                        // shows a crossed-out 1300.
                        if (entity.getData().getActualAmount() != entity.getData().getAmount()){
                            tvTotalPrice.setText(""+new Double(Math.ceil(entity.getData().getAmount())).intValue());
                            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvTotalPrice.setVisibility(View.VISIBLE);
                        }
                        // The charged amount is rounded up to a whole number before display, so
                        // 99.01 shows as 100 after the currency string.
                        int  price = new Double(Math.ceil(entity.getData().getActualAmount())).intValue();
                        tvPrice.setText(getString(R.string.rmb)+StringUtils.toString((Integer)price));

                        mSignedContract= StringUtils.toString(entity.getData().getContractStatus());
                        // Status "0" means unsigned: with a PDF URL present it shows a grey fixed
                        // literal label, otherwise the red not-signed text. "1" shows grey signed
                        // text, "2" hides the contract row, and any other value leaves the row as
                        // it was.
                        if (mSignedContract.equals("0")){
                            if (entity.getData().getPdfUrl() != null){
                                tvSigned.setText("合同生成中");
                                tvSigned.setTextColor(getResources().getColor(R.color.gray));
                            }else {
                                tvSigned.setText(getString(R.string.not_signed));
                                tvSigned.setTextColor(getResources().getColor(R.color.red_text));
                            }
                        }else if(mSignedContract.equals("1")){
                            tvSigned.setText(getString(R.string.signed));
                            tvSigned.setTextColor(getResources().getColor(R.color.gray));
                        }else if(mSignedContract.equals("2")){
                            rlLineContract.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean exception) {
                        Log.e("GsonF",new Gson().toJson(exception));

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_line_contract:
                // Unsigned orders open the signing screen for a result, so this screen can reload
                // afterwards. Signed orders open the contract detail with no result expected, and
                // other statuses do nothing.
                if ("0".equals(mSignedContract)){
                    Intent intent1 = new Intent();
                    intent1.putExtra("OrderNumber",mOrderNumber);
                    intent1.setClass(this, SignElectronicContractActivity.class);
                    startActivityForResult(intent1,REQUEST_CODE);
                }else if("1".equals(mSignedContract)){
                    Intent intent1 = new Intent();
                    intent1.putExtra("OrderNumber",mOrderNumber);
                    intent1.setClass(this, ContractDetailActivity.class);
                    startActivity(intent1);
                }
                break;

        }
    }


    private void getOrderProcess(){
        // Fetches the process steps for the current order using the stored token and two fixed
        // string arguments; a failure leaves the list unchanged.
        OrderNetWork.OrderFlow(StringUtils.toString(PreferencesUtils.get("token","")),mOrderNumber,"100","1",
                new SuccessCallBack<OrderProcessBean>() {
                    @Override
                    public void onSuccess(OrderProcessBean entity) {
                        // clear() empties the list the current adapter still holds, before the
                        // field is pointed at the response list. initList then builds a fresh
                        // adapter over that response list.
                        mOrderProcess.clear();
                        mOrderProcess =entity.getData();
                        initList();

                    }

                    @Override
                    public void onFailure(RespondBean exception) {

                    }
                });
    }




    /**
     * Builds a new adapter on every call. Full image URLs are collected only for steps with a
     * non-empty image path, each prefixed with Constant.IMAGE_URL, so the image list can be
     * shorter than the step list.
     */
    private void initList(){
        List<String> images=new ArrayList<>();
        for (int i=0;i<mOrderProcess.size();i++){
            if (!TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                images.add(Constant.IMAGE_URL+mOrderProcess.get(i).getImgUrl());
            }
        }
        mAdapter=new OrderProcessAdapter(getApplication(),mOrderProcess);
        rvOrderFlow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Map the list position to its index among the entries that have an image
                int mPosition=position;
                // Every step before the tapped one that lacks an image shifts the index down by
                // one. With steps [image, none, image], tapping position 2 gives index 1, which is
                // the second image.
                for (int i=0;i<position;i++){
                    if(TextUtils.isEmpty(mOrderProcess.get(i).getImgUrl())){
                        mPosition=mPosition-1;
                    }
                }
                Intent intent1 = new Intent();
                Bundle bundle=new Bundle();
                bundle.putInt("Position",mPosition);
                // images is built as an ArrayList, so the cast holds; the viewer receives the
                // whole image list plus the start index.
                bundle.putStringArrayList("Image", (ArrayList<String>) images);
                intent1.putExtras(bundle);
                intent1.setClass(getApplication(), OrderFlowPictureActivity.class);
                startActivity(intent1);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when both codes match, which is the case where the signing screen
        // returned a result carrying the order number.
        if (resultCode==SignElectronicContractActivity.RESULT_CODE && requestCode==REQUEST_CODE) {
            mOrderNumber=data.getStringExtra("OrderNumber");
            getOrderDetail();
            getOrderProcess();
        }
    }
}

/*
 * Shows one patent demand handed over by the list screen and offers contact, clue and solution
 * actions for it. onCreate binds the views, getBundle reads the PageBean from the intent extra
 * "Bundle", initView fills every label from that bean, and addView reports a view of the demand by
 * its demandId. initView has to run after getBundle, because the bean assigned to mBean at
 * construction is replaced there. onClick sends the user to login when no token is stored and to
 * chat otherwise, and passes demandId as "Id" to the clue and solution screens.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentDemandBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class PatentDemandDetailActivity extends GourdBaseActivity {


    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_clues)
    TextView tvClues;
    @BindView(R.id.tv_solve)
    TextView tvSolve;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_transfer_type)
    TextView tvTransferType;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_patent)
    RelativeLayout rlPatent;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_patent_title)
    TextView tvPatentTitle;
    @BindView(R.id.tv_solve_number)
    TextView tvSolveNumber;
    @BindView(R.id.tv_clue)
    TextView tvClue;
    /**
     * Replaced in getBundle; if the intent has no "Bundle" extra, getSerializableExtra returns
     * null and this field becomes null.
     */
    private PatentDemandBean.DataBean.PageBean mBean = new PatentDemandBean.DataBean.PageBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_demand_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        addView();
    }

    private void getBundle() {
        mBean = (PatentDemandBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        showBackBtn();
        setTitle("详情");
        tvService.setOnClickListener(this);
        tvClues.setOnClickListener(this);
        tvSolve.setOnClickListener(this);
        tvPatentTitle.setText(mBean.getConsumername());
        // createAt is passed to DateUtils.formatPhpTime together with a year-month-day pattern.
        tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日",mBean.getCreateAt()));
        tvDescription.setText("求购描述："+mBean.getContent());
        // A null or empty transfer type shows the label with no value after it.
        if(!TextUtils.isEmpty(mBean.getTransferType())){
            tvTransferType.setText("转让类型："+mBean.getTransferType());
        }else{
            tvTransferType.setText("转让类型：");
        }
        // The full hint and its price part are handed to StringChangeColorUtils with
        // R.color.yellow_golden, and its result becomes the price text.
        String price = StringUtils.toString(mBean.getPrice());
        String priceHint = "预算价格：" + price;
        StringChangeColorUtils colorUtils = new StringChangeColorUtils(this,priceHint, price, R.color.yellow_golden)
                .fillColor();
        tvPrice.setText(colorUtils.getResult());
        // Joining with an empty string gives setText a String, whatever type the getter returns.
        tvView.setText(""+mBean.getPviews());
        tvClue.setText(""+mBean.getClueNum());
        tvSolveNumber.setText(""+mBean.getPlanNum());
        // The image address is Constant.IMAGE_URL followed by the bean's headimage path.
        sdvImage.setImageURI(Constant.IMAGE_URL+mBean.getHeadimage());
        // authorizationType 0 shows "已授权"; any other value shows "授权未下证".
        if(mBean.getAuthorizationType() == 0){
            tvLawStatus.setText("法律状态：已授权");
        }else{
            tvLawStatus.setText("法律状态：授权未下证");
        }

        // A1, A2 and A3 select the design, utility model and invention labels; any other non-empty
        // type leaves tvType with its layout text.
        if(!TextUtils.isEmpty(mBean.getType())){
            if(mBean.getType().equals("A1")){
                tvType.setText("专利类型：外观专利");
            }else if(mBean.getType().equals("A2")){
                tvType.setText("专利类型：实用新型专利");
            }else if(mBean.getType().equals("A3")){
                tvType.setText("专利类型：发明专利");
            }
        }else{
            tvType.setText("专利类型：");
        }
    }

    /**
     * Sends the view report and ignores both the success and the failure response.
     */
    private void addView() {
        DemandNetWork.addView(StringUtils.toString(mBean.getDemandId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onFailure(RespondBean respondBean) {

            }

            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_service) {
            // The stored token defaults to ""; an empty value means no user is logged in.
            String login = (String) PreferencesUtils.get("token", "");
            if (TextUtils.isEmpty(login)) {
                Intent loginIntent = new Intent();
                loginIntent.setClass(this, LoginActivity.class);
                startActivity(loginIntent);
            } else {
                Intent intent = new Intent();
                intent.setClass(getApplication(), ChatIntentActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_clues) {
            Intent intent1 = new Intent();
            // demandId is passed as a string under "Id", the same key used for SolveActivity
            // below.
            intent1.putExtra("Id",StringUtils.toString(mBean.getDemandId()));
            intent1.setClass(getApplication(),CluesActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
        } else if (id == R.id.tv_solve) {
            Intent intent2 = new Intent();
            intent2.putExtra("Id",StringUtils.toString(mBean.getDemandId()));
            intent2.setClass(getApplication(),SolveActivity.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
        }
    }
}

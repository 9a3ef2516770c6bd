/*
 * Shows one patent-demand record, handed over by the launching Intent, as a read-only detail
 * screen. onCreate inflates the layout, binds the TextView fields with ButterKnife, reads the
 * serialized record into mBean, then initView writes each field into its labelled view. mBean is
 * the only state these steps share, so the record must be read before initView runs.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyPatentDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class MyPatentDemandDetailActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_transfer_type)
    TextView tvTransferType;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_solve)
    TextView tvSolve;
    @BindView(R.id.tv_clue)
    TextView tvClue;

    /**
     * getBundle replaces this default instance, and the view code reads only the replaced value.
     */
    private MyPatentDemandBean.DataBean.PageBean mBean = new MyPatentDemandBean.DataBean.PageBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patent_demand_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding looks up views that setContentView inflated, so this call must come after it.
        ButterKnife.bind(this);
        getBundle();

        initView();
    }

    private void getBundle() {
        // The caller must store a PageBean under the key "Bundle". If that extra is absent, mBean
        // becomes null.
        mBean = (MyPatentDemandBean.DataBean.PageBean) getIntent().
                getSerializableExtra("Bundle");
    }

    @Override
    public void onClick(View view) {

    }

    private void initView() {
        showBackBtn();
        setTitle("我的专利需求详情");
        // The title line shows the record's creation time, formatted as year, month and day
        // through DateUtils.formatPhpTime.
        tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvContent.setText("专利需求需求：" + mBean.getContent());
        tvTransferType.setText("转让类型：" + mBean.getTransferType());
        // Authorization type 0 shows the granted label. Every other value shows the
        // granted-but-certificate-not-issued label.
        if (mBean.getAuthorizationType() == 0) {
            tvLawStatus.setText("法律状态：已授权");
        } else
            tvLawStatus.setText("法律状态：授权未下证");
        // Codes A1, A2 and A3 each map to a patent-type label. Any other code leaves tvPatentType
        // with its layout text, and a null type throws here.
        if (mBean.getType().equals("A1"))
            tvPatentType.setText("专利类型：外观专利");
        else if (mBean.getType().equals("A2"))
            tvPatentType.setText("专利类型：实用新型专利");
        else if (mBean.getType().equals("A3"))
            tvPatentType.setText("专利类型：发明专利");
        // The price goes through Integer.valueOf and is appended after the budget label.
        // StringChangeColorUtils then colours only the price part of the full string golden.
        String price = StringUtils.toString(Integer.valueOf(mBean.getPrice()));
        String price2 = "预算价格：" + price;
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(this, price2, price, R.color.yellow_golden)
                .fillColor();
        tvPrice.setText(stringChangeColorUtils.getResult());
        // Concatenating with "" turns each count into text before it reaches setText.
        tvView.setText("" + mBean.getPviews());
        tvClue.setText("" + mBean.getClueNum());
        tvSolve.setText("" + mBean.getPlanNum());
    }
}

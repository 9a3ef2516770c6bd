/*
 * Shows one of my trademark demands, handed over by MyDemandActivity under the key "Bundle", as a
 * read-only detail screen: the date, the demand, the classes, the budget and the view, clue and
 * solution counts. It is the trademark counterpart of MyPatentDemandDetailActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyTradeMarkDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

public class TmMyDemandDetailActivity extends GourdBaseActivity {

    private MyTradeMarkDemandBean.DataBean.PageBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_my_demand_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        mBean = (MyTradeMarkDemandBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("我的商标需求详情");
        ((TextView) findViewById(R.id.tv_date)).setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        ((TextView) findViewById(R.id.tv_content)).setText("商标需求：" + mBean.getContent());
        ((TextView) findViewById(R.id.tv_classify)).setText("商标分类：" + mBean.getGroupTypes());
        // 只给预算金额上色
        String price = StringUtils.toString(mBean.getPrice());
        ((TextView) findViewById(R.id.tv_price)).setText(
                new StringChangeColorUtils(this, "预算价格：" + price, price, R.color.yellow_golden).fillColor().getResult());
        ((TextView) findViewById(R.id.tv_view)).setText("" + mBean.getPviews());
        ((TextView) findViewById(R.id.tv_clue)).setText("" + mBean.getClueNum());
        ((TextView) findViewById(R.id.tv_solve)).setText("" + mBean.getPlanNum());
    }

    @Override
    public void onClick(View view) {

    }
}

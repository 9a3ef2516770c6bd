/*
 * Shows a single trademark purchase request that the list screen passes in as a Serializable extra
 * under "Bundle". onCreate binds the views, reads the bean, fills the texts and image from it,
 * then reports a view to the server through DemandNetWork.addView. The service button checks for a
 * stored token and opens either LoginActivity or ChatIntentActivity. The clues and solve buttons
 * pass the demand id as the string extra "Id" to their screens.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 详情页   商标需求
 */

public class TradeMarkDemandDetailActivity extends GourdBaseActivity {

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_trade_mark)
    RelativeLayout rlTradeMark;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_clues)
    TextView tvClues;
    @BindView(R.id.tv_solve)
    TextView tvSolve;
    @BindView(R.id.tv_solve_number)
    TextView tvSolveNumber;
    @BindView(R.id.tv_clue)
    TextView tvClue;

    /**
     * Holds the bean being shown; getBundle replaces this empty default with the intent extra.
     */
    private TradeMarkDemandBean.DataBean.PageBean mBean = new TradeMarkDemandBean.DataBean.PageBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_demand_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle must run before initView, because initView reads every displayed field from
        // mBean.
        getBundle();
        initView();
        addView();
    }

    private void getBundle() {
        // The cast relies on the sender putting a PageBean under "Bundle", as
        // TradeMarkDemandActivity does.
        mBean = (TradeMarkDemandBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
    }

    private void initView() {
        showBackBtn();
        setTitle("详情");
        tvService.setOnClickListener(this);
        tvClues.setOnClickListener(this);
        tvSolve.setOnClickListener(this);
        tvTitle.setText(mBean.getConsumername());
        // createAt is formatted with a year-month-day pattern that uses Chinese unit characters.
        tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mBean.getCreateAt()));
        tvDescription.setText("求购描述：" + mBean.getContent());
        tvClassify.setText("商标分类：" + mBean.getGroupTypes());
        String price = StringUtils.toString(mBean.getPrice());
        String string = "预算价格：" + price;
        // The price is passed on its own as well as inside the label, so StringChangeColorUtils
        // can colour that part in yellow_golden. For example, price "5000" gives "预算价格：5000", with
        // the "5000" part coloured.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(this, string, price, R.color.yellow_golden).fillColor();
        tvPrice.setText(stringChangeColorUtils.getResult());
        // Prefixing with "" makes setText receive a String whatever type the getter returns.
        tvView.setText("" + mBean.getPviews());
        tvClue.setText("" + mBean.getClueNum());
        tvSolveNumber.setText("" + mBean.getPlanNum());
        // The image address is Constant.IMAGE_URL followed by the bean's headimage path.
        sdvImage.setImageURI(Constant.IMAGE_URL + mBean.getHeadimage());
    }

    private void addView() {
        // Reports one view of this demand by its id; both callbacks are empty, so the displayed
        // view count does not change.
        DemandNetWork.addView(StringUtils.toString(mBean.getDemandId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean tmDemandDetailReponse) {

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                // The token is read from preferences with an empty default; an empty token sends
                // the user to LoginActivity.
                String token = (String) PreferencesUtils.get("token", "");
                if (TextUtils.isEmpty(token)) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, LoginActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_clues:
                Intent intent1 = new Intent();
                // The demand id is sent as a string under "Id", the same as for SolveActivity
                // below.
                intent1.putExtra("Id", StringUtils.toString(mBean.getDemandId()));
                intent1.setClass(getApplication(), CluesActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_solve:
                Intent intent2 = new Intent();
                intent2.putExtra("Id", StringUtils.toString(mBean.getDemandId()));
                intent2.setClass(getApplication(), SolveActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }
}

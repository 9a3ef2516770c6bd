/*
 * Shows the annual fee comparison page for one country in an embedded AgentWeb view, starting with
 * "中国". getData fetches that country's entries and loads the first entry's HTML content. Tapping
 * the country label opens AnnualFeeCountryActivity, and its result reloads the page for the chosen
 * country.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeeContrastActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    /**
     * Country of the page shown: the initial one passed to getData in onCreate, then each choice
     * whose page loaded. A failed load puts it back on the label.
     */
    private String mCountry = "中国";
    private List<AnnualFeeContrastBean.DataBean> mList = new ArrayList<>();

    @BindView(R.id.rl_web_view)
    RelativeLayout rlWebView;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_contrast);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getData(mCountry);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvCountry.setOnClickListener(this);

    }

    /**
     * Only the first entry's content is shown, so the response must hold at least one entry. The
     * viewport meta tag is prepended to fix the page width at 400. On failure the message is shown,
     * and the previous page stays with its country back on the label.
     */
    private void getData(final String country) {
        AnnualFeeNetWork.GetAnnualFeeContrast(country, new SuccessCallBack<AnnualFeeContrastBean>() {
            @Override
            public void onSuccess(AnnualFeeContrastBean object) {
                mList.clear();
                mList = object.getData();
                StringBuffer dom = new StringBuffer();
                dom.append("<meta name='viewport' content='width=400' />").append(mList.get(0).getContent());
                loadWeb(dom.toString());
                mCountry = country;
            }

            @Override
            public void onFailure(RespondBean failureMsg) {
                tvCountry.setText(mCountry);
                showToast(failureMsg.getMsg());
            }
        });
    }

    /**
     * Builds an AgentWeb inside rlWebView on the first call, filling the parent (-1 is
     * match_parent) with an indicator of height 2 in the blue status color. It then loads the HTML
     * string directly as UTF-8 text.
     */
    private void loadWeb(String html) {
        if (mAgentWeb != null) {
            mAgentWeb.getLoader().loadData(html, "text/html; charset=UTF-8", null);
            return;
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlWebView, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 2)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("");
        mAgentWeb.getLoader().loadData(html, "text/html; charset=UTF-8", null);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_country) {
            // Sends the currently shown country to the chooser; request code 1 ties the answer
            // back to onActivityResult.
            Intent intent = new Intent();
            intent.putExtra("Country", tvCountry.getText().toString());
            intent.setClass(getApplication(), AnnualFeeCountryActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled; any other result, including a cancel,
        // keeps the current country and page.
        if (requestCode == 1 && resultCode == 2) {
            String country = data.getStringExtra("Country");
            tvCountry.setText(country);
            getData(country);
        }
    }
}

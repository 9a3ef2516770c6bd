/*
 * Country picker for AnnualFeeContrastActivity. It asks the annual fee comparison list with an
 * empty country name, which returns every country, and lists the country names through
 * CountryAdapter. Tapping a row returns that name under "Country" with result code 2, the code
 * the comparison screen waits for, and closes this screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 年费对照表国家选择
 */
public class AnnualFeeCountryActivity extends GourdBaseActivity {
    private RecyclerView rvCountry;
    /**
     * Starts empty and is replaced on success by the server's list; the adapter and the click
     * listener both read this same list, so a tapped position indexes the row it shows.
     */
    private List<AnnualFeeContrastBean.DataBean> mList = new ArrayList<>();
    private CountryAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_country);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
    }

    private void initView() {
        showBackBtn();
        setTitle("选择国家");
        rvCountry = (RecyclerView) findViewById(R.id.rv_country);
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        // LinearLayoutManager.HORIZONTAL is 0, the same orientation value BuyerTradeMarkActivity
        // passes as a literal for its divider.
        rvCountry.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color)));
    }

    private void getData() {
        // The adapter is created only here, so until the reply arrives the RecyclerView has no
        // adapter and shows nothing.
        AnnualFeeNetWork.GetAnnualFeeContrast("", new SuccessCallBack<AnnualFeeContrastBean>() {
            @Override
            public void onSuccess(AnnualFeeContrastBean object) {
                mList = object.getData();
                mAdapter = new CountryAdapter(AnnualFeeCountryActivity.this, mList);
                rvCountry.setAdapter(mAdapter);
                // Registered after setAdapter; the position handed in is used directly as an index
                // into mList.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent();
                        // If the user leaves with the back button instead, no setResult runs and
                        // the caller gets RESULT_CANCELED with no intent.
                        intent.putExtra("Country", mList.get(position).getCountryname());
                        setResult(2, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(RespondBean failureMsg) {
                // On failure only the server's message is shown; the list stays empty and there is
                // no retry.
                showToast(failureMsg.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}

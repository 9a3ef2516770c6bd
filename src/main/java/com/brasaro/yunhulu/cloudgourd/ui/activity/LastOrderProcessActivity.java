/*
 * Latest order progress, opened from the home marquee: the same list the marquee scrolls
 * through, one row per order with its number, customer, business, status and date.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.LastOrderProcessAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.LastOrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;

/**
 * 最新订单进度
 */
public class LastOrderProcessActivity extends GourdBaseActivity {

    /**
     * Created together with the activity and attached in onCreate before getData, so the response
     * can be handed over as soon as it arrives.
     */
    private LastOrderProcessAdapter mAdapter = new LastOrderProcessAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_order_process);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        showBackBtn();
        setTitle("订单进度");
        RecyclerView rvLastOrderProcess = (RecyclerView) findViewById(R.id.rv_last_order_process);
        rvLastOrderProcess.setLayoutManager(new LinearLayoutManager(this));
        rvLastOrderProcess.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvLastOrderProcess.setAdapter(mAdapter);
        // Loaded once per onCreate. There is no refresh or paging on this screen.
        getData();
    }

    private void getData() {
        // The request carries no token; the callback is its only argument.
        MallNetWork.LastOrderProcess(new SuccessCallBack<LastOrderProcessBean>() {
            @Override
            public void onSuccess(LastOrderProcessBean bean) {
                // The response's list goes to the adapter through setNewData. After a failure the
                // list keeps its previous rows, which is none on the first load.
                mAdapter.setNewData(bean.getData());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // A fixed message replaces the server's text, unlike the other screens here, which
                // show respondBean.getMsg().
                Toast.makeText(LastOrderProcessActivity.this, "订单进度加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}

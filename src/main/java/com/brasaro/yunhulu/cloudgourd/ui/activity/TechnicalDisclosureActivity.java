/*
 * Lists the technical disclosure templates (技术交底书模板) offered with a patent application.
 * The list comes from Constant.TechnicalDisclosure; tapping a template opens its picture full
 * screen in PictureDetailActivity, where it can be saved.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.NetworkUtils;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TechnicalDisclosureAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TechnicalDisclosureBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 技术交底书
 */
public class TechnicalDisclosureActivity extends GourdBaseActivity {
    /**
     * A vertical list, set up once in initView.
     */
    private RecyclerView rvTechnicalDisclosure;
    private TechnicalDisclosureAdapter mAdapter;
    /**
     * Created at declaration so initView can hand it to the adapter before getData runs. Item
     * clicks index into it by adapter position.
     */
    private List<TechnicalDisclosureBean.DataBean> mList = new ArrayList<>();

    /**
     * initView must run before getData, because the response callback notifies mAdapter, which
     * only initView creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_disclosure);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
    }

    private void initView() {
        setTitle("技术交底书");
        showBackBtn();
        rvTechnicalDisclosure = (RecyclerView) findViewById(R.id.rv_technical_disclosure);
        rvTechnicalDisclosure.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TechnicalDisclosureAdapter(this, mList);
        rvTechnicalDisclosure.setAdapter(mAdapter);
        // The click position is used directly as an index into mList. That matches the rows on
        // screen because the adapter draws from this same list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The picture screen adds Constant.IMAGE_URL itself, so the relative path is sent.
                Intent intent = new Intent();
                intent.putExtra("ImageUrl", mList.get(position).getPicUrl());
                intent.setClass(getApplication(), PictureDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The list is filled in place, because the adapter holds the same list object.
     */
    private void getData() {
        // Posts an empty parameter map to Constant.TechnicalDisclosure.
        NetworkUtils.POST(Constant.TechnicalDisclosure, new HashMap<String, String>(), new SuccessCallBack<TechnicalDisclosureBean>() {
            @Override
            public void onSuccess(TechnicalDisclosureBean bean) {
                // Clearing before adding means a repeat call replaces the rows instead of
                // appending to them. A null data field leaves the list empty.
                mList.clear();
                if (bean.getData() != null) {
                    mList.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // On failure the list keeps whatever it held, and the server's message is shown as
                // a toast.
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Nothing in this class registers a view with this listener, so there is nothing to handle.
     */
    @Override
    public void onClick(View v) {

    }
}

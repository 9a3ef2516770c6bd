/*
 * Shows the list of service points. It sets a title, back button and a vertical list with
 * dividers, then fetches the company address data once and builds an adapter when the response
 * arrives.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ServicePointAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;
import com.brasaro.yunhulu.cloudgourd.network.SystemNetWork;

import java.util.ArrayList;
import java.util.List;

public class ServicePointActivity extends GourdBaseActivity {
  @BindView(R.id.rv_service_point)
  RecyclerView rvServicePoint;


  private ServicePointAdapter mAdapter;
  private List<CompanyAddressBean.DataBean> mList = new ArrayList<>();


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_point);
    ButterKnife.bind(this);
    // The status bar colour is set after binding, and initView must run before getData so the list
    // has its layout manager before any adapter arrives.
    setStatusBarColor(getResources().getColor(R.color.blue_bg));

    initView();
    getData();
  }

  private void initView() {
    setTitle("服务网点");
    showBackBtn();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvServicePoint.setLayoutManager(layoutManager);
    // Adds a divider drawn in the background colour between rows.
    rvServicePoint.addItemDecoration(new DividerItemDecoration(
        this, 0, 30, getResources().getColor(R.color.bg_color)));
  }

  private void getData() {
    SystemNetWork.CompanyAddress(new SuccessCallBack<CompanyAddressBean>() {
      @Override
      public void onSuccess(CompanyAddressBean bean) {
        // The old list is emptied before the reference is swapped for the response data, so an
        // adapter built on it shows no stale rows.
        mList.clear();
        mList = bean.getData();
        // Each successful response builds a new adapter over the new list; a failed request leaves
        // the list without any adapter.
        initList();
      }

      @Override
      public void onFailure(RespondBean bean) {

      }
    });
  }

  private void initList() {
    mAdapter = new ServicePointAdapter(this, mList);
    rvServicePoint.setAdapter(mAdapter);
  }

  /**
   * Clicks need no handling here.
   */
  @Override
  public void onClick(View v) {

  }
}

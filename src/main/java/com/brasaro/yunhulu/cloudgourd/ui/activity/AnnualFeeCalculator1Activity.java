/*
 * Works out a patent annual fee on one screen. The user picks a patent type, a year range, a
 * fee-reduction share and a late month from four grids. Each pick updates one shared number:
 * mAnnualFee for type and range, or one of two multipliers. The calculate button turns these into
 * three rounded-up figures. Type and range picks both write mAnnualFee, so the last of them wins.
 * A type pick also swaps the range grid to that type's list.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CalculatorType1Adapter;
import com.brasaro.yunhulu.cloudgourd.adapter.CalculatorZoneAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.LateTimeAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ReduceProportion2Adapter;
import com.brasaro.yunhulu.cloudgourd.bean.AlgorithmBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeeCalculator1Activity extends GourdBaseActivity {


  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.tv_annual_fee)
  TextView tvAnnualFee;
  @BindView(R.id.tv_late_price)
  TextView tvLatePrice;
  @BindView(R.id.tv_total)
  TextView tvTotal;
  @BindView(R.id.rv_patent_type)
  RecyclerView rvPatentType;
  @BindView(R.id.rv_patent_zone)
  RecyclerView rvPatentZone;
  @BindView(R.id.rv_reduce_proportion)
  RecyclerView rvReduceProportion;
  @BindView(R.id.rv_late_time)
  RecyclerView rvLateTime;
  @BindView(R.id.tv_calculate)
  TextView tvCalculate;

  private List<AlgorithmBean.DataBean> mAlgorithm = new ArrayList<>();
  private List<AlgorithmBean.DataBean> mAlgorithmType = new ArrayList<>();
  private List<AlgorithmBean.DataBean> mAlgorithmZone = new ArrayList<>();
  /**
   * Patent types. Each holds one of the two range lists by reference as its children, and the
   * selected type sets the base fee.
   */
  private List<BaseAnnualFeeBean> mTypeList = new ArrayList<>();
  private List<BaseAnnualFeeBean.ChildBean> mZoneList1 = new ArrayList<>();
  private List<BaseAnnualFeeBean.ChildBean> mZoneList2 = new ArrayList<>();
  private List<BaseAnnualFeeBean> mReduceProportionList = new ArrayList<>();
  private List<BaseAnnualFeeBean> mLateTimeList = new ArrayList<>();

  private LateTimeAdapter mLateTimeAdapter;
  private ReduceProportion2Adapter mReduceAdapter;
  private CalculatorZoneAdapter mZoneAdapter;
  private CalculatorType1Adapter mTypeAdapter;

  /**
   * Base fee in whole units. It starts at 600 to match the preselected first type and first range.
   */
  private int mAnnualFee = 0;
  /**
   * Multiplier for the share of the fee actually paid, from 1 (no reduction) down to 0.15.
   */
  private double mReduceProportion;
  /**
   * Late-payment multiplier from 0 to 0.25, applied to the base fee rather than to the reduced
   * fee.
   */
  private double mLateTime;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_annual_fee_calculator_1);
    // Binding must come before every init call below, since they all use the annotated view
    // fields.
    ButterKnife.bind(this);
    setStatusBarColor(getResources().getColor(R.color.white));

    initView();
    // initZone runs before getType because it gives rvPatentZone its layout manager, which type
    // clicks rely on when they swap the range adapter.
    initZone();
    getType();
    getLateTime();
    getReduceProportion();

  }

  private void initView() {
    tvBack.setOnClickListener(this);
    tvCalculate.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_calculate:
        // Each figure is rounded up on its own after the multiplier is applied. For example, a fee
        // of 900 with no reduction (1) and late multiplier 0.25 gives 900, 225 and 1125.
        tvAnnualFee.setText(StringUtils.toString((int) Math.ceil(mAnnualFee * mReduceProportion)));
        tvLatePrice.setText(StringUtils.toString((int) Math.ceil(mAnnualFee * mLateTime)));
        // The total rounds the unrounded sum once, so it can differ by one from the two shown
        // figures added together.
        tvTotal.setText(StringUtils.toString((int) Math.ceil(mAnnualFee * mReduceProportion + mAnnualFee * mLateTime)));
        break;
      default:
        break;
    }
  }

  private void getType() {
    // The two types carry base fees of 600 and 900. The first is preselected, and its fee matches
    // the starting mAnnualFee.
    mTypeList.add(new BaseAnnualFeeBean("实用/外观", 600, true, mZoneList1));
    mTypeList.add(new BaseAnnualFeeBean("发明专利", 900, false, mZoneList2));
    mAnnualFee = 600;

    rvPatentType.setLayoutManager(new GridLayoutManager(this, 2));
    mTypeAdapter = new CalculatorType1Adapter(this, mTypeList);
    rvPatentType.setAdapter(mTypeAdapter);
    mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Marks only the clicked entry as selected, so the grid shows a single choice. The same
        // loop pattern is repeated in every grid below.
        for (int i = 0; i < mTypeList.size(); i++) {
          if (i == position) {
            mTypeList.get(i).setSelected(true);
          } else {
            mTypeList.get(i).setSelected(false);
          }
        }
        // Switching type resets the fee to the type's own value, which is that of its first range,
        // so the first range is ticked again.
        mAnnualFee = (int) mTypeList.get(position).getValue();
        mTypeAdapter.notifyDataSetChanged();
        List<BaseAnnualFeeBean.ChildBean> zones = position == 0 ? mZoneList1 : mZoneList2;
        for (int i = 0; i < zones.size(); i++) {
          zones.get(i).setSelected(i == 0);
        }

        // Each branch attaches a new range adapter over the clicked type's list, plus a handler
        // that indexes that same list. A mismatch between list and handler would select or read
        // the wrong entries.
        if (position == 0) {
          mZoneAdapter = new CalculatorZoneAdapter(getApplication(), mZoneList1);
          rvPatentZone.setAdapter(mZoneAdapter);
          mZoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              for (int i = 0; i < mZoneList1.size(); i++) {
                if (i == position) {
                  mZoneList1.get(i).setSelected(true);
                } else {
                  mZoneList1.get(i).setSelected(false);
                }
              }
              mZoneAdapter.notifyDataSetChanged();
              // A range click replaces the fee with that range's value. For example, the third
              // range of the first type gives 1200.
              mAnnualFee = (int) mZoneList1.get(position).getValue();
              Log.e("AnnualFee", StringUtils.toString(mAnnualFee));
            }
          });
        } else if (position == 1) {
          mZoneAdapter = new CalculatorZoneAdapter(getApplication(), mZoneList2);
          rvPatentZone.setAdapter(mZoneAdapter);
          mZoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              for (int i = 0; i < mZoneList2.size(); i++) {
                if (i == position) {
                  mZoneList2.get(i).setSelected(true);
                } else {
                  mZoneList2.get(i).setSelected(false);
                }
              }
              mZoneAdapter.notifyDataSetChanged();
              mAnnualFee = (int) mZoneList2.get(position).getValue();
              Log.e("AnnualFee", StringUtils.toString(mAnnualFee));
            }
          });
        }

      }
    });
  }

  private void initZone() {

    // Each range pairs a label with its fee, and the first entry of each list is preselected. The
    // second list has six ranges against four, so its handler must never index the first list.
    mZoneList1.add(new BaseAnnualFeeBean.ChildBean("第1-3年", 600, true));
    mZoneList1.add(new BaseAnnualFeeBean.ChildBean("第4-5年", 900, false));
    mZoneList1.add(new BaseAnnualFeeBean.ChildBean("第6-8年", 1200, false));
    mZoneList1.add(new BaseAnnualFeeBean.ChildBean("第9-10年", 2000, false));


    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第1-3年", 900, true));
    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第4-6年", 1200, false));
    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第7-9年", 2000, false));
    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第10-12年", 4000, false));
    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第13-15年", 6000, false));
    mZoneList2.add(new BaseAnnualFeeBean.ChildBean("第16-20年", 8000, false));

    mAnnualFee = 600;

    // This two-column layout manager stays on rvPatentZone when type clicks replace its adapter.
    rvPatentZone.setLayoutManager(new GridLayoutManager(this, 2));
    mZoneAdapter = new CalculatorZoneAdapter(this, mZoneList1);
    rvPatentZone.setAdapter(mZoneAdapter);

    // Handles range clicks on the first type's list until a type click installs a new adapter and
    // listener.
    mZoneAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        for (int i = 0; i < mZoneList1.size(); i++) {
          if (i == position) {
            mZoneList1.get(i).setSelected(true);
          } else {
            mZoneList1.get(i).setSelected(false);
          }
        }
        mZoneAdapter.notifyDataSetChanged();
        mAnnualFee = (int) mZoneList1.get(position).getValue();
        Log.e("AnnualFee", StringUtils.toString(mAnnualFee));
      }
    });
  }

  private void getReduceProportion() {
    mReduceProportionList.add(new BaseAnnualFeeBean("不减缴", 1, true));
    mReduceProportionList.add(new BaseAnnualFeeBean("70%减缴", 0.3, false));
    mReduceProportionList.add(new BaseAnnualFeeBean("85%减缴", 0.15, false));

    // Starts from the first entry's value of 1, so calculating with no clicks charges the full
    // fee.
    mReduceProportion = mReduceProportionList.get(0).getValue();

    rvReduceProportion.setLayoutManager(new GridLayoutManager(this, 3));
    mReduceAdapter = new ReduceProportion2Adapter(this, mReduceProportionList);
    rvReduceProportion.setAdapter(mReduceAdapter);
    mReduceAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        for (int i = 0; i < mReduceProportionList.size(); i++) {
          if (i == position) {
            mReduceProportionList.get(i).setSelected(true);
          } else {
            mReduceProportionList.get(i).setSelected(false);
          }
        }
        mReduceProportion = mReduceProportionList.get(position).getValue();
        mReduceAdapter.notifyDataSetChanged();
      }
    });
  }

  private void getLateTime() {
    // Each later month adds 0.05 to the multiplier. The fourth entry therefore charges 0.15 of the
    // base fee, 135 on a fee of 900.
    mLateTimeList.add(new BaseAnnualFeeBean("第0月", 0, true));
    mLateTimeList.add(new BaseAnnualFeeBean("第1月", 0.05, false));
    mLateTimeList.add(new BaseAnnualFeeBean("第2月", 0.1, false));
    mLateTimeList.add(new BaseAnnualFeeBean("第3月", 0.15, false));
    mLateTimeList.add(new BaseAnnualFeeBean("第4月", 0.2, false));
    mLateTimeList.add(new BaseAnnualFeeBean("第5月", 0.25, false));

    // Starts from the first entry's 0, so there is no late fee until another month is picked.
    mLateTime = mLateTimeList.get(0).getValue();

    rvLateTime.setLayoutManager(new GridLayoutManager(this, 2));
    mLateTimeAdapter = new LateTimeAdapter(this, mLateTimeList);
    rvLateTime.setAdapter(mLateTimeAdapter);
    mLateTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        for (int i = 0; i < mLateTimeList.size(); i++) {
          if (i == position) {
            mLateTimeList.get(i).setSelected(true);
          } else {
            mLateTimeList.get(i).setSelected(false);
          }
        }
        mLateTime = mLateTimeList.get(position).getValue();
        mLateTimeAdapter.notifyDataSetChanged();
      }
    });
  }

}

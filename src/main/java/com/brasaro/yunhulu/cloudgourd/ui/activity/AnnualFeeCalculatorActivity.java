/*
 * Calculates a domestic patent annual fee from a chosen patent type, pay-year row, reduction ratio
 * and late-payment month, then shows the reduced fee, the late fee and their total. Fee rows come
 * from AnnualFeeNetWork.GetAlgorithm: one response fills the de-duplicated type list, and a second
 * fills the full row list plus the rows matching the first type. The two fixed option lists are
 * built by getReduceProportion and getLateTime, and they must exist before initView reads their
 * first entries. Each selector opens a popup list that writes its pick into shared fields
 * (mAnnualFee, mReduceProportion, mLateTime). Tapping calculate combines those fields.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CalculatorTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.CalculatorZoneAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ReduceProportionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AlgorithmBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseAnnualFeeBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnualFeeCalculatorActivity extends GourdBaseActivity {
    @BindView(R.id.tv_patent_type_select)
    TextView tvPatentTypeSelect;
    @BindView(R.id.tv_year_zone)
    TextView tvYearZone;
    @BindView(R.id.tv_reduce_proportion)
    TextView tvReduceProportion;
    @BindView(R.id.tv_late_time)
    TextView tvLateTime;
    @BindView(R.id.tv_annual_fee)
    TextView tvAnnualFee;
    @BindView(R.id.tv_late_price)
    TextView tvLatePrice;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * Serves both the reduction popup and the late-time popup; each popup replaces it with an
     * adapter over its own list.
     */
    private ReduceProportionAdapter mReduceAdapter;//减免比例和滞纳时间的Adapter
    /**
     * Holds whichever popup was opened last; each item listener dismisses through this field, so
     * opening a new popup replaces the reference.
     */
    private PopupWindow mPopupWindow;
    /**
     * Full fee rows from the second request; used to rebuild mAlgorithmZone whenever a type is
     * picked.
     */
    private List<AlgorithmBean.DataBean> mAlgorithm = new ArrayList<>();//用于存放所有的数据
    /**
     * Starts as the first response's list and is pruned in place to one row per type, keeping the
     * last row of each type.
     */
    private List<AlgorithmBean.DataBean> mAlgorithmType = new ArrayList<>();//用于存放专利类型
    /**
     * Rows of mAlgorithm whose type equals the selected type; the first of them supplies the shown
     * pay year and mAnnualFee.
     */
    private List<AlgorithmBean.DataBean> mAlgorithmZone = new ArrayList<>();//用于存放年费区间
    private CalculatorTypeAdapter mTypeAdapter; //专利类型的Adapter
    private CalculatorZoneAdapter mZoneAdapter;// 年费区间的Adapter
    private List<BaseAnnualFeeBean> mReduceProportionList = new ArrayList<>();//存放减免比例
    private List<BaseAnnualFeeBean> mLateTimeList = new ArrayList<>();//存放滞纳时间
    /**
     * Fraction of the annual fee still payable, e.g. 0.30 for the 70% reduction entry; 1.00 means
     * no reduction.
     */
    private double mReduceProportion;//减免比例
    /**
     * Late fee as a fraction of the annual fee: 0.05 per overdue month, from 0.00 up to 0.25.
     */
    private double mLateTime;//滞纳时间
    private List<String> mStringList = new ArrayList<>();
    private Map mZoneMap = new HashMap<>();
    /**
     * Base fee of the selected row before reduction; stays 0 until a response or a type pick sets
     * it, so calculating earlier shows 0 in every result field.
     */
    private int mAnnualFee = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_fee_calculator);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getReduceProportion();
        getLateTime();
        initView();
        getData();
    }

    /**
     * Registers this activity as click handler for the four selectors and the calculate button,
     * then preselects the first reduction and late-time entries (no reduction, month 0). It reads
     * index 0 of both option lists, so getReduceProportion and getLateTime must have filled them
     * first; with an empty list get(0) throws.
     */
    private void initView() {
        showBackBtn();
        setTitle("年费计算器");
        tvPatentTypeSelect.setOnClickListener(this);
        tvYearZone.setOnClickListener(this);
        tvReduceProportion.setOnClickListener(this);
        tvLateTime.setOnClickListener(this);
        tvCalculate.setOnClickListener(this);

        tvReduceProportion.setText(mReduceProportionList.get(0).getKey());
        tvLateTime.setText(mLateTimeList.get(0).getKey());//滞纳时间
        mReduceProportion = mReduceProportionList.get(0).getValue();
        mLateTime = mLateTimeList.get(0).getValue();

        // The notice text is passed together with the marker "*" and R.color.red_text; the styled
        // result from getResult is what the label shows.
        StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), "*" + "年费计算器只提供国内专利年费计算", "*", R.color.red_text);
        utils.fillColor();
        tvRemind.setText(utils.getResult());
    }

    /**
     * Issues the same GetAlgorithm request twice. The second callback reads mAlgorithmType.get(0)
     * only when the first response has already filled the type list. Failures are ignored,
     * leaving lists and labels as they were.
     */
    private void getData() {
        AnnualFeeNetWork.GetAlgorithm(new SuccessCallBack<AlgorithmBean>() {
            @Override
            public void onSuccess(AlgorithmBean object) {
                mAlgorithmType.clear();
                // clear() empties the previous list before the field is pointed at the response's
                // list, which is then pruned in place below.
                mAlgorithmType = object.getData();
                // The default labels and fee come from element 0 before de-duplication, that is,
                // from the first row of the response.
                tvPatentTypeSelect.setText(mAlgorithmType.get(0).getDescription());
                tvYearZone.setText("第" + mAlgorithmType.get(0).getPayYear() + "年");
                mAnnualFee = mAlgorithmType.get(0).getAnnualFee();

                // Removes row i whenever a later row shares its type, then steps i back so the
                // element shifted into i is tested. Example with types [A, A, B]: i=0 matches j=1,
                // row 0 is removed giving [A, B], and i returns to 0; A and B differ, so the
                // result is [A, B], holding the second A row.
                for (int i = 0; i < mAlgorithmType.size(); i++) {
                    for (int j = i + 1; j < mAlgorithmType.size(); j++) {
                        if (mAlgorithmType.get(i).getType().equals(mAlgorithmType.get(j).getType())) {//挑出不重复的专利类型
                            mAlgorithmType.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(RespondBean failureMsg) {
            }
        });

        AnnualFeeNetWork.GetAlgorithm(new SuccessCallBack<AlgorithmBean>() {
            @Override
            public void onSuccess(AlgorithmBean object) {
                mAlgorithm.clear();
                mAlgorithm = object.getData();
                // Appends to mAlgorithmZone every row whose type matches the first entry of
                // mAlgorithmType.
                for (int i = 0; i < mAlgorithm.size() && !mAlgorithmType.isEmpty(); i++) {
                    if (mAlgorithm.get(i).getType().equals(mAlgorithmType.get(0).getType())) {
                        mAlgorithmZone.add(mAlgorithm.get(i));
                    }
                }
            }

            @Override
            public void onFailure(RespondBean failureMsg) {
            }
        });

    }

    /**
     * Dispatches by view id: the four selectors open their popups, and calculate fills the three
     * result labels from the current fields.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_patent_type_select) {
            showType();
        } else if (id == R.id.tv_year_zone) {
            showZone();
        } else if (id == R.id.tv_reduce_proportion) {
            showReduceProportion();
        } else if (id == R.id.tv_late_time) {
            showLateTime();
        } else if (id == R.id.tv_calculate) {//根据获取的数据，将结果在界面显示出来
            // Each amount is rounded up to a whole unit. Example: mAnnualFee 900 with the 70%
            // reduction (0.30) and month 1 late (0.05) gives ceil(270) = 270 and ceil(45) = 45,
            // with a total of 315.
            Double reduceAnnualFee = Double.valueOf(Math.ceil(mAnnualFee * mReduceProportion));
            int annualFee = reduceAnnualFee.intValue();
            tvAnnualFee.setText(StringUtils.toString(annualFee));

            Double lateTime = Double.valueOf(Math.ceil(mAnnualFee * mLateTime));
            int lateFee = lateTime.intValue();
            tvLatePrice.setText(StringUtils.toString(lateFee));

            // The total rounds the unrounded sum once instead of adding the two rounded values, so
            // it can be one less than their sum: 1001 with 0.15 and 0.05 shows 151 and 51 but a
            // total of ceil(200.2) = 201.
            Double totalFee = Double.valueOf(Math.ceil(mAnnualFee * mReduceProportion + mAnnualFee * mLateTime));
            int total = totalFee.intValue();
            tvTotal.setText(StringUtils.toString(total));
        }
    }


    //显示专利类型选择
    private void showType() {
        // Inflates a fresh popup list on every tap and anchors it under the type label; its
        // adapter shows the de-duplicated mAlgorithmType.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_base_list, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvPatentTypeSelect, mPopupWindow, this, view, 0, 15);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_base);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, mRecyclerView,
                new DividerItemDecoration(this, 0, 1,
                        getResources().getColor(R.color.bg_color)));
        mTypeAdapter = new CalculatorTypeAdapter(AnnualFeeCalculatorActivity.this, mAlgorithmType);
        mRecyclerView.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//由后台数据库传获取什么样的专利类型
                // On a pick, the label takes the row's description and the popup closes before the
                // zone rows are rebuilt.
                tvPatentTypeSelect.setText(mAlgorithmType.get(position).getDescription());
                mPopupWindow.dismiss();

                // mAlgorithmZone is rebuilt from mAlgorithm for the chosen type, and its first row
                // sets the pay-year label and mAnnualFee. When no mAlgorithm row carries that type,
                // the label and fee stay as they were; mAlgorithm is only filled by
                // the second response.
                mAlgorithmZone.clear();
                for (int i = 0; i < mAlgorithm.size(); i++) {
                    if (mAlgorithm.get(i).getType().equals(mAlgorithmType.get(position).getType())) {
                        mAlgorithmZone.add(mAlgorithm.get(i));
                    }
                }
                if (!mAlgorithmZone.isEmpty()) {
                    tvYearZone.setText("第" + mAlgorithmZone.get(0).getPayYear() + "年");
                    mAnnualFee = mAlgorithmZone.get(0).getAnnualFee();
                }
            }

        });
    }

    private void showZone() {
    }

    /**
     * Same popup pattern over mReduceProportionList; a pick updates the label and
     * mReduceProportion, which the calculate branch of onClick later uses.
     */
    private void showReduceProportion() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_base_list, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvReduceProportion, mPopupWindow, this, view, 0, 15);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_base);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, mRecyclerView,
                new DividerItemDecoration(this, 0, 1,
                        getResources().getColor(R.color.bg_color)));
        mReduceAdapter = new ReduceProportionAdapter(this, mReduceProportionList);
        mRecyclerView.setAdapter(mReduceAdapter);

        mReduceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tvReduceProportion.setText("" + mReduceProportionList.get(position).getKey());
                mPopupWindow.dismiss();
                mReduceProportion = mReduceProportionList.get(position).getValue();
                // This product is only logged; the displayed amounts are computed when calculate
                // is tapped.
                Double annualFee = mAnnualFee * mReduceProportionList.get(position).getValue();
                Log.e("S", StringUtils.toString(annualFee));
            }

        });
    }

    /**
     * Mirrors showReduceProportion for mLateTimeList, reusing the mReduceAdapter field and writing
     * mLateTime.
     */
    private void showLateTime() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_base_list, null);
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvLateTime, mPopupWindow, this, view, 0, 15);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_base);
        LayoutManagerHelper.setVerticalLinearLayoutManager(this, mRecyclerView,
                new DividerItemDecoration(this, 0, 1,
                        getResources().getColor(R.color.bg_color)));
        mReduceAdapter = new ReduceProportionAdapter(this, mLateTimeList);
        mRecyclerView.setAdapter(mReduceAdapter);

        mReduceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tvLateTime.setText("" + mLateTimeList.get(position).getKey());
                mPopupWindow.dismiss();
                mLateTime = mLateTimeList.get(position).getValue();
                Double annualFee = mAnnualFee * mLateTimeList.get(position).getValue();
                Log.e("S", StringUtils.toString(annualFee));
            }

        });
    }

    /**
     * Fixed reduction options as label plus payable fraction, so an 85% reduction leaves 0.15 of
     * the fee. Entry 0 is the default that initView preselects.
     */
    private void getReduceProportion() {
        mReduceProportionList.add(new BaseAnnualFeeBean("不减缴", 1.00, false));
        mReduceProportionList.add(new BaseAnnualFeeBean("70%减缴", 0.30, false));
        mReduceProportionList.add(new BaseAnnualFeeBean("85%减缴", 0.15, false));
    }

    /**
     * Late-payment options for months 0 to 5, adding 5% of the annual fee per month; month 0 adds
     * nothing and is the default.
     */
    private void getLateTime() {
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第0月", 0.00, false));
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第1月", 0.05, false));
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第2月", 0.10, false));
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第3月", 0.15, false));
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第4月", 0.20, false));
        mLateTimeList.add(new BaseAnnualFeeBean("滞纳第5月", 0.25, false));
    }
}

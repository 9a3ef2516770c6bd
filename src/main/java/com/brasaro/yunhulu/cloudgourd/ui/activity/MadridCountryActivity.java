/*
 * Loads the Madrid price list of countries from InternationalTMNetWork, shows it in a RecyclerView
 * through MadridCountryAdapter and lets the user search it and confirm a selection. The selection
 * lives in static fields so that the static getCountry method can replace the chosen list and
 * refresh the counter label from outside the instance. initView resets that static state every
 * time the screen is created. Confirm hands the chosen CountryBean list back to the caller as a
 * result.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MadridCountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.TrademarkMadridPriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MadridCountryActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Rows from the last successful price request; the callback replaces the whole reference, and
     * search walks it by index.
     */
    private List<TrademarkMadridPriceBean.DataBean> mList = new ArrayList<>();

    private MadridCountryAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutTypeManager;
    /**
     * Static so that the static getCountry can write to it; it is looked up with findViewById in
     * initView rather than bound by ButterKnife.
     */
    private static TextView tvSize;

    /**
     * Selection state shared by every instance of this activity and by getCountry; it survives
     * after the activity finishes, which is why initView clears it.
     */
    private static String mCountryNameString = "";
    private static String mCountryName = "";
    private static String mChildCountryName = "";
    private static List<String> mCountryNameList = new ArrayList<>();
    private static List<String> mCountryPriceList = new ArrayList<>();
    private static List<CountryBean> mCountryList = new ArrayList<>();
    private static List<OrderTypeBean> mChildCountryList = new ArrayList<>();
    private List<String> mChildList = new ArrayList<>();

    private static Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_country);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        getData();
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext == this) {
            mContext = null;
            tvSize = null;
        }
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Without these resets, a reopened screen would start with the previous visit's selection,
        // and confirm could pass its size check and return stale countries even though the counter
        // reads zero.
        mCountryList.clear();
        mCountryNameList.clear();
        mChildCountryList.clear();
        tvSize = findViewById(R.id.tv_size);
        mCountryNameString = "";
        mCountryName = "";
        mChildCountryName = "";

        // Initial counter reads "已选0个国家", with the "0个" part coloured golden by
        // StringChangeColorUtils.
        String text = "已选" + 0 + "个" + "国家";
        StringChangeColorUtils red = new StringChangeColorUtils(getApplication(), text, 0 + "个", R.color.yellow_golden).fillColor();
        tvSize.setText(red.getResult());

        mLinearLayoutTypeManager = (LinearLayoutManager) rvCountry.getLayoutManager();
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The manager is kept in a field because search scrolls through it.
        rvCountry.setLayoutManager(mLinearLayoutTypeManager);

        DividerItemDecoration divider = new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color));
        rvCountry.addItemDecoration(divider);
        rvCountry.setNestedScrollingEnabled(false);
    }

    /**
     * Asynchronous request; the adapter is only attached in the success callback, so until then
     * the list shows nothing, and a failure leaves it that way with no message.
     */
    private void getData() {
        InternationalTMNetWork.TrademarkMadridPrice(new SuccessCallBack<TrademarkMadridPriceBean>() {
            @Override
            public void onSuccess(TrademarkMadridPriceBean bean) {
                mList.clear();
                mList = bean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initList() {
        // Search rebuilds the adapter over the same rows with true as the last argument in place
        // of false.
        mAdapter = new MadridCountryAdapter(getApplication(), mList, false);
        rvCountry.setAdapter(mAdapter);
    }

    /**
     * Replaces the selection with the given list and rewrites the counter from its size. For
     * example, three items give "已选3个国家/地区" with "3" highlighted. tvSize and mContext must already
     * have been set by onCreate.
     */
    public static void getCountry(List<CountryBean> list) {
        mCountryList = list;
        String count = mCountryList.size() + "";
        String text = "已选" + count + "个国家/地区";
        StringChangeColorUtils red = new StringChangeColorUtils(mContext, text, count, R.color.yellow_golden).fillColor();
        tvSize.setText(red.getResult());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty query only shows a toast ("search content cannot be empty") and does
                // not search.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("搜索内容不能为空");
                } else {
                    search();
                }
                break;
            case R.id.tv_confirm:
                // Either selection list being non-empty lets confirm through, but only
                // mCountryList is returned, under the key "Country" with result code 1. The cast
                // requires the list object to be Serializable.
                if (mCountryList.size() == 0 && mChildCountryList.size() == 0) {
                    showToast("请选择国家或地区");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Country", (Serializable) mCountryList);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Exact, case-sensitive match of the typed text. Rows that have a child list are matched on
     * their children's names, and other rows on their own name. A hit scrolls row i to the top;
     * with several hits the last one wins, and no hit changes nothing.
     */
    private void search() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getChildList() != null) {
                for (int j = 0; j < mList.get(i).getChildList().size(); j++) {
                    if (etSearch.getText().toString().equals(mList.get(i).getChildList().get(j).getCountryName())) {
                        mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                        // A child match rebuilds the adapter, clears the selection and resets the
                        // counter to 0.
                        mAdapter = new MadridCountryAdapter(getApplication(), mList, true);
                        rvCountry.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        mCountryList.clear();

                        String count = mCountryList.size() + "";
                        String text = "已选" + count + "个国家/地区";
                        StringChangeColorUtils red = new StringChangeColorUtils(mContext, text, count, R.color.yellow_golden).fillColor();
                        tvSize.setText(red.getResult());
                    }
                }
            } else {
                if (etSearch.getText().toString().equals(mList.get(i).getCountryName())) {
                    mLinearLayoutTypeManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }
    }
}

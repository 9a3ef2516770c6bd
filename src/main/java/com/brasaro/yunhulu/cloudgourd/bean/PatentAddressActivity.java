/*
 * Shows a contact card of name, phone, email and address, all taken from the Intent that started
 * the screen. onCreate inflates the layout, binds the four TextViews, reads the extras in
 * getBundle and only then fills the views in initView, because initView reads what getBundle
 * stored. A "type" extra of 2 takes the address from a separate "Address" string, and any other
 * type takes it from the passed bean.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.R;

public class PatentAddressActivity extends GourdBaseActivity {

    private AnnualFeeCompanyBean.DataBean.ListBean mBean = new AnnualFeeCompanyBean.DataBean.ListBean();
    private ClaimedCardBean.DataBean mCardBean = new ClaimedCardBean.DataBean();

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private int mType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_address);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
    }

    /**
     * The "Bundle" extra replaces the field's initial instance, and initView calls methods on it
     * without a null check, so the launcher must always put a ListBean there. getIntExtra falls
     * back to 1 when "type" is absent.
     */
    private void getBundle() {
        mBean = (AnnualFeeCompanyBean.DataBean.ListBean) getIntent().getSerializableExtra("Bundle");
        if (getIntent().getStringExtra("Address") != null) {
            mAddress = getIntent().getStringExtra("Address");
        }
        mType = getIntent().getIntExtra("type", 1);
    }

    /**
     * Field initializers run before onCreate, so this stays "" when no "Address" extra is sent.
     */
    private String mAddress = "";

    private void initView() {
        showBackBtn();
        setTitle("联系地址");
        tvName.setText(mBean.getName());
        // In type 2 the address view stays visible even if the string is empty. Elsewhere an empty
        // or null value hides its view with GONE, which also frees the space the view took.
        if (mType == 2) {
            tvAddress.setText(mAddress);
        } else {
            if (!TextUtils.isEmpty(mBean.getAddress())) {
                tvAddress.setText(mBean.getAddress());
            } else {
                tvAddress.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(mBean.getTelephone())) {
            tvPhone.setText(mBean.getTelephone());
        } else {
            tvPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mBean.getEmail())) {
            tvEmail.setText(mBean.getEmail());
        } else {
            tvEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}

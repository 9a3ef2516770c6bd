/*
 * Adds or edits an invoice record, and whether an "Invoice" extra is present decides which. A
 * non-null mBean fills the fields, sets the matching type choice and later leads to ModifyInvoice
 * with the bean's id; a null mBean means a new record with the unit choice selected. The two
 * choice views act as a radio pair that writes mType and shows the tax row only for "2". Submit
 * validates in a fixed order, then picks one of four network calls by mode and type, and each
 * success toasts the server message and finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.InvoiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class AddInvoiceInfoActivity extends GourdBaseActivity {

    @BindView(R.id.cbt_unit)
    ChoiceBackgroundText cbtUnit;
    @BindView(R.id.cbt_personal)
    ChoiceBackgroundText cbtPersonal;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.et_tax_number)
    EditText etTaxNumber;
    @BindView(R.id.et_addressee)
    EditText etAddressee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_tax)
    LinearLayout llTax;
    /**
     * Type value sent to the server: "2" goes with the unit choice and the visible tax row, "1"
     * with personal. The default "2" matches the unit choice preselected for new records.
     */
    private String mType = "2";
    private boolean isMine = false;
    /**
     * getBundle always overwrites this empty bean, so after onCreate the field is null exactly
     * when no "Invoice" extra was passed. That null is what selects add rather than modify.
     */
    private InvoiceListBean.DataBean mBean = new InvoiceListBean.DataBean();


    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // getBundle must run before initView, which reads mBean to choose the title and fill the
        // fields.
        getBundle();
        initView();
    }

    private void getBundle () {
        mBean = (InvoiceListBean.DataBean) getIntent().getSerializableExtra("Invoice");
    }

    private void initView () {
        showBackBtn();
        if (mBean != null) {
            setTitle(getString(R.string.modify_invoice_info));
            etInvoiceTitle.setText(mBean.getTitle());
            etTaxNumber.setText(mBean.getTaxNo());
            etAddressee.setText(mBean.getContacts());
            etPhone.setText(mBean.getPhone());
            etAddress.setText(mBean.getAddress());
            // A type other than 1 or 2 changes neither choice nor the tax row, and mType keeps its
            // default "2".
            if (mBean.getType() == 1) {
                cbtPersonal.setChecked(true);
                cbtUnit.setChecked(false);
                mType = "1";
                llTax.setVisibility(View.GONE);
            } else if (mBean.getType() == 2) {
                cbtUnit.setChecked(true);
                cbtPersonal.setChecked(false);
                mType = "2";
                llTax.setVisibility(View.VISIBLE);
            }
        } else {
            setTitle(getString(R.string.add_invoice_info));
            cbtUnit.setChecked(true);
            cbtPersonal.setChecked(false);
        }

        cbtUnit.setOnClickListener(this);
        cbtPersonal.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

    }

    @Override
    public void onClick (View view) {
        switch (view.getId()) {
            case R.id.cbt_unit:
                cbtUnit.setChecked(true);
                cbtPersonal.setChecked(false);
                // Showing the tax row also makes the tax number required at submit, through the
                // mType check in initAdd.
                llTax.setVisibility(View.VISIBLE);
                mType = "2";
                break;
            case R.id.cbt_personal:
                cbtPersonal.setChecked(true);
                cbtUnit.setChecked(false);
                mType = "1";
                // Hiding the row does not clear the tax number; type "1" requests simply leave it
                // out.
                llTax.setVisibility(View.GONE);
                break;
            case R.id.tv_complete:
                initAdd();
                break;
        }
    }

    /**
     * 增加/修改 信息
     */
    private void initAdd () {
        // Checks stop at the first empty field, and the tax number is checked only for type "2".
        // For example, personal type with an empty tax number and an empty addressee shows the
        // addressee prompt.
        if (TextUtils.isEmpty(etInvoiceTitle.getText().toString())) {
            showToast("请输入发票抬头");
        } else if (mType.equals("2") && TextUtils.isEmpty(etTaxNumber.getText().toString())) {
            showToast("请输入税号");
        } else if (TextUtils.isEmpty(etAddressee.getText().toString())) {
            showToast("请输入收票人");
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入收票人联系方式");
        } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast("请输入发票邮寄地址");
        } else {
            // mBean decides the mode here; modifyInvoice relies on it being non-null for getId().
            if (mBean == null) {
                addInvoice();
            } else {
                modifyInvoice();
            }
        }
    }

    private void addInvoice () {
        // Type "2" uses the overload that carries the tax number. The "1" branch omits it, so a
        // number left in the hidden field is never sent.
        if (mType.equals("2")) {
            InvoiceNetWork.AddInvoice(StringUtils.toString(PreferencesUtils.get("token", "")),
                    etInvoiceTitle.getText().toString(), etAddressee.getText().toString(), etPhone.getText().toString(),
                    etAddress.getText().toString(), mType, etTaxNumber.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess (BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            // The screen finishes only on server success; on failure it stays open
                            // with the entered values so the user can retry.
                            finish();
                        }

                        @Override
                        public void onFailure (RespondBean bean) {
                            showToast(bean.getMsg());
                        }
                    });
        } else {
            InvoiceNetWork.AddInvoice(StringUtils.toString(PreferencesUtils.get("token", "")),
                    etInvoiceTitle.getText().toString(), etAddressee.getText().toString(), etPhone.getText().toString(),
                    etAddress.getText().toString(), mType, new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess (BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            finish();
                        }

                        @Override
                        public void onFailure (RespondBean bean) {
                            showToast(bean.getMsg());
                        }
                    });
        }
    }

    private void modifyInvoice () {
        if (mType.equals("2")) {
            // Same arguments as adding, plus mBean's id converted to a string before the callback.
            InvoiceNetWork.ModifyInvoice(StringUtils.toString(PreferencesUtils.get("token", "")),
                    etInvoiceTitle.getText().toString(), etAddressee.getText().toString(), etPhone.getText().toString(),
                    etAddress.getText().toString(), mType, etTaxNumber.getText().toString(), StringUtils.toString(mBean.getId())
                    , new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess (BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            finish();
                        }

                        @Override
                        public void onFailure (RespondBean bean) {
                            showToast(bean.getMsg());
                        }
                    });
        } else {
            InvoiceNetWork.ModifyInvoice(StringUtils.toString(PreferencesUtils.get("token", "")),
                    etInvoiceTitle.getText().toString(), etAddressee.getText().toString(), etPhone.getText().toString(),
                    etAddress.getText().toString(), mType, StringUtils.toString(mBean.getId())
                    , new SuccessCallBack<BaseRequestBean>() {
                        @Override
                        public void onSuccess (BaseRequestBean bean) {
                            showToast(bean.getMsg());
                            finish();
                        }

                        @Override
                        public void onFailure (RespondBean bean) {
                            showToast(bean.getMsg());
                        }
                    });
        }

    }

}

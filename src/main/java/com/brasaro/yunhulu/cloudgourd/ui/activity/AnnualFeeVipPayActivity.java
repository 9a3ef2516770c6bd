/*
 * Shows a confirm-order screen for paying annual fees on the patents passed in the launching
 * Intent, then starts the payment. getBundle totals the fees and fills the price labels, initView
 * wires every clickable view to onClick, and initList shows at most three rows until the list is
 * expanded. onClick keeps the three pay-method checkboxes exclusive, adds or removes the invoice
 * charges, and on tv_pay calls aliPay or wxPay, which ask VipNetWork.ZLBPay for order data and
 * hand it to the Alipay or WXPay helper. The invoice choice comes back through onActivityResult,
 * and the shared fields mPayType, mInvoice and mInvoiceId decide what is sent.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnnualFeePayListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeListBean;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are registered with setOnClickListener(this) and onClick is overridden, so
 * GourdBaseActivity acts as the click listener and every click lands in the switch below.
 */
public class AnnualFeeVipPayActivity extends GourdBaseActivity {
	
	@BindView(R.id.rl_open) RelativeLayout rlOpen;
	@BindView(R.id.tv_quantity) TextView tvQuantity;
	@BindView(R.id.rv_annual_fee) RecyclerView rvAnnualFee;
	private AnnualFeePayListAdapter mAdapter;
	
	@BindView(R.id.rl_ali_pay) RelativeLayout rlAliPay;
	@BindView(R.id.rl_wx_pay) RelativeLayout rlWxPay;
	@BindView(R.id.rl_under_line_pay) RelativeLayout rlUnderLinePay;
	@BindView(R.id.cb_ali_pay) CheckBox cbAliPay;
	@BindView(R.id.cb_wx_pay) CheckBox cbWxPay;
	@BindView(R.id.cb_under_line_pay) CheckBox cbUnderLinePay;
	@BindView(R.id.ll_bank_transfer) LinearLayout llBankTransfer;
	@BindView(R.id.tv_copy_opening_information) TextView tvCopyOpeningInformation;
	
	@BindView(R.id.cb_invoice) CheckBox cbInvoice;
	@BindView(R.id.tv_invoice) TextView tvInvoice;
	@BindView(R.id.rl_invoice_info) RelativeLayout rlInvoiceInfo;
	@BindView(R.id.tv_invoice_info) TextView tvInvoiceInfo;
	
	@BindView(R.id.rl_invoice_info_value) RelativeLayout rlInvoiceInfoValue;
	@BindView(R.id.tv_invoice_title_value) TextView tvInvoiceTitleValue;
	@BindView(R.id.tv_invoice_type_value) TextView tvInvoiceTypeValue;
	@BindView(R.id.tv_tax_number_value) TextView tvTaxNumberValue;
	@BindView(R.id.tv_addresses_info_value) TextView tvAddressesInfoValue;
	@BindView(R.id.et_agency_fee) EditText etAgencyFee;
	
	@BindView(R.id.tv_price) TextView tvPrice;
	@BindView(R.id.tv_pay) TextView tvPay;
	@BindView(R.id.tv_size) TextView tvSize;
    /**
     * Starts as alipay to match cbAliPay, which initView checks by default; tv_pay branches on
     * this value.
     */
    private String mPayType = AliPay;
	private List<AnnualFeeListBean.DataBean.PageBean> mList = new ArrayList<>();
	private String mId = "";
	private String mInvoice = "0"; //是否需要发票 1要0不要
	private String mInvoiceId = ""; //发票Id
	private String mEnterpriseId = ""; //公司Id
	/**
	 * Each patent's annual fee plus late fee, rounded up to a whole yuan before summing, e.g. 900
	 * + 0.4 gives 901; agency, courier and tax amounts are added only when the labels are drawn.
	 */
	private double mAmount = 0; // 总费
	private double mInvoiceAmount = 0; //发票金额
	/**
	 * Built exactly like mAmount; the 6% invoice tax is taken on this sum.
	 */
	private double mTaxAmount = 0; //计税金额（年费+滞纳金）
	private String mOrderType = ""; //订单类型
	private String mOrderNumber = ""; //订单号
	private double mTax = 0; //税费
	public static String AliPay = "alipay";
	public static String WeChatPay = "wx";
	public static String UnderLine = "UnderLine";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_annual_fee_pay);
		setStatusBarColor(getResources().getColor(R.color.blue_bg));
		// Binding must come before getBundle, which already writes to etAgencyFee and tvPrice;
		// getBundle must come before initView and initList, which read mList.
		ButterKnife.bind(this);
		getBundle();
		initView();
		initList();
	}

	private void getBundle() {
		// Reads the extras "Id", "EnterpriseId" and "List"; the list must be present, since size()
		// is called on it right away.
		mId = getIntent().getStringExtra("Id");
		mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
		mList = (List<AnnualFeeListBean.DataBean.PageBean>) getIntent().getSerializableExtra("List");
		for (int i = 0; i < mList.size(); i++) {
			// Example: two patents at 900 + 0.4 and 600 + 0 give ceil values 901 and 600, so
			// mAmount = 1501.
			mAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
			mTaxAmount += new Double(Math.ceil(mList.get(i).getAnnualFee() + mList.get(i).getLateFee())).intValue();
		}
		etAgencyFee.setEnabled(false);
		// Agency fee is fixed at 30 per patent and the field is disabled, so only code changes its
		// text; two patents give 60.
		etAgencyFee.setText(StringUtils.toString(mList.size()*30));
		Log.e("Amount",mAmount+"");
		// Initial price is ceil(mAmount + 30 × count), e.g. 1501 + 60 = 1561, and the pay button
		// repeats the same amount.
		tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(mAmount+mList.size()*30)).intValue()+ "");
		tvPay.setText("确认支付年费" + getString(R.string.rmb)+ new Double(Math.ceil(mAmount+30*mList.size())).intValue() + "");
		// Added after the initial setText so that text does not fire it; from here on every
		// setText on the field recomputes both labels.
		etAgencyFee.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// An empty field is treated as 0; the setText("0") call re-enters this watcher
				// with "0" before the current call finishes.
				if(TextUtils.isEmpty(charSequence)){charSequence="0";etAgencyFee.setText("0");}
					// With an invoice, the 6% tax on mTaxAmount and the 30 courier fee are added,
					// e.g. ceil(1501 + 90.06 + 30 + 60) = 1682; the text must parse as a whole
					// number for Integer.parseInt.
					if (cbInvoice.isChecked()) {
						tvPrice.setText(getString(R.string.rmb) +
								new Double(Math.ceil(mAmount+mTaxAmount*0.06+30+Integer.parseInt(StringUtils.toString(charSequence)))).intValue()
								+ "");
						tvPay.setText("确认支付年费" + getString(R.string.rmb) +
								new Double(Math.ceil(mAmount+mTaxAmount*0.06+30+Integer.parseInt(StringUtils.toString(charSequence)))).intValue()
								+ "");
					}else{
						// Without an invoice the total is just mAmount plus the agency fee, e.g.
						// 1501 + 60 = 1561.
						tvPrice.setText(getString(R.string.rmb) +
								new Double(Math.ceil(mAmount+Integer.parseInt(StringUtils.toString(charSequence)))).intValue()
								+ "");
						tvPay.setText("确认支付年费" + getString(R.string.rmb) +
								new Double(Math.ceil(mAmount+Integer.parseInt(StringUtils.toString(charSequence)))).intValue()
								+ "");

					}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		Log.e("Amount",mAmount+"");
	}

	private void initView() {
		showBackBtn();
		setTitle(getString(R.string.confirm_order));
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvAnnualFee.setLayoutManager(linearLayoutManager);
		rvAnnualFee.addItemDecoration(new DividerItemDecoration(this,
				0, 20, getResources().getColor(R.color.white)));
		String Size = mList.size() + "";
		String Select = "已选专利" + Size + "个";
		// Highlights only the count inside the sentence in the golden color.
		StringChangeColorUtils utils = new StringChangeColorUtils(getApplication(), Select, Size, R.color.yellow_golden).fillColor();
		tvQuantity.setText(utils.getResult());
		rlOpen.setOnClickListener(this);

		//设置支付宝为默认
		cbAliPay.setChecked(true);
		rlAliPay.setOnClickListener(this);
		rlWxPay.setOnClickListener(this);

		//隐藏发票相关选项
		cbInvoice.setChecked(false);
		rlUnderLinePay.setOnClickListener(this);
		cbAliPay.setOnClickListener(this);
		cbWxPay.setOnClickListener(this);
		cbUnderLinePay.setOnClickListener(this);
		tvCopyOpeningInformation.setOnClickListener(this);
		cbInvoice.setOnClickListener(this);
		tvInvoiceInfo.setOnClickListener(this);
		rlInvoiceInfo.setOnClickListener(this);
		// The invoice info row stays hidden until cbInvoice is checked.
		rlInvoiceInfo.setVisibility(View.GONE);
		rlInvoiceInfoValue.setOnClickListener(this);
		tvPay.setOnClickListener(this);


	}

	private void initList() {
		// More than three patents: the adapter is given 3 as its count and rlOpen is shown as the
		// way to see the rest.
		if (mList.size() > 3) {
			mAdapter = new AnnualFeePayListAdapter(this, mList, 3);
			rlOpen.setVisibility(View.VISIBLE);
		} else {
			mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
			rlOpen.setVisibility(View.GONE);
		}
		rvAnnualFee.setAdapter(mAdapter);
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_open:
				// Replaces the adapter with one given the full count, then hides rlOpen because
				// every row is now shown.
				mAdapter = new AnnualFeePayListAdapter(this, mList, mList.size());
				mAdapter.notifyDataSetChanged();
				rvAnnualFee.setAdapter(mAdapter);
				rlOpen.setVisibility(View.GONE);
				break;
			case R.id.rl_ali_pay:
			case R.id.cb_ali_pay:
				//选择支付宝
				mPayType = AliPay;
				// Each pay branch checks its own box and clears the other two, so exactly one
				// stays checked; the bank details only show for bank transfer.
				cbAliPay.setChecked(true);
				cbWxPay.setChecked(false);
				cbUnderLinePay.setChecked(false);
				llBankTransfer.setVisibility(View.GONE);
				break;
			case R.id.rl_wx_pay:
			case R.id.cb_wx_pay:
				//选择微信
				mPayType = WeChatPay;
				cbWxPay.setChecked(true);
				cbAliPay.setChecked(false);
				cbUnderLinePay.setChecked(false);
				llBankTransfer.setVisibility(View.GONE);
				break;
			case R.id.rl_under_line_pay:
			case R.id.cb_under_line_pay:
				//选择银行转账
				mPayType = UnderLine;
				cbUnderLinePay.setChecked(true);
				cbAliPay.setChecked(false);
				cbWxPay.setChecked(false);
				llBankTransfer.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_copy_opening_information:
				//复制开户信息
				ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the three account string resources, one per line, as plain text.
				ClipData clip = ClipData.newPlainText("Label",  getString(R.string.zhonghe)+"\n"+
						getString(R.string.zhonghe_bank)+"\n"+getString(R.string.zhonghe_bank_number));
				cmb.setPrimaryClip(clip);
				showToast("已复制开户信息至剪切板");
				break;
			case R.id.cb_invoice:
				//勾选发票 更新数据
				if(cbInvoice.isChecked()){
					// Math.ceil returns a double, so the label reads e.g. "30元快递费+91.0税费" for a
					// tax base of 1501 (90.06 rounded up).
					tvInvoice.setText("30元快递费+"+ Math.ceil(mTaxAmount*0.06)+"税费");
					tvInvoice.setVisibility(View.VISIBLE);
					rlInvoiceInfo.setVisibility(View.VISIBLE);
					// Rounds mAmount + tax first and then adds the whole-yuan courier and agency
					// fees, which gives the same result as the watcher: ceil(1591.06) + 30 + 60 =
					// 1682.
					tvPrice.setText(getString(R.string.rmb) +
							new Double(Math.ceil(mAmount+mTaxAmount*0.06)+30+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue()
							+ "");
					tvPay.setText("确认支付年费" + getString(R.string.rmb) +
							new Double(Math.ceil(mAmount+mTaxAmount*0.06)+30+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString()))).intValue()
							+ "");
					// mInvoice is sent to ZLBPay and, when "1", makes tv_pay require a chosen
					// invoice id.
					mInvoice = "1";
				}else{
					tvInvoice.setVisibility(View.GONE);
					rlInvoiceInfo.setVisibility(View.GONE);
					mInvoice = "0";
					tvPrice.setText(getString(R.string.rmb) +
							new Double(Math.ceil(mAmount+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue()
							+ "");
					tvPay.setText("确认支付年费" + getString(R.string.rmb) +
							new Double(Math.ceil(mAmount+Integer.parseInt(StringUtils.toString(etAgencyFee.getText().toString())))).intValue()
							+ "");
				}
				break;
			case R.id.tv_invoice_info:
                // The prompt text and the filled invoice row both open InvoiceInfoActivity with
                // request code 1, so the chosen invoice can be changed later; the answer is read
                // in onActivityResult.
                Intent intent = new Intent();
				intent.putExtra("Where","AnnualFee");
                intent.setClass(getApplication(), InvoiceInfoActivity.class);
                startActivityForResult(intent, 1);
                break;
			case R.id.rl_invoice_info_value: //选择发票
				Intent intenter = new Intent();
				intenter.putExtra("Where","AnnualFee");
				intenter.setClass(getApplication(), InvoiceInfoActivity.class);
				startActivityForResult(intenter, 1);
				break;
			case R.id.tv_pay:
				//支付
				if(mInvoice.equals("1")&&TextUtils.isEmpty(mInvoiceId)){
					showToast("请选择发票信息");
				}else {
					// Disabled so repeated taps do not start several orders; the payment error and
					// cancel callbacks, and the offline choice, which sends nothing, enable it again.
					tvPay.setEnabled(false);
					showToast("请求中...");
					if (mPayType.equals(AliPay)) {
						aliPay();
					} else if (mPayType.equals(WeChatPay)) {
						wxPay();
					} else if (mPayType.equals(UnderLine)) {
						tvPay.setEnabled(true);
					}
				}
				break;
		}
	}


    private void aliPay() {
		// Sends "2" as the channel for Alipay while wxPay sends "1"; the agency fee goes as the
		// raw field text and the token is read from preferences with an empty default.
		VipNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token","")),
				mId, mInvoice, "2", mInvoiceId, etAgencyFee.getText().toString(),new SuccessCallBack<BaseRequestBean>() {
			@Override
			public void onSuccess(BaseRequestBean msg) {
				// The response data is passed on as the Alipay order string.
				String orderInfo = StringUtils.toString(msg.getData());
				doAlipay(orderInfo);
			}

			@Override
			public void onFailure(RespondBean respondBean) {
				tvPay.setEnabled(true);
				showToast("请求失败，请重试");
			}
		});
    }

    private void doAlipay(String msg){
    	// Success closes the screen; the dealing callback only shows a toast and leaves the button
    	// disabled.
    	new Alipay(this, msg, new Alipay.AlipayResultCallBack() {
			@Override
			public void onSuccess() {
				Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
				finish();
			}

			@Override
			public void onDealing() {
				Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onError(int error_code) {
				// Enabled again first so the user can retry whichever error code arrives.
				tvPay.setEnabled(true);
				switch (error_code){
					case 2:
						Toast.makeText(getApplication(), "支付错误:支付码支付失败",
								Toast.LENGTH_SHORT).show();
						break;
					case 1:
						Toast.makeText(getApplication(), "支付失败:支付结果解析错误",
								Toast.LENGTH_SHORT).show();
						break;
					case 3:
						Toast.makeText(getApplication(), "支付失败:网络连接错误",
								Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(getApplication(), "支付错误",
								Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onCancel() {
				Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
				tvPay.setEnabled(true);
			}
		}).doPay();
    }

    private void wxPay(){
		VipNetWork.ZLBPay(this, StringUtils.toString(PreferencesUtils.get("token","")),
				mId, mInvoice, "1", mInvoiceId, etAgencyFee.getText().toString(),new SuccessCallBack<BaseRequestBean>() {
			@Override
			public void onSuccess(BaseRequestBean t) {
				// The response data is turned back into a JSON string with Gson because doWXPay
				// takes the pay parameters as a string.
				String payParams = new Gson().toJson(t.getData());
				Log.e("Key",payParams);
				doWXPay(payParams);
			}

			@Override
			public void onFailure(RespondBean respondBean) {
				tvPay.setEnabled(true);
				showToast("请求失败，请重试");
			}
		});
    }

    private void doWXPay(String msg) {
		// Initialises the WXPay helper on every payment, before getInstance is used.
		WXPay.init(getApplicationContext(),"YOUR_WECHAT_APP_ID");
		WXPay.getInstance().doPay(msg, new WXPay.WXPayResultCallBack() {
			@Override
			public void onSuccess() {
				Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
				finish();
			}

			@Override
			public void onError(int error_code) {
				tvPay.setEnabled(true);
				// Codes without a case show no toast, but the button has already been enabled
				// again.
				switch (error_code){
					case 3:
						Toast.makeText(getApplication(), "支付失败",
								Toast.LENGTH_SHORT).show();
						break;
					case 1:
						Toast.makeText(getApplication(), "未安装微信或微信版本过低",
								Toast.LENGTH_SHORT).show();
						break;
					case 2:
						Toast.makeText(getApplication(), "参数错误",
								Toast.LENGTH_SHORT).show();
						break;

				}
			}

			@Override
			public void onCancel() {
				Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
				tvPay.setEnabled(true);
			}
		});
    }


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 is the invoice picker, and result code 2 is what this screen treats as
		// "invoice chosen"; data must then carry the "Invoice" extra.
		if(requestCode==1&&resultCode==2){
			mInvoice = "1";
			InvoiceListBean.DataBean invoice = (InvoiceListBean.DataBean) data.getSerializableExtra("Invoice");
			tvInvoiceInfo.setVisibility(View.GONE);
			rlInvoiceInfoValue.setVisibility(View.VISIBLE);
			tvInvoiceTitleValue.setText(invoice.getTitle());
			// Types other than 1 or 2 leave the type label unchanged.
			if(invoice.getType()==1){tvInvoiceTypeValue.setText("个人");}else if(invoice.getType()==2){tvInvoiceTypeValue.setText("单位");}
			tvTaxNumberValue.setText(invoice.getTaxNo());
			tvAddressesInfoValue.setText(invoice.getTitle()+"\n"+invoice.getPhone()+"\n"+invoice.getAddress());
			// Storing the id lets the tv_pay check pass when an invoice is required.
			mInvoiceId = StringUtils.toString(invoice.getId());
		}

		// Handled separately from the invoice branch; the pay_result strings map to toasts and
		// only "success" closes the screen.
		if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
			if(resultCode==Activity.RESULT_OK){
				String result = data.getExtras().getString("pay_result");
				Log.e("Result",result);
				/*处理返回值
				 * "success" - 支付成功
				 * "fail"    - 支付失败
				 * "cancel"  - 取消支付
				 */
				if(result.equals("success")){
					showToast(R.string.pay_success);
					finish();
				}else if(result.equals("cancel")){
					showToast(R.string.pay_cancel);
				}else if(result.equals("fail")){
					showToast(R.string.pay_fail);
				}
				String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
				String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
				// error_msg is checked whatever pay_result was, so the WeChat-not-installed toast
				// can follow a failure toast.
				if("wx_app_not_installed".equals(errorMsg)){
					showToast(R.string.wechat_not_installed);
				}

			}
		}
	}
}

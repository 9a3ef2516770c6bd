/*
 * Shows the annual-fee bills awaiting payment, ten per page. The user can tick rows one by one or
 * all at once, keeping a running price and a comma-joined id string, then settle the selection in
 * AnnualFeePayActivity. getData loads page one and replaces the list; the footer's loadMore
 * appends later pages. Both end in initPatentList, which builds a fresh adapter. Selection state
 * is shared between the item listener and selectAllMain: mStringList, mId, mIndex, mTotalPrice,
 * mAddList and isSelectAll. The selected flags themselves live on the row beans.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ReadyPayBillAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentListBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadyPayBillActivity extends GourdBaseActivity {

    @BindView(R.id.irv_ready_pay)
    IRecyclerView irvReadyPay;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Rows currently listed; getData replaces this reference with the server's rows, and loadMore
     * appends to it.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mPatentList = new ArrayList<>();
    /**
     * Rows from the latest extra page; they are appended to mPatentList.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mLoadMore = new ArrayList<>();
    /**
     * Selected row beans, handed to the payment screen as the "List" extra.
     */
    private List<AnnualFeePatentListBean.DataBean.RowsBean> mAddList = new ArrayList<>();

    /**
     * Static reference to the most recent instance, assigned at the end of onCreate.
     */
    public static ReadyPayBillActivity mActivity;
    private ReadyPayBillAdapter mAdapter;
    private TextView mAddMore;

    /**
     * Page requested last; getData resets it to 1, and each footer click raises it by one before
     * loadMore.
     */
    private int mPageNo = 1;

    //编辑模式
    private int mEditMode = MYLIVE_MODE_CHECK;
    //查看模式
    private static final int MYLIVE_MODE_CHECK = 0;
    //编辑模式
    private static final int MYLIVE_MODE_EDIT = 1;
    //全选状态
    private boolean isSelectAll = false;
    private boolean editorStatus = false;

    /**
     * Ids of selected rows as strings, in selection order; joined into mId.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of selected rows; when it reaches the list size, the select-all box is ticked.
     */
    private int mIndex = 0;
    /**
     * Sum of fees for the selected rows, kept as an int and shown after the currency symbol.
     */
    private int mTotalPrice = 0;
    /**
     * Comma-joined selected ids such as "12,34"; an empty value means nothing is selected and
     * blocks settlement.
     */
    private String mId = "";

    private String mType = "";
    private String mEnterpriseId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_pay_bill);
        //绑定黄油刀控件
        ButterKnife.bind(this);
        //修改状态栏背景颜色
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // getBundle must come before getData because the request sends mType and mEnterpriseId.
        // initView must also precede it so the success callback can hide the footer.
        getBundle();
        initView();
        showLoading();
        getData();
        mActivity=this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    private void getBundle() {
        // Either extra is null when the starting intent did not supply it.
        mType = getIntent().getStringExtra("Type");
        mEnterpriseId = getIntent().getStringExtra("EnterpriseId");
    }

    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.ready_pay_bill));
        rlSelectedAll.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        tvSettlement.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvReadyPay.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color));
        irvReadyPay.addItemDecoration(divider);
        // The footer is inflated against the footer container for its layout params but not
        // attached, then added with addFooterView.
        mAddMore = (TextView) LayoutInflater.from(ReadyPayBillActivity.this).inflate(R.layout.layout_add_more, irvReadyPay.getFooterContainer(), false);
        irvReadyPay.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载更多
                mPageNo++;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
    }

    private void getData() {

        // A fresh load always restarts at page one.
        mPageNo = 1;
        // Sends the stored token, enterprise id, page number and a page size of "10", all as
        // strings.
        AnnualFeeNetWork.ReadyPayBill(StringUtils.toString(PreferencesUtils.get("token","")),
                mEnterpriseId, StringUtils.toString(mPageNo),"10",mType,new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean readyPayBill) {
                        mPatentList.clear();

                        // The old list is dropped in favour of the server's list, which later
                        // pages are appended to.
                        mPatentList=readyPayBill.getData().getRows();

                        if (mPatentList.size() == 0) {
                            // An empty result shows the empty placeholder, whose click does
                            // nothing.
                            showNull(new View.OnClickListener(){

                                @Override
                                public void onClick(View view) {

                                }
                            });
                        }
                        // A page shorter than ten rows is taken as the last one, so the footer is
                        // hidden. For example, 7 rows hide it, while 10 rows keep it.
                        if (mPatentList.size() < 10) {
                            mAddMore.setVisibility(View.GONE);
                        }

                        if (mPatentList.size() == 0 || mPatentList == null) {
                            rlSelectedAll.setVisibility(View.GONE);
                        }else{
                            rlSelectedAll.setVisibility(View.VISIBLE);
                        }
                        // The adapter is built only after the data arrives, so mAdapter stays null
                        // until the first successful load.
                        initPatentList();
                    hideLoading();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        showToast(respondBean.getMsg());
                    }
                });

    }

    private void initPatentList() {

        // A new adapter is made on every load over mPatentList. Selection survives because the
        // flag is stored on each row bean.
        mAdapter = new ReadyPayBillAdapter(ReadyPayBillActivity.this, mPatentList, false);
        irvReadyPay.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ReadyPayBillAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<AnnualFeePatentListBean.DataBean.RowsBean> dataList) {
                // dataList is the adapter's list; the rest of the handler reads the same position
                // from mPatentList.
                AnnualFeePatentListBean.DataBean.RowsBean model = dataList.get(position);
                if (!model.isSelected()) {
                    mIndex++;
                    model.setSelected(true);
                    // Example: with 3 rows, the third selection makes mIndex 3, which equals the
                    // size and ticks select-all.
                    if (mIndex == dataList.size()) {
                        isSelectAll = true;
                        cbChoice.setChecked(true);
                    }
                    mStringList.add(mPatentList.get(position).getId() + "");
                    // List.toString gives "[12, 34]"; dropping the brackets and spaces leaves
                    // "12,34".
                    String replace = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                    mId = replace;
                    Log.e("AddPosition", mId);
                    // Annual and late fees are cast to int, dropping any fraction. Officer and
                    // service fees are added as returned.
                    mTotalPrice = mTotalPrice + (int) mPatentList.get(position).getAnnualFee() + (int) mPatentList.get(position).getLateFee()
                            + mPatentList.get(position).getOfficerFee() + mPatentList.get(position).getServiceFee();
                    tvTotalPrice.setText(getString(R.string.rmb) + mTotalPrice);
                    mAddList.add(mPatentList.get(position));

                } else {
                    model.setSelected(false);
                    mIndex--;
                    // Any deselection means not every row is selected, so select-all is cleared.
                    isSelectAll = false;
                    cbChoice.setChecked(false);
                    // Removes the first equal id string, keeping the list in step with the row
                    // just cleared.
                    mStringList.remove(mPatentList.get(position).getId() + "");
                    String strIndex = mStringList.toString().replace("[", "").replace("]", "");
                    String replace = strIndex.replaceAll(" ", "");
                    mId = replace;
                    Log.e("RemovePosition", strIndex);
                    // Subtracts the same four fees that were added on selection, so the total
                    // returns to its earlier value.
                    mTotalPrice = mTotalPrice - (int) mPatentList.get(position).getAnnualFee() - (int) mPatentList.get(position).getLateFee() -
                            mPatentList.get(position).getOfficerFee() - mPatentList.get(position).getServiceFee();
                    tvTotalPrice.setText(getString(R.string.rmb) + mTotalPrice);
                    mAddList.remove(mPatentList.get(position));
                }
                // Redraws the rows so the changed checkmark shows.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载更多
     * @param pageNo
     */
    private void loadMore(String pageNo){
        AnnualFeeNetWork.ReadyPayBill(StringUtils.toString(PreferencesUtils.get("token","")),
                mEnterpriseId, pageNo,"10",mType,new SuccessCallBack<AnnualFeePatentListBean>() {
                    @Override
                    public void onSuccess(AnnualFeePatentListBean readyPayBill) {


                            // Remembers the row count before the new page is appended; the list
                            // scrolls there once the adapter is rebuilt.
                            int oldSize = mPatentList.size();
                            mLoadMore.clear();
                            mLoadMore = readyPayBill.getData().getRows();
                            mPatentList.addAll(mLoadMore);
                            if (mLoadMore.size() < 10) {
                                mAddMore.setVisibility(View.GONE);
                            }
                            if (mLoadMore.size() > 0) {
                                isSelectAll = false;
                                cbChoice.setChecked(false);
                            }
                            // Rebuilds the adapter over the enlarged list; counters and totals are
                            // left as they were, but select-all is cleared when new rows arrive.
                            initPatentList();
                            irvReadyPay.scrollToPosition(oldSize);
                        }


                    @Override
                    public void onFailure(RespondBean respondBean) {
                        mPageNo--;
                    }
                });


    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_selected_all:
            // Tapping the row or the checkbox both toggle select-all.
            case R.id.cb_choice:
                selectAllMain();
                break;
            case R.id.tv_settlement:
                // An empty id string means no row is ticked, so the user is asked to pick fees
                // instead of moving on.
                if (TextUtils.isEmpty(mId)) {
                    showToast("请选择要代缴的年费");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.putExtra("Type", mType);
                    // The selected rows travel as a serializable "List" extra alongside the joined
                    // "Id" string.
                    bundle.putSerializable("List", (Serializable) mAddList);
                    intent.putExtra("EnterpriseId", mEnterpriseId);
                    bundle.putString("Id", mId);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), AnnualFeePayActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void selectAllMain() {
        // Before the first page has loaded there is no adapter, so select-all does nothing.
        if (mAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            // State is cleared first so rows ticked earlier one by one are not counted twice when
            // every row is added.
            mStringList.clear();
            mAddList.clear();
            mTotalPrice = 0;

            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;

            for (int i = 0; i < mPatentList.size(); i++) {
                mStringList.add(StringUtils.toString(mPatentList.get(i).getId()));
                // Applies the same fee sum as single selection to every listed row.
                mTotalPrice = mTotalPrice + (int) mPatentList.get(i).getAnnualFee() + (int) mPatentList.get(i).getLateFee() + mPatentList.get(i).getOfficerFee() + mPatentList.get(i).getServiceFee();
            }
            String replace = mStringList.toString().replace("[", "").replace("]", "");
            String replace1 = replace.replaceAll(" ", "");
            mId = replace1;
            Log.e("SelectAll", replace);
            tvTotalPrice.setText(getString(R.string.rmb) + mTotalPrice);
            mAddList.addAll(mPatentList);
        } else {
            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;

            // toString of the emptied list is "[]", so mId becomes "" and settlement is blocked.
            mId = mStringList.toString().replace("[", "").replace("]", "");
            Log.e("SelectAll", mId);
            mTotalPrice = 0;
            tvTotalPrice.setText(getString(R.string.rmb) + mTotalPrice);
            mAddList.clear();

        }
        mAdapter.notifyDataSetChanged();


    }

}

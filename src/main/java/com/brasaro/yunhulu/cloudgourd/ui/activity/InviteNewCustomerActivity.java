/*
 * Shows the device's contacts in a list, lets the user pick some or all of them, and sends the
 * picked numbers to the server as invitations, with sharing offered as an alternative. On start it
 * loads the contacts and marks those already invited, by comparing them with a cached list of
 * earlier invitations whose stored date has not yet passed. It prices each remaining contact at
 * 10. Row taps and the select-all control keep three things in step: each bean's selected flag,
 * mStringList with the comma-joined mPhoneNumber built from it, and mAddPhoneList of entries to
 * cache. Invite asks for confirmation in a popup, calls the server, and on success caches the new
 * entries and rebuilds the list.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.InviteNewCustomerAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneDtoBean;
import com.brasaro.yunhulu.cloudgourd.helper.ShareHelper;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.PhoneDtoUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InviteNewCustomerActivity extends GourdBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_invite_customer)
    RecyclerView rvInviteCustomer;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_invite_layout)
    LinearLayout llInviteLayout;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Contacts read from the device; the adapter shows this same list, so flags set on its beans
     * appear in the rows.
     */
    private List<PhoneDtoBean> mList = new ArrayList<>();
    private InviteNewCustomerAdapter mAdapter;
    /**
     * Count of rows currently selected; when it reaches the list size, the select-all checkbox is
     * ticked.
     */
    private int mIndex = 0;
    private boolean isSelectAll = false;
    /**
     * Entries to write to the "PhoneList" cache after a successful invite, each dated one month
     * after mDate.
     */
    private List<PhoneDtoBean> mAddPhoneList = new ArrayList<>();
    /**
     * Numbers picked for invitation, in selection order; its size drives the counts shown in the
     * confirm popup.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Earlier invitations loaded from the cache; null when nothing has been cached yet.
     */
    private List<PhoneDtoBean> mPhoneList = new ArrayList<>();
    /**
     * Comma-separated picked numbers sent to the server; an empty value means there is nothing to
     * invite.
     */
    private String mPhoneNumber = "";
    /**
     * Number of contacts marked as already invited; pricing and hiding of the invite bar compare
     * it with the size of mList.
     */
    private int mSendSize = 0;
    /**
     * Captured once when the activity is created; it serves both as today for expiry checks and as
     * the base for new expiry dates.
     */
    private Date mDate = new Date();
    /**
     * A yyyyMMdd string read as an integer keeps calendar order, so two dates can be compared as
     * plain numbers.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    private String mInviteCode = "";
    private String mId = "";
    private PopupWindow mPopupWindow;
    private ShareHelper shareHelper;
    /**
     * Starts as an empty bean and is replaced by the dictionary response; share() reads its name
     * and remark.
     */
    private DictInfoBean.DataBean mBean = new DictInfoBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_new_customer);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        getBundle();
        // Contacts must be loaded before initView matches them against the cache.
        getData();
        initView();
        getDict();
    }

    private void getBundle() {
        // Both extras are optional; a missing one leaves the empty default, which is passed to
        // ShareHelper as is.
        if (getIntent().getStringExtra("InviteCode") != null) {
            mInviteCode = getIntent().getStringExtra("InviteCode");
        }
        if (getIntent().getStringExtra("Id") != null) {
            mId = getIntent().getStringExtra("Id");
        }
    }


    private void getData() {
        PhoneDtoUtils mUtils = new PhoneDtoUtils(this);
        mList = mUtils.getPhone();
    }

    private void initView() {
        // Reads the list that inviteCustomer saves under the same key.
        mPhoneList = (ArrayList<PhoneDtoBean>) ACache.get(this).getAsObject("PhoneList");
        if (null != mPhoneList) {
            // mark contacts already invited whose invitation has not expired yet
            for (int i = 0; i < mPhoneList.size(); i++) {
                for (int j = 0; j < mList.size(); j++) {
                    // A contact counts as sent when its number matches a cached entry and today is
                    // on or before that entry's date, so an entry saved one month ahead stays in
                    // force for that month.
                    if (mList.get(j).getTelPhone().equals(mPhoneList.get(i).getTelPhone()) && !mList.get(j).isHasSend()
                            && Integer.valueOf(formatter.format(mDate)) <= Integer.valueOf(formatter.format(mPhoneList.get(i).getDate()))) {
                        mList.get(j).setHasSend(true);
                        mSendSize++;
                    }
                }
            }
        }
        // Hides the invite bar once every contact is marked as sent.
        if (mSendSize >= mList.size()) {
            llInviteLayout.setVisibility(View.GONE);
        } else {
            llInviteLayout.setVisibility(View.VISIBLE);
        }
        if (mSendSize < mList.size()) {
            // The price is 10 per contact not yet invited: 12 contacts with 3 sent show the
            // currency sign followed by 90.
            tvPrice.setText(getString(R.string.rmb) + ((mList.size() - mSendSize) * 10));
        }
        // The activity handles these clicks itself; onClick dispatches on the view id.
        tvTitle.setOnClickListener(this);
        cbChoice.setOnClickListener(this);
        llInvite.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        tvShare.setOnClickListener(this);

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInviteCustomer.setLayoutManager(mManager);
        rvInviteCustomer.addItemDecoration(new DividerItemDecoration(this, 1, 0, getResources().getColor(R.color.white)));

        initList();
    }

    private void initList() {
        // The adapter holds mList, so the beans in dataList are the same objects as in mList.
        mAdapter = new InviteNewCustomerAdapter(this, mList, false);
        rvInviteCustomer.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new InviteNewCustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int i, List<PhoneDtoBean> dataList) {
                // mPhoneNumber is rebuilt from scratch on every tap.
                mPhoneNumber = "";
                PhoneDtoBean list = dataList.get(i);
                if (!list.isSelected()) {
                    mIndex++;
                    list.setSelected(true);
                    // Select-all becomes true when every row has been picked one by one.
                    if (mIndex == dataList.size()) {
                        isSelectAll = true;
                        cbChoice.setChecked(true);
                    }
                    // The new entry's date is one month after mDate; initView later checks it as
                    // the expiry.
                    mAddPhoneList.add(new PhoneDtoBean(mList.get(i).getTelPhone(),
                            DateUtils.addMonth(mDate, 1)));
                    mStringList.add(mList.get(i).getTelPhone());
                    // List toString gives "[a, b]"; removing the brackets, spaces and dashes
                    // leaves "a,b", so "[12-3, 45]" becomes "123,45".
                    String toString = mStringList.toString();
                    String replace = toString.replace("[", "");
                    replace = replace.replace("]", "");
                    replace = replace.replaceAll(" ", "");
                    mPhoneNumber = replace.replaceAll("-", "");
                    Log.e("AddPosition", mPhoneNumber);
                    Log.e("AddPhoneList", new Gson().toJson(mAddPhoneList).toString());
                } else {
                    // Unselecting any row clears select-all.
                    list.setSelected(false);
                    mIndex--;
                    isSelectAll = false;
                    cbChoice.setChecked(false);
                    for (int j = 0; j < mAddPhoneList.size(); j++) {
                        if (mAddPhoneList.get(j).getTelPhone().equals(mList.get(i).getTelPhone())) {
                            mAddPhoneList.remove(j);
                        }
                    }
                    mStringList.remove(mList.get(i).getTelPhone());
                    String toString = mStringList.toString();
                    String replace = toString.replace("[", "");
                    replace = replace.replace("]", "");
                    replace = replace.replaceAll(" ", "");
                    mPhoneNumber = replace.replaceAll("-", "");
                    Log.e("RemovePosition", mPhoneNumber);
                    Log.e("RemoveAddPhoneList", new Gson().toJson(mAddPhoneList).toString());
                }
                // Redraws all rows so the check marks match the flags.
                mAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.cb_choice:
            // The checkbox and its surrounding layout both toggle select-all.
            case R.id.ll_invite:
                selectAllMain();
                break;
            case R.id.tv_invite:
                // An empty mPhoneNumber means nothing is picked, so a toast asks the user to
                // choose instead of opening the popup.
                if (!TextUtils.isEmpty(mPhoneNumber)) {
                    confirm();
                } else {
                    showToast("请选择用户");
                }
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }


    /**
     * Toggles between selecting every row and clearing them all, based on isSelectAll rather than
     * the checkbox state. Every row gets the selected flag, but only contacts not yet sent go into
     * mStringList and mAddPhoneList, so the invited count can be smaller than the number of rows
     * shown.
     */
    private void selectAllMain() {
        if (mAdapter == null) {
            return;
        }
        mPhoneNumber = "";
        if (!isSelectAll) {
            // The lists are cleared first, so rows picked earlier by tapping are not added twice.
            mStringList.clear();
            mAddPhoneList.clear();
            for (int i = 0, size = mAdapter.getDataList().size(); i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).isHasSend()) {
                    mStringList.add(StringUtils.toString(mList.get(i).getTelPhone()));
                    mAddPhoneList.add(new PhoneDtoBean(mList.get(i).getTelPhone(), DateUtils.addMonth(mDate, 1)));
                }
            }
            String toString = mStringList.toString();
            String replace = toString.replace("[", "");
            replace = replace.replace("]", "");
            replace = replace.replaceAll(" ", "");
            mPhoneNumber = replace.replaceAll("-", "");
            Log.e("SelectAll", mPhoneNumber);


        } else {
            for (int i = 0, size = mAdapter.getDataList().size(); i < size; i++) {
                mAdapter.getDataList().get(i).setSelected(false);
            }
            mStringList.clear();
            mAddPhoneList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            // After clearing, this yields an empty string, so tv_invite will not proceed.
            String toString = mStringList.toString();
            String replace = toString.replace("[", "");
            mPhoneNumber = replace.replace("]", "");
            Log.e("SelectAll", mPhoneNumber);
        }
        mAdapter.notifyDataSetChanged();
        Log.e("AddPhoneList", new Gson().toJson(mAddPhoneList).toString());
    }

    /**
     * Opens a centred popup showing the number of picked contacts and 10 times that number, each
     * coloured within its sentence; only the confirm button goes on to inviteCustomer.
     */
    private void confirm() {
        View inflate = LayoutInflater.from(InviteNewCustomerActivity.this).inflate(R.layout.popup_invite_customer, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowCenter(inflate, mPopupWindow, InviteNewCustomerActivity.this);
        TextView mTextView1 = (TextView) inflate.findViewById(R.id.tv_1);
        TextView mTextView2 = (TextView) inflate.findViewById(R.id.tv_2);
        // For example, 4 picked numbers show 4 in the first line and 40 in the second.
        String mString = mStringList.size() + "";
        String mString1 = "确认邀请" + mString + "位通讯录好友";
        StringChangeColorUtils mColorUtils = new StringChangeColorUtils(InviteNewCustomerActivity.this, mString1, mString, R.color.blue_bg);
        mTextView1.setText(mColorUtils.fillColor().getResult());
        String mString2 = mStringList.size() * 10 + "";
        String mString3 = "邀请还有注册成功即获得" + mString2 + "元红包";
        StringChangeColorUtils mColorUtils2 = new StringChangeColorUtils(InviteNewCustomerActivity.this, mString3, mString2, R.color.blue_bg);
        mTextView2.setText(mColorUtils2.fillColor().getResult());

        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                inviteCustomer();
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Sends the stored token and mPhoneNumber to the server. On success it updates the cache,
     * marks the matching contacts as sent, recounts, resets the selection and rebuilds the
     * adapter. On failure it only shows the message and leaves the selection as it was.
     */
    private void inviteCustomer() {
        VipNetWork.InviteCustomer(StringUtils.toString(PreferencesUtils.get("token", "")), mPhoneNumber, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean data) {
                showToast(data.getMsg());
                if (mPhoneList != null) {
                    // Appending to the loaded list keeps earlier invitations; when there is no
                    // cache yet, the new entries alone become the cached list.
                    mPhoneList.addAll(mAddPhoneList);
                    ACache.get(getApplication()).put("PhoneList", (ArrayList<PhoneDtoBean>) mPhoneList);
                } else {
                    mPhoneList = new ArrayList<>(mAddPhoneList);
                    ACache.get(getApplication()).put("PhoneList", (ArrayList<PhoneDtoBean>) mPhoneList);
                }
                for (int i = 0; i < mStringList.size(); i++) {
                    for (int j = 0; j < mList.size(); j++) {
                        // Matches on the exact number string stored in mStringList.
                        if (mList.get(j).getTelPhone().equals(mStringList.get(i))) {
                            mList.get(j).setHasSend(true);
                            mSendSize++;
                        }
                    }
                }
                if (mSendSize >= mList.size()) {
                    llInviteLayout.setVisibility(View.GONE);
                }
                // When no contact is left to invite, the price is hidden instead.
                if (mSendSize < mList.size()) {
                    tvPrice.setText(getString(R.string.rmb) + ((mList.size() - mSendSize) * 10));
                } else {
                    tvPrice.setVisibility(View.GONE);
                }
                // Clears the picked numbers and select-all state, then builds a new adapter over
                // mList so the rows show their new sent state.
                mStringList.clear();
                mAddPhoneList.clear();
                mPhoneNumber = "";
                mIndex = 0;
                for (int k = 0; k < mList.size(); k++) {
                    mList.get(k).setSelected(false);
                }
                isSelectAll = false;
                cbChoice.setChecked(false);
                initList();
            }

            @Override
            public void onFailure(RespondBean data) {
                showToast(data.getMsg());
            }
        });
    }


    /**
     * Fetches the share title and text from a dictionary entry; a failure is ignored, so mBean
     * keeps its previous value.
     */
    private void getDict() {
        DemandNetWork.GetDictInfo("contactInvited", "063", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean data) {
                mBean = data.getData();
            }

            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }

    private void share() {
        // The helper is built on the first tap and reused, so later changes to mBean do not reach
        // it.
        if (null == shareHelper) {
            if (mBean != null && !TextUtils.isEmpty(mBean.getName()) && !TextUtils.isEmpty(mBean.getRemark())) {
                shareHelper = new ShareHelper(this, mBean.getName(), mBean.getRemark(), mId,mInviteCode);
            } else {
                shareHelper = new ShareHelper(this, "\u4e91\u846b\u82a6APP\u5206\u4eab\u76f8\u5173",
                        "\u4e13\u5229\u5546\u6807\u7248\u6743\u81ea\u52a9\u529e\u7406\uff0c\u9879\u76ee\u8ba4\u8bc1\u8865\u8d34\u653f\u7b56\u5728\u7ebf\u54a8\u8be2\uff01\u6ce8\u518c\u5c31\u900150\u5143\u62b5\u7528\u7ea2\u5305",
                        mId,mInviteCode);
            }
        }
        shareHelper.show();
    }
}

/*
 * Shows a trademark design service page: four remote images stacked in a sticky scroll view, with
 * a four-tab bar that follows the scroll position, plus a bottom sheet where the user picks
 * parameters and a package before ordering. The two option lists are fetched in the background at
 * creation. Opening the sheet builds fresh adapters over those lists, so the selection flags
 * stored on the beans carry over between openings. Each parameter or package tap recomputes the
 * selection and asks the server for a price, which is written to both the page and the sheet.
 * Applying needs at least one parameter and one package, then a centered confirm dialog creates
 * the order and opens the payment screen with the returned order number.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amar.library.ui.StickyScrollView;
import com.amar.library.ui.interfaces.IScrollViewListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkDesignTypeAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AmountBean;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.PayNetWork;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkDesignNetWork;
import com.brasaro.yunhulu.cloudgourd.network.TradeMarkRegisterNetWork;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.LoginUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商标设计
 */
public class TradeMarkDesignActivity extends GourdBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_stl)
    RelativeLayout rlStl;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.et_trade_mark_name)
    EditText etTradeMarkName;
    @BindView(R.id.rl_parameter)
    RelativeLayout rlParameter;
    @BindView(R.id.tv_select_parameter)
    TextView tvSelectParameter;
    @BindView(R.id.tv_parameter)
    TextView tvParameter;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.tv_selected_set_meal)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.et_leave_word)
    EditText etLeaveWord;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_immediately_application)
    TextView tvImmediatelyApplication;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;

    private View mDecorView;
    /**
     * Title order matches the images iv1 to iv4 and the tab indices 0 to 3 used by both the scroll
     * listener and the tab listener.
     */
    private final String[] mTitles = {"套餐详情", "服务流程", "服务价值", "常见问题"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Measured heights of the four images, refreshed on every layout pass; they stay 0 until the
     * images are laid out, so section boundaries computed before then all collapse toward mHeight.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;
    private PopupWindow mPopupWindow;
    private List<SetMealSelectBean.DataBean> mParameter = new ArrayList<>();//参数选择
    private List<SetMealSelectBean.DataBean> mSetMeal = new ArrayList<>();//套餐选择
    /**
     * Both adapters are recreated each time the sheet opens, wrapping whatever list objects
     * mParameter and mSetMeal point to at that moment.
     */
    private TradeMarkDesignTypeAdapter mParameterAdapter;
    private TradeMarkDesignTypeAdapter mSetMealAdapter;
    /**
     * Comma-joined ids of the checked parameters, or "" when none is checked; mSetMealId holds the
     * single chosen package id. The apply button checks both for emptiness, and getAmount sends
     * both.
     */
    private String mParameterId = "";
    private String mSetMealId = "";
    /**
     * Points at the price view of the most recently inflated sheet; getAmount writes to it, and
     * getAmount only runs from that sheet's item clicks, so the field is set by then.
     */
    private TextView tvPricePop;
    /**
     * Last rounded price as a string, kept so a reopened sheet can show it before any new tap.
     */
    private String mAmount = "";
    private PopupWindow mConfirmPop;
    /**
     * These two lists grow and shrink together on each parameter toggle; their joined forms become
     * mParameterId and the parameter label on the page.
     */
    private List<String> mParameterIdList = new ArrayList<>();//选中的参数id集合
    private List<String> mParameterDescription = new ArrayList<>();//选中的参数description

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trademark_design);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding must come before initView, which registers listeners on the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        rlSetMeal.setOnClickListener(this);
        tvImmediatelyApplication.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvSelectParameter.setOnClickListener(this);
        tvSelectedSetMeal.setOnClickListener(this);
        rlCustomService.setOnClickListener(this);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbse_tcxq.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbsj_fwlc.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbsj_fwjz.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL_NEW + "sbsj_cjwt.png").into(iv4);
        initScroll();
        getData();
    }

    /**
     * Base offset added to every section boundary in the scroll and tab listeners; as declared it
     * starts at 0.
     */
    private int mHeight;

    private void initScroll() {
        // Each listener fires on every global layout, so the stored heights follow the images as
        // Glide loads and resizes them.
        iv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight1 = iv1.getHeight();
            }
        });
        iv2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight2 = iv2.getHeight();
            }
        });
        iv3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight3 = iv3.getHeight();
            }
        });
        iv4.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvHeight4 = iv4.getHeight();
            }
        });

        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Positions of 200 or less leave the tab unchanged. Otherwise, with mHeight 0 and
                // image heights 1000, 800 and 600, an old offset of 1500 fails the first test
                // (1500 < 800), then passes the second (800 < 1500 < 1600), so tab 1 is
                // highlighted.
                if (oldt > 200) {
                    if (oldt < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oldt && oldt < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oldt) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                }
            }

            @Override
            public void onScrollStopped(boolean isScrollStopped) {

            }
        });

        // Builds one tab entity per title, in order, before the data is handed to the tab layout.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        mDecorView = getWindow().getDecorView();

        // Looks the tab layout up again by the same id from the window's decor view, replacing the
        // bound reference before tab data and the select listener are set.
        ctlTabLayout = (CommonTabLayout) ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);

        ctlTabLayout.setTabData(mTabEntities);

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab jumps to the top of its section minus 100 pixels; with mHeight 0 and
                // iv1 1000 tall, tab 1 scrolls to 900. The explicit setCurrentTab keeps the
                // highlight on the chosen tab.
                if (position == 0) {
                    scvScrollView.scrollTo(0, mHeight - 100);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getData() {
        // Code "056" fills the parameter options and "055" the package options; on failure the
        // lists are left as they were, so the sheet shows no choices.
        TradeMarkRegisterNetWork.SetMealSelect("056", new SuccessCallBack<SetMealSelectBean>() {
            @Override
            public void onSuccess(SetMealSelectBean bean) {
                // clear empties the previous list object before the reference is replaced with the
                // server's list, so a sheet opened before the response arrives is bound to the
                // emptied old list.
                mParameter.clear();
                mParameter = bean.getData();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
        TradeMarkRegisterNetWork.SetMealSelect("055", new SuccessCallBack<SetMealSelectBean>() {
            @Override
            public void onSuccess(SetMealSelectBean bean) {
                mSetMeal.clear();
                mSetMeal = bean.getData();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the ids registered in initView, plus the title ids shared with the base layout,
        // reach this switch.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
            case R.id.rl_custom_service:
                startKF();
                break;
            // Parameter, package and apply entries on the page all open the same selection sheet.
            case R.id.tv_select_parameter://选择参数
                showSelect();
                break;
            case R.id.tv_selected_set_meal:
                showSelect();
                break;
            case R.id.tv_immediately_application:
                showSelect();
                break;
        }
    }

    private void startKF() {
        // Customer service needs a signed-in user; otherwise the login screen opens instead.
        if (LoginUtils.isLogin()) {
            KFHelper.startKF(TradeMarkDesignActivity.this);
        } else {
            ActivityUtils.jumpToTargetActivity(this, LoginActivity.class);
        }
    }

    private void showSelect() {
        // A new layout and PopupWindow are created on every call, and mPopupWindow is reassigned,
        // so later dismiss calls act on the latest sheet.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_trade_mark_design, null);
        mPopupWindow = new PopupWindow(inflate);
        PopupWindowUtils.showPopupWindowBottom(inflate, mPopupWindow, this);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        RecyclerView rvParameter = inflate.findViewById(R.id.rv_parameter);
        RecyclerView rvSetMeal = inflate.findViewById(R.id.rv_set_meal);
        tvPricePop = inflate.findViewById(R.id.tv_price_pop);
        TextView tvApplicationPop = inflate.findViewById(R.id.tv_application_pop);
        inflate.findViewById(R.id.rl_custom_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startKF();
            }
        });
        tvApplicationPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parameters are checked before the package. Unchecking every parameter makes
                // mParameterIdList print as "[]", which strips to "", so the "select parameter"
                // toast appears.
                if (TextUtils.isEmpty(mParameterId)) {
                    showToast("请选择参数");
                } else if (TextUtils.isEmpty(mSetMealId)) {
                    showToast("请选择套餐");
                } else {
                    mPopupWindow.dismiss();//再确定介绍前先让参数弹框消失
                    confirm();
                }
            }
        });
        // Restores the last computed price, because the freshly inflated price view starts blank.
        if (!TextUtils.isEmpty(mAmount)) {
            tvPricePop.setText(getString(R.string.rmb) + mAmount);
        }
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        final TextView etTmName = inflate.findViewById(R.id.et_tm_name_pop);
        final TextView etLeaveMessage = inflate.findViewById(R.id.et_leave_word_pop);

        // Name and message are copied from the page into the sheet only when non-empty. From then
        // on, the watchers below copy every keystroke back to the page fields, which createOrder
        // reads.
        if (!TextUtils.isEmpty(etTradeMarkName.getText().toString())) {
            etTmName.setText(etTradeMarkName.getText().toString());
        }
        if (!TextUtils.isEmpty(etLeaveWord.getText().toString())) {
            etLeaveMessage.setText(etLeaveWord.getText().toString());
        }
        etTmName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTradeMarkName.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etLeaveMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etLeaveWord.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both option grids use three columns.
        rvParameter.setLayoutManager(new GridLayoutManager(TradeMarkDesignActivity.this, 3));
        mParameterAdapter = new TradeMarkDesignTypeAdapter(TradeMarkDesignActivity.this, mParameter);
        rvParameter.setAdapter(mParameterAdapter);
        mParameterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SetMealSelectBean.DataBean dataBean = mParameter.get(position);
                // Parameters are multi-select: a tap flips the bean's flag and adds or removes its
                // id and description.
                if (!dataBean.isSelected()) {
                    dataBean.setSelected(true);
                    mParameterIdList.add(StringUtils.toString(mParameter.get(position).getId()));
                    mParameterDescription.add(StringUtils.toString(mParameter.get(position).getDescription()));
                } else {
                    dataBean.setSelected(false);
                    // Removal is by value and drops the first equal string, so two options with
                    // the same description share one entry in the label list.
                    mParameterIdList.remove(StringUtils.toString(mParameter.get(position).getId()));
                    mParameterDescription.remove(StringUtils.toString(mParameter.get(position).getDescription()));

                }

                // List.toString joins with ", " inside brackets; stripping the brackets turns
                // ["3", "7"] into "3, 7", which is sent as the parameter id string.
                String substring = mParameterIdList.toString().replace("[", "").replace("]", "");
                mParameterId = substring;
                String substring1 = mParameterDescription.toString().replace("[", "").replace("]", "");
                tvSelectParameter.setText(substring1);
                mParameterAdapter.notifyDataSetChanged();
                getAmount();
            }
        });
        rvSetMeal.setLayoutManager(new GridLayoutManager(TradeMarkDesignActivity.this, 3));
        mSetMealAdapter = new TradeMarkDesignTypeAdapter(TradeMarkDesignActivity.this, mSetMeal);
        rvSetMeal.setAdapter(mSetMealAdapter);
        mSetMealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Packages are single-select: every bean except the tapped one is cleared, so at
                // most one stays flagged.
                for (int i = 0; i < mSetMeal.size(); i++) {
                    if (i == position) {
                        mSetMeal.get(i).setSelected(true);
                    } else {
                        mSetMeal.get(i).setSelected(false);
                    }
                }
                mSetMealId = StringUtils.toString(mSetMeal.get(position).getId());
                mSetMealAdapter.notifyDataSetChanged();
                tvSelectedSetMeal.setText(mSetMeal.get(position).getDescription());
                getAmount();
            }
        });
    }

    private void getAmount() {
        // A reply is used only if the parameters and package it was asked for are still chosen.
        final String parameterId = mParameterId;
        final String setMealId = mSetMealId;
        TradeMarkDesignNetWork.GetAmount("A6", mParameterId, mSetMealId, new SuccessCallBack<AmountBean>() {
            @Override
            public void onSuccess(AmountBean bean) {
                if (!TextUtils.equals(parameterId, mParameterId) || !TextUtils.equals(setMealId, mSetMealId)) {
                    return;
                }
                // The server amount is rounded up to a whole number, e.g. 1299.2 becomes 1300,
                // which is then shown on the page and in the sheet.
                Double aDouble = new Double(Math.ceil(bean.getData().getAmount()));
                int num = aDouble.intValue();
                mAmount = StringUtils.toString(num);
                tvPrice.setText(getString(R.string.rmb) + num);
                tvPricePop.setText(getString(R.string.rmb) + num);
            }

            @Override
            public void onFailure(RespondBean bean) {
                if (!TextUtils.equals(parameterId, mParameterId) || !TextUtils.equals(setMealId, mSetMealId)) {
                    return;
                }
                mAmount = "";
                tvPrice.setText("");
                tvPricePop.setText("");
                showToast(bean.getMsg());
            }
        });
    }

    private void confirm() {
        // Shows a centered confirm dialog after the selection sheet has already been dismissed.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mConfirmPop = new PopupWindow(inflate);

        PopupWindowUtils.showPopupWindowCenter(inflate, mConfirmPop, this);
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createOrder();
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes both the dialog and the selection sheet.
                mConfirmPop.dismiss();
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        // The order sends the stored token (default ""), the same "A6" code, joined parameter ids
        // and package id used for pricing, and the page's name and message fields.
        PayNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")),
                "A6",
                mParameterId,
                mSetMealId,
                etTradeMarkName.getText().toString(),
                etLeaveWord.getText().toString(),
                new SuccessCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccess(CreateOrderBean bean) {
                        // On success both popups are closed, and the returned data is passed to
                        // the payment screen as the "OrderNumber" extra.
                        showToast(bean.getMsg());
                        mConfirmPop.dismiss();
                        mPopupWindow.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("OrderNumber", bean.getData());
                        intent.setClass(getApplication(), TradeMarkDesignPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(RespondBean bean) {
                        // On failure only the server message is shown, and the confirm dialog
                        // stays open so the user can retry or cancel.
                        showToast(bean.getMsg());
                    }
                });
    }
}

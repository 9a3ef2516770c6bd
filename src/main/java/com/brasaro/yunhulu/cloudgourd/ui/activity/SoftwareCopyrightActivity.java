/*
 * Builds a scrolling service page titled with the software_copyright string, with a banner, four
 * section images, a tab bar kept in step with the scroll position, and a bottom bar showing a
 * price and an order button. On start it fetches dictionary entries for type "013", keeps only
 * those whose dict value is "05", selects the first one and fetches its price for product code
 * "A2". The selected entry's id in mId is the shared state: the option popup changes it and
 * refetches the price, and order creation sends it. Contact and order actions first check for a
 * saved token and send the user to LoginActivity if it is empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.brasaro.yunhulu.business.utils.AnimationUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ViewFindUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SoftWareAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictValueBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.network.CopyRightNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller. Views are bound by ButterKnife, and every registered click is routed through
 * onClick by view id.
 */
public class SoftwareCopyrightActivity extends GourdBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_contact_custom_service)
    TextView tvContactCustomService;
    @BindView(R.id.tv_immediately_order)
    TextView tvImmediatelyOrder;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.scv_scroll_view)
    StickyScrollView scvScrollView;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Tab labels. Their order must match the four section images iv1 to iv4, because both the tab
     * positions and the scroll thresholds count sections in this order.
     */
    private final String[] mTitles = {
            "服务流程", "服务价值", "所需材料", "常见问题"
    };
    /**
     * One icon id per tab. The same index is read from this array and from mIconSelectIds when the
     * tab entities are built, so all three arrays need the length of mTitles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private int[] mIconSelectIds = {
            R.mipmap.zlfs, R.mipmap.zlfs,
            R.mipmap.zlfs, R.mipmap.zlfs};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    /**
     * Height of the top layout, measured on each global layout pass. It is the offset where the
     * first section image starts in the tab and scroll arithmetic.
     */
    private int mHeight;
    /**
     * Heights of the four section images, updated by layout listeners. They stay 0 until the first
     * layout pass, so tab jumps made before that land on the wrong offsets.
     */
    private int mIvHeight1 = 0;
    private int mIvHeight2 = 0;
    private int mIvHeight3 = 0;
    private int mIvHeight4 = 0;

    /**
     * Price text inside the option popup. It stays null until showBottomPopupWindow runs, so
     * getPrice checks it before writing.
     */
    private TextView mPopPrice;
    private PopupWindow mPopupWindow;
    private String mIndex = "";

    /**
     * All dictionary entries returned by getType. The list is replaced, not refilled, on each
     * success.
     */
    private List<DictValueBean.DataBean> mTypeList = new ArrayList<>();
    /**
     * Entries filtered from mTypeList. This exact list instance is handed to SoftWareAdapter, so
     * selection changes made on it show up after notifyDataSetChanged.
     */
    private List<DictValueBean.DataBean> mList = new ArrayList<>();
    /**
     * Id of the selected entry as a string. getPrice and createOrder both send it, so it must be
     * set before either call.
     */
    private String mId = "";

    /**
     * Adapter for the option list. It is recreated each time the popup opens.
     */
    private SoftWareAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_base_3);
        setStatusBarColor(getResources().getColor(R.color.transparent));
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
        // Starts the fetch chain: getType picks an option, then calls getPrice, which fills the
        // price labels.
        getType();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        rlTitleLayout.setOnClickListener(this);
        tvContactCustomService.setOnClickListener(this);
        tvImmediatelyOrder.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        tvName.setText(getString(R.string.software_copyright));
        tvTitleName.setText(getString(R.string.software_copyright));

        // All five images load from Constant.PICTURE_URL plus a file name. Their real heights only
        // exist after Glide has set them and layout has run, which is why the heights are measured
        // by listeners and not read here.
        Glide.with(this).load(Constant.PICTURE_URL + "rjzzq_banner.png").into(ivBanner);
        Glide.with(this).load(Constant.PICTURE_URL + "rjzzq_fwlc.png").into(iv1);
        Glide.with(this).load(Constant.PICTURE_URL + "rjzzq_fwjz.png").into(iv2);
        Glide.with(this).load(Constant.PICTURE_URL + "rjzzq_sxcl.png").into(iv3);
        Glide.with(this).load(Constant.PICTURE_URL + "rjzzq_cjwt.png").into(iv4);

        initScroll();
    }

    private void initScroll() {
        // These listeners are never removed, so each height is updated on every layout pass,
        // including after the images finish loading and change size.
        llTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = llTopLayout.getHeight();
            }
        });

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

        // Shows the floating title bar once the scroll offset passes 200 and picks the tab for the
        // section in view. Sections start at mHeight and follow each other by image height, and
        // boundaries are moved 200 earlier.
        scvScrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, final int y, int ol, final int oy) {
                if (oy > 200) {
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        // The grow animation is attached only when the bar was hidden, so it plays
                        // on the change from GONE to VISIBLE and not on every scroll event.
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    // Example with mHeight=600, mIvHeight1=800, mIvHeight2=700: oy=1000 is under
                    // 1200, so tab 0 is chosen. oy=1300 is above that bound and gives tab 1.
                    if (oy < mHeight + mIvHeight1 - 200) {
                        ctlTabLayout.setCurrentTab(0);
                    } else if (mHeight + mIvHeight1 - 200 < oy && oy < mHeight + mIvHeight1 + mIvHeight2 - 200) {
                        ctlTabLayout.setCurrentTab(1);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 - 200 < oy && oy < mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200) {
                        ctlTabLayout.setCurrentTab(2);
                    } else if (mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 200 < oy) {
                        ctlTabLayout.setCurrentTab(3);
                    }
                } else {
                    rlTitleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStopped(boolean clampedY) {
            }
        });

        // Builds one tab entity per title, pairing the selected and unselected icon ids at the
        // same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        ctlTabLayout = ViewFindUtils.find(mDecorView, R.id.ctl_tab_layout);
        ctlTabLayout.setTabData(mTabEntities);
        // Tapping a tab scrolls to the start of its section minus 100, so the section starts a
        // little below the top edge. Example: mHeight=600 and mIvHeight1=800 make tab 1 scroll to
        // 1300.
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    // The title bar is shown here as well as in the scroll listener, so it appears
                    // after a jump even if no scroll callback follows.
                    scvScrollView.scrollTo(0, mHeight - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(0);
                } else if (position == 1) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(1);
                } else if (position == 2) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(2);
                } else if (position == 3) {
                    scvScrollView.scrollTo(0, mHeight + mIvHeight1 + mIvHeight2 + mIvHeight3 - 100);
                    if (rlTitleLayout.getVisibility() == View.GONE) {
                        rlTitleLayout.setAnimation(AnimationUtils.SmallToBig());
                    }
                    rlTitleLayout.setVisibility(View.VISIBLE);
                    ctlTabLayout.setCurrentTab(3);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * The back icons and the floating title bar all close the screen. The contact and order
     * buttons need a login first. The bottom price field opens the option popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back:
            case R.id.rl_title_layout:
                finish();
                break;
            case R.id.tv_contact_custom_service:
                // An empty token, or none saved, since "" is the default, means the user is not
                // logged in. They are sent to LoginActivity and no chat is opened.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ChatIntentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_immediately_order:
                // Logged-in users get a confirmation dialog first. The order is created only after
                // that dialog's confirm button is tapped.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    confirm();
                }
                break;
            case R.id.tv_time:
                showBottomPopupWindow(view);
                break;
        }
    }

    /**
     * Fetches dictionary type "013" and keeps only the entries whose dict value equals "05". Those
     * become the popup's options. The first one is preselected, its id goes into mId, its
     * description into tvTime, and then the price is fetched. Failures are ignored, so the price
     * labels keep their layout text.
     */
    private void getType() {
        CopyRightNetWork.GetType("013", new SuccessCallBack<DictValueBean>() {
            @Override
            public void onSuccess(DictValueBean bean) {
                // mList is cleared in place and not replaced, so an adapter that already holds it
                // keeps seeing the same list object.
                mList.clear();
                mTypeList.clear();
                mTypeList = bean.getData();
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (mTypeList.get(i).getDictValue().equals("05")) {
                        mList.add(mTypeList.get(i));
                    }
                }
                // Marks the first filtered entry as the default selection, so the popup opens with
                // it highlighted.
                mList.get(0).setSelected(true);
                mId = StringUtils.toString(mList.get(0).getId());
                tvTime.setText(mList.get(0).getDescription());
                getPrice();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * Requests the price of product "A2" for the option in mId. The amount is rounded up to a
     * whole number and written to the order button, the price label and, if the popup has been
     * built, the popup price.
     */
    private void getPrice() {
        // A reply is used only if its option is still the chosen one.
        final String id = mId;
        CopyRightNetWork.GetPrice("A2", mId, new SuccessCallBack<GetPriceBean>() {
            @Override
            public void onSuccess(GetPriceBean bean) {
                if (!TextUtils.equals(id, mId)) {
                    return;
                }
                // Math.ceil rounds up before intValue truncates, so an amount of 299.5 shows as
                // 300 and 300.0 stays 300.
                tvImmediatelyOrder.setText("合计：" + getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue() + "    立即下单");
                tvPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                // the popup price view only exists once the bottom popup has been shown
                if (mPopPrice != null) {
                    mPopPrice.setText(getString(R.string.rmb) + new Double(Math.ceil(bean.getData().getAmount())).intValue());
                }
            }

            // On failure the price shown before is cleared and the message is shown.
            @Override
            public void onFailure(RespondBean bean) {
                if (!TextUtils.equals(id, mId)) {
                    return;
                }
                tvImmediatelyOrder.setText("立即下单");
                tvPrice.setText("");
                if (mPopPrice != null) {
                    mPopPrice.setText("");
                }
                showToast(bean.getMsg());
            }
        });
    }

    /**
     * 弹出框
     */
    public void showBottomPopupWindow(View view) {
        // A new popup is built on every tap, and it replaces mPopupWindow. The title and confirm
        // buttons only dismiss it, because a selection takes effect as soon as it is tapped.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_soft_ware, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowBottom(popupView, mPopupWindow, this);

        popupView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Kept in a field so a later getPrice response can update the price inside the open popup.
        mPopPrice = popupView.findViewById(R.id.tv_price);

        RecyclerView rvType = popupView.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new FlowLayoutManager());
        // The adapter gets mList itself, so the selection flags set in the click handler are what
        // it draws.
        mAdapter = new SoftWareAdapter(this, mList);
        rvType.setAdapter(mAdapter);
        // Single selection: the tapped entry is flagged and every other one is cleared. Then mId
        // changes, a new price is requested and the bottom field shows the new description.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setSelected(true);
                    } else {
                        mList.get(i).setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // mId changes before getPrice is called, because getPrice reads the field when it
                // sends the request.
                mId = StringUtils.toString(mList.get(position).getId());
                getPrice();
                tvTime.setText(mList.get(position).getDescription());
            }
        });

        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Shows a centred confirmation dialog that reuses mPopupWindow. Confirm closes it and creates
     * the order, and cancel only closes it.
     */
    private void confirm() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_create_order, null);
        mPopupWindow = new PopupWindow(popupView);
        PopupWindowUtils.showPopupWindowCenter(popupView, mPopupWindow, this);

        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the network call, so it is already gone when the
                // result arrives.
                mPopupWindow.dismiss();
                createOrder();
            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void createOrder() {
        CopyRightNetWork.CreateOrder(StringUtils.toString(PreferencesUtils.get("token", "")), "A2", mId, "", "", new SuccessCallBack<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                Intent intent = new Intent();
                // The payment screen reads the order number under the "OrderNumber" extra key, so
                // both sides must use the same key.
                intent.putExtra("OrderNumber", bean.getData());
                intent.setClass(getApplication(), CopyrightPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast("下单失败，请重试");
            }
        });
    }
}

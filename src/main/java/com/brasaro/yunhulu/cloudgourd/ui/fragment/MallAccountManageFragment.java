/*
 * Account page of the trademark mall: it shows sell-management and purchase-management entries,
 * refreshes the favourites and in-purchase counts each time it resumes, and opens the matching
 * screen for each tap. onCreateView inflates its own layout, binds the fields with ButterKnife and
 * registers the fragment itself as click listener for every entry, so onClick dispatches purely by
 * view id. The static mMine value set by getInstance is shared by all instances and is forwarded
 * as the "Mine" extra to the sell-management screens. Counts come from a network call
 * authenticated with the token stored in preferences; a failed call leaves the labels unchanged.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallAccountBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyerTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyResponseDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkCollectionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkTransactionActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MallAccountManageFragment extends GourdBaseFragment {
    @BindView(R.id.tv_sell_manage_all)
    TextView tvSellManageAll;
    @BindView(R.id.tv_shelves)
    TextView tvShelves;
    @BindView(R.id.tv_in_review)
    TextView tvInReview;
    @BindView(R.id.tv_in_trading)
    TextView tvInTrading;
    @BindView(R.id.tv_purchase_manage_all)
    TextView tvPurchaseManageAll;
    @BindView(R.id.tv_during_purchase)
    TextView tvDuringPurchase;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_authority_to_purchase)
    TextView tvAuthorityToPurchase;
    @BindView(R.id.tv_add_trademark)
    TextView tvAddTrademark;
    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;

    /**
     * Static, so all instances share it and each getInstance call overwrites the value that every
     * existing instance reads in onClick.
     */
    private static String mMine = "";

    /**
     * Stores the flag in the shared static field before creating the fragment; it is not put into
     * the fragment's arguments.
     */
    public static MallAccountManageFragment getInstance(String isMine) {
        mMine = isMine;
        return new MallAccountManageFragment();
    }
    @Override
    protected int getFragmentLayout() {
        // The layout is inflated directly in onCreateView below instead of through this id.
        return 0;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_mall_account_manage, container, false);
        // Binding must come before initView, which dereferences the bound TextView fields.
        ButterKnife.bind(this, v);
        initView();
        // The trademark purchase requests, my answers to requests and the mall's trademark deals
        // open from this page too.
        v.findViewById(R.id.tv_demand_hall).setOnClickListener(this);
        v.findViewById(R.id.tv_my_response).setOnClickListener(this);
        v.findViewById(R.id.tv_deal_record).setOnClickListener(this);
        return v;
    }

    private void initView() {
        // The fragment itself is the click listener, and all clicks go through onClick by view id.
        tvSellManageAll.setOnClickListener(this);
        tvShelves.setOnClickListener(this);
        tvInReview.setOnClickListener(this);
        tvInTrading.setOnClickListener(this);
        tvPurchaseManageAll.setOnClickListener(this);
        tvDuringPurchase.setOnClickListener(this);
        tvFavorite.setOnClickListener(this);
        tvAuthorityToPurchase.setOnClickListener(this);
        tvAddTrademark.setOnClickListener(this);
        // These labels are set in code, so they replace whatever text the layout defines for these
        // two views.
        tvAddTitle.setText("我的商标");
        tvAddTrademark.setText("添加商标上架");
    }

    private void getNumber() {
        // Both counts come from this one request; an absent token falls back to the empty default
        // and is passed as an empty string.
        MallNetWork.MallTMNum(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MallAccountBean>() {
            @Override
            public void onSuccess(MallAccountBean bean) {
                // Example: a COLLECTION_NUM of 5 gives x = "5" and y = "收藏夹(5)"; the helper
                // receives the full label, the count text and the gray color resource, and its
                // result becomes the view's text.
                String x = bean.getData().getCOLLECTION_NUM() + "";
                String y = "收藏夹(" + x + ")";
                StringChangeColorUtils changeColor1 = new StringChangeColorUtils(getActivity(), y, x, R.color.gray).fillColor();
                tvFavorite.setText(changeColor1.getResult());

                String x1 = bean.getData().getBUY_NUM() + "";
                String y1 = "购买中(" + x1 + ")";
                StringChangeColorUtils changeColor2 = new StringChangeColorUtils(getActivity(), y1, x1, R.color.gray).fillColor();
                tvDuringPurchase.setText(changeColor2.getResult());
            }

            // Failures are ignored, so the favourites and in-purchase labels keep their previous
            // text.
            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }
    /**
     * Sets the same favourites label as getNumber but takes the count from the list response's
     * totalRecord instead of a dedicated count field.
     */
    private void getCollection() {
        MallNetWork.CollectionList(getActivity(), StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", "", "", new SuccessCallBack<TradeMarkCollectionBean>() {
            @Override
            public void onSuccess(TradeMarkCollectionBean bean) {
                String x = bean.getData().getTotalRecord() + "";
                String y = "收藏夹(" + x + ")";
                StringChangeColorUtils changeColor1 = new StringChangeColorUtils(getActivity(), y, x, R.color.gray).fillColor();
                tvFavorite.setText(changeColor1.getResult());
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    /**
     * Same labelling as the in-purchase part of getNumber, using the buyer trademark list's
     * totalRecord as the count.
     */
    private void getBuyerTradeMark() {
        MallNetWork.BuyerTrademarkList(getActivity(), StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", "", "", "", new SuccessCallBack<TradeMarkMallBean>() {
            @Override
            public void onSuccess(TradeMarkMallBean bean) {
                String x = bean.getData().getTotalRecord() + "";
                String y = "购买中(" + x + ")";
                StringChangeColorUtils changeColor2 = new StringChangeColorUtils(getActivity(), y, x, R.color.gray).fillColor();
                tvDuringPurchase.setText(changeColor2.getResult());
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        // Ids not matched by any branch below fall through and do nothing.
        int vId = v.getId();
        // Four entries open the sell-management screen and differ only in extras: "all" sends
        // isAll "1" with an empty saleStatus, while the others send an empty isAll with saleStatus
        // "1", "2" or "3".
        if (vId == R.id.tv_sell_manage_all) {
            Intent intent = new Intent();
            intent.putExtra("isAll", "1");
            intent.putExtra("saleStatus", "");
            intent.putExtra("Mine", mMine);
            intent.setClass(getActivity(), TMSellManageActivity.class);
            startActivity(intent);
            // The slide transition is applied after startActivity so it animates that launch.
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_in_review) {
            Intent intent = new Intent();
            intent.putExtra("isAll", "");
            intent.putExtra("saleStatus", "1");
            intent.putExtra("Mine", mMine);
            intent.setClass(getActivity(), TMSellManageActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_shelves) {
            Intent intent = new Intent();
            intent.putExtra("isAll", "");
            intent.putExtra("saleStatus", "2");
            intent.putExtra("Mine", mMine);
            intent.setClass(getActivity(), TMSellManageActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_in_trading) {
            Intent intent = new Intent();
            intent.putExtra("isAll", "");
            intent.putExtra("saleStatus", "3");
            intent.putExtra("Mine", mMine);
            intent.setClass(getActivity(), TMSellManageActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_purchase_manage_all) {//全部：我发布的求购需求
            // These four launches use the default transition, unlike the sell-management and
            // favourites entries.
            startActivity(new Intent(getActivity(), MyDemandActivity.class));
        } else if (vId == R.id.tv_demand_hall) {//求购大厅
            startActivity(new Intent(getActivity(), TradeMarkDemandActivity.class));
        } else if (vId == R.id.tv_my_response) {//我回应的需求
            startActivity(new Intent(getActivity(), MyResponseDemandActivity.class));
        } else if (vId == R.id.tv_deal_record) {//商标交易记录
            startActivity(new Intent(getActivity(), TradeMarkTransactionActivity.class));
        } else if (vId == R.id.tv_favorite) {//收藏夹
            Intent intent = new Intent();
            intent.setClass(getActivity(), TradeMarkCollectionActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_during_purchase) {//购买中
            Intent intent = new Intent();
            intent.setClass(getActivity(), BuyerTradeMarkActivity.class);
            // Launched through the host activity's startActivity rather than the fragment's,
            // before applying the same slide transition.
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_authority_to_purchase) {//委托代买
            Intent intent = new Intent();
            intent.setClass(getActivity(), EntrustedPurchaseActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        } else if (vId == R.id.tv_add_trademark) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in this task to the front
            // and finishes the activities above it.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The reverse transition plays here, since this navigates back toward the main screen.
            getActivity().overridePendingTransition(R.anim.in_left, R.anim.out_right);
            // The event is posted after the launch, telling subscribers to switch the main screen
            // to the item this code names.
            EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
        }
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class; it does not unbind the ButterKnife bindings made in
        // onCreateView.
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the count request on every resume refreshes the labels after returning from any
        // screen opened by onClick.
        getNumber();
    }
}

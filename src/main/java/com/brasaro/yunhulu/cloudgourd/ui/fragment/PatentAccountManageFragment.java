/*
 * Shows the patent section of a user's mall account page: text entries that each open a sell,
 * purchase, demand, favorites or trade screen, plus a favorites count and a buying count fetched
 * from the server. onCreateView inflates the layout and lets ButterKnife fill the bound TextView
 * fields. It then makes the fragment the click listener for those fields and for three views it
 * looks up by id, and onClick maps the tapped view id to the screen to launch. Every onResume
 * calls getNumber, which sends the stored login token to MallNetWork and writes both counts into
 * their labels. The mine value given to getInstance is passed on only to the sell-manage screen.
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
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyerPatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyResponseDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentCollectionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentTransactionActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class PatentAccountManageFragment extends GourdBaseFragment {


    /**
     * These fields are filled by the generated PatentAccountManageFragment_ViewBinding during
     * ButterKnife.bind in onCreateView, so they are null before that call returns.
     */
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
     * Because this field is static, one value is shared by every instance of this fragment, and
     * the last getInstance call sets it for all of them; onClick copies it into the Mine extra of
     * each sell-manage intent.
     */
    private static String mMine = "";

    /**
     * Creates the fragment and records mine before returning it. Nothing goes into the fragment's
     * arguments, so the value lives only in the static field above.
     */
    public static PatentAccountManageFragment getInstance(String mine) {
        PatentAccountManageFragment patentAccountManageFragment = new PatentAccountManageFragment();
        mMine = mine;
        return patentAccountManageFragment;
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mall_account_manage, container, false);
        // Binding has to come before initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this, view);
        initView();
        // The patent purchase requests, my answers to requests and the mall's patent deals open
        // from this page too.
        view.findViewById(R.id.tv_demand_hall).setOnClickListener(this);
        view.findViewById(R.id.tv_my_response).setOnClickListener(this);
        view.findViewById(R.id.tv_deal_record).setOnClickListener(this);
        return view;
    }

    /**
     * Makes the fragment the click handler of the nine bound entries and sets the title and
     * add-button text in code. tvAddTitle gets no listener, so only its text is used.
     */
    private void initView() {
        tvSellManageAll.setOnClickListener(this);
        tvShelves.setOnClickListener(this);
        tvInReview.setOnClickListener(this);
        tvInTrading.setOnClickListener(this);
        tvPurchaseManageAll.setOnClickListener(this);
        tvDuringPurchase.setOnClickListener(this);
        tvFavorite.setOnClickListener(this);
        tvAuthorityToPurchase.setOnClickListener(this);
        tvAddTrademark.setOnClickListener(this);
        tvAddTitle.setText("我的专利");
        tvAddTrademark.setText("添加专利上架");

    }

    /**
     * Fetches both counters in one request. The token saved under the key token, or an empty
     * string if none is saved, goes to MallNetWork.MallPatentNum. On success each count becomes a
     * label; for example, COLLECTION_NUM 3 gives 收藏夹(3). The full label, the count substring and
     * R.color.gray are handed to StringChangeColorUtils, and its result is set on the view. A
     * failure leaves both labels as they were.
     */
    private void getNumber() {
        MallNetWork.MallPatentNum(StringUtils.toString(PreferencesUtils.get("token","")), new SuccessCallBack<MallAccountBean>() {
            @Override
            public void onSuccess(MallAccountBean response) {
                // Appending the empty string turns the count into text, so the same string is both
                // part of the label and the piece passed for colouring.
                String data = response.getData().getCOLLECTION_NUM() + "";
                String text = "收藏夹(" + data + ")";
                StringChangeColorUtils color = new StringChangeColorUtils(getActivity(), text, data, R.color.gray).fillColor();
                tvFavorite.setText(color.getResult());
                // BUY_NUM is formatted the same way for the buying entry, for example 购买中(2) when
                // the count is 2.
                String data2 = response.getData().getBUY_NUM() + "";
                String text2 = "购买中(" + data2 + ")";
                StringChangeColorUtils color2 = new StringChangeColorUtils(getActivity(), text2, data2, R.color.gray).fillColor();
                tvDuringPurchase.setText(color2.getResult());
            }

            @Override
            public void onFailure(RespondBean errorBean) {

            }
        });
    }

    private void getCollection() {
        MallNetWork.PatentCollectionList(getActivity(),StringUtils.toString(PreferencesUtils.get("token","")), "", "", new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean response) {
                String data = response.getData().getTotalRecord() + "";
                String text = "收藏夹(" + data + ")";
                StringChangeColorUtils color = new StringChangeColorUtils(getActivity(), text, data, R.color.gray).fillColor();
                tvFavorite.setText(color.getResult());
            }

            @Override
            public void onFailure(RespondBean errorBean) {

            }
        });
    }

    private void getBuyerTradeMark() {
        MallNetWork.BuyerPatentList(getActivity(),StringUtils.toString(PreferencesUtils.get("token","")), "1", "10", new SuccessCallBack<PatentMallBean>() {
            @Override
            public void onSuccess(PatentMallBean response) {
                String data = response.getData().getTotalRecord() + "";
                String text = "购买中(" + data + ")";
                StringChangeColorUtils color = new StringChangeColorUtils(getActivity(), text, data, R.color.gray).fillColor();
                tvDuringPurchase.setText(color.getResult());
            }

            @Override
            public void onFailure(RespondBean errorBean) {

            }
        });
    }

    /**
     * Dispatches on the id of the tapped view. The four sell-manage entries all open
     * PatentSellManageActivity and differ only in extras. tv_sell_manage_all sends isAll "1" with
     * an empty saleStatus. tv_in_review, tv_shelves and tv_in_trading send isAll "" with
     * saleStatus "1", "2" and "3".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sell_manage_all:
                Intent intent = new Intent();
                intent.putExtra("isAll", "1");
                intent.putExtra("saleStatus", "");
                intent.putExtra("Mine",mMine);
                intent.setClass(getActivity(), PatentSellManageActivity.class);
                startActivity(intent);
                // overridePendingTransition is called right after startActivity, so the
                // slide-from-right animation replaces the default transition for this launch.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_in_review:
                Intent intent2 = new Intent();
                intent2.putExtra("isAll", "");
                intent2.putExtra("saleStatus", "1");
                intent2.putExtra("Mine",mMine);
                intent2.setClass(getActivity(), PatentSellManageActivity.class);
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_shelves:
                Intent intent3 = new Intent();
                intent3.putExtra("isAll", "");
                intent3.putExtra("saleStatus", "2");
                intent3.putExtra("Mine",mMine);
                intent3.setClass(getActivity(), PatentSellManageActivity.class);
                startActivity(intent3);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_in_trading:
                Intent intent4 = new Intent();
                intent4.putExtra("isAll", "");
                intent4.putExtra("saleStatus", "3");
                intent4.putExtra("Mine",mMine);
                intent4.setClass(getActivity(), PatentSellManageActivity.class);
                startActivity(intent4);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_purchase_manage_all:
                //我发布的求购需求
                startActivity(new Intent(getActivity(), MyDemandActivity.class));
                break;
            // Like the purchase-manage entry above, the demand hall, my-response and deal-record
            // entries start their screens with no extras and the default transition.
            case R.id.tv_demand_hall:
                startActivity(new Intent(getActivity(), PatentDemandActivity.class));
                break;
            case R.id.tv_my_response:
                startActivity(new Intent(getActivity(), MyResponseDemandActivity.class));
                break;
            case R.id.tv_deal_record:
                startActivity(new Intent(getActivity(), PatentTransactionActivity.class));
                break;
            // The favorites, buying and entrusted-purchase entries send no extras; only the slide
            // animation follows each launch.
            case R.id.tv_favorite:
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), PatentCollectionActivity.class);
                startActivity(intent6);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_during_purchase:
                Intent intent7 = new Intent();
                intent7.setClass(getActivity(), BuyerPatentActivity.class);
                getActivity().startActivity(intent7);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                break;
            case R.id.tv_authority_to_purchase:
                Intent intent8 = new Intent();
                intent8.setClass(getActivity(), PatentEntrustedPurchaseActivity.class);
                getActivity().startActivity(intent8);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_add_trademark:
                // Goes back to MainActivity. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above
                // an existing MainActivity in the task, and the in_left/out_right pair makes the
                // screen slide in the opposite direction to the other entries.
                Intent intent9 = new Intent(getActivity(), MainActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                getActivity().overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The CODE_MAIN_1_ITEM event is posted after the start request, and its
                // subscribers decide what it changes.
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the first display and again each time the user returns from a screen opened here, so
     * both counts are fetched again on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNumber();
    }
}

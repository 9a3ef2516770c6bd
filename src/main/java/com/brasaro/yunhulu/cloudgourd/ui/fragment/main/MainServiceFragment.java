/*
 * Shows the home screen's service tab in three sections: two rows built by hand from menu lists,
 * and a vertical list driven by an adapter. ServiceHelper supplies all three lists. Every item,
 * whether built here or by the adapter, hands its click index to IntentUtils to open a screen. The
 * views are built once per onCreateView, after binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OtherServiceAdapter;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.entity.ServiceMenuEntity;
import com.brasaro.yunhulu.cloudgourd.helper.ServiceHelper;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;

import java.util.List;

/**
 * 首页，服务Fragment
 */
public class MainServiceFragment extends Fragment {
    /**
     * The two linear layouts get one child view per menu entry; the recycler view gets its own
     * adapter.
     */
    @BindView(R.id.ll_special_services)
    LinearLayout llSpecialServices;     //专属服务菜单
    @BindView(R.id.ll_common_services)
    LinearLayout llCommonServices;   //常用服务菜单
    @BindView(R.id.rv_other_services)
    RecyclerView rvOtherServices;    //其他服务菜单
    Unbinder unbinder;

    public MainServiceFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow binding, since initView writes into the bound containers.
        initView();
        return view;
    }

    private void initView() {
        List<MenuEntity> specialServices = ServiceHelper.fullSpecialService();
        List<MenuEntity> commonServices = ServiceHelper.fullCommonService();
        List<ServiceMenuEntity> otherServices = ServiceHelper.fullOthersService();

        // Views are appended rather than replaced; this runs once per new view hierarchy, so the
        // rows do not grow on resume; for example, four special entries give four weighted tiles.
        for (int i = 0; i < specialServices.size(); i++) {
            llSpecialServices.addView(createItemView(specialServices.get(i)));
        }
        for (int i = 0; i < commonServices.size(); i++) {
            llCommonServices.addView(createItemView(commonServices.get(i)));
        }

        rvOtherServices.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider in the divider color between the list's items.
        rvOtherServices.addItemDecoration(
                new DividerItemDecoration(getContext(), 0, 1,
                        getResources().getColor(R.color.divider)));
        // Stops the list from taking part in nested scrolling with its parent.
        rvOtherServices.setNestedScrollingEnabled(false);
        OtherServiceAdapter adapter = new OtherServiceAdapter();
        adapter.setNewData(otherServices);
        rvOtherServices.setAdapter(adapter);
        // The listener reports the clicked entity itself rather than a position, so no list lookup
        // is needed.
        adapter.setOnChildClickListener(
                new OtherServiceAdapter.OnChildClickListener() {
                    @Override
                    public void onChildClick(MenuEntity entity) {
                        IntentUtils.intent(getActivity(), entity.getClickIndex());
                    }
                });
    }


    /**
     * Builds one tile for a menu entry: icon, label, equal-weight layout params and a click that
     * passes the entry's click index to IntentUtils.
     */
    private View createItemView(final MenuEntity entity) {
        // Inflating with a null root drops the item's XML layout params; the params set below
        // supply them instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout
                .item_child_service_weight, null);
        ImageView serviceImg = view.findViewById(R.id.iv_service_img);
        TextView serviceName = view.findViewById(R.id.tv_service_name);
        //图片和文字展示
        serviceImg.setImageResource(entity.getResId());
        serviceName.setText(entity.getText());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Giving every tile weight 1 splits the row's spare space evenly; with four tiles, each
        // gets a quarter.
        params.weight = 1;
        view.setLayoutParams(params);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(getActivity(), entity.getClickIndex());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound containers after each view teardown.
        unbinder.unbind();
    }
}

/*
 * Shows one page of home menu icons in a four-column grid, taken from a serialized list passed
 * under the "menu" argument. Tapping an icon hands that entry's click index to MainMenuHelper to
 * open a screen. With no arguments, no list or an empty list, the recycler view gets no layout
 * manager and no adapter.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MainMenuAdapter;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.helper.MainMenuHelper;

import java.util.List;

/**
 * 首页Menu Fragment
 */
public class MenuFragment extends Fragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;

    public MenuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The cast is unchecked: the caller must store a Serializable List of MenuEntity under
            // "menu", or a later element access fails with a ClassCastException.
            @SuppressWarnings("unchecked") final List<MenuEntity> entities = (List<MenuEntity>)
                    arguments.getSerializable("menu");
            if (entities != null && entities.size() > 0) {
                // With four columns, ten entries lay out as rows of 4, 4 and 2.
                rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                MainMenuAdapter mainMenuAdapter = new MainMenuAdapter();
                mainMenuAdapter.setNewData(entities);
                rvList.setAdapter(mainMenuAdapter);
                mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the captured argument list rather than the
                        // adapter's data; the two match as long as the adapter's data is not
                        // changed elsewhere.
                        MainMenuHelper.jumpToTargetActivity(getActivity(), entities.get(position)
                                .getClickIndex());
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler view reference after each view teardown.
        unbinder.unbind();
    }
}

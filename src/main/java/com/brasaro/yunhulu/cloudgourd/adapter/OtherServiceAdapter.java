/*
 * Renders titled service groups, each row showing its title above a nested four-column grid of
 * menu items. Every bind builds a fresh child adapter for the inner RecyclerView. It routes that
 * adapter's item clicks out through OnChildClickListener, passing the clicked MenuEntity itself
 * rather than a position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.entity.ServiceMenuEntity;

import java.util.List;

public class OtherServiceAdapter extends BaseQuickAdapter<ServiceMenuEntity,BaseViewHolder>{

    private OnChildClickListener onChildClickListener;
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public OtherServiceAdapter() {
        super(R.layout.item_title_service);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceMenuEntity item) {
        helper.setText(R.id.tv_service_title,item.getTitle());
        dispatchChild(helper.getView(R.id.rv_services),item.getMenuEntities());
    }

    private void dispatchChild(RecyclerView rv,final List<MenuEntity> list){
        // A new layout manager and adapter are installed on each convert call, so a recycled row
        // never keeps the previous group's items.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        OtherServiceChildAdapter otherServiceChildAdapter = new OtherServiceChildAdapter();
        otherServiceChildAdapter.setNewData(list);
        rv.setAdapter(otherServiceChildAdapter);
        // With nested scrolling off, the inner grid does not pass scroll gestures up as nested
        // scrolls, and the outer list does the scrolling.
        rv.setNestedScrollingEnabled(false);

        otherServiceChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click before any listener is set is ignored.
                if (null != onChildClickListener){
                    onChildClickListener.onChildClick(list.get(position));
                }
            }
        });
    }

    public interface OnChildClickListener{
        void onChildClick(MenuEntity entity);
    }
}

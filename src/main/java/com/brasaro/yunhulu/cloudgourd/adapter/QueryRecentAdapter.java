package com.brasaro.yunhulu.cloudgourd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 首页查询的最近搜索: one chip per searched text; the data list comes from setNewData.
 */
public class QueryRecentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QueryRecentAdapter() {
        super(R.layout.item_query_recent);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}

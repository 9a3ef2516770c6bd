package com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView;

import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a StickyHeaderLayout: a list of groups, each a title with its child rows, kept in the
 * order they were added.
 */
public class ExampleExpandableDataProvider {

    private List<String> mGroups = new ArrayList<>();
    private List<List<TradeMarkClassifyBean.DataBean.SMALLCLASSBean>> mChildren = new ArrayList<>();

    /**
     * Adds one group, e.g. "09-仪器仪表、计算机软件" with the small classes found under it.
     */
    public void addClassifyData(String group, List<TradeMarkClassifyBean.DataBean.SMALLCLASSBean> children) {
        mGroups.add(group);
        mChildren.add(children);
    }

    public int getGroupCount() {
        return mGroups.size();
    }

    public String getGroupItem(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    public int getChildCount(int groupPosition) {
        return mChildren.get(groupPosition).size();
    }

    public TradeMarkClassifyBean.DataBean.SMALLCLASSBean getChildItem(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }
}

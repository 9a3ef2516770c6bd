package com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list whose group titles stick to the top: a RecyclerView of group and child rows,
 * with a copy of the current group's title laid over its top edge. Scrolling changes that title to
 * the group of the first visible row, and the next group's title pushes it up as it arrives.
 * Tapping a group title folds or unfolds its children. The rows come from the
 * ExampleExpandableDataProvider handed to getWrapper().setDataProvider.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The title pinned at the top; hidden while there is no group to show.
     */
    private TextView mStickyHeader;
    private ExpandableWrapper mWrapper;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mWrapper = new ExpandableWrapper();
        mRecyclerView.setAdapter(mWrapper);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mStickyHeader = (TextView) LayoutInflater.from(context).inflate(R.layout.item_sticky_group, this, false);
        mStickyHeader.setVisibility(View.GONE);
        // A tap on the pinned title acts like a tap on the group it stands for.
        mStickyHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mLayoutManager.findFirstVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    int group = mWrapper.mRows.get(position)[0];
                    mWrapper.toggleGroup(group);
                    mLayoutManager.scrollToPositionWithOffset(mWrapper.getGroupRow(group), 0);
                }
            }
        });
        addView(mStickyHeader);

        // RecyclerView also calls onScrolled (with 0, 0) after a layout that changes the visible
        // rows, so the pinned title follows new data and folded groups as well.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateStickyHeader();
            }
        });
    }

    public ExpandableWrapper getWrapper() {
        return mWrapper;
    }

    /**
     * Shows the title of the first visible row's group, moved up by as much as the next group's
     * title overlaps it.
     */
    private void updateStickyHeader() {
        int position = mLayoutManager.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            mStickyHeader.setVisibility(View.GONE);
            return;
        }
        int group = mWrapper.mRows.get(position)[0];
        mStickyHeader.setVisibility(View.VISIBLE);
        mStickyHeader.setText(mWrapper.mProvider.getGroupItem(group));
        float translation = 0;
        int nextGroupRow = mWrapper.getGroupRow(group + 1);
        if (nextGroupRow >= 0) {
            View next = mLayoutManager.findViewByPosition(nextGroupRow);
            if (next != null && next.getTop() < mStickyHeader.getHeight()) {
                translation = next.getTop() - mStickyHeader.getHeight();
            }
        }
        mStickyHeader.setTranslationY(translation);
    }

    /**
     * The list adapter: flattens the provider's groups into rows, a title row per group followed by
     * its children while the group is unfolded. Every group starts unfolded.
     */
    public class ExpandableWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_GROUP = 0;
        private static final int TYPE_CHILD = 1;

        private ExampleExpandableDataProvider mProvider = new ExampleExpandableDataProvider();
        private List<Boolean> mExpanded = new ArrayList<>();
        /**
         * One {group, child} pair per shown row; child is -1 for a group's title row.
         */
        private List<int[]> mRows = new ArrayList<>();

        public void setDataProvider(ExampleExpandableDataProvider provider) {
            mProvider = provider;
            mExpanded.clear();
            for (int i = 0; i < provider.getGroupCount(); i++) {
                mExpanded.add(true);
            }
            buildRows();
            mRecyclerView.scrollToPosition(0);
        }

        private void buildRows() {
            mRows.clear();
            for (int group = 0; group < mProvider.getGroupCount(); group++) {
                mRows.add(new int[]{group, -1});
                if (mExpanded.get(group)) {
                    for (int child = 0; child < mProvider.getChildCount(group); child++) {
                        mRows.add(new int[]{group, child});
                    }
                }
            }
            notifyDataSetChanged();
        }

        private void toggleGroup(int group) {
            mExpanded.set(group, !mExpanded.get(group));
            buildRows();
        }

        /**
         * The row of the group's title, or -1 when there is no such group.
         */
        private int getGroupRow(int group) {
            for (int i = 0; i < mRows.size(); i++) {
                if (mRows.get(i)[0] == group && mRows.get(i)[1] == -1) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position)[1] == -1 ? TYPE_GROUP : TYPE_CHILD;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_GROUP ? R.layout.item_sticky_group : R.layout.item_sticky_child;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int[] row = mRows.get(position);
            TextView textView = (TextView) holder.itemView;
            if (row[1] == -1) {
                textView.setText(mProvider.getGroupItem(row[0]));
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleGroup(row[0]);
                    }
                });
            } else {
                TradeMarkClassifyBean.DataBean.SMALLCLASSBean child = mProvider.getChildItem(row[0], row[1]);
                // e.g. "090001 计算机"
                textView.setText(child.getCODE() + " " + child.getNAME());
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}

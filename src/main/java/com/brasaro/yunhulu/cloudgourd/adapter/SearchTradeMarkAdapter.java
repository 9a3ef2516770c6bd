/*
 * RecyclerView adapter for trade-mark search results. Each row shows an image, with its address
 * built from Constant.TRADE_MARK_URL plus the item's picture path, and the show name with the
 * search text colored red. It also shows a registration-number line, a classification line and a
 * proposer line. onCreateViewHolder inflates one row layout and the holder looks up its views
 * once; onBindViewHolder then fills them from the list entry at the given position. Row clicks are
 * passed to the listener set through setOnItemClickListener, with the clicked view and the bound
 * position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;

import java.util.List;

public class SearchTradeMarkAdapter extends RecyclerView.Adapter<SearchTradeMarkAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Taken as given by the constructor and held by reference, so changes the caller makes to this
     * list show up on the next bind or count.
     */
    private List<SearchTradeMarkBean.DataBean.ListBean> mList;
    /**
     * Text colored red inside each show name; it is fixed for the adapter's lifetime.
     */
    private String mSearchContent;
    private OnItemClickListener mClickListener;

    /**
     * Must be called before any row is clicked, because the row click handler calls mClickListener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public SearchTradeMarkAdapter(Context context, List<SearchTradeMarkBean.DataBean.ListBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SearchTradeMarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = mLayoutInflater.inflate(R.layout.item_search_trade_mark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tradeMarkImage.setImageURI(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl());
        String tradeMarkName = mList.get(position).getShowName();
        // The show name is passed through StringChangeColorUtils with the search text and red
        // color; when fillColor() returns null the plain name is shown instead.
        StringChangeColorUtils showNameStringChangeColorUtils = new StringChangeColorUtils(mContext, tradeMarkName, mSearchContent, R.color.red_text).fillColor();
        if (showNameStringChangeColorUtils != null) {
            holder.tradeMarkName.setText(showNameStringChangeColorUtils.getResult());
        } else {
            holder.tradeMarkName.setText(mList.get(position).getShowName());
        }
        holder.registrationNumber.setText(mContext.getString(R.string.registration_number) + mList.get(position).getSbh());
        // Built as the classify label prefix followed by the group-type text from GroupTypeUtils;
        // the same group-type text is then passed again so only that part gets the black color.
        String tradeMarkClassify = mContext.getString(R.string.trade_mark_classify) + GroupTypeUtils.getGroupType(mList.get(position).getGroupType());
        StringChangeColorUtils groupTypeStringChangeColorUtils = new StringChangeColorUtils(mContext, tradeMarkClassify, GroupTypeUtils.getGroupType(mList.get(position).getGroupType()), R.color.black).fillColor();
        holder.tradeMarkClassify.setText(groupTypeStringChangeColorUtils.getResult());
        String proposer = mList.get(position).getSqr();
        // Removes the red font tags from the proposer text before display, so "<font
        // color='red'>ab</font>c" becomes "abc".
        proposer = proposer.replace("<font color='red'>", "");
        proposer = proposer.replace("</font>", "");
        // The separator is a full-width colon, matching the other labels in this app's Chinese
        // text.
        String propoerText = mContext.getString(R.string.proposer) + "：" + proposer;
        StringChangeColorUtils proposerStringChangeColorUtils = new StringChangeColorUtils(mContext, propoerText, proposer, R.color.black).fillColor();
        holder.proposer.setText(proposerStringChangeColorUtils.getResult());
        // position is final and captured when the row is bound, so the click reports the index the
        // row had at bind time.
        holder.tradeMarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up each row's views by id once, so rebinding a recycled row does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView tradeMarkImage;
        public TextView tradeMarkName;
        public TextView registrationNumber;
        public TextView tradeMarkClassify;
        public RelativeLayout tradeMarkLayout;
        public TextView proposer;

        public ViewHolder(View itemView) {
            super(itemView);
            tradeMarkLayout = (RelativeLayout) itemView.findViewById(R.id.rl_trade_mark_layout);
            tradeMarkImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_trade_mark);
            tradeMarkName = (TextView) itemView.findViewById(R.id.tv_trade_mark_name);
            registrationNumber = (TextView) itemView.findViewById(R.id.tv_registration_number);
            tradeMarkClassify = (TextView) itemView.findViewById(R.id.tv_trade_mark_classify);
            proposer = (TextView) itemView.findViewById(R.id.tv_proposer);
        }
    }
}

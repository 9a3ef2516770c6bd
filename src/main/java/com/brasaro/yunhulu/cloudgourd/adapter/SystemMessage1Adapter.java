/*
 * Lists system messages in a RecyclerView, showing title, HTML content and a time text for each
 * row. The read status decides whether the unread dot shows and what color the view label has. The
 * constructor flag mShow decides whether that label is visible and whether a row tap is forwarded
 * to the item listener with its position. The listener must be set before tapping whenever mShow
 * is true.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SystemMessageBean;

import java.util.List;

public class SystemMessage1Adapter extends RecyclerView.Adapter<SystemMessage1Adapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }
    private List<SystemMessageBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime by the constructor.
     */
    private boolean mShow = false;

    public SystemMessage1Adapter(Context context, List<SystemMessageBean.DataBean.RowsBean> list, boolean show) {
        this.mContext = context;
        this.mList = list;
        this.mShow = show;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_system_message_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvSystemMessage.setText(mList.get(position).getMsgTitle());
        // Html.fromHtml renders markup in the message content as styled text instead of showing
        // raw tags.
        holder.tvSystemMessageContent.setText(Html.fromHtml(mList.get(position).getMsgContent()));
        // TimeUtils.getDateDiff turns the creation value into the displayed time text.
        holder.tvSystemMessageTime.setText(TimeUtils.getDateDiff(mList.get(position).getCreateAt()));
        // Status 0 shows the dot with a blue label, and 1 hides it with a gray label. Any other
        // value changes neither, so a recycled row keeps its old dot and color.
        if(mList.get(position).getReadStatus() == 0){
            holder.ivDot.setVisibility(View.VISIBLE);
            holder.tvView.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        }else if(mList.get(position).getReadStatus() == 1){
            holder.ivDot.setVisibility(View.GONE);
            holder.tvView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // The click listener is attached only in this branch and is replaced on each bind with the
        // current position. A tap calls mClickListener without a null check.
        if(mShow){
            holder.tvView.setVisibility(View.VISIBLE);
            holder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, position);
                }
            });
        }else{
            // INVISIBLE, unlike GONE, keeps the label's space so row layout does not shift between
            // modes.
            holder.tvView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_dot)
        ImageView ivDot;
        @BindView(R.id.tv_system_message_time)
        TextView tvSystemMessageTime;
        @BindView(R.id.tv_system_message)
        TextView tvSystemMessage;
        @BindView(R.id.tv_system_message_content)
        TextView tvSystemMessageContent;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * News rows for the consultation tabs. The adapter keeps the caller's list of RowsBean, and each
 * bind reads one bean to fill the title, the formatted date and the comment count. A tap anywhere
 * in the row hands the bound position to the OnItemClickListener, and the caller uses it to open
 * the item in its list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ConsultationBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * News list of the consultation tabs: each row shows the article's title, its date and its
 * comment count, and a tap reports the row's position.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private Context mContext;
    private List<ConsultationBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before the first tap, because onClick calls the listener without a check.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public MyAdapter(Context context, List<ConsultationBean.DataBean.RowsBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_consultation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bean is read once and reused for all three cells.
        ConsultationBean.DataBean.RowsBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // createAt is in milliseconds, the same as the comment dates on the detail screen.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", bean.getCreateAt()));
        // The count is joined to the word for comments with no space, so a review count of 12
        // shows as 12评论.
        holder.tvComment.setText(bean.getReview() + "评论");
        // The whole row takes taps, so a tap on the date or the count also opens the item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured at bind time.
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }
}

/*
 * Draws a vertical timeline of application steps, one row per list entry. Each row has a dot, a
 * line above, a line below, a date and a step name. The first row is highlighted in blue and has
 * no line above; the last row has no line below; rows in between show both lines in gray. The
 * constructor's list is held by reference and read at each bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkProcedure;

import java.util.List;

// 申请情况适配器
public class ApplicationProcedureAdapter extends RecyclerView.Adapter<ApplicationProcedureAdapter.ViewHolder>{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Entries in display order; index 0 is drawn as the highlighted current step.
     */
    private List<TradeMarkProcedure.DataBean.ListBean> mList;

    public ApplicationProcedureAdapter(Context mContext, List<TradeMarkProcedure.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_application_procedure, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * For three entries: row 0 is blue with only a bottom line, row 1 is gray with both lines, and
     * row 2 is gray with only a top line.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every branch sets both lines, the dot and the text colours, because holders are recycled
        // between first, middle and last rows. With a single-row list only this branch runs, so
        // it hides its bottom line when no row follows.
        if(position == 0){
            holder.spot.setImageResource(R.mipmap.progress_bar_now);
            // 隐藏顶部
            holder.topLine.setVisibility(View.GONE);
            // With exactly one entry, row 0 is also the last row, so its bottom line is hidden
            // here instead of in the last-row branch.
            holder.bottomLine.setVisibility(mList.size() > 1 ? View.VISIBLE : View.GONE);
            // 设置底部颜色
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        }else if(position+1 == mList.size()){
            // 如果是集合的最后一条数据。
            // 隐藏底部
            holder.bottomLine.setVisibility(View.GONE);
            // Made visible again because a recycled holder from row 0 arrives with its top line
            // hidden.
            holder.topLine.setVisibility(View.VISIBLE);
            // 设置顶部颜色
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            // The gray dot replaces the blue one that a recycled first-row holder may still show.
            holder.spot.setImageResource(R.mipmap.gray_spot);
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else{
            holder.spot.setImageResource(R.mipmap.gray_spot);
            // 如果是其他
            // 显示顶部
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            // 设置顶部颜色
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            // 设置底部颜色
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationDate.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.applicationProcedure.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // Date and step text are set after the branches, so every row gets them whatever its
        // position.
        holder.applicationDate.setText(mList.get(position).getZtrq());

        holder.applicationProcedure.setText(mList.get(position).getZtdm());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views are found with findViewById rather than through a binding class. The two line views
     * are TextViews used only for their background colour and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView topLine;
        public TextView bottomLine;
        public TextView applicationDate;
        public TextView applicationProcedure;
        public ImageView spot;

        public ViewHolder(View itemview) {
            super(itemview);
            spot = itemview.findViewById(R.id.iv_spot);
            topLine = itemview.findViewById(R.id.tv_line_top);
            bottomLine = itemview.findViewById(R.id.tv_line_bottom);
            applicationDate = itemview.findViewById(R.id.tv_application_date);
            applicationProcedure = itemview.findViewById(R.id.tv_application_procedure);
        }
    }
}

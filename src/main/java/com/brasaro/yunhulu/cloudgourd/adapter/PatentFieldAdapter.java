/*
 * Shows a competitor's patents in a RecyclerView, one item_patent_filed row per
 * CompetitorsPatentListBean page entry. onCreateViewHolder inflates the row and ButterKnife binds
 * its views. onBindViewHolder then maps the type code to an icon and the numeric status to text,
 * colour, padding and border, fills the title, number, date and applicant, and hides the sell and
 * delete actions. The list is held by reference, a null list counts as zero rows, and the click
 * listener must be set before a row is tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CompetitorsPatentListBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentFieldAdapter extends RecyclerView.Adapter<PatentFieldAdapter.ViewHolder> {
    private Context mContext;
    private List<CompetitorsPatentListBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The inflater is taken from the given context once and reused for every row created.
     */
    public PatentFieldAdapter(Context context, List<CompetitorsPatentListBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false keeps the parent's layout params while leaving attachment to
        // RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_patent_filed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getType must be non-null. A code outside A1 to A3 leaves the icon from the row's
        // previous bind.
        if (mList.get(position).getType().equals("A1"))
            holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
        else if (mList.get(position).getType().equals("A2"))
            holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
        else if (mList.get(position).getType().equals("A3"))
            holder.ivIcon.setImageResource(R.mipmap.icon_faming);
        // Statuses 1 and 4 set padding and a border, and 2 and 3 clear both. Values outside 1 to 4
        // keep the old text, colour, padding and background of the recycled view.
        if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            // setPadding takes pixels, so the 5 pixel side gap is the same physical size only at
            // one screen density.
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square));
            holder.tvStatus.setText("有效");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            // Zero padding and a null background remove the border that a row recycled from status
            // 1 or 4 would otherwise keep.
            holder.tvStatus.setPadding(0, 0, 0, 0);
            holder.tvStatus.setBackground(null);
            holder.tvStatus.setText("无效");
        } else if (mList.get(position).getStatus() == 3) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
            holder.tvStatus.setPadding(0, 0, 0, 0);
            holder.tvStatus.setBackground(null);
            holder.tvStatus.setText("待权利恢复");
        } else if (mList.get(position).getStatus() == 4) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tvStatus.setPadding(5, 0, 5, 0);
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_red_square));
            holder.tvStatus.setText("审中");
        }

        holder.tvPatentTitle.setText(mList.get(position).getInventionTitle());
        // The patent number comes from getDocNo, prefixed with its label.
        holder.tvPatentNumber.setText("专利号：" + mList.get(position).getDocNo());
        // With an empty date, tvDate is cleared.
        if(!TextUtils.isEmpty(mList.get(position).getApplicationDate()))
        holder.tvDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
        else
        holder.tvDate.setText("");
        // A null applicant name is rendered by string concatenation as the text "null" after the
        // label.
        holder.tvInventor.setText("申请人：" + mList.get(position).getApplicationName());

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up again at
                // click time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        //竞争对手没有售卖和删除
        holder.tvSell.setVisibility(View.GONE);
        // Both actions are hidden on every bind, so no recycled row can show them.
        holder.tvDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Row views bound in the constructor. Only onCreateViewHolder creates holders, after the
     * layout has been inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_patent_title)
        TextView tvPatentTitle;
        @BindView(R.id.tv_patent_number)
        TextView tvPatentNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_inventor)
        TextView tvInventor;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists patent purchase transactions in a RecyclerView, one row per page entry of the list passed
 * to the constructor. Each bind builds a summary line from the buyer's name and the status name.
 * It also fills in the creation date, patent name, description and price in yuan, and maps the
 * patent type code to a short label. The list is read as given, so its size is the item count.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallTransactionBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class PatentTransactionAdapter extends RecyclerView.Adapter<PatentTransactionAdapter.ViewHolder> {
    private Context mContext;
    private List<PatentMallTransactionBean.DataBean.PageBean> mList;
    private LayoutInflater mLayoutInflater;

    public PatentTransactionAdapter(Context context, List<PatentMallTransactionBean.DataBean.PageBean> orderBean) {
        this.mContext = context;
        this.mList = orderBean;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText("用户" + mList.get(position).getConsumername() + "购买的专利，" + mList.get(position).getStatusName());
        // createAt goes to DateUtils.formatPhpTime with a year-month-day pattern. How the value is
        // read depends on that helper.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));
        holder.tvName.setText(mList.get(position).getPatentName());
        holder.tvType.setText(mList.get(position).getDescription());
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rmb)+mList.get(position).getPrice());
        // A1, A2 and A3 map to the design, utility and invention labels. For any other code this
        // method does not touch tvPatentType, which keeps whatever text it last had.
        if (mList.get(position).getType().equals("A1")){
            holder.tvPatentType.setText("外观");
        }else if (mList.get(position).getType().equals("A2")){
            holder.tvPatentType.setText("实用");
        }else if (mList.get(position).getType().equals("A3")){
            holder.tvPatentType.setText("发明");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_patent_type)
        TextView tvPatentType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

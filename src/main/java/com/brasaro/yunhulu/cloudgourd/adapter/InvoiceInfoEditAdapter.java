/*
 * Shows TestBean entries as invoice-style rows, filling only the title from getName and drawing a
 * select icon by edit mode. onBindViewHolder reads mEditMode to pick the icon look, and the row
 * click listener reads it again at click time to choose between the item click listener and the
 * edit listener. setEditMode and notifyAdapter both rebind every row.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.brasaro.yunhulu.cloudgourd.bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoEditAdapter extends RecyclerView.Adapter<InvoiceInfoEditAdapter.ViewHolder> {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 布局控件
     */
    private LayoutInflater mLayoutInflater;
    /** 集合数据 */
    private List<TestBean> mList;
    private OnItemClickListener mClickListener;

    private OnEditClickListener mOnItemClickListener;
    /**
     * 0, the value of MYLIVE_MODE_CHECK, means check mode; any other value means edit mode.
     */
    int mEditMode=MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    public InvoiceInfoEditAdapter(Context c, List<TestBean> list) {
        mContext = c;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置ItemClick 事件接口
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mClickListener = l;
    }

    public interface OnEditClickListener {
        void setOnEditClickListener(int positon, List<TestBean> list);
    }
    public void setOnEditClickListener(OnEditClickListener l) {
        this.mOnItemClickListener = l;
    }


    /**
     * 分页添加数据结合更新
     *
     * @param list
     */
    public void notifyAdapter(List<TestBean> list, boolean notify) {
        // notify false takes the given list by reference; notify true appends to the current list,
        // which must not be null. Example: 5 rows, then notifyAdapter(list of 3, true) gives 8.
        if (!notify) {
            mList = list;
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Lazily creates the backing list, so it never returns null.
     */
    public List<TestBean> getMyLiveList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the item_invoice_info layout; views other than the title and icon keep
        // whatever the layout or an earlier bind put in them.
        View view = mLayoutInflater.inflate(R.layout.item_invoice_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TestBean bean = mList.get(position);
        holder.tvInvoiceTitle.setText(mList.get(position).getName());


        // Check mode hides the icon unless the row is selected, then shows the selected_bill
        // background; edit mode always shows it, as bill_selected or bill_select by isSelected.
        if(mEditMode==MYLIVE_MODE_CHECK){
            holder.ivSelect.setVisibility(View.GONE);

            if(mList.get(position).isSelected()){
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.ivSelect.setBackgroundResource(R.mipmap.selected_bill);

            }else {
                holder.ivSelect.setVisibility(View.GONE);
            }
        }else {
            holder.ivSelect.setBackgroundResource(R.mipmap.bill_select);
            holder.ivSelect.setVisibility(View.VISIBLE);
            if(bean.isSelected()){
                holder.ivSelect.setBackgroundResource(R.mipmap.bill_selected);
            }else {
                holder.ivSelect.setBackgroundResource(R.mipmap.bill_select);
            }
        }
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read when the row is clicked, not when it was bound; check mode
                // passes the bind-time position, edit mode the holder's current adapter position
                // together with the whole list.
                if(mEditMode==MYLIVE_MODE_CHECK){
                    mClickListener.onItemClick(v,position);
                }else {

                    mOnItemClickListener.setOnEditClickListener(holder.getAdapterPosition(),mList);
                }

            }
        });
    }

    public void setEditMode(int mode) {
        mEditMode=mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_invoice_title)
        TextView tvInvoiceTitle;
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_tax_number)
        TextView tvTaxNumber;
        @BindView(R.id.tv_addressee)
        TextView tvAddressee;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

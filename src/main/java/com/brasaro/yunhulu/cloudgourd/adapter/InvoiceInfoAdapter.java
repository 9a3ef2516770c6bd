/*
 * Lists invoice entries from InvoiceListBean.DataBean with title, tax number, contact, phone,
 * address and type, plus a select icon whose look depends on an edit mode. mEditMode decides both
 * how onBindViewHolder draws the icon and where a row click goes: check mode calls the item click
 * listener, any other mode calls the edit listener with the list. setEditMode and notifyAdapter
 * change state and rebind every row, while the modify label always reports to its own listener.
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
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoAdapter extends RecyclerView.Adapter<InvoiceInfoAdapter.ViewHolder> {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 布局控件
     */
    private LayoutInflater mLayoutInflater;
    /** 集合数据 */
    private List<InvoiceListBean.DataBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mModifyClickListener;
    private OnEditClickListener mOnItemClickListener;
    /**
     * 0, the value of MYLIVE_MODE_CHECK, is check mode; every other int counts as edit mode.
     */
    int mEditMode=MYLIVE_MODE_CHECK;
    /**
     * Only matters in check mode: when true a selected row's icon is made visible but given no
     * background of its own.
     */
    private boolean isMine=false;
    private static final int MYLIVE_MODE_CHECK = 0;
    public InvoiceInfoAdapter(Context c, List<InvoiceListBean.DataBean> list) {
        mContext = c;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * Differs from the other constructor only by setting isMine, which that one leaves false.
     */
    public InvoiceInfoAdapter(Context c, List<InvoiceListBean.DataBean> list,boolean isMine) {
        mContext = c;
        mList = list;
        this.isMine=isMine;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * 设置ItemClick 事件接口
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mClickListener = l;
    }
    /**
     * 设置ItemClick 事件接口
     */
    public void setOnModifyClickListener(OnItemClickListener l) {

        this.mModifyClickListener= l;
    }
    public interface OnEditClickListener {
        void setOnEditClickListener(int positon, List<InvoiceListBean.DataBean> list);
    }
    public void setOnEditClickListener(OnEditClickListener l) {
        this.mOnItemClickListener = l;
    }


    /**
     * 分页添加数据结合更新
     *
     * @param list
     */
    public void notifyAdapter(List<InvoiceListBean.DataBean> list, boolean notify) {
        // notify false swaps in the given list by reference; notify true appends to the current
        // list, which must already be non-null or addAll throws. Example: 10 rows, then
        // notifyAdapter(page of 10, true) gives 20 rows.
        if (!notify) {
            mList = list;
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates an empty backing list when none exists, so the caller always gets a list it can
     * fill.
     */
    public List<InvoiceListBean.DataBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_invoice_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // bean is read through position, like the other fields.
        InvoiceListBean.DataBean bean = mList.get(position);
        holder.tvInvoiceTitle.setText(mList.get(position).getTitle());
        // The tax line is the tax_number label, four spaces, then the tax number.
        holder.tvTaxNumber.setText(mContext.getString(R.string.tax_number)+"    "+mList.get(position).getTaxNo());
        holder.tvAddressee.setText(mList.get(position).getContacts());

        holder.tvPhone.setText(mList.get(position).getPhone());
        holder.tvAddress.setText( mList.get(position).getAddress());
        // Types 1 and 2 pick a label; any other type leaves whatever text a recycled holder
        // already shows.
        if(mList.get(position).getType()==1){
            holder.tvInvoiceType.setText(mContext.getString(R.string.personal));
        }else if(mList.get(position).getType()==2){
            holder.tvInvoiceType.setText(mContext.getString(R.string.unit));
        }


        // In check mode the icon starts hidden and is shown only for selected rows; in edit mode
        // it is always shown, with the selected or unselected background chosen by isSelected.
        if(mEditMode==MYLIVE_MODE_CHECK){
            holder.ivSelect.setVisibility(View.GONE);

            if(mList.get(position).isSelected()){
                holder.ivSelect.setVisibility(View.VISIBLE);
                if(!isMine){
                    holder.ivSelect.setBackgroundResource(R.mipmap.selected_bill);
                }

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
                // Check mode passes the position captured at bind time, while edit mode passes
                // holder.getAdapterPosition() together with the whole list.
                if(mEditMode==MYLIVE_MODE_CHECK){
                    mClickListener.onItemClick(v,position);
                }else {

                    mOnItemClickListener.setOnEditClickListener(holder.getAdapterPosition(),mList);
                }

            }
        });
        holder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modify label reports in both modes, with the position captured at bind time.
                mModifyClickListener.onItemClick(v,position);
            }
        });
    }

    /**
     * Example: setEditMode(1) rebinds all rows, so each shows the icon and a row click goes to the
     * edit listener.
     */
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
        @BindView(R.id.tv_addressee_value)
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

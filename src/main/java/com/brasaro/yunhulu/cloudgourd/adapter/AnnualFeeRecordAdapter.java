/*
 * Shows pay records as rows with an order number, rounded-up fee and amount, pay channel label,
 * invoice choice and date. The list passed in is held by reference, read at each bind and returned
 * by getDataList. The adapter has a view mode and an edit mode that shows a selection icon. In
 * view mode a row tap goes to OnItemClickListener, and in edit mode it goes to OnEditClickListener
 * with the whole list. setEditMode redraws every row, so the icon and the click routing change
 * together.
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

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PayRecordBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnualFeeRecordAdapter extends RecyclerView.Adapter<AnnualFeeRecordAdapter.ViewHolder>{

    private OnItemClickListener mClickListener;
    private Context mContext;
    private List<PayRecordBean.DataBean.RowsBean> mList;
    /**
     * Mode value for plain viewing; any other value passed to setEditMode counts as edit mode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Read at bind time and again inside the click handler, so a tap follows the mode that is
     * current when it happens.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private LayoutInflater mLayoutInflater;
    /**
     * Despite its name, this holds the edit-mode callback, not the view-mode one.
     */
    private OnEditClickListener mOnItemClickListener;


    public AnnualFeeRecordAdapter(Context context, List<PayRecordBean.DataBean.RowsBean> list){
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.mClickListener = clickListener;
    }

    public void setOnEditClickListener(OnEditClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * Creates an empty list when the adapter was built with null, so callers can add to it.
     * Because the adapter reads this same list, callers must call a notify method after changing
     * it.
     */
    public List<PayRecordBean.DataBean.RowsBean> getDataList(){
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_annual_fee_record, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Order-number label from the string resource, followed by the record's serial number.
        holder.tvOrderNumber.setText(mContext.getString(R.string.order_number_colon) + mList.get(position).getSerialNumber());

        // Agent amount rounded up to a whole number, so 12.1 shows as 13 and 12.0 shows as 12.
        holder.tvServicePriceValue.setText(StringUtils.toString(Integer.valueOf((int) Math.ceil(mList.get(position).getAgentAmount()))));

        // Only the channel codes "alipay" and "wx" are mapped to Chinese labels. getPayChannel
        // must not return null, since equals is called on it.
        if(mList.get(position).getPayChannel().equals("alipay")){
            holder.tvPayTypeValue.setText("支付宝");
        }else if(mList.get(position).getPayChannel().equals("wx")){
            holder.tvPayTypeValue.setText("微信");
        }

        // Chinese label for whether an invoice is requested.
        if(mList.get(position).isInvoice()){
            holder.tvOtherValue.setText("开发票");
        }else{
            holder.tvOtherValue.setText("不开发票");
        }

        // Amount rounded up the same way and prefixed with the currency string, so 99.5 shows as
        // that prefix followed by 100.
        holder.tvPrice.setText(mContext.getString(R.string.rmb) + (int) Math.ceil(mList.get(position).getAmount()));

        // Creation time formatted as year-month-day by DateUtils.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mList.get(position).getCreateAt()));

        // In view mode the icon is hidden. In edit mode it is shown, with the selected or
        // unselected background chosen from the row's selected flag.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setBackgroundResource(R.mipmap.bill_select);
            holder.ivSelect.setVisibility(View.VISIBLE);
            if (mList.get(position).isSelected()) {
                holder.ivSelect.setBackgroundResource(R.mipmap.bill_selected);
            } else {
                holder.ivSelect.setBackgroundResource(R.mipmap.bill_select);
            }
        }

        // A new listener is attached on each bind and captures this bind's position.
        holder.rlLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(mEditMode == MYLIVE_MODE_CHECK){
                    mClickListener.onItemClick(view, position);
                }else{
                    // The edit callback receives the position and the full list, so it can flip
                    // that entry's selected flag and then redraw.
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }

            }
        });


    }

    /**
     * Stores the mode and rebinds every row, so the icons and the tap routing switch at once.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Callback for taps in edit mode; it receives the tapped position and the adapter's own list.
     */
    public interface OnEditClickListener{
        void setOnEditClickListener(int position, List<PayRecordBean.DataBean.RowsBean> booleanList);
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_service_price_value)
        TextView tvServicePriceValue;
        @BindView(R.id.tv_pay_type_value)
        TextView tvPayTypeValue;
        @BindView(R.id.tv_other_value)
        TextView tvOtherValue;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_service_price)
        TextView tvServicePrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}

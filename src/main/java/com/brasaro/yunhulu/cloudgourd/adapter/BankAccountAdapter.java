/*
 * Lists bank accounts, showing the company name, bank, account number and tax number for each. A
 * long press on a row is reported to an OnItemLongClickListener together with the row's position.
 * The list passed to the constructor is held by reference and read at each bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemLongClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.BankAccountBean;

import java.util.ArrayList;
import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this initial empty list with its argument, so a null argument gives
     * an item count of zero.
     */
    private List<BankAccountBean> mList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnItemLongClickListener mClickListener;

    public BankAccountAdapter(Context context, List<BankAccountBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Despite its name, this takes a long-click listener. It must be set before any row is
     * long-pressed, because the handler calls it directly.
     */
    public void setOnItemClickListener(OnItemLongClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_bank_account, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each text view shows the bean's value unchanged.
        holder.tvCompanyName.setText(mList.get(position).getCompanyName());

        holder.tvBank.setText(mList.get(position).getBank());
        
        holder.tvAccount.setText(mList.get(position).getAccount());

        holder.tvTaxNumber.setText(mList.get(position).getTaxNumber());

        // A new listener is attached on each bind and captures the position from that bind.
        holder.llLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mClickListener.onLongClick(view, position);
                // Returning false leaves the long press unconsumed, so the view continues its
                // usual touch handling after the callback.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_tax_number)
        TextView tvTaxNumber;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}

/*
 * Shows a list of PhoneDtoBean contacts, each row with a name, a selection checkbox and an invite
 * label whose look depends on whether an invite was already sent. The constructor fixes the
 * starting list, onCreateViewHolder inflates a row, the ViewHolder saves the label's layout text
 * and colors, and onBindViewHolder repaints a row from its bean on each bind. Checkbox clicks go
 * to the OnItemClickListener set through setOnItemClickListener, which receives the position and
 * the whole list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnLayoutClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PhoneDtoBean;

import java.util.ArrayList;
import java.util.List;

public class InviteNewCustomerAdapter extends RecyclerView.Adapter<InviteNewCustomerAdapter.ViewHolder>{
    private Context mContext;
    private OnLayoutClickListener mLayoutClickListener;

    /**
     * 布局控件
     */
    private LayoutInflater mLayoutInflater;
    /**
     * 集合数据
     */
    private List<PhoneDtoBean> mList;
    private List<String> mStringList;
    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    private boolean hasSend;

    public void setOnLayoutClickListener(OnLayoutClickListener mLayoutClickListener) {
        this.mLayoutClickListener = mLayoutClickListener;
    }

    /**
     * With notify false the caller's list becomes the backing list itself, so later changes to it
     * show up here; with notify true the items are copied into a new ArrayList made by
     * getDataList, and a null list makes addAll throw.
     */
    public InviteNewCustomerAdapter(Context mContext,List<PhoneDtoBean> list, boolean notify){
    this.mContext=mContext;
        if (!notify) {
            this.mList = list;

        } else {
            getDataList().addAll(list);
        }
        mLayoutInflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position, List<PhoneDtoBean> mList);
    }
    /**
     * Creates the backing list on first use, so callers can add to it even when none was given.
     */
    public List<PhoneDtoBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view= mLayoutInflater.inflate(R.layout.item_invite_new_customer,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        // Each branch sets checkbox visibility, border, text and text color, so a recycled holder
        // never keeps the previous row's sent or unsent look.
        if(mList.get(position).isHasSend()){
            holder.cbChoice.setVisibility(View.GONE);
            holder.tvInviteCustomer.setBackgroundResource(R.drawable.round_border_stroke_gray);
            // The unsent branch restores the layout's own text and color saved in the holder.
            holder.tvInviteCustomer.setText("已发送");
            holder.tvInviteCustomer.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            holder.tvInviteCustomer.setBackgroundResource(R.drawable.round_border_stroke_orange);
            holder.tvInviteCustomer.setText(holder.defaultInviteText);
            holder.tvInviteCustomer.setTextColor(holder.defaultInviteColors);
        }
        if(mList.get(position).isSelected()){
            holder.cbChoice.setChecked(true);
        }else {
            holder.cbChoice.setChecked(false);
        }
        // The adapter never changes isSelected itself: the checkbox toggles on screen, but the
        // bean changes only if the listener updates it, so the next bind of a row whose bean still
        // says false unchecks it again.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClickListener(position,mList);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_invite_customer)
        TextView tvInviteCustomer;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        CharSequence defaultInviteText;
        ColorStateList defaultInviteColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any onBindViewHolder change, so these hold the
            // values from the layout file.
            defaultInviteText = tvInviteCustomer.getText();
            defaultInviteColors = tvInviteCustomer.getTextColors();
        }

    }
}

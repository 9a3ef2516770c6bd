/*
 * Lists trade mark collection entries in a RecyclerView, in two modes switched by setEditMode. In
 * the check mode (0), each row's checkbox is hidden and a row tap goes to the layout listener with
 * its position. In any other mode, the checkbox mirrors each entry's isSelected flag, and taps on
 * the row or the checkbox go to the OnEditClickListener with the position and the whole list. Each
 * bind loads the picture with Glide, picks a name, rounds the price up and reformats the date
 * text.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkCollectionAdapter extends RecyclerView.Adapter<TradeMarkCollectionAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkCollectionBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;
    /**
     * Receives row taps only while the adapter is in the check mode.
     */
    private OnItemClickListener mLayoutClickListener;
    /**
     * Receives edit taps; despite its name it holds an OnEditClickListener.
     */
    private OnEditClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnLayoutItemClickListener(OnItemClickListener listener) {
        mLayoutClickListener = listener;
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The mode value that hides checkboxes; any other int passed to setEditMode counts as editing.
     * The adapter starts in this mode.
     */
    private final static int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public TradeMarkCollectionAdapter(Context context, List<TradeMarkCollectionBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * When no list was given, this creates and keeps an empty ArrayList. Callers then add to the
     * same list the adapter draws from, and must notify the adapter after changing it.
     */
    public List<TradeMarkCollectionBean.DataBean.PageBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_collection, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The picture path is appended to Constant.TRADE_MARK_URL. The placeholder image shows
        // while loading and also on error.
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl())
                .placeholder(R.mipmap.place_holder_image).error(R.mipmap.place_holder_image)
                .into(holder.sdvTradeMark);
        // Name fallback order is getFtmchin, then getFtmeng, then getFtmpy; each of the first two
        // is skipped when null or empty.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }

        // Math.ceil rounds up before intValue drops the fraction. For example, 1999.01 is shown as
        // 2000 after the rmb string.
        holder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + (new Double(Math.ceil(mList.get(position).getPrice())).intValue()));
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        // The value must have at least eight characters. It is split after the 4th and 6th, so
        // abcdefgh becomes abcd-ef-gh, and anything past the eighth is ignored. An empty or null
        // value clears the text instead.
        if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
            holder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4)
                    + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
        } else {
            holder.tvTradeMarkDate.setText("");
        }
        // Both visibility and checked state are set on every bind, because a recycled row would
        // otherwise keep the previous item's checkbox.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
        } else {
            holder.cbChoice.setVisibility(View.VISIBLE);
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }
        // Routing reads mEditMode when the tap happens, not when the row was bound.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEditMode == MYLIVE_MODE_CHECK) {
                    mLayoutClickListener.onItemClick(view, position);
                } else {
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }
            }
        });
        // Checkbox taps go to the edit listener whatever the mode. The tick shown is redrawn from
        // isSelected on the next bind.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setOnEditClickListener(position, mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Stores the mode and redraws all rows, so checkbox visibility follows it at once.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_date)
        TextView tvTradeMarkDate;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped position together with the adapter's own list object, so flag changes made
     * there appear on the next bind.
     */
    public interface OnEditClickListener {
        void setOnEditClickListener(int position, List<TradeMarkCollectionBean.DataBean.PageBean> list);
    }
}

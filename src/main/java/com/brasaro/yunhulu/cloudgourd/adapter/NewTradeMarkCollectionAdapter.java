/*
 * Shows trade-mark items (NewTradeMarkMallBean.DataBean.PageBean) in a RecyclerView, each row with
 * an image, name, price, class and registration date. Each row is in one of two modes: delete mode
 * or multi-select mode. The list passed to the constructor is kept by reference and read by index
 * on every bind, and getDataList hands out that same list. mEditMode decides both which control a
 * row shows and where a click goes: in mode 0, clicks reach the layout and delete listeners;
 * otherwise they reach the edit listener, which receives the position and the whole list. Each
 * listener must be set before the click that uses it.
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
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;

import java.util.ArrayList;
import java.util.List;

public class NewTradeMarkCollectionAdapter extends RecyclerView.Adapter<NewTradeMarkCollectionAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;
    private OnItemClickListener mLayoutClickListener;
    /**
     * Despite its name, this holds the OnEditClickListener set by setOnEditClickListener. It
     * receives row clicks in select mode and every checkbox click.
     */
    private OnEditClickListener mOnItemClickListener;
    //标志
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * 0 (MYLIVE_MODE_CHECK) shows the delete button and any other value shows the checkbox. Change
     * it through setEditMode so rows are rebound.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    public void setOnLayoutItemClickListener(OnItemClickListener listener) {
        mLayoutClickListener = listener;
    }

    public void setOnDeleteClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Creates an empty list when none was given, so the result is never null. It is the adapter's
     * own list, so callers that change it must notify the adapter.
     */
    public List<NewTradeMarkMallBean.DataBean.PageBean> getDataList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * A null list is allowed: getItemCount reports 0 until getDataList replaces it.
     */
    public NewTradeMarkCollectionAdapter(Context context, List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public NewTradeMarkCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row XML's layout params apply.
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_collection, parent, false);
        return new NewTradeMarkCollectionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewTradeMarkCollectionAdapter.ViewHolder holder, final int position) {
        // The URL is Constant.TRADE_MARK_URL followed by the item's picUrl. The placeholder shows
        // while loading and also when the load fails.
        Glide.with(mContext).load(Constant.TRADE_MARK_URL + mList.get(position).getPicUrl()).placeholder(R.mipmap.place_holder_image).error(R.mipmap.place_holder_image).into(holder.sdvTradeMark);
        // The name falls back from getFtmchin to getFtmeng to getFtmpy, skipping null or empty
        // values; the last one is used as it is, even if empty.
        if (!TextUtils.isEmpty(mList.get(position).getFtmchin())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmchin());
        } else if (!TextUtils.isEmpty(mList.get(position).getFtmeng())) {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmeng());
        } else {
            holder.tvTradeMarkName.setText(mList.get(position).getFtmpy());
        }

        // The price is rounded up to a whole number before display, so 1999.01 becomes 2000 and
        // 12.0 stays 12. The number is appended to the R.string.rmb text.
        holder.tvTradeMarkPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getGroupType() + "-" + mList.get(position).getGroupName());
        // The date is taken as a compact yyyyMMdd string, e.g. "20150308" shows as 2015-03-08; a
        // non-empty value shorter than 8 characters throws. When it is empty the text is cleared,
        // so a recycled row does not keep the previous item's date.
        if (!TextUtils.isEmpty(mList.get(position).getFzcdate())) {
            holder.tvTradeMarkDate.setText("注册日期：" + mList.get(position).getFzcdate().substring(0, 4) + "-" + mList.get(position).getFzcdate().substring(4, 6) + "-" + mList.get(position).getFzcdate().substring(6, 8));
        } else {
            holder.tvTradeMarkDate.setText("");
        }

        //判断原始模式
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.cbChoice.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            // 显示多选按钮，隐藏删除按钮
            holder.cbChoice.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            //判断多选按钮是否被选中
            //如果是则选中
            //如果不是则不选中
            if (mList.get(position).isSelected()) {
                holder.cbChoice.setChecked(true);
            } else {
                holder.cbChoice.setChecked(false);
            }
        }

        // The listeners are replaced on every bind and read mEditMode when clicked, not when
        // bound.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditMode == MYLIVE_MODE_CHECK) {
                    mLayoutClickListener.onItemClick(v, position);
                } else {
                    mOnItemClickListener.setOnEditClickListener(position, mList);
                }
            }
        });
        // In check mode the checkbox is GONE, so this listener fires only in select mode.
        holder.cbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.setOnEditClickListener(position, mList);////通过接口回调来实现RecyclerView的点击事件
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so all rows switch controls at once. The
     * items' isSelected flags are left unchanged.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();//更新数据变
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.cb_choice)
        CheckBox cbChoice;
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
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;


        /**
         * ButterKnife.bind runs the matching ViewBinding constructor, which fills the fields above
         * before this constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for select mode. It receives the adapter's list itself, so changes it makes to
     * items are what the next bind shows.
     */
    public interface OnEditClickListener{
        public void setOnEditClickListener(int position, List<NewTradeMarkMallBean.DataBean.PageBean> list);
    }
}

/*
 * Shows trademark listings from a list of HotTradeMarkMallBean.DataBean in a RecyclerView with
 * item_trade_mark_mall rows. On bind it loads the image from Constant.IMAGE_URL plus the trademark
 * image path and sets the name. It also sets a price line built through StringChangeColorUtils,
 * plus the category and type lines. Taps on the row's RelativeLayout reach the listener set
 * through setOnItemClickListener, along with the position, and ButterKnife fills the views through
 * @BindView.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.HotTradeMarkMallBean;

import java.util.List;

public class HotTradeMarkMallAdapter extends RecyclerView.Adapter<HotTradeMarkMallAdapter.ViewHolder> {
    private List<HotTradeMarkMallBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public HotTradeMarkMallAdapter(Context context, List<HotTradeMarkMallBean.DataBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getTrademarkImg1());
        holder.tvTradeMarkName.setText(mList.get(position).getTrademarkName());

        // s is the rmb string followed by getTransferPrice, and s1 puts a fixed label in front of
        // s. For a transfer price of 500, s is the rmb string then 500, and s1 is the label
        // followed by that same text.
        String s = mContext.getString(R.string.rmb) + mList.get(position).getTransferPrice();
        String s1 = "参考价格：" + s;
        // The full text s1 and its price part s are passed together with the yellow_golden color
        // resource; the object returned by fillColor is kept, and its getResult is what the
        // TextView shows.
        StringChangeColorUtils stringUtils = new StringChangeColorUtils(mContext, s1, s, R.color.yellow_golden).fillColor();
        holder.tvTradeMarkPrice.setText(stringUtils.getResult());

        // getName supplies the category text and getDescription the type text, each after a fixed
        // prefix.
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getName());
        holder.tvTradeMarkType.setText("商标类型：" + mList.get(position).getDescription());
        // Every bind installs a new listener that captures the position passed to this call.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_trade_mark)
        SimpleDraweeView sdvTradeMark;
        @BindView(R.id.tv_trade_mark_name)
        TextView tvTradeMarkName;
        @BindView(R.id.tv_trade_mark_price)
        TextView tvTradeMarkPrice;
        @BindView(R.id.tv_trade_mark_classify)
        TextView tvTradeMarkClassify;
        @BindView(R.id.tv_trade_mark_type)
        TextView tvTradeMarkType;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

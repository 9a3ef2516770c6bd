/*
 * Feeds a RecyclerView with trademark listing rows, one item_trade_mark_mall item per element of
 * the list given to the constructor. onCreateViewHolder inflates the item, and the ViewHolder
 * binds its views through ButterKnife. onBindViewHolder then fills the image, name, coloured
 * price, classification and type from the row at that position. It also routes taps on the item's
 * root layout to the listener set by setOnItemClickListener. The list is held by reference, so
 * later changes to it show once the RecyclerView is told to refresh.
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
import com.brasaro.yunhulu.cloudgourd.bean.NormalTradeMarkMallBean;

import java.util.List;

public class NormalTradeMarkMallAdapter extends RecyclerView.Adapter<NormalTradeMarkMallAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing rows, held by reference; a null list gives zero items in getItemCount.
     */
    private List<NormalTradeMarkMallBean.DataBean.RowsBean> mList;
    /**
     * Receives taps on an item's rlLayout together with the position that item was bound at.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public NormalTradeMarkMallAdapter(Context context, List<NormalTradeMarkMallBean.DataBean.RowsBean> list) {
        this.mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the root's layout params are resolved.
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_mall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row's image value is appended to Constant.IMAGE_URL, so the row carries a path
        // relative to that base.
        holder.sdvTradeMark.setImageURI(Constant.IMAGE_URL + mList.get(position).getTrademarkImg1());
        holder.tvTradeMarkName.setText(mList.get(position).getTrademarkName());
        // The price part is the rmb string resource followed by transferPrice. For example, a
        // resource of "¥" and a price of 1200 give "¥1200", which is then appended to the fixed
        // label.
        String chineseRMB = mContext.getString(R.string.rmb) + mList.get(position).getTransferPrice();
        String priceString = "参考价格：" + chineseRMB;
        // StringChangeColorUtils gets the full label, the price substring and
        // R.color.yellow_golden. The text that getResult returns after fillColor is what the price
        // TextView shows.
        StringChangeColorUtils priceUtils = new StringChangeColorUtils(mContext, priceString, chineseRMB, R.color.yellow_golden).fillColor();
        holder.tvTradeMarkPrice.setText(priceUtils.getResult());//商标参考价格
        holder.tvTradeMarkClassify.setText("商标分类：" + mList.get(position).getName());
        holder.tvTradeMarkType.setText("商标类型：" + mList.get(position).getDescription());
        // Each bind sets a new listener that replaces the one from the holder's earlier position;
        // it reports the position captured in this bind.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

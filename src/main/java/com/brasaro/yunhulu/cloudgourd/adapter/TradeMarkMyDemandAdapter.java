/*
 * Fills item_tm_my_demand rows from MyTradeMarkDemandBean.DataBean.PageBean. Each row shows a date
 * title, the labelled demand text and classes, a budget line whose amount is coloured through
 * StringChangeColorUtils, and three plain counters. The list is held by reference and only read. A
 * tap on the whole row is passed on with its bound position, so setOnItemClickListener has to be
 * called before rows can be tapped.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyTradeMarkDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

/**
 * Lists the user's own trademark demands, one item_tm_my_demand row per PageBean (date, content,
 * classes, budget, views, clues and solutions); a tap on a row goes to the item listener.
 */
public class TradeMarkMyDemandAdapter extends RecyclerView.Adapter<TradeMarkMyDemandAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<MyTradeMarkDemandBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkMyDemandAdapter(Context context, List<MyTradeMarkDemandBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_tm_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyTradeMarkDemandBean.DataBean.PageBean bean = mList.get(position);
        // The row's title is the creation time, formatted by DateUtils.formatPhpTime with a
        // year-month-day Chinese pattern.
        holder.tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", bean.getCreateAt()));
        holder.tvContent.setText("商标需求：" + bean.getContent());
        holder.tvClassify.setText("商标分类：" + bean.getGroupTypes());
        // 只给预算金额上色
        String price = StringUtils.toString(bean.getPrice());
        holder.tvPrice.setText(new StringChangeColorUtils(mContext, "预算价格：" + price, price, R.color.yellow_golden).fillColor().getResult());
        // Concatenation with an empty string makes each counter text, so setText never takes the
        // int overload that looks up a string resource id.
        holder.tvView.setText("" + bean.getPviews());
        holder.tvClue.setText("" + bean.getClueNum());
        holder.tvSolve.setText("" + bean.getPlanNum());
        // The handler is rebuilt on each bind and reports the position this holder was last bound
        // to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvClassify;
        TextView tvPrice;
        TextView tvView;
        TextView tvSolve;
        TextView tvClue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvClassify = (TextView) itemView.findViewById(R.id.tv_classify);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvView = (TextView) itemView.findViewById(R.id.tv_view);
            tvSolve = (TextView) itemView.findViewById(R.id.tv_solve);
            tvClue = (TextView) itemView.findViewById(R.id.tv_clue);
        }
    }
}

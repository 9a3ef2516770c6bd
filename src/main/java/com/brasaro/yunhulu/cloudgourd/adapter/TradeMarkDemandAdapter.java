/*
 * Shows trade mark demand entries in a RecyclerView, with one inflated row per entry. Each bind
 * fills the title, a formatted creation date, the description and classification text, a budget
 * line with its number colored golden, three counters and a head image from Constant.IMAGE_URL.
 * Row taps go to the listener given to setOnItemClickListener, with the bind-time position. The
 * list is kept by reference, and a null list yields zero rows.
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
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class TradeMarkDemandAdapter extends RecyclerView.Adapter<TradeMarkDemandAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TradeMarkDemandBean.DataBean.PageBean> mList;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkDemandAdapter(Context context, List<TradeMarkDemandBean.DataBean.PageBean> list) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_demand, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getConsumername());
        // The pattern gives year, month and day with Chinese unit characters. Turning getCreateAt
        // into a time is left to DateUtils.formatPhpTime.
        holder.tvDate.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));
        holder.tvDescription.setText("求购描述：" + mList.get(position).getContent());
        holder.tvClassify.setText("商标分类：" + mList.get(position).getGroupTypes());
        String price = StringUtils.toString(Integer.valueOf(mList.get(position).getPrice()));
        String demandPrice = "预算价格：" + price;
        // The price text doubles as the highlight target, so only the number after the label gets
        // the golden color. For example, with a price of 500 only 500 is colored.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, demandPrice, price, R.color.yellow_golden).fillColor();
        holder.tvPrice.setText(stringChangeColorUtils.getResult());
        // The empty-string prefix makes setText receive text; a bare int would be taken as a
        // string resource id.
        holder.tvView.setText("" + mList.get(position).getPviews());//浏览量
        holder.tvSolve.setText("" + mList.get(position).getPlanNum());//共有多少解决方案
        holder.tvClue.setText("" + mList.get(position).getClueNum());//共有多少线索
        // The head image path is appended to Constant.IMAGE_URL, and the joined string is handed
        // to setImageURI as the image address.
        holder.sdvImage.setImageURI(Constant.IMAGE_URL + mList.get(position).getHeadimage());
        // The listener is replaced on each bind and captures the position as it was at bind time.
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
        @BindView(R.id.sdv_image)
        SimpleDraweeView sdvImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_trade_mark)
        RelativeLayout rlTradeMark;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_solve)
        TextView tvSolve;
        @BindView(R.id.tv_clue)
        TextView tvClue;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields, so they are set before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}

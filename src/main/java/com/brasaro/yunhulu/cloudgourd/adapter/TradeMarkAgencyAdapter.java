/*
 * Shows a list of agency entries in a RecyclerView, with one inflated row per list entry. The
 * constructor takes the list and a search string. Each bind highlights that string inside the
 * agency name, fills the address line and the getSheng and getShi values joined by a hyphen, and
 * forwards row taps with the position to the listener given to setOnItemClickListener. The list is
 * kept by reference, so the caller's later changes show up on the next bind.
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

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkAgencyBean;

import java.util.List;

public class TradeMarkAgencyAdapter extends RecyclerView.Adapter<TradeMarkAgencyAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * A null list is reported as zero rows by getItemCount, so no bind is attempted then.
     */
    List<TradeMarkAgencyBean.DataBean.ListBean> mList;
    private String mSearchContent;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public TradeMarkAgencyAdapter(Context context, List<TradeMarkAgencyBean.DataBean.ListBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies its layout params.
        View view = mLayoutInflater.inflate(R.layout.item_trade_mark_agency, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The null check covers fillColor returning no object; then the plain name is shown
        // without highlighting.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, mList.get(position).getName(), mSearchContent, R.color.red_text).fillColor();
        if (stringChangeColorUtils != null) {
            holder.tvAgencyName.setText(stringChangeColorUtils.getResult());
        } else {
            holder.tvAgencyName.setText(mList.get(position).getName());
        }
        holder.tvCompanyName.setText("公司地址：" + mList.get(position).getAddress());
        holder.tvCityLocation.setText("所在城市：" + mList.get(position).getSheng() + "-" + mList.get(position).getShi());
        // A new listener replaces the one left from the row's previous item on every bind; it
        // captures the position as it was at bind time.
        holder.llAgencyLayout.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_agency_name)
        TextView tvAgencyName;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_city_location)
        TextView tvCityLocation;
        @BindView(R.id.ll_agency_layout)
        LinearLayout llAgencyLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, which must happen before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}

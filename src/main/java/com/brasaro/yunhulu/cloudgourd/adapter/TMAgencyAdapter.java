/*
 * Shows a list of agency entries in a RecyclerView, one item_tm_agency row per list element.
 * onBindViewHolder reads the element's FDLZZ text, puts it under a fixed label, styles it with the
 * blue_bg colour through StringChangeColorUtils, and passes taps on that text, with the row
 * position, to the listener set by setOnAgencyClickListener. The adapter keeps the caller's own
 * list reference, so the caller changes the list's contents and then notifies the adapter.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TMAgencyBean;

import java.util.List;

public class TMAgencyAdapter extends RecyclerView.Adapter<TMAgencyAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<TMAgencyBean.DataBean> mList;
    private OnItemClickListener mAgencyClickListener;

    public void setOnAgencyClickListener(OnItemClickListener mAgencyClickListener) {
        this.mAgencyClickListener = mAgencyClickListener;
    }

    public TMAgencyAdapter(Context context, List<TMAgencyBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_tm_agency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Log.e throws on a null message, so the value is passed through String.valueOf first.
        Log.e("Data", String.valueOf(mList.get(position).getFDLZZ()));
        String s = mList.get(position).getFDLZZ();
        // Java string concatenation turns a null s into the text null, so the label line is always
        // followed by some text.
        String string = "代理机构：\n" + s;
        StringChangeColorUtils result = new StringChangeColorUtils(mContext, string, s, R.color.blue_bg)
                .fillColor();
        holder.tvAgency.setText(result.getResult());
        holder.tvAgency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, so the listener receives the index
                // the row had when it was last bound.
                mAgencyClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_agency)
        TextView tvAgency;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

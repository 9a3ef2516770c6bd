/*
 * Suggestion list for a search box. The constructor takes the result rows and the typed text. Each
 * bind passes the row's name and that text to StringChangeColorUtils, which builds the coloured
 * label. A tap hands the bound position to the OnItemClickListener, and the caller looks up the
 * bean in its own list.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;

import java.util.List;

/**
 * 联想搜索Adapter: the applicant names suggested for the typed text, with that text drawn in blue;
 * a tap reports the row's position.
 */
public class ComplementSearchAdapter extends RecyclerView.Adapter<ComplementSearchAdapter.ViewHolder> {
    private Context mContext;
    private List<ComplementSearchBean.DataBean.ListBean> mList;
    /**
     * Set only in the constructor, so the highlight follows a new query only when a new adapter is
     * built.
     */
    private String mSearchContent;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    /**
     * Must be set before the first tap, because onClick calls the listener without a check.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public ComplementSearchAdapter(Context context, List<ComplementSearchBean.DataBean.ListBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_complement_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new helper is built on each bind with the name, the search text and the colour
        // resource; the result of fillColor().getResult() becomes the row's text.
        holder.tvName.setText(new StringChangeColorUtils(mContext, mList.get(position).getName(), mSearchContent,
                R.color.blue_bg).fillColor().getResult());
        // Only the name view takes taps, and the position reported is the one captured at bind
        // time.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}

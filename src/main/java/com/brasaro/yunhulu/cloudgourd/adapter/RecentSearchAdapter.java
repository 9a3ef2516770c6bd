/*
 * Shows at most fifteen recent search terms as tappable text rows. Each tap is reported, with the
 * view and position, to an OnItemClickListener that must be set beforehand. The list is held as
 * given and must not be null, since getItemCount calls size on it directly.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
    private Context mContext;
    private List<RecentSearchBean> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public RecentSearchAdapter(Context mContext, List<RecentSearchBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = mLayoutInflater.inflate(R.layout.item_recent_search, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvRecentSearch.setText(mList.get(position).getSearchContent());
        // Only the text view is clickable; position is the value captured at bind time.
        holder.tvRecentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at 15: a list of 20 terms shows its first 15, and a list of 4 shows all
        // 4.
        return mList.size()<15?mList.size():15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecentSearch;
        public ViewHolder(final View view) {
            super(view);
            // Looks up the row's single text view once per holder rather than on every bind.
            tvRecentSearch = view.findViewById(R.id.tv_text);
        }
    }
}

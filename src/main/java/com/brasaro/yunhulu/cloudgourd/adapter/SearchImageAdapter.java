/*
 * Results list for a search of figurative-element codes. The constructor takes the rows and the
 * searched text. Each bind writes the code as it is and passes the name with the search text to
 * StringChangeColorUtils, which builds the coloured label. No listener is set.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ImageTypeBean;

import java.util.List;

/**
 * 商标图形要素编码Adapter: each row shows a figurative-element code and its name, with the
 * searched text drawn in red. Rows have no click.
 */
public class SearchImageAdapter extends RecyclerView.Adapter<SearchImageAdapter.ViewHolder> {
    private Context mContext;
    private List<ImageTypeBean.DataBean.PageBean> mList;
    /**
     * Set only in the constructor, so a new search text needs a new adapter.
     */
    private String mSearchContent;
    private LayoutInflater mLayoutInflater;

    public SearchImageAdapter(Context context, List<ImageTypeBean.DataBean.PageBean> list, String searchContent) {
        mContext = context;
        mList = list;
        mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The code is shown without the highlight; only the name gets the colour.
        holder.tvCode.setText(mList.get(position).getCode());
        // A new helper is built on each bind, with red_text as the colour resource.
        holder.tvName.setText(new StringChangeColorUtils(mContext, mList.get(position).getName(), mSearchContent,
                R.color.red_text).fillColor().getResult());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCode = (TextView) itemView.findViewById(R.id.tv_code);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}

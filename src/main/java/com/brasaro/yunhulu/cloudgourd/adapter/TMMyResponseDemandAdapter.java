/*
 * Renders demand entries as RecyclerView rows inflated from item_tm_my_demand. For each element,
 * onBindViewHolder fills seven text views: a creation date, the demand text and the trademark
 * groups under fixed labels, a budget price coloured with yellow_golden through
 * StringChangeColorUtils, and three counts read from the demand detail. Rows have no click
 * handling; the adapter only displays data from the list handed to the constructor, and a null
 * list shows no rows.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyResponseTmDemandBean;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class TMMyResponseDemandAdapter extends RecyclerView.Adapter<TMMyResponseDemandAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<MyResponseTmDemandBean.DataBean.PageBean> mList;
    private OnItemClickListener onItemClickListener;

    public TMMyResponseDemandAdapter(Context context, List<MyResponseTmDemandBean.DataBean.PageBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public TMMyResponseDemandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_tm_my_demand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TMMyResponseDemandAdapter.ViewHolder viewHolder, int position) {
        // getCreateAt goes through DateUtils.formatPhpTime with a year, month, day pattern that
        // uses Chinese unit characters.
        viewHolder.tvTitle.setText(DateUtils.formatPhpTime("yyyy年MM月dd日", mList.get(position).getCreateAt()));

        viewHolder.tvContent.setText("商标需求：" + mList.get(position).getContent());

        viewHolder.tvClassify.setText("商标分类：" + mList.get(position).getDemandDetail().getGroupTypes());

        // The price text is built once and used twice: it appears inside the full label and is
        // also the part handed to StringChangeColorUtils with the yellow_golden colour.
        String string = StringUtils.toString(mList.get(position).getDemandDetail().getPrice());
        String result = "预算价格：" + string;
        StringChangeColorUtils changeColorUtils = new StringChangeColorUtils(mContext, result, string, R.color.yellow_golden).fillColor();
        viewHolder.tvPrice.setText(changeColorUtils.getResult());

        // Prefixing an empty string turns the count into a String, so setText shows it as text; a
        // bare int would select the overload that reads it as a string resource id.
        viewHolder.tvView.setText("" + mList.get(position).getDemandDetail().getPviews());
        viewHolder.tvClue.setText("" + mList.get(position).getDemandDetail().getClueNum());
        viewHolder.tvSolve.setText("" + mList.get(position).getDemandDetail().getPlanNum());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_solve)
        TextView tvSolve;
        @BindView(R.id.tv_clue)
        TextView tvClue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

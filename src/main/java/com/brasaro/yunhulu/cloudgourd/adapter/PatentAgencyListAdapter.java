/*
 * Lists PatentAgencyBean.DataBean.ListBean entries in item_patent_agent rows and marks the search
 * text inside each agency name. The search text is fixed at construction. Each bind builds the
 * name, code, address and founding-time texts from the row's bean, and uses StringChangeColorUtils
 * to colour parts of the name and address. A tap on the row's rlLayout goes to the item-click
 * listener with the position from that bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentAgencyBean;

import java.util.List;

public class PatentAgencyListAdapter extends RecyclerView.Adapter<PatentAgencyListAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<PatentAgencyBean.DataBean.ListBean> mList;
    private OnItemClickListener mClickListener;
    private Context mContext;
    /**
     * The text to look for in each name. It is passed to StringChangeColorUtils together with
     * R.color.red_text.
     */
    private String mSearchContent;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mClickListener = clickListener;
    }


    public PatentAgencyListAdapter(Context context, List<PatentAgencyBean.DataBean.ListBean> list,String searchContent) {
        this.mContext = context;
        this.mList = list;
        this.mSearchContent = searchContent;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_patent_agent, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // fillColor() may return null. In that case the plain name is shown without colouring.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, mList.get(position).getName(), mSearchContent, R.color.red_text).fillColor();
        if (stringChangeColorUtils != null) {
            holder.tvPatentAgentName.setText(stringChangeColorUtils.getResult());
        } else {
            holder.tvPatentAgentName.setText(mList.get(position).getName());
        }
        // fromHtml renders any markup in the code as styled text rather than as visible tags.
        holder.tvInstitutionCodeValue.setText(Html.fromHtml(mList.get(position).getCode()));
        // Strips the literal <font color='red'> and </font> tags so the address is one plain run.
        // For example, "<font color='red'>X</font>Y" becomes "XY".
        String address = mList.get(position).getAddress().replace("<font color='red'>", "").replace("</font>", "");
        String location = mContext.getString(R.string.address_colon) + address;
        // Colours the address part of the "label + address" text with R.color.black. If
        // fillColor() returns null, only the label is shown.
        StringChangeColorUtils north = new StringChangeColorUtils(mContext, location, address, R.color.black).fillColor();
        if (north != null) {
            holder.tvCityLocation.setText(north.getResult());
        } else {
            holder.tvCityLocation.setText(mContext.getString(R.string.address_colon));
        }
        // A non-empty cdate needs at least eight characters, or substring throws
        // StringIndexOutOfBoundsException. The characters are split 4-2-2, joined with hyphens and
        // placed after the founding-time label; for example, "abcdefgh" becomes "abcd-ef-gh".
        if (!TextUtils.isEmpty(mList.get(position).getCdate())) {
            holder.tvFoundingTime.setText(mContext.getString(R.string.founding_time_colon) + mList.get(position).getCdate().substring(0, 4) + "-" + mList.get(position).getCdate().substring(4, 6) + "-" + mList.get(position).getCdate().substring(6, 8));
        } else {
            // A null or empty cdate leaves only the label.
            holder.tvFoundingTime.setText(mContext.getString(R.string.founding_time_colon));
        }

        // The click reports the position captured at this bind until the row is rebound.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_layout)
        RelativeLayout llLayout;
        @BindView(R.id.tv_patent_agent_name)
        TextView tvPatentAgentName;
        @BindView(R.id.tv_institution_code)
        TextView tvInstitutionCode;
        @BindView(R.id.tv_city_location)
        TextView tvCityLocation;
        @BindView(R.id.tv_founding_time)
        TextView tvFoundingTime;
        @BindView(R.id.tv_institution_code_value)
        TextView tvInstitutionCodeValue;
        @BindView(R.id.tv_city_location_value)
        TextView tvCityLocationValue;
        @BindView(R.id.tv_founding_time_value)
        TextView tvFoundingTimeValue;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

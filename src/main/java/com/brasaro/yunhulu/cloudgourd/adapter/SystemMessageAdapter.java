/*
 * Lists system messages in a RecyclerView with an unread dot, title, HTML content, time text, a
 * delete button and an optional view label. The label is shown only when the item's url text
 * parses as a JSON object whose "parameter" member, passed through StringUtils.toString, equals
 * "7". Delete taps go to the item listener and label taps go to the vip listener, each with the
 * bound position. Both listeners must be set first, since neither click handler checks for null.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {

    private OnItemClickListener mClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mClickListener = onItemClickListener;
    }
    private OnItemClickListener mVipClickListener;
    public void setVipClickListener(OnItemClickListener onItemClickListener) {
        this.mVipClickListener = onItemClickListener;
    }
    private List<SystemMessageBean.DataBean.RowsBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public SystemMessageAdapter(Context ctx, List<SystemMessageBean.DataBean.RowsBean> list) {
        this.mContext = ctx;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(ctx);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_system_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Status 0 shows the dot with a blue label, and 1 hides it with a gray label. Other values
        // leave the recycled holder's state unchanged.
        if(mList.get(position).getReadStatus() == 0){
            holder.ivDot.setVisibility(View.VISIBLE);
            holder.tvView.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
        }else if(mList.get(position).getReadStatus() == 1){
            holder.ivDot.setVisibility(View.GONE);
            holder.tvView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        // The label is reset to hidden on each bind, so a recycled holder cannot keep showing it
        // for a row that fails the check below.
        holder.tvView.setVisibility(View.GONE);
        // A non-empty url must be JSON text for an object. Malformed text makes parse throw, and a
        // non-object makes getAsJsonObject throw, either of which aborts the bind.
        if(!TextUtils.isEmpty(mList.get(position).getUrl())){
            JsonParser parser = new JsonParser();
            JsonElement el = parser.parse(mList.get(position).getUrl());
            // The member must exist, and its StringUtils.toString form must equal "7" exactly.
            if(el.getAsJsonObject().get("parameter") != null &&
                    StringUtils.toString(el.getAsJsonObject().get("parameter")).equals("7")){
                // The label is hidden above for every row, so only matching rows show it.
                holder.tvView.setVisibility(View.VISIBLE);
            }

        }
        holder.tvSystemMessage.setText(mList.get(position).getMsgTitle());
        // Html.fromHtml renders markup in the content as styled text.
        holder.tvSystemMessageContent.setText(Html.fromHtml(mList.get(position).getMsgContent()));
        holder.tvSystemMessageTime.setText(TimeUtils.getDateDiff(mList.get(position).getCreateAt()));
        // Replaced on every bind with this bind's position. It calls mClickListener, which must
        // already be set.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
        // Attached even when the label is GONE, but a GONE view takes no taps, so
        // mVipClickListener fires only for rows showing the label.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVipClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_dot)
        ImageView ivDot;
        @BindView(R.id.tv_system_message_time)
        TextView tvSystemMessageTime;
        @BindView(R.id.tv_system_message)
        TextView tvSystemMessage;
        @BindView(R.id.tv_system_message_content)
        TextView tvSystemMessageContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_view)
        TextView tvView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

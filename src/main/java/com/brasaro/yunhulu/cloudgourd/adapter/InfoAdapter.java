/*
 * Shows information rows from a list of InfoRows in a RecyclerView using item_info rows: a title,
 * an optional head image, a relative time and a view count. The adapter declares its own
 * OnItemClickListener interface, which receives only the position, and taps are ignored until a
 * listener is set. Glide loads the images and uses the same square placeholder both while loading
 * and on error. Because holders are recycled, each branch in onBindViewHolder sets visibility,
 * padding and time text, so no value from a previous item stays on screen.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.InfoRows;
import com.brasaro.yunhulu.cloudgourd.utils.ViewUtils;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoHolder> {

    private Context mContext;
    /**
     * The list is held by reference, and a null list shows no rows.
     */
    private List<InfoRows> mData;

    public InfoAdapter(Context context, List<InfoRows> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_info, parent, false);
        return new InfoHolder(v);
    }

    @Override
    public void onBindViewHolder(final InfoHolder holder, final int position) {
        InfoRows info = mData.get(position);

        // A null or empty title is shown as an empty string.
        holder.tvTitle.setText(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
        // When there is a head image, the ImageView is shown and the title's right padding grows
        // from 12 dp to 152 dp. Left stays 12 dp and top stays 5 dp, and all of them are converted
        // through ViewUtils.dp2px.
        if (!TextUtils.isEmpty(info.getHeadImage())) {
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(Constant.IMAGE_URL + info.getHeadImage())
                    .placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square)
                    .into(holder.imageView);
            holder.tvTitle.setPadding(ViewUtils.dp2px(mContext, 12), ViewUtils.dp2px(mContext, 5),
                    ViewUtils.dp2px(mContext, 152), 0);
        } else {
            // INVISIBLE keeps the ImageView's space in the layout, unlike GONE, while the title's
            // right padding goes back to 12 dp.
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.tvTitle.setPadding(ViewUtils.dp2px(mContext, 12), ViewUtils.dp2px(mContext, 5),
                    ViewUtils.dp2px(mContext, 12), 0);
        }
        // The time text is set only when createAt is not negative. Otherwise it is cleared, so the
        // recycled holder does not keep the previous item's time.
        if (info.getCreateAt() >= 0) {
            // TimeUtils.getDateDiff turns the createAt value into the text shown, and a value of
            // exactly 0 still passes the check above.
            String time = TimeUtils.getDateDiff(info.getCreateAt());
            holder.tvTime.setText(time);
        } else {
            holder.tvTime.setText("");
        }
        // String.valueOf turns getPviews into text, so a count of 0 shows as "0".
        holder.tvViews.setText(String.valueOf(info.getPviews()));
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the row is tapped, so a listener set after binding still
                // receives the click.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The field is public, so it can be assigned directly as well as through the setter below.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView imageView;
        TextView tvTime;
        TextView tvViews;
        RelativeLayout rlItem;

        public InfoHolder(View itemView) {
            super(itemView);
            // These lookups run once for each inflated row, and each cast throws
            // ClassCastException if item_info gives one of these ids a different view type.
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvViews = (TextView) itemView.findViewById(R.id.tv_views);
        }
    }
}

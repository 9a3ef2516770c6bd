/*
 * Shows patent listings in a RecyclerView, using one of three row layouts chosen by each item's
 * sale status. getItemViewType maps saleStatus to a type constant, onCreateViewHolder inflates the
 * matching layout and wraps it in ViewHolder1, ViewHolder2 or ViewHolder3, and onBindViewHolder
 * fills that holder from the same list entry. The list given to the constructor is stored by
 * reference, so getItemCount and every bind read it as it currently is, and callers must notify
 * the adapter after changing it. Row taps are passed with their position to the listener set by
 * setOnItemClickListener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;

import java.util.List;

public class PatentSellManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they run 0
     * to 2 while the saleStatus values that pick them run 1 to 3.
     */
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;
    private static final int TYPE_3 = 2;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PatentMallBean.DataBean.PageBean> mList;
    /**
     * Called on every row tap without a null check, so it must be set before any row can be
     * clicked.
     */
    private OnItemClickListener mClickListener; //自定义监听

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * list may be null, which getItemCount treats as empty; the inflater is made once here and
     * reused for every row.
     */
    public PatentSellManageAdapter(Context context, List<PatentMallBean.DataBean.PageBean> list) {
        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_1 inflates the in-review row, TYPE_2 the shelves row and TYPE_3 the in-trading row,
        // each attached to parent only for layout parameters and then bound by its holder's
        // constructor.
        switch (viewType) {
            case TYPE_1:
                ViewGroup itemView1 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_patent_mall_in_review, parent, false);
                return new ViewHolder1(itemView1);
            case TYPE_2:
                ViewGroup itemView2 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_patent_mall_shelves, parent, false);
                return new ViewHolder2(itemView2);
            case TYPE_3:
                ViewGroup itemView3 = (ViewGroup) mLayoutInflater.inflate(R.layout.item_patent_mall_in_trading, parent, false);
                return new ViewHolder3(itemView3);
        }
        // Reached only for a viewType outside 0 to 2, which getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Starting at TYPE_1 makes any saleStatus other than 2 or 3 fall back to the in-review
        // layout: saleStatus 2 gives TYPE_2, while saleStatus 5 gives TYPE_1. The explicit check
        // for 1 does not change the result.
        int type = TYPE_1;
        if (mList.get(position).getSaleStatus() == 1) {
            type = TYPE_1;
        } else if (mList.get(position).getSaleStatus() == 2) {
            type = TYPE_2;
        } else if (mList.get(position).getSaleStatus() == 3) {
            type = TYPE_3;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder's class rather than the view type, so the holder built for this
        // position's type decides which fields are filled. All three branches set the image, name,
        // price, industry, type icon and status text, and differ only in the extra fields each
        // layout carries.
        if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder = (ViewHolder1) holder;
            // The image path is appended to Constant.IMAGE_URL and handed to the drawee view to
            // load.
            viewHolder.sdvPatent.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
            viewHolder.tvPatentName.setText(mList.get(position).getPatentName());
            // The price is rounded up to a whole number: 99.01 becomes 100 and 100.0 stays 100,
            // shown after the R.string.rmb text with no decimals.
            viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            viewHolder.tvIndustryClassify.setText("商标分类：" + mList.get(position).getIndustryName());
            // Only typeName A1, A2 or A3 sets the icon; any other value leaves the icon the
            // recycled view last showed, and a null typeName throws NullPointerException from
            // equals.
            if (mList.get(position).getTypeName().equals("A1")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
            } else if (mList.get(position).getTypeName().equals("A2")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
            } else if (mList.get(position).getTypeName().equals("A3")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_faming);
            }
            viewHolder.tvTransitionType.setText(mList.get(position).getStatusName());
            viewHolder.tvSalesMan.setText("申请人：" + mList.get(position).getInventor());
            // The listener captures position as it was at bind time, so it reports that index
            // until the row is bound again.
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onItemClick(view, position);
                }
            });

        } else if (holder instanceof ViewHolder2) {
            // Shelves rows add a view count but set no applicant text.
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            viewHolder.sdvPatent.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
            viewHolder.tvPatentName.setText(mList.get(position).getPatentName());
            viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            viewHolder.tvIndustryClassify.setText("商标分类：" + mList.get(position).getIndustryName());
            viewHolder.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            if (mList.get(position).getTypeName().equals("A1")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
            } else if (mList.get(position).getTypeName().equals("A2")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
            } else if (mList.get(position).getTypeName().equals("A3")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_faming);
            }
            viewHolder.tvTransitionType.setText(mList.get(position).getStatusName());
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onItemClick(view, position);
                }
            });

        } else if (holder instanceof ViewHolder3) {
            ViewHolder3 viewHolder = (ViewHolder3) holder;
            viewHolder.sdvPatent.setImageURI(Constant.IMAGE_URL + mList.get(position).getCertificatePic());
            viewHolder.tvPatentName.setText(mList.get(position).getPatentName());
            viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.rmb) + new Double(Math.ceil(mList.get(position).getPrice())).intValue());
            viewHolder.tvIndustryClassify.setText("商标分类：" + mList.get(position).getIndustryName());
            viewHolder.tvViews.setText(StringUtils.toString(mList.get(position).getPviews()));
            // In-trading rows show the buy count as well as the view count, each turned into text
            // by StringUtils.toString.
            viewHolder.tvInterpurchaseTimes.setText(StringUtils.toString(mList.get(position).getBuyNum()));
            if (mList.get(position).getTypeName().equals("A1")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_waiguan);
            } else if (mList.get(position).getTypeName().equals("A2")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_shiyong);
            } else if (mList.get(position).getTypeName().equals("A3")) {
                viewHolder.ivDescription.setImageResource(R.mipmap.icon_faming);
            }
            viewHolder.tvTransitionType.setText(mList.get(position).getStatusName());
            viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never called
        // while it is null.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views of an in-review row; the fields are package-visible so the binding class can assign
     * them directly.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_patent)
        SimpleDraweeView sdvPatent;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder1(View itemView) {
            super(itemView);
            // Fills the @BindView fields through PatentSellManageAdapter$ViewHolder1_ViewBinding,
            // which throws if itemView lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of a shelves row, which adds tvViews in place of tvStatus.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_patent)
        SimpleDraweeView sdvPatent;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of an in-trading row: the shelves row's views plus tvInterpurchaseTimes.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_patent)
        SimpleDraweeView sdvPatent;
        @BindView(R.id.tv_patent_name)
        TextView tvPatentName;
        @BindView(R.id.iv_description)
        ImageView ivDescription;
        @BindView(R.id.tv_transition_type)
        TextView tvTransitionType;
        @BindView(R.id.tv_sales_man)
        TextView tvSalesMan;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_industry_classify)
        TextView tvIndustryClassify;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_interpurchase_times)
        TextView tvInterpurchaseTimes;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public ViewHolder3(View itemView) {
            super(itemView);
            // Binding fails with IllegalStateException if the in-trading layout lacks any of the
            // ten ids.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists patent search results, showing the title with search matches in red, plus number,
 * application date, applicant, type icon and status. Each row has two tap targets, the row itself
 * and an add-to-mine button, and each reports the position to its own listener. The search text
 * given at construction drives the title highlight through StringChangeColorUtils. Each holder
 * saves tvStatus's inflated padding so that every bind can undo the extra padding that status 1
 * applies.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;

import java.util.List;

/**
 * 搜索专利列表Adapter
 */
public class SearchPatentAdapter extends RecyclerView.Adapter<SearchPatentAdapter.ViewHolder> {

  /**
   * Receives taps on tvAddToMine. It must be set before such a tap, because the handler calls it
   * without a null check.
   */
  private OnItemClickListener mAddClickListener;

  public void setOnAddClickListener(OnItemClickListener addClickListener) {
    mAddClickListener = addClickListener;
  }

  /**
   * Receives taps on the whole row, with the same precondition as the add listener.
   */
  private OnItemClickListener mClickListener;

  public void setOnItemClickListener(OnItemClickListener clickListener) {
    mClickListener = clickListener;
  }

  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private List<AnnualFeePatentBean.DataBean.ListBean> mList;
  /**
   * The highlight term, fixed for the adapter's life since there is no setter; showing a different
   * search needs a new adapter.
   */
  private String mSearchContent;

  public SearchPatentAdapter(Context context,
      List<AnnualFeePatentBean.DataBean.ListBean> list, String searchContent) {
    mContext = context;
    mList = list;
    mSearchContent = searchContent;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflater.inflate(R.layout.item_annual_fee_search_patent, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // The title is colored red where it matches mSearchContent; if fillColor returns null, the raw
    // title is shown.
    String inventionTitle = mList.get(position).getInventionTitle();
    StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, inventionTitle, mSearchContent, R.color.red_text)
        .fillColor();
    if (stringChangeColorUtils != null) {
      holder.tvInventionTitle.setText(stringChangeColorUtils.getResult());
    } else {
      holder.tvInventionTitle.setText(mList.get(position).getInventionTitle());
    }

    holder.tvPatentNumber.setText("专利号：" + mList.get(position).getDocNo());
    holder.tvApplicationDate.setText("申请日：" + DateUtils.toDate(mList.get(position).getApplicationDate()));
    // Html.fromHtml parses the applicant markup. Concatenating the result with the label turns it
    // into a plain String, so tags are removed and no styling is kept.
    holder.tvInventor.setText("申请人：" + Html.fromHtml(mList.get(position).getApplicationName()));
    
    // 设置专利icon
    if (mList.get(position).getType().equals("A1")) {
      // Type codes A1, A2 and A3 each select an icon. Any other type leaves ivIcon as it was from
      // its last bind or from the layout.
      holder.ivIcon.setImageResource(R.mipmap.icon_waiguan);
    } else if (mList.get(position).getType().equals("A2")) {
      holder.ivIcon.setImageResource(R.mipmap.icon_shiyong);
    } else if (mList.get(position).getType().equals("A3")) {
      holder.ivIcon.setImageResource(R.mipmap.icon_faming);
    }

    // 专利状态; only status 1 sets padding, every bind first restores the inflated padding.
    holder.tvStatus.setPadding(holder.statusPadding[0], holder.statusPadding[1], holder.statusPadding[2], holder.statusPadding[3]);
    // Status 1 is blue with 5px horizontal padding, 2 is gray, 3 is red_text and 4 is red; other
    // values keep the previous text and color. For example, a holder bound to status 1 and then
    // reused for status 2 gets its inflated padding back through the reset line above.
    if (mList.get(position).getStatus() == 1) {
      holder.tvStatus.setText("有效");
      holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
      holder.tvStatus.setPadding(5, 0 , 5, 0);
    } else if (mList.get(position).getStatus() == 2) {
      holder.tvStatus.setText("无效");
      holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
    } else if (mList.get(position).getStatus() == 3) {
      holder.tvStatus.setText("待权利恢复");
      holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text));
    } else if (mList.get(position).getStatus() == 4) {
      holder.tvStatus.setText("审中");
      holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
    }

    // Both handlers are attached again on every bind, each capturing this bind's position.
    holder.rlLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mClickListener.onItemClick(v, position);
      }
    });
    
    holder.tvAddToMine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mAddClickListener.onItemClick(v, position);
      }
    });
  }

  @Override public int getItemCount() {
    // A null list yields zero rows.
    return mList != null ? mList.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_patent_number)
    TextView tvPatentNumber;
    @BindView(R.id.tv_invention_title)
    TextView tvInventionTitle;
    @BindView(R.id.tv_application_date)
    TextView tvApplicationDate;
    @BindView(R.id.tv_inventor)
    TextView tvInventor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_add_to_mine)
    TextView tvAddToMine;
    /**
     * Left, top, right and bottom padding of tvStatus as inflated from XML, captured once before
     * any bind changes it.
     */
    int[] statusPadding;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Must come after ButterKnife.bind, because tvStatus is still null before that call.
      statusPadding = new int[]{tvStatus.getPaddingLeft(), tvStatus.getPaddingTop(), tvStatus.getPaddingRight(), tvStatus.getPaddingBottom()};
    }
  }
}

/*
 * Shows agent search results, one row per entry with photo, name, certificate number, major and
 * organization, and reports row taps by position. onCreateViewHolder inflates
 * item_cooperative_agent. onBindViewHolder reads the entry at the position for each field, strips
 * red font tags from the name and certificate number, and passes major and organization through
 * StringChangeColorUtils to color the value part. The same context serves Glide loading, string
 * lookups and coloring.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SearchAgentListBean;

import java.util.List;

/**
 * 搜索专利代理人列表Adapter
 */
public class SearchAgentListAdapter extends RecyclerView.Adapter<SearchAgentListAdapter.ViewHolder> {

  /**
   * Must be set before a row is tapped, because the row handler calls it without a null check.
   */
  private OnItemClickListener mClickListener;

  public void setOnItemClickListener(OnItemClickListener clickListener) {
    mClickListener = clickListener;
  }

  private Context mContext;
  private LayoutInflater mLayoutInflater;
  /**
   * Kept by reference. getItemCount treats null as empty, but onBindViewHolder needs non-null name
   * and zgzh strings, since it calls replace on them.
   */
  private List<SearchAgentListBean.DataBean.ListBean> mList;

  public SearchAgentListAdapter(Context context,
      List<SearchAgentListBean.DataBean.ListBean> list) {
    mContext = context;
    mList = list;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflater.inflate(R.layout.item_cooperative_agent, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // The value returned by getBase64Pic is passed to Glide as the load source for the circular
    // photo view.
    Glide.with(mContext).load(mList.get(position).getBase64Pic()).into(holder.civAgentPicture);

    String name = mList.get(position).getName();
    // Strips the literal opening and closing red font tags so match markup from the search shows
    // as plain text; for example, "ab<font color='red'>cd</font>" becomes "abcd".
    name = name.replace("<font color='red'>", "").replace("</font>", "");
    holder.tvAgentName.setText(name);

    String certificationNumber = mList.get(position).getZgzh();
    certificationNumber = certificationNumber.replace("<font color='red'>", "").replace("</font>", "");
    // The certificate number gets the same tag stripping and is then prefixed with the label
    // string.
    holder.tvCertificationNumber.setText(mContext.getString(R.string.certification_number_colon) + certificationNumber);

    // Builds the label plus value. The value alone is then passed, with R.color.black, as the text
    // to recolor within that full string.
    String major = mContext.getString(R.string.major_colon) + mList.get(position).getZy();
    StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(mContext, major, mList.get(position).getZy(), R.color.black)
        .fillColor();
    // When fillColor returns null, the plain label-plus-value concatenation is shown instead.
    if (stringChangeColorUtils != null) {
      holder.tvMajor.setText(stringChangeColorUtils.getResult());
    } else {
      holder.tvMajor.setText(mContext.getString(R.string.major_colon) + mList.get(position).getZy());
    }

    // The organization field follows the same color-then-fallback pattern as the major.
    String inOrganization = mContext.getString(R.string.in_organization_colon) + mList.get(position).getSzjg();
    StringChangeColorUtils newStringChangeColorUtils = new StringChangeColorUtils(mContext, inOrganization, mList.get(position).getSzjg(), R.color.black)
        .fillColor();
    if (newStringChangeColorUtils != null) {
      holder.tvInOrganization.setText(newStringChangeColorUtils.getResult());
    } else {
      holder.tvInOrganization.setText(mContext.getString(R.string.in_organization_colon) + mList.get(position).getSzjg());
    }

    // A new handler is attached on every bind, so a recycled holder reports the position of its
    // current entry.
    holder.rlLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mClickListener.onItemClick(v, position);
      }
    });
  }

  @Override public int getItemCount() {
    // A null list yields zero rows.
    return mList != null ? mList.size() : 0;
  }

  /**
   * The fields are package-visible so that the binding class in the same package can assign and
   * clear them.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.civ_agent_picture)
    CircleImageView civAgentPicture;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_certification_number)
    TextView tvCertificationNumber;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_in_organization)
    TextView tvInOrganization;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}

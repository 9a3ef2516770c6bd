/*
 * Lists patent classification entries as one HTML line, code-name, with the code in blue and
 * search matches in red. A spacer above a row is shown only where the group type differs from the
 * row before. The search text is set at construction and applied to every row. Each holder
 * remembers the spacer's inflated visibility for use at the first position.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.PatentClassifyBean;

import java.util.List;

/**
 * 搜索专利分类号Adapter
 */
public class SearchPatentClassifyAdapter extends RecyclerView.Adapter<SearchPatentClassifyAdapter.ViewHolder> {
  
  private OnItemClickListener mClickListener;
  
  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private List<PatentClassifyBean.DataBean.PageBean> mList;
  private String mSearchContent;

  public SearchPatentClassifyAdapter(Context context,
      List<PatentClassifyBean.DataBean.PageBean> list, String searchContent) {
    mContext = context;
    mList = list;
    mSearchContent = searchContent;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflater.inflate(R.layout.item_search_patent_classify, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // mSearchContent must be non-null, because String.replace throws on a null target.
    String defaultHighlight = "#039be5";
    String searchContent = mSearchContent;
    String redContent = "<font color='red'>" + mSearchContent + "</font>";
        // Every match of the search text in the code and in the dash and name is wrapped in red font
        // tags before HTML rendering.
    String newContent = "<font color='" + defaultHighlight + "'>" + String.valueOf(mList.get(position).getCode()).replace(mSearchContent, redContent) + "</font>" + ("-" + mList.get(position).getName()).replace(mSearchContent, redContent);
    // Worked example: with search "A0", code "A01" and name "A0 x", the HTML is "<font
    // color='#039be5'><font color='red'>A0</font>1</font>-<font color='red'>A0</font> x". The red
    // match sits inside the blue span for the code.
    holder.tvContent.setText(Html.fromHtml(newContent));

    // 与上一条同组时隐藏间隔
    if (position > 0) {
      // Rows of the same group as the previous row hide the spacer, so a spacer appears only where
      // a new group starts. getGroupType must be non-null, because equals is called on it.
      if (mList.get(position - 1).getGroupType().equals(mList.get(position).getGroupType())) {
        holder.tvSpace.setVisibility(View.GONE);
      } else {
        holder.tvSpace.setVisibility(View.VISIBLE);
      }
    } else {
      // The first row has no predecessor, so it gets the layout's own visibility back; a recycled
      // holder may have been set to GONE or VISIBLE before.
      holder.tvSpace.setVisibility(holder.spaceDefaultVisibility);
    }
  }

  @Override public int getItemCount() {
    return mList != null ? mList.size() : 0;
  }
  
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * tvSpace's visibility as inflated, read right after binding and used only for position 0.
     */
    final int spaceDefaultVisibility;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      spaceDefaultVisibility = tvSpace.getVisibility();
    }
  }
}

/*
 * Shows service entries in a RecyclerView with an icon, a name, an add-or-selected marker and an
 * optional edit area on each row. The list and the edit flag come from the constructors and are
 * read on every bind. The checked state an item has at bind time picks its marker. The edit flag
 * has no setter and stays fixed for the adapter's life. Taps on the add icon go to the listener
 * from setOnItemClickListener, and taps on the whole row go to the one from
 * setOnLayoutClickListener. Both must be set before rows can be tapped.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.utils.ImageKit;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.List;

/**
 * 我的服务适配器类
 */

public class CopyrightRegistrationAdapter extends RecyclerView.Adapter<CopyrightRegistrationAdapter.ViewHolder> {

	private List<MyServiceBean> mList;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private OnItemClickListener mClickListener;
	/**
	 * Receives taps on the whole row area. mClickListener receives only taps on the add icon.
	 */
	private OnItemClickListener mLayoutClickListener;
	private int mPosition;
	/**
	 * Set only by the three-argument constructor; the two-argument one leaves it false, which
	 * hides rlEdit on every row.
	 */
	private boolean isEdit;

	public void setOnItemClickListener(OnItemClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	public void setOnLayoutClickListener(OnItemClickListener layoutClickListener) {
		this.mLayoutClickListener = layoutClickListener;
	}

	public CopyrightRegistrationAdapter(Context context, List<MyServiceBean> list) {
		mContext = context;
		mList = list;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	public CopyrightRegistrationAdapter(Context context, List<MyServiceBean> list, boolean isEdit) {
		mContext = context;
		mList = list;
		this.isEdit = isEdit;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mLayoutInflater
				.inflate(R.layout.item_service, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// ImageKit turns the picture name into a drawable id, so the icon comes from a local
		// resource through setImageResource, not from an address.
		holder.sdvServiceIcon.setImageResource(ImageKit.getDrawableImageSrcIdByName(mList.get(position).getPicture()));
		// A null name clears the text, so a reused row does not show a previous item's
		// name.
		if (mList.get(position).getServiceName() != null) {
			holder.tvServiceName.setText(mList.get(position).getServiceName());
		} else {
			holder.tvServiceName.setText("");
		}
		// Exactly one marker is visible: checked items show ivSelected and hide ivAdd, and the
		// others do the reverse. Both branches set both views because a reused holder may carry
		// the other state.
		if (mList.get(position).isChecked()) {
			holder.ivSelected.setVisibility(View.VISIBLE);
			holder.ivAdd.setVisibility(View.GONE);
		} else {
			holder.ivAdd.setVisibility(View.VISIBLE);
			holder.ivSelected.setVisibility(View.GONE);
		}
		// Visibility is set explicitly in both branches, so rlEdit does not depend on the layout's
		// own default.
		if (isEdit) {
			holder.rlEdit.setVisibility(View.VISIBLE);
		} else {
			holder.rlEdit.setVisibility(View.GONE);
		}
		// The add icon and the row area get separate handlers, rebuilt on each bind with this
		// bind's position.
		holder.ivAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mClickListener.onItemClick(v, position);
			}
		});
		holder.rlMyServiceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLayoutClickListener.onItemClick(v, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}


	/**
	 * Finds its six views with findViewById instead of ButterKnife. If an id is missing from
	 * item_service, its field is left null; if a view has another type, the cast throws.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public RelativeLayout rlMyServiceLayout;
		public SimpleDraweeView sdvServiceIcon;
		public TextView tvServiceName;
		public ImageView ivAdd;
		public ImageView ivSelected;
		public RelativeLayout rlEdit;

		public ViewHolder(View itemView) {
			super(itemView);
			rlMyServiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_my_service);
			sdvServiceIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_service_icon);
			tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
			ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
			ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
			rlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
		}
	}
}

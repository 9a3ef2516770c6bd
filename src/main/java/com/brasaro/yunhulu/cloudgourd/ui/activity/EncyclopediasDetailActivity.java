/*
 * Shows one encyclopedia entry with a list of related entries under it. onCreate binds the views,
 * reads the entry id and sets up the list with a refresh header, dividers and an inflated detail
 * header. onResume and pull-to-refresh call getData. When it succeeds, it fills the header and
 * then calls getRelevant, which loads page 1 of related entries, 10 at a time. Load-more appends
 * later pages to mList. Share and like use the id, title and description saved from the last
 * detail response. The detail and list failure callbacks reset the loading state (the detail one
 * also shows the message), and the like failure callbacks are empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.EncyclopediasAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.EncyclopediasListBean;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.EncyclopediasNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediasDetailActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The generated binding fills these package-visible fields during ButterKnife.bind, so they
     * are null before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.irv_encyclopedias)
    IRecyclerView irvEncyclopedias;
    @BindView(R.id.iv_picture_back)
    ImageView ivPictureBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_approval)
    ImageView ivApproval;
    private EncyclopediasAdapter mEncyclopediasAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Holds the related entries for the current page set. getRelevant replaces it and loadMore
     * appends to it. The item-click handler reads it by position at click time.
     */
    private List<EncyclopediasListBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<EncyclopediasListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * The related-list page last requested. getRelevant resets it to 1 and onLoadMore increments
     * it.
     */
    private int mPageNo = 1;
    /**
     * These start empty and are replaced by each detail response. showShare reads them, so sharing
     * before the first response sends empty text.
     */
    private String mTitle = "";
    private String mId = "";
    private String mDescription = "";
    /**
     * These views live in the inflated list header, not the activity layout, so initView looks
     * them up by hand.
     */
    private SimpleDraweeView sdvBanner;
    private TextView tvTitle;
    private TextView tvDescription;
    private TextView tvContent;
    private TextView tvLikeNum;
    private TextView tvView;
    private GoodView mGoodView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedias_detail);
        // Binding must happen before initView, which calls methods on the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        // mId is set here, before onResume runs the first getData.
        getBundle();
        initView();
    }

    private void getBundle() {
        // This may be null if the caller passed no "Id" extra, and the value is sent to the detail
        // request unchanged.
        mId = getIntent().getStringExtra("Id");
    }

    private void initView() {
        mGoodView = new GoodView(this);
        // All three clicks go to onClick below, which switches on the view id.
        ivBack.setOnClickListener(this);
        ivPictureBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        // 添加刷新头部
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        // The refresh header is 80dp tall, converted to pixels for this device.
        header.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置事件监听器
        irvEncyclopedias.setOnRefreshListener(this);
        // The activity is both the pull-to-refresh and the load-more listener. See onRefresh and
        // onLoadMore.
        irvEncyclopedias.setOnLoadMoreListener(this);
        // 设置垂直方向布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 为RecyclerView设置布局管理器
        irvEncyclopedias.setLayoutManager(linearLayoutManager);
        // 为RecyclerView设置Item分隔线
        irvEncyclopedias.addItemDecoration(new DividerItemDecoration(
                this, 0, 20, getResources().getColor(R.color.bg_color)));
        // 加载不同的布局作为header
        LinearLayout header2 = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_encyclopedias_detail, irvEncyclopedias.getHeaderContainer(), false);
        // The header is inflated with the header container as parent but not attached, so its XML
        // layout params apply. addHeaderView then attaches it.
        irvEncyclopedias.addHeaderView(header2);
        irvEncyclopedias.setRefreshHeaderView(header);
        // 加载更多的底部视图
        mLoadMoreFooterView = (LoadMoreFooterView) irvEncyclopedias.getLoadMoreFooterView();

        sdvBanner = (SimpleDraweeView) header2.findViewById(R.id.sdv_banner);
        tvTitle = (TextView) header2.findViewById(R.id.tv_title);
        tvDescription = (TextView) header2.findViewById(R.id.tv_description);
        tvContent = (TextView) header2.findViewById(R.id.tv_content);
        tvLikeNum = (TextView) header2.findViewById(R.id.tv_praise);
        tvView = (TextView) header2.findViewById(R.id.tv_view);
    }

    private void getData() {
        // The indicator stays up until the related list arrives or either chained request
        // fails.
        showLoading();
        // The stored token defaults to an empty string when the user is not logged in.
        EncyclopediasNetWork.EncyclopediasDetail(StringUtils.toString(PreferencesUtils.get("token", "")),
                mId, new SuccessCallBack<EncyclopediasDetailBean>() {
                    @Override
                    public void onSuccess(EncyclopediasDetailBean response) {
                        // An empty picture path shows the plain back bar and hides the banner and
                        // its overlaid back icon. A non-empty path does the reverse. Either way
                        // exactly one back control is visible, and both finish the activity in
                        // onClick.
                        if (TextUtils.isEmpty(response.getData().getPicUrl())) {
                            rlBack.setVisibility(View.VISIBLE);
                            ivPictureBack.setVisibility(View.GONE);
                            sdvBanner.setVisibility(View.GONE);
                        } else {
                            rlBack.setVisibility(View.GONE);
                            ivPictureBack.setVisibility(View.VISIBLE);
                            sdvBanner.setVisibility(View.VISIBLE);
                            // The response holds a relative path, which is joined to
                            // Constant.IMAGE_URL to form the loadable address.
                            sdvBanner.setImageURI(Constant.IMAGE_URL + response.getData().getPicUrl());
                        }
                        mTitle = response.getData().getTitle();
                        // mId now holds the id the server returned, which getRelevant and
                        // showShare use afterwards.
                        mId = StringUtils.toString(response.getData().getId());
                        mDescription = response.getData().getDescription();
                        tvTitle.setText(response.getData().getTitle());
                        tvDescription.setText(response.getData().getDescription());
                        tvContent.setText(response.getData().getContent());
                        tvLikeNum.setText(StringUtils.toString(response.getData().getLikeNum()));
                        tvView.setText(StringUtils.toString(response.getData().getPviews()));
                        // The listener is set again on every refresh. It passes the raw relative
                        // path to PictureDetailActivity, without the IMAGE_URL prefix.
                        sdvBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("ImageUrl", response.getData().getPicUrl());
                                intent.setClass(getApplication(), PictureDetailActivity.class);
                                startActivity(intent);
                            }
                        });
                        // If the entry is already liked, the button shows the selected icon and is
                        // disabled. Otherwise it shows the plain icon and stays clickable.
                        ivApproval.setImageDrawable(response.getData().isHasLike() ?
                                getResources().getDrawable(R.mipmap.approval_selected) : getResources().getDrawable(R.mipmap.encyclopedia_approval));
                        if (response.getData().isHasLike()) {
                            ivApproval.setEnabled(false);
                        } else {
                            ivApproval.setEnabled(true);
                        }
                        ivApproval.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a token the tap opens LoginActivity. Coming back
                                // triggers onResume, which refreshes and picks up the new like
                                // state.
                                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                                    Intent intent = new Intent();
                                    intent.setClass(getApplication(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    addPraiseDetail(v, StringUtils.toString(response.getData().getId()));
                                }
                            }
                        });
                        // The related list is requested only after the detail succeeds, so it uses
                        // the server's id.
                        getRelevant();
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                        showToast(response.getMsg());
                        hideLoading();
                        irvEncyclopedias.setRefreshing(false);
                    }
                });
    }

    private void getRelevant() {
        // Every refresh restarts paging from page 1.
        mPageNo = 1;
        // The page size "10" matches the full-page test in loadMore.
        EncyclopediasNetWork.RelevantList(mId, StringUtils.toString(mPageNo), "10", new SuccessCallBack<EncyclopediasListBean>() {
            @Override
            public void onSuccess(EncyclopediasListBean response) {
                mList.clear();
                mList = response.getData().getPage();
                hideLoading();
                // A new adapter is built on the new mList each time, so a later click position
                // indexes into the same list the adapter shows.
                initList();
                // This stops the pull-to-refresh spinner once the related list has arrived.
                irvEncyclopedias.setRefreshing(false);
                irvEncyclopedias.setLoadMoreEnabled(true);
            }

            @Override
            public void onFailure(RespondBean response) {
                hideLoading();
                irvEncyclopedias.setRefreshing(false);
            }
        });
    }

    private void initList() {
        mEncyclopediasAdapter = new EncyclopediasAdapter(this, mList);
        irvEncyclopedias.setIAdapter(mEncyclopediasAdapter);
        mEncyclopediasAdapter.notifyDataSetChanged();
        mEncyclopediasAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Tapping a related entry opens another detail screen on top of this one with that
                // entry's id.
                intent.putExtra("Id", StringUtils.toString(mList.get(position).getId()));
                intent.setClass(getApplication(), EncyclopediasDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void loadMore(String pageNo) {
        EncyclopediasNetWork.RelevantList(mId, pageNo, "10", new SuccessCallBack<EncyclopediasListBean>() {

            @Override
            public void onSuccess(EncyclopediasListBean response) {
                mLoadMore.clear();
                mLoadMore = response.getData().getPage();
                // New rows are appended to mList, the same list the adapter from initList was
                // given.
                mList.addAll(mLoadMore);
                irvEncyclopedias.setRefreshing(false);
                // A full page means more may follow. For example, a page of 7 rows turns load-more
                // off until the next refresh.
                if (mLoadMore.size() >= 10) {
                    irvEncyclopedias.setLoadMoreEnabled(true);
                } else {
                    irvEncyclopedias.setLoadMoreEnabled(false);
                }
                mEncyclopediasAdapter.notifyDataSetChanged();
                // The footer is hidden after each page arrives.
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean response) {
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two back controls do the same thing. Which one the user sees depends on whether the
        // entry has a picture.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_picture_back:
                finish();
                break;
            case R.id.iv_share:
                showShare();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page number advances only when a request is sent. The first load-more after a refresh
        // therefore asks for page 2.
        // Loading starts only when the footer allows it and the adapter already has rows.
        if (mLoadMoreFooterView.canLoadMore() && mEncyclopediasAdapter.getItemCount() > 0) {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the detail and, through it, the related list.
        getData();
    }

    /**
     * Likes the related entry at the given list position. On success it marks that row selected,
     * redraws the list and plays a "+1" animation on the tapped view. Otherwise it shows the
     * server's message.
     */
    private void addPraise(View view, String baikeId, int position) {
        EncyclopediasNetWork.AddLike(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                baikeId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        if (response.isSucc()) {
                            mList.get(position).setSelected(true);
                            mEncyclopediasAdapter.notifyDataSetChanged();
                            mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                            mGoodView.show(view);
                        } else {
                            Toast.makeText(getApplication(), response.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                    }
                });
    }

    /**
     * Likes the entry shown in the header. On success it swaps the approval icon to selected and
     * plays "+1" over the tapped view. Otherwise it shows the server's message in a long toast.
     */
    private void addPraiseDetail(View view, String baikeId) {
        EncyclopediasNetWork.AddLike(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                baikeId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean response) {
                        if (response.isSucc()) {
                            ivApproval.setImageDrawable(getResources().getDrawable(R.mipmap.approval_selected));
                            ivApproval.setEnabled(false);
                            mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                            mGoodView.show(view);
                        } else {
                            Toast.makeText(getApplication(), response.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                    }
                });
    }

    /**
     * The share content comes from the last detail response, keyed by mId.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mTitle);
        // The title link and the shared link are the same address built from mId.
        oks.setTitleUrl("https://share.example/baike/detail?baike_id=" + mId);
        oks.setText(mDescription);
        // The share image is the bundled app drawable, not the entry's banner.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.yunhulu));
        oks.setUrl("https://share.example/baike/detail?baike_id=" + mId);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen becomes visible, including the first start and returns from login
        // or child screens, both the detail and the related list reload.
        onRefresh();
    }
}

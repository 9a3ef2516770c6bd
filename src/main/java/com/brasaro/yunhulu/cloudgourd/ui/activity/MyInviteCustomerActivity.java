/*
 * Shows the signed-in user's invited customers as a paged list and offers two ways to invite more.
 * onCreate reads the invite code and Id extras, sets up the pull-to-refresh list, loads page 1
 * through getData and fetches share text through getDict. A pull calls getData again, which
 * restarts at page 1 and builds a new adapter. Reaching the end of the list calls onLoadMore,
 * which appends the next page of ten through loadMore. Tapping the invite image checks the
 * contacts permission: if it is held or granted the invite screen opens, and if it is denied a
 * share panel built from the dictionary entry is shown instead.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyCustomerAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives refresh and load-more events from the IRecyclerView. Click events reach onClick because
 * initView registers this activity as the listener.
 */
public class MyInviteCustomerActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener
{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_invite_customer)
    ImageView ivInviteCustomer;
    @BindView(R.id.ll_null_layout)
    LinearLayout llNullLayout;
    @BindView(R.id.rl_invite_customer)
    RelativeLayout rlInviteCustomer;
    @BindView(R.id.rv_invite_customer)
    IRecyclerView rvInviteCustomer;
    /**
     * Footer taken from the list in initView. Its status gates onLoadMore, and it is set to
     * LOADING while a page is fetched and to GONE when the fetch ends, whether it succeeds or
     * fails.
     */
    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Last page requested, starting at 1. It is raised before each load-more and lowered again if
     * that request fails: a failed page 3 leaves 2, so the next scroll asks for page 3 again.
     */
    private int mPageNo = 1;
    /**
     * Rows currently shown. getData replaces this list with the server's first page, and loadMore
     * appends to it.
     */
    private List<InviteCustomerBean.DataBean.PageBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent extra page. It is kept non-null so that it can be cleared at the
     * start of the next load.
     */
    private List<InviteCustomerBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private MyCustomerAdapter mAdapter;
    /**
     * Invite code and Id from the launching intent. Both are forwarded to the invite screen and
     * placed in the share links.
     */
    private String mInviteCode = "";
    private String mId = "";
    /**
     * Dictionary entry whose name and remark become the share title and text. It stays a default,
     * newly built bean until getDict succeeds.
     */
    private DictInfoBean.DataBean mBean = new DictInfoBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_customer);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Views must be bound first, because initView and the network callbacks started below use
        // them.
        getBundle();
        initView();
        getData();
        getDict();
    }

    private void getBundle()
    {
        // Each extra is copied only when it is present, so an absent extra keeps its empty
        // default.
        if (getIntent().getStringExtra("InviteCode") != null)
        {
            mInviteCode = getIntent().getStringExtra("InviteCode");
        }
        if (getIntent().getStringExtra("Id") != null)
        {
            mId = getIntent().getStringExtra("Id");
        }
    }

    private void initView()
    {
        tvTitle.setOnClickListener(this);
        ivInviteCustomer.setOnClickListener(this);
        final ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);// setting custom refresh header.
        // The refresh header gets a fixed height of 80dp, converted to pixels for the layout
        // params.
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvInviteCustomer.setOnRefreshListener(this);
        rvInviteCustomer.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInviteCustomer.setLayoutManager(layoutManager);
        rvInviteCustomer.addItemDecoration(new DividerItemDecoration(this, 0, 0, getResources().getColor(R.color.gray_bg)));
        rvInviteCustomer.setRefreshHeaderView(header);
        // The list creates its own load-more footer, and the cast requires it to be a
        // LoadMoreFooterView.
        mLoadMoreFooterView = (LoadMoreFooterView) rvInviteCustomer.getLoadMoreFooterView();
    }

    private void getData()
    {
        // Paging always restarts at 1 here, so a pull-to-refresh drops any pages that load-more
        // had added.
        mPageNo = 1;
        // Requests page mPageNo with a page size of 10, authenticated by the token saved in
        // preferences.
        VipNetWork.GetInviteCustomer(StringUtils.toString(PreferencesUtils.get("token", "")), StringUtils.toString(mPageNo), "10", new SuccessCallBack<InviteCustomerBean>()
        {
            @Override
            public void onSuccess(@NonNull InviteCustomerBean data)
            {
                if (mList != null)
                {
                    mList.clear();
                }
                // The server's list replaces mList outright. It may be null, and the check below
                // treats null like an empty result.
                mList = data.getData().getPage();
                // An empty result hides the list and shows the placeholder layout instead.
                if (mList == null || mList.size() == 0)
                {
                    rvInviteCustomer.setVisibility(View.GONE);
                    llNullLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    rvInviteCustomer.setVisibility(View.VISIBLE);
                    llNullLayout.setVisibility(View.GONE);
                }
                // Ends the refresh animation started by a pull, whether or not any rows came back.
                rvInviteCustomer.setRefreshing(false);
                // Every successful first-page load builds a new adapter over the new list.
                initList();
            }

            @Override
            public void onFailure(RespondBean responseEntity)
            {
                // On failure the response message is shown and the rows already on screen are
                // kept.
                showToast(responseEntity.getMsg());
                rvInviteCustomer.setRefreshing(false);
            }
        });
    }

    private void initList()
    {
        mAdapter = new MyCustomerAdapter(this, mList);
        rvInviteCustomer.setIAdapter(mAdapter);
    }

    private void loadMore(String pageNo)
    {
        // Fetches the given page using the same token and page size of 10 as getData.
        VipNetWork.GetInviteCustomer(StringUtils.toString(PreferencesUtils.get("token", "")), pageNo, "10", new SuccessCallBack<InviteCustomerBean>()
        {
            @Override
            public void onSuccess(@NonNull InviteCustomerBean data)
            {
                mLoadMore.clear();
                mLoadMore = data.getData().getPage();
                // A null page from the server becomes an empty list, so the append below adds
                // nothing.
                if (mLoadMore == null)
                {
                    mLoadMore = new ArrayList<>();
                }
                // Appends to the list the adapter was built over, then notifies the adapter so the
                // new rows are drawn.
                if (mList != null)
                {
                    mList.addAll(mLoadMore);
                }
                rvInviteCustomer.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean responseEntity)
            {
                // Undoes the increment made in onLoadMore, so the next attempt requests the same
                // page.
                mPageNo--;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // tv_title acts as the back control, and the invite image starts the permission check.
        switch (v.getId())
        {
            case R.id.tv_title:
                finish();
                break;
            case R.id.iv_invite_customer:
                check();
                break;
            default:
                break;
        }
    }

    private void check()
    {
        // The contacts permission must be held before the invite screen opens. Without it, a
        // request is made with code 201, and the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
        }
        else
        {
            Intent intent = new Intent();
            // Extras are forwarded only when both are non-empty. If either one is empty, neither
            // is sent.
            if (!TextUtils.isEmpty(mInviteCode) && !TextUtils.isEmpty(mId))
            {
                intent.putExtra("InviteCode", mInviteCode);
                intent.putExtra("Id", mId);
            }
            intent.setClass(this, InviteNewCustomerActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used in check is handled here.
        if (requestCode == 201)
        {
            // When the permission is granted, this opens the same invite screen as check does and
            // applies the same rule for the extras.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(mInviteCode) && !TextUtils.isEmpty(mId))
                {
                    intent.putExtra("InviteCode", mInviteCode);
                    intent.putExtra("Id", mId);
                }
                intent.setClass(getApplication(), InviteNewCustomerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            else
            {
                // When the request is denied or the result array is empty, this shares an invite
                // link instead of reading contacts.
                showShare();
            }
        }
    }

    @Override
    public void onLoadMore()
    {
        // The page is advanced only past the guard, so a skipped load leaves the counter; a
        // refresh resets it to 1.
        // Loads more only when the footer allows it and the first page already has rows.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0)
        {
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh()
    {
        getData();
    }

    private void getDict()
    {
        // Fetches the dictionary entry used as share text. A failure is ignored and leaves the
        // default bean in place.
        DemandNetWork.GetDictInfo("contactInvited", "063", new SuccessCallBack<DictInfoBean>()
        {
            @Override
            public void onSuccess(DictInfoBean data)
            {
                mBean = data.getData();
            }

            @Override
            public void onFailure(RespondBean responseEntity)
            {

            }
        });
    }

    private void showShare()
    {
        // Builds the share panel. The title and text come from mBean and the image is the app's QR
        // logo. The title link and the share link are the same registration URL, carrying the
        // invite code and the Id.
        OnekeyShare oks = new OnekeyShare();
        // Turns off single sign-on when a share platform is authorized.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mBean.getName());
        oks.setTitleUrl("http://signup.portal.example/sign/register.html?inviteCode=" + mInviteCode + "&temporaryInviteCode=" + mId + "&title=bj_yunhulu");
        oks.setText(mBean.getRemark());
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.qr_logo));
        oks.setUrl("http://signup.portal.example/sign/register.html?inviteCode=" + mInviteCode + "&temporaryInviteCode=" + mId + "&title=bj_yunhulu");
        oks.show(this);
    }

}

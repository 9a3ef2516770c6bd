/*
 * Shows one parent comment as a list header and pages its replies underneath. The user can praise
 * the parent or a reply, and can post a new reply. The intent extras supply the parent bean and
 * the parent and news ids. onRefresh goes through getData, which loads page 1 (ten rows) and
 * replaces the list. onLoadMore asks for the page after mPageNo, and loadMore appends it. Each
 * change to the list rebuilds the adapter through initList. Praising, sending and reply clicks all
 * check the stored "token" preference and send the user to LoginActivity when it is empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.CircleImageView;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CommentDetailAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CommentListBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsultationNetWork;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationCommentDetailActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.irv_comment)
    IRecyclerView irvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * 1-based page index. getData resets it to 1, and loadMore adds one once the next page
     * arrives with rows.
     */
    private int mPageNo = 1;
    /**
     * The parent comment from the "Bundle" extra. Its id is the header's praise target and the
     * parent id for new comments. Its praise count is the base for the header's +1.
     */
    private CommentListBean.DataBean.PageBean mBean = new CommentListBean.DataBean.PageBean();
    private String mParentId = "";
    private String mNewsId = "";
    /**
     * Rows shown by the adapter. A refresh replaces the whole list with the server's page, and
     * load-more appends to it.
     */
    private List<CommentListBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<CommentListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    /**
     * Token taken when getData runs. Only loadMore and addComment use this copy; the other
     * requests read the preference again each time.
     */
    private String mToken = "";
    private Handler mHandler = new Handler();
    private int mCommentCount = 0;
    private CommentDetailAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    private GoodView mGoodView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_comment_detail);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        onRefresh();
    }

    private void getBundle() {
        mBean = (CommentListBean.DataBean.PageBean) getIntent().getSerializableExtra("Bundle");
        mParentId = getIntent().getStringExtra("parentId");
        mNewsId = getIntent().getStringExtra("newsId");
        // The title count is the size of the comment list inside the parent bean, not the number
        // of rows loaded from the server.
        setTitle("共" + mBean.getCommentList().size() + "条评论");
    }

    private void initView() {
        // Without a stored token, the login screen is opened and this activity is finished.
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            Intent intent = new Intent();
            intent.setClass(getApplication(), LoginActivity.class);
            startActivity(intent);
            finish();
        }
        showBackBtn();
        // The send button starts collapsed at width 0. The focus listener below widens it to 150
        // px while the input has focus.
        tvSend.setWidth(0);
        // The activity is the click listener, and onClick picks the action by view id.
        tvSend.setOnClickListener(this);
        mGoodView = new GoodView(this);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(this);
        // The refresh header is 80 dp tall, converted to pixels for this screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80));
        refreshHeaderView.setLayoutParams(lp);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        irvComment.setOnRefreshListener(this);
        irvComment.setOnLoadMoreListener(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        irvComment.setLayoutManager(llm);
        irvComment.addItemDecoration(new DividerItemDecoration(
                this, 0, 5, getResources().getColor(R.color.bg_color)));
        // The header is inflated with attachToRoot false, so only addHeaderView places it in the
        // list's header container.
        RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_comment_detail,
                irvComment.getHeaderContainer(), false);
        irvComment.addHeaderView(headerView);
        CircleImageView civHeadPortrait = (CircleImageView) headerView.findViewById(R.id.civ_head_portrait);
        TextView tvUserName = (TextView) headerView.findViewById(R.id.tv_user_name);
        TextView tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        final TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        final TextView tvPraise = (TextView) headerView.findViewById(R.id.tv_praise);
        Glide.with(this).load(Constant.IMAGE_URL + mBean.getHeadimage()).into(civHeadPortrait);
        tvUserName.setText(PhoneUtils.hideNumber(mBean.getUsername()));
        tvContent.setText(mBean.getContent());
        // The icon and text colour follow isHasPraise: the "supported" icon and orange when
        // already praised, the plain icon and gray otherwise.
        Drawable drawable = (mBean.isHasPraise() ? getResources().getDrawable(R.mipmap.news_supported) :
                getResources().getDrawable(R.mipmap.news_support));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPraise.setCompoundDrawables(drawable, null, null, null);
        tvPraise.setCompoundDrawablePadding(10);
        tvPraise.setTextColor(mBean.isHasPraise() ? getResources().getColor(R.color.orange) :
                getResources().getColor(R.color.gray));
        tvPraise.setText(StringUtils.toString(mBean.getPraiseNum()));
        tvDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", mBean.getCreateAt()));
        // A tap on the header's praise count praises the parent comment by its id.
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPraise(v, mBean.getId() + "", tvPraise);
            }
        });
        irvComment.setRefreshHeaderView(refreshHeaderView);
        // The footer is kept so onLoadMore can ask canLoadMore and loadMore can hide it again.
        mLoadMoreFooterView = (LoadMoreFooterView) irvComment.getLoadMoreFooterView();
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Log.e("获取焦点", "获取焦点");
                    tvSend.setWidth(150);
                } else {
                    // Losing focus collapses the send button and resets the hint. addComment
                    // relies on this when it clears focus after posting.
                    Log.e("失去焦点", "失去焦点");
                    tvSend.setWidth(0);
                    etComment.setHint("写评论");
                }
            }
        });
    }

    /**
     * Always asks for page 1 with a page size of "10". On success it swaps in the server's list,
     * rebuilds the adapter and ends the refresh animation.
     */
    private void getData() {
        if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
            mToken = "";
        } else {
            mToken = (String) PreferencesUtils.get("token", "");
        }
        mPageNo = 1;
        ConsultationNetWork.CommentList(this, StringUtils.toString(PreferencesUtils.get("token", "")), mParentId, mNewsId,
                StringUtils.toString(mPageNo), "10", new SuccessCallBack<CommentListBean>() {
                    @Override
                    public void onSuccess(CommentListBean bean) {
                        mList.clear();
                        // mList now refers to the server's list. initList has to build a new
                        // adapter over it, because the old adapter holds the previous list.
                        mList = bean.getData().getPage();
                        initList();
                        irvComment.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        irvComment.setRefreshing(false);
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Builds a fresh adapter over the current mList and wires reply clicks. Without a token a
     * click opens login. With a token it praises the clicked reply.
     */
    private void initList() {
        mAdapter = new CommentDetailAdapter(this, mList);
        irvComment.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    addChildPraise(view, StringUtils.toString(mBean.getId()), position);
                }
            }
        });
    }

    /**
     * The praised reply is looked up in mList by position. On success that row is marked selected
     * and every row is redrawn, with a "+1" shown over the tapped view. When the server declines,
     * its message is shown as a toast.
     */
    private void addChildPraise(final View v, String id, final int position) {
        ConsultationNetWork.AddPraise(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mList.get(position).getId()), new SuccessCallBack<BaseRequestBean>() {

                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            mList.get(position).setSelected(true);
                            mAdapter.notifyDataSetChanged();
                            mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                            mGoodView.show(v);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * On success, the count text becomes mBean's original praise count plus one (4 becomes 5) and
     * the view switches to the orange "supported" style. mBean itself is not updated.
     */
    private void addPraise(final View v, String id, final TextView textView) {
        ConsultationNetWork.AddPraise(this, StringUtils.toString(PreferencesUtils.get("token", "")), id,
                new SuccessCallBack<BaseRequestBean>() {

                    @Override
                    public void onSuccess(BaseRequestBean bean) {
                        if (bean.isSucc()) {
                            mGoodView.setTextInfo("+1", getResources().getColor(R.color.orange), 14);
                            mGoodView.show(v);
                            textView.setText(StringUtils.toString(mBean.getPraiseNum() + 1));
                            textView.setTextColor(getResources().getColor(R.color.orange));
                            Drawable drawable_has = getResources().getDrawable(R.mipmap.news_supported);
                            drawable_has.setBounds(0, 0, drawable_has.getMinimumWidth(), drawable_has.getMinimumHeight());
                            textView.setCompoundDrawables(drawable_has, null, null, null);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    /**
     * Asks for the given page using the saved mToken. A non-empty page is appended and the adapter
     * rebuilt. Either way, a successful response hides the footer. A failure shows the error
     * message.
     */
    private void loadMore(String pageNo) {
        ConsultationNetWork.CommentList(this, mToken, mParentId, mNewsId, pageNo, "10", new SuccessCallBack<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                // Scrolls to the old end of the list before the append: with 10 rows it goes to
                // position 10.
                irvComment.scrollToPosition(mList.size());
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                if (mLoadMore.size() > 0) {
                    mList.addAll(mLoadMore);
                    mPageNo += 1;
                    irvComment.setRefreshing(false);
                    initList();
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(error.getMsg());
            }
        });
    }

    /**
     * Only the send button is handled. It needs a token and non-empty input before addComment
     * runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token", ""))) {
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                    return;
                } else if (TextUtils.isEmpty(etComment.getText().toString())) {
                    showToast("评论不能为空");
                    return;
                }
                addComment(v);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the input text as a reply to mBean under mNewsId. On success it reloads page 1 and,
     * after 1000 ms, scrolls to position 2. It also hides the keyboard using the clicked view's
     * window token, then clears the input and its focus.
     */
    private void addComment(final View v) {
        ConsultationNetWork.AddComment(this, mToken, StringUtils.toString(mBean.getId()),
                mNewsId, etComment.getText().toString(), new SuccessCallBack<CommentListBean>() {
                    @Override
                    public void onSuccess(CommentListBean bean) {
                        onRefresh();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                irvComment.scrollToPosition(2);
                            }
                        }, 1000);
                        InputMethodManager imm = (InputMethodManager) getApplication().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        etComment.setText("");
                        etComment.clearFocus();
                    }

                    @Override
                    public void onFailure(RespondBean error) {
                        showToast(error.getMsg());
                    }
                });
    }

    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo + 1));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }
}

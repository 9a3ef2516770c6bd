/*
 * Shows one consultation article above its comment thread. The article row arrives as a
 * Serializable intent extra and its HTML body as a string extra. The HTML is rendered by a WebView
 * placed inside the header of a pull-to-refresh IRecyclerView. The comments below it are fetched
 * from ConsultationNetWork ten per page. onCreate reads the extras, binds the views, wires the
 * listeners and builds the web view once; onResume reloads page one, so coming back from the
 * login or reply screens always shows a fresh list. Every action that needs a user first checks
 * the stored "token" preference and opens LoginActivity instead when it is empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.just.library.AgentWeb;
import com.wx.goodview.GoodView;
import com.brasaro.yunhulu.business.activity.GourdBaseActivity;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CommentAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CommentListBean;
import com.brasaro.yunhulu.cloudgourd.bean.CommentSuccessBean;
import com.brasaro.yunhulu.cloudgourd.bean.ConsultationBean;
import com.brasaro.yunhulu.cloudgourd.network.ConsultationNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import us.feras.mdv.MarkdownView;

/**
 * IRecyclerView calls back into onRefresh when the list is pulled down and into onLoadMore when
 * the footer is reached; the comment bar, edit box and send button register this activity as their
 * click listener, so their taps arrive in onClick.
 */
public class ConsultationDetailActivity extends GourdBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.irv_comment)
    IRecyclerView irvComment;
    @BindView(R.id.wv_webview)
    WebView wvWebview;
    private RelativeLayout rlWebView;
    private MarkdownView mMarkdownWebView;
    private int mHeight = 0;
    /**
     * Static, so it is shared by every instance and readable from the static addComment; getBundle
     * replaces it with the row passed in each onCreate.
     */
    private static ConsultationBean.DataBean.RowsBean mBean = new ConsultationBean.DataBean.RowsBean();
    private String mContent = "";
    /**
     * One-based page index for the comment list. getData resets it to 1, and both load-more paths
     * increment it before asking for the next page.
     */
    private int mPageNo = 1;
    /**
     * Rows currently shown by the adapter. A refresh replaces it with the server's first page and
     * load-more appends to it. The positions handed to the adapter listeners index directly into
     * this list.
     */
    private List<CommentListBean.DataBean.PageBean> mCommentList = new ArrayList<>();
    private List<CommentListBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private List<CommentSuccessBean.DataBean> mCommentSuccessList = new ArrayList<>();
    private CommentAdapter mAdapter;
    private String mToken = "";
    /**
     * Parent id of the comment being replied to. A row tap sets it to that comment's id, and a
     * successful post resets it to "0".
     */
    private String mParentId = "0";
    private TextView mAddMore;
    private LoadMoreFooterView mLoadMoreFooterView;
    private AgentWeb mAgentWeb;
    private Handler mHandler = new Handler();
    private FrameLayout flWebView;
    private WebView mWebView;
    /**
     * Public and static so addComment can update the badge without an activity instance; it is
     * assigned in initView and cleared in onDestroy, so addComment does nothing without a live instance.
     */
    public static TextView tvCommentCount;
    /**
     * Number of comments added through addComment since the current article was opened, shown on top of the
     * article's own review count.
     */
    private static int mCommentCount = 0;
    private CommentListBean.DataBean.PageBean mCommentBean = new CommentListBean.DataBean.PageBean();
    private int mPosition = 0;
    private int mWidth = 0;
    private GoodView mGoodView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_detail);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        getBundle();
        initView();
        newsDetail();
    }

    /**
     * The launching intent must carry the article under "Bundle"; without it mBean becomes null
     * and initView fails on getTitle. A missing "Content" leaves mContent null.
     */
    private void getBundle() {
        mBean = (ConsultationBean.DataBean.RowsBean) getIntent().getSerializableExtra("Bundle");
        mContent = getIntent().getStringExtra("Content");
    }

    /**
     * Sends the article id to the NewsDetail endpoint; neither the result nor a failure changes
     * anything on screen.
     */
    private void newsDetail() {
        ConsultationNetWork.NewsDetail(StringUtils.toString(mBean.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {

            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initView() {
        mMarkdownWebView = new MarkdownView(this);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Screen width in pixels, used for the viewport meta tag that initWeb builds.
        mWidth = metrics.widthPixels;
        setTitle(mBean.getTitle());
        showBackBtn();
        tvCommentCount = (TextView) findViewById(R.id.tv_comment_count);
        mCommentCount = 0;
        mGoodView = new GoodView(this);
        rlComment.setOnClickListener(this);
        etComment.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // The send button starts at zero width, so it stays hidden until the edit box gains focus
        // and the focus listener widens it.
        tvSend.setWidth(0);
        // The badge is shown only for a positive review count; for zero or less it is removed from
        // the layout with GONE.
        if (mBean.getReview() > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(StringUtils.toString(mBean.getReview()));
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }

        ClassicRefreshHeaderView kRefreshHeaderView = new ClassicRefreshHeaderView(this);
        kRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        irvComment.setOnRefreshListener(this);
        irvComment.setOnLoadMoreListener(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        irvComment.setLayoutManager(layoutManager);
        // Registers this activity for pull-to-refresh and load-more before the layout manager,
        // divider, header and refresh header are installed.
        irvComment.addItemDecoration(new DividerItemDecoration(this, 0, 5, getResources().getColor(R.color.bg_color)));
        // The header is inflated against the header container so it gets matching layout params,
        // but it is not attached, because addHeaderView attaches it. The WebView frame and the
        // rl_web_view container are looked up inside this header rather than in the activity
        // layout.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_consultation_detail_title, irvComment.getHeaderContainer(), false);
        irvComment.addHeaderView(layout);
        irvComment.setRefreshHeaderView(kRefreshHeaderView);
        flWebView = (FrameLayout)layout.findViewById(R.id.fl_webview);
        mAddMore = (TextView)LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvComment.getFooterContainer(), false);
        // Each tap on this footer moves to the next page and appends it through loadMore.
        mAddMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPageNo = mPageNo + 1;
                loadMore(StringUtils.toString(mPageNo));
            }
        });
        mWebView = (WebView)layout.findViewById(R.id.wv_webview);
        mLoadMoreFooterView = (LoadMoreFooterView) irvComment.getLoadMoreFooterView();
        rlWebView = (RelativeLayout)layout.findViewById(R.id.rl_web_view);
        // Gaining focus widens the send button to 150 pixels. Losing focus collapses it to zero
        // again and restores the "写评论" hint.
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    //获取焦点
                    Log.e("获取焦点","获取焦点");
                    ConsultationDetailActivity.this.tvSend.setWidth(150);
                }else {
                    //失去焦点
                    Log.e("失去焦点","失去焦点");
                    ConsultationDetailActivity.this.tvSend.setWidth(0);
                    ConsultationDetailActivity.this.etComment.setHint("写评论");
                }
            }
        });
        initWeb();
    }

    /**
     * Bumps the local counter and shows the sum with the article's review count. For example, a
     * review count of 5 followed by two calls gives 5 + 2 = 7. The badge is made visible even when
     * it was hidden for a zero count.
     */
    public static void addComment() {
        mCommentCount = mCommentCount + 1;
        if (tvCommentCount == null) {
            return;
        }
        tvCommentCount.setVisibility(View.VISIBLE);
        tvCommentCount.setText(StringUtils.toString(mBean.getReview() +mCommentCount));
    }

    /**
     * Clears the WebView database files, then builds a fresh WebView on the application context.
     * It loads mContent as UTF-8 HTML and inserts the view at index 0 of rl_web_view, beneath that
     * container's other children.
     */
    private void initWeb() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<meta name='viewport' content='width="+mWidth+"' />");
        stringBuffer.append(mContent);
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        WebView wvText = new WebView(getApplication());
        initWebView(wvText);
        wvText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvText.getSettings().setDefaultTextEncodingName("UTF-8");

        // The encoding is passed as UTF-8 so that non-ASCII text in the article is decoded
        // correctly; mContent is handed over as plain markup with no base URL.
        wvText.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);
        rlWebView.addView(wvText,0);

    }

    //解析html 图片用的
    private void setWebView(WebView webView, String data) {
        // Enables JavaScript and pinch zoom without the on-screen zoom buttons, and allows network
        // images. It then loads the img-rewritten HTML with no base URL and inserts the view at
        // index 0 of rl_web_view.
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadDataWithBaseURL(null, getNewContent(data), "text/html", "UTF-8", null);
        rlWebView.addView(webView,0);
    }

    /**
     * 处理图片：宽度设为100%，高度自适应
     */
    private String getNewContent(String htmltext) {
        // Jsoup parses the fragment into a full document, so the returned string includes html,
        // head and body wrappers. For example, <img src=a> comes back inside a body as <img
        // src="a" width="100%" height="auto">, which makes every image fit the WebView width.
        Document doc = Jsoup.parse(htmltext);
        Elements eles = doc.getElementsByTag("img");
        for (Element ele : eles) {
            ele.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 加载 html 之前设置 WebView 的属性
     */
    private void initWebView(WebView wv) {
        // Has to run before loading content, because the settings apply to the next load: it keeps
        // the real viewport, scales content to fit, and allows zoom without visible controls.
        WebSettings settings = wv.getSettings();
// 设置允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setJavaScriptEnabled(true);//支持js
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setSupportZoom(true);//设置可以支持缩放
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Picks the default zoom from the screen density: 160 dpi gives MEDIUM, 120 dpi gives
        // CLOSE, and every other density, including 240, xhigh and tv, gives FAR.
        int mDensity = dm.densityDpi;
// 设置默认缩放
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        // SINGLE_COLUMN reflows text to the view width, which works together with the disabled
        // wide viewport to avoid horizontal scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    private void loadWeb(String content) {
        mMarkdownWebView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Caches the token in mToken for the later loadMore and AddComment calls, so those calls use
     * whatever token was stored at the most recent refresh.
     */
    private void getData() {
        if(TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
            mToken = "";
        }else {
            mToken = (String) PreferencesUtils.get("token","");
        }
        mPageNo = 1;
        // Requests page 1 with a page size of "10" for this article id. The success path swaps in
        // a new list and adapter, then stops the refresh spinner.
        ConsultationNetWork.CommentList(this, mToken, "0", StringUtils.toString(mBean.getId()), StringUtils.toString(mPageNo), "10", new SuccessCallBack<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                mCommentList.clear();
                mCommentList = bean.getData().getPage();
                // Fewer than ten rows means this is the last page, so load-more is switched off. A
                // full page of exactly ten leaves it on even if nothing more exists, and the next
                // load then returns an empty page.
                if (mCommentList.size() < 10){
                    irvComment.setLoadMoreEnabled(false);
                }else {
                    irvComment.setLoadMoreEnabled(true);
                }
                initList();
                irvComment.setRefreshing(false);
            }

            @Override
            public void onFailure(RespondBean bean) {
                irvComment.setRefreshing(false);
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        // Builds a new adapter over the current mCommentList on every call. Because of this, the
        // three click listeners always index the list that is currently shown.
        mAdapter = new CommentAdapter(this, mCommentList);
        irvComment.setIAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Without a stored token, a row tap only opens the login screen.
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // Remembers the tapped comment, then opens ConsultationCommentDetailActivity
                    // with the comment under "Bundle" plus its id and the article id as strings.
                    // On return, onResume reloads the list.
                    mParentId = StringUtils.toString(mCommentList.get(position).getId());
                    mPosition = position;
                    mCommentBean = mCommentList.get(position);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Bundle", mCommentBean);
                    bundle.putString("parentId",StringUtils.toString(mCommentList.get(position).getId()));
                    bundle.putString("newsId",StringUtils.toString(mBean.getId()));
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), ConsultationCommentDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnPraiseClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    addPraise(view, StringUtils.toString(mCommentList.get(position).getId()), position);
                }
            }
        });
        // The comment icon on a row behaves exactly like tapping the row itself.
        mAdapter.setOnCommentClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    mParentId = StringUtils.toString(mCommentList.get(position).getId());
                    mPosition = position;
                    mCommentBean = mCommentList.get(position);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Bundle", mCommentBean);
                    bundle.putString("parentId",StringUtils.toString(mCommentList.get(position).getId()));
                    bundle.putString("newsId",StringUtils.toString(mBean.getId()));
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), ConsultationCommentDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends the praise with the token read at tap time rather than mToken. On success it marks the
     * row selected, redraws, and floats an orange "+1" at 14 over the tapped view. If the server
     * refuses, its message is shown as a toast.
     */
    private void addPraise(final View view,String commentId, final int position) {
        ConsultationNetWork.AddPraise(this, StringUtils.toString(PreferencesUtils.get("token","")), commentId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                if (bean.isSucc()){
                    mCommentList.get(position).setSelected(true);
                    mAdapter.notifyDataSetChanged();
                    mGoodView.setTextInfo("+1",getResources().getColor(R.color.orange),14);
                    mGoodView.show(view);
                }else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void loadMore(String pageNO) {
        ConsultationNetWork.CommentList(this, mToken, "0", StringUtils.toString(mBean.getId()), pageNO, "10", new SuccessCallBack<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                // Scrolls to the index just past the rows already shown, so the view stays at the
                // boundary where the new page will appear.
                irvComment.scrollToPosition(mCommentList.size());
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                // An empty page appends nothing and leaves load-more as it was, but the footer is
                // still hidden below. A short page appends its rows and turns load-more off.
                if (mLoadMore.size() > 0){
                    if (mLoadMore.size() < 10){
                        irvComment.setLoadMoreEnabled(false);
                    }else {
                        irvComment.setLoadMoreEnabled(true);
                    }
                    mCommentList.addAll(mLoadMore);
                    irvComment.setRefreshing(false);
                    // The adapter is rebuilt over the combined list, so earlier pages stay visible
                    // together with the new one.
                    initList();
                }
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            }

            @Override
            public void onFailure(RespondBean bean) {
                mPageNo = mPageNo - 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                showToast(bean.getMsg());
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Tapping the comment bar scrolls the list to position 2. The send button needs a login
        // and a non-empty draft before it posts; with an empty draft it shows the "评论不能为空" toast
        // instead.
        switch (v.getId()){
            case R.id.rl_comment:
                rlWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout() {
                        mHeight = rlWebView.getHeight();
                        rlWebView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
                irvComment.smoothScrollToPosition(2);
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty((String) PreferencesUtils.get("token",""))){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    if (TextUtils.isEmpty(etComment.getText().toString())){
                        showToast("评论不能为空");
                    }else {
                        addComment(v);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void addComment(final View view) {
        // Posts the draft as a new comment on this article with parent "0" and the cached mToken.
        ConsultationNetWork.AddComment(this, mToken, "0", StringUtils.toString(mBean.getId()), etComment.getText().toString(), new SuccessCallBack<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean bean) {
                // Reloads page one so the new comment appears. The scroll to position 2 and the
                // reset of the reply state run 100 ms later instead of immediately.
                onRefresh();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConsultationDetailActivity.this.irvComment.scrollToPosition(2);
                        mParentId = "0";
                        mPosition = 0;
                    }
                },100);
                // Hides the keyboard using the window token of the tapped send button. Clearing
                // focus afterwards fires the focus listener, which collapses the send button and
                // restores the hint.
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                etComment.setText("");
                etComment.clearFocus();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0){
            mPageNo = mPageNo + 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
        etComment.setText("");
        etComment.clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tvCommentCount == findViewById(R.id.tv_comment_count)) {
            tvCommentCount = null;
        }
    }
}

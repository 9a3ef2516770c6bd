/*
 * Walks the news screens the way a user reaches them: from the Info tab's news list into an
 * article, its comments and one comment's reply thread, and from the Info tab's own item list into
 * its detail. Comment and praise actions are checked both on screen and in the stub server's
 * info_comments records. One test builds the article screen itself from a stored news record to
 * check the log-in gate, and to check that the article's WebView is not duplicated after a stop
 * and restart; webViews does the counting.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ConsultationBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ConsultationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ConsultationCommentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ConsultationDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InfoDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Info tab's news: an article with its comments, replies and praise; an Info-tab item.
 */
public class NewsTest extends InfoTestBase {

    @Test
    public void commentReplyAndPraise() throws Exception {
        MainActivity main = startMain();
        openTab(main, 1);
        // The news entry only exists once the second tab's content is laid out, hence the wait
        // before tapping it.
        waitFor(() -> main.findViewById(R.id.tv_info_consultation) != null);
        tap(main.findViewById(R.id.tv_info_consultation));
        ConsultationActivity news = (ConsultationActivity) follow(main);
        IRecyclerView articles = news.findViewById(R.id.irv_consultation);
        waitFor(() -> rows(articles) == 3);
        assertEquals("知识产权强国建设纲要发布", text(row(articles, 0), R.id.tv_title));
        assertEquals("5评论", text(row(articles, 0), R.id.tv_comment));

        tap(row(articles, 0));
        ConsultationDetailActivity article = (ConsultationDetailActivity) follow(news);
        IRecyclerView comments = article.findViewById(R.id.irv_comment);
        waitFor(() -> rows(comments) == 3);
        assertEquals("5", text(article, R.id.tv_comment_count));
        assertEquals("对中小企业是利好。", text(row(comments, 0), R.id.tv_content));

        tap(article, R.id.tv_send);
        assertEquals("评论不能为空", lastToast());
        // The sent comment goes to the top of the list, taking it from three rows to four, and the
        // demo user's name is shown masked in the middle.
        type(article, R.id.et_comment, "期待配套政策。");
        tap(article, R.id.tv_send);
        waitFor(() -> rows(comments) == 4);
        assertEquals("期待配套政策。", text(row(comments, 0), R.id.tv_content));
        assertEquals("138****0000", text(row(comments, 0), R.id.tv_user_name));

        // The comment with two replies opens its thread.
        View withReplies = row(comments, 2);
        // Row 2 is counted after the new comment took row 0, so this is the seeded comment that
        // was at row 1.
        assertEquals("共2条回复 >", text(withReplies, R.id.tv_comment_size));
        tap(withReplies);
        ConsultationCommentDetailActivity thread = (ConsultationCommentDetailActivity) follow(article);
        IRecyclerView replies = thread.findViewById(R.id.irv_comment);
        waitFor(() -> rows(replies) == 2);
        assertEquals("共2条评论", text(thread, R.id.tv_title));
        View header = replies.getHeaderContainer();
        // Praising the header comment (record 2) takes its praiseNum from 2 to 3. The wait is on
        // the header text because it only changes once the server's reply is handled.
        tap(header, R.id.tv_praise);
        waitFor(() -> "3".equals(text(header, R.id.tv_praise)));
        assertEquals(3L, record("info_comments", 2).get("praiseNum"));

        // Six seeded comments plus the one sent above bring the ids up to 7, so the reply becomes
        // record 8, tied by parentId to comment 2, whose thread is open.
        type(thread, R.id.et_comment, "谢谢解答");
        tap(thread, R.id.tv_send);
        waitFor(() -> rows(replies) == 3);
        Map<String, Object> reply = record("info_comments", 8);
        assertEquals(2L, reply.get("parentId"));
        assertEquals("谢谢解答", reply.get("content"));
    }

    @Test
    public void readInfoTabItem() throws Exception {
        MainActivity main = startMain();
        openTab(main, 1);
        // irv_infos is the Info tab's own list inside MainActivity, so the item is tapped without
        // any screen started first.
        IRecyclerView list = main.findViewById(R.id.irv_infos);
        waitFor(() -> rows(list) > 0);
        tap(row(list, 0));
        InfoDetailActivity detail = (InfoDetailActivity) follow(main);
        assertEquals("国家知识产权局发布2023年专利审查质量提升举措", text(detail, R.id.tv_info_title));
        assertEquals("1320阅读量", text(detail, R.id.tv_info_views));
        // The expected date comes from TimeUtils.getDateDiff for the stored time rather than being
        // written out, so the check follows whatever that helper returns.
        assertEquals(TimeUtils.getDateDiff(1700380800000L), text(detail, R.id.tv_info_date));
        assertTrue(webViews(detail.findViewById(R.id.rl_web)) == 1);
    }

    /** The log-in gate of the comment actions, and the article drawn once however often the screen comes back. */
    @Test
    public void loginGateAndArticleShownOnce() throws Exception {
        // The Gson round trip turns the stored news map into the bean the screen reads from its
        // Bundle extra, and the body is passed separately as Content.
        Map<String, Object> news = server.store().byId("news", 101);
        ConsultationBean.DataBean.RowsBean row = new Gson().fromJson(new Gson().toJson(news), ConsultationBean.DataBean.RowsBean.class);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Bundle", row);
        bundle.putString("Content", row.getContent());
        intent.putExtras(bundle);
        // The activity is built through an ActivityController rather than launch, so the test can
        // drive the lifecycle below.
        ActivityController<ConsultationDetailActivity> controller =
                Robolectric.buildActivity(ConsultationDetailActivity.class, intent).setup();
        ConsultationDetailActivity article = controller.get();
        IRecyclerView comments = article.findViewById(R.id.irv_comment);
        waitFor(() -> rows(comments) == 3);

        // Signed out, both sending and praising start LoginActivity, and the comment table keeps
        // its six seeded rows.
        type(article, R.id.et_comment, "未登录的评论");
        tap(article, R.id.tv_send);
        assertEquals(LoginActivity.class.getName(), started(article).getComponent().getClassName());
        tap(row(comments, 0).findViewById(R.id.tv_praise));
        assertEquals(LoginActivity.class.getName(), started(article).getComponent().getClassName());
        assertEquals(6, server.store().list("info_comments").size());

        // Back from the log-in screen the article is still there once.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(1, webViews(comments.getHeaderContainer().findViewById(R.id.rl_web_view)));
    }

    /**
     * Counts WebViews depth first. A WebView counts as one without its children being looked at,
     * and any other view that is not a group counts as zero.
     */
    private static int webViews(View view) {
        if (view instanceof WebView) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += webViews(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}

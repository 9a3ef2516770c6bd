/*
 * Covers the Home tab's one-box query and the trademark screens it opens. The one-box test types
 * into QueryActivity and reads the Intents it starts (target class plus the type and searchContent
 * extras) without following them, then reopens the query to see its remembered searches. The
 * trademark tests follow into SearchTradeMarkFilterActivity and its detail, filter by class,
 * switch the search type through popups, make the server fail by replacing a route, page up to the
 * free-user limit, and check that each search screen keeps its own history. Counts rest on the
 * store's seeded data.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCompanyListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkFilterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Home tab's one-box query, and the trademark search it leads to.
 */
public class QueryTest extends InfoTestBase {

    /**
     * Opens the query from the Home tab's query field on a main screen that is already started, so
     * one main screen can open it more than once.
     */
    private QueryActivity openQuery(MainActivity main) throws Exception {
        tap(main, R.id.atv_home_query);
        return (QueryActivity) follow(main);
    }

    @Test
    public void oneBoxQueryForTrademarksPatentsAndCompanies() throws Exception {
        MainActivity main = startMain();
        QueryActivity query = openQuery(main);
        tap(query, R.id.atv_search);
        assertEquals("请输入搜索内容", lastToast());

        type(query, R.id.et_content, "瑞禾");
        tap(query, R.id.atv_search);
        // The default kind is the trademark search: SearchTradeMarkFilterActivity with type 1 and
        // the typed text.
        Intent trademark = started(query);
        assertEquals(SearchTradeMarkFilterActivity.class.getName(), trademark.getComponent().getClassName());
        assertEquals("1", trademark.getStringExtra("type"));
        assertEquals("瑞禾", trademark.getStringExtra("searchContent"));

        // Switching to patents shows the type picker set to 申请人, and an applicant search carries
        // type 4 to SearchPatent1Activity.
        tap(query, R.id.tv_patent);
        assertEquals("申请人", text(query, R.id.tv_content_type));
        type(query, R.id.et_content, "苏州瑞禾智能科技有限公司");
        tap(query, R.id.atv_search);
        Intent patent = started(query);
        assertEquals(SearchPatent1Activity.class.getName(), patent.getComponent().getClassName());
        assertEquals("4", patent.getStringExtra("type"));

        tap(query, R.id.tv_content_type);
        // The first child of ll_query_type picks 专利号, and a number search then carries type 1
        // instead.
        tap(((android.view.ViewGroup) popup().findViewById(R.id.ll_query_type)).getChildAt(0));
        assertEquals("专利号", text(query, R.id.tv_content_type));
        type(query, R.id.et_content, "201710001234.5");
        tap(query, R.id.atv_search);
        assertEquals("1", started(query).getStringExtra("type"));

        tap(query, R.id.tv_company);
        // Companies have no search type, so the picker is hidden.
        assertFalse(query.findViewById(R.id.tv_content_type).isShown());
        type(query, R.id.et_content, "瑞禾");
        tap(query, R.id.atv_search);
        Intent company = started(query);
        assertEquals(SearchCompanyListActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("type"));

        // The searches are remembered for the next visit, and a remembered one runs again.
        QueryActivity again = openQuery(main);
        RecyclerView recent = again.findViewById(R.id.rv_recent_search);
        assertEquals(4, rows(recent));
        assertEquals("瑞禾", text(row(recent, 0), R.id.tv_text));
        tap(row(recent, 1));
        assertEquals("苏州瑞禾智能科技有限公司", started(again).getStringExtra("searchContent"));
    }

    @Test
    public void trademarkSearchByNameNumberAndApplicant() throws Exception {
        MainActivity main = startMain();
        QueryActivity query = openQuery(main);
        type(query, R.id.et_content, "瑞禾");
        tap(query, R.id.atv_search);
        SearchTradeMarkFilterActivity results = (SearchTradeMarkFilterActivity) follow(query);
        IRecyclerView list = results.findViewById(R.id.rv_search_trade_mark);
        waitFor(() -> rows(list) == 2);
        assertEquals("已为您找到2个结果", text(results, R.id.tv_search_quantity));
        assertEquals("注册号：25831001", text(row(list, 0), R.id.tv_registration_number));

        // Narrowed to class 09.
        tap(results, R.id.tv_classify_filter);
        View filter = popup();
        RecyclerView classes = filter.findViewById(R.id.rv_class_filter);
        // Opening the filter reloads the unfiltered results first; the list shows again when they are in.
        waitFor(() -> rows(classes) == 45 && "1".equals(text(row(classes, 8), R.id.tv_filter_size))
                && list.getVisibility() == View.VISIBLE);
        assertEquals("09-仪器仪表、计算机软件", text(row(classes, 8), R.id.tv_filter_name));
        tap(row(classes, 8));
        tap(filter, R.id.tv_confirm);
        waitFor(() -> rows(list) == 1);
        assertEquals("已为您找到1个结果", text(results, R.id.tv_search_quantity));

        // By applicant, with the applicant shown without the server's highlight.
        tap(results, R.id.tv_search_type);
        // tv_proposer in the type popup selects the applicant search.
        tap(popup(), R.id.tv_proposer);
        type(results, R.id.et_search, "晋江步步高");
        tap(results, R.id.tv_search);
        waitFor(() -> rows(list) == 3);
        assertEquals("申请人：晋江步步高鞋业有限公司", text(row(list, 0), R.id.tv_proposer));
        tap(row(list, 0));
        TradeMarkDetailActivity detail = (TradeMarkDetailActivity) follow(results);
        assertEquals("商标类型：普通", text(detail, R.id.tv_trade_mark_type));
        // Its steps, the current one (registration) first.
        RecyclerView steps = detail.findViewById(R.id.rv_application_procedure);
        // The step rows are waited for because the step list is empty until the server's reply is
        // bound.
        waitFor(() -> rows(steps) == 3);
        assertEquals("商标注册申请-注册证发文", text(row(steps, 0), R.id.tv_application_procedure));

        // By number, from the trademark search of the other search tools.
        tap(query, R.id.tv_more_query);
        tap(popup(), R.id.ll_search_trademark);
        SearchTradeMarkActivity entry = (SearchTradeMarkActivity) follow(query);
        tap(entry, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        tap(entry, R.id.tv_search_type);
        // tv_trade_mark_number selects the number search, and 10233456 matches the one trademark
        // 步步高.
        tap(popup(), R.id.tv_trade_mark_number);
        type(entry, R.id.et_search, "10233456");
        tap(entry, R.id.tv_search);
        SearchTradeMarkFilterActivity byNumber = (SearchTradeMarkFilterActivity) follow(entry);
        IRecyclerView numbered = byNumber.findViewById(R.id.rv_search_trade_mark);
        waitFor(() -> rows(numbered) == 1);
        assertEquals("步步高", text(row(numbered, 0), R.id.tv_trade_mark_name));
    }

    /** A failed search says so and brings the earlier results back. */
    @Test
    public void failedSearchShowsTheMessageAndKeepsTheList() throws Exception {
        logInDemoUser();
        Intent intent = new Intent().putExtra("type", "1").putExtra("searchContent", "瑞禾");
        SearchTradeMarkFilterActivity results = launch(SearchTradeMarkFilterActivity.class, intent);
        IRecyclerView list = results.findViewById(R.id.rv_search_trade_mark);
        waitFor(() -> rows(list) == 2);
        // Replacing the search route with a handler that throws makes the next search fail.
        // waitForReplies lets the failed reply be handled before the toast is read.
        server.route(Constant.SearchTradeMark, req -> {
            throw new IllegalStateException("search service down");
        });
        tap(results, R.id.tv_search);
        waitForReplies();
        assertEquals("加载失败", lastToast());
        // The list must be visible again after the failure, as it is after a search that succeeds.
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** A user without VIP pages through the first 20 rows; the next page is the daily limit. */
    @Test
    public void freeUsersStopAtTheDailyLimit() throws Exception {
        // Twenty-five extra trademarks all match 葫芦云, share one applicant and are in class 42.
        // Since they are added in order, row n shows 葫芦云n.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> trademark = new LinkedHashMap<>();
            trademark.put("tmch", "葫芦云" + i);
            trademark.put("showName", "葫芦云" + i);
            trademark.put("sbh", "3000000" + i);
            trademark.put("sqr", "苏州云葫芦信息科技有限公司");
            trademark.put("groupType", "42");
            server.store().add("info_trademarks", trademark);
        }
        logInDemoUser();
        Intent intent = new Intent().putExtra("type", "1").putExtra("searchContent", "葫芦云");
        SearchTradeMarkFilterActivity results = launch(SearchTradeMarkFilterActivity.class, intent);
        IRecyclerView list = results.findViewById(R.id.rv_search_trade_mark);
        // Pages hold ten rows, so the first reply shows 10 of the 25 found, with the limit notice
        // in the footer hidden.
        waitFor(() -> rows(list) == 10);
        assertEquals("已为您找到25个结果", text(results, R.id.tv_search_quantity));
        View notice = list.getFooterContainer().getChildAt(0);
        assertFalse(notice.isShown());
        // onLoadMore is called directly instead of scrolling. The second page brings the list to
        // 20 rows, and row 15 is the sixteenth trademark added.
        results.onLoadMore();
        waitFor(() -> rows(list) == 20);
        assertEquals("葫芦云15", text(row(list, 15), R.id.tv_trade_mark_name));
        // A third page would go past the 20 rows a free user may see, so no rows are added and the
        // footer notice shows instead.
        results.onLoadMore();
        waitFor(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals(20, rows(list));
        assertTrue(notice.getVisibility() == View.VISIBLE);
        assertEquals("今日查询量已达上限，升级VIP即可提高查询量", text(notice, R.id.tv_remind));
    }

    /**
     * Each search screen keeps its own history, newest first: the trademark search's entries and
     * the one-box query's never meet under one key.
     */
    @Test
    public void recentSearchesNewestFirstAndKeptApart() throws Exception {
        logInDemoUser();
        // The controller lets the entry screen be sent through pause, stop, restart, start and
        // resume, as when coming back from the results.
        ActivityController<SearchTradeMarkActivity> controller =
                Robolectric.buildActivity(SearchTradeMarkActivity.class).setup();
        SearchTradeMarkActivity entry = controller.get();
        for (String text : new String[]{"瑞禾", "步步高", "茗香"}) {
            type(entry, R.id.et_search, text);
            tap(entry, R.id.tv_search);
            assertEquals(SearchTradeMarkFilterActivity.class.getName(), started(entry).getComponent().getClassName());
            // Back from the results.
            controller.pause().stop().restart().start().resume();
        }
        RecyclerView recent = entry.findViewById(R.id.rv_recent_search);
        // Three searches give three rows, in reverse order of typing.
        assertEquals(3, rows(recent));
        assertEquals("茗香", text(row(recent, 0), R.id.tv_text));
        assertEquals("步步高", text(row(recent, 1), R.id.tv_text));
        assertEquals("瑞禾", text(row(recent, 2), R.id.tv_text));

        QueryActivity query = launch(QueryActivity.class);
        // A QueryActivity opened here shows no history, which shows the trademark entries were not
        // stored under its key.
        assertFalse(query.findViewById(R.id.ll_recent_search).isShown());
        type(query, R.id.et_content, "美厨");
        tap(query, R.id.atv_search);
        // After one one-box search, the trademark screen still has three entries and a newly
        // launched query screen has one.
        controller.pause().stop().restart().start().resume();
        assertEquals(3, rows((RecyclerView) entry.findViewById(R.id.rv_recent_search)));
        assertEquals(1, rows((RecyclerView) launch(QueryActivity.class).findViewById(R.id.rv_recent_search)));
    }
}

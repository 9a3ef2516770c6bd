/*
 * Runs the purchase-request halls of patents and trademarks from the seller's account: browsing,
 * searching by keyword, opening a request, and offering a clue and a solution to one. Each offer
 * is checked on screen and in the server's stored request, whose view, clue and solution counters
 * the actions change. A last test adds requests to the store so the trademark hall needs two
 * pages, and checks that a refresh starts paging over. scrollToEnd drags the list in steps until
 * the next page is asked for.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CluesActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.DemandSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDemandDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SolveActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDemandDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Browse and search the patent and trademark purchase requests and open one; offer
 * a clue or a solution to one.
 */
public class DemandTest extends SellingTestBase {

    @Test
    public void browseSearchAndOpenPatentRequests() throws Exception {
        logInSeller();
        PatentDemandActivity hall = (PatentDemandActivity) openFromAccount(1, R.id.tv_demand_hall);
        // The patent hall lists four requests, their titles in this order.
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).equals(Arrays.asList("王经理", "李女士", "演示用户", "演示用户")));

        click(hall, R.id.iv_search);
        SearchPatentDemandActivity search = (SearchPatentDemandActivity) follow(hall);
        waitUntil(() -> rows(search, R.id.irv_demand, R.id.tv_title).size() == 4);
        click(search, R.id.iv_search);
        // An empty keyword is refused with a toast before any search.
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "家用电器");
        click(search, R.id.iv_search);
        // 家用电器 leaves only 李女士's request.
        waitUntil(() -> rows(search, R.id.irv_demand, R.id.tv_title).equals(Collections.singletonList("李女士")));
        clickRow(search, R.id.irv_demand, 0);
        PatentDemandDetailActivity detail = (PatentDemandDetailActivity) follow(search);
        assertEquals("求购描述：求购家用电器类实用新型专利两件，要求已授权。", text(detail, R.id.tv_description));
        assertEquals("专利类型：实用新型专利", text(detail, R.id.tv_type));
        // Opening the detail must be recorded on the server: record 7302's pviews reaches 89.
        waitUntil(() -> Long.valueOf(89).equals(record("selling_demands", 7302).get("pviews")));
    }

    @Test
    public void browseSearchAndOpenTrademarkRequests() throws Exception {
        logInSeller();
        // Page 0 of the account opens the trademark hall and page 1 the patent hall, as the casts
        // show.
        TradeMarkDemandActivity hall = (TradeMarkDemandActivity) openFromAccount(0, R.id.tv_demand_hall);
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_description).size() == 4);
        assertEquals("求购描述：求购第25类服装鞋帽商标，名称简洁好记。", rows(hall, R.id.irv_demand, R.id.tv_description).get(0));

        click(hall, R.id.iv_search);
        SearchTradeMarkDemandActivity search = (SearchTradeMarkDemandActivity) follow(hall);
        waitUntil(() -> rows(search, R.id.irv_demand, R.id.tv_title).size() == 4);
        type(search, R.id.et_search, "茶");
        click(search, R.id.iv_search);
        // 茶 leaves only 赵先生's request, whose detail shows class 30.
        waitUntil(() -> rows(search, R.id.irv_demand, R.id.tv_title).equals(Collections.singletonList("赵先生")));
        clickRow(search, R.id.irv_demand, 0);
        TradeMarkDemandDetailActivity detail = (TradeMarkDemandDetailActivity) follow(search);
        assertEquals("商标分类：30", text(detail, R.id.tv_classify));
    }

    @Test
    public void offerAClueAndASolution() throws Exception {
        logInSeller();
        PatentDemandActivity hall = (PatentDemandActivity) openFromAccount(1, R.id.tv_demand_hall);
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).size() == 4);
        clickRow(hall, R.id.irv_demand, 0);
        PatentDemandDetailActivity detail = (PatentDemandDetailActivity) follow(hall);

        click(detail, R.id.tv_clues);
        CluesActivity clue = (CluesActivity) follow(detail);
        click(clue, R.id.tv_submit);
        // The clue form, like the solution form below, is refused with a toast while its text is
        // empty.
        assertEquals("请填写线索", lastToast());
        type(clue, R.id.et_condition, "无锡一家电池企业有相关发明专利待转让。");
        click(clue, R.id.tv_submit);
        waitUntil(clue::isFinishing);
        assertEquals("提交成功", lastToast());
        DemandSuccessActivity done = (DemandSuccessActivity) follow(clue);
        // After the clue is accepted, record 7301's clueNum reads 3.
        assertEquals(3L, record("selling_demands", 7301).get("clueNum"));

        // The detail stays open under the clue screens, so the solution is offered from the same
        // detail.
        click(detail, R.id.tv_solve);
        SolveActivity solve = (SolveActivity) follow(detail);
        click(solve, R.id.tv_submit);
        assertEquals("请填写解决方案", lastToast());
        type(solve, R.id.et_condition, "我司可提供两件电池管理方向的发明专利。");
        click(solve, R.id.tv_submit);
        waitUntil(solve::isFinishing);
        assertEquals(DemandSuccessActivity.class.getName(), started(solve).getComponent().getClassName());
        // After the solution, record 7301's planNum reads 2.
        assertEquals(2L, record("selling_demands", 7301).get("planNum"));
    }

    @Test
    public void pagingStartsOverAfterARefresh() throws Exception {
        logInSeller();
        // Eight copies of record 7305 with ids 7900 to 7907 raise the trademark requests from four
        // to twelve; each copy is a new LinkedHashMap, so the stored 7305 itself keeps its values,
        // and each createAt is one less than the last, so no two copies share a time.
        for (int i = 0; i < 8; i++) {
            Map<String, Object> request = new LinkedHashMap<>(record("selling_demands", 7305));
            request.put("id", 7900L + i);
            request.put("demandId", 7900L + i);
            request.put("createAt", 1600000000000L - i);
            server.store().add("selling_demands", request);
        }
        TradeMarkDemandActivity hall = (TradeMarkDemandActivity) openFromAccount(0, R.id.tv_demand_hall);
        IRecyclerView list = hall.findViewById(R.id.irv_demand);
        // Twelve requests come as a first page of ten and a second of two.
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).size() == 10);
        scrollToEnd(list);
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).size() == 12);
        // A refresh must start over at the first page, showing ten rows rather than keeping
        // twelve, and scrolling again must give twelve once more.
        list.setRefreshing(true);
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).size() == 10);
        scrollToEnd(list);
        waitUntil(() -> rows(hall, R.id.irv_demand, R.id.tv_title).size() == 12);
    }

    /** Drags the list up until its end shows, which asks for the next page. */
    private void scrollToEnd(IRecyclerView list) throws Exception {
        // Twenty steps of 500 pixels each; between steps waitUntil is handed a condition that
        // already holds.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 500);
            waitUntil(() -> true);
        }
    }
}

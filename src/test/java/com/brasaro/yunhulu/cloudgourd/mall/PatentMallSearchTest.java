/*
 * Exercises two patent search screens. The new one is reached by a home keyword search, the home
 * industry menu or a direct launch. The old one is reached through the view-more footer of the
 * home list. Each test narrows the list through the drawer (type, price range, negotiable price,
 * group), taps tv_confirm to reload, and compares the names and counts with the seeded store.
 * Paging, the refusal of an empty keyword and the group counts reloaded after a long end price are
 * checked as well. Each tapped row must open the detail class that belongs to its screen.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentMallSearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Search and filter the new patent mall from the home tab, and open a patent.
 */
public class PatentMallSearchTest extends MallTestBase {

    @Test
    public void searchFilterAndOpenFromHome() throws Exception {
        MainActivity main = openMain(0);
        type(main, R.id.et_content, "一种");
        click(main, R.id.atv_search);
        Activity search = follow(main);
        assertTrue(search instanceof NewPatentMallSearchActivity);
        settle();
        // 一种… matches six patents on sale.
        assertEquals(6, rowCount(search, R.id.irv_mall));
        // The header count and the row count agree here only because all six results fit on one
        // page. The direct launch further down shows 10 rows for 12 results.
        assertEquals("已为您找到6个结果", text(search, R.id.tv_search_quantity));

        // The drawer: 实用新型 only, priced from 16000 to 30000.
        click(search, R.id.tv_filter);
        // Type entries are picked by child position, so the drawer must be laid out before the
        // tap.
        RecyclerView types = search.findViewById(R.id.rv_patent_classify);
        types.getChildAt(1).performClick();
        type(search, R.id.et_start_price, "16000");
        type(search, R.id.et_end_price, "30000");
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("一种节水型智能灌溉控制装置", "一种新能源汽车充电桩散热结构"),
                column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        // Row 1 of the two filtered results is the charging-pile patent, which the new-mall detail
        // shows as 实用.
        clickRow(search, R.id.irv_mall, 1, R.id.rl_layout);
        Activity detail = follow(search);
        assertTrue(detail instanceof NewMallPatentDetailActivity);
        assertEquals("一种新能源汽车充电桩散热结构", text(detail, R.id.tv_patent_name));
        assertEquals("实用", text(detail, R.id.tv_status_name));
    }

    @Test
    public void industryMenuFiltersTheMall_andAnEmptySearchIsRefused() throws Exception {
        MainActivity main = openMain(0);
        RecyclerView menu = main.findViewById(R.id.rv_list);
        menu.getChildAt(0).performClick();   // 农业 (334)
        Activity search = follow(main);
        settle();
        // Only one seeded patent on sale belongs to this industry.
        assertEquals(Arrays.asList("一种节水型智能灌溉控制装置"), column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        // An empty keyword on the search screen is refused with the same toast as on the home
        // screen.
        type(search, R.id.et_search, "");
        click(search, R.id.iv_search);
        assertEquals("请输入搜索内容", lastToast());
    }

    @Test
    public void drawerTypesNegotiablePriceAndPaging() throws Exception {
        logInDemoUser();
        // An empty home search passes All, which waits for a search or a confirm.
        Activity search = launch(NewPatentMallSearchActivity.class, new Intent().putExtra("All", "All"));
        settle();
        // Nothing is listed after a launch with All. The confirm tap runs an unfiltered search,
        // which fills a first page of 10 out of the 12 results.
        assertEquals(0, rowCount(search, R.id.irv_mall));
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(10, rowCount(search, R.id.irv_mall));
        assertEquals("已为您找到12个结果", text(search, R.id.tv_search_quantity));

        // The next page reaches the list on screen.
        boolean[] told = {false};
        ((IRecyclerView) search.findViewById(R.id.irv_mall)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        ((NewPatentMallSearchActivity) search).onLoadMore();
        settle();
        assertEquals(12, rowCount(search, R.id.irv_mall));
        assertTrue(told[0]);

        // 发明专利 lists the inventions (A3).
        RecyclerView types = search.findViewById(R.id.rv_patent_classify);
        // Child 0 is 发明专利, and four of the twelve results are inventions.
        types.getChildAt(0).performClick();
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("富硒茶饮料及其制备方法", "纳米二氧化钛光催化材料的制备方法", "一种高强度铝合金压铸工艺", "基于物联网的电能计量方法"),
                column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        // 面议 lists what is priced for negotiation.
        click(search, R.id.tv_reset);
        click(search, R.id.cbt_discuss_personally);
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("便携式血氧检测仪"), column(search, R.id.irv_mall, R.id.tv_trade_mark_name));
        assertEquals(Arrays.asList("面议"), column(search, R.id.irv_mall, R.id.tv_price));
    }

    @Test
    public void viewMoreOfTheHomeListOpensTheFilteredPatentMall() throws Exception {
        MainActivity main = openMain(0);
        ((CommonTabLayout) main.findViewById(R.id.ctl_patent_tab)).getChildAt(1).performClick();   // 全部
        settle();
        ((IRecyclerView) main.findViewById(R.id.irv_patent_mall)).getFooterContainer().getChildAt(0).performClick();   // 查看更多
        Activity search = follow(main);
        // The footer opens the old search screen, which finds 13 results for the 全部 tab.
        assertTrue(search instanceof PatentMallSearchActivity);
        settle();
        assertEquals("已为您找到13个结果", text(search, R.id.tv_search_quantity));

        // 发明专利 above 50000 yuan.
        clickRow(search, R.id.rv_patent_classify, 0, 0);
        click(search, R.id.cbt_3);
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("基于图像识别的垃圾分类方法及系统", "中药饮片自动称量分装机", "工业废水重金属离子吸附材料及其制备方法"),
                column(search, R.id.irv_mall, R.id.tv_trade_mark_name));
        // 分离 (341) among them.
        clickRow(search, R.id.rv_patent_group, 7, 0);
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("基于图像识别的垃圾分类方法及系统", "工业废水重金属离子吸附材料及其制备方法"),
                column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        // The old screen also refuses an empty keyword, through its tv_search button instead of
        // iv_search.
        type(search, R.id.et_search, "");
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        // Row 1 of the two remaining results opens the old-mall detail, which shows it as 发明.
        clickRow(search, R.id.irv_mall, 1, R.id.rl_layout);
        Activity detail = follow(search);
        assertTrue(detail instanceof MallPatentDetailActivity);
        settle();
        assertEquals("发明", text(detail, R.id.tv_status_name));
    }

    @Test
    public void anElevenDigitEndPriceReloadsTheGroupCounts() throws Exception {
        Activity search = launch(NewPatentMallSearchActivity.class);
        settle();
        click(search, R.id.tv_filter);
        type(search, R.id.et_start_price, "1");
        type(search, R.id.et_end_price, "99999999999");
        // A BACK key-up sent before the IME reaches the end-price field the way hiding the
        // keyboard would. This event, not tv_confirm, reloads the group counts with the 11-digit
        // end price.
        search.findViewById(R.id.et_end_price).dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        // 保健 (338) holds only the negotiable 便携式血氧检测仪, listed at 0 yuan.
        assertEquals("0", ((TextView) row(search, R.id.rv_patent_group, 4).findViewById(R.id.tv_filter_size)).getText().toString());
    }
}

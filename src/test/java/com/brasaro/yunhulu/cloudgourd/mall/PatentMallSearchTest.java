package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: search and filter the new patent mall from the home tab, and open a patent.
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
        assertEquals("已为您找到6个结果", text(search, R.id.tv_search_quantity));

        // The drawer: 实用新型 only, priced from 10000 to 30000.
        click(search, R.id.tv_filter);
        RecyclerView types = search.findViewById(R.id.rv_patent_classify);
        types.getChildAt(1).performClick();
        type(search, R.id.et_start_price, "10000");
        type(search, R.id.et_end_price, "30000");
        click(search, R.id.tv_confirm);
        settle();
        assertEquals(Arrays.asList("一种节水型智能灌溉控制装置", "一种新能源汽车充电桩散热结构", "一种装配式建筑外墙连接件"),
                column(search, R.id.irv_mall, R.id.tv_trade_mark_name));

        clickRow(search, R.id.irv_mall, 1, 0);
        Activity detail = follow(search);
        assertTrue(detail instanceof NewMallPatentDetailActivity);
        assertEquals("一种新能源汽车充电桩散热结构", text(detail, R.id.tv_patent_name));
        assertEquals("实用", text(detail, R.id.tv_status_name));
    }
}

/*
 * Covers two patent buy paths that follow one pattern. Each test opens a detail, adds it to
 * favourites and checks the stored favourite count, then fills the buy popup. It then checks that
 * the success screen starts and that the stored request has the expected item, month, budget and
 * purpose. The new-mall path starts from a home keyword search and stores records under patent.
 * The old path starts from the home hot list and stores them under oldPatent. last returns the
 * newest record, so each test reads the request it has just made.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyMallSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * View a patent for sale, add it to favourites and ask to buy it, on a new-mall listing
 * (home search) and on an old one (the home tab's hot list).
 */
public class PatentBuyTest extends MallTestBase {

    @Test
    public void collectAndBuyANewMallPatent() throws Exception {
        MainActivity main = openMain(0);
        type(main, R.id.et_content, "充电桩");
        click(main, R.id.atv_search);
        Activity search = follow(main);
        settle();
        clickRow(search, R.id.irv_mall, 0, R.id.rl_layout);
        Activity detail = follow(search);
        settle();
        assertEquals("一种新能源汽车充电桩散热结构", text(detail, R.id.tv_patent_name));
        // The price may use the full-width ￥ or ¥, and replacing the full-width sign lets either
        // form match.
        assertEquals("¥24000", text(detail, R.id.tv_patent_price).replace("￥", "¥"));
        assertEquals("法律状态：有效", text(detail, R.id.tv_law_status));

        click(detail, R.id.tv_add_collection);
        settle();
        assertEquals("收藏成功", lastToast());
        // Four stored patent favourites are expected once this add is done.
        assertEquals(4, mine("mall_collections", "patent").size());

        click(detail, R.id.tv_buy);
        // Submitting with an empty budget is refused with a toast, and the popup stays open for
        // the steps that follow.
        clickPopup(R.id.tv_submit);
        assertEquals("预算资金不能为空", lastToast());
        // tv_pzc is the purpose stored as 评职称. Seek progress 2 is stored as month "3", so the
        // stored month is the progress plus one.
        clickPopup(R.id.tv_pzc);
        ((SeekBar) popup().findViewById(R.id.isb_month)).setProgress(2);
        ((EditText) popup().findViewById(R.id.et_budget_fund)).setText("22000");
        clickPopup(R.id.tv_submit);
        settle();
        Intent next = started(detail);
        // The success screen gets tag 2 for this patent buy, while the trademark buy in
        // TradeMarkMallTest passes 1.
        assertEquals(BuyMallSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("tag", 0));
        // The detail finishes itself once the request has gone out.
        assertTrue(detail.isFinishing());
        Map<String, Object> buy = last(mine("mall_buys", "patent"));
        // itemId is stored as a Long, so the expectation must be 6L, because an Integer 6 would
        // not be equal to it.
        assertEquals(6L, buy.get("itemId"));
        assertEquals("3", buy.get("month"));
        assertEquals("22000", buy.get("expectPrice"));
        assertEquals("评职称", buy.get("purposeType"));
    }

    @Test
    public void collectAndBuyAPatentOfTheHomeList() throws Exception {
        MainActivity main = openMain(0);
        // Row 4 of the home hot list is the old-mall patent that the detail below names.
        clickRow(main, R.id.irv_patent_mall, 4, R.id.rl_layout);
        Activity detail = follow(main);
        assertTrue(detail instanceof MallPatentDetailActivity);
        settle();
        assertEquals("防滑耐磨的登山鞋底", text(detail, R.id.tv_patent_name));
        assertEquals("实用", text(detail, R.id.tv_status_name));

        click(detail, R.id.tv_add_collection);
        settle();
        assertEquals("收藏成功", lastToast());
        assertEquals(3, mine("mall_collections", "oldPatent").size());

        click(detail, R.id.tv_buy);
        ((EditText) popup().findViewById(R.id.et_budget_fund)).setText("60000");
        clickPopup(R.id.tv_submit);
        settle();
        assertEquals(BuyMallSuccessActivity.class.getName(), started(detail).getComponent().getClassName());
        Map<String, Object> buy = last(mine("mall_buys", "oldPatent"));
        assertEquals(8L, buy.get("itemId"));
        assertEquals("1", buy.get("month"));
        assertEquals("申请高企", buy.get("purposeType"));
    }

    /**
     * Takes the last element as the newest, which relies on records coming back in insertion
     * order. An empty list throws IndexOutOfBoundsException.
     */
    private static Map<String, Object> last(List<Map<String, Object>> records) {
        return records.get(records.size() - 1);
    }
}

/*
 * Covers the my-trademarks screens against the stub server. detail(name) runs the home tab's query
 * and opens the first result's detail; the add and buy tests start from there. The list and
 * renewal tests instead call start() and launch the screens directly. myTradeMark clones a stored
 * trademark with a registration date set relative to today, so the renewal prompt can be checked
 * on both sides of the tenth year.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkFilterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkExtensionActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A found trademark's details, asking an adviser to buy it,
 * adding it to my trademarks, then browsing them and opening one.
 */
public class MyTradeMarkTest extends AnnualFeeTestBase {

    /** The trademark of that name as the home tab's 查询 finds and opens it. */
    private TradeMarkDetailActivity detail(String name) throws Exception {
        // The query must put the named trademark in row 0, as the next line asserts, before that
        // row is opened.
        SearchTradeMarkFilterActivity results = queried(0, name, SearchTradeMarkFilterActivity.class, R.id.rv_search_trade_mark);
        assertEquals(name, textIn(row(results.findViewById(R.id.rv_search_trade_mark), 0), R.id.tv_trade_mark_name));
        row(results.findViewById(R.id.rv_search_trade_mark), 0).performClick();
        TradeMarkDetailActivity detail = open(results, TradeMarkDetailActivity.class);
        // An empty status name means the detail reply has not arrived yet.
        waitUntil(() -> !text(detail, R.id.tv_status_name).isEmpty());
        return detail;
    }

    @Test
    public void addsAFoundTradeMarkToMineAndOpensItThere() throws Exception {
        TradeMarkDetailActivity detail = detail("云智");
        assertEquals("云智", text(detail, R.id.tv_trade_mark_name));
        assertEquals("受理中", text(detail, R.id.tv_status_name));
        // A trademark still being accepted has a single procedure step.
        assertEquals(1, rows(detail.findViewById(R.id.rv_application_procedure)));

        click(detail, R.id.tv_add_to_mine);
        clickIn(popup(), R.id.tv_confirm);
        // The add reply is asynchronous, so the test waits for the next activity to start before
        // reading the toast.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("添加成功", lastToast());
        AddToMineSuccessActivity added = open(detail, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        // Tapping view on the success screen finishes the detail behind it.
        assertTrue(detail.isFinishing());

        MyTradeMarkListActivity mine = open(added, MyTradeMarkListActivity.class);
        RecyclerView list = mine.findViewById(R.id.irv_patent);
        // Three rows are the two stored trademarks plus the one just added.
        waitUntil(() -> rows(list) == 3);
        assertEquals("已为您找到3个结果", text(mine, R.id.tv_search_quantity));
        assertEquals("云智", textIn(row(list, 0), R.id.tv_trade_mark_name));                // newest first
        assertEquals("受理中", textIn(row(list, 0), R.id.tv_status_name));

        tapRow(list, 0, R.id.rl_layout);
        MyTradeMarkDetailActivity mark = open(mine, MyTradeMarkDetailActivity.class);
        // The registration number text shows that the detail reply has been bound to the screen.
        waitUntil(() -> text(mark, R.id.tv_registration_number).equals("注册号：58765432"));
        assertEquals("云智", text(mark, R.id.tv_trade_mark_name));
        assertEquals("申请日期：2024-05-08", text(mark, R.id.tv_application_date));
        assertEquals("受理中", text(mark, R.id.tv_status_name));
        // This trademark shows the sale button; the saleStatus 2 case below hides it.
        assertEquals(View.VISIBLE, mark.findViewById(R.id.tv_add_to_sale).getVisibility());
        waitUntil(() -> rows(mark.findViewById(R.id.rv_application_procedure)) == 1);
    }

    @Test
    public void asksAnAdviserToBuyATradeMarkOnce() throws Exception {
        TradeMarkDetailActivity detail = detail("云葫芦");
        assertEquals("注册完成", text(detail, R.id.tv_status_name));
        assertEquals("云葫芦", text(detail, R.id.tv_trade_mark_name));

        click(detail, R.id.tv_buy);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        assertEquals("请求已发送成功", textIn(popup(), R.id.tv_send_status));
        clickIn(popup(), R.id.tv_reduce_button);
        // The buy request is stored with the trademark's item id and its current status name.
        Map<String, Object> request = server.store().list("annualfee_requests").get(0);
        assertEquals("201", request.get("itemId"));
        assertEquals("注册完成", request.get("statusName"));

        click(detail, R.id.tv_buy);
        // A second request for the same trademark is refused. The wait needs the failure text
        // itself, and the button then reads 取消.
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null && "发送失败".equals(textIn(popup(), R.id.tv_send_status)));
        assertEquals("取消", textIn(popup(), R.id.tv_reduce_button));
    }

    @Test
    public void searchesAndDeletesMyTradeMarks() throws Exception {
        start();
        // Launched directly, the list shows the two stored trademarks.
        MyTradeMarkListActivity mine = launch(MyTradeMarkListActivity.class);
        RecyclerView list = mine.findViewById(R.id.irv_patent);
        waitUntil(() -> rows(list) == 2);

        click(mine, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(mine, R.id.et_search, "YUN");
        click(mine, R.id.tv_search);
        waitUntil(() -> rows(list) == 1);
        // Searching for YUN matches one of the two.
        assertEquals("已为您找到1个结果", text(mine, R.id.tv_search_quantity));

        click(mine, R.id.tv_edit);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_editor).getVisibility());
        tapRow(list, 0, R.id.cb_choice);
        assertEquals("删除(1)", text(mine, R.id.tv_delete));
        // A new search leaves edit mode; the next tap on 编辑 enters it again, once the reply
        // has rebuilt the list's adapter.
        Object shown = ReflectionHelpers.getField(mine, "mAdapter");
        click(mine, R.id.tv_search);
        assertEquals("编辑", text(mine, R.id.tv_edit));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_editor).getVisibility());
        // The adapter is compared by reference, so the wait ends only when the field holds a new
        // object and the one row is back.
        waitUntil(() -> ReflectionHelpers.getField(mine, "mAdapter") != shown && rows(list) == 1);
        click(mine, R.id.tv_edit);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_editor).getVisibility());

        tapRow(list, 0, R.id.cb_choice);
        click(mine, R.id.tv_delete);
        // Deleting here asks for confirmation in a popup before anything is removed.
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> "删除成功".equals(lastToast()));
        waitUntil(() -> rows(list) == 0);
        // One of the two stored trademarks remains. The empty layout shows because the search
        // matched only the deleted one.
        assertEquals(1, server.store().list("annualfee_my_trademarks").size());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_null_layout).getVisibility());
    }

    @Test
    public void offersTheRenewalOnlyAroundTheTenthYear() throws Exception {
        start();
        // Going back 10 years and then forward 1 month puts the registration just inside ten
        // years; 5 years back is far from renewal.
        Map<String, Object> due = myTradeMark(-10, 1);      // registered 9 years 11 months ago
        Map<String, Object> recent = myTradeMark(-5, 0);
        Intent intent = new Intent();
        // The detail takes the stored id as a string extra.
        intent.putExtra("Id", String.valueOf(due.get("id")));
        MyTradeMarkDetailActivity mark = launch(MyTradeMarkDetailActivity.class, intent);
        // The due trademark's detail raises a prompt, and confirming it starts the extension
        // screen.
        waitUntil(() -> popup().findViewById(R.id.tv_confirm) != null);
        clickIn(popup(), R.id.tv_confirm);
        assertEquals(TradeMarkExtensionActivity.class.getName(), started(mark).getComponent().getClassName());

        // The same intent is reused; putExtra replaces the earlier Id.
        intent.putExtra("Id", String.valueOf(recent.get("id")));
        MyTradeMarkDetailActivity other = launch(MyTradeMarkDetailActivity.class, intent);
        waitUntil(() -> rows(other.findViewById(R.id.rv_application_procedure)) == 3);
        // Because popup() resolves to the screen's own decor view, no prompt covers the recent
        // trademark.
        assertSame(other.getWindow().getDecorView(), popup());

        // A trademark on sale (saleStatus 2) offers no sale button.
        intent.putExtra("Id", "502");
        MyTradeMarkDetailActivity onSale = launch(MyTradeMarkDetailActivity.class, intent);
        // The trademark name shows that this detail has loaded.
        waitUntil(() -> text(onSale, R.id.tv_trade_mark_name).equals("YUNZHI"));
        assertEquals(View.GONE, onSale.findViewById(R.id.tv_add_to_sale).getVisibility());
    }

    /** A copy of my first trademark registered so many years and months from today. */
    private Map<String, Object> myTradeMark(int years, int months) {
        // The copy is a new map, so removing its id leaves record 501 unchanged. add returns the
        // stored record, and the caller reads its id.
        Map<String, Object> copy = new LinkedHashMap<>(server.store().byId("annualfee_my_trademarks", 501));
        copy.remove("id");
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, years);
        date.add(Calendar.MONTH, months);
        // The date is written as yyyyMMdd, for example today minus 10 years plus 1 month for the
        // due case.
        copy.put("fzcdate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date.getTime()));
        return server.store().add("annualfee_my_trademarks", copy);
    }
}

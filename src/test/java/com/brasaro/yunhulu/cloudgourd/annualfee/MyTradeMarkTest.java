package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkExtensionActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4 and the trademark half of job 6: a found trademark's details, asking an adviser to buy it,
 * adding it to my trademarks, then browsing them and opening one.
 */
public class MyTradeMarkTest extends AnnualFeeTestBase {

    /** The trademark detail as a row of the trademark search opens it. */
    private TradeMarkDetailActivity detail(int id) throws Exception {
        start();
        Gson gson = new Gson();
        Map<String, Object> found = new LinkedHashMap<>(server.store().byId("info_trademarks", id));
        found.put("sblx", found.get("tmType"));
        SearchTradeMarkBean.DataBean.ListBean row = gson.fromJson(gson.toJson(found), SearchTradeMarkBean.DataBean.ListBean.class);
        Intent intent = new Intent();
        intent.putExtra("TradeMarkDetail", row);
        TradeMarkDetailActivity detail = launch(TradeMarkDetailActivity.class, intent);
        waitUntil(() -> !text(detail, R.id.tv_status_name).isEmpty());
        return detail;
    }

    /** The demo user's trademarks as the mall keeps them. */
    private List<Map<String, Object>> mine() {
        List<Map<String, Object>> mine = new java.util.ArrayList<>();
        for (Map<String, Object> tm : server.store().list("mall_trademarks")) {
            if (String.valueOf(demoUser().get("id")).equals(String.valueOf(tm.get("consumerId")))) {
                mine.add(tm);
            }
        }
        return mine;
    }

    @Test
    public void addsAFoundTradeMarkToMineAndOpensItThere() throws Exception {
        TradeMarkDetailActivity detail = detail(1);
        int before = mine().size();
        assertEquals("瑞禾", text(detail, R.id.tv_trade_mark_name));
        assertEquals("注册完成", text(detail, R.id.tv_status_name));

        click(detail, R.id.tv_add_to_mine);
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("添加成功", lastToast());
        AddToMineSuccessActivity added = open(detail, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        assertTrue(detail.isFinishing());

        MyTradeMarkListActivity list = open(added, MyTradeMarkListActivity.class);
        RecyclerView rows = list.findViewById(R.id.irv_patent);
        waitUntil(() -> rows(rows) == before + 1);
        assertEquals("已为您找到" + (before + 1) + "个结果", text(list, R.id.tv_search_quantity));
        assertEquals("瑞禾", textIn(row(rows, 0), R.id.tv_trade_mark_name));          // newest first
        assertEquals("注册完成", textIn(row(rows, 0), R.id.tv_status_name));

        tapRow(rows, 0, R.id.rl_layout);
        MyTradeMarkDetailActivity mark = open(list, MyTradeMarkDetailActivity.class);
        waitUntil(() -> text(mark, R.id.tv_registration_number).equals("注册号：25831001"));
        assertEquals("瑞禾", text(mark, R.id.tv_trade_mark_name));
        assertEquals("申请日期：2017-06-12", text(mark, R.id.tv_application_date));
        assertEquals("注册完成", text(mark, R.id.tv_status_name));
        assertEquals(View.VISIBLE, mark.findViewById(R.id.tv_add_to_sale).getVisibility());
    }

    @Test
    public void asksAnAdviserToBuyATradeMarkOnce() throws Exception {
        TradeMarkDetailActivity detail = detail(4);
        assertEquals("步步高", text(detail, R.id.tv_trade_mark_name));

        click(detail, R.id.tv_buy);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        assertEquals("请求已发送成功", textIn(popup(), R.id.tv_send_status));
        clickIn(popup(), R.id.tv_reduce_button);
        Map<String, Object> request = server.store().list("annualfee_requests").get(0);
        assertEquals("4", request.get("itemId"));
        assertEquals("注册完成", request.get("statusName"));

        click(detail, R.id.tv_buy);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null && "发送失败".equals(textIn(popup(), R.id.tv_send_status)));
        assertEquals("取消", textIn(popup(), R.id.tv_reduce_button));
    }

    @Test
    public void searchesAndDeletesMyTradeMarks() throws Exception {
        start();
        int before = mine().size();
        myTradeMark("云葫芦", "", "18234567", "20170913", 1);
        myTradeMark("", "YUNZHI", "30112233", "20190128", 1);
        MyTradeMarkListActivity list = launch(MyTradeMarkListActivity.class);
        RecyclerView rows = list.findViewById(R.id.irv_patent);
        waitUntil(() -> rows(rows) == Math.min(10, before + 2));

        click(list, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(list, R.id.et_search, "YUNZHI");
        click(list, R.id.tv_search);
        waitUntil(() -> rows(rows) == 1);
        assertEquals("已为您找到1个结果", text(list, R.id.tv_search_quantity));

        click(list, R.id.tv_edit);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_editor).getVisibility());
        tapRow(rows, 0, R.id.cb_choice);
        assertEquals("删除(1)", text(list, R.id.tv_delete));
        // A new search leaves edit mode; the next tap on 编辑 enters it again.
        click(list, R.id.tv_search);
        assertEquals("编辑", text(list, R.id.tv_edit));
        assertEquals(View.GONE, list.findViewById(R.id.ll_editor).getVisibility());
        waitUntil(() -> rows(rows) == 1);
        click(list, R.id.tv_edit);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_editor).getVisibility());

        tapRow(rows, 0, R.id.cb_choice);
        click(list, R.id.tv_delete);
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> "删除成功".equals(lastToast()));
        waitUntil(() -> rows(rows) == 0);
        assertEquals(before + 1, mine().size());
        assertEquals("云葫芦", mine().get(mine().size() - 1).get("ftmchin"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_null_layout).getVisibility());
    }

    @Test
    public void offersTheRenewalOnlyAroundTheTenthYear() throws Exception {
        start();
        Map<String, Object> due = myTradeMark("云葫芦", "", "18234567", date(-10, 1), 1);       // 9 years 11 months ago
        Map<String, Object> recent = myTradeMark("云智", "", "58765432", date(-5, 0), 1);
        Map<String, Object> onSale = myTradeMark("", "YUNZHI", "30112233", "20190128", 2);
        Intent intent = new Intent();
        intent.putExtra("Id", String.valueOf(due.get("id")));
        MyTradeMarkDetailActivity mark = launch(MyTradeMarkDetailActivity.class, intent);
        waitUntil(() -> popup().findViewById(R.id.tv_confirm) != null);
        clickIn(popup(), R.id.tv_confirm);
        assertEquals(TradeMarkExtensionActivity.class.getName(), started(mark).getComponent().getClassName());

        intent.putExtra("Id", String.valueOf(recent.get("id")));
        MyTradeMarkDetailActivity other = launch(MyTradeMarkDetailActivity.class, intent);
        waitUntil(() -> rows(other.findViewById(R.id.rv_application_procedure)) == 2);
        assertSame(other.getWindow().getDecorView(), popup());

        // A trademark on sale (saleStatus 2) offers no sale button.
        intent.putExtra("Id", String.valueOf(onSale.get("id")));
        MyTradeMarkDetailActivity selling = launch(MyTradeMarkDetailActivity.class, intent);
        waitUntil(() -> text(selling, R.id.tv_trade_mark_name).equals("YUNZHI"));
        assertEquals(View.GONE, selling.findViewById(R.id.tv_add_to_sale).getVisibility());
    }

    /** yyyyMMdd so many years and months from today. */
    private static String date(int years, int months) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, years);
        date.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date.getTime());
    }

    /** One of the demo user's trademarks in the mall's list, with its office steps. */
    private Map<String, Object> myTradeMark(String name, String english, String number, String registered, int saleStatus) {
        Map<String, Object> tm = new LinkedHashMap<>();
        tm.put("consumerId", demoUser().get("id"));
        tm.put("trademarkNo", number);
        tm.put("groupType", "09");
        tm.put("groupName", "科学仪器");
        tm.put("picUrl", "tm/" + number + ".jpg");
        tm.put("certificatePic", "tm/certificate_" + number + ".jpg");
        tm.put("ftmchin", name);
        tm.put("ftmeng", english);
        tm.put("ftmpy", "");
        tm.put("sqr", "苏州云智科技有限公司");
        tm.put("fsqdate", "20160301");
        tm.put("fcsdate", "20161201");
        tm.put("fzcdate", registered);
        tm.put("fjzdate", "");
        tm.put("fsblx", "1");
        tm.put("faddr", "江苏省苏州市工业园区星湖街328号");
        tm.put("fdlzz", "苏州知行商标事务所有限公司");
        tm.put("smallClass", Arrays.asList("0901 计算机", "0907 智能手机"));
        tm.put("saleStatus", saleStatus);
        tm.put("statusName", "注册完成");
        tm.put("createAt", System.currentTimeMillis());
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("ztrq", "2016-03-01");
        received.put("ztdm", "商标注册申请---受理通知书发文");
        received.put("rqzt", "1");
        Map<String, Object> certificate = new LinkedHashMap<>(received);
        certificate.put("ztrq", "2016-12-01");
        certificate.put("ztdm", "商标注册申请---注册证发文");
        tm.put("flow", Arrays.asList(certificate, received));
        return server.store().add("mall_trademarks", tm);
    }
}

/*
 * Exercises several service screens against the stub server; most are reached through tile(),
 * which opens 我的服务 and taps the named entry in one group. Each test fills in a screen, checks its
 * validation toasts and then checks what the server stored in annualfee_requests or an order list.
 * Several tests end by clearing the token to show that the order or entrust button sends the user
 * to log in. The IPC lookup is reached from the query screen instead, and its test also checks
 * paging and the search history the screen caches.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AccountingBillActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AssemblyAlbumActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CopyrightPayActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OfficerReductionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentClassifyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QuickPaymentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SharesBillActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quick payment, official-fee reduction, IPC classification and the bookkeeping, share-reform
 * and compilation-album service pages, opened from 我的服务 where they have a tile.
 */
public class ServicePagesTest extends AnnualFeeTestBase {

    /** Taps the tile of that name in one group of 我的服务 and opens what it starts. */
    private <T extends android.app.Activity> T tile(int groupId, String name, Class<T> type) throws Exception {
        // Each call opens a fresh 我的服务 screen, and the group's rows are scanned by their service
        // name text.
        MyServiceActivity services = myServices();
        RecyclerView group = services.findViewById(groupId);
        for (int i = 0; i < rows(group); i++) {
            if (name.equals(textIn(row(group, i), R.id.tv_service_name))) {
                tapRow(group, i, R.id.rl_my_service);
                return open(services, type);
            }
        }
        // A missing tile fails the test with its name instead of opening the wrong screen.
        throw new AssertionError("no tile " + name);
    }

    private List<Map<String, Object>> requests() {
        return server.store().list("annualfee_requests");
    }

    @Test
    public void makesAQuickPayment() throws Exception {
        QuickPaymentActivity pay = tile(R.id.rv_signed, "快捷支付", QuickPaymentActivity.class);
        click(pay, R.id.tv_submit);
        // The amount is checked before the remark, so the remark toast only appears once an amount
        // is typed.
        assertEquals("支付金额不能为空", lastToast());
        type(pay, R.id.et_pay, "1288.5");
        click(pay, R.id.tv_submit);
        assertEquals("备注不能为空", lastToast());
        type(pay, R.id.et_pay_remark, "商标续展尾款");
        // The length counter shows the remark's six characters.
        assertEquals("6", text(pay, R.id.tv_text_length));

        click(pay, R.id.rl_wx_pay);
        // The two channel boxes are exclusive: ticking WeChat leaves Alipay unticked. The later
        // Alipay tap makes it the channel that gets stored.
        assertTrue(((android.widget.CheckBox) pay.findViewById(R.id.cb_wx_pay)).isChecked());
        assertFalse(((android.widget.CheckBox) pay.findViewById(R.id.cb_ali_pay)).isChecked());
        click(pay, R.id.rl_ali_pay);
        click(pay, R.id.tv_submit);
        waitUntil(() -> "支付取消".equals(lastToast()));           // the payment answers unpaid
        Map<String, Object> order = server.store().list("annualfee_orders").get(0);
        // The order keeps the decimal amount and the remark exactly as typed.
        assertEquals(1288.5, order.get("amount"));
        assertEquals("alipay", order.get("payChannel"));
        assertEquals("商标续展尾款", order.get("remark"));
        // After the cancelled payment, the submit button is enabled again.
        assertTrue(pay.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void entrustsTheOfficialFeeReductionAndListsTheReductions() throws Exception {
        OfficerReductionActivity reduction = tile(R.id.rv_patent, "官费减免申请", OfficerReductionActivity.class);
        ViewPager pages = reduction.findViewById(R.id.vp_view_pager);
        assertEquals("减免条件", pages.getAdapter().getPageTitle(0));
        // Titles at positions 0 and 3 mean the pager has at least four pages.
        assertEquals("减免列表", pages.getAdapter().getPageTitle(3));

        click(reduction, R.id.tv_entrust_handle);
        View form = popup();
        int blue = reduction.getResources().getColor(R.color.blue_bg);
        // The selected applicant type is drawn in blue. Personal is selected at first, and tapping
        // company moves the blue to company.
        assertEquals(blue, ((TextView) form.findViewById(R.id.tv_personal)).getCurrentTextColor());
        clickIn(form, R.id.tv_company);
        assertEquals(blue, ((TextView) form.findViewById(R.id.tv_company)).getCurrentTextColor());
        assertFalse(blue == ((TextView) form.findViewById(R.id.tv_personal)).getCurrentTextColor());
        clickIn(form, R.id.tv_confirm_entrust);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        assertEquals("请求已发送成功", textIn(popup(), R.id.tv_send_status));
        assertEquals("确定", textIn(popup(), R.id.tv_reduce_button));
        // Choosing company sends typeName 公司企业 with dictId 315.
        assertEquals("公司企业", requests().get(0).get("typeName"));
        assertEquals("315", requests().get(0).get("dictId"));
        clickIn(popup(), R.id.tv_reduce_button);

        // The same applicant type again is refused.
        clickIn(form, R.id.tv_confirm_entrust);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        assertEquals("发送失败", textIn(popup(), R.id.tv_send_status));
        assertEquals("您已提交过公司企业的官费减免委托，顾问会尽快联系您", textIn(popup(), R.id.tv_send_remind));
        assertEquals("重新提交", textIn(popup(), R.id.tv_reduce_button));
        assertEquals(1, requests().size());

        // 减免列表: the invention table first, then the utility/design one.
        pages.setCurrentItem(3);
        // After the page switch, the test waits for the list page's views before tapping its tabs.
        waitUntil(() -> reduction.findViewById(R.id.cil_appearance) != null);
        // The invention tab is selected at first; tapping the appearance tab moves the blue to it.
        assertEquals(blue, ((TextView) reduction.findViewById(R.id.ctl_invention_patent)).getCurrentTextColor());
        click(reduction, R.id.cil_appearance);
        assertEquals(blue, ((TextView) reduction.findViewById(R.id.ctl_appearance)).getCurrentTextColor());
        assertFalse(blue == ((TextView) reduction.findViewById(R.id.ctl_invention_patent)).getCurrentTextColor());

        PreferencesUtils.put("token", "");
        click(reduction, R.id.tv_entrust_handle);
        assertEquals(LoginActivity.class.getName(), started(reduction).getComponent().getClassName());
    }

    @Test
    public void looksUpIpcFields() throws Exception {
        QueryActivity query = query();
        click(query, R.id.tv_more_query);
        // The IPC screen is reached from the more menu of the query screen.
        clickIn(popup(), R.id.ll_search_patent_classify);
        PatentClassifyActivity classify = open(query, PatentClassifyActivity.class);
        RecyclerView list = classify.findViewById(R.id.irv_list);
        click(classify, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());

        type(classify, R.id.et_search, "G06");
        click(classify, R.id.tv_search);
        // G06 returns five classes, and the recent-search panel hides once results show.
        waitUntil(() -> rows(list) == 5);
        assertEquals("G06F-电数字数据处理", textIn(row(list, 0), R.id.tv_content));
        assertEquals(View.GONE, classify.findViewById(R.id.rl_recent_search).getVisibility());

        // 外观专利 searches the design classes with the same text.
        type(classify, R.id.et_search, "14");
        click(classify, R.id.tv_search);
        // The search for 14 finds no invention class; switching to tab 1 reruns the same text over
        // the design classes.
        waitUntil(() -> rows(list) == 0);
        tapTab(classify, 1);
        waitUntil(() -> rows(list) == 2);
        assertEquals("14-01-录音、录像或信息再现设备", textIn(row(list, 0), R.id.tv_content));

        // Thirteen classes with a G in the code: ten, then the last three on scrolling down.
        tapTab(classify, 0);
        // Back on tab 0, the list empties again before the search for G.
        waitUntil(() -> rows(list) == 0);
        type(classify, R.id.et_search, "G");
        click(classify, R.id.tv_search);
        waitUntil(() -> rows(list) == 10);
        // A short list window, scrolled to its end as a finger would.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        list.scrollBy(0, 5000);
        waitUntil(() -> rows(list) == 13);
        // The second page brings the last three classes and the all-loaded toast.
        assertEquals("已加载全部", lastToast());
        assertEquals("A01G-园艺；蔬菜、花卉、稻、果树、葡萄、啤酒花或海菜的栽培", textIn(row(list, 12), R.id.tv_content));

        // The history cached under SearchPatentClassify holds three searches. The middle one, 14,
        // is stored with type 1.
        List<RecentSearchBean> history = (List<RecentSearchBean>) ACache.get(classify).getAsObject("SearchPatentClassify");
        assertEquals(3, history.size());
        assertEquals("14", history.get(1).getSearchContent());
        assertEquals("1", history.get(1).getType());
    }

    private void tapTab(PatentClassifyActivity classify, int tab) {
        CommonTabLayout tabs = classify.findViewById(R.id.ctl_tab_layout);
        tabs.getChildAt(tab).performClick();
        // Idling the main looper runs the work queued by the tab click before the caller goes on
        // to wait on rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ordersTheBookkeepingShareReformAndAlbumServices() throws Exception {
        AccountingBillActivity bookkeeping = tile(R.id.rv_finance_bill, "会计代账", AccountingBillActivity.class);
        // The price text shows that the bookkeeping service reply has arrived.
        waitUntil(() -> text(bookkeeping, R.id.tv_price).equals("¥2400"));
        click(bookkeeping, R.id.tv_immediately_order);
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> shadowOf(bookkeeping).peekNextStartedActivity() != null);
        Intent pay = started(bookkeeping);
        assertEquals(CopyrightPayActivity.class.getName(), pay.getComponent().getClassName());
        List<Map<String, Object>> orders = server.store().list("orders_all");
        // The pay screen receives the order number of the newest stored order.
        assertEquals(orders.get(orders.size() - 1).get("orderid"), pay.getStringExtra("OrderNumber"));

        MyServiceActivity services = launch(MyServiceActivity.class);
        // Row 1 of the finance group is opened directly here, without tile().
        tapRow(services, R.id.rv_finance_bill, 1, R.id.rl_my_service);
        SharesBillActivity shares = open(services, SharesBillActivity.class);
        waitUntil(() -> text(shares, R.id.tv_price).equals("¥30000"));
        PreferencesUtils.put("token", "");
        click(shares, R.id.tv_immediately_order);
        assertEquals(LoginActivity.class.getName(), started(shares).getComponent().getClassName());

        // Logging back in lets the album order go through. The loop taps every row named 汇编图册 and
        // does not stop at the first.
        logInDemoUser();
        RecyclerView copyright = services.findViewById(R.id.rv_copyright_registration);
        for (int i = 0; i < rows(copyright); i++) {
            if ("汇编图册".equals(textIn(row(copyright, i), R.id.tv_service_name))) {
                tapRow(copyright, i, R.id.rl_my_service);
            }
        }
        AssemblyAlbumActivity album = open(services, AssemblyAlbumActivity.class);
        waitUntil(() -> text(album, R.id.tv_price).equals("¥800"));
        // before holds the order count taken before ordering, so the new order is expected at
        // index before.
        int before = orders.size();
        click(album, R.id.tv_immediately_order);
        clickIn(popup(), R.id.tv_confirm);
        waitUntil(() -> orders.size() == before + 1);
        waitUntil(() -> shadowOf(album).peekNextStartedActivity() != null);
        assertEquals(orders.get(before).get("orderid"), started(album).getStringExtra("OrderNumber"));
    }
}

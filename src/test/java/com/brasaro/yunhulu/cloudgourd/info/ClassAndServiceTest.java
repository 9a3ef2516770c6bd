/*
 * Covers the trademark-class and figurative-code searches from the tools popup, the service
 * offices reached from the contact screen, and ordering a legal membership from My services. The
 * class result is a StickyHeaderLayout whose wrapper adapter mixes class header rows and item rows
 * in one sequence. A later launch of the entry screen lists the term under recent searches. The
 * failure test swaps a server route for one that throws. The membership test reads the created
 * order back from the server's store.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LawMemberActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchImageListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchImageTypeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkClassActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkClassListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ServicePointActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WaitPayActivity;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.StickyHeaderLayout;

import org.junit.Test;

import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Trademark classes and figurative codes; the service offices; the legal membership.
 */
public class ClassAndServiceTest extends InfoTestBase {

    @Test
    public void trademarkClassOfAProduct() throws Exception {
        QueryActivity query = openTools();
        tap(popup(), R.id.ll_search_trademark_classify);
        SearchTradeMarkClassActivity entry = (SearchTradeMarkClassActivity) follow(query);
        tap(entry, R.id.tv_search);
        // An empty search is rejected with a toast before any result screen opens.
        assertEquals("请输入搜索内容", lastToast());
        type(entry, R.id.et_search, "鞋");
        tap(entry, R.id.tv_search);
        SearchTradeMarkClassListActivity classes = (SearchTradeMarkClassListActivity) follow(entry);
        StickyHeaderLayout groups = classes.findViewById(R.id.sticky_header_layout);
        // The results arrive asynchronously, so the test waits until the wrapper adapter has
        // items.
        waitFor(() -> groups.getWrapper().getItemCount() > 0);
        // The layout's first child is the RecyclerView holding headers and items, and both kinds
        // of row are plain TextViews.
        RecyclerView rows = (RecyclerView) groups.getChildAt(0);
        // Each class header is followed by its matching items, so here class 21 and its one item
        // come before class 25.
        assertEquals("21-厨房洁具", ((TextView) row(rows, 0)).getText().toString());
        assertEquals("210004 鞋拔", ((TextView) row(rows, 1)).getText().toString());
        assertEquals("25-服装、鞋帽", ((TextView) row(rows, 2)).getText().toString());
        // The class named for shoes lists all its items.
        assertEquals(3 + 1 + 6 + 1, groups.getWrapper().getItemCount());

        // A fresh entry screen lists the saved term, and one search leaves exactly one recent
        // entry.
        SearchTradeMarkClassActivity again = launch(SearchTradeMarkClassActivity.class);
        RecyclerView recent = again.findViewById(R.id.rv_recent_search);
        assertEquals(1, rows(recent));
        assertEquals("鞋", text(row(recent, 0), R.id.tv_text));
    }

    @Test
    public void figurativeCodes() throws Exception {
        QueryActivity query = openTools();
        tap(popup(), R.id.ll_search_image_classify);
        SearchImageTypeActivity entry = (SearchImageTypeActivity) follow(query);
        type(entry, R.id.et_search, "花");
        tap(entry, R.id.tv_search);
        SearchImageListActivity codes = (SearchImageListActivity) follow(entry);
        IRecyclerView list = codes.findViewById(R.id.irv_list);
        // The first term finds two codes, and each row shows the code and its name.
        waitFor(() -> rows(list) == 2);
        assertEquals("05.05.01", text(row(list, 0), R.id.tv_code));
        assertEquals("一朵花", text(row(list, 0), R.id.tv_name));

        type(codes, R.id.et_search, "龙");
        tap(codes, R.id.tv_search);
        // A term with no matches empties the list and shows the empty layout.
        waitFor(() -> rows(list) == 0 && shown(codes, R.id.rl_null_layout));

        // A request that fails outright carries no message; the screen stays open.
        server.route(Constant.ImageType, req -> {
            // Every ImageType request now throws on the server, so the repeated search below
            // fails.
            throw new IllegalStateException("code service down");
        });
        tap(codes, R.id.tv_search);
        // The test waits for the failing call to finish before checking that the screen stayed
        // open.
        waitForReplies();
        assertFalse(codes.isFinishing());
    }

    @Test
    public void serviceOffices() throws Exception {
        MainActivity main = startMain();
        // Tab index 4 holds the contact-us entry.
        openTab(main, 4);
        tap(main, R.id.atv_contact_us);
        ContactUsActivity contact = (ContactUsActivity) follow(main);
        tap(contact, R.id.tv_service_point);
        ServicePointActivity offices = (ServicePointActivity) follow(contact);
        RecyclerView list = offices.findViewById(R.id.rv_service_point);
        // Three offices are listed, and row 1's phone is shown with its label prefix.
        waitFor(() -> rows(list) == 3);
        assertEquals("服务网点", text(offices, R.id.tv_title));
        assertEquals("南京分公司", text(row(list, 1), R.id.tv_name));
        assertEquals("电话：025-86881000", text(row(list, 1), R.id.tv_tel));
    }

    @Test
    public void legalMembership() throws Exception {
        // "My services" as MainActivity prepares them.
        startMain();
        // The services screen is launched directly after MainActivity has started, not followed
        // from it.
        MyServiceActivity services = launch(MyServiceActivity.class);
        RecyclerView law = services.findViewById(R.id.rv_intellectual_property_law);
        // Four legal services are listed, and tapping the first opens the membership screen.
        waitFor(() -> rows(law) == 4);
        tap(row(law, 0));
        LawMemberActivity member = (LawMemberActivity) follow(services);
        assertEquals("法律顾问", text(member, R.id.tv_name));
        tap(member, R.id.tv_immediately_order);
        // Confirming the popup places the order.
        tap(popup(), R.id.tv_confirm);
        // The pay screen is started only once the order request has replied.
        Intent pay = startedOnReply(member);
        assertEquals(WaitPayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is one of my orders, waiting for its price.
        Map<String, Object> order = Store.where(server.store().list("orders_all"), "orderid", pay.getStringExtra("OrderNumber")).get(0);
        assertEquals("C13", order.get("orderCode"));
        assertEquals(243, ((Map<?, ?>) order.get("detail")).get("dictBuzId"));
        assertEquals(demoUser().get("id"), order.get("consumerId"));
        // The pay screen receives an order type that differs from the stored orderCode.
        assertEquals("C11", pay.getStringExtra("OrderType"));
        // The membership screen finishes itself after starting the pay screen.
        assertTrue(member.isFinishing());
    }
}

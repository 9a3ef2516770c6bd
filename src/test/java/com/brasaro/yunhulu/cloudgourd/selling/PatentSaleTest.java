/*
 * Puts a patent up for sale by two routes and checks the toasts, the list the confirmation leads
 * to, and the expected price stored in the fake server's selling_patents. The new flow starts from
 * a patent found by the home query and submits NewPatentSaleExamineActivity. The old flow searches
 * from my store, adds the patent to my patents, opens it there and submits
 * PatentSaleExamineActivity. Both forms need an expected price and a certificate picture, which
 * pickPicture supplies from the album.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallMyPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SaleExamineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Put my patent up for sale, in the new flow (a patent's detail screen) and the old one
 * (the detail screen of a patent added to my patents), and get the confirmation.
 */
public class PatentSaleTest extends SellingTestBase {

    @Test
    public void newFlowPutsThePatentUpAndShowsItInMyList() throws Exception {
        logInSeller();
        // 首页 → 查询 → 专利: a patent found by its applicant.
        PatentDetailActivity detail = found(R.id.tv_patent, "赣州新锂资源科技有限公司");
        click(detail, R.id.tv_sell);
        NewPatentSaleExamineActivity sale = (NewPatentSaleExamineActivity) follow(detail);

        // The new form checks the price before the certificate picture, one toast per tap.
        click(sale, R.id.tv_submit);
        assertEquals("期望价格不能为空", lastToast());
        type(sale, R.id.et_expect_price, "16800");
        click(sale, R.id.tv_submit);
        assertEquals("专利注册证不能为空", lastToast());

        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        // The progress toast shows as soon as the form passes its checks; the success toast
        // follows once the form finishes.
        assertEquals("上架中，请稍后...", lastToast());
        waitUntil(sale::isFinishing);
        assertEquals("提交成功", lastToast());

        PatentSellActivity list = (PatentSellActivity) follow(sale);
        // My sale list now holds five patents, the one just put up first.
        waitUntil(() -> rows(list, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 5);
        assertEquals(Arrays.asList("一种锂云母提锂工艺", "一种车载手机支架", "智能音箱（圆柱形）",
                "基于深度学习的电路板缺陷检测方法", "一种可折叠的便携式太阳能充电板"),
                rows(list, R.id.irv_sell, R.id.tv_trade_mark_name));
        // The typed "16800" is stored as the double 16800.0 in the record with the found patent's
        // number.
        assertEquals(16800.0, server.store().list("selling_patents").stream()
                .filter(p -> "CN201610234567.8".equals(p.get("patentNo"))).findFirst().get().get("expectPrice"));
    }

    @Test
    public void oldFlowPutsMyPatentUpAndConfirms() throws Exception {
        logInSeller();
        // 我的店铺 → 专利查询: a patent found by its applicant, added to my patents and opened there.
        MyMallActivity store = myStore();
        // The old flow starts at the patent search of my store rather than the home query.
        click(store, R.id.tv_search_patent);
        SearchPatent1Activity search = (SearchPatent1Activity) follow(store);
        type(search, R.id.et_search, "杭州童趣家居用品有限公司");
        click(search, R.id.tv_search);
        // The applicant search finds exactly one patent.
        waitUntil(() -> rows(search, R.id.irv_list, R.id.tv_invention_title).size() == 1);
        clickRow(search, R.id.irv_list, 0);
        PatentDetailActivity found = (PatentDetailActivity) follow(search);
        click(found, R.id.tv_add_to_mine);
        popup().findViewById(R.id.tv_confirm).performClick();
        // Adding to my patents waits on the server, so the test waits until the confirmation
        // screen has been started.
        waitUntil(() -> shadowOf(found).peekNextStartedActivity() != null);
        AddToMineSuccessActivity added = (AddToMineSuccessActivity) follow(found);
        click(added, R.id.tv_view);
        MyPatentListActivity mine = (MyPatentListActivity) follow(added);
        waitUntil(() -> rows(mine, R.id.irv_patent, R.id.tv_patent_name).equals(Collections.singletonList("一种可折叠儿童餐椅")));
        clickRow(mine, R.id.irv_patent, 0);
        MyPatentDetailActivity detail = (MyPatentDetailActivity) follow(mine);
        click(detail, R.id.tv_add_to_sale);
        PatentSaleExamineActivity sale = (PatentSaleExamineActivity) follow(detail);

        // Here the price is given up front, so the first tap already stops at the missing
        // certificate picture.
        type(sale, R.id.et_expect_price, "88000");
        click(sale, R.id.tv_submit);
        assertEquals("专利注册证不能为空", lastToast());
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        waitUntil(sale::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());
        // A successful submit closes the patent detail that opened the form as well as the form.
        assertTrue(detail.isFinishing());

        SaleExamineSuccessActivity success = (SaleExamineSuccessActivity) follow(sale);
        click(success, R.id.tv_view);
        PatentSellManageActivity manage = (PatentSellManageActivity) follow(success);
        // The sale management list shows four patents, the one just submitted first.
        waitUntil(() -> rows(manage, R.id.irv_mall, R.id.tv_patent_name).size() == 4);
        assertEquals(Arrays.asList("一种可折叠儿童餐椅", "智能音箱（圆柱形）", "基于深度学习的电路板缺陷检测方法",
                "一种可折叠的便携式太阳能充电板"), rows(manage, R.id.irv_mall, R.id.tv_patent_name));
        // Record 7110 holds the typed 88000 as a double.
        assertEquals(88000.0, record("selling_patents", 7110).get("expectPrice"));
        clickRow(manage, R.id.irv_mall, 0);
        MallMyPatentDetailActivity listed = (MallMyPatentDetailActivity) follow(manage);
        // The description is shown with a leading indent of eight spaces.
        assertEquals("        本实用新型公开了一种可折叠儿童餐椅，包括座椅、餐盘和可折叠的支架，支架经铰接件折叠后体积小，便于收纳与携带。",
                text(listed, R.id.tv_info));

        // The status tabs filter the list: 交易中.
        ((CommonTabLayout) manage.findViewById(R.id.ctl_tab_layout)).getChildAt(3).performClick();
        // Index 3 of the tab bar is that tab, and it leaves one patent.
        waitUntil(() -> rows(manage, R.id.irv_mall, R.id.tv_patent_name).equals(Collections.singletonList("智能音箱（圆柱形）")));
    }
}

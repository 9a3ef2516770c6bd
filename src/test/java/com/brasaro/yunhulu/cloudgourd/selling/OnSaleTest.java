/*
 * Opens a patent or a trademark through the home tab's query, waits for its detail to show the
 * on-sale entry, and takes that entry's buy choice to the screen listing it in the mall. The
 * patent test checks the rows' prices and which screen a row starts; the trademark test opens a
 * listing and reads its registration steps.
 */
package com.brasaro.yunhulu.cloudgourd.selling;

import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentSellDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentOnSaleActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkOnSaleActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The mall's listings of a patent or trademark that was looked up ("商城在售").
 */
public class OnSaleTest extends SellingTestBase {

    @Test
    public void listingsOfALookedUpPatent() throws Exception {
        logInSeller();
        PatentDetailActivity detail = found(R.id.tv_patent, "苏州云葫芦演示科技有限公司");
        // tv_on_sale turns visible only once the detail has loaded, so the tap waits for it.
        waitUntil(() -> detail.findViewById(R.id.tv_on_sale).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_on_sale);
        popup().findViewById(R.id.tv_buy).performClick();
        PatentOnSaleActivity onSale = (PatentOnSaleActivity) follow(detail);
        // Prices show with ¥ and no decimals.
        waitUntil(() -> rows(onSale, R.id.irv_patent, R.id.tv_price).equals(Arrays.asList("¥14500", "¥15800")));
        clickRow(onSale, R.id.irv_patent, 0);
        // Only the target of the started intent is checked; the sell detail screen itself is not
        // built.
        assertEquals(NewMallPatentSellDetailActivity.class.getName(), started(onSale).getComponent().getClassName());
    }

    @Test
    public void listingsOfALookedUpTrademark() throws Exception {
        logInSeller();
        // found opens the first row the trademark query finds for the name.
        TradeMarkDetailActivity detail = found(R.id.tv_trade, "葫芦娃");
        waitUntil(() -> detail.findViewById(R.id.tv_on_sale).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_on_sale);
        popup().findViewById(R.id.tv_buy).performClick();
        TradeMarkOnSaleActivity onSale = (TradeMarkOnSaleActivity) follow(detail);
        waitUntil(() -> rows(onSale, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_price).size() == 2);
        // The second of the two listings is opened.
        clickRow(onSale, R.id.irv_entrusted_purchase, 1);
        NewMallTMDetailActivity listing = (NewMallTMDetailActivity) follow(onSale);
        // The trademark's registration steps, by name, newest first and once though two sellers list it.
        waitUntil(() -> rows(listing, R.id.rv_application_procedure, R.id.tv_application_procedure).equals(Arrays.asList(
                "商标注册申请-注册证发文", "商标注册申请-初审公告", "商标注册申请-申请收文")));
    }
}

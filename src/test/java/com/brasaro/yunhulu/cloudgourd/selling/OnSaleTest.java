package com.brasaro.yunhulu.cloudgourd.selling;

import android.content.Intent;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeePatentBean;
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
 * Job 4: the mall's listings of a patent or trademark that was looked up ("商城在售").
 */
public class OnSaleTest extends SellingTestBase {

    @Test
    public void listingsOfALookedUpPatent() throws Exception {
        logInSeller();
        Intent intent = new Intent().putExtra("Bean", bean(AnnualFeePatentBean.DataBean.ListBean.class,
                "{id:7101,type:'A2',docNo:'ZL201820345671.2',inventionTitle:'一种可折叠的便携式太阳能充电板',"
                        + "applicationNum:'201820345671.2',applicationDate:'20180115',applicationName:'苏州云葫芦演示科技有限公司',"
                        + "inventor:'张明；李华',publicationNum:'CN100000101',publicationDate:'20190120',classificationIpcr:'H02J 7/35',"
                        + "agent:'苏州知行专利代理事务所',status:1,statusName:'有效',paragraphs:'一种可折叠的便携式太阳能充电板。',"
                        + "jh:'0.85',payYear:'2',reduceYear:'3'}"));
        PatentDetailActivity detail = launch(PatentDetailActivity.class, intent);
        waitUntil(() -> detail.findViewById(R.id.tv_on_sale).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_on_sale);
        popup().findViewById(R.id.tv_buy).performClick();
        PatentOnSaleActivity onSale = (PatentOnSaleActivity) follow(detail);
        waitUntil(() -> rows(onSale, R.id.irv_patent, R.id.tv_price).equals(Arrays.asList("¥14500", "¥15800")));
        clickRow(onSale, R.id.irv_patent, 0);
        assertEquals(NewMallPatentSellDetailActivity.class.getName(), started(onSale).getComponent().getClassName());
    }

    @Test
    public void listingsOfALookedUpTrademark() throws Exception {
        logInSeller();
        TradeMarkDetailActivity detail = found("葫芦娃");
        waitUntil(() -> detail.findViewById(R.id.tv_on_sale).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_on_sale);
        popup().findViewById(R.id.tv_buy).performClick();
        TradeMarkOnSaleActivity onSale = (TradeMarkOnSaleActivity) follow(detail);
        waitUntil(() -> rows(onSale, R.id.irv_entrusted_purchase, R.id.tv_trade_mark_price).size() == 2);
        clickRow(onSale, R.id.irv_entrusted_purchase, 1);
        NewMallTMDetailActivity listing = (NewMallTMDetailActivity) follow(onSale);
        // The trademark's registration steps, by name and once though two sellers list it.
        waitUntil(() -> rows(listing, R.id.rv_application_procedure, R.id.tv_application_procedure).equals(Arrays.asList(
                "商标注册申请-申请收文", "商标注册申请-初审公告", "商标注册申请-注册证发文")));
    }
}

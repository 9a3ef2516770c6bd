package com.brasaro.yunhulu.cloudgourd.selling;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyTradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SaleExamineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSaleExamineActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMSellManageActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Job 2: put my trademark up for sale, in the new flow (a trademark's detail screen) and the old
 * one (my trademark's detail screen), and get the confirmation.
 */
public class TradeMarkSaleTest extends SellingTestBase {

    @Test
    public void newFlowPutsTheTrademarkUpAndShowsItInMyList() throws Exception {
        logInSeller();
        // The trademark the user found with the trademark search, as the search hands it over.
        Intent intent = new Intent().putExtra("TradeMarkDetail", bean(SearchTradeMarkBean.DataBean.ListBean.class,
                "{id:7208,sbh:'23456788',groupType:'11',groupName:'灯具空调',showName:'光葫芦',tmch:'光葫芦',picUrl:'tm/23456788.jpg',"
                        + "sqdate:'20160810',csdate:'20170827',zcdate:'20170828',jzdate:'20270827',ggq:'1560',sblx:'1',"
                        + "sqr:'苏州云葫芦演示科技有限公司',address:'江苏省苏州市',dlzz:'苏州知行商标代理有限公司',"
                        + "smallClass:['灯','空气调节设备']}"));
        TradeMarkDetailActivity detail = launch(TradeMarkDetailActivity.class, intent);
        click(detail, R.id.tv_sell);
        NewTMSaleExamineActivity sale = (NewTMSaleExamineActivity) follow(detail);

        click(sale, R.id.tv_submit);
        assertEquals("期望价格不能为空", lastToast());
        type(sale, R.id.et_expect_price, "9800");
        click(sale, R.id.tv_submit);
        assertEquals("商标注册证不能为空", lastToast());
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        waitUntil(sale::isFinishing);

        TradeMarkSellActivity list = (TradeMarkSellActivity) follow(sale);
        waitUntil(() -> rows(list, R.id.irv_sell, R.id.tv_trade_mark_name).size() == 4);
        assertEquals(Arrays.asList("光葫芦", "智葫", "云小葫", "葫芦娃"), rows(list, R.id.irv_sell, R.id.tv_trade_mark_name));
    }

    @Test
    public void oldFlowPutsMyTrademarkUpAndConfirms() throws Exception {
        logInSeller();
        MyTradeMarkDetailActivity detail = launch(MyTradeMarkDetailActivity.class, new Intent().putExtra("Id", "7207"));
        waitUntil(() -> text(detail, R.id.tv_trade_mark_name).equals("云葫芦"));
        click(detail, R.id.tv_add_to_sale);
        TMSaleExamineActivity sale = (TMSaleExamineActivity) follow(detail);

        click(sale, R.id.tv_submit);
        assertEquals("期望价格不能为空", lastToast());
        type(sale, R.id.et_expect_price, "30000");
        pickPicture(sale, R.id.sdv_registration_certificate);
        click(sale, R.id.tv_submit);
        waitUntil(sale::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());

        SaleExamineSuccessActivity success = (SaleExamineSuccessActivity) follow(sale);
        click(success, R.id.tv_view);
        TMSellManageActivity manage = (TMSellManageActivity) follow(success);
        waitUntil(() -> rows(manage, R.id.irv_mall, R.id.tv_trade_mark_name).size() == 4);
        assertEquals(Arrays.asList("云葫芦", "智葫", "云小葫", "葫芦娃"), rows(manage, R.id.irv_mall, R.id.tv_trade_mark_name));
    }
}

package com.brasaro.yunhulu.cloudgourd.selling;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyMallActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentDemandDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyResponseDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleasePatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseTradeMarkTypeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TmMyDemandDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publish a patent and a trademark purchase request; review my purchase requests
 * and the requests I answered.
 */
public class MyDemandTest extends SellingTestBase {

    @Test
    public void publishAPatentRequestAndSeeItInMyRequests() throws Exception {
        // The seller's token goes into preferences before the first screen is launched, so the
        // screens' requests carry it.
        logInSeller();
        MyMallActivity store = launch(MyMallActivity.class);
        click(store, R.id.tv_entrusted_purchase);
        // The cast fails the test at once if the tap opened a screen other than the expected one.
        MallEntrustedPurchaseActivity entrusted = (MallEntrustedPurchaseActivity) follow(store);
        click(entrusted, R.id.iv_demand);
        popup().findViewById(R.id.tv_release_patent).performClick();
        ReleasePatentActivity release = (ReleasePatentActivity) follow(entrusted);
        // The screen fetches the dictionary id that a release is sent with.
        waitForReplies();

        // Each tap of release with a field still missing shows one toast for the first missing
        // field, in the order patent type, legal state, then condition, so the fields are filled
        // in that order between the taps.
        click(release, R.id.tv_release);
        assertEquals("请选择专利类型", lastToast());
        click(release, R.id.tv_patent_type_value);
        // Entry 2 of the type popup is the one that reads 发明专利 in the list row checked at the end.
        choose(2);
        click(release, R.id.tv_release);
        assertEquals("请选择法律状态", lastToast());
        click(release, R.id.tv_law_status_value);
        choose(0);
        click(release, R.id.tv_release);
        assertEquals("请输入求购条件", lastToast());
        click(release, R.id.tv_transfer_type_value);
        // Entry 1 of the transfer popup gives 全部转让, as the list row checks below.
        choose(1);
        type(release, R.id.et_industry, "新能源");
        type(release, R.id.et_condition, "求购锂电池回收方向的发明专利。");
        click(release, R.id.tv_release);
        // The form finishes once the release has gone through, so the toast and the stored record
        // are read only after waiting for that.
        waitUntil(release::isFinishing);
        assertEquals("发布成功", lastToast());
        // No budget was given, so the request goes out as 面议 (0).
        assertEquals(0L, server.store().list("selling_demands").get(8).get("price"));

        ReleaseSuccessActivity success = (ReleaseSuccessActivity) follow(release);
        click(success, R.id.tv_view);
        MyDemandActivity mine = (MyDemandActivity) follow(success);
        // My requests open on the trademark class with two rows; entry 1 of the class popup turns
        // to patent requests, which hold three rows with the new one first.
        waitUntil(() -> rows(mine, R.id.irv_demand, R.id.tv_content).size() == 2);
        click(mine, R.id.rl_classify);
        choose(1);
        waitUntil(() -> rows(mine, R.id.irv_demand, R.id.tv_content).size() == 3);
        assertEquals("专利需求需求：求购锂电池回收方向的发明专利。", rows(mine, R.id.irv_demand, R.id.tv_content).get(0));
        assertEquals("转让类型：全部转让", rows(mine, R.id.irv_demand, R.id.tv_transfer_type).get(0));
        assertEquals("专利类型：发明专利", rows(mine, R.id.irv_demand, R.id.tv_patent_type).get(0));
    }

    @Test
    public void publishATrademarkRequestPickingItsGoods() throws Exception {
        logInSeller();
        MyDemandActivity mine = launch(MyDemandActivity.class);
        click(mine, R.id.iv_demand);
        popup().findViewById(R.id.tv_release_trade_mark).performClick();
        ReleaseTradeMarkActivity release = (ReleaseTradeMarkActivity) follow(mine);
        click(release, R.id.tv_release);
        assertEquals("请选择商品/服务", lastToast());

        click(release, R.id.tv_product_value);
        // The request intent is taken before the picker is followed, because the picker's result
        // is handed back with it further down.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        ReleaseTradeMarkTypeActivity picker = (ReleaseTradeMarkTypeActivity) follow(release);
        // The first group, 全品类, is chosen at the start, with the goods of all 45 classes.
        RecyclerView goods = picker.findViewById(R.id.rv_trade_mark_list);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 45);
        // Six taps against a limit of five: the first five are kept and the sixth only gives the
        // toast, so the stored products are the first five classes.
        for (int i = 0; i < 6; i++) {
            clickItem(picker, i);
        }
        assertEquals("最多只能选择5项", lastToast());
        click(picker, R.id.btn_right_text);
        // Robolectric does not carry a result between activities here, so the picker's result code
        // and data are delivered to the form by hand.
        shadowOf(release).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With the whole first group picked, the first product line shows the group's name rather
        // than the class names.
        assertEquals("全品类", text(release, R.id.tv_product_value_1));

        click(release, R.id.tv_release);
        assertEquals("请输入商标求购条件", lastToast());
        type(release, R.id.et_condition, "求购第25类服装商标，两字中文。");
        type(release, R.id.et_budget, "20000");
        click(release, R.id.tv_release);
        waitUntil(release::isFinishing);
        // The picked classes are stored as one comma-separated string, in the order they were
        // tapped.
        assertEquals("01类化学原料,02类颜料油漆,03类日化用品,04类燃料油脂,05类医药",
                server.store().list("selling_demands").get(8).get("products"));
    }

    @Test
    public void reviewMyRequestsByClassAndState() throws Exception {
        logInSeller();
        // The request list opens from the row on the mall account page at position 0, showing the
        // trademark requests of every state.
        MyDemandActivity mine = (MyDemandActivity) openFromAccount(0, R.id.tv_purchase_manage_all);
        waitUntil(() -> rows(mine, R.id.irv_demand, R.id.tv_content).equals(
                Arrays.asList("商标需求：求购第43类餐饮服务商标。", "商标需求：求购第9类电子产品商标。")));
        click(mine, R.id.rl_status);
        // Entry 2 of the state popup leaves one of the two trademark requests.
        choose(2);
        waitUntil(() -> rows(mine, R.id.irv_demand, R.id.tv_content).equals(
                Collections.singletonList("商标需求：求购第9类电子产品商标。")));
        clickRow(mine, R.id.irv_demand, 0);
        TmMyDemandDetailActivity trademark = (TmMyDemandDetailActivity) follow(mine);
        // The detail of the 第9类 request shows its class as 09.
        assertEquals("商标分类：09", text(trademark, R.id.tv_classify));

        // The patent requests start from all states again.
        click(mine, R.id.rl_classify);
        choose(1);
        // Changing the class sets the state label back to 全部 before the patent rows arrive.
        assertEquals("全部", text(mine, R.id.tv_status));
        waitUntil(() -> rows(mine, R.id.irv_demand, R.id.tv_content).size() == 2);
        // The first patent row's tv_solve reads "1" and the second "0"; the first row's detail
        // shows the same "1".
        assertEquals(Arrays.asList("1", "0"), rows(mine, R.id.irv_demand, R.id.tv_solve));
        clickRow(mine, R.id.irv_demand, 0);
        MyPatentDemandDetailActivity patent = (MyPatentDemandDetailActivity) follow(mine);
        assertEquals("专利类型：外观专利", text(patent, R.id.tv_patent_type));
        assertEquals("1", text(patent, R.id.tv_solve));
    }

    @Test
    public void reviewTheRequestsIAnswered() throws Exception {
        logInSeller();
        // The answered list opens from the row on the account page at position 1 and starts on one
        // trademark request.
        MyResponseDemandActivity answered = (MyResponseDemandActivity) openFromAccount(1, R.id.tv_my_response);
        waitUntil(() -> rows(answered, R.id.irv_demand, R.id.tv_content).equals(
                Collections.singletonList("商标需求：求购第30类茶叶、糖果商标，最好带中文。")));
        click(answered, R.id.rl_type);
        choose(1);
        waitUntil(() -> rows(answered, R.id.irv_demand, R.id.tv_content).equals(
                Collections.singletonList("商标需求：求购第25类服装鞋帽商标，名称简洁好记。")));
        click(answered, R.id.rl_classify);
        // Turning to the patent class shows two answered patent requests, and entry 1 of the state
        // popup then keeps one.
        choose(1);
        waitUntil(() -> rows(answered, R.id.irv_demand, R.id.tv_content).size() == 2);
        assertEquals("专利类型：发明专利", rows(answered, R.id.irv_demand, R.id.tv_patent_type).get(0));
        click(answered, R.id.rl_status);
        choose(1);
        waitUntil(() -> rows(answered, R.id.irv_demand, R.id.tv_content).equals(
                Collections.singletonList("专利需求需求：求购新能源汽车电池管理相关的发明专利，用于申报高新技术企业。")));
    }

    /** Taps the goods item at position in the picker's list, as it is laid out on screen. */
    private void clickItem(ReleaseTradeMarkTypeActivity picker, int position) throws Exception {
        RecyclerView list = picker.findViewById(R.id.rv_trade_mark_list);
        // Unlike clickRow, only a row the list has laid out can be tapped, so position has to be
        // among the rows placed on screen.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_trade_mark_list_layout).performClick();
        // Idling the main looper runs what the tap posted, such as the toast, before the next step
        // reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}

package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeePatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import stubs.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3 and 5: search patents, look at one with its standard annual fees, add it to my patents,
 * ask for a claim record (认领) and ask an adviser to buy it.
 */
public class PatentSearchTest extends AnnualFeeTestBase {

    /** The results for the text, searched from the patent search screen. */
    private AnnualFeePatentListActivity search(String text) throws Exception {
        start();
        SearchPatentActivity search = launch(SearchPatentActivity.class);
        type(search, R.id.et_search, text);
        click(search, R.id.tv_search);
        AnnualFeePatentListActivity results = open(search, AnnualFeePatentListActivity.class);
        waitUntil(() -> rows(results.findViewById(R.id.irv_list)) > 0);
        return results;
    }

    private PatentDetailActivity detail(AnnualFeePatentListActivity results, int row) throws Exception {
        tapRow(results, R.id.irv_list, row, R.id.rl_layout);
        PatentDetailActivity detail = open(results, PatentDetailActivity.class);
        waitUntil(() -> rows(detail.findViewById(R.id.rv_annual_fee)) > 0);
        return detail;
    }


    @Test
    public void searchesOpensAPatentWithItsFeesAndAddsItToMyPatents() throws Exception {
        AnnualFeePatentListActivity results = search("苏州");
        RecyclerView list = results.findViewById(R.id.irv_list);
        assertEquals(8, rows(list));
        assertEquals("已为您找到8个结果", text(results, R.id.tv_search_quantity));
        assertEquals("一种云端同步的智能门锁", textIn(row(list, 5), R.id.tv_invention_title));
        assertEquals("专利号：CN211234567U", textIn(row(list, 5), R.id.tv_patent_number));

        PatentDetailActivity detail = detail(results, 5);
        assertEquals("申请号：    202020334455.2", text(detail, R.id.tv_application_number));
        assertEquals("申请日：    2020-03-10", text(detail, R.id.tv_application_date));
        assertEquals("有效", text(detail, R.id.tv_status));
        assertEquals("E05B47/00", text(detail, R.id.tv_ipcr_value));
        // 实用新型 with an 85% reduction for the first six years: 600 × 0.15, ..., 1200 from year 7.
        RecyclerView fees = detail.findViewById(R.id.rv_annual_fee);
        assertEquals(10, rows(fees));
        assertEquals("第1年", textIn(row(fees, 0), R.id.tv_pay_year));
        assertEquals("¥90", textIn(row(fees, 0), R.id.tv_pay_value));
        assertEquals("2020-03-10", textIn(row(fees, 0), R.id.tv_end_year));
        assertEquals("未缴", textIn(row(fees, 0), R.id.tv_pay_status));
        assertEquals("¥180", textIn(row(fees, 5), R.id.tv_pay_value));
        assertEquals("¥1200", textIn(row(fees, 6), R.id.tv_pay_value));
        assertEquals("¥2000", textIn(row(fees, 9), R.id.tv_pay_value));
        click(detail, R.id.iv_open);
        assertEquals(2, rows(fees));

        click(detail, R.id.tv_add_to_mine);
        View confirm = popup();
        assertEquals("确认加入我的专利？", textIn(confirm, R.id.tv_title));
        clickIn(confirm, R.id.tv_confirm);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("添加成功", lastToast());
        AddToMineSuccessActivity added = open(detail, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        assertTrue(detail.isFinishing());
        MyPatentListActivity mine = open(added, MyPatentListActivity.class);
        RecyclerView minePatents = mine.findViewById(R.id.irv_patent);
        waitUntil(() -> rows(minePatents) == 4);
        assertEquals("一种云端同步的智能门锁", textIn(row(minePatents, 3), R.id.tv_patent_name));
    }

    @Test
    public void addsFromTheResultsAndKeepsTheSearchHistory() throws Exception {
        AnnualFeePatentListActivity results = search("苏州");
        RecyclerView list = results.findViewById(R.id.irv_list);
        int before = myPatentNames().size();

        tapRow(list, 2, R.id.tv_add_to_mine);                  // 智能音箱（圆柱形）
        waitUntil(() -> myPatentNames().size() == before + 1);
        assertEquals("智能音箱（圆柱形）", myPatentNames().get(before));
        waitUntil(() -> shadowOf(results).peekNextStartedActivity() != null);
        AddToMineSuccessActivity added = open(results, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        assertEquals(MyPatentListActivity.class.getName(), started(added).getComponent().getClassName());

        // The same patent again is not added twice.
        tapRow(list, 2, R.id.tv_add_to_mine);
        waitUntil(() -> "该专利已在您的专利管理中".equals(lastToast()));
        assertEquals(before + 1, myPatentNames().size());

        // An empty search is refused; another search is kept in the patent search history, which
        // the search screen shows.
        type(results, R.id.et_search, "");
        click(results, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        type(results, R.id.et_search, "门锁");
        click(results, R.id.tv_search);
        assertFalse(results.findViewById(R.id.tv_search).isClickable());
        waitUntil(() -> rows(list) == 1);
        List<String> history = new ArrayList<>();
        for (RecentSearchBean entry : (List<RecentSearchBean>) ACache.get(results).getAsObject("SearchPatent")) {
            history.add(entry.getSearchContent());
        }
        assertEquals("[苏州, 门锁]", history.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(results.findViewById(R.id.tv_search).isClickable());
    }

    @Test
    public void asksForAClaimRecordAndAnAdviserToBuy() throws Exception {
        PatentDetailActivity detail = detail(search("苏州"), 0);

        click(detail, R.id.tv_buy);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        View sent = popup();
        assertEquals("请求已发送成功", textIn(sent, R.id.tv_send_status));
        assertEquals("顾问稍后联系您", textIn(sent, R.id.tv_send_remind));
        clickIn(sent, R.id.tv_reduce_button);
        // The same patent a second time: the server refuses and the popup says why.
        click(detail, R.id.tv_buy);
        waitUntil(() -> popup().findViewById(R.id.tv_send_status) != null);
        View refused = popup();
        assertEquals("发送失败", textIn(refused, R.id.tv_send_status));
        assertEquals("您已提交过委托购买，顾问会尽快联系您", textIn(refused, R.id.tv_send_remind));
        assertEquals("取消", textIn(refused, R.id.tv_reduce_button));
        clickIn(refused, R.id.tv_reduce_button);

        click(detail, R.id.tv_claim);
        waitUntil(detail::isFinishing);
        open(detail, ManageReleaseSuccessActivity.class);
        Map<String, Object> record = Store.where(server.store().list("annualfee_requests"), "kind", "depthQuery").get(0);
        assertEquals("专利详情认领", record.get("name"));
        assertEquals("苏州云智科技有限公司(CN108765432B)", record.get("value"));
    }

    @Test
    public void theDetailNeedsALogIn() throws Exception {
        AnnualFeePatentListActivity results = search("苏州");
        PreferencesUtils.put("token", "");
        tapRow(results, R.id.irv_list, 0, R.id.rl_layout);
        PatentDetailActivity detail = open(results, PatentDetailActivity.class);
        assertTrue(detail.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
    }
}

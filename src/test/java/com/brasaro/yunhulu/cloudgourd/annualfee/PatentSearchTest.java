/*
 * Checks the patent search path against the stub server, where each test searches one fixed
 * applicant and opens one found patent's detail. One test reads the detail's fields and its
 * standard fee table, then adds the patent to my patents. Another sends a buy request twice and
 * then a claim request. The last clears the login token to show that the detail sends the user to
 * log in.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddToMineSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ManageReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyPatentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import stubs.server.Store;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search patents from the home tab's 查询, look at one with its standard annual
 * fees, add it to my patents, ask for a claim record (认领) and ask an adviser to buy it.
 */
public class PatentSearchTest extends AnnualFeeTestBase {

    /**
     * Applicant whose patents the stub search returns; the patent titles opened below are among
     * them.
     */
    private static final String APPLICANT = "苏州云智科技有限公司";

    @Test
    public void opensAFoundPatentWithItsFeesAndAddsItToMyPatents() throws Exception {
        PatentDetailActivity detail = patentDetail(foundPatents(APPLICANT), "一种云端同步的智能门锁");
        assertEquals("申请号：    202020334455.2", text(detail, R.id.tv_application_number));
        assertEquals("申请日：    2020-03-10", text(detail, R.id.tv_application_date));
        assertEquals("有效", text(detail, R.id.tv_status));
        assertEquals("E05B47/00", text(detail, R.id.tv_ipcr_value));
        // 实用新型 with an 85% reduction for the first six years: 600 × 0.15, ..., 1200 from year 7.
        RecyclerView fees = detail.findViewById(R.id.rv_annual_fee);
        // Ten fee years are listed at first, and tapping iv_open folds them to two.
        assertEquals(10, rows(fees));
        assertEquals("第1年", textIn(row(fees, 0), R.id.tv_pay_year));
        assertEquals("¥90", textIn(row(fees, 0), R.id.tv_pay_value));
        assertEquals("2020-03-10", textIn(row(fees, 0), R.id.tv_end_year));
        assertEquals("未缴", textIn(row(fees, 0), R.id.tv_pay_status));
        // Year 6's ¥180 is 1200 × 0.15, the last reduced year, before the full ¥1200 of row 6.
        assertEquals("¥180", textIn(row(fees, 5), R.id.tv_pay_value));
        assertEquals("¥1200", textIn(row(fees, 6), R.id.tv_pay_value));
        assertEquals("¥2000", textIn(row(fees, 9), R.id.tv_pay_value));
        click(detail, R.id.iv_open);
        assertEquals(2, rows(fees));

        click(detail, R.id.tv_add_to_mine);
        View confirm = popup();
        assertEquals("确认加入我的专利？", textIn(confirm, R.id.tv_title));
        clickIn(confirm, R.id.tv_confirm);
        // The add reply is asynchronous, so the success screen is opened only after the detail has
        // started it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("添加成功", lastToast());
        AddToMineSuccessActivity added = open(detail, AddToMineSuccessActivity.class);
        click(added, R.id.tv_view);
        assertTrue(detail.isFinishing());
        MyPatentListActivity mine = open(added, MyPatentListActivity.class);
        RecyclerView minePatents = mine.findViewById(R.id.irv_patent);
        waitUntil(() -> rows(minePatents) == 4);
        // The added patent appears last, in row 3 of the four.
        assertEquals("一种云端同步的智能门锁", textIn(row(minePatents, 3), R.id.tv_patent_name));
    }

    @Test
    public void asksForAClaimRecordAndAnAdviserToBuy() throws Exception {
        PatentDetailActivity detail = patentDetail(foundPatents(APPLICANT), "一种基于深度学习的图像识别方法");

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
        // Claiming finishes the detail and starts the release-success screen.
        waitUntil(detail::isFinishing);
        open(detail, ManageReleaseSuccessActivity.class);
        // The claim is stored as a depthQuery request whose value is the applicant followed by the
        // patent's number in brackets.
        Map<String, Object> record = Store.where(server.store().list("annualfee_requests"), "kind", "depthQuery").get(0);
        assertEquals("专利详情认领", record.get("name"));
        assertEquals("苏州云智科技有限公司(CN108765432B)", record.get("value"));
    }

    @Test
    public void theDetailNeedsALogIn() throws Exception {
        SearchPatent1Activity search = foundPatents(APPLICANT);
        // Clearing the token before the row tap makes the detail finish at once and start the
        // login screen.
        PreferencesUtils.put("token", "");
        tapRow(search, R.id.irv_list, 0, R.id.rl_layout);
        PatentDetailActivity detail = open(search, PatentDetailActivity.class);
        assertTrue(detail.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
    }
}

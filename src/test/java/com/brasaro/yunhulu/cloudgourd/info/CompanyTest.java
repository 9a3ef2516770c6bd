/*
 * Checks the enterprise query. The tests search companies, open a company screen whose
 * IRecyclerView header holds the company card, filter patents, switch to trademarks, claim, and
 * see the card's failure toast. openCompany launches that screen directly with a stored record,
 * converted by Gson into the bean the screen reads from its "Company" extra, so a test picks the
 * company kind by record id. The VIP test adds a VIP record to the store, reopens the company, and
 * drives the monitoring form through its validations to a stored monitoring and the one-monitoring
 * limit.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeCompanyBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentUnitActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchCompanyListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VipReleaseSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WriteClaimInfoActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 企业查询: a company's card with its patents and trademarks; patent monitoring for VIP users.
 */
public class CompanyTest extends InfoTestBase {

    @Test
    public void companyWithPatentsAndTrademarks() throws Exception {
        MainActivity main = startMain();
        tap(main, R.id.atv_home_query);
        QueryActivity query = (QueryActivity) follow(main);
        // The company search type is selected before the term is typed.
        tap(query, R.id.tv_company);
        type(query, R.id.et_content, "瑞禾");
        tap(query, R.id.atv_search);
        SearchCompanyListActivity companies = (SearchCompanyListActivity) follow(query);
        IRecyclerView list = companies.findViewById(R.id.irv_list);
        waitFor(() -> rows(list) == 2);
        assertEquals("已为您找到2个结果", text(companies, R.id.tv_search_quantity));
        assertEquals("未认领", text(row(list, 0), R.id.tv_status));
        assertEquals("法定代表人：王建国", text(row(list, 0), R.id.tv_legal_representative));

        tap(row(list, 0));
        PatentUnitActivity unit = (PatentUnitActivity) follow(companies);
        IRecyclerView portfolio = unit.findViewById(R.id.irv_patent_unit);
        // The card sits in the header container, and one header child plus four patent rows means
        // both the card and the list have loaded.
        waitFor(() -> portfolio.getHeaderContainer().getChildCount() == 1 && rows(portfolio) == 4);
        View card = portfolio.getHeaderContainer();
        assertEquals("苏州瑞禾智能科技有限公司", text(card, R.id.tv_title));
        assertEquals("统一社会信用代码：91320594MA1X2Y3Z4K", text(card, R.id.tv_sociology_credit));
        assertEquals("王建国", text(card, R.id.tv_legal_representative));
        assertEquals("未认领", text(card, R.id.tv_tag_1));
        assertEquals("认领", text(unit, R.id.tv_claim));

        // Inventions only.
        tap(card, R.id.tv_filter);
        // The filter popup offers four options, and option 1 keeps the inventions, two of the four
        // patents.
        RecyclerView options = popup().findViewById(R.id.rv_patent_unit_filter);
        assertEquals(4, rows(options));
        tap(row(options, 1));
        waitFor(() -> rows(portfolio) == 2);
        assertEquals("发明专利", text(card, R.id.tv_filter));

        // The trademarks, all of them again, then the international ones.
        ViewGroup tabs = card.findViewById(R.id.ctl_tab_layout);
        // Tab 1 switches to trademarks, which resets the filter label to all and loads three
        // trademarks.
        tap(tabs.getChildAt(1));
        waitFor(() -> rows(portfolio) == 3);
        assertEquals("全部", text(card, R.id.tv_filter));
        // The trademark charts take the place of the patent ones.
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.rl_pie)).getChildCount());
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.rl_line)).getChildCount());
        tap(card, R.id.tv_filter);
        // The same popup list now filters trademarks, and option 1 leaves a single trademark.
        tap(row((RecyclerView) popup().findViewById(R.id.rv_patent_unit_filter), 1));
        waitFor(() -> rows(portfolio) == 1);
        assertEquals("RUIHE", text(row(portfolio, 0), R.id.tv_trade_mark_name));
        tap(row(portfolio, 0));
        // started(unit) reads the intent the company screen started without opening that screen.
        assertEquals(TradeMarkDetailActivity.class.getName(), started(unit).getComponent().getClassName());

        tap(unit, R.id.tv_claim);
        assertEquals(WriteClaimInfoActivity.class.getName(), started(unit).getComponent().getClassName());

        // A card that fails to load says so.
        server.route(Constant.EnterpriseCard, req -> {
            throw new IllegalStateException("card service down");
        });
        // The result list still holds its rows, so tapping row 0 opens a new company screen whose
        // card request fails.
        tap(row(list, 0));
        follow(companies);
        waitForReplies();
        assertEquals("加载失败", lastToast());
    }

    /**
     * Launches the company screen for the record with this id in the store's info_companies list.
     * The record is serialised to JSON and read back as the bean put in the "Company" extra. The
     * method returns once the card header exists, without waiting for any particular number of
     * portfolio rows.
     */
    private PatentUnitActivity openCompany(int id) throws Exception {
        AnnualFeeCompanyBean.DataBean.ListBean company = new Gson().fromJson(new Gson().toJson(record("info_companies", id)),
                AnnualFeeCompanyBean.DataBean.ListBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Company", company);
        PatentUnitActivity unit = launch(PatentUnitActivity.class, new Intent().putExtras(bundle));
        IRecyclerView portfolio = unit.findViewById(R.id.irv_patent_unit);
        waitFor(() -> portfolio.getHeaderContainer().getChildCount() == 1 && rows(portfolio) >= 0);
        return unit;
    }

    /** The card by kind: firm, college, public institution; a missing credit code; a claimed firm. */
    @Test
    public void cardsOfTheThreeKinds() throws Exception {
        // The demo user is logged in before the company screens are opened.
        logInDemoUser();
        View firm = ((IRecyclerView) openCompany(2).findViewById(R.id.irv_patent_unit)).getHeaderContainer();
        // Record 2 has no credit code, which is shown as a dash, and carries the claimed tag.
        assertEquals("统一社会信用代码：-", text(firm, R.id.tv_sociology_credit));
        assertEquals("已认领", text(firm, R.id.tv_tag_1));
        assertTrue(firm.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);

        View college = ((IRecyclerView) openCompany(3).findViewById(R.id.irv_patent_unit)).getHeaderContainer();
        // For record 3 the second info block replaces the first, and an empty operating period
        // leaves only the label with its two spaces.
        assertTrue(college.findViewById(R.id.ll_info_2).getVisibility() == View.VISIBLE);
        assertTrue(college.findViewById(R.id.ll_info).getVisibility() == View.GONE);
        assertEquals("江苏省教育厅", text(college, R.id.tv_2));
        assertEquals("经营期限  ", text(college, R.id.tv_operating_period));

        View institution = ((IRecyclerView) openCompany(4).findViewById(R.id.irv_patent_unit)).getHeaderContainer();
        assertTrue(institution.findViewById(R.id.tv_tag_2).getVisibility() == View.VISIBLE);
        // For record 4 the second tag is visible and the period reads from the start date to the
        // end date.
        assertEquals("经营期限  2018-12-01至2028-11-30", text(institution, R.id.tv_operating_period));
        assertTrue(institution.findViewById(R.id.ll_info_2).getVisibility() == View.GONE);
    }

    @Test
    public void patentMonitoringForVipUsers() throws Exception {
        String token = logInDemoUser();
        PatentUnitActivity unit = openCompany(1);
        tap(unit, R.id.tv_vip_monitor);
        // Without a VIP record, tapping monitor shows the VIP-only popup.
        assertEquals("该服务属于VIP专享服务", text(popup(), R.id.tv_1));

        // The VIP record is keyed by the demo user's id, and its monitorLimit of 1 is what the end
        // of the test relies on.
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("consumerId", demoUser().get("id"));
        vip.put("fullname", "演示用户");
        vip.put("company", "苏州瑞禾智能科技有限公司");
        vip.put("address", "江苏省苏州市");
        vip.put("monitorLimit", 1L);
        server.store().add("info_vips", vip);
        // A fresh screen is opened so that its VIP lookup finds the new record.
        PatentUnitActivity vipUnit = openCompany(1);
        // The VIP state comes in its own reply: a tap before it gets the not-VIP popup.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(vipUnit, "isVip"));
        tap(vipUnit, R.id.tv_vip_monitor);
        View form = popup();
        // The form content appears in the popup later, so the popup is fetched again once its
        // applicant field exists.
        waitFor(() -> popup().findViewById(R.id.et_applicant) != null);
        form = popup();
        assertEquals("苏州瑞禾智能科技有限公司", text(form, R.id.et_applicant));
        tap(form, R.id.tv_submit);
        // The monitoring name is checked first, and the applicant is prefilled with the company
        // name.
        assertEquals("请输入监控名称", lastToast());
        // The form stays with what was typed.
        assertTrue(form.isShown());
        ((EditText) form.findViewById(R.id.et_conditions_name)).setText("瑞禾专利");
        ((EditText) form.findViewById(R.id.et_applicant)).setText("");
        // With a name but no applicant, the form requires an applicant or an agency.
        tap(form, R.id.tv_submit);
        assertEquals("申请人或代理公司至少填写一个", lastToast());
        ((EditText) form.findViewById(R.id.et_applicant)).setText("苏州瑞禾智能科技有限公司");
        // Type row 3 is chosen, and it is stored as type_name A3.
        tap(row((RecyclerView) form.findViewById(R.id.rv_type), 3));
        tap(form, R.id.tv_submit);
        // The submission reaches the store asynchronously, so the test waits for the single
        // monitoring.
        waitFor(() -> server.store().list("info_monitorings").size() == 1);
        Map<String, Object> monitoring = server.store().list("info_monitorings").get(0);
        assertEquals("瑞禾专利", monitoring.get("name"));
        assertEquals("A3", monitoring.get("type_name"));
        // A successful submit opens the success screen and finishes the company screen.
        assertEquals(VipReleaseSuccessActivity.class.getName(), startedOnReply(vipUnit).getComponent().getClassName());
        assertTrue(vipUnit.isFinishing());

        // One monitoring is this VIP's limit.
        PatentUnitActivity again = openCompany(1);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(again, "isVip"));
        tap(again, R.id.tv_vip_monitor);
        // The limit popup's text arrives after the tap, so the test waits for its label.
        waitFor(() -> popup().findViewById(R.id.tv_1) != null);
        assertEquals("您的监控领域已达上限", text(popup(), R.id.tv_1));
    }
}

/*
 * Walks three search tools opened from the query screen's tools popup. They cover patent agencies
 * with their agents, patent agents by name and by certificate number, and trademark agencies by
 * partner and by region. Each test follows the intent chain from screen to screen and waits on row
 * counts, because data arrives asynchronously from the server. A search-type popup switches an
 * already open list screen to another query kind, so later searches reuse that screen and its list
 * instead of opening a new one.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AgentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AgentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAgencyDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAgencyListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentAgentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentAgentListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAgencyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAgencyDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAgencyListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Patent agencies, patent agents and trademark agencies, from the query's other search tools.
 */
public class AgencyTest extends InfoTestBase {

    @Test
    public void patentAgencyWithItsAgents() throws Exception {
        QueryActivity query = openTools();
        tap(popup(), R.id.ll_patent_agent);
        PatentAgencyActivity agencies = (PatentAgencyActivity) follow(query);
        RecyclerView partners = agencies.findViewById(R.id.rv_cooperative_patent_agent);
        // The default city lists two partner agencies.
        waitFor(() -> rows(partners) == 2);
        assertEquals("苏州市", text(agencies, R.id.tv_geographical_location));
        assertEquals("苏州创元专利代理事务所", text(row(partners, 0), R.id.tv_patent_agent_name));

        // Another city from the drawer.
        tap(agencies, R.id.tv_geographical_location);
        RecyclerView provinces = agencies.findViewById(R.id.rv_province);
        RecyclerView cities = agencies.findViewById(R.id.rv_city);
        // Both the province and city lists must be filled before a city is tapped, or row(cities,
        // 0) would have no view.
        waitFor(() -> rows(provinces) == 2 && rows(cities) == 2);
        tap(row(cities, 0));
        // Choosing a city reloads the partners for that city and updates the location label.
        waitFor(() -> rows(partners) == 1);
        assertEquals("南京市", text(agencies, R.id.tv_geographical_location));

        tap(agencies, R.id.tv_search);
        // An empty search is rejected with a toast and opens no screen, so the follow below
        // receives the intent from the second tap.
        assertEquals("请输入搜索内容", lastToast());
        type(agencies, R.id.et_search, "创元");
        tap(agencies, R.id.tv_search);
        PatentAgencyListActivity found = (PatentAgencyListActivity) follow(agencies);
        IRecyclerView list = found.findViewById(R.id.irv_patent_agency);
        waitFor(() -> rows(list) == 1);
        // The result-count label repeats the number of rows found.
        assertEquals("已为您找到1个结果", text(found, R.id.tv_search_quantity));

        tap(row(list, 0));
        PatentAgencyDetailActivity detail = (PatentAgencyDetailActivity) follow(found);
        RecyclerView agents = detail.findViewById(R.id.rv_agent_list);
        // The agent rows, the counts and the name are awaited together, because they can arrive in
        // separate replies.
        waitFor(() -> rows(agents) == 3 && "2".equals(text(detail, R.id.tv_appearance_authorization))
                && !text(detail, R.id.tv_patent_agency_name).isEmpty());
        assertEquals("苏州创元专利代理事务所", text(detail, R.id.tv_patent_agency_name));
        assertEquals("1", text(detail, R.id.tv_application_for_publication));
        assertEquals("2", text(detail, R.id.tv_authorization_announcement));
        assertEquals("2", text(detail, R.id.tv_practical_authorization));

        tap(detail, R.id.tv_agent_title);
        // The agents title opens the full agent list, titled with the agency name, which holds
        // four agents where the detail showed three.
        AgentListActivity all = (AgentListActivity) follow(detail);
        IRecyclerView allAgents = all.findViewById(R.id.irv_list);
        waitFor(() -> rows(allAgents) == 4);
        assertEquals("苏州创元专利代理事务所", text(all, R.id.tv_title));
        tap(row(allAgents, 0));
        AgentDetailActivity agent = (AgentDetailActivity) follow(all);
        // The agent's counts arrive after the screen opens, so the test waits for one of them
        // before reading the rest.
        waitFor(() -> "3".equals(text(agent, R.id.tv_fm)));
        assertEquals("周明", text(agent, R.id.tv_agent_name));
        assertEquals("1", text(agent, R.id.tv_sy));
        assertEquals("0", text(agent, R.id.tv_wg));

        // By institution code: the code comes back marked, and the detail strips it.
        tap(found, R.id.tv_search_type);
        // The popup switches the already open result screen to search by institution code, and the
        // new results replace the rows in list.
        tap(popup(), R.id.tv_institution_code);
        type(found, R.id.et_search, "3210");
        tap(found, R.id.tv_search);
        waitFor(() -> rows(list) == 2);
        tap(row(list, 0));
        PatentAgencyDetailActivity byCode = (PatentAgencyDetailActivity) follow(found);
        waitFor(() -> !text(byCode, R.id.tv_patent_agency_name).isEmpty());
        assertEquals("南京知行知识产权代理有限公司", text(byCode, R.id.tv_patent_agency_name));
        // The intent extra is compared after any tag markup is removed with a regex, leaving the
        // plain code.
        assertEquals("32102", byCode.getIntent().getStringExtra("InstitutionCode").replaceAll("<[^>]*>", ""));
    }

    @Test
    public void patentAgentByNameAndCertificate() throws Exception {
        QueryActivity query = openTools();
        tap(popup(), R.id.ll_search_patent_agent);
        SearchPatentAgentActivity entry = (SearchPatentAgentActivity) follow(query);
        RecyclerView partners = entry.findViewById(R.id.rv_cooperative_agent);
        // The entry screen shows four partner agents once loaded.
        waitFor(() -> rows(partners) == 4);

        type(entry, R.id.et_search, "周明");
        tap(entry, R.id.tv_search);
        SearchPatentAgentListActivity found = (SearchPatentAgentListActivity) follow(entry);
        IRecyclerView list = found.findViewById(R.id.irv_agent);
        // Two agents match the name, and the first row's name label shows the plain name.
        waitFor(() -> rows(list) == 2);
        assertEquals("周明", text(row(list, 0), R.id.tv_agent_name));
        tap(row(list, 0));
        AgentDetailActivity agent = (AgentDetailActivity) follow(found);
        // The counts are asked for the plain name, not the marked-up one.
        waitFor(() -> "3".equals(text(agent, R.id.tv_fm)));
        assertEquals("电子信息", text(agent, R.id.tv_academy));
        assertEquals("苏州创元专利代理事务所", text(agent, R.id.tv_in_organization));

        tap(found, R.id.tv_search_type);
        // Switching the open result screen to certificate-number search replaces the two rows with
        // the single match.
        tap(popup(), R.id.tv_certification_number);
        type(found, R.id.et_search, "3310302");
        tap(found, R.id.tv_search);
        waitFor(() -> rows(list) == 1);
        assertEquals("周明远", text(row(list, 0), R.id.tv_agent_name));
        tap(row(list, 0));
        AgentDetailActivity other = (AgentDetailActivity) follow(found);
        // The card number typed as the search term appears on the detail screen of the agent
        // found.
        assertEquals("3310302", text(other, R.id.tv_qualification_card_number));
        assertEquals("暂无", text(other, R.id.tv_profession));
    }

    @Test
    public void trademarkAgencies() throws Exception {
        QueryActivity query = openTools();
        tap(popup(), R.id.ll_trademark_agency);
        TradeMarkAgencyActivity agencies = (TradeMarkAgencyActivity) follow(query);
        RecyclerView partners = agencies.findViewById(R.id.rv_cooperative_institution);
        // Two partner institutions are listed, and tapping the first opens its detail.
        waitFor(() -> rows(partners) == 2);
        tap(row(partners, 0));
        TradeMarkAgencyDetailActivity detail = (TradeMarkAgencyDetailActivity) follow(agencies);
        // The detail counts arrive asynchronously, so the test waits for one count before reading
        // the others.
        waitFor(() -> "2".equals(text(detail, R.id.tv_registered_successfully)));
        assertEquals("苏州华知商标事务所有限公司", text(detail, R.id.tv_agency_name));
        assertEquals("1", text(detail, R.id.tv_new_application));
        assertEquals("1", text(detail, R.id.tv_first_trial_announcement));
        assertEquals("0512-65881234", text(detail, R.id.tv_contact_phone));

        tap(agencies, R.id.tv_search_type);
        // The region search type is picked on the entry screen before the term is typed.
        tap(popup(), R.id.tv_geographical_location);
        type(agencies, R.id.et_search, "杭州");
        tap(agencies, R.id.tv_search);
        TradeMarkAgencyListActivity found = (TradeMarkAgencyListActivity) follow(agencies);
        IRecyclerView list = found.findViewById(R.id.irv_trade_mark_agency);
        waitFor(() -> rows(list) == 1);
        // The list screen keeps the search type chosen on the entry screen, shown as its label.
        assertEquals("所在地区", text(found, R.id.tv_search_type));
        // The row shows the location as province and city joined by a dash.
        assertEquals("所在城市：浙江省-杭州市", text(row(list, 0), R.id.tv_city_location));
    }
}

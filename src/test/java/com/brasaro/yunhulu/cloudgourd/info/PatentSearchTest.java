/*
 * Runs one user's patent search from the Home tab's query box through SearchPatent1Activity: an
 * applicant search, applicant suggestions, a search by title, claiming a result into the user's
 * patents, opening its detail, asking for a deep query, and a number search with no match. The
 * steps share one screen and one list, and the search type picked in the popup stays until it is
 * changed, so their order matters. Each step waits on the list's rows or on the stub server's
 * stored records before checking.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.huanxin.ChatIntentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OperationSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 专利查询 from the Home tab's query: by applicant, title and number; claim one; ask for a deep query.
 */
public class PatentSearchTest extends InfoTestBase {

    @Test
    public void searchClaimAndDeepQuery() throws Exception {
        MainActivity main = startMain();
        tap(main, R.id.atv_home_query);
        QueryActivity query = (QueryActivity) follow(main);
        tap(query, R.id.tv_patent);
        type(query, R.id.et_content, "苏州瑞禾智能科技有限公司");
        tap(query, R.id.atv_search);
        SearchPatent1Activity search = (SearchPatent1Activity) follow(query);
        IRecyclerView list = search.findViewById(R.id.irv_list);
        // The applicant search from the query box arrives with 申请人 already set as the search type.
        waitFor(() -> rows(list) == 4);
        assertEquals("已为您找到4个结果", text(search, R.id.tv_search_quantity));
        assertEquals("申请人", text(search, R.id.tv_search_type));
        // One short page: the deep query is offered below it.
        assertTrue(shown(search, R.id.ll_bottom));

        // Clearing the box and searching is refused locally with a toast.
        type(search, R.id.et_search, "");
        tap(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());

        // Applicant names are suggested from four characters on.
        type(search, R.id.et_search, "苏州瑞禾");
        RecyclerView suggestions = search.findViewById(R.id.rv_search);
        waitFor(() -> rows(suggestions) == 2);
        assertEquals("苏州瑞禾新材料有限公司", text(row(suggestions, 1), R.id.tv_name));
        // The picked name is searched again: its reply sets a new adapter over the same four rows.
        Object shownRows = ReflectionHelpers.getField(search, "mAdapter");
        tap(row(suggestions, 0));
        // Done once the adapter object has been replaced, the four rows are back and the
        // suggestions are hidden. Comparing the adapter is what tells the new reply from the old
        // rows, which have the same count.
        waitFor(() -> ReflectionHelpers.getField(search, "mAdapter") != shownRows && rows(list) == 4 && !suggestions.isShown());

        // By title.
        tap(search, R.id.tv_search_type);
        // In the type popup, index 2 is 专利名称 (title) and index 1 is the number search used at the
        // end.
        RecyclerView types = popup().findViewById(R.id.rv_list);
        assertEquals(4, rows(types));
        tap(row(types, 2));
        assertEquals("专利名称", text(search, R.id.tv_search_type));
        type(search, R.id.et_search, "垃圾分类");
        tap(search, R.id.tv_search);
        waitFor(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("专利号：CN201711192166.4", text(row, R.id.tv_patent_number));
        assertEquals("申请日：2017-11-24", text(row, R.id.tv_application_date));
        assertEquals("有效", text(row, R.id.tv_status));

        tap(row.findViewById(R.id.tv_add_to_mine));
        // Claiming adds the patent to the user's list, which grows from three to four. The success
        // screen only starts on the reply.
        waitFor(() -> server.store().list("annualfee_my_patents").size() == 4);
        assertEquals(OperationSuccessActivity.class.getName(), startedOnReply(search).getComponent().getClassName());
        tap(row);
        assertEquals(PatentDetailActivity.class.getName(), started(search).getComponent().getClassName());

        // The deep query is stored in annualfee_requests with the current type's label as name and
        // the typed text as value; the customer-service entry then appears.
        tap(search, R.id.tv_depth_query_bottom);
        waitFor(() -> "提交成功，专员将尽快与您联系".equals(lastToast()));
        assertTrue(shown(search, R.id.rl_custom_service));
        Map<String, Object> deep = Store.where(server.store().list("annualfee_requests"), "kind", "depthQuery").get(0);
        assertEquals("专利名称", deep.get("name"));
        assertEquals("垃圾分类", deep.get("value"));
        tap(search, R.id.tv_custom_service);
        assertEquals(ChatIntentActivity.class.getName(), started(search).getComponent().getClassName());

        // By number: nothing found.
        tap(search, R.id.tv_search_type);
        tap(row((RecyclerView) popup().findViewById(R.id.rv_list), 1));
        // Picking the number type sets a sample number as the box's hint.
        assertEquals("201809145777.X", ((android.widget.EditText) search.findViewById(R.id.et_search)).getHint().toString());
        type(search, R.id.et_search, "209999999999.9");
        tap(search, R.id.tv_search);
        // No match shows the empty layout and a count of 0.
        waitFor(() -> shown(search, R.id.rl_null_layout));
        assertEquals("已为您找到0个结果", text(search, R.id.tv_search_quantity));
    }
}

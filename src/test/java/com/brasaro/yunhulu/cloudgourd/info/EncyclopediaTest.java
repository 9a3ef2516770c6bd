/*
 * Drives the encyclopedia screens end to end against the stub server. Each test reaches the
 * screens either through the main screen's second tab (openWiki) or by launching an activity with
 * extras. It waits for the server's replies to fill the lists, taps and types as a user would, and
 * then checks both what the screen shows and the records the server stored. Row counts come from
 * the InfoTestBase helpers, so an IRecyclerView's four frame rows are already left out, and every
 * tap lets the main looper settle. Record ids and list sizes rest on the store's seeded data.
 */
package com.brasaro.yunhulu.cloudgourd.info;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddEncyclopediasActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AddEncyclopediasSuccessActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EncyclopediasListActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 知产百科 from the Info tab: browse by category, read, like, related entries; search; contribute.
 */
public class EncyclopediaTest extends InfoTestBase {

    /**
     * Index 1 of the main tab bar is the tab with the encyclopedia entry. The wait is needed
     * because that view is only found once the tab's content has been laid out.
     */
    private EncyclopediasActivity openWiki() throws Exception {
        MainActivity main = startMain();
        openTab(main, 1);
        waitFor(() -> main.findViewById(R.id.tv_info_encyclopedias) != null);
        tap(main.findViewById(R.id.tv_info_encyclopedias));
        // follow returns the activity that the tap on the main screen started, cast to the screen
        // expected here.
        return (EncyclopediasActivity) follow(main);
    }

    @Test
    public void browseReadLikeAndRelated() throws Exception {
        EncyclopediasActivity wiki = openWiki();
        RecyclerView tabs = wiki.findViewById(R.id.rv_encyclopedias_title);
        IRecyclerView list = wiki.findViewById(R.id.irv_encyclopedias);
        // The entry list starts empty until the server replies, so counting before this wait would
        // see zero rows.
        waitFor(() -> rows(list) > 0);
        // Four category tabs, with 专利 first; its entries are the ones listed on opening.
        assertEquals(4, rows(tabs));
        assertEquals("专利", text(row(tabs, 0), R.id.tv_title));
        // The first category's entries, most read first.
        assertEquals(5, rows(list));
        assertEquals("发明专利与实用新型专利的区别", text(row(list, 0), R.id.tv_title));

        // Choosing the second tab reloads the list. Waiting for exactly four rows shows that the
        // new category's reply replaced the five patent rows rather than being appended to them.
        tap(row(tabs, 1));
        waitFor(() -> rows(list) == 4);
        assertEquals("商标注册需要多长时间", text(row(list, 0), R.id.tv_title));

        tap(row(list, 0));
        EncyclopediasDetailActivity detail = (EncyclopediasDetailActivity) follow(wiki);
        IRecyclerView related = detail.findViewById(R.id.irv_encyclopedias);
        // Three related rows come in the list, while the opened entry itself is drawn into the
        // header container, so its title, views and likes are read from the header and not from a
        // row.
        waitFor(() -> rows(related) == 3);
        View header = related.getHeaderContainer();
        assertEquals("商标注册需要多长时间", text(header, R.id.tv_title));
        // 1531 views and 44 likes are shown before the like below, which must add exactly one to
        // the stored count.
        assertEquals("1531", text(header, R.id.tv_view));
        assertEquals("44", text(header, R.id.tv_praise));

        // Liking raises record 6's stored likeNum from the 44 shown to 45 and adds one like row.
        // The wait polls the record because it only changes once the server's reply has been
        // handled.
        tap(detail, R.id.iv_approval);
        waitFor(() -> ((Number) record("info_baike", 6).get("likeNum")).intValue() == 45);
        assertEquals(1, server.store().list("info_baike_likes").size());

        // The related entries are the other trademark entries, most read first.
        assertEquals("商标续展的期限", text(row(related, 0), R.id.tv_title));
        // Tapping a related row opens another detail screen, whose Id extra is the related
        // record's id as a string, here 7.
        tap(row(related, 0));
        EncyclopediasDetailActivity next = (EncyclopediasDetailActivity) follow(detail);
        assertEquals("7", next.getIntent().getStringExtra("Id"));
    }

    /** Paging that ended in one category goes on in the next one chosen. */
    @Test
    public void morePagesAfterSwitchingCategory() throws Exception {
        // 专利 and 商标 get eleven entries each: a full page and one more.
        for (int i = 0; i < 13; i++) {
            // Indices 0 to 5 go to type 501 (six entries) and 6 to 12 go to 502 (seven entries).
            // Added to the seeded five and four, that makes eleven in each, and pviews falling
            // from 100 keeps their order fixed.
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("typeId", i < 6 ? 501L : 502L);
            entry.put("title", "补充条目" + i);
            entry.put("pviews", 100L - i);
            entry.put("likeNum", 0L);
            server.store().add("info_baike", entry);
        }
        EncyclopediasActivity wiki = openWiki();
        RecyclerView tabs = wiki.findViewById(R.id.rv_encyclopedias_title);
        IRecyclerView list = wiki.findViewById(R.id.irv_encyclopedias);
        // A page holds ten rows. Scrolling far past the end triggers the load-more that fetches
        // the eleventh.
        waitFor(() -> rows(list) == 10);
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 11);

        // After switching, the list must start again from its first page: ten rows, then eleven
        // after the scroll, the same counts as in the first category.
        tap(row(tabs, 1));
        waitFor(() -> rows(list) == 10);
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 11);
    }

    @Test
    public void searchAndContribute() throws Exception {
        EncyclopediasActivity wiki = openWiki();
        IRecyclerView list = wiki.findViewById(R.id.irv_encyclopedias);
        waitFor(() -> rows(list) > 0);
        // An empty box only raises the toast, which is read straight after the tap with no wait
        // for the server.
        tap(wiki, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());

        // 年费 matches a single entry, and the result count line repeats that number.
        type(wiki, R.id.et_search, "年费");
        tap(wiki, R.id.tv_search);
        EncyclopediasListActivity found = (EncyclopediasListActivity) follow(wiki);
        IRecyclerView results = found.findViewById(R.id.irv_encyclopedias);
        waitFor(() -> rows(results) == 1);
        assertEquals("已为您找到1个结果", text(found, R.id.tv_search_quantity));
        assertEquals("专利年费的缴纳期限", text(row(results, 0), R.id.tv_title));

        // The add screen checks the name before the category, so each early submit fails on the
        // first field still missing.
        tap(found, R.id.tv_add);
        AddEncyclopediasActivity add = (AddEncyclopediasActivity) follow(found);
        tap(add, R.id.tv_submit);
        assertEquals("请填写内容名称", lastToast());
        type(add, R.id.et_name, "专利权的转让");
        type(add, R.id.et_content, "专利权转让应当订立书面合同，并向国务院专利行政部门登记。");
        tap(add, R.id.tv_submit);
        assertEquals("请选择内容分类", lastToast());
        // The categories come in their own reply and the popup lists what has arrived when it
        // opens; it opens once they have.
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(add, "mDictList").isEmpty());
        tap(add, R.id.tv_encyclopedias_id);
        RecyclerView types = popup().findViewById(R.id.rv_list);
        waitFor(() -> rows(types) == 4);
        // The first popup row is 专利. Picking it puts the name in the field and id 501 into the
        // submitted record.
        tap(row(types, 0));
        assertEquals("专利", text(add, R.id.tv_encyclopedias_id));
        tap(add, R.id.tv_submit);
        // The store holds twelve entries before the submit, so the new one is the thirteenth and
        // is read back by id 13. The success screen only starts on the server's reply, and the add
        // screen finishes itself.
        waitFor(() -> server.store().list("info_baike").size() == 13);
        assertEquals(AddEncyclopediasSuccessActivity.class.getName(), startedOnReply(add).getComponent().getClassName());
        assertTrue(add.isFinishing());
        Map<String, Object> entry = record("info_baike", 13);
        assertEquals("专利权的转让", entry.get("title"));
        assertEquals(501L, entry.get("typeId"));
    }

    /**
     * A search without results turns to related content of the category; a like needs a log-in
     * and an entry liked before shows the like done.
     */
    @Test
    public void relatedContentAndTheLike() throws Exception {
        // KeyWord finds nothing, so the list falls back to entries of TypeId 502, the trademark
        // category, and shows its four rows under the empty-result layout.
        Intent search = new Intent().putExtra("KeyWord", "区块链").putExtra("TypeId", "502").putExtra("Hot", "商标");
        EncyclopediasListActivity found = launch(EncyclopediasListActivity.class, search);
        IRecyclerView list = found.findViewById(R.id.irv_encyclopedias);
        waitFor(() -> rows(list) == 4);
        assertTrue(shown(found, R.id.rl_null_layout));
        assertEquals("查看相关内容", text(found, R.id.tv_search_quantity));
        assertEquals("商标注册需要多长时间", text(row(list, 0), R.id.tv_title));

        // Entry 1 has a banner, so its header shows the picture back icon; entry 2 further down
        // shows the plain back bar instead.
        EncyclopediasDetailActivity detail = launch(EncyclopediasDetailActivity.class, new Intent().putExtra("Id", "1"));
        waitFor(() -> !text(((IRecyclerView) detail.findViewById(R.id.irv_encyclopedias)).getHeaderContainer(), R.id.tv_title).isEmpty());
        // A banner: the back icon over it instead of the plain back bar.
        assertTrue(detail.findViewById(R.id.iv_picture_back).getVisibility() == View.VISIBLE);
        // Without a log-in, the like opens LoginActivity and sends nothing, leaving the like table
        // empty.
        tap(detail, R.id.iv_approval);
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        assertTrue(server.store().list("info_baike_likes").isEmpty());

        // A like row for entry 2 and the demo user is stored before the screen opens. Once the
        // reply arrives, the detail screen shows the like as done by disabling its icon.
        String token = logInDemoUser();
        Map<String, Object> like = new LinkedHashMap<>();
        like.put("baikeId", 2L);
        like.put("consumerId", demoUser().get("id"));
        server.store().add("info_baike_likes", like);
        EncyclopediasDetailActivity liked = launch(EncyclopediasDetailActivity.class, new Intent().putExtra("Id", "2"));
        waitFor(() -> !liked.findViewById(R.id.iv_approval).isEnabled());
        assertTrue(liked.findViewById(R.id.rl_back).getVisibility() == View.VISIBLE);
    }
}

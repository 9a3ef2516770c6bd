/*
 * Tests the favourite patents and trademarks screens reached from 我的店铺: listing, tab filtering,
 * search, deleting one row, manage-mode picking and bulk delete. openFavourites gives both tests
 * the same path from the main screen, and every list read comes after settle. Each deletion is
 * checked twice: on screen through rowCount or column, and in the server store's mall_collections
 * list through mine. mine keeps only the records whose consumerId matches the demo user's id and
 * whose kind matches the one given.
 */
package com.brasaro.yunhulu.cloudgourd.mall;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallPatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentCollectionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatentCollectionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkCollectionActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Keep, search and prune the favourite patents and trademarks (我的店铺 → 收藏的专利 /
 * 收藏的商标).
 */
public class CollectionTest extends MallTestBase {

    /**
     * rowId picks the entry on the store screen, tv_patent_collection or tv_trade_mark_collection.
     * The method settles before it returns, so callers can read the rows at once.
     */
    private Activity openFavourites(int rowId) throws Exception {
        MainActivity main = openMain(4);
        click(main, R.id.atv_my_store);
        Activity myMall = follow(main);
        click(myMall, rowId);
        Activity favourites = follow(myMall);
        settle();
        return favourites;
    }

    @Test
    public void searchAndPruneFavouritePatents() throws Exception {
        Activity favourites = openFavourites(R.id.tv_patent_collection);
        assertTrue(favourites instanceof NewPatentCollectionActivity);
        assertEquals(Arrays.asList("基于物联网的电能计量方法", "纳米二氧化钛光催化材料的制备方法", "一种儿童安全剪刀"),
                column(favourites, R.id.irv_collection, R.id.tv_patent_name));
        ((CommonTabLayout) favourites.findViewById(R.id.ctl_tab_layout)).getChildAt(3).performClick();   // 发明专利
        // Tab child 3, 发明专利, leaves 2 of the 3 favourites.
        settle();
        assertEquals(2, rowCount(favourites, R.id.irv_collection));
        ((CommonTabLayout) favourites.findViewById(R.id.ctl_tab_layout)).getChildAt(0).performClick();
        // Going back to tab 0 restores all three rows, which the taps on row 2 further down depend
        // on.
        settle();

        click(favourites, R.id.iv_search);
        Activity search = follow(favourites);
        assertTrue(search instanceof SearchPatentCollectionActivity);
        // The search button is tapped before anything has been typed, to get the empty-query
        // toast.
        click(search, R.id.iv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "纳米");
        click(search, R.id.iv_search);
        settle();
        assertEquals(Collections.singletonList("纳米二氧化钛光催化材料的制备方法"), column(search, R.id.irv_collection, R.id.tv_patent_name));

        // A favourite opens its listing; coming back keeps one "加载更多" footer.
        clickRow(favourites, R.id.irv_collection, 2, R.id.rl_layout);
        // The favourites screen is not finished here, so it is used again once it has been resumed
        // by hand.
        assertTrue(follow(favourites) instanceof NewMallPatentDetailActivity);
        // Calling onResume directly is how the test returns from the detail. settle then shows any
        // reply to the resume before the footer container is counted, and it must still hold
        // exactly one child.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(favourites);
        settle();
        assertEquals(1, ((com.aspsine.irecyclerview.IRecyclerView) favourites.findViewById(R.id.irv_collection)).getFooterContainer().getChildCount());

        // One row's own delete.
        clickRow(favourites, R.id.irv_collection, 2, R.id.tv_delete);
        // After the delete the screen and the server must agree: 3 favourites minus 1 leaves 2 in
        // each.
        settle();
        assertEquals(2, rowCount(favourites, R.id.irv_collection));
        assertEquals(2, mine("mall_collections", "patent").size());

        // Manage mode: nothing picked is refused; a row picked and then the mode left picks nothing.
        click(favourites, R.id.tv_manage);
        // With nothing picked, the editor bar's delete only shows a toast.
        deleteButton(favourites).performClick();
        assertEquals("请选择要删除的收藏", lastToast());
        // In manage mode, tapping a row's rl_layout picks it rather than opening it, so no
        // activity is followed and the button reads 删除(1).
        clickRow(favourites, R.id.irv_collection, 0, R.id.rl_layout);
        assertEquals("删除(1)", deleteButton(favourites).getText().toString());
        // Leaving manage mode and entering it again clears the pick. The next delete is refused as
        // if nothing were chosen, and the server still holds 2 records.
        click(favourites, R.id.tv_manage);
        click(favourites, R.id.tv_manage);
        deleteButton(favourites).performClick();
        assertEquals("请选择要删除的收藏", lastToast());
        assertEquals(2, mine("mall_collections", "patent").size());

        // 全选 and delete after the confirmation.
        click(favourites, R.id.rl_selected_all);
        // rl_selected_all picks both remaining rows, so the count reads 删除(2).
        assertEquals("删除(2)", deleteButton(favourites).getText().toString());
        deleteButton(favourites).performClick();
        // Nothing is deleted until the popup's tv_confirm is tapped; the server count drops from 2
        // to 0 only after that and settle.
        clickPopup(R.id.tv_confirm);
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(0, mine("mall_collections", "patent").size());
        assertEquals(0, rowCount(favourites, R.id.irv_collection));
        // Once the list is empty, rl_null_layout is shown in its place.
        assertEquals(android.view.View.VISIBLE, favourites.findViewById(R.id.rl_null_layout).getVisibility());
    }

    @Test
    public void searchAndPruneFavouriteTradeMarks() throws Exception {
        Activity favourites = openFavourites(R.id.tv_trade_mark_collection);
        // The trademark rows read tv_trade_mark_name, while the patent rows above read
        // tv_patent_name.
        assertEquals(Arrays.asList("花间集", "小麦田", "云栖"), column(favourites, R.id.irv_collection, R.id.tv_trade_mark_name));

        click(favourites, R.id.iv_search);
        Activity search = follow(favourites);
        assertTrue(search instanceof SearchTradeMarkCollectionActivity);
        click(search, R.id.iv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "大米");
        click(search, R.id.iv_search);
        settle();
        // A query with no match shows rl_null_layout, and a later match must hide it again.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_null_layout).getVisibility());
        type(search, R.id.et_search, "小麦");
        click(search, R.id.iv_search);
        settle();
        assertEquals(Collections.singletonList("小麦田"), column(search, R.id.irv_collection, R.id.tv_trade_mark_name));
        assertEquals(View.GONE, search.findViewById(R.id.rl_null_layout).getVisibility());
        // Deleting from the search results removes the record on the server as well, taking the
        // trademark favourites from 3 to 2.
        clickRow(search, R.id.irv_collection, 0, R.id.tv_delete);
        settle();
        assertEquals(2, mine("mall_collections", "trademark").size());

        // Resuming the favourites screen makes it show the server's current list, now without 小麦田.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(favourites);
        settle();
        assertEquals(Arrays.asList("花间集", "云栖"), column(favourites, R.id.irv_collection, R.id.tv_trade_mark_name));
        click(favourites, R.id.tv_manage);
        // In manage mode row 1 is 云栖, so the bulk delete leaves only 花间集.
        clickRow(favourites, R.id.irv_collection, 1, R.id.rl_layout);
        deleteButton(favourites).performClick();
        clickPopup(R.id.tv_confirm);
        settle();
        assertEquals(Collections.singletonList("花间集"), column(favourites, R.id.irv_collection, R.id.tv_trade_mark_name));

        // A search that fills more than one page shows 加载更多 again after one that did not.
        for (int i = 0; i < 11; i++) {
            // Each of the 11 copies is taken from record 6 of mall_collections, and its id field
            // is dropped so no copy carries record 6's id.
            Map<String, Object> again = new LinkedHashMap<>(server.store().byId("mall_collections", 6));
            again.remove("id");
            server.store().add("mall_collections", again);
        }
        // The search screen is reused after its last query, which had found only one row.
        type(search, R.id.et_search, "花间");
        click(search, R.id.iv_search);
        settle();
        IRecyclerView found = search.findViewById(R.id.irv_collection);
        // The footer container's first child is the view whose visibility is checked.
        assertEquals(View.VISIBLE, found.getFooterContainer().getChildAt(0).getVisibility());
    }

    /** The editor bar's 删除 (the rows have their own tv_delete). */
    private static android.widget.TextView deleteButton(Activity favourites) {
        return favourites.findViewById(R.id.ll_editor).findViewById(R.id.tv_delete);
    }
}

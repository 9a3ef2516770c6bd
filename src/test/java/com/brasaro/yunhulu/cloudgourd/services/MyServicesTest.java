/*
 * Exercises the favourites grid on the my-services screen. Edit mode reveals rv_my_service_edit,
 * and tiles are added from the category grids by their plus, removed by their minus and reordered
 * through the adapter's onMove; the result is read back from ACache after saving. add, remove and
 * tile find cells by their visible text, so they only see cells the RecyclerView has laid out.
 * From seven favourites, one add, one removal and four more adds reach the limit of 11.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.widget.dragRecyclerview.helper.MyItemTouchCallback;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Arrange the "my services" favourites: add from the categories, remove, drag, at most 11,
 * kept after 完成.
 */
public class MyServicesTest extends ServicesTestBase {

    @Test
    public void arrangeFavourites() throws Exception {
        MainActivity main = openServiceTab();
        tap(serviceTab(main), "全部");
        MyServiceActivity screen = (MyServiceActivity) follow(main);
        RecyclerView edit = screen.findViewById(R.id.rv_my_service_edit);
        assertEquals(View.GONE, edit.getVisibility());

        click(screen, R.id.tv_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Edit mode starts with seven favourites, in this order.
        assertEquals("[商标注册, 商标设计, 专利申请, 外观专利, 软件著作权, 高企认定, 国际商标]", names(edit));

        add(screen, R.id.rv_trade_mark, "异议复审");
        remove(edit, "外观专利");
        // A drag hands the move to the grid's adapter, as the touch helper does while dragging.
        ((MyItemTouchCallback.ItemTouchAdapter) edit.getAdapter()).onMove(0, 2);
        idle();
        // onMove(0, 2) takes 商标注册 from the first place to the third and shifts the next two up one
        // place. 外观专利 is gone, and 异议复审 is appended at the end.
        assertEquals("[商标设计, 专利申请, 商标注册, 软件著作权, 高企认定, 国际商标, 异议复审]", names(edit));

        add(screen, R.id.rv_patent, "评价报告");
        add(screen, R.id.rv_copyright_registration, "美术著作权");
        add(screen, R.id.rv_system_certification, "ISO9001");
        add(screen, R.id.rv_company_registry, "公司注册");
        // That fourth add makes 11 (7 + 4), so the limit toast shows while the add itself still
        // succeeds.
        assertEquals("最多添加11项", lastToast());
        // The categories leave edit mode at 11: a further tile cannot be added.
        assertEquals(View.GONE, tile(screen.findViewById(R.id.rv_signed), "签约宝").findViewById(R.id.rl_edit).getVisibility());

        click(screen, R.id.btn_right_text);
        assertEquals(View.GONE, edit.getVisibility());
        List<String> saved = new ArrayList<>();
        // After btn_right_text is clicked, the favourites are read from ACache under
        // MyService_360. The saved list is the 11 chosen services followed by the 全部 tile.
        for (MyServiceBean bean : (List<MyServiceBean>) ACache.get(screen).getAsObject("MyService_360")) {
            saved.add(bean.getServiceName());
        }
        assertEquals("[商标设计, 专利申请, 商标注册, 软件著作权, 高企认定, 国际商标, 异议复审, 评价报告, 美术著作权, ISO9001, 公司注册, 全部]",
                saved.toString());
    }

    /**
     * Clicks a category tile's plus and calls idle, then finds the tile again by name to check
     * that it shows as selected.
     */
    private void add(MyServiceActivity screen, int grid, String name) {
        View tile = tile(screen.findViewById(grid), name);
        tile.findViewById(R.id.iv_add).performClick();
        idle();
        assertEquals(View.VISIBLE, tile(screen.findViewById(grid), name).findViewById(R.id.iv_selected).getVisibility());
    }

    private void remove(RecyclerView edit, String name) {
        tile(edit, name).findViewById(R.id.iv_minus).performClick();
        idle();
    }

    /** The grid cell that shows this name. */
    private View tile(View grid, String name) {
        RecyclerView list = (RecyclerView) grid;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        // An assertNotNull on null always fails with the missing name, so the return is never
        // reached.
        assertNotNull("no tile " + name, null);
        return null;
    }

    /**
     * Collects the labels of the laid-out cells in child order and formats them as a list's
     * toString for comparison.
     */
    private String names(RecyclerView edit) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < edit.getChildCount(); i++) {
            names.add(text(edit.getChildAt(i), R.id.tv_service_name));
        }
        return names.toString();
    }
}

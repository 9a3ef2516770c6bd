/*
 * Checks paging in the signed-contract list and page saving on a contract's detail screen. The
 * first load holds ten rows, and scrolling to the end loads the remaining two. The detail of the
 * first row saves two pages, which the server records among its fetched pictures. rowText maps a
 * row index to an adapter position by skipping the two items that come before the rows.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignedContractDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignedContractListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The signed contracts, page by page, and saving a contract's pages to the gallery.
 */
public class SignedContractTest extends ContractsTestBase {

    @Test
    public void viewSignedContractsAndSaveTheirPages() throws Exception {
        logIn();
        QybActivity qyb = openQyb();
        click(qyb, R.id.tv_signed_contract);
        SignedContractListActivity list = (SignedContractListActivity) follow(qyb);
        IRecyclerView rv = list.findViewById(R.id.irv_contract);
        // The adapter count includes four items that are not rows, so subtracting four gives the
        // row count, which is ten after the first page.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() - 4 == 10);
        idle();
        assertEquals("合同名称：品牌咨询服务合同", rowText(rv, 0));

        // Twelve are signed: scrolling to the end brings the last two into the list.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() - 4 == 12);
        idle();
        // A second scroll brings the newly loaded rows into view, so row 11 (adapter position 13)
        // has a holder.
        rv.scrollBy(0, 100000);
        idle();
        assertEquals("合同名称：商标转让合同", rowText(rv, 11));

        rv.scrollToPosition(0);
        idle();
        // Adapter position 2 is row 0, the first signed contract, because two items come before
        // the rows.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        SignedContractDetailActivity detail = (SignedContractDetailActivity) follow(list);
        waitForPages(detail, 2);
        savePages(detail, 2);
        assertTrue(server.pictures().contains("img03.cloudservice.example/uploads/qyb/pact/16_1.png"));
        assertTrue(server.pictures().contains("img03.cloudservice.example/uploads/qyb/pact/16_2.png"));
    }

    /**
     * Reads a row's name text, label included. For example, row 11 is read from adapter position
     * 13. The row must be laid out, or the holder is null.
     */
    private String rowText(IRecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position + 2).itemView
                .findViewById(R.id.tv_contract_name)).getText().toString();
    }
}

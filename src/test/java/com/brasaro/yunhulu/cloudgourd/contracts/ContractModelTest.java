/*
 * Walks a logged-in user from the contracts home through the template list, a keyword search, one
 * template's detail and saving it to the account. It checks list texts, toasts and the store. The
 * IRecyclerView adapters are treated as holding four items besides the data rows, with the first
 * data row at position 2, so counts subtract 4 and positions add 2.
 */
package com.brasaro.yunhulu.cloudgourd.contracts;

import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractModelActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContractModelDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchContractModelActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The contract templates, a search among them, one template read and saved to the account.
 */
public class ContractModelTest extends ContractsTestBase {

    @Test
    public void searchReadAndSaveATemplate() throws Exception {
        logIn();
        QybActivity qyb = openQyb();
        click(qyb, R.id.tv_contract_model);
        ContractModelActivity models = (ContractModelActivity) follow(qyb);
        IRecyclerView all = models.findViewById(R.id.irv_contract_model);
        // Five templates in the full list.
        waitUntil(() -> all.getAdapter().getItemCount() - 4 == 5);

        click(models, R.id.btn_right_text);
        SearchContractModelActivity search = (SearchContractModelActivity) follow(models);
        // An empty search is refused with a toast before the keyword is typed.
        click(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", lastToast());
        type(search, R.id.et_search, "商标");
        click(search, R.id.tv_search);
        IRecyclerView found = search.findViewById(R.id.irv_contract_model);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() - 4 == 2);
        // Idling lets the found rows be bound before their view holders are read.
        idle();
        assertEquals("商标转让合同", rowTitle(found, 0));
        assertEquals("商标使用许可合同", rowTitle(found, 1));

        // Position 2 is the first data row, the template titled 商标转让合同.
        found.findViewHolderForAdapterPosition(2).itemView.performClick();
        ContractModelDetailActivity detail = (ContractModelDetailActivity) follow(search);
        waitUntil(() -> "商标转让合同".equals(text(detail, R.id.tv_title)));
        assertEquals("1.转让商标：商标名称及注册号\n2.转让费用：人民币（大写）\n", text(detail, R.id.tv_contract_content));
        assertTrue(text(detail, R.id.tv_contract_clause).startsWith("一、转让内容\n1.转让方同意将其注册商标转让给受让方。\n"));

        click(detail, R.id.tv_collect);
        // Saving asks for confirmation in a popup.
        clickInPopup(R.id.tv_confirm_collect);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("收藏成功！"));
        // usageCount is stored as the string "129" once the template is saved.
        assertEquals("129", server.store().byId("contracts_models", 1).get("usageCount"));
        assertEquals(1, server.store().list("contracts_collected").size());
    }

    private static String rowTitle(IRecyclerView rv, int position) {
        // Adds 2 to skip the adapter's leading items.
        return ((TextView) rv.findViewHolderForAdapterPosition(position + 2).itemView
                .findViewById(R.id.tv_contract_model)).getText().toString();
    }
}

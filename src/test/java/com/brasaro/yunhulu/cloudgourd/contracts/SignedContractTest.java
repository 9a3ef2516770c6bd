package com.brasaro.yunhulu.cloudgourd.contracts;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignedContractDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SignedContractListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import stubs.net.ApiRedirect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: the signed contracts, page by page, and saving a contract's pages to the gallery.
 */
public class SignedContractTest extends ContractsTestBase {

    /**
     * A one-pixel PNG, the picture the image host sends for every page.
     */
    private static final byte[] PAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void viewSignedContractsAndSaveTheirPages() throws Exception {
        logIn();
        QybActivity qyb = openQyb();
        click(qyb, R.id.tv_signed_contract);
        SignedContractListActivity list = (SignedContractListActivity) follow(qyb);
        IRecyclerView rv = list.findViewById(R.id.irv_contract);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() - 4 == 10);
        idle();
        assertEquals("合同名称：品牌咨询服务合同", rowText(rv, 0));

        // Twelve are signed: scrolling to the end brings the last two into the list.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() - 4 == 12);
        idle();
        rv.scrollBy(0, 100000);
        idle();
        assertEquals("合同名称：商标转让合同", rowText(rv, 11));

        rv.scrollToPosition(0);
        idle();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        SignedContractDetailActivity detail = (SignedContractDetailActivity) follow(list);
        ViewPager pages = detail.findViewById(R.id.view_pager);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);

        // The pages come from the image host, served here by a server of the test's own.
        List<String> fetched = Collections.synchronizedList(new ArrayList<>());
        MockWebServer images = new MockWebServer();
        images.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                fetched.add(request.getHeader(ApiRedirect.ORIGINAL_HOST) + request.getPath());
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PAGE));
            }
        });
        images.start();
        System.setProperty(ApiRedirect.PROPERTY, images.url("/").toString());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(detail, R.id.btn_right);
            waitUntil(() -> fetched.size() == 2 && "图片保存成功,请到相册查找".equals(lastToast()));
        } finally {
            System.setProperty(ApiRedirect.PROPERTY, server.url());
            images.shutdown();
        }
        Collections.sort(fetched);
        assertEquals("img03.cloudservice.example/uploads/qyb/pact/16_1.png", fetched.get(0));
        assertEquals("img03.cloudservice.example/uploads/qyb/pact/16_2.png", fetched.get(1));
    }

    private String rowText(IRecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position + 2).itemView
                .findViewById(R.id.tv_contract_name)).getText().toString();
    }
}

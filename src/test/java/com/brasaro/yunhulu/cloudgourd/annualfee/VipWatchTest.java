/*
 * Checks the two VIP watch forms opened from a found patent's detail screen: a competitor watch
 * keyed by applicant and a patent-field watch keyed by IPC. Each test makes the demo user a VIP,
 * waits for the detail's VIP flag, then taps a watch button, fills the popup and checks the toast
 * or the watch saved in the store. A retry taps the button again and waits for a popup other than
 * the last one, so its fields are read from a fresh form. The limit and not-VIP popups are checked
 * by the last test.
 */
package com.brasaro.yunhulu.cloudgourd.annualfee;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchPatent1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VipReleaseSuccessActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Setting up a VIP competitor watch and a patent-field watch from a found patent's
 * details (the demo user made a VIP with two watches of each kind).
 */
public class VipWatchTest extends AnnualFeeTestBase {

    /** The details of a patent of 苏州云智科技有限公司 with the IPC G06K 9/62. */
    private PatentDetailActivity detail() throws Exception {
        return patentDetail(foundPatents("苏州云智科技有限公司"), "一种基于深度学习的图像识别方法");
    }

    /** The detail once the VIP reply is in: a tap before it gets the not-VIP popup. */
    private PatentDetailActivity vipDetail() throws Exception {
        PatentDetailActivity detail = detail();
        // The flag is a private field read by reflection; waiting on it keeps the tap from running
        // before the VIP reply.
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(detail, "isVip"));
        return detail;
    }

    private List<Map<String, Object>> watches(String kind) {
        // The kind is the name of a store collection, such as "info_monitorings".
        return server.store().list(kind);
    }

    @Test
    public void setsUpACompetitorWatch() throws Exception {
        demoIsVip();
        PatentDetailActivity detail = vipDetail();
        click(detail, R.id.tv_vip_monitor);
        waitUntil(() -> popup().findViewById(R.id.et_applicant) != null);
        View form = popup();
        // The applicant field is prefilled from the patent.
        assertEquals("苏州云智科技有限公司", textIn(form, R.id.et_applicant));
        clickIn(form, R.id.tv_submit);
        // The watch name is checked first, before the applicant.
        assertEquals("请输入监控名称", lastToast());

        click(detail, R.id.tv_vip_monitor);
        waitUntil(() -> popup() != form && popup().findViewById(R.id.et_applicant) != null);
        View again = popup();
        typeIn(again, R.id.et_conditions_name, "云智竞品");
        typeIn(again, R.id.et_applicant, "");
        clickIn(again, R.id.tv_submit);
        // An empty applicant with no agent is refused, since one of the two is required.
        assertEquals("申请人或代理公司至少填写一个", lastToast());

        click(detail, R.id.tv_vip_monitor);
        waitUntil(() -> popup() != again && popup().findViewById(R.id.et_applicant) != null);
        View third = popup();
        typeIn(third, R.id.et_conditions_name, "云智竞品");
        // Row 3 of the type list is saved as type_name "A3".
        tapRow((RecyclerView) third.findViewById(R.id.rv_type), 3, R.id.tv_filter);     // 发明专利
        clickIn(third, R.id.tv_submit);
        // The detail screen finishes on success and then the success screen is opened.
        waitUntil(detail::isFinishing);
        VipReleaseSuccessActivity done = open(detail, VipReleaseSuccessActivity.class);
        assertEquals("监控设置成功", text(done, R.id.tv_success));
        Map<String, Object> watch = watches("info_monitorings").get(0);
        assertEquals("云智竞品", watch.get("name"));
        assertEquals("苏州云智科技有限公司", watch.get("applicant_name"));
        assertEquals("A3", watch.get("type_name"));
    }

    @Test
    public void setsUpAPatentFieldWatch() throws Exception {
        demoIsVip();
        PatentDetailActivity detail = vipDetail();
        click(detail, R.id.tv_vip_field);
        waitUntil(() -> popup().findViewById(R.id.tv_patent_field) != null);
        View form = popup();
        // The field is prefilled with the patent's IPC.
        assertEquals("G06K 9/62", textIn(form, R.id.et_patent_field));
        typeIn(form, R.id.et_conditions_name, "图像识别");
        typeIn(form, R.id.et_patent_field, "");
        clickIn(form, R.id.tv_submit);
        assertEquals("请输入监控领域", lastToast());

        click(detail, R.id.tv_vip_field);
        waitUntil(() -> popup() != form && popup().findViewById(R.id.tv_patent_field) != null);
        View again = popup();
        typeIn(again, R.id.et_conditions_name, "图像识别");
        clickIn(again, R.id.tv_submit);
        waitUntil(detail::isFinishing);
        open(detail, VipReleaseSuccessActivity.class);
        Map<String, Object> watch = watches("annualfee_ipcr_watches").get(0);
        assertEquals("G06K 9/62", watch.get("classification_ipcr"));
        // The type list is left untouched, so an empty type_name is saved.
        assertEquals("", watch.get("type_name"));                          // 不限
    }

    @Test
    public void aWatchNeedsAVipWithWatchesLeft() throws Exception {
        demoIsVip();
        // Two watches already: the limit popup instead of the form.
        for (int i = 0; i < 2; i++) {
            Map<String, Object> watch = new java.util.LinkedHashMap<>();
            watch.put("consumerId", demoUser().get("id"));
            watch.put("name", "已有监控" + i);
            // Two existing watches in the same collection reach the limit.
            server.store().add("info_monitorings", watch);
        }
        PatentDetailActivity detail = vipDetail();
        click(detail, R.id.tv_vip_monitor);
        waitUntil(() -> popup().findViewById(R.id.tv_1) != null);
        assertEquals("您的监控领域已达上限", textIn(popup(), R.id.tv_1));
        assertEquals("VIP再升级可享更多权限", textIn(popup(), R.id.tv_2));
        // The buy button is tapped to close the limit popup.
        clickIn(popup(), R.id.tv_buy);

        // Someone who is not a VIP gets the VIP popup at once.
        server.store().signUp("13900000000", "e14fcd72fc01736928c70c08a0328de5");
        // The search runs before the token is replaced, so only the detail below is opened under
        // the new user.
        SearchPatent1Activity search = foundPatents("苏州云智科技有限公司");
        PreferencesUtils.put("token", server.store().logIn("13900000000", "e14fcd72fc01736928c70c08a0328de5"));
        PatentDetailActivity other = patentDetail(search, "一种基于深度学习的图像识别方法");
        // Tapped without waiting for the VIP flag: a user who is not VIP gets the popup at once.
        click(other, R.id.tv_vip_field);
        View notVip = popup();
        assertEquals("该服务属于VIP专享服务", textIn(notVip, R.id.tv_1));
        assertEquals("如您需要请升级VIP", textIn(notVip, R.id.tv_2));
        // Neither popup path saves a watch.
        assertTrue(watches("annualfee_ipcr_watches").isEmpty());
    }
}

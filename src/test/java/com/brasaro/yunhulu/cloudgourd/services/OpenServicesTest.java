/*
 * Taps every service tile on the Service tab and on each category grid of my services, records
 * which screen each one starts, and compares the whole record with fixed tables. open turns a tap
 * into name=ScreenName, or name=- when nothing starts, and tileNames decides which tiles are
 * visited and in what order. table splits the expected strings into entries of the same form, so
 * the two lists line up entry for entry. The second test drags the first favourite and checks that
 * the minus at its new place removes it.
 */
package com.brasaro.yunhulu.cloudgourd.services;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyServiceEditAdapter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every service tile, on the Service tab and on "my services" (the tab's 全部 tile), opens
 * its screen. 商标变更 has no screen in the app, so its tile opens nothing.
 */
public class OpenServicesTest extends ServicesTestBase {

    /**
     * Space-separated tile=screen entries in the order the tiles appear. Here screen is the
     * started activity's simple name without Activity, and - means nothing started.
     */
    private static final String SERVICE_TAB = "民营企业认定=MinQiRenDing 徐知贷=XuZhiDai 苏科贷=SuKeDai 商标注册=TradeMarkRegister"
            + " 专利申请=PatentApplication 美术著作权=ArtCopyright 外观专利=PatentApplication2 商标变更=-"
            + " 商标续展=TradeMarkExtension 商标转让=TradeMarkAssignment 商标设计=TradeMarkDesign 专利评价报告=EvaluateReport"
            + " 专利变更=ProjectChange 专利转让=PatentAssignment 专利复审=PatentReview 高企认定=SeniorEnterpriseCognizance"
            + " 高品认定=SeniorQualityCognizance 知产贯标=IntellectualPropertyRight 市级项目=CityProject 省级项目=ProvinceProject"
            + " 商标侵权=TradeMarkInfringement 专利侵权=PatentInfringement ISO9001=ISO9001 ISO14001=ISO14001"
            + " OHSMS18001=OHSMS18001 ISO13485=ISO13485 IQNet=IQNet SA8000=SA8000 CCC产品认证=CCCCertification"
            + " CQC标志认证=CQCCertification 环保认证=EnvironmentalCertification 低碳认证与核查=LowCarbonCertification"
            + " 资源节约标志=ResourceConservationSign 签约宝=Qyb";

    /**
     * MY_SERVICE[i] lists the tiles of the grid GRIDS[i], so both arrays must keep the same length
     * and order.
     */
    private static final String[] MY_SERVICE = {
            "商标注册=TradeMarkRegister 国际商标=InternationalTM 异议复审=TradeMarkObjectionReview"
                    + " 异议申请=TradeMarkObjectionApplication 驳回复审=TradeMarkRejectReview 异议辩答=TradeMarkObjectionAnswer"
                    + " 商标续展=TradeMarkExtension 许可合同备案=TradeMarkLicenseContract 无效宣告=TradeMarkInvalidDeclare"
                    + " 商标撤销=TradeMarkRevoke 商标转让=TradeMarkAssignment 商标变更=- 补发商标证=ReissueTradeMarkCertificate"
                    + " 商标注销=TradeMarkCancellation 知名商标=WellKnownTradeMark 著名商标=FamousTradeMark"
                    + " 驰名商标=RenownedTradeMark 商标设计=TradeMarkDesign",
            "专利申请=PatentApplication 外观专利=PatentApplication2 国际专利=PCT 审查意见答复=ExamineReply"
                    + " 无效答辩=InvalidAnswer 无效宣告=InvalidDeclare 评价报告=EvaluateReport 权利恢复=RightRecovery"
                    + " 著录项目变更=ProjectChange 专利转让=PatentAssignment 许可合同备案=PatentLicenseContract"
                    + " 官费减免申请=OfficerReduction 专利复审=PatentReview",
            "软件著作权=SoftwareCopyright 商标版权=TradeMarkCopyright 美术著作权=ArtCopyright 文学著作权=LiteratureCopyright"
                    + " 影音著作权=VideoCopyright 汇编图册=AssemblyAlbum",
            "高企认定=SeniorEnterpriseCognizance 高品认定=SeniorQualityCognizance 知产贯标=IntellectualPropertyRight"
                    + " 市级项目=CityProject 省级项目=ProvinceProject",
            "法务会员=LawMember 商业纠纷=CommercialDisputes 商标侵权=TradeMarkInfringement 专利侵权=PatentInfringement",
            "ISO9001=ISO9001 ISO14001=ISO14001 OHSMS18001=OHSMS18001 ISO13485=ISO13485 IQNet=IQNet SA8000=SA8000",
            "CCC产品认证=CCCCertification CQC标志认证=CQCCertification 环保认证=EnvironmentalCertification"
                    + " 低碳认证与核查=LowCarbonCertification 资源节约标志=ResourceConservationSign",
            "会计代账=AccountingBill 股改代办=SharesBill",
            "公司注册=CompanyRegister 登记变更=RegistrationChange 公司注销=CompanyCancellation",
            "签约宝=Qyb 快捷支付=QuickPayment 年费对照表=AnnualFeeContrast 年费计算器=AnnualFeeCalculator1"
                    + " 技术交底书=TechnicalDisclosure"};

    private static final int[] GRIDS = {R.id.rv_trade_mark, R.id.rv_patent, R.id.rv_copyright_registration,
            R.id.rv_high_tech_project, R.id.rv_intellectual_property_law, R.id.rv_system_certification,
            R.id.rv_product_certification, R.id.rv_finance_bill, R.id.rv_company_registry, R.id.rv_signed};

    @Test
    public void everyTileOpensItsService() throws Exception {
        MainActivity main = openServiceTab();
        View tab = serviceTab(main);
        List<String> opened = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (String name : tileNames(tab)) {
            // The 全部 tile is skipped here and tapped afterwards to reach my services.
            if (!name.equals("全部")) {
                opened.add(name + "=" + open(main, tab, name));
            }
        }
        expected.addAll(table(SERVICE_TAB));

        tap(tab, "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        // Grids are walked in GRIDS order, and each one appends its own expected entries, which
        // keeps the two lists aligned.
        for (int i = 0; i < GRIDS.length; i++) {
            View grid = myService.findViewById(GRIDS[i]);
            for (String name : tileNames(grid)) {
                opened.add(name + "=" + open(myService, grid, name));
            }
            expected.addAll(table(MY_SERVICE[i]));
        }
        // Joining with newlines compares every tile at once, so a failure shows all the
        // mismatches, not only the first.
        assertEquals(String.join("\n", expected), String.join("\n", opened));
    }

    @Test
    public void aDraggedServiceIsTheOneItsMinusRemoves() throws Exception {
        MainActivity main = openServiceTab();
        tap(serviceTab(main), "全部");
        MyServiceActivity myService = (MyServiceActivity) follow(main);
        click(myService, R.id.tv_edit);
        RecyclerView grid = myService.findViewById(R.id.rv_my_service_edit);
        // 商标注册 dragged from the first place to the third, as the drag helper moves it.
        ((MyServiceEditAdapter) grid.getAdapter()).onMove(0, 2);
        idle();
        // Position 2 now holds 商标注册, so its minus must remove it while the other six keep their
        // shifted order.
        click(grid.findViewHolderForAdapterPosition(2).itemView, R.id.iv_minus);
        assertEquals(Arrays.asList("商标设计", "专利申请", "外观专利", "软件著作权", "高企认定", "国际商标"), tileNames(grid));
    }

    /** Taps the tile and starts the screen it opened; "-" when it opened none. */
    private String open(Activity from, View root, String name) {
        tap(root, name);
        // getNextStartedActivity also takes the intent off Robolectric's queue, so each tap's
        // check sees only its own start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return "-";
        }
        // The intent's class is launched, and the recorded name comes from the running screen,
        // which is finished before the next tile.
        Activity screen = launch(activityClass(intent), intent);
        String type = screen.getClass().getSimpleName();
        screen.finish();
        // Drops the 8-character Activity suffix, so TradeMarkRegisterActivity gives
        // TradeMarkRegister.
        return type.substring(0, type.length() - "Activity".length());
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private List<String> table(String entries) {
        List<String> list = new ArrayList<>();
        // Entries are split on single spaces, so a name may not contain a space; each entry stays
        // whole, such as 专利复审=PatentReview.
        for (String entry : entries.split(" ")) {
            list.add(entry);
        }
        return list;
    }

    /** The labels of the tiles under root, in order. */
    private List<String> tileNames(View root) {
        List<String> names = new ArrayList<>();
        for (TextView view : textViews(root)) {
            // Only shown tv_service_name labels count, so hidden tiles are neither tapped nor
            // expected.
            if (view.getId() == R.id.tv_service_name && view.isShown()) {
                names.add(view.getText().toString());
            }
        }
        return names;
    }
}

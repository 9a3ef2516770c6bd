/*
 * Maps an integer service id to one activity class and starts it with an explicit Intent. The
 * single static method works in two stages: a switch picks the target class, with cases grouped by
 * business area rather than numeric order, then a shared tail builds and fires the Intent. Several
 * ids fall through to the same screen, and an id without a case leaves through default before any
 * Intent exists. No state is kept between calls, and the caller is not told whether a screen
 * opened.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.Context;
import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.AccountingBillActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeCalculator1Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnnualFeeContrastActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ArtCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AssemblyAlbumActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CCCCertificationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CQCCertificationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CityProjectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CommercialDisputesActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompanyCancellationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CompanyRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EnvironmentalCertificationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EvaluateReportActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ExamineReplyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.FamousTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.IQNetActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ISO13485Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ISO14001Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ISO9001Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.IntellectualPropertyRightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InternationalTMActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvalidAnswerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InvalidDeclareActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LawMemberActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LiteratureCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LowCarbonCertificationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MinQiRenDingActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OHSMS18001Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OfficerReductionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PCTActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplication2Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentAssignmentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentInfringementActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentLicenseContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentReviewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ProjectChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ProvinceProjectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QuickPaymentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.RegistrationChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReissueTradeMarkCertificateActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.RenownedTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ResourceConservationSignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.RightRecoveryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SA8000Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SeniorEnterpriseCognizanceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SeniorQualityCognizanceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SharesBillActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SoftwareCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SuKeDaiActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TechnicalDisclosureActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkAssignmentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkCancellationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkExtensionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkInfringementActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkInvalidDeclareActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkLicenseContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkObjectionAnswerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkObjectionApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkObjectionReviewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRejectReviewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRevokeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VideoCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WellKnownTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.XuZhiDaiActivity;

/**
 * Opens the screen of a service id. The ids are those of ServiceHelper and MyServiceDataHelper
 * (the "all" tile carries 0), plus the dictionary ids that a reorder reads back from an order
 * (OrderCodeUtils / CustomerOrderCodeUtils), where a screen that offers two variants (e.g. 20/21)
 * is opened for either id. The screens pick their service themselves, so no extra is passed.
 */
public class IntentUtils {

    /**
     * Ids without a screen do nothing: 89 商标变更 has none.
     */
    public static void intent(Context context, int id) {
        // Left unassigned on purpose: every case assigns it and breaks, and default returns, so
        // Java's definite-assignment check proves it set at the Intent step. A new case that
        // forgets the assignment, or a default that falls through instead of returning, fails to
        // compile rather than opening a wrong screen.
        Class<?> target;
        // Case labels must be unique across the whole switch, not only within a section: reusing
        // an id already taken elsewhere, such as 3 in the patent block, is a compile error, so
        // check the full list before adding one.
        switch (id) {
            case 0:     //全部
                target = MyServiceActivity.class;
                break;
            //**********************商标******************************************
            case 1:     //商标注册
                // Trademark ids are not contiguous: 1 and 2 sit apart from the run 88 to 119, and
                // 94 to 96 and 110 to 115 match no case anywhere in the switch, so those ids reach
                // default and open nothing.
                target = TradeMarkRegisterActivity.class;
                break;
            case 2:     //国际商标
                target = InternationalTMActivity.class;
                break;
            // 90 to 93 and 97 to 103 each get a case here, while 88 sits just below them and joins
            // 93.
            case 90:    //许可合同备案
                target = TradeMarkLicenseContractActivity.class;
                break;
            case 91:    //补发商标证
                target = ReissueTradeMarkCertificateActivity.class;
                break;
            case 92:    //商标转让
                target = TradeMarkAssignmentActivity.class;
                break;
            // 88 has no statements of its own and falls through to the assignment under 93, so
            // both open the same screen; a break placed between them would leave target unassigned
            // on that path and stop the build.
            case 88:    //宽展期续展
            case 93:    //商标续展
                target = TradeMarkExtensionActivity.class;
                break;
            case 97:    //商标注销
                target = TradeMarkCancellationActivity.class;
                break;
            case 98:    //商标撤销
                target = TradeMarkRevokeActivity.class;
                break;
            case 99:    //驳回复审
                target = TradeMarkRejectReviewActivity.class;
                break;
            case 100:   //异议复审
                target = TradeMarkObjectionReviewActivity.class;
                break;
            case 101:   //异议辩答
                target = TradeMarkObjectionAnswerActivity.class;
                break;
            case 102:   //异议申请
                target = TradeMarkObjectionApplicationActivity.class;
                break;
            case 103:   //无效宣告
                target = TradeMarkInvalidDeclareActivity.class;
                break;
            // 116 to 119 come right after the empty range 110 to 115, each with its own screen.
            case 116:   //知名商标
                target = WellKnownTradeMarkActivity.class;
                break;
            case 117:   //著名商标
                target = FamousTradeMarkActivity.class;
                break;
            case 118:   //驰名商标
                target = RenownedTradeMarkActivity.class;
                break;
            case 119:   //商标设计
                target = TradeMarkDesignActivity.class;
                break;
            //**********************专利******************************************
            case 19:    //专利申请
                target = PatentApplicationActivity.class;
                break;
            // 191 is an id of its own, not a form of 19: it opens PatentApplication2Activity
            // rather than sharing PatentApplicationActivity.
            case 191:   //外观专利
                target = PatentApplication2Activity.class;
                break;
            // 3 is filed with the patents although it lies next to the trademark ids 1 and 2; the
            // order of cases has no effect on which one matches.
            case 3:     //国际专利
                target = PCTActivity.class;
                break;
            // 20/21, 22/23, 26/27, 28/29 and 31/32 are pairs that each share one screen, with only
            // the first id of a pair labelled; 25 has no case, so it falls to default.
            case 20:    //专利复审（发明）
            case 21:    //专利复审（其他）
                target = PatentReviewActivity.class;
                break;
            case 22:    //权利恢复
            case 23:
                target = RightRecoveryActivity.class;
                break;
            case 24:    //著录项目变更
                target = ProjectChangeActivity.class;
                break;
            // Shares its label with trademark id 103 yet opens a different activity; only the id
            // decides the match, never the label.
            case 26:    //无效宣告
            case 27:
                target = InvalidDeclareActivity.class;
                break;
            case 28:    //审查意见答复
            case 29:
                target = ExamineReplyActivity.class;
                break;
            // 30 and 90 carry the same label, but 30 opens the patent contract screen and 90 the
            // trademark one.
            case 30:    //许可合同备案
                target = PatentLicenseContractActivity.class;
                break;
            case 31:    //无效答辩
            case 32:
                target = InvalidAnswerActivity.class;
                break;
            case 33:    //评价报告
                target = EvaluateReportActivity.class;
                break;
            case 34:    //专利转让
                target = PatentAssignmentActivity.class;
                break;
            // 1000 lies far above every other id yet is matched like any other case.
            case 1000:  //官费减免申请
                target = OfficerReductionActivity.class;
                break;
            //**********************版权登记******************************************
            case 104:   //商标版权
                // 104 to 109 form an unbroken run, one screen each, with no targets shared.
                target = TradeMarkCopyrightActivity.class;
                break;
            case 105:   //美术著作权
                target = ArtCopyrightActivity.class;
                break;
            case 106:   //文学著作权
                target = LiteratureCopyrightActivity.class;
                break;
            case 107:   //影音著作权
                target = VideoCopyrightActivity.class;
                break;
            case 108:   //软件著作权
                target = SoftwareCopyrightActivity.class;
                break;
            case 109:   //汇编图册
                target = AssemblyAlbumActivity.class;
                break;
            //**********************高新项目******************************************
            case 229:   //高品认定
                // 229 to 233 are consecutive; 234 to 239 have no case and fall to default.
                target = SeniorQualityCognizanceActivity.class;
                break;
            case 230:   //知产贯标
                target = IntellectualPropertyRightActivity.class;
                break;
            case 231:   //高企认定
                target = SeniorEnterpriseCognizanceActivity.class;
                break;
            case 232:   //省级项目
                target = ProvinceProjectActivity.class;
                break;
            case 233:   //市级项目
                target = CityProjectActivity.class;
                break;
            //**********************知识产权法务******************************************
            case 240:   //商业纠纷
                // 240 to 243 each open their own screen; nothing from 244 up to 299 has a case.
                target = CommercialDisputesActivity.class;
                break;
            case 241:   //商标侵权
                target = TradeMarkInfringementActivity.class;
                break;
            case 242:   //专利侵权
                target = PatentInfringementActivity.class;
                break;
            case 243:   //法务会员
                target = LawMemberActivity.class;
                break;
            //**********************体系认证******************************************
            case 47:
                // The unlabelled ids 47 to 52 start an unbroken run that goes on through 53 to 57,
                // 58 to 62 and 63 to 67, one distinct activity per id, so 47 to 67 all open a
                // screen.
                target = ISO9001Activity.class;
                break;
            case 48:
                target = ISO14001Activity.class;
                break;
            case 49:
                target = OHSMS18001Activity.class;
                break;
            case 50:
                target = ISO13485Activity.class;
                break;
            case 51:
                target = IQNetActivity.class;
                break;
            case 52:
                target = SA8000Activity.class;
                break;
            //**********************产品认证******************************************
            case 53:    //CCC产品认证
                target = CCCCertificationActivity.class;
                break;
            case 54:    //CQC标志认证
                target = CQCCertificationActivity.class;
                break;
            case 55:    //环保认证
                target = EnvironmentalCertificationActivity.class;
                break;
            case 56:    //低碳认证与核查
                target = LowCarbonCertificationActivity.class;
                break;
            case 57:    //资源节约标志
                target = ResourceConservationSignActivity.class;
                break;
            //**********************财税、公司注册******************************************
            case 58:    //会计代账
                target = AccountingBillActivity.class;
                break;
            case 59:    //股改代办
                target = SharesBillActivity.class;
                break;
            case 60:    //公司注册
                target = CompanyRegisterActivity.class;
                break;
            case 61:    //登记变更
                target = RegistrationChangeActivity.class;
                break;
            case 62:    //公司注销
                target = CompanyCancellationActivity.class;
                break;
            //**********************签约、工具******************************************
            case 63:    //签约宝
                // 63 to 67 close the run that began at 47; 68 to 87 have no case.
                target = QybActivity.class;
                break;
            case 64:    //快捷支付
                target = QuickPaymentActivity.class;
                break;
            case 65:    //年费对照表
                target = AnnualFeeContrastActivity.class;
                break;
            case 66:    //年费计算器
                target = AnnualFeeCalculator1Activity.class;
                break;
            case 67:    //技术交底书
                target = TechnicalDisclosureActivity.class;
                break;
            //**********************特色服务******************************************
            case 300:   //民营企业认定
                // 300 to 302 are the highest ids below 1000, each with a screen of its own.
                target = MinQiRenDingActivity.class;
                break;
            case 301:   //徐知贷
                target = XuZhiDaiActivity.class;
                break;
            case 302:   //苏科贷
                target = SuKeDaiActivity.class;
                break;
            default:
                // Returning before any Intent is built makes an unmatched id silent: no exception,
                // no log, no screen. Negative ids, 89 and each gap noted above all end here.
                return;
        }
        // An explicit Intent naming the class, with no extras and no flags, so the target starts
        // with default settings and reads nothing from this call.
        Intent intent = new Intent();
        intent.setClass(context, target);
        // Starting an activity from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android, which this Intent does not set, so callers pass an Activity. Each target
        // must also be declared in the manifest, or startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }
}

/*
 * Seeds the local ACache store with default service lists the first time they are missing.
 * initAllMyServiceData calls eleven private seeders. Each seeder reads its own cache key. Only
 * when the stored list is null or empty does it build a hard-coded list of MyServiceBean entries
 * and write it back under the same key. Lists that already hold items are never overwritten, so
 * changes to the defaults here reach only caches that lack that key or hold an empty list under
 * it. Each key is read and written by exactly one seeder and the seeders share nothing but the
 * cache, so the order of the calls does not change the result.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.content.Context;

import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description： favorite data init
 */
public class MyServiceDataHelper {
    /**
     * 初始化所有我的服务数据
     *
     * @param context 上下文
     */
    public static void initAllMyServiceData(Context context) {
        // After the first run, each seeder finds its list present and does a single cache read
        // with no write.
        putMyServiceData(context);
        putTradeMarkData(context);
        putPatentData(context);
        putCopyrightRegistrationData(context);
        putHighTechProjectData(context);
        putIntellectualPropertyLawData(context);
        putSystemCertificationData(context);
        putProductsCertificationData(context);
        putFinanceBillData(context);
        putCompanyRegistryData(context);
        putSignData(context);
    }

    //me ==> add favorite service
    private static void putMyServiceData(Context context) {
        // The cached object is cast straight to ArrayList, so whatever is stored under this key
        // must be an ArrayList of MyServiceBean, or the cast throws; a list that exists but is
        // empty is treated like a missing one and reseeded.
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("MyService_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Each of the seven entries repeats the name, code, first int and last int of the same
            // service in its group list below, with that group's number as the middle int; for
            // example 商标设计 is (17, 1, 119) here and (17, true, 1, 119) in bj_TradeMark_360, so the
            // two places must be changed together.
            dataList.add(new MyServiceBean("商标注册", "sbzc", 0, 1, 1));
            dataList.add(new MyServiceBean("商标设计", "sbsj", 17, 1, 119));
            dataList.add(new MyServiceBean("专利申请", "fmsyzlsq", 1, 2, 19));
            dataList.add(new MyServiceBean("外观专利", "wgzlsq", 2, 2, 191));
            dataList.add(new MyServiceBean("软件著作权", "rjzzq", 0, 3, 108));
            dataList.add(new MyServiceBean("高企认定", "gqrd", 0, 4, 231));
            dataList.add(new MyServiceBean("国际商标", "gjsb", 1, 1, 2));
            // The all tile goes last and uses the two-argument constructor; its label is read from
            // string resources when the list is seeded, not when it is shown.
            dataList.add(new MyServiceBean(context.getResources().getString(R.string.all), "all"));
            // Writing back under the same key is what makes the next call skip this block.
            ACache.get(context).put("MyService_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //品牌==>商标注册
    private static void putTradeMarkData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("bj_TradeMark_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // In the group lists the first int counts up in insertion order, the middle int is the
            // group number (1 here, rising to 10 for the signing group), and the boolean is true
            // for exactly the entries that also appear in MyService_360: here 商标注册, 国际商标 and 商标设计.
            dataList.add(new MyServiceBean("商标注册", "sbzc", 0, true, 1, 1));
            dataList.add(new MyServiceBean("国际商标", "gjsb", 1, true, 1, 2));
            dataList.add(new MyServiceBean("异议复审", "yyfs", 2, false, 1, 100));
            dataList.add(new MyServiceBean("异议申请", "yysq", 3, false, 1, 102));
            dataList.add(new MyServiceBean("驳回复审", "bhfs", 4, false, 1, 99));
            dataList.add(new MyServiceBean("异议辩答", "yydb", 5, false, 1, 101));
            dataList.add(new MyServiceBean("商标续展", "sbxz", 6, false, 1, 93));
            dataList.add(new MyServiceBean("许可合同备案", "xkhtba", 7, false, 1, 90));
            dataList.add(new MyServiceBean("无效宣告", "wxxg", 8, false, 1, 103));
            dataList.add(new MyServiceBean("商标撤销", "sbcx", 9, false, 1, 98));
            dataList.add(new MyServiceBean("商标转让", "sbzr", 10, false, 1, 92));
            dataList.add(new MyServiceBean("商标变更", "sbbg", 11, false, 1, 89));
            dataList.add(new MyServiceBean("补发商标证", "bfsbzcz", 12, false, 1, 91));
            dataList.add(new MyServiceBean("商标注销", "sbzx", 13, false, 1, 97));
            dataList.add(new MyServiceBean("知名商标", "zhimsb", 14, false, 1, 116));
            dataList.add(new MyServiceBean("著名商标", "zhumsb", 15, false, 1, 117));
            dataList.add(new MyServiceBean("驰名商标", "chimsb", 16, false, 1, 118));
            dataList.add(new MyServiceBean("商标设计", "sbsj", 17, true, 1, 119));
            ACache.get(context).put("bj_TradeMark_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //专利
    private static void putPatentData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("bj_Patent_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Unlike the other groups, the first int here starts at 1, so the two true entries
            // keep the values 1 and 2 they also have in MyService_360.
            dataList.add(new MyServiceBean("专利申请", "fmsyzlsq", 1, true, 2, 19));
            dataList.add(new MyServiceBean("外观专利", "wgzlsq", 2, true, 2, 191));
            dataList.add(new MyServiceBean("国际专利", "gjzl", 3, false, 2, 3));
            dataList.add(new MyServiceBean("审查意见答复", "scyjdf", 4, false, 2, 28));
            dataList.add(new MyServiceBean("无效答辩", "zlwxdb", 5, false, 2, 31));
            dataList.add(new MyServiceBean("无效宣告", "zlwxxg", 6, false, 2, 26));
            dataList.add(new MyServiceBean("评价报告", "pjbg", 7, false, 2, 33));
            dataList.add(new MyServiceBean("权利恢复", "qlhf", 8, false, 2, 22));
            dataList.add(new MyServiceBean("著录项目变更", "zlxmbg", 9, false, 2, 24));
            dataList.add(new MyServiceBean("专利转让", "zlzr", 10, false, 2, 34));
            dataList.add(new MyServiceBean("许可合同备案", "zlxkhtba", 11, false, 2, 30));
            // This entry's last int, 1000, lies outside the range of the other ids, and
            // ServiceHelper has no tile with that id.
            dataList.add(new MyServiceBean("官费减免申请", "gfjmsq", 12, false, 2, 1000));
            dataList.add(new MyServiceBean("专利复审", "zlfs", 13, false, 2, 20));
            ACache.get(context).put("bj_Patent_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //著作权
    private static void putCopyrightRegistrationData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("CopyrightRegistration_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // 软件著作权 is the only true entry in this group, matching its single appearance in
            // MyService_360.
            dataList.add(new MyServiceBean("软件著作权", "rjzzq", 0, true, 3, 108));
            dataList.add(new MyServiceBean("商标版权", "sbbq", 1, false, 3, 104));
            dataList.add(new MyServiceBean("美术著作权", "mszzq", 2, false, 3, 105));
            dataList.add(new MyServiceBean("文学著作权", "wxzzq", 3, false, 3, 106));
            dataList.add(new MyServiceBean("影音著作权", "yyzzq", 4, false, 3, 107));
            dataList.add(new MyServiceBean("汇编图册", "hbtczzq", 5, false, 3, 109));
            ACache.get(context).put("CopyrightRegistration_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //高新项目
    private static void putHighTechProjectData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("HighTechProject_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // 高企认定 is the only true entry; the last ints 229 to 233 are the same ids the 高新项目
            // tiles use in ServiceHelper.fullOthersService.
            dataList.add(new MyServiceBean("高企认定", "gqrd", 0, true, 4, 231));
            dataList.add(new MyServiceBean("高品认定", "gxjscprd", 1, false, 4, 229));
            dataList.add(new MyServiceBean("知产贯标", "zscqgb", 2, false, 4, 230));
            dataList.add(new MyServiceBean("市级项目", "shijxm", 3, false, 4, 233));
            dataList.add(new MyServiceBean("省级项目", "shengjxm", 4, false, 4, 232));
            ACache.get(context).put("HighTechProject_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //服务与维权
    private static void putIntellectualPropertyLawData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("PropertyLaw_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // From this group on, every entry is flagged false, matching the fact that none of
            // these services is in the MyService_360 defaults.
            dataList.add(new MyServiceBean("法务会员", "fwhy", 0, false, 5, 243));
            dataList.add(new MyServiceBean("商业纠纷", "sbjf", 1, false, 5, 240));
            dataList.add(new MyServiceBean("商标侵权", "sbqq", 2, false, 5, 241));
            dataList.add(new MyServiceBean("专利侵权", "zlqq", 3, false, 5, 242));
            ACache.get(context).put("PropertyLaw_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //体系认证
    private static void putSystemCertificationData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("bg_SystemCertification_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Ids 47 to 52 appear in the same order as the 体系认证 tiles in ServiceHelper.
            dataList.add(new MyServiceBean("ISO9001", "iso_9001", 0, false, 6, 47));
            dataList.add(new MyServiceBean("ISO14001", "iso_14001", 1, false, 6, 48));
            dataList.add(new MyServiceBean("OHSMS18001", "ohsms_18001", 2, false, 6, 49));
            dataList.add(new MyServiceBean("ISO13485", "iso_13485", 3, false, 6, 50));
            dataList.add(new MyServiceBean("IQNet", "iqnet", 4, false, 6, 51));
            dataList.add(new MyServiceBean("SA8000", "sa8000", 5, false, 6, 52));
            ACache.get(context).put("bg_SystemCertification_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //产品认证
    private static void putProductsCertificationData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("ProductCertification_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Ids 53 to 57 are the same ids, in the same order, as the 产品认证 tiles in
            // ServiceHelper.
            dataList.add(new MyServiceBean("CCC产品认证", "ccc_cprz", 0, false, 7, 53));
            dataList.add(new MyServiceBean("CQC标志认证", "cqc_bzrz", 1, false, 7, 54));
            dataList.add(new MyServiceBean("环保认证", "hbrz", 2, false, 7, 55));
            dataList.add(new MyServiceBean("低碳认证与核查", "dtrzyhc", 3, false, 7, 56));
            dataList.add(new MyServiceBean("资源节约标志", "zyjybz", 4, false, 7, 57));
            ACache.get(context).put("ProductCertification_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //财政票证
    private static void putFinanceBillData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("FinanceBill_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Neither id here (58, 59) has a tile in ServiceHelper.
            dataList.add(new MyServiceBean("会计代账", "kjdz", 0, false, 8, 58));
            dataList.add(new MyServiceBean("股改代办", "ggbl", 1, false, 8, 59));
            ACache.get(context).put("FinanceBill_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //公司注册
    private static void putCompanyRegistryData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("CompanyRegistry_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Ids 60 to 62 likewise have no tile in ServiceHelper.
            dataList.add(new MyServiceBean("公司注册", "gszc", 0, false, 9, 60));
            dataList.add(new MyServiceBean("登记变更", "djbg", 1, false, 9, 61));
            dataList.add(new MyServiceBean("公司注销", "gszx", 2, false, 9, 62));
            ACache.get(context).put("CompanyRegistry_360", (ArrayList<MyServiceBean>) dataList);
        }
    }

    //企业签约
    private static void putSignData(Context context) {
        List<MyServiceBean> dataList = (ArrayList<MyServiceBean>) ACache.get(context).getAsObject("Signed_360");
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            // Only 签约宝 (63) has a tile in ServiceHelper; ids 64 to 67 appear only in this list.
            dataList.add(new MyServiceBean("签约宝", "qyb", 0, false, 10, 63));
            dataList.add(new MyServiceBean("快捷支付", "zzfk", 1, false, 10, 64));
            dataList.add(new MyServiceBean("年费对照表", "nfdzb", 2, false, 10, 65));
            dataList.add(new MyServiceBean("年费计算器", "nfjsq", 3, false, 10, 66));
            dataList.add(new MyServiceBean("技术交底书", "jsjds", 4, false, 10, 67));
            ACache.get(context).put("Signed_360", (ArrayList<MyServiceBean>) dataList);
        }
    }
}

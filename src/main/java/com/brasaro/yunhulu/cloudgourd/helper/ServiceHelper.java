/*
 * Builds the static menu data for the service screens. Each method returns a new list of
 * MenuEntity tiles, each made from an int id, a drawable or mipmap resource and a label.
 * fullOthersService groups its tiles into titled ServiceMenuEntity sections. The lists are created
 * fresh on every call, so a caller can change what it gets without affecting later calls. The ids
 * are the same as the last int of the matching MyServiceBean entries in MyServiceDataHelper; for
 * example 商标注册 is 1 in both and 外观专利 is 191.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.entity.ServiceMenuEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceHelper {

    /**
     * Ids 300 to 302 appear in no MyServiceDataHelper list, so these three tiles have no
     * counterpart in the cached service data.
     */
    public static List<MenuEntity> fullSpecialService() {
        List<MenuEntity> specialService = new ArrayList<>();
        specialService.add(new MenuEntity(300, R.drawable.service_minyin_qiye_rending, "民营企业认定"));
        specialService.add(new MenuEntity(301, R.drawable.service_xu_zhi_dai, "徐知贷"));
        specialService.add(new MenuEntity(302, R.drawable.service_su_ke_dai, "苏科贷"));
        return specialService;
    }

    public static List<MenuEntity> fullCommonService() {
        List<MenuEntity> commonService = new ArrayList<>();
        commonService.add(new MenuEntity(1, R.mipmap.sbzc, "商标注册"));
        commonService.add(new MenuEntity(19, R.mipmap.fmsyzlsq, "专利申请"));
        commonService.add(new MenuEntity(105, R.mipmap.mszzq, "美术著作权"));
        commonService.add(new MenuEntity(191, R.mipmap.wgzlsq, "外观专利"));
        // Id 0 is the "all" tile: IntentUtils opens the "my services" screen for it.
        commonService.add(new MenuEntity(0, R.drawable.all, "全部"));
        return commonService;
    }

    /**
     * Sections are appended in the order written below, each with its own new tile list, and the
     * section title is the first constructor argument.
     */
    public static List<ServiceMenuEntity> fullOthersService() {
        List<ServiceMenuEntity> servicesList = new ArrayList<>();

        List<MenuEntity> trademarkServiceList = new ArrayList<>();
        trademarkServiceList.add(new MenuEntity(89, R.mipmap.sbbg, "商标变更"));
        trademarkServiceList.add(new MenuEntity(93, R.mipmap.sbxz, "商标续展"));
        trademarkServiceList.add(new MenuEntity(92, R.mipmap.sbzr, "商标转让"));
        trademarkServiceList.add(new MenuEntity(119, R.mipmap.sbsj, "商标设计"));
        ServiceMenuEntity trademarkService = new ServiceMenuEntity("商标服务", trademarkServiceList);
        servicesList.add(trademarkService);

        List<MenuEntity> patentServiceList = new ArrayList<>();
        // Two patent tiles take R.drawable icons while the rest use R.mipmap, so each icon must be
        // referenced from the resource folder it lives in.
        patentServiceList.add(new MenuEntity(33, R.drawable.service_pinjia_baogao, "专利评价报告"));
        patentServiceList.add(new MenuEntity(24, R.drawable.service_zhuanli_biangeng, "专利变更"));
        patentServiceList.add(new MenuEntity(34, R.mipmap.zlzr, "专利转让"));
        patentServiceList.add(new MenuEntity(20, R.mipmap.zlfs, "专利复审"));
        ServiceMenuEntity patentService = new ServiceMenuEntity("专利", patentServiceList);
        servicesList.add(patentService);

        List<MenuEntity> projectServiceList = new ArrayList<>();
        projectServiceList.add(new MenuEntity(231, R.mipmap.gqrd, "高企认定"));
        projectServiceList.add(new MenuEntity(229, R.mipmap.gxjscprd, "高品认定"));
        projectServiceList.add(new MenuEntity(230, R.mipmap.zscqgb, "知产贯标"));
        projectServiceList.add(new MenuEntity(233, R.mipmap.shijxm, "市级项目"));
        projectServiceList.add(new MenuEntity(232, R.mipmap.shengjxm, "省级项目"));
        ServiceMenuEntity projectService = new ServiceMenuEntity("高新项目", projectServiceList);
        servicesList.add(projectService);

        List<MenuEntity> priceServiceList = new ArrayList<>();
        // This section title differs from the 服务与维权 group in MyServiceDataHelper, but ids 241 and
        // 242 name the same two services there.
        priceServiceList.add(new MenuEntity(241, R.mipmap.sbqq, "商标侵权"));
        priceServiceList.add(new MenuEntity(242, R.mipmap.zlqq, "专利侵权"));
        ServiceMenuEntity priceService = new ServiceMenuEntity("价格知识产权法务维权", priceServiceList);
        servicesList.add(priceService);

        List<MenuEntity> systemServiceList = new ArrayList<>();
        // These six ids match the bg_SystemCertification_360 defaults one for one, in the same
        // order.
        systemServiceList.add(new MenuEntity(47, R.mipmap.iso_9001, "ISO9001"));
        systemServiceList.add(new MenuEntity(48, R.mipmap.iso_14001, "ISO14001"));
        systemServiceList.add(new MenuEntity(49, R.mipmap.ohsms_18001, "OHSMS18001"));
        systemServiceList.add(new MenuEntity(50, R.mipmap.iso_13485, "ISO13485"));
        systemServiceList.add(new MenuEntity(51, R.mipmap.iqnet, "IQNet"));
        systemServiceList.add(new MenuEntity(52, R.mipmap.sa8000, "SA8000"));
        ServiceMenuEntity systemService = new ServiceMenuEntity("体系认证", systemServiceList);
        servicesList.add(systemService);

        List<MenuEntity> productServiceList = new ArrayList<>();
        // These five ids match the ProductCertification_360 defaults one for one, in the same
        // order.
        productServiceList.add(new MenuEntity(53, R.mipmap.ccc_cprz, "CCC产品认证"));
        productServiceList.add(new MenuEntity(54, R.mipmap.cqc_bzrz, "CQC标志认证"));
        productServiceList.add(new MenuEntity(55, R.mipmap.hbrz, "环保认证"));
        productServiceList.add(new MenuEntity(56, R.mipmap.dtrzyhc, "低碳认证与核查"));
        productServiceList.add(new MenuEntity(57, R.mipmap.zyjybz, "资源节约标志"));
        ServiceMenuEntity productService = new ServiceMenuEntity("产品认证", productServiceList);
        servicesList.add(productService);

        // 签约宝 (id 63, the "企业签约" group of MyServiceDataHelper) is the app's entry to its
        // electronic contracts.
        List<MenuEntity> signServiceList = new ArrayList<>();
        signServiceList.add(new MenuEntity(63, R.mipmap.qyb, "签约宝"));
        ServiceMenuEntity signService = new ServiceMenuEntity("企业签约", signServiceList);
        servicesList.add(signService);

        // The result holds seven sections; services such as 会计代账 (58) or 公司注册 (60) from
        // MyServiceDataHelper get no section here.
        return servicesList;
    }

}

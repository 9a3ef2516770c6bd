/* Part of the stand-in for the app's API server (the real one can't be had): the patent and
 * trademark malls (browse, search, view, collect, buy, entrusted purchases). */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Lists (data files mall_*.json):
 * <ul>
 * <li>"mall_patents" and "mall_trademarks": the listings of the mall (api.mallservice.example), each
 * with its seller's consumerId and saleStatus (2 on sale). The trademarks are also what the old
 * host's trademark mall (my_trademark/*) lists; there the flags isHot/specialOffer go out as
 * true/false, as the old beans read them.</li>
 * <li>"patents" (StartRoutes' list): the old host's patent mall (annualFeeAgencyPayment/*).</li>
 * <li>"mall_ip_patents" and "mall_ip_trademarks": the first mall (ipPatent/*, ipTrademark/*).</li>
 * <li>"mall_collections" {consumerId, kind, itemId} and "mall_buys" {consumerId, kind, itemId,
 * month, expectPrice, purposeType}: a user's favourites and purchase requests. kind is "patent" or
 * "trademark" on the mall's host, "oldPatent"/"oldTrademark" on the old host and
 * "ipPatent"/"ipTrademark" for the first mall; each host keeps its own.</li>
 * <li>"mall_entrusted": a user's entrusted purchases (委托购买), kind "trademark" or "patent",
 * status 1 联系中, 2 办理中, 3 交易成功, 4 交易失败; the entrusted lists also show the requests
 * made from the patent and trademark details (AnnualFeeRoutes' "annualfee_requests").</li>
 * </ul>
 * The seller's list (出售中的专利), the old host's trademark detail, the trademark flow, the patent
 * search by number and the annual-fee standard these screens also call are answered by
 * SellingRoutes, InfoRoutes and AnnualFeeRoutes.
 *
 * Lists reply {totalRecord, page} unless the bean reads another shape. The price bands of the old
 * host's priceType are "1" below 10000, "2" 10000 to 50000 and "3" above 50000 (yuan).
 */
public class MallRoutes implements Routes {

    private static final String PATENTS = "mall_patents";
    private static final String TRADEMARKS = "mall_trademarks";
    private static final String OLD_PATENTS = "patents";
    private static final String COLLECTIONS = "mall_collections";
    private static final String BUYS = "mall_buys";
    private static final String ENTRUSTED = "mall_entrusted";

    @Override
    public void register(ApiServer server) {
        registerNewPatentMall(server);
        registerNewTradeMarkMall(server);
        registerOldPatentMall(server);
        registerOldTradeMarkMall(server);
        registerFirstMall(server);
        registerEntrusted(server);
    }

    // ------------------------------------------------------------------ mall host, patents

    private void registerNewPatentMall(ApiServer server) {
        // 专利商城：name, is_hot, industryIds (comma list of 334..361), special_offer, st_price,
        // end_price, type (comma list of A1/A2/A3), authorization ("1": 授权许可 only).
        server.route(Constant.NewPatentMall, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list(PATENTS), "saleStatus", "2");
            found = filterPatents(found, req.param("name"), req.param("st_price"), req.param("end_price"),
                    req.param("type"), req.param("authorization"));
            found = Store.where(found, "isHot", req.param("is_hot"));
            found = Store.where(found, "specialOffer", req.param("special_offer"));
            found = in(found, "industryId", req.param("industryIds"));
            return pageOf(found, req);
        });

        // 专利行业数量：the same filters as the list but the industries; data maps "334".."361" to counts.
        server.route(Constant.NewPatentGroupNum, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list(PATENTS), "saleStatus", "2");
            found = filterPatents(found, req.param("name"), req.param("st_price"), req.param("end_price"),
                    req.param("type"), req.param("authorization"));
            return ApiServer.ok(countBy(found, "industryId", 334, 361, "%d"));
        });

        server.route(Constant.PatentAddView, req -> addView(req, PATENTS));
        server.route(Constant.PatentHasCollection, req -> hasCollection(req, "patent"));
        server.route(Constant.NewPatentAddCollection, req -> addCollection(req, "patent", PATENTS));
        server.route(Constant.NewPatentDeleteCollection, req -> deleteCollections(req, "patent"));
        server.route(Constant.NewBuyPatent, req -> buy(req, "patent", PATENTS, req.param("purpose_type")));

        // 专利收藏：token, name, type; the favourite patents, newest first.
        server.routeForUser(Constant.NewPatentCollectionList, (req, user) -> {
            List<Map<String, Object>> found = mine(req, COLLECTIONS, "patent", PATENTS);
            found = filterPatents(found, req.param("name"), null, null, req.param("type"), null);
            return pageOf(found, req);
        });

        // 购买中的专利：token, name, type; the patents the user asked to buy.
        server.routeForUser(Constant.NewBuyerPatentList, (req, user) -> {
            List<Map<String, Object>> found = mine(req, BUYS, "patent", PATENTS);
            found = filterPatents(found, req.param("name"), null, null, req.param("type"), null);
            return pageOf(found, req);
        });

    }

    private static List<Map<String, Object>> filterPatents(List<Map<String, Object>> records, String name, String start,
                                                           String end, String types, String authorization) {
        List<Map<String, Object>> found = Store.like(records, name, "patentName", "applicantName", "applicationNum");
        found = priceBetween(found, start, end);
        found = in(found, "typeName", types);
        if ("1".equals(authorization)) {
            found = Store.where(found, "transferType", "授权许可");
        }
        return found;
    }

    // ------------------------------------------------------------------ mall host, trademarks

    private void registerNewTradeMarkMall(ApiServer server) {
        // 商标商城：name, is_hot, other_group ("1": also in other classes), specialOffer,
        // group_type (comma list of 01..45), st_price, end_price.
        server.route(Constant.NewTradeMarkMall, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list(TRADEMARKS), "saleStatus", "2");
            found = filterTradeMarks(found, req.param("name"), req.param("st_price"), req.param("end_price"));
            found = Store.where(found, "isHot", req.param("is_hot"));
            found = Store.where(found, "specialOffer", req.param("specialOffer"));
            if ("1".equals(req.param("other_group"))) {
                found = nonEmpty(found, "otherGroup");
            }
            found = in(found, "groupType", req.param("group_type"));
            return pageOf(found, req);
        });

        // 商标类别数量：name, st_price, end_price; data maps "01".."45" to counts.
        server.route(Constant.NewGroupNum, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list(TRADEMARKS), "saleStatus", "2");
            found = filterTradeMarks(found, req.param("name"), req.param("st_price"), req.param("end_price"));
            return ApiServer.ok(countBy(found, "groupType", 1, 45, "%02d"));
        });

        server.route(Constant.TradeMarkAddView, req -> addView(req, TRADEMARKS));
        server.route(Constant.HasCollection, req -> hasCollection(req, "trademark"));
        server.route(Constant.NewAddCollection, req -> addCollection(req, "trademark", TRADEMARKS));
        server.route(Constant.DeleteTmCollection, req -> deleteCollections(req, "trademark"));
        server.route(Constant.NewBuyTradeMark, req -> buy(req, "trademark", TRADEMARKS, null));

        // 商标收藏：token, name.
        server.routeForUser(Constant.NewTradeMarkCollection, (req, user) -> {
            return pageOf(filterTradeMarks(mine(req, COLLECTIONS, "trademark", TRADEMARKS), req.param("name"), null, null), req);
        });

        // 购买中的商标：token, name.
        server.routeForUser(Constant.NewBuyerTrademarkList, (req, user) -> {
            return pageOf(filterTradeMarks(mine(req, BUYS, "trademark", TRADEMARKS), req.param("name"), null, null), req);
        });
    }

    private static List<Map<String, Object>> filterTradeMarks(List<Map<String, Object>> records, String name,
                                                              String start, String end) {
        List<Map<String, Object>> found = Store.like(records, name, "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
        return priceBetween(found, start, end);
    }

    // ------------------------------------------------------------------ old host, patents

    private void registerOldPatentMall(ApiServer server) {
        // 专利行业数量 (old host): keywords, saleStatus, priceType, type; counts by industryGroup.
        server.route(Constant.PatentGroupNum, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list(OLD_PATENTS), req.param("keywords"),
                    "patentName", "applicantName", "applicationNum");
            found = Store.where(found, "saleStatus", req.param("saleStatus"));
            found = priceBand(found, req.param("priceType"));
            found = in(found, "typeName", req.param("type"));
            return ApiServer.ok(countBy(found, "industryGroup", 334, 361, "%d"));
        });

        // 专利详情：token, id; the patent with isCollection for this user and isHot.
        server.route(Constant.MallPatentDetail, req -> {
            Map<String, Object> patent = req.store().byId(OLD_PATENTS, req.param("id"));
            if (patent == null) {
                return ApiServer.fail("mall0001", "专利不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(patent);
            data.put("isHot", patent.get("hot"));
            data.put("isCollection", req.user() != null && findOwn(req, COLLECTIONS, "oldPatent", req.param("id")) != null);
            return ApiServer.ok(data);
        });

        server.route(Constant.PatentCollection, req -> addCollection(req, "oldPatent", OLD_PATENTS));
        server.route(Constant.PatentDeleteCollection, req -> deleteCollections(req, "oldPatent"));
        server.route(Constant.BuyPatent, req -> buy(req, "oldPatent", OLD_PATENTS, req.param("purposeType")));

        // 收藏的专利 / 购买中的专利 (old host): token, page, rows.
        server.route(Constant.PatentCollectionList, req -> req.user() == null ? ApiServer.notLoggedIn(req)
                : pageOf(mine(req, COLLECTIONS, "oldPatent", OLD_PATENTS), req));
        server.route(Constant.BuyerPatentList, req -> req.user() == null ? ApiServer.notLoggedIn(req)
                : pageOf(mine(req, BUYS, "oldPatent", OLD_PATENTS), req));
    }

    // ------------------------------------------------------------------ old host, trademarks

    private void registerOldTradeMarkMall(ApiServer server) {
        // 商标交易平台：keywords, saleStatus, isHot, specialOffer ("1"/""), groupType (comma
        // list), priceType.
        server.route(Constant.TradeMarkMall, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list(TRADEMARKS), req.param("keywords"),
                    "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            found = Store.where(found, "saleStatus", req.param("saleStatus"));
            found = Store.where(found, "isHot", req.param("isHot"));
            found = Store.where(found, "specialOffer", req.param("specialOffer"));
            found = in(found, "groupType", req.param("groupType"));
            found = priceBand(found, req.param("priceType"));
            return pageOf(oldFlags(found), req);
        });

        // 商标类别数量 (old host): keywords, saleStatus, priceType.
        server.route(Constant.GroupNum, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list(TRADEMARKS), req.param("keywords"),
                    "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            found = Store.where(found, "saleStatus", req.param("saleStatus"));
            found = priceBand(found, req.param("priceType"));
            return ApiServer.ok(countBy(found, "groupType", 1, 45, "%02d"));
        });

        server.route(Constant.AddCollection, req -> addCollection(req, "oldTrademark", TRADEMARKS));
        server.route(Constant.DeleteCollection, req -> deleteCollections(req, "oldTrademark"));
        server.route(Constant.BuyTradeMark, req -> buy(req, "oldTrademark", TRADEMARKS, null));

        // 商标收藏列表 (old host): token, keywords, groupType.
        server.routeForUser(Constant.TradeMarkCollection, (req, user) -> {
            List<Map<String, Object>> found = Store.like(mine(req, COLLECTIONS, "oldTrademark", TRADEMARKS),
                    req.param("keywords"), "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            return pageOf(in(found, "groupType", req.param("groupType")), req);
        });

        // 商标购买列表 (old host): token, keywords, groupType, priceType.
        server.routeForUser(Constant.BuyerTrademarkList, (req, user) -> {
            List<Map<String, Object>> found = Store.like(mine(req, BUYS, "oldTrademark", TRADEMARKS),
                    req.param("keywords"), "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            found = in(found, "groupType", req.param("groupType"));
            return pageOf(oldFlags(priceBand(found, req.param("priceType"))), req);
        });
    }

    /**
     * Copies with isHot/specialOffer as true/false and hot beside them, as the old host sends them.
     */
    private static List<Map<String, Object>> oldFlags(List<Map<String, Object>> records) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> copy = new LinkedHashMap<>(record);
            copy.put("hot", flag(record.get("isHot")));
            copy.put("isHot", flag(record.get("isHot")));
            copy.put("specialOffer", flag(record.get("specialOffer")));
            copies.add(copy);
        }
        return copies;
    }

    private static boolean flag(Object value) {
        return value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.TRUE.equals(value);
    }

    // ------------------------------------------------------------------ the first mall (ip*)

    private void registerFirstMall(ApiServer server) {
        // 热销专利 / 热销商标：page, rows; data is the plain list of hot listings.
        server.route(Constant.HotPatent, req -> ApiServer.ok(
                Store.page(Store.where(req.store().list("mall_ip_patents"), "isHot", "true"), req.param("page"), req.param("rows"))));
        server.route(Constant.HotTradeMark, req -> ApiServer.ok(
                Store.page(Store.where(req.store().list("mall_ip_trademarks"), "isHot", "true"), req.param("page"), req.param("rows"))));

        // 专利专区 / 商标专区：patentName or trademarkName, typeId; data {total, rows}.
        server.route(Constant.NormalPatent, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list("mall_ip_patents"), req.param("patentName"), "patentName");
            return rowsOf(Store.where(found, "typeId", req.param("typeId")), req);
        });
        server.route(Constant.NormalTradeMark, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list("mall_ip_trademarks"), req.param("trademarkName"), "trademarkName");
            return rowsOf(Store.where(found, "typeId", req.param("typeId")), req);
        });

        // 是否购买过 / 免费申请：token, ip_id, type ("0" patent, "1" trademark).
        server.routeForUser(Constant.HasRecord, (req, user) -> {
            return ApiServer.ok(findOwn(req, BUYS, ipKind(req), req.param("ip_id")) != null);
        });
        server.routeForUser(Constant.MallBuy, (req, user) -> {
            if (findOwn(req, BUYS, ipKind(req), req.param("ip_id")) != null) {
                return ApiServer.fail("mall0003", "您已申请过，请等待客服联系");
            }
            Map<String, Object> record = own(req, ipKind(req), req.param("ip_id"));
            req.store().add(BUYS, record);
            return ApiServer.ok("申请成功，客服将尽快与您联系", null);
        });
    }

    private static String ipKind(ApiServer.Req req) {
        return "1".equals(req.param("type")) ? "ipTrademark" : "ipPatent";
    }

    private static Map<String, Object> rowsOf(List<Map<String, Object>> records, ApiServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", records.size());
        data.put("rows", Store.page(records, req.param("page"), req.param("rows")));
        return ApiServer.ok(data);
    }

    // ------------------------------------------------------------------ entrusted purchases

    private void registerEntrusted(ApiServer server) {
        // 商标委托记录：token, status ("" all), keywords, groupType.
        server.routeForUser(Constant.EntrustedPurchaseList, (req, user) -> {
            List<Map<String, Object>> found = entrusted(req, "trademark");
            found = Store.like(found, req.param("keywords"), "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            return pageOf(in(found, "groupType", req.param("groupType")), req);
        });

        // 专利委托记录：token, type ("" all, A1/A2/A3), status, keywords.
        server.routeForUser(Constant.PatentEntrustedPurchaseList, (req, user) -> {
            List<Map<String, Object>> found = entrusted(req, "patent");
            found = Store.like(found, req.param("keywords"), "patentName", "patentNo", "applicantName");
            return pageOf(Store.where(found, "type", req.param("type")), req);
        });
    }

    /**
     * The user's entrusted purchases of this kind with the given status ("" all): the records of
     * "mall_entrusted", then the ones asked for from the patent and trademark details, which
     * AnnualFeeRoutes keeps in "annualfee_requests" (itemId of "annualfee_patents" or
     * "annualfee_trademarks"); those are 联系中 until the mall takes them up.
     */
    private static List<Map<String, Object>> entrusted(ApiServer.Req req, String kind) {
        String user = String.valueOf(req.user().get("id"));
        List<Map<String, Object>> found = new ArrayList<>(Store.where(Store.where(req.store().list(ENTRUSTED), "consumerId", user), "kind", kind));
        for (Map<String, Object> asked : Store.where(Store.where(req.store().list("annualfee_requests"), "consumerId", user), "kind", kind)) {
            Map<String, Object> item = req.store().byId("patent".equals(kind) ? "annualfee_patents" : "annualfee_trademarks", asked.get("itemId"));
            if (item != null) {
                found.add("patent".equals(kind) ? entrustedPatent(asked, item) : entrustedTradeMark(asked, item));
            }
        }
        return Store.where(found, "status", req.param("status"));
    }

    private static Map<String, Object> entrustedPatent(Map<String, Object> asked, Map<String, Object> patent) {
        Map<String, Object> record = entrustedRecord(asked);
        record.put("patentNo", patent.get("docNo"));
        record.put("patentName", patent.get("inventionTitle"));
        record.put("type", patent.get("type"));
        record.put("typeName", patent.get("type"));
        record.put("applicantName", patent.get("applicationName"));
        for (String field : new String[]{"applicationNum", "applicationDate", "publicationNum", "publicationDate", "inventor", "agent", "paragraphs", "jh"}) {
            record.put(field, patent.get(field));
        }
        return record;
    }

    private static Map<String, Object> entrustedTradeMark(Map<String, Object> asked, Map<String, Object> trademark) {
        Map<String, Object> record = entrustedRecord(asked);
        String[][] fields = {{"trademarkNo", "sbh"}, {"ftmchin", "tmch"}, {"ftmeng", "tmen"}, {"ftmpy", "tmpy"}, {"groupType", "groupType"},
                {"groupName", "groupName"}, {"picUrl", "picUrl"}, {"certificatePic", "certificatePic"}, {"sqr", "sqr"}, {"fsqdate", "sqdate"},
                {"fcsdate", "csdate"}, {"fzcdate", "zcdate"}, {"fjzdate", "jzdate"}, {"fggq", "ggq"}, {"fsblx", "sblx"}, {"faddr", "address"},
                {"fdlzz", "dlzz"}, {"smallClass", "smallClass"}};
        for (String[] field : fields) {
            record.put(field[0], trademark.get(field[1]));
        }
        record.put("price", 0);
        return record;
    }

    private static Map<String, Object> entrustedRecord(Map<String, Object> asked) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", "R" + asked.get("id"));
        record.put("consumerId", asked.get("consumerId"));
        record.put("kind", asked.get("kind"));
        record.put("status", 1);
        record.put("statusName", "联系中");
        return record;
    }

    // ------------------------------------------------------------------ shared work

    /**
     * Adds one to the listing's pviews.
     */
    private static Object addView(ApiServer.Req req, String list) {
        Map<String, Object> item = req.store().byId(list, req.param("id"));
        if (item == null) {
            return ApiServer.fail("mall0001", "商品不存在");
        }
        item.put("pviews", ((Number) item.get("pviews")).longValue() + 1);
        return ApiServer.ok(item.get("pviews"));
    }

    private static Object hasCollection(ApiServer.Req req, String kind) {
        if (req.user() == null) {
            return ApiServer.notLoggedIn(req);
        }
        return ApiServer.ok(findOwn(req, COLLECTIONS, kind, req.param("id")) != null);
    }

    private static Object addCollection(ApiServer.Req req, String kind, String list) {
        if (req.user() == null) {
            return ApiServer.notLoggedIn(req);
        }
        if (req.store().byId(list, req.param("id")) == null) {
            return ApiServer.fail("mall0001", "商品不存在");
        }
        if (findOwn(req, COLLECTIONS, kind, req.param("id")) == null) {
            req.store().add(COLLECTIONS, own(req, kind, req.param("id")));
        }
        return ApiServer.ok("收藏成功", null);
    }

    /**
     * ids: the comma-joined ids of the listings to drop from the user's favourites.
     */
    private static Object deleteCollections(ApiServer.Req req, String kind) {
        if (req.user() == null) {
            return ApiServer.notLoggedIn(req);
        }
        int removed = 0;
        for (String id : req.param("ids", "").split(",")) {
            Map<String, Object> record = findOwn(req, COLLECTIONS, kind, id.trim());
            if (record != null) {
                req.store().remove(COLLECTIONS, record.get("id"));
                removed++;
            }
        }
        if (removed == 0) {
            return ApiServer.fail("mall0002", "收藏不存在");
        }
        return ApiServer.ok("删除成功", removed);
    }

    /**
     * A purchase request: id, month (1-6), expectPrice (the budget). Asking again for the same
     * listing replaces the earlier request; a new one adds one to the listing's buyNum.
     */
    private static Object buy(ApiServer.Req req, String kind, String list, String purposeType) {
        if (req.user() == null) {
            return ApiServer.notLoggedIn(req);
        }
        Map<String, Object> item = req.store().byId(list, req.param("id"));
        if (item == null) {
            return ApiServer.fail("mall0001", "商品不存在");
        }
        if (req.param("expectPrice", "").isEmpty()) {
            return ApiServer.fail("mall0004", "预算资金不能为空");
        }
        Map<String, Object> record = findOwn(req, BUYS, kind, req.param("id"));
        if (record == null) {
            record = req.store().add(BUYS, own(req, kind, req.param("id")));
            if (item.get("buyNum") instanceof Number) {
                item.put("buyNum", ((Number) item.get("buyNum")).longValue() + 1);
            }
        }
        record.put("month", req.param("month"));
        record.put("expectPrice", req.param("expectPrice"));
        record.put("purposeType", purposeType);
        record.put("createAt", System.currentTimeMillis());
        return ApiServer.ok("提交成功，顾问将尽快与您联系", record.get("id"));
    }

    private static Map<String, Object> own(ApiServer.Req req, String kind, String itemId) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("consumerId", req.user().get("id"));
        record.put("kind", kind);
        record.put("itemId", Long.valueOf(itemId));
        return record;
    }

    private static Map<String, Object> findOwn(ApiServer.Req req, String list, String kind, String itemId) {
        for (Map<String, Object> record : req.store().list(list)) {
            if (String.valueOf(req.user().get("id")).equals(String.valueOf(record.get("consumerId")))
                    && kind.equals(record.get("kind")) && String.valueOf(record.get("itemId")).equals(itemId)) {
                return record;
            }
        }
        return null;
    }

    /**
     * The listings behind the user's records of this kind in list (favourites or purchases), the
     * newest record first.
     */
    private static List<Map<String, Object>> mine(ApiServer.Req req, String list, String kind, String items) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> records = Store.where(req.store().list(list), "consumerId", String.valueOf(req.user().get("id")));
        for (Map<String, Object> record : Store.where(records, "kind", kind)) {
            Map<String, Object> item = req.store().byId(items, record.get("itemId"));
            if (item != null) {
                found.add(0, item);
            }
        }
        return found;
    }

    private static Map<String, Object> pageOf(List<Map<String, Object>> records, ApiServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalRecord", records.size());
        data.put("page", Store.page(records, req.param("page"), req.param("rows")));
        return ApiServer.ok(data);
    }

    /**
     * The records whose field is one of the comma-joined values; "" filters nothing.
     */
    static List<Map<String, Object>> in(List<Map<String, Object>> records, String field, String values) {
        if (values == null || values.isEmpty()) {
            return records;
        }
        List<String> wanted = Arrays.asList(values.split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (wanted.contains(String.valueOf(record.get(field)))) {
                found.add(record);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> nonEmpty(List<Map<String, Object>> records, String field) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (record.get(field) != null && !String.valueOf(record.get(field)).isEmpty()) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * Prices from start to end (yuan, both kept); an empty bound is open.
     */
    private static List<Map<String, Object>> priceBetween(List<Map<String, Object>> records, String start, String end) {
        double from = start == null || start.isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(start);
        double to = end == null || end.isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(end);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            double price = ((Number) record.get("price")).doubleValue();
            if (price >= from && price <= to) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * The old host's price bands: "1" below 10000, "2" 10000 to 50000, "3" above 50000.
     */
    static List<Map<String, Object>> priceBand(List<Map<String, Object>> records, String priceType) {
        if ("1".equals(priceType)) {
            return priceBetween(records, null, "9999.99");
        } else if ("2".equals(priceType)) {
            return priceBetween(records, "10000", "50000");
        } else if ("3".equals(priceType)) {
            return priceBetween(records, "50000.01", null);
        }
        return records;
    }

    /**
     * Counts of the records by field, keyed by each code from first to last in the given format.
     */
    private static Map<String, Object> countBy(List<Map<String, Object>> records, String field, int first, int last, String format) {
        Map<String, Object> counts = new LinkedHashMap<>();
        for (int code = first; code <= last; code++) {
            counts.put(String.format(format, code), Store.where(records, field, String.format(format, code)).size());
        }
        return counts;
    }
}

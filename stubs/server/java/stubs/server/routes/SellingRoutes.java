/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints for
 * selling in the mall (putting a patent or trademark up, the seller's lists, the listings of one
 * patent or trademark, the deal records) and for purchase requests (demands, clues, solutions). */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Lists:
 * <ul>
 * <li>"selling_patents" and "selling_trademarks": patents and trademarks that sellers put up, one
 * record per item and seller with the fields of the app's list beans; consumerId is the seller's
 * user id (null for an item nobody has put up yet), saleStatus 0 not up, 1 审核中 (trademarks
 * 待审), 2 上架中 (在售), 3 交易中 (议价), 4 已下架, 5 已成交. The seller lists and the listings of
 * one patent or trademark also take in the mall routes' "mall_patents"/"mall_trademarks", and the
 * old host's "my trademarks" take in the annual-fee routes' "annualfee_my_trademarks", since the
 * app reads them through the same addresses. A patent or trademark the search found (the
 * annual-fee and info routes' lists) becomes a new record when it is put up.</li>
 * <li>"selling_collections", "selling_buys": a user's favourites and purchases on the old host
 * (consumerId, kind "oldTrademark"/"oldPatent", itemId), counted with the mall routes' lists.</li>
 * <li>"selling_patent_deals", "selling_tm_deals": the mall's deal records.</li>
 * <li>"selling_demands": purchase requests (classify PATENT or TRADEMARK; status 1 联系中,
 * 2 办理中, 3 交易成功, 4 交易失败), "selling_responses": clues (kind "clue") and solutions
 * (kind "plan") given to them (status 1 待审核, 2 审核通过, 3 审核失败).</li>
 * <li>"selling_dict": dictionary entries by key and code.</li>
 * <li>"selling_users": the sellers of the data above, added to "users" when the routes
 * register.</li>
 * </ul>
 * Lists come newest first (by createAt). The old host (api.cloudservice.example) sends the
 * flags isHot and specialOffer as true/false, and hot beside them, as its beans read them.
 */
public class SellingRoutes implements Routes {

    private static final String PATENTS = "selling_patents";
    private static final String TRADEMARKS = "selling_trademarks";
    private static final String MALL_PATENTS = "mall_patents";
    private static final String MALL_TRADEMARKS = "mall_trademarks";
    private static final String MY_TRADEMARKS = "annualfee_my_trademarks";
    private static final String DEMANDS = "selling_demands";
    private static final String RESPONSES = "selling_responses";

    @Override
    public void register(ApiServer server) {
        server.store().list(Store.USERS).addAll(server.store().list("selling_users"));

        // 出售专利：token, id, type, expect_price and the certificate picture as the file part
        // "image". The new flow sends the id of a patent the search found and its type, the old
        // flow the id of one of my patents and no type. It goes up as 审核中 at the expected price.
        server.routeForUser(Constant.NewPatentAddSale, (req, user) -> {
            Map<String, Object> patent = req.store().byId(PATENTS, req.param("id"));
            if (patent == null) {
                Map<String, Object> found = req.param("type", "").isEmpty()
                        ? owned(req.store().byId("annualfee_my_patents", req.param("id")), user)
                        : firstOf(req, req.param("id"), "annualfee_patents", "info_patents");
                patent = found == null ? null : patentOf(found);
            }
            if (patent == null) {
                return ApiServer.fail("0001", "专利不存在");
            }
            if (!req.param("type", "").isEmpty() && !req.param("type").equals(patent.get("typeName"))) {
                return ApiServer.fail("0001", "专利类型不符");
            }
            return putUp(req, user, patent, PATENTS, "专利");
        });

        // 出售商标：token, id (a trademark the search found), group_type, expect_price, file part
        // "image".
        server.routeForUser(Constant.NewTMAddToSale, (req, user) -> {
            Map<String, Object> trademark = req.store().byId(TRADEMARKS, req.param("id"));
            if (trademark == null) {
                Map<String, Object> found = firstOf(req, req.param("id"), "annualfee_trademarks", "info_trademarks");
                trademark = found == null ? null : trademarkOf(req, found);
            }
            if (trademark == null) {
                return ApiServer.fail("0001", "商标不存在");
            }
            if (!req.param("group_type", "").isEmpty() && !req.param("group_type").equals(trademark.get("groupType"))) {
                return ApiServer.fail("0001", "商标类别不符");
            }
            return putUp(req, user, trademark, TRADEMARKS, "商标");
        });

        // 商标添加到出售中 (old host)：token, id (one of my trademarks), enterprise_id, expect_price,
        // file part "image".
        server.routeForUser(Constant.TMAddToSale, (req, user) -> {
            Map<String, Object> trademark = req.store().byId(TRADEMARKS, req.param("id"));
            if (trademark == null) {
                trademark = owned(req.store().byId(MY_TRADEMARKS, req.param("id")), user);
            }
            if (trademark == null) {
                return ApiServer.fail("0001", "商标不存在");
            }
            return putUp(req, user, trademark, TRADEMARKS, "商标");
        });

        // 我出售的专利：token, name (in the patent name or number), sale_status ("" = all up for
        // sale, 1-4; "5" = sold), type (A1/A2/A3 or ""), page, rows.
        server.routeForUser(Constant.NewPatentSellList, (req, user) -> {
            List<Map<String, Object>> found = mine(req, user, req.param("sale_status"), PATENTS, MALL_PATENTS);
            found = Store.like(found, req.param("name"), "patentName", "patentNo");
            found = Store.where(found, "typeName", req.param("type"));
            return pageOf(found, req);
        });

        // 我出售的商标：token, name (in the trademark name or number), sale_status, page, rows.
        server.routeForUser(Constant.NewTradeMarkSellList, (req, user) -> {
            List<Map<String, Object>> found = mine(req, user, req.param("sale_status"), TRADEMARKS, MALL_TRADEMARKS);
            found = Store.like(found, req.param("name"), "ftmchin", "ftmeng", "ftmpy", "trademarkNo");
            return pageOf(found, req);
        });

        // 商城在售（专利）：patent_no, type, page, rows; the listings of that patent that are up
        // (上架中 or 交易中), whoever sells them. No token.
        server.route(Constant.PatentSellList, req -> {
            List<Map<String, Object>> found = onSale(both(req, PATENTS, MALL_PATENTS));
            found = Store.where(found, "patentNo", req.param("patent_no", "-"));
            found = Store.where(found, "typeName", req.param("type"));
            return pageOf(found, req);
        });

        // 商城在售（商标）：group_type, trademark_no, page, rows.
        server.route(Constant.TradeMarkSellList, req -> {
            List<Map<String, Object>> found = onSale(both(req, TRADEMARKS, MALL_TRADEMARKS));
            found = Store.where(found, "trademarkNo", req.param("trademark_no", "-"));
            found = Store.where(found, "groupType", req.param("group_type"));
            return pageOf(found, req);
        });

        // 我的专利 (old host)：token, isAll, saleStatus, page, rows. isAll "1" gives every
        // listing 审核中 to 交易中; otherwise saleStatus picks one, and neither gives all mine.
        server.routeForUser(Constant.MyPatentMall, (req, user) -> {
            return pageOf(oldFlags(oldMine(req, user, PATENTS, MALL_PATENTS)), req);
        });

        // 我的商标 (old host)：the same, plus keywords (in the name, number or applicant) and the
        // class; my trademarks put up for sale and the ones in my trademark list.
        server.routeForUser(Constant.MyTradeMarkMall, (req, user) -> {
            List<Map<String, Object>> found = oldMine(req, user, TRADEMARKS, MY_TRADEMARKS);
            found = Store.like(found, req.param("keywords"), "ftmchin", "ftmeng", "ftmpy", "trademarkNo", "sqr");
            found = Store.where(found, "groupType", req.param("groupType", req.param("group_type")));
            return pageOf(oldFlags(found), req);
        });

        // 商标详情 (old host)：token, id. One of my trademarks (put up for sale, or in my trademark
        // list), else a trademark of the mall, with isCollection telling whether I keep it as a
        // favourite.
        server.route(Constant.MallTradeMarkDetail, req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> trademark = user == null ? null
                    : owned(firstOf(req, req.param("id"), TRADEMARKS), user);
            if (trademark == null && user != null) {
                trademark = owned(req.store().byId(MY_TRADEMARKS, req.param("id")), user);
            }
            boolean mall = trademark == null;
            if (mall) {
                trademark = req.store().byId(MALL_TRADEMARKS, req.param("id"));
            }
            if (trademark == null) {
                return ApiServer.fail("mall0001", "商标不存在");
            }
            Map<String, Object> data = oldFlags(Arrays.asList(trademark)).get(0);
            if (mall) {
                data.put("isCollection", user != null
                        && !own(req, "collections", "oldTrademark", req.param("id"), MALL_TRADEMARKS).isEmpty());
            }
            return ApiServer.ok(data);
        });

        // 商标流程：type (class), sbh (registration number); data.list is the trademark's one flow,
        // newest step first, the first kept with its listings, the entrusted purchases or the
        // annual-fee routes' flows, else made from the searched trademark's own dates (申请收文,
        // 初审公告, 注册证发文 as far as it has them).
        server.route(Constant.TradeMarkFlow, req -> {
            List<Object> flow = flowOf(req, req.param("type", "-"), req.param("sbh", "-"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", flow);
            return ApiServer.ok(data);
        });

        // 商标/专利账户数量 (old host)：token; the numbers of the user's favourites and purchases
        // on the old host.
        server.route(Constant.MallTMNum, req -> counts(req, "oldTrademark", TRADEMARKS, MALL_TRADEMARKS));
        server.route(Constant.MallPatentNum, req -> counts(req, "oldPatent", "patents"));

        // 交易记录：page, rows.
        server.route(Constant.PatentTransactionList, req -> pageOf(newest(req.store().list("selling_patent_deals")), req));
        server.route(Constant.TMTransactionList, req -> pageOf(newest(req.store().list("selling_tm_deals")), req));

        // 字典信息：key, code; data is the matching entry. Other entries are another area's.
        server.route(Constant.DictInfo, req -> {
            List<Map<String, Object>> found = Store.where(Store.where(req.store().list("selling_dict"),
                    "key", req.param("key", "-")), "code", req.param("code", "-"));
            return found.isEmpty() ? null : ApiServer.ok(found.get(0));
        });

        // 专利需求列表：name (in the content), type, page, rows; 商标需求列表：name, page, rows.
        server.route(Constant.PatentDemand, req -> {
            List<Map<String, Object>> found = demands(req, "PATENT");
            found = Store.like(found, req.param("name"), "content");
            found = Store.where(found, "type", req.param("type"));
            return pageOf(found, req);
        });
        server.route(Constant.TradeMarkDemand, req -> {
            List<Map<String, Object>> found = demands(req, "TRADEMARK");
            found = Store.like(found, req.param("name"), "content", "groupTypes", "products");
            return pageOf(found, req);
        });

        // 需求浏览数：demandId.
        server.route(Constant.AddDemandView, req -> {
            Map<String, Object> demand = req.store().byId(DEMANDS, req.param("demandId"));
            if (demand == null) {
                return ApiServer.fail("404", "需求不存在");
            }
            demand.put("pviews", number(demand.get("pviews")) + 1);
            return ApiServer.ok(true);
        });

        // 提供线索 / 提供解决方案：token, demandId, content.
        server.route(Constant.AddClue, req -> respond(req, "clue", "clueNum", "线索"));
        server.route(Constant.AddSolve, req -> respond(req, "plan", "planNum", "解决方案"));

        // 发布专利需求：token, typeId, type, authorizationType, transferType, industry, price, content.
        server.routeForUser(Constant.AddPatentDemand, (req, user) -> {
            if (req.param("type", "").isEmpty() || req.param("content", "").isEmpty()) {
                return ApiServer.fail("0001", "请填写专利类型和求购条件");
            }
            Map<String, Object> demand = newDemand(req, user, "PATENT");
            demand.put("type", req.param("type"));
            demand.put("authorizationType", Long.parseLong(req.param("authorizationType", "0")));
            demand.put("transferType", req.param("transferType", ""));
            demand.put("industry", req.param("industry", ""));
            return ApiServer.ok("发布成功", req.store().add(DEMANDS, demand).get("id"));
        });

        // 发布商标需求：token, typeId, groupTypes, products, price, content.
        server.routeForUser(Constant.AddTradeMarkDemand, (req, user) -> {
            if (req.param("products", "").isEmpty() || req.param("content", "").isEmpty()) {
                return ApiServer.fail("0001", "请选择商标分类并填写求购条件");
            }
            Map<String, Object> demand = newDemand(req, user, "TRADEMARK");
            demand.put("groupTypes", req.param("groupTypes", ""));
            demand.put("products", req.param("products"));
            return ApiServer.ok("发布成功", req.store().add(DEMANDS, demand).get("id"));
        });

        // 我发布的需求：token, status, page, rows (专利 also type).
        server.route(Constant.MyTradeMarkDemand, req -> myDemands(req, "TRADEMARK"));
        server.route(Constant.MyPatentDemand, req -> myDemands(req, "PATENT"));

        // 我回应的需求：token, type (TRADEMARK/PATENT), status, page, rows; planList gives my
        // solutions and clueList my clues. A row has the date and state of my answer, its text as
        // answer, and the request it answers: its text as content and the whole as demandDetail.
        server.route(Constant.ResponseDemand, req -> myResponses(req, "plan"));
        server.route(Constant.ClueDemand, req -> myResponses(req, "clue"));
    }

    /**
     * Puts the item up for sale for the user: it must not be up already (审核中 to 交易中) nor
     * belong to someone else. A record without an id (an item the search found) is added to list.
     */
    private static Object putUp(ApiServer.Req req, Map<String, Object> user, Map<String, Object> record, String list,
                                String what) {
        long status = number(record.get("saleStatus"));
        if (status >= 1 && status <= 3) {
            return ApiServer.fail("0001", "该" + what + "已在出售中");
        }
        if (record.get("consumerId") != null && !String.valueOf(record.get("consumerId")).equals(String.valueOf(user.get("id")))) {
            return ApiServer.fail("0001", "该" + what + "不属于您");
        }
        double price;
        try {
            price = Double.parseDouble(req.param("expect_price", "").trim());
        } catch (NumberFormatException e) {
            return ApiServer.fail("0001", "期望价格格式不正确");
        }
        if (req.files.isEmpty()) {
            return ApiServer.fail("0001", what + "注册证不能为空");
        }
        record.put("consumerId", user.get("id"));
        record.put("expectPrice", price);
        record.put("price", price);
        record.put("saleStatus", 1L);
        record.put("certificatePic", "upload/" + UUID.randomUUID().toString().replace("-", "") + ".jpg");
        record.put("createAt", System.currentTimeMillis());
        if (record.get("id") == null) {
            req.store().add(list, record);
        }
        return ApiServer.ok("提交成功，请等待审核", record.get("id"));
    }

    /**
     * A new listing (without an id) of a patent the search found (annual-fee or info routes) or of
     * one of my patents (annual-fee routes).
     */
    private static Map<String, Object> patentOf(Map<String, Object> found) {
        boolean searched = found.containsKey("docNo");
        Map<String, Object> patent = new LinkedHashMap<>();
        patent.put("patentNo", searched ? found.get("docNo") : "ZL" + found.get("patentNo"));
        patent.put("patentName", searched ? found.get("inventionTitle") : found.get("patentName"));
        patent.put("typeName", searched ? found.get("type") : found.get("typeName"));
        patent.put("applicationNum", searched ? found.get("applicationNum") : found.get("patentNo"));
        patent.put("applicantName", searched ? found.get("applicationName") : found.get("applicantName"));
        for (String field : new String[]{"applicationDate", "publicationNum", "publicationDate", "inventor", "agent",
                "paragraphs", "status", "statusName"}) {
            patent.put(field, found.get(field));
        }
        patent.put("industryName", "");
        patent.put("transferType", "转让");
        patent.put("authorizationType", 2L);
        patent.put("pviews", 0L);
        patent.put("buyNum", 0L);
        patent.put("isHot", 0L);
        patent.put("specialOffer", 0L);
        return patent;
    }

    /**
     * A trademark's one flow, newest step first (see the TradeMarkFlow route).
     */
    private static List<Object> flowOf(ApiServer.Req req, String type, String sbh) {
        List<Object> flow = new ArrayList<>();
        for (String list : new String[]{TRADEMARKS, MALL_TRADEMARKS, "mall_entrusted"}) {
            for (Map<String, Object> record : Store.where(req.store().list(list), "trademarkNo", sbh)) {
                if (flow.isEmpty() && type.equals(String.valueOf(record.get("groupType"))) && record.get("flow") != null) {
                    flow.addAll((List<?>) record.get("flow"));
                }
            }
        }
        for (Map<String, Object> record : Store.where(Store.where(req.store().list("annualfee_tm_flows"),
                "groupType", type), "sbh", sbh)) {
            if (flow.isEmpty()) {
                flow.addAll((List<?>) record.get("list"));
            }
        }
        List<Map<String, Object>> found = Store.where(req.store().list("info_trademarks"), "sbh", sbh);
        String[][] steps = {{"zcdate", "3", "注册证发文"}, {"csdate", "2", "初审公告"}, {"sqdate", "1", "申请收文"}};
        if (flow.isEmpty() && !found.isEmpty()) {
            for (String[] step : steps) {
                String date = String.valueOf(found.get(0).get(step[0]));
                if (date.length() == 8) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("ztrq", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
                    row.put("rqzt", step[1]);
                    row.put("ztdm", "商标注册申请-" + step[2]);
                    flow.add(row);
                }
            }
        }
        return flow;
    }

    /**
     * A new listing (without an id) of a trademark the search found (annual-fee or info routes).
     */
    private static Map<String, Object> trademarkOf(ApiServer.Req req, Map<String, Object> found) {
        Map<String, Object> trademark = new LinkedHashMap<>();
        String[][] fields = {{"trademarkNo", "sbh"}, {"groupType", "groupType"}, {"groupName", "groupName"},
                {"picUrl", "picUrl"}, {"ftmchin", "tmch"}, {"ftmeng", "tmen"}, {"ftmpy", "tmpy"}, {"fsqdate", "sqdate"},
                {"fcsdate", "csdate"}, {"fzcdate", "zcdate"}, {"fjzdate", "jzdate"}, {"fggq", "ggq"}, {"fsblx", "sblx"},
                {"sqr", "sqr"}, {"faddr", "address"}, {"fdlzz", "dlzz"}, {"smallClass", "smallClass"}};
        for (String[] field : fields) {
            trademark.put(field[0], found.get(field[1]));
        }
        // The status by the rule of the sale-management detail (SellManageTMDetailActivity.status()).
        List<Object> flow = flowOf(req, String.valueOf(found.get("groupType")), String.valueOf(found.get("sbh")));
        String status = "其他";
        if (!flow.isEmpty()) {
            String rqzt = Objects.toString(((Map<?, ?>) flow.get(0)).get("rqzt"), "");
            if (!Objects.toString(found.get("zcdate"), "").isEmpty()) {
                status = "0".equals(rqzt) ? "商标无效" : "注册完成";
            } else if (rqzt.isEmpty()) {
                status = "已驳回";
            } else {
                status = Objects.toString(found.get("sqdate"), "").isEmpty() ? "等待受理" : "受理中";
            }
        }
        trademark.put("statusName", status);
        trademark.put("otherGroup", "");
        trademark.put("pviews", 0L);
        trademark.put("buyNum", 0L);
        trademark.put("isHot", 0L);
        trademark.put("specialOffer", 0L);
        return trademark;
    }

    /**
     * The record with the id in the first of the lists that has one, or null.
     */
    private static Map<String, Object> firstOf(ApiServer.Req req, String id, String... lists) {
        for (String list : lists) {
            Map<String, Object> record = req.store().byId(list, id);
            if (record != null) {
                return record;
            }
        }
        return null;
    }

    /**
     * The record when it is the user's, else null.
     */
    private static Map<String, Object> owned(Map<String, Object> record, Map<String, Object> user) {
        return record != null && String.valueOf(user.get("id")).equals(String.valueOf(record.get("consumerId"))) ? record : null;
    }

    private static List<Map<String, Object>> both(ApiServer.Req req, String list, String other) {
        List<Map<String, Object>> records = new ArrayList<>(req.store().list(list));
        records.addAll(req.store().list(other));
        return records;
    }

    /**
     * The user's records in the two lists: saleStatus "" gives those up for sale (1-4), any other
     * value that status.
     */
    private static List<Map<String, Object>> mine(ApiServer.Req req, Map<String, Object> user, String saleStatus,
                                                  String list, String other) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : Store.where(both(req, list, other), "consumerId", String.valueOf(user.get("id")))) {
            long status = number(record.get("saleStatus"));
            if (saleStatus == null || saleStatus.isEmpty() ? status >= 1 && status <= 4
                    : saleStatus.equals(String.valueOf(status))) {
                found.add(record);
            }
        }
        return newest(found);
    }

    /**
     * The old host's filter: isAll "1" gives 审核中 to 交易中, else saleStatus one status, else all.
     */
    private static List<Map<String, Object>> oldMine(ApiServer.Req req, Map<String, Object> user, String list, String other) {
        if ("1".equals(req.param("isAll"))) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> record : mine(req, user, "", list, other)) {
                if (number(record.get("saleStatus")) <= 3) {
                    found.add(record);
                }
            }
            return found;
        }
        if (!req.param("saleStatus", "").isEmpty()) {
            return mine(req, user, req.param("saleStatus"), list, other);
        }
        return newest(Store.where(both(req, list, other), "consumerId", String.valueOf(user.get("id"))));
    }

    private static List<Map<String, Object>> onSale(List<Map<String, Object>> records) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            long status = number(record.get("saleStatus"));
            if (status == 2 || status == 3) {
                found.add(record);
            }
        }
        return newest(found);
    }

    private static Object counts(ApiServer.Req req, String kind, String... items) {
        if (req.user() == null) {
            return ApiServer.notLoggedIn(req);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("COLLECTION_NUM", own(req, "collections", kind, null, items).size());
        data.put("BUY_NUM", own(req, "buys", kind, null, items).size());
        return ApiServer.ok(data);
    }

    /**
     * The user's favourites ("collections") or purchases ("buys") of this kind, in this
     * routes' list and the mall routes' one, whose item is still in one of items; itemId, when
     * given, picks the records of that item.
     */
    private static List<Map<String, Object>> own(ApiServer.Req req, String what, String kind, String itemId, String... items) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : Store.where(Store.where(both(req, "selling_" + what, "mall_" + what),
                "consumerId", String.valueOf(req.user().get("id"))), "kind", kind)) {
            if (firstOf(req, String.valueOf(record.get("itemId")), items) != null
                    && (itemId == null || itemId.equals(String.valueOf(record.get("itemId"))))) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * Copies with isHot/specialOffer as true/false and hot beside them, as the old host sends them.
     */
    private static List<Map<String, Object>> oldFlags(List<Map<String, Object>> records) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> copy = new LinkedHashMap<>(record);
            copy.put("hot", number(record.get("isHot")) != 0);
            copy.put("isHot", number(record.get("isHot")) != 0);
            copy.put("specialOffer", number(record.get("specialOffer")) != 0);
            copies.add(copy);
        }
        return copies;
    }

    private static List<Map<String, Object>> demands(ApiServer.Req req, String classify) {
        return newest(Store.where(req.store().list(DEMANDS), "classify", classify));
    }

    private static Map<String, Object> newDemand(ApiServer.Req req, Map<String, Object> user, String classify) {
        Map<String, Object> demand = new LinkedHashMap<>();
        long id = 1;
        for (Map<String, Object> other : req.store().list(DEMANDS)) {
            id = Math.max(id, number(other.get("id")) + 1);
        }
        demand.put("id", id);
        demand.put("demandId", id);
        demand.put("classify", classify);
        demand.put("consumerId", user.get("id"));
        Object name = user.get("nickname") != null ? user.get("nickname") : user.get("consumername");
        demand.put("consumername", name);
        demand.put("headimage", user.get("headimage"));
        demand.put("createAt", System.currentTimeMillis());
        demand.put("content", req.param("content"));
        demand.put("price", Long.parseLong(req.param("price", "0").trim()));
        demand.put("pviews", 0L);
        demand.put("clueNum", 0L);
        demand.put("planNum", 0L);
        demand.put("status", 1L);
        demand.put("typeId", req.param("typeId", ""));
        return demand;
    }

    private static Object respond(ApiServer.Req req, String kind, String countField, String what) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        Map<String, Object> demand = req.store().byId(DEMANDS, req.param("demandId"));
        if (demand == null) {
            return ApiServer.fail("404", "需求不存在");
        }
        if (req.param("content", "").trim().isEmpty()) {
            return ApiServer.fail("0001", "请填写" + what);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("kind", kind);
        response.put("demandId", demand.get("id"));
        response.put("consumerId", user.get("id"));
        response.put("content", req.param("content"));
        response.put("status", 1L);
        response.put("createAt", System.currentTimeMillis());
        req.store().add(RESPONSES, response);
        demand.put(countField, number(demand.get(countField)) + 1);
        return ApiServer.ok("提交成功", response.get("id"));
    }

    private static Object myDemands(ApiServer.Req req, String classify) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        List<Map<String, Object>> found = Store.where(demands(req, classify), "consumerId", String.valueOf(user.get("id")));
        found = Store.where(found, "status", req.param("status"));
        if ("PATENT".equals(classify)) {
            found = Store.where(found, "type", req.param("type"));
        }
        return pageOf(found, req);
    }

    private static Object myResponses(ApiServer.Req req, String kind) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> response : Store.where(Store.where(req.store().list(RESPONSES), "kind", kind),
                "consumerId", String.valueOf(user.get("id")))) {
            Map<String, Object> demand = req.store().byId(DEMANDS, response.get("demandId"));
            if (demand != null && demand.get("classify").equals(req.param("type"))) {
                Map<String, Object> row = new LinkedHashMap<>(response);
                row.put("answer", response.get("content"));
                row.put("content", demand.get("content"));
                row.put("demandDetail", demand);
                found.add(row);
            }
        }
        return pageOf(newest(Store.where(found, "status", req.param("status"))), req);
    }

    /**
     * data.totalRecord counts every match, data.page is the requested page of them.
     */
    private static Object pageOf(List<Map<String, Object>> records, ApiServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalRecord", records.size());
        data.put("page", Store.page(records, req.param("page"), req.param("rows")));
        return ApiServer.ok(data);
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> records) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparingLong((Map<String, Object> record) -> number(record.get("createAt"))).reversed());
        return sorted;
    }

    private static long number(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(String.valueOf(value));
    }
}

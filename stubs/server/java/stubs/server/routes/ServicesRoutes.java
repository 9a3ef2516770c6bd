/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints of the
 * service catalogue, service orders and payment. */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Data: "services_items" (every service ordered or applied for here: orderType, dictId, name and,
 * where it has a fixed price, amount), "services_dict_values" (the dictionary lists by code: 011
 * trademark packages, 055 design packages, 056 design parameters, 004 fee reductions, 013 copyright
 * types; a price or a reduction ratio where one applies), "services_patent_set_meals" (patent
 * application packages by patent type), "services_patent_types" (official fee by patent type),
 * "services_tm_types" (trademark fields, parentId 0, with their class ids; and the 45 classes with
 * their goods items; the order routes' trademark filings read it too), "services_red_packets" (each user's red-packet balance, used when the order
 * area brings none) and "services_disclosure_templates" (the technical disclosure templates).
 *
 * Orders go to the list "orders_all" that my orders read too, one record per order in the shape
 * the order-detail reply carries (orderid is the order number the app passes around, orderCode the
 * business code such as "A0", status 3 unpaid, 5 paid); the record's "consumerId" is its owner.
 * Bank transfers are recorded in the order area's "orders_transfers". Payments are a service: an order stays unpaid unless test code marks it paid (Store.markPaid).
 *
 * Several addresses are shared with other areas (the dictionary, the trademark classes, prices,
 * orders, order details and payment): each answers here what this area knows and leaves the rest
 * to the area that registered the address first.
 */
public class ServicesRoutes implements Routes {

    /**
     * The orders and the red-packet balances are the lists the order screens (my orders) read too.
     */
    public static final String ORDERS = "orders_all";
    public static final String RED_PACKETS = "orders_packets";
    public static final String ITEMS = "services_items";
    public static final String DICT = "services_dict_values";
    /**
     * The business codes of the orders made here.
     */
    private static final List<String> KINDS = Arrays.asList("A0", "A2", "A4", "A6", "B0", "B2", "C11", "C12", "C13");

    private int orderSeq = 0;

    @Override
    public void register(ApiServer server) {
        // The balances come with the order area's data when it has them, else from this area's.
        if (server.store().list(RED_PACKETS).isEmpty()) {
            for (Map<String, Object> wallet : server.store().list("services_red_packets")) {
                server.store().add(RED_PACKETS, new LinkedHashMap<>(wallet));
            }
        }
        // 字典值列表：code; data is the list of that code's entries. Other areas' codes are theirs.
        server.route(Constant.DictValue, req -> {
            List<Map<String, Object>> data = dictList(req.store(), req.param("code"));
            return data.isEmpty() ? null : ApiServer.ok(data);
        }, req -> ApiServer.ok(new ArrayList<>()));

        // 专利申请套餐：code "015" and dictId, the patent type; data is that type's packages.
        server.route(Constant.PatentSetMeal, req ->
                ApiServer.ok(Store.where(req.store().list("services_patent_set_meals"), "dictId", req.param("dictId", "-"))));

        // 技术交底书模板：no params; data is every template.
        server.route(Constant.TechnicalDisclosure, req -> ApiServer.ok(req.store().list("services_disclosure_templates")));

        // 商标分类：parentid "0" gives the fields; a field's id gives its classes.
        server.route(Constant.TradeMarkType, req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            String parentId = req.param("parentid", "0");
            if ("0".equals(parentId)) {
                for (Map<String, Object> field : Store.where(req.store().list("services_tm_types"), "parentId", "0")) {
                    data.add(typeEntry(field));
                }
            } else {
                Map<String, Object> field = req.store().byId("services_tm_types", parentId);
                if (field != null) {
                    for (Object classId : (List<?>) field.get("classes")) {
                        data.add(typeEntry(req.store().byId("services_tm_types", number(classId))));
                    }
                }
            }
            return data.isEmpty() ? null : ApiServer.ok(data);
        }, req -> ApiServer.ok(new ArrayList<>()));

        // 商标分类查询（按商品服务名称）：value; data is each class whose name or goods contain it,
        // with the matching goods as SMALL_CLASS.
        routeUnlessTaken(server, Constant.TradeMarkService, req -> {
            String value = req.param("value", "");
            List<Map<String, Object>> data = new ArrayList<>();
            if (value.isEmpty()) {
                return ApiServer.ok(data);
            }
            for (Map<String, Object> type : Store.where(req.store().list("services_tm_types"), "parentId", "-1")) {
                List<Object> small = new ArrayList<>();
                for (Object item : (List<?>) type.get("items")) {
                    if (String.valueOf(((Map<?, ?>) item).get("NAME")).contains(value)) {
                        small.add(item);
                    }
                }
                if (!small.isEmpty() || String.valueOf(type.get("name")).contains(value)) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    String name = String.valueOf(type.get("name"));
                    entry.put("CODE", type.get("code"));
                    // The class's own name, without the "NN类 " in front.
                    entry.put("NAME", name.substring(name.indexOf(' ') + 1));
                    entry.put("SMALL_CLASS", small);
                    data.add(entry);
                }
            }
            return ApiServer.ok(data);
        });

        // 价格：the same address answers the kinds priced here (GetPrice and GetAmount).
        server.route(Constant.GetAmount, req -> {
            if (!priced(req.store(), req.params)) {
                return null;
            }
            Object amount = price(req.store(), req.params);
            if (amount instanceof String) {
                return ApiServer.fail("9999", (String) amount);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            // 专利申请 reads the amount as text.
            data.put("amount", "B0".equals(req.param("order_type")) ? money((Double) amount) : amount);
            return ApiServer.ok(data);
        }, req -> ApiServer.fail("9999", "暂无该服务的价格"));

        // 下单：token, ordertype and the kind's own fields; data is the new order number.
        server.route(Constant.CreateOrder, req -> {
            if (!priced(req.store(), req.params)) {
                return null;
            }
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            Object order = createOrder(req.store(), user, req.params);
            if (order instanceof String) {
                return ApiServer.fail("9999", (String) order);
            }
            Map<?, ?> made = (Map<?, ?>) order;
            boolean quoteLater = "C11".equals(made.get("orderCode")) || "C13".equals(made.get("orderCode"));
            return ApiServer.ok(quoteLater ? "提交成功，客服将尽快为您报价" : "下单成功", made.get("orderid"));
        }, req -> ApiServer.fail("9999", "不支持的订单类型"));

        // 订单详情：token and id, the order number.
        routeUnlessTaken(server, Constant.OrderDetail, req -> {
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            Map<String, Object> order = order(req.store(), user, req.param("id"));
            if (order == null) {
                return ApiServer.fail("9999", "订单不存在");
            }
            return ApiServer.ok(detail(req.store(), order));
        });

        // 更新商标注册订单的扩展信息：token, id (the order's record id), extendColumn1 商标名称 and/or
        // extendColumn2 申请人; a field not sent stays.
        server.routeForUser(Constant.UpDateExtend, (req, user) -> {
            Map<String, Object> order = req.store().byId(ORDERS, req.param("id"));
            if (order == null || !String.valueOf(order.get("consumerId")).equals(String.valueOf(user.get("id")))) {
                return ApiServer.fail("9999", "订单不存在");
            }
            for (String column : new String[]{"extendColumn1", "extendColumn2"}) {
                if (req.param(column) != null) {
                    order.put(column, req.param(column));
                }
            }
            return ApiServer.ok("保存成功", null);
        });

        // 红包余额：token; data is the whole yuan left.
        routeUnlessTaken(server, Constant.RedPackage, req -> {
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            return ApiServer.ok(number(redPacket(req.store(), user).get("num")));
        });

        // 线上支付：token, channel ("1" 微信, "2" 支付宝), orderno, packet_num and, for 商标注册 and
        // 专利申请, applier and name. The red packet is taken from the balance and bound to the
        // order the first time; data is what the payment service needs to start paying (a signed
        // order string for Alipay, the request fields for WeChat). Paying itself happens there.
        server.routeForUser(Constant.NormalPay, (req, user) -> {
            Map<String, Object> order = order(req.store(), user, req.param("orderno"));
            if (order == null || !KINDS.contains(order.get("orderCode"))) {
                return null;
            }
            String refused = payable(req.store(), order);
            if (refused != null) {
                return ApiServer.fail("9999", refused);
            }
            int packet = Integer.parseInt(req.param("packet_num", "0"));
            if (packet > 0 && number(order.get("packetNum")) == 0) {
                Map<String, Object> wallet = redPacket(req.store(), user);
                if (packet > number(order.get("maxPacketNum")) || packet > number(wallet.get("num"))) {
                    return ApiServer.fail("9999", "红包金额超出可用额度");
                }
                wallet.put("num", number(wallet.get("num")) - packet);
                order.put("packetNum", packet);
                order.put("actualAmount", ((Number) order.get("amount")).doubleValue() - packet);
            }
            keepNames(order, req);
            order.put("channel", req.param("channel"));
            String total = money(((Number) order.get("actualAmount")).doubleValue());
            if ("1".equals(req.param("channel"))) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", "wx_app_id");
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + order.get("orderid"));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", Long.toHexString(System.nanoTime()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", Integer.toHexString((order.get("orderid") + total).hashCode()).toUpperCase());
                return ApiServer.ok(wx);
            }
            return ApiServer.ok("app_id=alipay_app_id&method=alipay.trade.app.pay&out_trade_no="
                    + order.get("orderid") + "&total_amount=" + total + "&subject=" + order.get("subject"));
        }, req -> ApiServer.fail("9999", "订单不存在"));

        // 线下支付（对公转账）：token, orderno, is_invoice, invoice_id and optionally applier and name.
        // The transfer is recorded; the order is paid once the money arrives, which is not here.
        server.routeForUser(Constant.UnderLinePay, (req, user) -> {
            Map<String, Object> order = order(req.store(), user, req.param("orderno"));
            if (order == null || !KINDS.contains(order.get("orderCode"))) {
                return null;
            }
            String refused = payable(req.store(), order);
            if (refused != null) {
                return ApiServer.fail("9999", refused);
            }
            keepNames(order, req);
            order.put("channel", "UnderLine");
            Map<String, Object> transfer = new LinkedHashMap<>();
            transfer.put("orderid", order.get("orderid"));
            transfer.put("consumerId", user.get("id"));
            transfer.put("amount", order.get("actualAmount"));
            transfer.put("isInvoice", req.param("is_invoice", ""));
            transfer.put("createAt", System.currentTimeMillis());
            req.store().add("orders_transfers", transfer);
            return ApiServer.ok("提交成功，请按开户信息转账", null);
        }, req -> ApiServer.fail("9999", "订单不存在"));

        // 认证、注销申请：token, dict_service_id; one open application per service and user.
        server.routeForUser(Constant.SystemCertification, (req, user) -> {
            return apply(req.store(), user, "CERT", req.param("dict_service_id"), "services_applications",
                    "申请成功，客服将尽快与您联系");
        });

        // 华知易业务：是否已申请 (data "1" or "0") and 申请 (token, dict_id).
        server.routeForUser(Constant.HUAZHIYI_IS_APPLY, (req, user) -> {
            boolean applied = findApplication(req.store(), "services_partner_applications", user, req.param("dict_id")) != null;
            return ApiServer.ok(applied ? "1" : "0");
        });
        server.routeForUser(Constant.HUAZHIYI_APPLY, (req, user) -> {
            return apply(req.store(), user, "HZY", req.param("dict_id"), "services_partner_applications", "申请成功");
        });
    }

    //**********************字典与分类******************************************

    private static List<Map<String, Object>> dictList(Store store, String code) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> entry : Store.where(store.list(DICT), "code", code == null || code.isEmpty() ? "-" : code)) {
            Map<String, Object> copy = new LinkedHashMap<>(entry);
            copy.remove("code");
            data.add(copy);
        }
        return data;
    }

    private static Map<String, Object> typeEntry(Map<String, Object> type) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", type.get("id"));
        entry.put("name", type.get("name"));
        return entry;
    }

    private static Map<String, Object> item(Store store, String orderType, String dictId) {
        for (Map<String, Object> item : Store.where(store.list(ITEMS), "orderType", orderType)) {
            if (String.valueOf(item.get("dictId")).equals(dictId)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> dict(Store store, String code, String id) {
        for (Map<String, Object> entry : Store.where(store.list(DICT), "code", code)) {
            if (String.valueOf(entry.get("id")).equals(id)) {
                return entry;
            }
        }
        return null;
    }

    //**********************价格******************************************

    /**
     * The price for these request fields, or the reason there is none (a String):
     * A0 the package's price per class; A6 the package plus each chosen parameter; B0 the package
     * plus the official fee less its reduction; the others the service's fixed price.
     */
    private static Object price(Store store, Map<String, String> params) {
        String orderType = value(params, "order_type", "ordertype");
        if ("A0".equals(orderType)) {
            Map<String, Object> setMeal = dict(store, "011", value(params, "dict_buz_id"));
            if (setMeal == null) {
                return "请选择套餐";
            }
            List<String> classes = ids(value(params, "trademark_type_id"));
            if (classes.isEmpty()) {
                return "请选择国际分类";
            }
            return ((Number) setMeal.get("price")).doubleValue() * classes.size();
        }
        if ("A6".equals(orderType)) {
            Map<String, Object> setMeal = dict(store, "055", value(params, "dict_buz_id"));
            if (setMeal == null) {
                return "请选择套餐";
            }
            double amount = ((Number) setMeal.get("price")).doubleValue();
            for (String id : ids(value(params, "dict_id"))) {
                Map<String, Object> parameter = dict(store, "056", id);
                if (parameter != null) {
                    amount += ((Number) parameter.get("price")).doubleValue();
                }
            }
            return amount;
        }
        if ("B0".equals(orderType)) {
            Map<String, Object> type = store.byId("services_patent_types", value(params, "dict_patent_id"));
            if (type == null) {
                return "请选择专利类型";
            }
            Map<String, Object> setMeal = store.byId("services_patent_set_meals", value(params, "dict_buz_id"));
            if (setMeal == null || !String.valueOf(setMeal.get("dictId")).equals(String.valueOf(type.get("id")))) {
                return "请选择套餐";
            }
            return ((Number) setMeal.get("price")).doubleValue() + officialFee(store, type, value(params, "dict_reduction_id"));
        }
        Map<String, Object> item = item(store, orderType, value(params, "dict_service_id", "dict_copyright_id"));
        if (item == null || item.get("amount") == null) {
            return "暂无该服务的价格";
        }
        return ((Number) item.get("amount")).doubleValue();
    }

    private static double officialFee(Store store, Map<String, Object> type, String reductionId) {
        Map<String, Object> reduction = dict(store, "004", reductionId);
        double ratio = reduction == null ? 0 : ((Number) reduction.get("ratio")).doubleValue();
        // 官费按分取整
        return Math.round(((Number) type.get("officialFee")).doubleValue() * (1 - ratio) * 100) / 100.0;
    }

    //**********************订单******************************************

    /**
     * A new unpaid order of the user from the request fields, or the reason none was made (a
     * String). C11 and C13 orders are made without a price; customer service quotes it later.
     */
    private Object createOrder(Store store, Map<String, Object> user, Map<String, String> params) {
        String orderType = value(params, "ordertype");
        Map<String, Object> order = new LinkedHashMap<>();
        String subject;
        String body;
        double amount = 0;
        if ("A0".equals(orderType) || "A6".equals(orderType) || "B0".equals(orderType)) {
            Object price = price(store, params);
            if (price instanceof String) {
                return price;
            }
            amount = (Double) price;
        }
        if ("A0".equals(orderType)) {
            Map<String, Object> setMeal = dict(store, "011", value(params, "dict_buz_id"));
            subject = "商标注册";
            body = String.valueOf(setMeal.get("description"));
            order.put("extendColumn1", value(params, "name"));
            order.put("extendColumn2", value(params, "applier"));
            Map<String, Object> field = store.byId("services_tm_types", value(params, "field_id"));
            List<Map<String, Object>> detail = new ArrayList<>();
            for (String classId : ids(value(params, "trademark_type_id"))) {
                Map<String, Object> type = store.byId("services_tm_types", classId);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("fieldName", field == null ? "" : field.get("name"));
                line.put("typeName", type == null ? classId : type.get("name"));
                line.put("dictBuzName", body);
                detail.add(line);
            }
            order.put("detail", detail);
        } else if ("A6".equals(orderType)) {
            Map<String, Object> setMeal = dict(store, "055", value(params, "dict_buz_id"));
            subject = "商标设计";
            // 适用场景：the chosen parameters' descriptions, joined as the page shows them
            List<String> parameters = new ArrayList<>();
            for (String id : ids(value(params, "dict_id"))) {
                Map<String, Object> parameter = dict(store, "056", id);
                if (parameter != null) {
                    parameters.add(String.valueOf(parameter.get("description")));
                }
            }
            body = String.join(", ", parameters);
            order.put("extendColumn1", value(params, "name"));
            order.put("extendColumn2", value(params, "remark"));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("fieldName", value(params, "name"));
            line.put("typeName", body);
            line.put("dictBuzName", setMeal.get("description"));
            List<Map<String, Object>> detail = new ArrayList<>();
            detail.add(line);
            order.put("detail", detail);
        } else if ("B0".equals(orderType)) {
            Map<String, Object> type = store.byId("services_patent_types", value(params, "dict_patent_id"));
            Map<String, Object> setMeal = store.byId("services_patent_set_meals", value(params, "dict_buz_id"));
            Map<String, Object> reduction = dict(store, "004", value(params, "dict_reduction_id"));
            subject = "专利申请";
            body = type.get("name") + "（" + setMeal.get("description") + "）";
            double officialFee = officialFee(store, type, value(params, "dict_reduction_id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("dictBuzId", number(type.get("id")));
            detail.put("dictComboId", number(setMeal.get("id")));
            detail.put("dictReduceId", reduction == null ? 0 : number(reduction.get("id")));
            detail.put("patentName", value(params, "name"));
            detail.put("applier", value(params, "applier"));
            detail.put("officialPrice", officialFee);
            detail.put("servicePrice", ((Number) setMeal.get("price")).doubleValue());
            detail.put("amount", amount);
            order.put("detail", detail);
            order.put("name", value(params, "name"));
            order.put("applier", value(params, "applier"));
            Map<String, Object> contract = new LinkedHashMap<>();
            contract.put("column01", type.get("name"));
            contract.put("column02", setMeal.get("description"));
            contract.put("column03", reduction == null ? "不减缓" : reduction.get("description"));
            contract.put("column08", money(officialFee));
            order.put("contractData", contract);
        } else {
            String dictId = value(params, "dict_service_id", "dict_copyright_id");
            Map<String, Object> item = item(store, orderType, dictId);
            if (item == null) {
                return "暂无该服务";
            }
            subject = String.valueOf(item.get("name"));
            body = subject;
            if ("C11".equals(orderType) || "C13".equals(orderType)) {
                // 价格待客服报出，报价前金额为 0
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("dictBuzId", number(dictId));
                detail.put("comName", value(params, "applier"));
                order.put("detail", detail);
            } else if (item.get("amount") == null) {
                return "暂无该服务的价格";
            } else {
                amount = ((Number) item.get("amount")).doubleValue();
            }
            if ("B2".equals(orderType)) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("dictBuzId", number(dictId));
                detail.put("patentName", value(params, "name"));
                detail.put("patentNo", "");
                order.put("detail", detail);
            }
        }
        Date now = new Date();
        order.put("orderid", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++orderSeq));
        order.put("orderCode", orderType);
        order.put("consumerId", user.get("id"));
        order.put("subject", subject);
        order.put("body", body);
        order.put("orderName", subject);
        order.put("amount", amount);
        order.put("actualAmount", amount);
        order.put("reductionAmount", 0);
        order.put("packetNum", 0);
        // 每单可用红包：金额的百分之五，取整
        order.put("maxPacketNum", (int) (amount * 0.05));
        order.put("status", 3);
        order.put("statusName", "待支付");
        order.put("createAt", now.getTime());
        order.put("buycount", 1);
        // 需签电子合同的业务为 "0"（未签），其余 "2"（无需签署）
        order.put("contractStatus", "A6".equals(orderType) || "C11".equals(orderType) || "C13".equals(orderType) ? "2" : "0");
        order.putIfAbsent("extendColumn1", "");
        order.putIfAbsent("extendColumn2", "");
        return store.add(ORDERS, order);
    }

    /**
     * The user's order with this number, or null.
     */
    private static Map<String, Object> order(Store store, Map<String, Object> user, String orderNo) {
        for (Map<String, Object> order : Store.where(store.list(ORDERS), "orderid", orderNo == null ? "-" : orderNo)) {
            if (String.valueOf(order.get("consumerId")).equals(String.valueOf(user.get("id")))) {
                return order;
            }
        }
        return null;
    }

    /**
     * The order as the detail reply carries it, paid once the payment service says so.
     */
    private static Map<String, Object> detail(Store store, Map<String, Object> order) {
        if (number(order.get("status")) == 3 && store.isPaid(String.valueOf(order.get("orderid")))) {
            order.put("status", 5);
            order.put("statusName", "已支付");
            order.put("payTime", System.currentTimeMillis());
        }
        return new LinkedHashMap<>(order);
    }

    /**
     * Why the order cannot be paid now, or null.
     */
    private static String payable(Store store, Map<String, Object> order) {
        if (order == null) {
            return "订单不存在";
        }
        if (number(detail(store, order).get("status")) != 3) {
            return "订单已支付";
        }
        if (((Number) order.get("amount")).doubleValue() <= 0) {
            return "订单尚未报价，请等待客服报价";
        }
        return null;
    }

    /**
     * 商标注册 and 专利申请 send the name and applicant again with the payment.
     */
    private static void keepNames(Map<String, Object> order, ApiServer.Req req) {
        if (req.param("applier") == null && req.param("name") == null) {
            return;
        }
        if ("A0".equals(order.get("orderCode"))) {
            order.put("extendColumn1", req.param("name", ""));
            order.put("extendColumn2", req.param("applier", ""));
        } else if (order.get("detail") instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> detail = (Map<String, Object>) order.get("detail");
            detail.put("patentName", req.param("name", ""));
            detail.put("applier", req.param("applier", ""));
        }
    }

    private static Map<String, Object> redPacket(Store store, Map<String, Object> user) {
        List<Map<String, Object>> found = Store.where(store.list(RED_PACKETS), "consumerId", String.valueOf(user.get("id")));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("consumerId", user.get("id"));
        wallet.put("num", 0);
        return store.add(RED_PACKETS, wallet);
    }

    //**********************申请******************************************

    private static Map<String, Object> findApplication(Store store, String list, Map<String, Object> user, String dictId) {
        for (Map<String, Object> application : Store.where(store.list(list), "dictId", dictId == null ? "-" : dictId)) {
            if (String.valueOf(application.get("consumerId")).equals(String.valueOf(user.get("id")))) {
                return application;
            }
        }
        return null;
    }

    private static Map<String, Object> apply(Store store, Map<String, Object> user, String orderType, String dictId,
                                             String list, String msg) {
        Map<String, Object> item = item(store, orderType, dictId);
        if (item == null) {
            return ApiServer.fail("9999", "暂无该服务");
        }
        if (findApplication(store, list, user, dictId) != null) {
            return ApiServer.fail("9999", "您已提交过" + item.get("name") + "的申请，请等待客服联系");
        }
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("consumerId", user.get("id"));
        application.put("dictId", dictId);
        application.put("name", item.get("name"));
        application.put("createAt", System.currentTimeMillis());
        store.add(list, application);
        return ApiServer.ok(msg, null);
    }

    //**********************同一地址的其他区域******************************************

    /**
     * Registers handler only when no other area answers the address yet.
     */
    private static void routeUnlessTaken(ApiServer server, String address, ApiServer.Handler handler) {
        if (!server.answers(address)) {
            server.route(address, handler);
        }
    }

    /**
     * True for the price and order requests of the kinds made here: 商标注册, 商标设计, 专利申请 and
     * the services in the item list.
     */
    private static boolean priced(Store store, Map<String, String> params) {
        String orderType = value(params, "order_type", "ordertype");
        if ("A0".equals(orderType) || "A6".equals(orderType) || "B0".equals(orderType)) {
            return true;
        }
        return KINDS.contains(orderType) && item(store, orderType, value(params, "dict_service_id", "dict_copyright_id")) != null;
    }

    //**********************工具******************************************

    /**
     * The first of these fields that was sent with a value, or "".
     */
    private static String value(Map<String, String> params, String... names) {
        for (String name : names) {
            String value = params.get(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Ids joined by commas, spaces allowed.
     */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    private static String money(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount);
    }
}

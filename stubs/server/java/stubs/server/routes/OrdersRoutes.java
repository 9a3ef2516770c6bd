/* Part of the stand-in for the app's API server (the real one can't be had): the order endpoints
 * (my orders, customers' orders, details, progress, cancel, the template e-mail), the
 * international filings (Madrid, single-country, PCT, Paris: their dictionaries, price lists and
 * orders) and the payment calls their pay screens make. */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Store;

/**
 * Data files (list name = file name):
 * <ul>
 * <li>orders_all: every order, whoever placed it ("consumerId") and whichever area made it, with
 * the fields the detail beans read (orderid is the order number, orderCode the kind: A0, A8, B4
 * ...). Orders made here are appended to it.</li>
 * <li>orders_process: the progress steps of the orders (orderid, statusName, createAt, imgUrl);
 * each step is a progress message too (type 10 to the owner, 11 to the owner's broker).</li>
 * <li>orders_customers: users who signed up with a broker's invite code ("inviteConsumer"); they
 * are added to the users list at start unless it has them.</li>
 * <li>orders_packets: each user's red-packet balance ("num").</li>
 * <li>orders_dict (code, id, description, dictValue) and orders_config (key, fieldValue): the
 * dictionaries and settings the international screens ask for.</li>
 * <li>orders_madrid_price, orders_single_price (countries with childList), orders_pct_price and
 * orders_paris_price (per patentTypeId, countries with baby).</li>
 * <li>the service routes' services_tm_types: the trademark fields and classes the class picker
 * offers, for the names in the order rows.</li>
 * </ul>
 * The dictionary, setting and message addresses are shared with areas registered earlier: this
 * area answers its own codes, keys and types and passes the rest on to them. Order creation
 * answers the kinds in {@link #KINDS}; the service orders are made by an area registered later,
 * which passes the other kinds on to this one.
 * An order the test code marked paid (Store.markPaid) reads as paid (status 5) from then on.
 */
public class OrdersRoutes implements stubs.server.Routes {

    public static final String ORDERS = "orders_all";
    public static final String PROCESS = "orders_process";
    public static final String RED_PACKETS = "orders_packets";
    /**
     * The order kinds made here: Madrid, single-country, PCT and Paris filings.
     */
    public static final List<String> KINDS = Arrays.asList("A8", "A9", "B4", "B5");

    private static final Gson GSON = new Gson();

    @Override
    public void register(ApiServer server) {
        Store store = server.store();
        for (Map<String, Object> customer : store.list("orders_customers")) {
            if (store.byId(Store.USERS, customer.get("id")) == null) {
                store.add(Store.USERS, new LinkedHashMap<>(customer));
            }
        }

        // 我的订单列表：page, rows, type (codes "A0,A4"), status ("3,5"), keywords; newest first.
        server.routeForUser(Constant.MyOrderList, (req, user) -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : req.store().list(ORDERS)) {
                if (same(order.get("consumerId"), user.get("id"))) {
                    orders.add(view(req.store(), order));
                }
            }
            orders = Store.like(filter(orders, req.param("type"), req.param("status")), req.param("keywords"),
                    "orderid", "orderName", "subject", "extendColumn1", "extendColumn2");
            return ApiServer.ok(page(orders, req));
        });

        // 经纪人的客户订单列表：as above for the orders of the users who signed up with my invite
        // code, each row with the customer's cellphone; searchName matches phone or nickname.
        server.routeForUser(Constant.CustomerOrderList, (req, user) -> {
            String searchName = req.param("searchName", "");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : req.store().list(ORDERS)) {
                Map<String, Object> customer = customerOf(req.store(), user, order);
                if (customer != null && (searchName.isEmpty()
                        || String.valueOf(customer.get("cellphone")).contains(searchName)
                        || String.valueOf(customer.get("nickname")).contains(searchName))) {
                    Map<String, Object> row = view(req.store(), order);
                    row.put("cellphone", customer.get("cellphone"));
                    row.put("nickname", customer.get("nickname"));
                    orders.add(row);
                }
            }
            return ApiServer.ok(page(filter(orders, req.param("type"), req.param("status")), req));
        });

        // 订单详情：id is the order number; only the owner may read it.
        server.routeForUser(Constant.OrderDetail, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("id"));
            if (order == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            return ApiServer.ok(view(req.store(), order));
        });

        // 客户订单详情：orderid of an order of one of my customers.
        server.routeForUser(Constant.CustomerOrderDetail, (req, user) -> {
            Map<String, Object> order = byOrderNo(req.store(), req.param("orderid"));
            Map<String, Object> customer = order == null ? null : customerOf(req.store(), user, order);
            if (customer == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            Map<String, Object> data = view(req.store(), order);
            data.put("cellphone", customer.get("cellphone"));
            data.put("nickname", customer.get("nickname"));
            return ApiServer.ok(data);
        });

        // 订单流转过程：orderno, rows, page; the steps in time order.
        server.routeForUser(Constant.OrderProcess, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("orderno"));
            if (order == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            return ApiServer.ok(Store.page(steps(req.store(), order), req.param("page"), req.param("rows")));
        });

        // 客户订单流转过程：orderid of a customer's order.
        server.routeForUser(Constant.ConsumerOrderProcess, (req, user) -> {
            Map<String, Object> order = byOrderNo(req.store(), req.param("orderid"));
            if (order == null || customerOf(req.store(), user, order) == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            return ApiServer.ok(Store.page(steps(req.store(), order), req.param("page"), req.param("rows")));
        });

        // 最新订单进度（首页滚动）：the ten latest steps of anyone's orders, the buyer's name masked.
        server.route(Constant.LastOrderProcess, req -> {
            List<Map<String, Object>> steps = new ArrayList<>(req.store().list(PROCESS));
            steps.sort((a, b) -> Long.compare(num(b.get("createAt")).longValue(), num(a.get("createAt")).longValue()));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> step : steps) {
                Map<String, Object> order = byOrderNo(req.store(), (String) step.get("orderid"));
                if (order == null || rows.size() == 10) {
                    continue;
                }
                Map<String, Object> buyer = req.store().byId(Store.USERS, order.get("consumerId"));
                String name = buyer == null ? "" : String.valueOf(buyer.get("nickname"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ORDERID", order.get("orderid"));
                row.put("CNAME", name.isEmpty() ? "" : name.substring(0, 1) + "**");
                row.put("SUBJECT", order.get("subject"));
                row.put("STATUS_NAME", step.get("statusName"));
                row.put("CREATE_AT", step.get("createAt"));
                rows.add(row);
            }
            return ApiServer.ok(rows);
        });

        // 取消订单：orderno; only an order waiting for payment can be cancelled.
        server.routeForUser(Constant.CancelOrder, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("orderno"));
            if (order == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            if (num(view(req.store(), order).get("status")).intValue() != 3) {
                return ApiServer.fail("order0002", "该订单不能取消");
            }
            setStatus(order, 9999);
            addStep(req.store(), order, "订单已取消", null);
            return ApiServer.ok("取消成功", null);
        });

        // 发送模板（订单资料模板）到邮箱：orderno, mail; for a paid order.
        server.routeForUser(Constant.SendDisclosure, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("orderno"));
            if (order == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            String mail = req.param("mail", "").trim();
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return ApiServer.fail("order0003", "邮箱格式不正确");
            }
            if (num(view(req.store(), order).get("status")).intValue() != 5) {
                return ApiServer.fail("order0004", "订单未支付，暂无资料模板");
            }
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("orderid", order.get("orderid"));
            sent.put("mail", mail);
            sent.put("sentAt", System.currentTimeMillis());
            req.store().add("orders_sent_mail", sent);
            return ApiServer.ok("模板已发送至" + mail, null);
        });

        // 订单进度消息：type 10, the progress of my orders; type 11, that of my customers' orders;
        // page, rows; one message per progress step, newest first, its url naming the order as
        // {"parameter": orderid, "parameter2": orderCode}. Other types are another area's.
        server.route(Constant.SystemMessage, req -> {
            String type = req.param("type", "");
            if (!type.equals("10") && !type.equals("11")) {
                return null;
            }
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> step : req.store().list(PROCESS)) {
                Map<String, Object> order = byOrderNo(req.store(), (String) step.get("orderid"));
                boolean mine = order != null && (type.equals("10") ? same(order.get("consumerId"), user.get("id"))
                        : customerOf(req.store(), user, order) != null);
                if (mine) {
                    rows.add(message(req.store(), order, step, type));
                }
            }
            rows.sort((a, b) -> Long.compare(num(b.get("createAt")).longValue(), num(a.get("createAt")).longValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", Store.page(rows, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        }, req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", 0);
            data.put("rows", new ArrayList<>());
            return ApiServer.ok(data);
        });

        // 字典值：code "030" Madrid drawing types (dictValue = base fee in CHF), "027" PCT and
        // "028" Paris patent types. Other codes are another area's.
        server.route(Constant.DictValue, req -> {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map<String, Object> value : Store.where(req.store().list("orders_dict"), "code", req.param("code", "-"))) {
                Map<String, Object> copy = new LinkedHashMap<>(value);
                copy.remove("code");
                values.add(copy);
            }
            return values.isEmpty() ? null : ApiServer.ok(values);
        }, req -> ApiServer.ok(new ArrayList<>()));

        // 系统配置：key -> {fieldValue}. Other keys are another area's.
        server.route(Constant.ConfigInfo, req -> {
            String value = config(req.store(), req.param("key"));
            if (value == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fieldValue", value);
            return ApiServer.ok(data);
        }, req -> ApiServer.fail("sys0001", "没有该配置"));

        // PCT 国际阶段金额：key names the setting; data is the amount as text.
        server.route(Constant.PCTInternationalPrice, req -> {
            String value = config(req.store(), req.param("key"));
            if (value == null) {
                return ApiServer.fail("sys0001", "没有该配置");
            }
            return ApiServer.ok(value);
        });

        server.route(Constant.TrademarkMadridPrice, req -> ApiServer.ok(req.store().list("orders_madrid_price")));

        server.route(Constant.SingleCountryPrice, req -> ApiServer.ok(req.store().list("orders_single_price")));

        // PCT / 巴黎公约国家价格：patentTypeId picks the price table.
        server.route(Constant.PCTCountryList, req ->
                ApiServer.ok(Store.where(req.store().list("orders_pct_price"), "patentTypeId", req.param("patentTypeId", "-"))));

        server.route(Constant.ParisCountryList, req ->
                ApiServer.ok(Store.where(req.store().list("orders_paris_price"), "patentTypeId", req.param("patentTypeId", "-"))));

        // 下单：the international kinds are priced here from the request; data is the order number.
        // Other kinds are another area's.
        server.route(Constant.CreateOrder, OrdersRoutes::createOrder, req -> ApiServer.fail("order0005", "不支持的订单类型"));

        // 红包余额：data is the whole yuan left.
        server.routeForUser(Constant.RedPackage, (req, user) -> {
            return ApiServer.ok(num(wallet(req.store(), user).get("num")).intValue());
        });

        // 线上支付：channel "1" WeChat / "2" Alipay, orderno, packet_num. The red packet is taken
        // from the balance and bound to the order the first time; the reply is what the pay SDK
        // would take (a signed order string for Alipay, the request fields for WeChat). Paying is
        // a service and the order stays unpaid.
        server.routeForUser(Constant.NormalPay, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("orderno"));
            String refused = payable(req.store(), order);
            if (refused != null) {
                return ApiServer.fail("pay0001", refused);
            }
            int packet = Integer.parseInt(req.param("packet_num", "0"));
            if (packet > 0 && num(order.get("packetNum")).intValue() == 0) {
                Map<String, Object> wallet = wallet(req.store(), user);
                if (packet > num(order.get("maxPacketNum")).intValue() || packet > num(wallet.get("num")).intValue()) {
                    return ApiServer.fail("pay0002", "红包金额超出可用额度");
                }
                wallet.put("num", num(wallet.get("num")).intValue() - packet);
                order.put("packetNum", packet);
                order.put("actualAmount", num(order.get("amount")).doubleValue() - packet);
            }
            order.put("channel", req.param("channel"));
            String total = String.format("%.2f", num(order.get("actualAmount")).doubleValue());
            if ("1".equals(req.param("channel"))) {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("prepayid", "wx" + order.get("orderid"));
                wx.put("package", "Sign=WXPay");
                wx.put("noncestr", Long.toHexString(System.nanoTime()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return ApiServer.ok(wx);
            }
            return ApiServer.ok("method=alipay.trade.app.pay&out_trade_no=" + order.get("orderid")
                    + "&total_amount=" + total + "&subject=" + order.get("subject"));
        });

        // 线下支付（对公转账）登记：is_invoice, invoice_id. The transfer is recorded; the order is
        // paid once the money arrives, which is not here.
        server.routeForUser(Constant.UnderLinePay, (req, user) -> {
            Map<String, Object> order = ownOrder(req.store(), user, req.param("orderno"));
            String refused = payable(req.store(), order);
            if (refused != null) {
                return ApiServer.fail("pay0001", refused);
            }
            order.put("channel", "UnderLine");
            Map<String, Object> transfer = new LinkedHashMap<>();
            transfer.put("orderid", order.get("orderid"));
            transfer.put("consumerId", user.get("id"));
            transfer.put("amount", order.get("actualAmount"));
            transfer.put("isInvoice", req.param("is_invoice", ""));
            transfer.put("createAt", System.currentTimeMillis());
            req.store().add("orders_transfers", transfer);
            return ApiServer.ok("提交成功，请按开户信息转账", null);
        });
    }

    // ----------------------------------------------------------------- orders

    /**
     * Creates an order of an international kind (A8 Madrid, A9 single-country, B4 PCT, B5 Paris)
     * from the request, pricing it as the order screens do. Other kinds are the service screens'
     * orders and are not made here (null).
     */
    public static Object createOrder(ApiServer.Req req) {
        String type = req.param("ordertype", "");
        if (!KINDS.contains(type)) {
            return null;
        }
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        List<String> countryIds = ids(req.param("countryIds"));
        if (countryIds.isEmpty()) {
            return ApiServer.fail("order0006", "请选择国家或地区");
        }
        Store store = req.store();
        Map<String, Object> order;
        if (type.equals("A8") || type.equals("A9")) {
            List<String> typeIds = ids(req.param("trademarkTypeIds"));
            if (typeIds.isEmpty()) {
                return ApiServer.fail("order0007", "请选择国际分类");
            }
            order = type.equals("A8") ? madrid(store, req.param("typeId"), countryIds, req.param("fieldId"), typeIds)
                    : single(store, countryIds, req.param("fieldId"), typeIds);
        } else {
            boolean international = type.equals("B4") && "true".equals(req.param("international"));
            boolean application = "true".equals(req.param("application"));
            boolean authorization = "true".equals(req.param("authorization"));
            if (!international && !application && !authorization) {
                return ApiServer.fail("order0008", "请至少勾选一项");
            }
            order = patent(store, type, req.param("patentTypeId"), req.param("key"), countryIds,
                    international, application, authorization);
        }
        if (order == null) {
            return ApiServer.fail("order0009", "所选国家、类型或分类不存在");
        }
        order.put("consumerId", user.get("id"));
        order.put("orderid", newOrderNo(store, type));
        order.put("orderCode", type);
        order.put("actualAmount", order.get("amount"));
        order.put("reductionAmount", 0);
        order.put("packetNum", 0);
        // 每单可用红包：金额的百分之五，取整
        order.put("maxPacketNum", (int) (num(order.get("amount")).doubleValue() * 0.05));
        order.put("channel", null);
        order.put("contractStatus", 2);
        order.put("pdfUrl", null);
        order.put("createAt", System.currentTimeMillis());
        setStatus(order, 3);
        store.add(ORDERS, order);
        addStep(store, order, "订单生成", null);
        return ApiServer.ok("下单成功", order.get("orderid"));
    }

    /**
     * 马德里：total = ceil((base + Σ(firstPrice + increasePrice × extra classes)) × rate
     * + agency fee + incremental fee × countries beyond sys_country_num + class fee × classes),
     * the extra classes of a country being those beyond its firstCount, capped at its
     * increaseCount when that is set. One detail row per country and class.
     */
    private static Map<String, Object> madrid(Store store, String typeId, List<String> countryIds, String fieldId, List<String> typeIds) {
        Map<String, Object> drawing = dictValue(store, "030", typeId);
        List<Map<String, Object>> countries = countries(store.list("orders_madrid_price"), "id", "childList", countryIds);
        List<Map<String, Object>> classes = classes(store, typeIds);
        Map<String, Object> field = store.byId("services_tm_types", fieldId);
        if (drawing == null || countries == null || classes == null || field == null) {
            return null;
        }
        double rate = Double.parseDouble(config(store, "sys_sf_exchange_rate"));
        int n = classes.size();
        double chf = Double.parseDouble(String.valueOf(drawing.get("dictValue")));
        for (Map<String, Object> country : countries) {
            chf += num(country.get("firstPrice")).doubleValue()
                    + num(country.get("increasePrice")).doubleValue() * extraClasses(country, n);
        }
        double agency = Double.parseDouble(config(store, "sys_basic_agency_fee"))
                + Double.parseDouble(config(store, "sys_incremental_agency_fee"))
                * Math.max(countries.size() - Integer.parseInt(config(store, "sys_country_num")), 0)
                + Double.parseDouble(config(store, "sys_maderid_type_fee")) * n;
        Map<String, Object> sums = new LinkedHashMap<>();
        sums.put("typeName", drawing.get("description"));
        sums.put("serviceFee", agency);
        sums.put("exchangeFee", rate);
        return order("马德里国际商标注册", names(countries, "countryName"), chf * rate + agency,
                classRows(countries, classes, field, sums));
    }

    /**
     * 单一国家：Σ firstPrice + Σ increasePrice × extra classes + Σ searchPrice × classes. Every
     * detail row carries the three sums.
     */
    private static Map<String, Object> single(Store store, List<String> countryIds, String fieldId, List<String> typeIds) {
        List<Map<String, Object>> countries = countries(store.list("orders_single_price"), "id", "childList", countryIds);
        List<Map<String, Object>> classes = classes(store, typeIds);
        Map<String, Object> field = store.byId("services_tm_types", fieldId);
        if (countries == null || classes == null || field == null) {
            return null;
        }
        int n = classes.size();
        double first = 0, increase = 0, search = 0;
        for (Map<String, Object> country : countries) {
            first += num(country.get("firstPrice")).doubleValue();
            increase += num(country.get("increasePrice")).doubleValue() * extraClasses(country, n);
            search += num(country.get("searchPrice")).doubleValue() * n;
        }
        Map<String, Object> sums = new LinkedHashMap<>();
        sums.put("firstAmount", first);
        sums.put("increaseAmount", increase);
        sums.put("searchAmount", search);
        return order("单一国家商标注册", names(countries, "countryName"), first + increase + search,
                classRows(countries, classes, field, sums));
    }

    /**
     * PCT / 巴黎公约：(international amount, PCT only) + Σ applyPrice when the application stage is
     * chosen + Σ authorizePrice when the authorization stage is chosen. Every detail row (one per
     * country) carries the stage sums.
     */
    private static Map<String, Object> patent(Store store, String type, String patentTypeId, String key, List<String> countryIds,
                                              boolean international, boolean application, boolean authorization) {
        boolean pct = type.equals("B4");
        Map<String, Object> patentType = dictValue(store, pct ? "027" : "028", patentTypeId);
        List<Map<String, Object>> table = Store.where(store.list(pct ? "orders_pct_price" : "orders_paris_price"),
                "patentTypeId", patentTypeId == null ? "-" : patentTypeId);
        List<Map<String, Object>> countries = countries(table, "countryId", "baby", countryIds);
        String intlAmount = pct ? config(store, key) : "0";
        if (patentType == null || countries == null || intlAmount == null) {
            return null;
        }
        double intl = international ? Double.parseDouble(intlAmount) : 0;
        double apply = 0, authorize = 0;
        for (Map<String, Object> country : countries) {
            apply += application ? num(country.get("applyPrice")).doubleValue() : 0;
            authorize += authorization ? num(country.get("authorizePrice")).doubleValue() : 0;
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Map<String, Object> country : countries) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("countryId", country.get("countryId"));
            row.put("countryName", country.get("cName"));
            row.put("dictTypeId", patentType.get("id"));
            row.put("description", patentType.get("description"));
            row.put("pctPrice", intl);
            row.put("applyPrice", apply);
            row.put("authorizePrice", authorize);
            row.put("totalApplyPrice", apply);
            row.put("totalAuthorizePrice", authorize);
            row.put("createAt", System.currentTimeMillis());
            detail.add(row);
        }
        return order(pct ? "PCT国际专利申请" : "巴黎公约国际专利申请", String.valueOf(patentType.get("description")),
                intl + apply + authorize, detail);
    }

    /** The value of that id among the dictionary values of the code, or null. */
    private static Map<String, Object> dictValue(Store store, String code, String id) {
        Map<String, Object> found = null;
        for (Map<String, Object> value : Store.where(store.list("orders_dict"), "code", code)) {
            if (same(value.get("id"), id)) {
                found = value;
            }
        }
        return found;
    }

    /** One trademark detail row per country and class, each carrying the order's sums. */
    private static List<Map<String, Object>> classRows(List<Map<String, Object>> countries, List<Map<String, Object>> classes,
                                                       Map<String, Object> field, Map<String, Object> sums) {
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Map<String, Object> country : countries) {
            for (Map<String, Object> type : classes) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("countryId", country.get("id"));
                row.put("countryName", country.get("countryName"));
                row.put("categoryName", type.get("name"));
                row.put("industryName", field.get("name"));
                row.putAll(sums);
                detail.add(row);
            }
        }
        return detail;
    }

    /** A priced order: its name, the body naming what was chosen, the amount rounded up. */
    private static Map<String, Object> order(String name, String chosen, double amount, List<Map<String, Object>> detail) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderName", name);
        order.put("subject", name);
        order.put("body", name + "（" + chosen + "）");
        order.put("amount", Math.ceil(amount));
        order.put("detail", detail);
        return order;
    }

    /**
     * The classes beyond the country's firstCount, capped at its increaseCount when that is above 0.
     */
    private static int extraClasses(Map<String, Object> country, int classes) {
        int extra = Math.max(classes - num(country.get("firstCount")).intValue(), 0);
        int cap = num(country.get("increaseCount")).intValue();
        return cap > 0 && extra > cap ? cap : extra;
    }

    /**
     * The countries of a price table (searched on both levels) with these ids, in the order asked;
     * null when one is unknown.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> countries(List<Map<String, Object>> table, String idKey, String childKey, List<String> ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> hit = null;
            for (Map<String, Object> country : table) {
                if (same(country.get(idKey), id)) {
                    hit = country;
                }
                List<Map<String, Object>> children = (List<Map<String, Object>>) country.get(childKey);
                for (Map<String, Object> child : children == null ? Collections.<Map<String, Object>>emptyList() : children) {
                    if (same(child.get(idKey), id)) {
                        hit = child;
                    }
                }
            }
            if (hit == null) {
                return null;
            }
            found.add(hit);
        }
        return found;
    }

    private static List<Map<String, Object>> classes(Store store, List<String> ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> type = store.byId("services_tm_types", id);
            if (type == null) {
                return null;
            }
            found.add(type);
        }
        return found;
    }

    private static String newOrderNo(Store store, String type) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int seq = 1;
        while (byOrderNo(store, type + day + String.format("%04d", seq)) != null) {
            seq++;
        }
        return type + day + String.format("%04d", seq);
    }

    // ----------------------------------------------------------------- helpers

    /**
     * The record as the app reads it; an order the test code marked paid is paid from now on.
     */
    private static Map<String, Object> view(Store store, Map<String, Object> order) {
        if (num(order.get("status")).intValue() == 3 && store.isPaid(String.valueOf(order.get("orderid")))) {
            setStatus(order, 5);
            addStep(store, order, "已支付", null);
        }
        Map<String, Object> data = new LinkedHashMap<>(order);
        data.remove("consumerId");
        return data;
    }

    private static void setStatus(Map<String, Object> order, int status) {
        order.put("status", status);
        order.put("statusName", statusName(status));
    }

    /**
     * The names the app itself gives the status codes.
     */
    private static String statusName(int status) {
        switch (status) {
            case 0:
                return "订单生成";
            case 1:
                return "签订合同";
            case 3:
                return "待支付";
            case 4:
                return "支付失败";
            case 5:
                return "已支付";
            case 6:
                return "订单完成";
            case 7:
                return "支付取消";
            default:
                return "订单作废";
        }
    }

    private static void addStep(Store store, Map<String, Object> order, String statusName, String imgUrl) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("orderid", order.get("orderid"));
        step.put("statusName", statusName);
        step.put("createAt", System.currentTimeMillis());
        step.put("imgUrl", imgUrl);
        step.put("readStatus", 0);
        store.add(PROCESS, step);
    }

    private static List<Map<String, Object>> steps(Store store, Map<String, Object> order) {
        List<Map<String, Object>> steps = new ArrayList<>(Store.where(store.list(PROCESS), "orderid", String.valueOf(order.get("orderid"))));
        steps.sort((a, b) -> Long.compare(num(a.get("createAt")).longValue(), num(b.get("createAt")).longValue()));
        return steps;
    }

    private static Map<String, Object> message(Store store, Map<String, Object> order, Map<String, Object> step, String type) {
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("parameter", order.get("orderid"));
        url.put("parameter2", order.get("orderCode"));
        String who = "";
        if (type.equals("11")) {
            Map<String, Object> customer = store.byId(Store.USERS, order.get("consumerId"));
            who = "客户" + (customer == null ? "" : customer.get("nickname")) + "的";
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(step.get("id")));
        row.put("msgTitle", "订单进度");
        row.put("msgContent", who + "订单" + order.get("orderName") + "（" + order.get("orderid") + "）：" + step.get("statusName"));
        row.put("createAt", step.get("createAt"));
        row.put("readStatus", step.get("readStatus") == null ? 0 : step.get("readStatus"));
        row.put("url", GSON.toJson(url));
        return row;
    }

    private static Map<String, Object> byOrderNo(Store store, String orderNo) {
        for (Map<String, Object> order : store.list(ORDERS)) {
            if (orderNo != null && orderNo.equals(order.get("orderid"))) {
                return order;
            }
        }
        return null;
    }

    private static Map<String, Object> ownOrder(Store store, Map<String, Object> user, String orderNo) {
        Map<String, Object> order = byOrderNo(store, orderNo);
        return order != null && same(order.get("consumerId"), user.get("id")) ? order : null;
    }

    /**
     * The customer who placed the order when they signed up with the broker's invite code, or null.
     */
    private static Map<String, Object> customerOf(Store store, Map<String, Object> broker, Map<String, Object> order) {
        Map<String, Object> customer = store.byId(Store.USERS, order.get("consumerId"));
        Object code = broker.get("inviteConsumerCode");
        return customer != null && code != null && !String.valueOf(code).isEmpty()
                && code.equals(customer.get("inviteConsumer")) ? customer : null;
    }

    /**
     * type and status are comma-separated lists of accepted values; empty accepts all. Newest first.
     */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> orders, String type, String status) {
        List<String> types = ids(type);
        List<String> statuses = ids(status);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if ((types.isEmpty() || types.contains(String.valueOf(order.get("orderCode"))))
                    && (statuses.isEmpty() || statuses.contains(String.valueOf(num(order.get("status")).intValue())))) {
                found.add(order);
            }
        }
        found.sort((a, b) -> Long.compare(num(b.get("createAt")).longValue(), num(a.get("createAt")).longValue()));
        return found;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, ApiServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("rows", Store.page(rows, req.param("page"), req.param("rows")));
        return data;
    }

    /**
     * The user's red-packet wallet, made empty on first use.
     */
    private static Map<String, Object> wallet(Store store, Map<String, Object> user) {
        for (Map<String, Object> wallet : store.list(RED_PACKETS)) {
            if (same(wallet.get("consumerId"), user.get("id"))) {
                return wallet;
            }
        }
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("consumerId", user.get("id"));
        wallet.put("num", 0);
        return store.add(RED_PACKETS, wallet);
    }

    /**
     * Why the order cannot be paid now, or null.
     */
    private static String payable(Store store, Map<String, Object> order) {
        if (order == null) {
            return "订单不存在";
        }
        if (num(view(store, order).get("status")).intValue() != 3) {
            return "订单已支付";
        }
        if (num(order.get("amount")).doubleValue() <= 0) {
            return "订单尚未报价，请等待客服报价";
        }
        return null;
    }

    private static String config(Store store, String key) {
        for (Map<String, Object> entry : store.list("orders_config")) {
            if (key != null && key.equals(entry.get("key"))) {
                return String.valueOf(entry.get("fieldValue"));
            }
        }
        return null;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : (joined == null ? "" : joined).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String names(List<Map<String, Object>> records, String key) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> record : records) {
            names.add(String.valueOf(record.get(key)));
        }
        return String.join("、", names);
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && num(a).doubleValue() == num(b).doubleValue();
    }

    private static Number num(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}

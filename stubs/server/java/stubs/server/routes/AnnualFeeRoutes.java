/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints of the
 * annual-fee, patent-management and VIP-monitoring screens. */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Data lists (files stubs/server/data/annualfee_*.json):
 * <ul>
 * <li>"annualfee_patents": the patents the annual-fee search reads (fields as the app's
 * AnnualFeePatentBean rows; jh is the share of the fee still payable, e.g. "0.15" after an 85%
 * reduction, which applies to the years up to reduceYear; payYear is the first unpaid year). They
 * are also put into the search area's patent list "info_patents" at start, the list that adding
 * a patent to "my patents" reads.</li>
 * <li>"annualfee_my_patents": patents in users' "my patents" with their fee bookkeeping, per
 * consumerId and enterpriseId ("" for the personal list), with payYear, reduceYear, jh and
 * lateMonths (months the first unpaid year is overdue, 5% of its fee each); a patent added from a
 * search joins it. Every area reads a user's patents here.</li>
 * <li>"annualfee_trademarks": trademarks the trademark screens show (as the search rows; put into
 * the search area's "info_trademarks" at start too, so that the trademark search finds them),
 * "annualfee_my_trademarks" the users' own (per consumerId, ids from 501), "annualfee_tm_flows"
 * the trademark office's steps per group and number; the selling area's routes answer the list,
 * detail and flow addresses over these lists.</li>
 * <li>"annualfee_contrast": the annual-fee tables per country (HTML); "annualfee_ipc" the IPC
 * classification; "annualfee_service_prices" the prices of the services whose pages are this
 * area's (orders of them go into the order screens' "orders_all").</li>
 * </ul>
 * Lists shared with the search area (InfoRoutes), which answers some of the same addresses:
 * "info_vips" (a user is a VIP while a record with their consumerId and monitorLimit is there;
 * ipcrLimit limits the field watches, monitorLimit when missing), "info_monitorings" (competitor
 * watches). Deep queries and claim records (DepthQuery) are the search area's, kept in
 * "annualfee_requests" with kind "depthQuery".
 * <p>
 * Lists the endpoints write: "annualfee_orders" (annual-fee and quick-pay orders; paid only when
 * test code marks the order number paid), "annualfee_requests" (entrusted purchases, official-fee
 * reductions, enterprise claims), "annualfee_ipcr_watches" (VIP field watches).
 * <p>
 * Annual fees use the app's own fee table (AnnualFeeCalculator1Activity): 实用新型/外观 years 1-3
 * 600, 4-5 900, 6-8 1200, 9-10 2000; 发明 1-3 900, 4-6 1200, 7-9 2000, 10-12 4000, 13-15 6000,
 * 16-20 8000.
 */
public class AnnualFeeRoutes implements Routes {

    static final String PATENTS = "annualfee_patents";
    static final String MY_PATENTS = "annualfee_my_patents";
    static final String ORDERS = "annualfee_orders";
    static final String REQUESTS = "annualfee_requests";
    static final String SEARCH_PATENTS = "info_patents";
    static final String TRADEMARKS = "annualfee_trademarks";
    static final String SEARCH_TRADEMARKS = "info_trademarks";
    static final String MY_TRADEMARKS = "annualfee_my_trademarks";
    static final String VIPS = "info_vips";
    static final String COMPETITORS = "info_monitorings";
    static final String IPCR_WATCHES = "annualfee_ipcr_watches";

    @Override
    public void register(ApiServer server) {
        server.store().list(SEARCH_PATENTS).addAll(server.store().list(PATENTS));
        server.store().list(SEARCH_TRADEMARKS).addAll(server.store().list(TRADEMARKS));
        registerPatents(server);
        registerPayments(server);
        registerTradeMarks(server);
        registerVip(server);
        registerServices(server);
    }

    // ********************************* patents *********************************

    private void registerPatents(ApiServer server) {
        // 年费对照表：countryName; "" lists every country (the picker), a name its own table.
        server.route(Constant.AnnualFeeContrast, req -> ApiServer.ok(
                Store.where(req.store().list("annualfee_contrast"), "countryname", req.param("countryName"))));

        // 搜索专利：keywords (title, application number, applicant, publication number), page,
        // rows; data.data_count counts every match, data.list is the page.
        server.route(Constant.SearchPatentList, req -> {
            List<Map<String, Object>> found = Store.like(req.store().list(PATENTS), req.param("keywords"),
                    "inventionTitle", "applicationNum", "applicationName", "docNo");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", found.size());
            data.put("list", Store.page(found, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 添加到我的专利：ids "id_type" (several joined by commas) of the patent database; the
        // patent goes into the caller's personal list, once.
        server.routeForUser(Constant.ClaimPatent, (req, user) -> {
            int added = 0;
            for (String idType : req.param("ids", "").split(",")) {
                Map<String, Object> patent = req.store().byId(SEARCH_PATENTS, idType.split("_")[0]);
                if (patent == null) {
                    return ApiServer.fail("patent0001", "该专利不存在");
                }
                if (Store.where(mine(req, user, MY_PATENTS, null), "patentId", String.valueOf(patent.get("id"))).isEmpty()) {
                    req.store().add(MY_PATENTS, myPatentOf(patent, user));
                    added++;
                }
            }
            if (added == 0) {
                return ApiServer.fail("patent0002", "该专利已在您的专利管理中");
            }
            return ApiServer.ok("添加成功", null);
        });

        // 专利年费标准：type, application_date, jh, pay_year, reduce_year (and the publication
        // date and number, which the fee does not depend on); one row per year of the patent's term.
        server.route(Constant.PatentStandYearFee, req -> {
            String type = req.param("type", "");
            String applicationDate = req.param("application_date", "");
            if (applicationDate.length() < 8) {
                return ApiServer.fail("patent0003", "申请日不能为空");
            }
            double jh = payable(req.param("jh"));
            int payYear = toInt(req.param("pay_year"), 1);
            int reduceYear = toInt(req.param("reduce_year"), 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int year = 1; year <= maxYear(type); year++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("YEAR", String.valueOf(year));
                row.put("AMOUNT", String.valueOf(yearFee(type, year, jh, reduceYear)));
                row.put("END_DATE", dueDate(applicationDate, year));
                row.put("STATUS", year < payYear ? 2 : 1);
                rows.add(row);
            }
            return ApiServer.ok(rows);
        });

        // 专利代购：id of a patent of the search database, type; one request per patent and user.
        server.routeForUser(Constant.PatentEntrustedPurchase, (req, user) -> {
            Map<String, Object> patent = req.store().byId(SEARCH_PATENTS, req.param("id"));
            if (patent == null) {
                return ApiServer.fail("patent0001", "专利不存在");
            }
            return entrust(req, user, "patent", req.param("id"), req.param("type"), null);
        });

        // 我的专利：keywords (name or number), patent_type (or type), patent_status,
        // enterprise_id ("" or missing: the personal list), page, rows; data.total and data.rows.
        server.routeForUser(Constant.AnnualFeePatentList, (req, user) -> {
            List<Map<String, Object>> rows = myPatents(req, user, req.param("enterprise_id", ""));
            rows = Store.like(rows, req.param("keywords"), "patentName", "patentNo");
            rows = Store.where(rows, "typeName", req.param("patent_type", req.param("type")));
            rows = Store.where(rows, "status", req.param("patent_status"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> row : Store.page(rows, req.param("page"), req.param("rows"))) {
                page.add(myPatentRow(req, row));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", page);
            return ApiServer.ok(data);
        });

        // 删除我的专利：ids joined by commas; only the caller's own patents go.
        server.routeForUser(Constant.DeleteMyPatent, (req, user) -> {
            int deleted = 0;
            for (String id : req.param("ids", "").split(",")) {
                Map<String, Object> record = req.store().byId(MY_PATENTS, id.trim());
                if (record != null && String.valueOf(user.get("id")).equals(String.valueOf(record.get("consumerId")))) {
                    req.store().remove(MY_PATENTS, record.get("id"));
                    deleted++;
                }
            }
            if (deleted == 0) {
                return ApiServer.fail("delete0001", "请选择要删除的内容");
            }
            return ApiServer.ok("删除成功", null);
        });

        // 年费状态详情：enterprise_id, patent_no; one row per year up to two years past the first
        // unpaid one.
        server.routeForUser(Constant.AnnualFeeInfo, (req, user) -> {
            Map<String, Object> patent = myPatent(req, user, req.param("patent_no"), req.param("enterprise_id", ""));
            if (patent == null) {
                return ApiServer.fail("patent0004", "未找到该专利");
            }
            return ApiServer.ok(fees(req.store(), patent));
        });
    }

    // ********************************* payments *********************************

    private void registerPayments(ApiServer server) {
        // 年费缴纳下单（智能保）：ids of unpaid annual fees, is_invoice "1"/"0", channel "2" Alipay /
        // "1" WeChat, invoice_id, enterprise_id, agent_amount; the amount is worked out here.
        server.route(Constant.ZLBPay, req -> annualFeeOrder(req));
        // The VIP path sends the same fields without enterprise_id.
        server.route(Constant.VipAnnualFeePay, req -> annualFeeOrder(req));

        // VIP专利年费列表：patent_no; the fees of the caller's patent of that number.
        server.routeForUser(Constant.VipAnnualFeePayList, (req, user) -> {
            for (Map<String, Object> patent : Store.where(myPatents(req, user, null), "patentNo", req.param("patent_no"))) {
                return ApiServer.ok(fees(req.store(), patent));
            }
            return ApiServer.fail("patent0004", "未找到该专利");
        });

        // 待缴账单：enterprise_id, type ("1" overdue, "2" due, "4" paid, "" every bill), page,
        // rows; each row is a patent with its first unpaid year's fees.
        server.routeForUser(Constant.ReadyPayBill, (req, user) -> {
            List<Map<String, Object>> bills = new ArrayList<>();
            for (Map<String, Object> patent : myPatents(req, user, req.param("enterprise_id", ""))) {
                for (Map<String, Object> fee : fees(req.store(), patent)) {
                    String type = req.param("type", "");
                    boolean paid = ((Number) fee.get("status")).intValue() == 2;
                    boolean overdue = ((Number) fee.get("lateFee")).intValue() > 0;
                    if (type.isEmpty() ? !paid : type.equals("4") ? paid : !paid && overdue == type.equals("1")) {
                        Map<String, Object> bill = myPatentRow(req, patent);
                        bill.put("id", fee.get("id"));
                        bill.put("annualFee", fee.get("annualFee"));
                        bill.put("lateFee", fee.get("lateFee"));
                        bill.put("officerFee", 0);
                        bill.put("serviceFee", 30);
                        bill.put("payStatus", fee.get("status"));
                        bill.put("paymentDate", fee.get("paymentDate"));
                        bills.add(bill);
                        break;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", bills.size());
            data.put("rows", Store.page(bills, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 缴费记录：page, rows; the caller's paid annual-fee orders, newest first.
        server.routeForUser(Constant.PayRecordList, (req, user) -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> order : Store.where(mine(req, user, ORDERS, null), "kind", "annualFee")) {
                if (req.store().isPaid(String.valueOf(order.get("serialNumber")))) {
                    records.add(0, order);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", records.size());
            data.put("rows", Store.page(records, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 删除缴费记录：ids joined by commas.
        server.route(Constant.DeletePayRecord, req -> deleteMine(req, ORDERS));

        // 快捷支付：channel "2" Alipay / "1" WeChat, amount, remark.
        server.routeForUser(Constant.QuickPay, (req, user) -> {
            double amount;
            try {
                amount = Double.parseDouble(req.param("amount", ""));
            } catch (NumberFormatException e) {
                return ApiServer.fail("pay0001", "支付金额有误");
            }
            if (amount <= 0) {
                return ApiServer.fail("pay0001", "支付金额有误");
            }
            if (req.param("remark", "").isEmpty()) {
                return ApiServer.fail("pay0002", "备注不能为空");
            }
            Map<String, Object> order = order(req, user, "quickPay", amount);
            order.put("remark", req.param("remark"));
            req.store().add(ORDERS, order);
            return ApiServer.ok(payData(req, order));
        });
    }

    /**
     * Checks the fee ids, adds the annual fees (each rounded up), the agency fee and, with an
     * invoice, 6% tax rounded up plus 30 delivery, and stores an unpaid order.
     */
    private Object annualFeeOrder(ApiServer.Req req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        if (req.param("ids", "").isEmpty()) {
            return ApiServer.fail("pay0003", "请选择待缴纳年费");
        }
        boolean invoice = "1".equals(req.param("is_invoice"));
        if (invoice && req.param("invoice_id", "").isEmpty()) {
            return ApiServer.fail("pay0004", "请选择发票信息");
        }
        List<Map<String, Object>> paying = new ArrayList<>();
        double fees = 0;
        for (String id : req.param("ids").split(",")) {
            Map<String, Object> fee = feeById(req, user, id.trim());
            if (fee == null) {
                return ApiServer.fail("pay0005", "年费不存在：" + id);
            }
            if (((Number) fee.get("status")).intValue() == 2) {
                return ApiServer.fail("pay0006", "年费已缴纳：" + id);
            }
            fees += Math.ceil(((Number) fee.get("annualFee")).doubleValue() + ((Number) fee.get("lateFee")).doubleValue());
            paying.add(fee);
        }
        double agent = toInt(req.param("agent_amount"), 0);
        double tax = invoice ? Math.ceil(fees * 0.06) : 0;
        double delivery = invoice ? 30 : 0;
        Map<String, Object> order = order(req, user, "annualFee", fees + agent + tax + delivery);
        order.put("ids", req.param("ids"));
        order.put("agentAmount", agent);
        order.put("taxAmount", tax);
        order.put("deliveryCosts", delivery);
        order.put("invoice", invoice);
        order.put("invoiceId", req.param("invoice_id", ""));
        order.put("enterpriseId", req.param("enterprise_id", ""));
        order.put("resource", req.param("resource"));
        List<Map<String, Object>> payments = new ArrayList<>();
        for (Map<String, Object> fee : paying) {
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("patentName", fee.get("patentName"));
            payment.put("patentNo", fee.get("patentNo"));
            payment.put("typeName", fee.get("typeName"));
            payment.put("annualFee", ((Number) fee.get("annualFee")).doubleValue() + ((Number) fee.get("lateFee")).doubleValue());
            payments.add(payment);
        }
        order.put("paymentList", payments);
        req.store().add(ORDERS, order);
        return ApiServer.ok(payData(req, order));
    }

    private Map<String, Object> order(ApiServer.Req req, Map<String, Object> user, String kind, double amount) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "P" + System.nanoTime());
        order.put("consumerId", user.get("id"));
        order.put("kind", kind);
        order.put("serialNumber", "ZLB" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Calendar.getInstance().getTime())
                + (req.store().list(ORDERS).size() + 1));
        order.put("createAt", System.currentTimeMillis());
        order.put("amount", amount);
        order.put("payChannel", "1".equals(req.param("channel")) ? "wx" : "alipay");
        return order;
    }

    /**
     * What the pay SDK is handed: a signed order string for Alipay, the request map for WeChat.
     */
    private Object payData(ApiServer.Req req, Map<String, Object> order) {
        if ("1".equals(req.param("channel"))) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "YOUR_WECHAT_APP_ID");
            wx.put("partnerid", "1900000109");
            wx.put("prepayid", "wx" + order.get("serialNumber"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", String.valueOf(order.get("id")));
            wx.put("timestamp", String.valueOf(((Number) order.get("createAt")).longValue() / 1000));
            wx.put("sign", Integer.toHexString(order.hashCode()));
            return wx;
        }
        return "out_trade_no=" + order.get("serialNumber") + "&total_amount=" + order.get("amount")
                + "&subject=" + ("quickPay".equals(order.get("kind")) ? "快捷支付" : "专利年费");
    }

    // ********************************* trademarks *********************************

    private void registerTradeMarks(ApiServer server) {
        // 添加到我的商标：id and group_type of a trademark found by the search (this area's or the
        // search area's list), status_name (the status the app worked out); once per trademark.
        // The selling area's routes list, show and trace them (my_trademark/getList, getDetail,
        // search/flow/index).
        server.routeForUser(Constant.AddToMine, (req, user) -> {
            Map<String, Object> tm = trademark(req, req.param("id"));
            if (tm == null || !String.valueOf(tm.get("groupType")).equals(req.param("group_type"))) {
                return ApiServer.fail("trademark0001", "商标不存在");
            }
            List<Map<String, Object>> mine = Store.where(mine(req, user, MY_TRADEMARKS, null), "trademarkNo", String.valueOf(tm.get("sbh")));
            if (!Store.where(mine, "groupType", req.param("group_type")).isEmpty()) {
                return ApiServer.ok("该商标已在我的商标中", null);
            }
            req.store().add(MY_TRADEMARKS, myTradeMarkOf(tm, user, req.param("status_name", "")));
            return ApiServer.ok("添加成功", null);
        });

        // 商标代购：id of a trademark found by the search, group_type, status_name; one request per
        // trademark.
        server.routeForUser(Constant.EntrustedPurchase, (req, user) -> {
            if (trademark(req, req.param("id")) == null) {
                return ApiServer.fail("trademark0001", "商标不存在");
            }
            return entrust(req, user, "trademark", req.param("id"), req.param("group_type"), req.param("status_name"));
        });

        // 删除我的商标：ids joined by commas; only the caller's own trademarks go.
        server.route(Constant.DeleteMyTradeMark, req -> deleteMine(req, MY_TRADEMARKS));
    }

    private static Map<String, Object> trademark(ApiServer.Req req, String id) {
        Map<String, Object> tm = req.store().byId(TRADEMARKS, id);
        return tm != null ? tm : req.store().byId(SEARCH_TRADEMARKS, id);
    }

    /**
     * One of the user's trademarks (the fields the app's list and detail read), not for sale
     * (saleStatus 0), with the office's steps of that trademark kept here.
     */
    private static Map<String, Object> myTradeMarkOf(Map<String, Object> tm, Map<String, Object> user, String statusName) {
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("consumerId", user.get("id"));
        mine.put("enterpriseId", "");
        mine.put("trademarkId", tm.get("id"));
        mine.put("trademarkNo", tm.get("sbh"));
        mine.put("picUrl", tm.get("picUrl"));
        mine.put("certificatePic", tm.get("certificatePic") == null ? "" : tm.get("certificatePic"));
        mine.put("ftmchin", tm.get("tmch") == null ? "" : tm.get("tmch"));
        mine.put("ftmeng", tm.get("tmen") == null ? "" : tm.get("tmen"));
        mine.put("ftmpy", tm.get("tmpy") == null ? "" : tm.get("tmpy"));
        mine.put("showName", tm.get("showName"));
        mine.put("sqr", tm.get("sqr"));
        mine.put("groupType", tm.get("groupType"));
        mine.put("groupName", tm.get("groupName") == null ? "" : tm.get("groupName"));
        mine.put("fzcdate", tm.get("zcdate"));
        mine.put("fsqdate", tm.get("sqdate"));
        mine.put("fcsdate", tm.get("csdate"));
        mine.put("fjzdate", tm.get("jzdate") == null ? "" : tm.get("jzdate"));
        mine.put("fggq", tm.get("ggq") == null ? "" : tm.get("ggq"));
        mine.put("fsblx", tm.get("sblx"));
        mine.put("faddr", tm.get("address"));
        mine.put("fdlzz", tm.get("dlzz"));
        mine.put("smallClass", tm.get("smallClass"));
        mine.put("saleStatus", 0);
        mine.put("statusName", statusName);
        mine.put("price", 0.0);
        mine.put("createAt", System.currentTimeMillis());
        return mine;
    }

    // ********************************* VIP *********************************

    private void registerVip(ApiServer server) {
        // VIP信息, 竞品监控能否再加 and 新增竞品监控 are answered by the search area (InfoRoutes),
        // over the same "info_vips" and "info_monitorings".
        // 专利领域监控能否再加：the same for the field watches.
        server.route(Constant.CheckIpcr, req -> watchesLeft(req, IPCR_WATCHES, "ipcrLimit"));

        // 新增专利领域监控：name, classification_ipcr, type_name; name and field are required.
        server.route(Constant.AddIpcr, req -> {
            Object refused = watchRefused(req, IPCR_WATCHES, "ipcrLimit");
            if (refused != null) {
                return refused;
            }
            if (req.param("classification_ipcr", "").isEmpty()) {
                return ApiServer.fail("vip0005", "请输入监控领域");
            }
            Map<String, Object> watch = request(req.user(), "ipcr");
            for (String field : Arrays.asList("name", "classification_ipcr", "type_name")) {
                watch.put(field, req.param(field, ""));
            }
            req.store().add(IPCR_WATCHES, watch);
            return ApiServer.ok("监控设置成功", null);
        });

        // 竞品专利列表：id of the caller's competitor watch, keywords, year_type ("1" this year,
        // "2" last year, "3" earlier, "" any), type, status, is_new ("1": published since the
        // watch was set up), page, rows; data.totalRecord and data.page. The watch's applicant or
        // agent picks the patents from the patent database.
        server.routeForUser(Constant.CompetitorsPatentList, (req, user) -> {
            Map<String, Object> watch = req.store().byId(COMPETITORS, req.param("id"));
            if (watch == null || !String.valueOf(user.get("id")).equals(String.valueOf(watch.get("consumerId")))) {
                return ApiServer.fail("vip0006", "监控不存在");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            String since = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(
                    watch.get("createAt") instanceof Number ? ((Number) watch.get("createAt")).longValue() : 0L);
            for (Map<String, Object> patent : req.store().list(PATENTS)) {
                String applicant = String.valueOf(watch.get("applicant_name"));
                String agent = String.valueOf(watch.get("agent"));
                boolean watched = !applicant.isEmpty() && String.valueOf(patent.get("applicationName")).contains(applicant)
                        || !agent.isEmpty() && String.valueOf(patent.get("agent")).contains(agent);
                int year = toInt(String.valueOf(patent.get("applicationDate")).substring(0, 4), 0);
                String yearType = req.param("year_type", "");
                boolean inYears = yearType.isEmpty() || yearType.equals("1") && year == thisYear
                        || yearType.equals("2") && year == thisYear - 1 || yearType.equals("3") && year < thisYear - 1;
                boolean isNew = !"1".equals(req.param("is_new")) || String.valueOf(patent.get("publicationDate")).compareTo(since) >= 0;
                if (watched && inYears && isNew) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String field : Arrays.asList("type", "status", "inventionTitle", "docNo", "applicationDate", "applicationName")) {
                        row.put(field, patent.get(field));
                    }
                    found.add(row);
                }
            }
            found = Store.like(found, req.param("keywords"), "inventionTitle", "docNo", "applicationName");
            found = Store.where(found, "type", req.param("type"));
            found = Store.where(found, "status", req.param("status"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", found.size());
            data.put("page", Store.page(found, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });
    }

    private static Object watchesLeft(ApiServer.Req req, String list, String limit) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        if (vip(req, user) == null) {
            return ApiServer.fail("vip0001", "该服务属于VIP专享服务");
        }
        return ApiServer.ok(String.valueOf(watchRefused(req, list, limit) == null));
    }

    /**
     * Why a new watch is refused (not logged in, not a VIP, the VIP's limit reached), or null.
     */
    private static Object watchRefused(ApiServer.Req req, String list, String limit) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        Map<String, Object> vip = vip(req, user);
        if (vip == null) {
            return ApiServer.fail("vip0001", "该服务属于VIP专享服务");
        }
        Object max = vip.get(limit) != null ? vip.get(limit) : vip.get("monitorLimit");
        if (mine(req, user, list, null).size() >= ((Number) max).intValue()) {
            return ApiServer.fail("vip0004", "您的监控领域已达上限");
        }
        if (req.param("name") != null && req.param("name", "").isEmpty()) {
            return ApiServer.fail("vip0003", "请输入监控名称");
        }
        return null;
    }

    // ********************************* services *********************************

    private void registerServices(ApiServer server) {
        // 企业认领：name, serialNum, enterprise_id, enterprise_name, cellphone, email, smsCode (the
        // last code sent to that phone) and the business licence as the file "image". The claim
        // waits for review (status 0).
        server.routeForUser(Constant.EnterpriseClaim, (req, user) -> {
            for (String field : Arrays.asList("name", "enterprise_id", "cellphone", "email", "smsCode")) {
                if (req.param(field, "").isEmpty()) {
                    return ApiServer.fail("claim0001", "请填写完整的认领信息");
                }
            }
            if (!req.files.containsKey("image")) {
                return ApiServer.fail("claim0002", "请上传营业执照");
            }
            if (!req.store().checkSms(req.param("cellphone"), req.param("smsCode"))) {
                return ApiServer.fail("claim0003", "验证码错误");
            }
            Map<String, Object> claim = request(user, "enterpriseClaim");
            for (String field : Arrays.asList("name", "serialNum", "enterprise_id", "enterprise_name", "cellphone", "email")) {
                claim.put(field, req.param(field, ""));
            }
            claim.put("licenceBytes", req.files.get("image").length);
            claim.put("status", 0);
            req.store().add(REQUESTS, claim);
            return ApiServer.ok("提交成功，请等待审核", null);
        });

        // 官费减免委托：name, type_name (申请人类型), dict_id; one open request per applicant type.
        server.routeForUser(Constant.PatentOfficerReduction, (req, user) -> {
            String type = req.param("type_name", "");
            if (!Arrays.asList("个人", "公司企业", "科技院校（非盈利）", "事业单位").contains(type)) {
                return ApiServer.fail("reduction0001", "请选择申请人类型");
            }
            if (!Store.where(Store.where(mine(req, user, REQUESTS, null), "kind", "officerReduction"), "typeName", type).isEmpty()) {
                return ApiServer.fail("reduction0002", "您已提交过" + type + "的官费减免委托，顾问会尽快联系您");
            }
            Map<String, Object> record = request(user, "officerReduction");
            record.put("name", req.param("name", ""));
            record.put("typeName", type);
            record.put("dictId", req.param("dict_id"));
            req.store().add(REQUESTS, record);
            return ApiServer.ok("委托成功", null);
        });

        // 服务报价 (GetAmount and GetPrice share the address): order_type and dict_service_id (or
        // dict_copyright_id) of the services whose pages are this area's (会计代账, 股改代办, 汇编图册,
        // "annualfee_service_prices"); other services' requests pass on to their area.
        server.route(Constant.GetAmount, req -> {
            Map<String, Object> price = servicePrice(req);
            if (price == null) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("amount", price.get("amount"));
            return ApiServer.ok(data);
        });

        // 下单：ordertype, dict_service_id (or dict_copyright_id), name, applier, for the same
        // services; the order goes into the orders list ("orders_all") the order screens read, as
        // the services area makes it, waiting for payment. data is its number.
        server.route(Constant.CreateOrder, req -> {
            Map<String, Object> price = servicePrice(req);
            if (price == null) {
                return null;
            }
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            double amount = ((Number) price.get("amount")).doubleValue();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderid", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Calendar.getInstance().getTime())
                    + String.format("%04d", req.store().list("orders_all").size() + 1));
            order.put("orderCode", price.get("orderType"));
            order.put("consumerId", user.get("id"));
            order.put("subject", price.get("name"));
            order.put("body", price.get("name"));
            order.put("orderName", price.get("name"));
            order.put("amount", amount);
            order.put("actualAmount", amount);
            order.put("reductionAmount", 0);
            order.put("packetNum", 0);
            order.put("maxPacketNum", (int) (amount * 0.05));
            order.put("status", 3);
            order.put("statusName", "待支付");
            order.put("createAt", System.currentTimeMillis());
            order.put("buycount", 1);
            order.put("contractStatus", "0");
            order.put("extendColumn1", req.param("name", ""));
            order.put("extendColumn2", req.param("applier", ""));
            req.store().add("orders_all", order);
            return ApiServer.ok("下单成功", order.get("orderid"));
        });

        // 专利技术领域（IPC）：keywords (code or name), type ("1" 发明、实用新型, "2" 外观设计), page,
        // rows; data.page.
        server.route(Constant.PatentClassify, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list("annualfee_ipc"), "type", req.param("type"));
            found = Store.like(found, req.param("keywords"), "code", "name");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", found.size());
            data.put("page", Store.page(found, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });
    }

    // ********************************* helpers *********************************

    /**
     * The caller's records of the list in the scope the request names: enterprise_id "" (or
     * missing) is the personal scope.
     */
    static List<Map<String, Object>> mine(ApiServer.Req req, Map<String, Object> user, String list) {
        return mine(req, user, list, req.param("enterprise_id", ""));
    }

    /**
     * enterpriseId null: every record of the caller.
     */
    static List<Map<String, Object>> mine(ApiServer.Req req, Map<String, Object> user, String list, String enterpriseId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : Store.where(req.store().list(list), "consumerId", String.valueOf(user.get("id")))) {
            if (enterpriseId == null || enterpriseId.equals(String.valueOf(record.get("enterpriseId") == null ? "" : record.get("enterpriseId")))) {
                found.add(record);
            }
        }
        return found;
    }

    private static Map<String, Object> myPatent(ApiServer.Req req, Map<String, Object> user, String patentNo, String enterpriseId) {
        for (Map<String, Object> patent : Store.where(myPatents(req, user, enterpriseId), "patentNo", patentNo)) {
            return patent;
        }
        return null;
    }

    /**
     * The caller's "my patents" of the scope (null: every scope).
     */
    static List<Map<String, Object>> myPatents(ApiServer.Req req, Map<String, Object> user, String enterpriseId) {
        return mine(req, user, MY_PATENTS, enterpriseId);
    }

    private static Map<String, Object> myPatentOf(Map<String, Object> patent, Map<String, Object> user) {
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("consumerId", user.get("id"));
        mine.put("enterpriseId", "");
        mine.put("patentId", patent.get("id"));
        mine.put("typeName", patent.get("type"));
        mine.put("patentName", patent.get("inventionTitle"));
        mine.put("patentNo", patent.get("applicationNum"));
        mine.put("jh", payable(String.valueOf(patent.get("jh"))));
        mine.put("reduceYear", toInt(String.valueOf(patent.get("reduceYear")), 0));
        mine.put("payYear", toInt(String.valueOf(patent.get("payYear")), 1));
        mine.put("lateMonths", 0);
        for (String field : Arrays.asList("applicationDate", "inventor", "publicationNum", "publicationDate", "agent",
                "status", "statusName", "paragraphs")) {
            mine.put(field, patent.get(field));
        }
        mine.put("applicantName", patent.get("applicationName"));
        return mine;
    }

    /**
     * A "my patents" row as the app reads it: the stored fields without the owner and the fee
     * bookkeeping.
     */
    private static Map<String, Object> myPatentRow(ApiServer.Req req, Map<String, Object> patent) {
        Map<String, Object> row = new LinkedHashMap<>(patent);
        row.remove("consumerId");
        row.remove("lateMonths");
        return row;
    }

    /**
     * The patent's fee per year, from year 1 to two years past the first unpaid one (at most the
     * term). A year is paid when it lies before payYear or a paid order holds its fee id (the
     * patent's id × 100 + the year). The first unpaid year carries the late fee of lateMonths;
     * paymentDate is the year's due date.
     */
    static List<Map<String, Object>> fees(Store store, Map<String, Object> patent) {
        String type = String.valueOf(patent.get("typeName"));
        int payYear = ((Number) patent.get("payYear")).intValue();
        int reduceYear = ((Number) patent.get("reduceYear")).intValue();
        double jh = payable(String.valueOf(patent.get("jh")));
        List<String> paidIds = new ArrayList<>();
        for (Map<String, Object> order : Store.where(store.list(ORDERS), "kind", "annualFee")) {
            if (store.isPaid(String.valueOf(order.get("serialNumber")))) {
                paidIds.addAll(Arrays.asList(String.valueOf(order.get("ids")).split(",")));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean firstUnpaid = true;
        for (int year = 1; year <= Math.min(maxYear(type), payYear + 2); year++) {
            long id = ((Number) patent.get("id")).longValue() * 100 + year;
            boolean paid = year < payYear || paidIds.contains(String.valueOf(id));
            int fee = yearFee(type, year, jh, reduceYear);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("payYear", String.valueOf(year));
            row.put("annualFee", fee);
            int lateMonths = ((Number) patent.get("lateMonths")).intValue();
            row.put("lateFee", !paid && firstUnpaid ? (int) Math.ceil(fee * 0.05 * Math.min(5, lateMonths)) : 0);
            row.put("status", paid ? 2 : 1);
            row.put("paymentDate", dueMillis(String.valueOf(patent.get("applicationDate")), year));
            row.put("patentName", patent.get("patentName"));
            row.put("patentNo", patent.get("patentNo"));
            row.put("typeName", type);
            if (!paid) {
                firstUnpaid = false;
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> feeById(ApiServer.Req req, Map<String, Object> user, String id) {
        for (Map<String, Object> patent : myPatents(req, user, null)) {
            for (Map<String, Object> fee : fees(req.store(), patent)) {
                if (String.valueOf(fee.get("id")).equals(id)) {
                    return fee;
                }
            }
        }
        return null;
    }

    /**
     * The base fee of the year from the app's table, times the payable share for the years up to
     * reduceYear, rounded up.
     */
    static int yearFee(String type, int year, double jh, int reduceYear) {
        int base;
        if ("A3".equals(type)) {
            base = year <= 3 ? 900 : year <= 6 ? 1200 : year <= 9 ? 2000 : year <= 12 ? 4000 : year <= 15 ? 6000 : 8000;
        } else {
            base = year <= 3 ? 600 : year <= 5 ? 900 : year <= 8 ? 1200 : 2000;
        }
        return (int) Math.ceil(base * (year <= reduceYear ? jh : 1));
    }

    static int maxYear(String type) {
        return "A3".equals(type) ? 20 : 10;
    }

    /**
     * jh as the app sends it: the payable share; empty, 0 or unreadable means no reduction.
     */
    static double payable(String jh) {
        try {
            double value = Double.parseDouble(jh);
            return value <= 0 || value > 1 ? 1 : value;
        } catch (Exception e) {
            return 1;
        }
    }

    static int toInt(String value, int def) {
        try {
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The fee of year N is due on the application date's anniversary that starts that year:
     * yyyyMMdd of the application date plus N - 1 years.
     */
    static String dueDate(String applicationDate, int year) {
        return String.format("%04d", Integer.parseInt(applicationDate.substring(0, 4)) + year - 1) + applicationDate.substring(4, 8);
    }

    private static long dueMillis(String applicationDate, int year) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(dueDate(applicationDate, year)).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static Map<String, Object> request(Map<String, Object> user, String kind) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("consumerId", user.get("id"));
        record.put("kind", kind);
        record.put("createAt", System.currentTimeMillis());
        return record;
    }

    /**
     * Stores an entrusted purchase of the patent or trademark; the same item twice is refused.
     */
    static Object entrust(ApiServer.Req req, Map<String, Object> user, String kind, String id, String type, String statusName) {
        for (Map<String, Object> earlier : Store.where(mine(req, user, REQUESTS, null), "kind", kind)) {
            if (String.valueOf(earlier.get("itemId")).equals(id)) {
                return ApiServer.fail("entrust0001", "您已提交过委托购买，顾问会尽快联系您");
            }
        }
        Map<String, Object> record = request(user, kind);
        record.put("itemId", id);
        record.put("type", type);
        record.put("statusName", statusName);
        req.store().add(REQUESTS, record);
        return ApiServer.ok("请求已发送成功", null);
    }

    /**
     * ids joined by commas; only the caller's records go, and an empty list is refused.
     */
    static Object deleteMine(ApiServer.Req req, String list) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        int deleted = 0;
        for (String id : req.param("ids", "").split(",")) {
            Map<String, Object> record = req.store().byId(list, id.trim());
            if (record != null && String.valueOf(user.get("id")).equals(String.valueOf(record.get("consumerId")))) {
                req.store().remove(list, id.trim());
                deleted++;
            }
        }
        if (deleted == 0) {
            return ApiServer.fail("delete0001", "请选择要删除的内容");
        }
        return ApiServer.ok("删除成功", null);
    }

    static Map<String, Object> vip(ApiServer.Req req, Map<String, Object> user) {
        for (Map<String, Object> vip : Store.where(req.store().list(VIPS), "consumerId", String.valueOf(user.get("id")))) {
            return vip;
        }
        return null;
    }

    private static Map<String, Object> servicePrice(ApiServer.Req req) {
        String type = req.param("order_type", req.param("ordertype", ""));
        String dict = req.param("dict_service_id", req.param("dict_copyright_id", ""));
        for (Map<String, Object> price : Store.where(Store.where(req.store().list("annualfee_service_prices"), "orderType", type), "dictId", dict)) {
            return price;
        }
        return null;
    }
}

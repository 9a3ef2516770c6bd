/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints of the
 * encyclopedia, the news comments, the searches (trademarks, patents, companies, agencies, agents,
 * classes, figurative codes) and the service offices. The legal-membership order is one of the
 * service orders (ServicesRoutes). */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Data files (lists of the same names): info_dict (dictionary values by code), info_baike
 * (encyclopedia entries), info_news (news of the types the Info tab's older categories show; added
 * to the list "news" at start), info_comments (news comments, parentId 0 for a comment on the
 * article, else the comment replied to), info_trademarks, info_patents, info_companies,
 * info_patent_agencies, info_agents, info_tm_agencies, info_cities, info_config, info_tm_classes,
 * info_image_types and info_offices. Lists the endpoints fill: info_baike_likes,
 * info_comment_praises, info_vips (a user is VIP while a record with their consumerId is there;
 * tests add it; the account routes complete its details) and info_monitorings; deep queries go to
 * the annual-fee routes' "annualfee_requests". Adding one of info_patents to "my patents" is the
 * annual-fee routes' too.
 *
 * Searches mark the matched text the way the app strips it again: {@code <font color='red'>}.
 */
public class InfoRoutes implements Routes {

    /**
     * Rows a user without VIP may page through in one search; the next page answers "S01".
     */
    private static final int FREE_ROWS = 20;
    private static final String LIMIT_MSG = "今日查询量已达上限，升级VIP即可提高查询量";

    @Override
    public void register(ApiServer server) {
        Store store = server.store();
        // The older news categories share the news list of the Info tab; each article's review
        // count is the number of its comments.
        store.list("news").addAll(store.list("info_news"));
        for (Map<String, Object> news : store.list("news")) {
            news.put("review", Store.where(store.list("info_comments"), "newsId", str(news.get("id"))).size());
        }

        registerDict(server);
        registerEncyclopedia(server);
        registerComments(server);
        registerTradeMarks(server);
        registerPatents(server);
        registerCompanies(server);
        registerAgencies(server);
        registerOthers(server);
    }

    // ---------------------------------------------------------------- 字典值

    private void registerDict(ApiServer server) {
        // 字典值：code; data is the list of that code's values. Other codes are another area's.
        server.route(Constant.DictValue, req -> {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map<String, Object> value : Store.where(req.store().list("info_dict"), "code", req.param("code", "-"))) {
                values.add(pick(value, "id", "dictValue", "description"));
            }
            return values.isEmpty() ? null : ApiServer.ok(values);
        });
    }

    // ---------------------------------------------------------------- 知产百科

    private void registerEncyclopedia(ApiServer server) {
        // 百科列表：keywords, typeId, page, rows, hot. "Hot" lists related content by heat (most
        // read first), where the keyword also matches the category's name; otherwise the keyword
        // is searched in the entries' text, newest first. data.totalRecord counts every match.
        server.route(Constant.EncyclopediasList, req -> {
            boolean hot = "Hot".equals(req.param("hot"));
            List<Map<String, Object>> entries = Store.where(req.store().list("info_baike"), "typeId", req.param("typeId"));
            String keywords = req.param("keywords", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> entry : entries) {
                if (keywords.isEmpty() || contains(entry, keywords, "title", "description", "content")
                        || hot && keywords.equals(typeName(req.store(), entry.get("typeId")))) {
                    found.add(entry);
                }
            }
            sortDesc(found, hot ? "pviews" : "id");
            return ApiServer.ok(entryPage(req, found));
        });

        // 百科详情：token (may be empty), id; each reading counts a view.
        server.route(Constant.EncyclopediasDetail, req -> {
            Map<String, Object> entry = req.store().byId("info_baike", req.param("id"));
            if (entry == null) {
                return ApiServer.fail("baike0001", "该内容不存在");
            }
            entry.put("pviews", num(entry.get("pviews")) + 1);
            Map<String, Object> data = entryRow(req, entry);
            data.put("content", entry.get("content"));
            return ApiServer.ok(data);
        });

        // 相关百科：id, page, rows; the other entries of the same category, most read first.
        server.route(Constant.RelevantList, req -> {
            Map<String, Object> entry = req.store().byId("info_baike", req.param("id"));
            if (entry == null) {
                return ApiServer.fail("baike0001", "该内容不存在");
            }
            List<Map<String, Object>> related = new ArrayList<>();
            for (Map<String, Object> other : Store.where(req.store().list("info_baike"), "typeId", str(entry.get("typeId")))) {
                if (other != entry) {
                    related.add(other);
                }
            }
            sortDesc(related, "pviews");
            return ApiServer.ok(entryPage(req, related));
        });

        // 点赞：token, baikeId; once per user and entry.
        server.routeForUser(Constant.AddLike, (req, user) -> {
            Map<String, Object> entry = req.store().byId("info_baike", req.param("baikeId"));
            if (entry == null) {
                return ApiServer.fail("baike0001", "该内容不存在");
            }
            if (hasLike(req.store(), entry, user)) {
                return ApiServer.fail("baike0002", "您已经点过赞了");
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("baikeId", entry.get("id"));
            like.put("consumerId", user.get("id"));
            req.store().add("info_baike_likes", like);
            entry.put("likeNum", num(entry.get("likeNum")) + 1);
            return ApiServer.ok("点赞成功", null);
        });

        // 新增百科：token, typeId, title, content; the description is the start of the content.
        server.routeForUser(Constant.AddEncyclopedias, (req, user) -> {
            String title = req.param("title", "");
            String content = req.param("content", "");
            if (title.isEmpty() || content.isEmpty()) {
                return ApiServer.fail("baike0003", title.isEmpty() ? "请填写内容名称" : "请填写详细内容");
            }
            if (typeName(req.store(), req.param("typeId")) == null) {
                return ApiServer.fail("baike0004", "请选择内容分类");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("typeId", Long.parseLong(req.param("typeId")));
            entry.put("title", title);
            entry.put("description", content.length() > 40 ? content.substring(0, 40) + "…" : content);
            entry.put("content", content);
            entry.put("picUrl", "");
            entry.put("likeNum", 0L);
            entry.put("pviews", 0L);
            entry.put("createAt", System.currentTimeMillis());
            entry.put("consumerId", user.get("id"));
            req.store().add("info_baike", entry);
            return ApiServer.ok("提交成功", null);
        });
    }

    private static String typeName(Store store, Object typeId) {
        for (Map<String, Object> value : Store.where(store.list("info_dict"), "code", "BK000")) {
            if (str(value.get("id")).equals(str(typeId))) {
                return str(value.get("description"));
            }
        }
        return null;
    }

    private static boolean hasLike(Store store, Map<String, Object> entry, Map<String, Object> user) {
        if (user == null) {
            return false;
        }
        for (Map<String, Object> like : Store.where(store.list("info_baike_likes"), "baikeId", str(entry.get("id")))) {
            if (str(like.get("consumerId")).equals(str(user.get("id")))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> entryRow(ApiServer.Req req, Map<String, Object> entry) {
        Map<String, Object> row = pick(entry, "id", "title", "description", "picUrl", "pviews", "likeNum");
        row.put("hasLike", hasLike(req.store(), entry, req.user()));
        return row;
    }

    private static Map<String, Object> entryPage(ApiServer.Req req, List<Map<String, Object>> entries) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> entry : Store.page(entries, req.param("page"), req.param("rows"))) {
            rows.add(entryRow(req, entry));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalRecord", entries.size());
        data.put("page", rows);
        return data;
    }

    // ---------------------------------------------------------------- 资讯评论

    private void registerComments(ApiServer server) {
        // 评论列表：token (may be empty), parent_id ("0" for the article's own comments), news_id,
        // page, rows; newest first, each with its replies and whether the user praised it.
        server.route(Constant.CommentList, req -> {
            List<Map<String, Object>> comments = Store.where(req.store().list("info_comments"), "newsId", req.param("news_id", "-"));
            comments = new ArrayList<>(Store.where(comments, "parentId", req.param("parent_id", "0")));
            sortDesc(comments, "createAt");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : Store.page(comments, req.param("page"), req.param("rows"))) {
                Map<String, Object> row = commentRow(req, comment);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> reply : Store.where(req.store().list("info_comments"), "parentId", str(comment.get("id")))) {
                    replies.add(commentRow(req, reply));
                }
                row.put("commentList", replies);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", comments.size());
            data.put("page", rows);
            return ApiServer.ok(data);
        });

        // 添加评论：token, parent_id, news_id, content; counts on the article's review number.
        server.routeForUser(Constant.AddComment, (req, user) -> {
            Map<String, Object> news = req.store().byId("news", req.param("news_id"));
            if (news == null) {
                return ApiServer.fail("news0001", "该资讯不存在");
            }
            if (req.param("content", "").trim().isEmpty()) {
                return ApiServer.fail("news0002", "评论不能为空");
            }
            String parentId = req.param("parent_id", "0");
            if (!"0".equals(parentId) && req.store().byId("info_comments", parentId) == null) {
                return ApiServer.fail("news0003", "该评论不存在");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("newsId", news.get("id"));
            comment.put("parentId", Long.parseLong(parentId));
            comment.put("consumerId", user.get("id"));
            comment.put("username", user.get("cellphone"));
            comment.put("headimage", user.get("headimage"));
            comment.put("content", req.param("content"));
            comment.put("createAt", System.currentTimeMillis());
            comment.put("praiseNum", 0L);
            req.store().add("info_comments", comment);
            news.put("review", num(news.get("review")) + 1);
            return ApiServer.ok("评论成功", null);
        });

        // 评论点赞：token, comment_id; once per user and comment.
        server.routeForUser(Constant.AddPraise, (req, user) -> {
            Map<String, Object> comment = req.store().byId("info_comments", req.param("comment_id"));
            if (comment == null) {
                return ApiServer.fail("news0003", "该评论不存在");
            }
            if (hasPraise(req.store(), comment, user)) {
                return ApiServer.fail("news0004", "您已经赞过了");
            }
            Map<String, Object> praise = new LinkedHashMap<>();
            praise.put("commentId", comment.get("id"));
            praise.put("consumerId", user.get("id"));
            req.store().add("info_comment_praises", praise);
            comment.put("praiseNum", num(comment.get("praiseNum")) + 1);
            return ApiServer.ok("点赞成功", null);
        });

        // 文章详情：newsId; counts a view.
        server.route(Constant.NewsDetail, req -> {
            Map<String, Object> news = req.store().byId("news", req.param("newsId"));
            if (news == null) {
                return ApiServer.fail("news0001", "该资讯不存在");
            }
            news.put("pviews", num(news.get("pviews")) + 1);
            return ApiServer.ok(news);
        });
    }

    private static boolean hasPraise(Store store, Map<String, Object> comment, Map<String, Object> user) {
        if (user == null) {
            return false;
        }
        for (Map<String, Object> praise : Store.where(store.list("info_comment_praises"), "commentId", str(comment.get("id")))) {
            if (str(praise.get("consumerId")).equals(str(user.get("id")))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> commentRow(ApiServer.Req req, Map<String, Object> comment) {
        Map<String, Object> row = pick(comment, "id", "headimage", "username", "content", "createAt", "praiseNum");
        row.put("hasPraise", hasPraise(req.store(), comment, req.user()));
        return row;
    }

    // ---------------------------------------------------------------- 商标

    private void registerTradeMarks(ApiServer server) {
        // 商标查询：token, type (1 商标名, 2 商标号, 3 申请人), value, need_group ("1" adds the
        // counts per class), group_types (codes such as "01, 05"), page, rows. groupInfo counts
        // the matches of every class, its "all" the matches in the chosen classes. Without VIP only
        // the first FREE_ROWS rows can be paged through.
        server.route(Constant.SearchTradeMark, req -> {
            String type = req.param("type", "1");
            String field = "2".equals(type) ? "sbh" : "3".equals(type) ? "sqr" : "tmch";
            List<Map<String, Object>> matches = Store.like(req.store().list("info_trademarks"), req.param("value", ""), field);
            Set<String> groups = new LinkedHashSet<>();
            for (String group : req.param("group_types", "").split(",")) {
                if (!group.trim().isEmpty()) {
                    groups.add(group.trim());
                }
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Map<String, Object> trademark : matches) {
                if (groups.isEmpty() || groups.contains(str(trademark.get("groupType")))) {
                    chosen.add(trademark);
                }
            }
            if (overFreeRows(req)) {
                return ApiServer.fail("S01", LIMIT_MSG);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if ("1".equals(req.param("need_group"))) {
                Map<String, Object> groupInfo = new LinkedHashMap<>();
                for (int i = 1; i <= 45; i++) {
                    groupInfo.put(String.format("%02d", i), Store.where(matches, "groupType", String.format("%02d", i)).size());
                }
                groupInfo.put("all", String.valueOf(chosen.size()));
                data.put("groupInfo", groupInfo);
            }
            data.put("data_count", chosen.size());
            data.put("list", tradeMarkRows(Store.page(chosen, req.param("page"), req.param("rows")),
                    "3".equals(type) ? req.param("value", "") : ""));
            return ApiServer.ok(data);
        });

        // 企业商标：token, sqr (the applicant's name), page, rows, group_type ("1" 国际, "2" 国内,
        // "" all).
        server.route(Constant.EnterpriseTMList, req -> {
            List<Map<String, Object>> trademarks = Store.where(req.store().list("info_trademarks"), "sqr", req.param("sqr", "-"));
            trademarks = Store.where(trademarks, "tmType", req.param("group_type"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", trademarks.size());
            data.put("list", tradeMarkRows(Store.page(trademarks, req.param("page"), req.param("rows")), ""));
            return ApiServer.ok(data);
        });

        // 商标分类：value, a product or service; each class with the items of it that match (all
        // its items when the class name matches).
        server.route(Constant.TradeMarkService, req -> {
            String value = req.param("value", "");
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map<String, Object> group : req.store().list("info_tm_classes")) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> items = (List<Map<String, Object>>) group.get("SMALL_CLASS");
                List<Map<String, Object>> found = str(group.get("NAME")).contains(value) ? items : Store.like(items, value, "NAME");
                if (!found.isEmpty()) {
                    Map<String, Object> row = pick(group, "CODE", "NAME");
                    row.put("SMALL_CLASS", found);
                    classes.add(row);
                }
            }
            return ApiServer.ok(classes);
        });
    }

    private static List<Map<String, Object>> tradeMarkRows(List<Map<String, Object>> trademarks, String applicant) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> trademark : trademarks) {
            Map<String, Object> row = new LinkedHashMap<>(trademark);
            row.put("sqr", mark(str(trademark.get("sqr")), applicant));
            rows.add(row);
        }
        return rows;
    }

    /**
     * True for a page past FREE_ROWS asked by a user without VIP.
     */
    private static boolean overFreeRows(ApiServer.Req req) {
        int page = Integer.parseInt(req.param("page", "1"));
        int rows = Integer.parseInt(req.param("rows", "10"));
        return page > 1 && (page - 1) * rows >= FREE_ROWS && vip(req) == null;
    }

    private static Map<String, Object> vip(ApiServer.Req req) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return null;
        }
        List<Map<String, Object>> vips = Store.where(req.store().list("info_vips"), "consumerId", str(user.get("id")));
        return vips.isEmpty() ? null : vips.get(0);
    }

    // ---------------------------------------------------------------- 专利

    private void registerPatents(ApiServer server) {
        // 专利查询：type (1 专利号, 2 专利名称, 3 发明人, 4 申请人 as picked, 5 申请人 as typed),
        // value, page, rows. Without VIP only the first FREE_ROWS rows can be paged through.
        server.route(Constant.SearchPatent, req -> {
            String type = req.param("type", "1");
            String value = req.param("value", "");
            List<Map<String, Object>> patents = req.store().list("info_patents");
            if ("1".equals(type)) {
                patents = Store.like(patents, value, "docNo", "applicationNum");
            } else if ("2".equals(type)) {
                patents = Store.like(patents, value, "inventionTitle");
            } else if ("3".equals(type)) {
                patents = Store.like(patents, value, "inventor");
            } else if ("4".equals(type)) {
                patents = Store.where(patents, "applicationName", value);
            } else {
                patents = Store.like(patents, value, "applicationName");
            }
            if (overFreeRows(req)) {
                return ApiServer.fail("S01", LIMIT_MSG);
            }
            return ApiServer.ok(patentPage(req, patents));
        });

        // 补全查询：value, page, rows; applicant names (patent applicants and companies) holding
        // the text.
        server.route(Constant.ComplementSearch, req -> {
            Set<String> names = new LinkedHashSet<>();
            for (Map<String, Object> company : Store.like(req.store().list("info_companies"), req.param("value", ""), "name")) {
                names.add(str(company.get("name")));
            }
            for (Map<String, Object> patent : Store.like(req.store().list("info_patents"), req.param("value", ""), "applicationName")) {
                names.add(str(patent.get("applicationName")));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String name : Store.page(new ArrayList<>(names), req.param("page"), req.param("rows"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", name);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", rows);
            return ApiServer.ok(data);
        });

        // 深度查询：token, inventor (the search type's label, or the patent detail's "专利详情认领"),
        // applicant (the searched text); the request is kept for the staff to follow up, with the
        // annual-fee routes' requests (kind "depthQuery", name the label, value the text).
        server.routeForUser(Constant.DepthQuery, (req, user) -> {
            if (req.param("applicant", "").isEmpty()) {
                return ApiServer.fail("search0001", "请输入查询内容");
            }
            Map<String, Object> query = new LinkedHashMap<>();
            query.put("consumerId", user.get("id"));
            query.put("kind", "depthQuery");
            query.put("name", req.param("inventor"));
            query.put("value", req.param("applicant"));
            query.put("createAt", System.currentTimeMillis());
            req.store().add("annualfee_requests", query);
            return ApiServer.ok("提交成功，专员将尽快与您联系", null);
        });
    }

    private static Map<String, Object> patentPage(ApiServer.Req req, List<Map<String, Object>> patents) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data_count", patents.size());
        data.put("list", Store.page(patents, req.param("page"), req.param("rows")));
        return data;
    }

    // ---------------------------------------------------------------- 企业

    private void registerCompanies(ApiServer server) {
        // 企业查询：token, type ("1" by name), value, page, rows.
        server.route(Constant.SearchCompanyList, req -> {
            List<Map<String, Object>> companies = Store.like(req.store().list("info_companies"), req.param("value", ""), "name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> company : Store.page(companies, req.param("page"), req.param("rows"))) {
                rows.add(pick(company, "id", "type", "name", "corporation", "registeredCapital", "establishDate",
                        "claimStatus", "address", "telephone", "email"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", companies.size());
            data.put("list", rows);
            return ApiServer.ok(data);
        });

        // 企业名片：token, id.
        server.route(Constant.EnterpriseCard, req -> {
            Map<String, Object> company = req.store().byId("info_companies", req.param("id"));
            if (company == null) {
                return ApiServer.fail("company0001", "该企业不存在");
            }
            return ApiServer.ok(pick(company, "type", "unifySociologyCreditCode", "operationPeriod", "area",
                    "competentDepartment", "schoolLevel", "project211", "project985", "address"));
        });

        // 企业专利：token, name (the applicant), page, rows, type (A1/A2/A3, "" all), keywords
        // (in the title, "" all).
        server.route(Constant.EnterprisePatentList, req -> {
            List<Map<String, Object>> patents = Store.where(req.store().list("info_patents"), "applicationName", req.param("name", "-"));
            patents = Store.where(patents, "type", req.param("type"));
            patents = Store.like(patents, req.param("keywords"), "inventionTitle");
            return ApiServer.ok(patentPage(req, patents));
        });

        // VIP信息：token; data is null for a user without VIP.
        server.routeForUser(Constant.VipInfo, (req, user) -> {
            Map<String, Object> vip = vip(req);
            return ApiServer.ok(vip == null ? null : pick(vip, "fullname", "company", "address"));
        });

        // 专利监控名额：token; data "true" while the VIP's monitorings are fewer than the limit.
        server.routeForUser(Constant.CheckPatentMonitoring, (req, user) -> {
            Map<String, Object> vip = vip(req);
            if (vip == null) {
                return ApiServer.fail("vip0001", "该服务属于VIP专享服务");
            }
            return ApiServer.ok(String.valueOf(monitorings(req).size() < num(vip.get("monitorLimit"))));
        });

        // 添加专利监控：token, name, applicant_name, agent, type_name (A1/A2/A3, "" any),
        // classification_ipcr, inventor, address.
        server.routeForUser(Constant.CompetitorsAdd, (req, user) -> {
            Map<String, Object> vip = vip(req);
            if (vip == null) {
                return ApiServer.fail("vip0001", "该服务属于VIP专享服务");
            }
            if (req.param("name", "").isEmpty()) {
                return ApiServer.fail("vip0002", "请输入监控名称");
            }
            if (req.param("applicant_name", "").isEmpty() && req.param("agent", "").isEmpty()) {
                return ApiServer.fail("vip0003", "申请人或代理公司至少填写一个");
            }
            if (monitorings(req).size() >= num(vip.get("monitorLimit"))) {
                return ApiServer.fail("vip0004", "您的监控领域已达上限");
            }
            Map<String, Object> monitoring = new LinkedHashMap<>();
            monitoring.put("consumerId", user.get("id"));
            for (String field : new String[]{"name", "applicant_name", "agent", "type_name", "classification_ipcr", "inventor", "address"}) {
                monitoring.put(field, req.param(field, ""));
            }
            req.store().add("info_monitorings", monitoring);
            return ApiServer.ok("添加成功", null);
        });
    }

    private static List<Map<String, Object>> monitorings(ApiServer.Req req) {
        return Store.where(req.store().list("info_monitorings"), "consumerId", str(req.user().get("id")));
    }

    // ---------------------------------------------------------------- 代理机构与代理人

    private void registerAgencies(ApiServer server) {
        Store store = server.store();

        // 系统配置：key; "search_agentarea" is the default city of the partner lists. Other keys
        // are another area's.
        server.route(Constant.ConfigInfo, req -> {
            List<Map<String, Object>> configs = Store.where(req.store().list("info_config"), "key", req.param("key", "-"));
            if (configs.isEmpty()) {
                return null;
            }
            return ApiServer.ok(pick(configs.get(0), "fieldValue"));
        });

        // 省市：type 1 the cities with patent agencies, type 2 those with trademark agencies.
        server.route(Constant.ProvinceCityUrl1, req -> ApiServer.ok(provinces(req.store(), "info_patent_agencies")));
        server.route(Constant.ProvinceCityUrl2, req -> ApiServer.ok(provinces(req.store(), "info_tm_agencies")));

        // 合作机构 (the city id ends the path): the partner agencies of that city.
        for (Map<String, Object> province : store.list("info_cities")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> cities = (List<Map<String, Object>>) province.get("child");
            for (Map<String, Object> city : cities) {
                final String cityId = str(city.get("id"));
                server.route(Constant.CooperativePatentAgentUrl + cityId, req -> {
                    List<Map<String, Object>> partners = new ArrayList<>();
                    for (Map<String, Object> agency : partners(req.store(), "info_patent_agencies", cityId)) {
                        partners.add(pick(agency, "name", "code", "provinceName", "cityName", "cdate"));
                    }
                    return partners.isEmpty() ? ApiServer.fail("agency0001", "该城市暂无合作机构") : ApiServer.ok(partners);
                });
                server.route(Constant.CooperativeInstitutionURL + cityId, req -> {
                    List<Map<String, Object>> partners = new ArrayList<>();
                    for (Map<String, Object> agency : partners(req.store(), "info_tm_agencies", cityId)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("fagent", agency.get("name"));
                        row.put("fsheng", agency.get("sheng"));
                        row.put("fshi", agency.get("shi"));
                        row.put("ftel", agency.get("tel"));
                        row.put("faddress", agency.get("address"));
                        partners.add(row);
                    }
                    return partners.isEmpty() ? ApiServer.fail("agency0001", "该城市暂无合作机构") : ApiServer.ok(partners);
                });
            }
        }

        // 专利代理机构：type (1 机构编码, 2 机构名称, 3 地理位置), value, page, rows.
        server.route(Constant.PatentAgencyListUrl, req -> {
            String type = req.param("type", "2");
            String value = req.param("value", "");
            List<Map<String, Object>> agencies = req.store().list("info_patent_agencies");
            if ("1".equals(type)) {
                agencies = Store.like(agencies, value, "code");
            } else if ("3".equals(type)) {
                agencies = Store.like(agencies, value, "address", "provinceName", "cityName");
            } else {
                agencies = Store.like(agencies, value, "name");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> agency : Store.page(agencies, req.param("page"), req.param("rows"))) {
                Map<String, Object> row = pick(agency, "name", "code", "address", "cdate", "principalPerson", "telphone", "zipcode", "base64Pic");
                row.put("code", mark(str(agency.get("code")), "1".equals(type) ? value : ""));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", agencies.size());
            data.put("list", rows);
            return ApiServer.ok(data);
        });

        // 代理机构统计：code; its patents: invention applications still in examination, granted
        // inventions, utility models and designs.
        server.route(Constant.AgencyStatisticsUrl, req -> {
            List<Map<String, Object>> patents = Store.where(req.store().list("info_patents"), "agencyCode", req.param("code", "-"));
            List<Map<String, Object>> inventions = Store.where(patents, "type", "A3");
            int applying = Store.where(inventions, "status", "4").size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("INVENTION_APPLY", applying);
            data.put("INVENTION", inventions.size() - applying);
            data.put("UTILITY", Store.where(patents, "type", "A2").size());
            data.put("DESIGN", Store.where(patents, "type", "A1").size());
            return ApiServer.ok(data);
        });

        // 代理人：type (1 资格证号, 2 代理人, 4 机构编码), value, page, rows.
        server.route(Constant.AgentListUrl, req -> {
            String type = req.param("type", "2");
            String value = req.param("value", "");
            List<Map<String, Object>> agents = req.store().list("info_agents");
            String field = "1".equals(type) ? "zgzh" : "4".equals(type) ? "jgdm" : "name";
            agents = "4".equals(type) ? Store.where(agents, field, value) : Store.like(agents, value, field);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> agent : Store.page(agents, req.param("page"), req.param("rows"))) {
                Map<String, Object> row = new LinkedHashMap<>(agent);
                if (!"4".equals(type)) {
                    row.put(field, mark(str(agent.get(field)), value));
                }
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", agents.size());
            data.put("list", rows);
            return ApiServer.ok(data);
        });

        // 代理人案件数：name (and code, the agency, when sent); the patents the agent handled.
        server.route(Constant.AgentCount, req -> {
            List<Map<String, Object>> patents = Store.where(req.store().list("info_patents"), "agent", req.param("name", "-"));
            patents = Store.where(patents, "agencyCode", req.param("code"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("INVENTION", Store.where(patents, "type", "A3").size());
            data.put("UTILITY", Store.where(patents, "type", "A2").size());
            data.put("DESIGN", Store.where(patents, "type", "A1").size());
            return ApiServer.ok(data);
        });

        // 商标代理机构：type (1 机构名称, 2 地理位置), value, page, rows.
        server.route(Constant.TradeMarkAgencyListUrl, req -> {
            List<Map<String, Object>> agencies = "2".equals(req.param("type"))
                    ? Store.like(req.store().list("info_tm_agencies"), req.param("value", ""), "sheng", "shi", "address")
                    : Store.like(req.store().list("info_tm_agencies"), req.param("value", ""), "name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> agency : Store.page(agencies, req.param("page"), req.param("rows"))) {
                rows.add(pick(agency, "name", "tel", "address", "sheng", "shi"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_count", agencies.size());
            data.put("list", rows);
            return ApiServer.ok(data);
        });

        // 商标代理机构详情：name; its trademarks newly applied for, published after the first
        // examination, and registered.
        server.route(Constant.TradeMarkAgencyDetailUrl, req -> {
            int applied = 0;
            int published = 0;
            int registered = 0;
            for (Map<String, Object> trademark : Store.where(req.store().list("info_trademarks"), "dlzz", req.param("name", "-"))) {
                if (!str(trademark.get("zcdate")).isEmpty()) {
                    registered++;
                } else if (!str(trademark.get("csdate")).isEmpty()) {
                    published++;
                } else {
                    applied++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("NEW", applied);
            data.put("FIRST", published);
            data.put("REGISTER", registered);
            return ApiServer.ok(data);
        });
    }

    private static List<Map<String, Object>> partners(Store store, String listName, String cityId) {
        List<Map<String, Object>> partners = new ArrayList<>();
        for (Map<String, Object> agency : Store.where(store.list(listName), "cityId", cityId)) {
            if (Boolean.TRUE.equals(agency.get("partner"))) {
                partners.add(agency);
            }
        }
        return partners;
    }

    private static List<Map<String, Object>> provinces(Store store, String agencyList) {
        Set<String> cityIds = new LinkedHashSet<>();
        for (Map<String, Object> agency : store.list(agencyList)) {
            cityIds.add(str(agency.get("cityId")));
        }
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (Map<String, Object> province : store.list("info_cities")) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> cities = (List<Map<String, Object>>) province.get("child");
            List<Map<String, Object>> served = new ArrayList<>();
            for (Map<String, Object> city : cities) {
                if (cityIds.contains(str(city.get("id")))) {
                    served.add(pick(city, "id", "name"));
                }
            }
            if (!served.isEmpty()) {
                Map<String, Object> row = pick(province, "name");
                row.put("child", served);
                provinces.add(row);
            }
        }
        return provinces;
    }

    // ---------------------------------------------------------------- 图形编码、服务网点

    private void registerOthers(ApiServer server) {
        // 图形编码：page, rows, keywords (in the name or the code).
        server.route(Constant.ImageType, req -> {
            List<Map<String, Object>> codes = Store.like(req.store().list("info_image_types"), req.param("keywords", ""), "name", "code");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", codes.size());
            data.put("page", Store.page(codes, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 服务网点 (a GET of a static file).
        server.route(Constant.NewCompanyAddress, req -> ApiServer.ok(req.store().list("info_offices")));
    }

    // ---------------------------------------------------------------- helpers

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static long num(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : value == null || str(value).isEmpty() ? 0 : Long.parseLong(str(value));
    }

    private static Map<String, Object> pick(Map<String, Object> record, String... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : fields) {
            row.put(field, record.get(field));
        }
        return row;
    }

    private static boolean contains(Map<String, Object> record, String keyword, String... fields) {
        return !Store.like(Collections.singletonList(record), keyword, fields).isEmpty();
    }

    private static void sortDesc(List<Map<String, Object>> records, final String field) {
        Collections.sort(records, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get(field)), num(a.get(field)));
            }
        });
    }

    /**
     * Wraps each occurrence of the keyword in the red font tags; an empty keyword leaves the text.
     */
    private static String mark(String text, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return text;
        }
        return text.replace(keyword, "<font color='red'>" + keyword + "</font>");
    }
}

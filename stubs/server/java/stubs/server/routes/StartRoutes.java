/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints the
 * app calls on its way in (home patent list, news list, profile, log-in). */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Lists "patents" (the patent mall), "news" and "users" come from the data files of those names.
 */
public class StartRoutes implements Routes {

    @Override
    public void register(ApiServer server) {
        // 专利交易平台：page, rows, keywords, saleStatus, isHot ("1"/"0"), specialOffer ("1"/"0");
        // the mall's search screen also sends type (comma list of A1/A2/A3), priceType (MallRoutes'
        // price bands) and industryIds (comma list of the industry groups 334..361).
        // data.totalRecord counts every match, data.page is the requested page of them.
        server.route(Constant.PatentMall, req -> {
            List<Map<String, Object>> patents = req.store().list("patents");
            patents = Store.like(patents, req.param("keywords"), "patentName", "applicantName", "applicationNum");
            patents = Store.where(patents, "saleStatus", req.param("saleStatus"));
            patents = Store.where(patents, "hot", flag(req.param("isHot")));
            patents = Store.where(patents, "specialOffer", flag(req.param("specialOffer")));
            patents = MallRoutes.in(patents, "typeName", req.param("type"));
            patents = MallRoutes.priceBand(patents, req.param("priceType"));
            patents = MallRoutes.in(patents, "industryGroup", req.param("industryIds"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", patents.size());
            data.put("page", Store.page(patents, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 资讯列表：newsType, page, rows; the token may be empty. data.rows is the page,
        // data.total counts every item of that type.
        server.route(Constant.INFO, req -> {
            List<Map<String, Object>> news = Store.where(req.store().list("news"), "newsType", req.param("newsType"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", news.size());
            data.put("rows", Store.page(news, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 个人信息：the token's user, without the passwords.
        server.routeForUser(Constant.ConsumerInfo, (req, user) -> {
            Map<String, Object> data = new LinkedHashMap<>(user);
            data.remove("password");
            data.remove("imPassword");
            return ApiServer.ok(data);
        });

        // 登录：consumername (name or phone) and the MD5 of the password; data is a new token.
        server.route(Constant.Login, req -> {
            String token = req.store().logIn(req.param("consumername"), req.param("password"));
            if (token == null) {
                return ApiServer.fail("login0002", "用户名或密码错误");
            }
            return ApiServer.ok("登录成功", token);
        });

        // 在线客服登录信息：the chat account of the token's user.
        server.routeForUser(Constant.GetLoginInfo, (req, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("username", user.get("cellphone"));
            data.put("password", user.get("imPassword"));
            return ApiServer.ok(data);
        });
    }

    /**
     * The app's "1"/"0" flags against the data's true/false; "" stays "" (no filter).
     */
    private static String flag(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return String.valueOf("1".equals(value));
    }
}

/* Part of the stand-in for the app's API server (the real one can't be had): the account area's
 * endpoints (SMS codes, sign-up and passwords, profile edits, feedback, SMS notification
 * switches, version check, messages, invite links and codes, contact invites, member details). */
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
 * Users are the list "users" (see StartRoutes); a user's own invite code is "inviteConsumerCode"
 * and "inviteConsumer" holds the code of whoever invited them. Data files: account_dict_values
 * (dictionary values by "code"), account_dict_info (dictionary entries by "key" and "code"),
 * account_config (settings by "key"), account_messages (messages by "consumerId" and "type"),
 * account_national_city (provinces with their cities). Members are the records of "info_vips"
 * (consumerId, fullname, company, address), which the info routes read too. Lists the endpoints
 * fill: account_feedback, account_app_invites, account_invite_applies, account_contact_invites.
 */
public class AccountRoutes implements Routes {

    /**
     * The message types kept in account_messages.
     */
    private static final List<String> MESSAGE_TYPES = Arrays.asList("4", "8", "9");

    @Override
    public void register(ApiServer server) {
        // 发送短信验证码：cellphone; the code is kept for the phone (Store.lastSmsCode).
        server.route(Constant.SendSmsVerifyCode, req -> {
            String phone = req.param("cellphone", "");
            if (!phone.matches("1\\d{10}")) {
                return ApiServer.fail("sms0001", "手机号格式不正确");
            }
            req.store().sendSms(phone);
            return ApiServer.ok("验证码已发送", null);
        });

        // 手机号登录：consumername, smsCode, inviteCode, temporaryInviteCode (the inviter's id); a
        // new phone gets an account without a password. data is a new token.
        server.route(Constant.PhoneLogin, req -> {
            String phone = req.param("consumername", "");
            if (!req.store().checkSms(phone, req.param("smsCode"))) {
                return ApiServer.fail("sms0002", "验证码错误");
            }
            Map<String, Object> user = req.store().findUser(phone);
            if (user == null) {
                user = newUser(req, phone, null, inviter(req, req.param("inviteCode"), req.param("temporaryInviteCode")));
            }
            return ApiServer.ok("登录成功", req.store().newToken(user));
        });

        // 注册：consumername, password (MD5), smsCode, inviteCode; data is a new token.
        server.route(Constant.Register, req -> {
            String phone = req.param("consumername", "");
            if (!req.store().checkSms(phone, req.param("smsCode"))) {
                return ApiServer.fail("sms0002", "验证码错误");
            }
            if (req.store().findUser(phone) != null) {
                return ApiServer.fail("reg0001", "该手机号已注册");
            }
            Map<String, Object> user = newUser(req, phone, req.param("password"), inviter(req, req.param("inviteCode"), null));
            return ApiServer.ok("注册成功", req.store().newToken(user));
        });

        // 是否设置过密码：data "1" when the token's user has one, otherwise "0".
        server.routeForUser(Constant.HasPassWord, (req, user) -> {
            return ApiServer.ok(user.get("password") == null ? "0" : "1");
        });

        // 设置密码：newpassword, repassword (MD5), inviteCode (binds the inviter when the user has
        // none yet).
        server.routeForUser(Constant.SetPassWord, (req, user) -> {
            String password = req.param("newpassword", "");
            if (password.isEmpty() || !password.equals(req.param("repassword"))) {
                return ApiServer.fail("pwd0001", "两次输入的密码不一致");
            }
            String inviter = inviter(req, req.param("inviteCode"), null);
            if (!req.param("inviteCode", "").isEmpty() && inviter == null) {
                return ApiServer.fail("inv0001", "邀请码不存在");
            }
            if (inviter != null && isEmpty(user.get("inviteConsumer"))) {
                user.put("inviteConsumer", inviter);
            }
            user.put("password", password);
            return ApiServer.ok("密码设置成功", null);
        });

        // 忘记密码：cellphone, smsCode, password1, password2 (MD5).
        server.route(Constant.ForgotPwd, req -> {
            String phone = req.param("cellphone", "");
            Map<String, Object> user = req.store().findUser(phone);
            if (user == null) {
                return ApiServer.fail("pwd0002", "该手机号未注册");
            }
            if (!req.store().checkSms(phone, req.param("smsCode"))) {
                return ApiServer.fail("sms0002", "验证码错误");
            }
            String password = req.param("password1", "");
            if (password.isEmpty() || !password.equals(req.param("password2"))) {
                return ApiServer.fail("pwd0001", "两次输入的密码不一致");
            }
            user.put("password", password);
            return ApiServer.ok("密码重置成功", null);
        });

        // 修改密码：oldpassword, newpassword, repassword (MD5).
        server.routeForUser(Constant.ModifyPassword, (req, user) -> {
            if (!String.valueOf(user.get("password")).equalsIgnoreCase(req.param("oldpassword", ""))) {
                return ApiServer.fail("pwd0003", "原密码错误");
            }
            String password = req.param("newpassword", "");
            if (password.isEmpty() || !password.equals(req.param("repassword"))) {
                return ApiServer.fail("pwd0001", "两次输入的密码不一致");
            }
            user.put("password", password);
            return ApiServer.ok("密码修改成功", null);
        });

        // 修改个人资料：consumerField (nickname, email, address or cellphone), consumerValue.
        server.routeForUser(Constant.ModifyInfo, (req, user) -> {
            String field = req.param("consumerField", "");
            String value = req.param("consumerValue", "");
            if (!field.matches("nickname|email|address|cellphone") || value.isEmpty()) {
                return ApiServer.fail("info0001", "参数错误");
            }
            if (field.equals("cellphone")) {
                Map<String, Object> other = req.store().findUser(value);
                if (other != null && other != user) {
                    return ApiServer.fail("info0002", "该手机号已被绑定");
                }
            }
            user.put(field, value);
            return ApiServer.ok("修改成功", null);
        });

        // 上传头像：the file part "image"; headimage becomes its path on the image host.
        server.routeForUser(Constant.UploadHeadImage, (req, user) -> {
            byte[] image = req.files.get("image");
            if (image == null || image.length == 0) {
                return ApiServer.fail("img0001", "请选择图片");
            }
            String path = "head/" + user.get("id") + "_" + System.currentTimeMillis() + ".jpg";
            user.put("headimage", path);
            return ApiServer.ok("上传成功", path);
        });

        // 意见反馈：contactWay, content.
        server.routeForUser(Constant.FeedBack, (req, user) -> {
            if (req.param("content", "").isEmpty()) {
                return ApiServer.fail("fb0001", "反馈意见不能为空");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("consumerId", user.get("id"));
            feedback.put("contactWay", req.param("contactWay", ""));
            feedback.put("content", req.param("content"));
            feedback.put("createAt", System.currentTimeMillis());
            req.store().add("account_feedback", feedback);
            return ApiServer.ok("感谢您的反馈", null);
        });

        // 下拉框字典值：code; data is the list of that code's values. Other codes are another
        // area's; a code no area has gets an empty list.
        server.route(Constant.DictValue, req -> {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map<String, Object> value : Store.where(req.store().list("account_dict_values"), "code", req.param("code", "-"))) {
                Map<String, Object> item = new LinkedHashMap<>(value);
                item.remove("code");
                values.add(item);
            }
            return values.isEmpty() ? null : ApiServer.ok(values);
        }, req -> ApiServer.ok(new ArrayList<>()));

        // 字典信息：key, code; data is the one matching entry. Other entries are another area's;
        // one no area has gets null data.
        server.route(Constant.DictInfo, req -> {
            List<Map<String, Object>> found = Store.where(Store.where(req.store().list("account_dict_info"),
                    "code", req.param("code", "-")), "key", req.param("key", "-"));
            return found.isEmpty() ? null : ApiServer.ok(found.get(0));
        }, req -> ApiServer.ok(null));

        // 提醒状态：data maps the id of every 072 switch (短信通知) to 1 (on) or 0 (off); a
        // switch the user never changed is on.
        server.routeForUser(Constant.GetSystemInfo, (req, user) -> {
            Map<String, Object> switches = notifications(user);
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map<String, Object> value : Store.where(req.store().list("account_dict_values"), "code", "072")) {
                String id = String.valueOf(value.get("id"));
                data.put(id, switches.getOrDefault(id, 1));
            }
            return ApiServer.ok(data);
        });

        // 开启 / 关闭系统提醒：dict_id.
        server.route(Constant.OpenSystemInfo, req -> switchNotification(req, 1));
        server.route(Constant.CloseSystemInfo, req -> switchNotification(req, 0));

        // 版本更新等配置：key; data {fieldValue, fieldDesc}. Other keys are another area's.
        server.route(Constant.UpDate, req -> {
            List<Map<String, Object>> found = Store.where(req.store().list("account_config"), "key", req.param("key", "-"));
            if (found.isEmpty()) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>(found.get(0));
            data.remove("key");
            return ApiServer.ok(data);
        }, req -> ApiServer.fail("cfg0001", "配置不存在"));

        // 消息列表：type ("4" 系统通知, "8" 领域监控, "9" 管理提醒), page, rows; data.rows is the
        // page of the token's user's messages of that type, newest first, data.total counts them.
        // Other types are another area's; a type no area serves gets an empty page.
        server.route(Constant.SystemMessage, req -> {
            if (!MESSAGE_TYPES.contains(req.param("type", ""))) {
                return null;
            }
            Map<String, Object> user = req.user();
            if (user == null) {
                return ApiServer.notLoggedIn(req);
            }
            List<Map<String, Object>> messages = new ArrayList<>(Store.where(Store.where(req.store().list("account_messages"),
                    "consumerId", String.valueOf(user.get("id"))), "type", req.param("type")));
            messages.sort((a, b) -> Long.compare(((Number) b.get("createAt")).longValue(), ((Number) a.get("createAt")).longValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", messages.size());
            data.put("rows", Store.page(messages, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        }, req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", 0);
            data.put("rows", new ArrayList<>());
            return ApiServer.ok(data);
        });

        // 删除消息：ids, comma-separated; only the token's user's own messages go.
        server.routeForUser(Constant.DeleteSystemMessage, (req, user) -> {
            int deleted = 0;
            for (String id : req.param("ids", "").split(",")) {
                Map<String, Object> message = req.store().byId("account_messages", id.trim());
                if (message != null && String.valueOf(user.get("id")).equals(String.valueOf(message.get("consumerId")))) {
                    req.store().remove("account_messages", id.trim());
                    deleted++;
                }
            }
            if (deleted == 0) {
                return ApiServer.fail("msg0001", "消息不存在");
            }
            return ApiServer.ok("删除成功", null);
        });

        // 使用邀请码：appSource, deviceNumber, appVersion, inviteCode; the device is bound to the
        // inviter, once.
        server.route(Constant.AppInvite, req -> {
            String inviter = inviter(req, req.param("inviteCode"), null);
            if (inviter == null) {
                return ApiServer.fail("inv0001", "邀请码不存在");
            }
            String device = req.param("deviceNumber", "");
            if (!Store.where(req.store().list("account_app_invites"), "deviceNumber", device).isEmpty()) {
                return ApiServer.fail("inv0002", "该设备已绑定邀请人");
            }
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("deviceNumber", device);
            invite.put("appSource", req.param("appSource", ""));
            invite.put("appVersion", req.param("appVersion", ""));
            invite.put("inviteCode", inviter);
            req.store().add("account_app_invites", invite);
            return ApiServer.ok("绑定成功", null);
        });

        // 省市列表：data is every province with its cities under "child".
        server.route(Constant.NationalCity, req -> ApiServer.ok(req.store().list("account_national_city")));

        // 申请邀请码：name, provinceId, cityId, reason, type; one open application per user.
        server.routeForUser(Constant.ApplicationCode, (req, user) -> {
            for (String name : new String[]{"name", "provinceId", "cityId", "reason", "type"}) {
                if (req.param(name, "").isEmpty()) {
                    return ApiServer.fail("apply0001", "请填写完整的申请信息");
                }
            }
            Map<String, Object> province = city(req.store(), req.param("provinceId"), null);
            if (province == null || city(req.store(), req.param("provinceId"), req.param("cityId")) == null) {
                return ApiServer.fail("apply0002", "所选省市不存在");
            }
            if (!Store.where(req.store().list("account_invite_applies"), "consumerId", String.valueOf(user.get("id"))).isEmpty()) {
                return ApiServer.fail("apply0003", "您已提交过申请，请等待审核");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("consumerId", user.get("id"));
            for (String name : new String[]{"name", "provinceId", "cityId", "reason", "type"}) {
                apply.put(name, req.param(name));
            }
            apply.put("status", 0);
            req.store().add("account_invite_applies", apply);
            return ApiServer.ok("申请已提交，请等待审核", null);
        });

        // 获取邀请人：page, rows; data.page is the page of users the token's user invited.
        server.routeForUser(Constant.GetCustomer, (req, user) -> {
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> other : Store.where(req.store().list(Store.USERS), "inviteConsumer",
                    String.valueOf(user.get("inviteConsumerCode")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("nickname", other.get("nickname"));
                item.put("cellphone", other.get("cellphone"));
                invited.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", invited.size());
            data.put("page", Store.page(invited, req.param("page"), req.param("rows")));
            return ApiServer.ok(data);
        });

        // 客户邀请：phones, comma-separated; each number is invited once per user.
        server.routeForUser(Constant.InviteCustomer, (req, user) -> {
            int count = 0;
            for (String phone : req.param("phones", "").split(",")) {
                if (!phone.matches("1\\d{10}")) {
                    continue;
                }
                List<Map<String, Object>> mine = Store.where(req.store().list("account_contact_invites"),
                        "consumerId", String.valueOf(user.get("id")));
                if (Store.where(mine, "cellphone", phone).isEmpty()) {
                    Map<String, Object> invite = new LinkedHashMap<>();
                    invite.put("consumerId", user.get("id"));
                    invite.put("cellphone", phone);
                    req.store().add("account_contact_invites", invite);
                    count++;
                }
            }
            if (count == 0) {
                return ApiServer.fail("inv0003", "请选择要邀请的好友");
            }
            return ApiServer.ok("已邀请" + count + "位好友", null);
        });

        // 会员信息 (VipInfo) is answered by the search area (InfoRoutes) from the same member
        // records.
        // 完善会员信息：fullname, company, address, all required; members only.
        server.routeForUser(Constant.UpdateVipInfo, (req, user) -> {
            Map<String, Object> vip = member(req, user);
            if (vip == null) {
                return ApiServer.fail("vip0001", "您还不是会员");
            }
            for (String name : new String[]{"fullname", "company", "address"}) {
                if (req.param(name, "").isEmpty()) {
                    return ApiServer.fail("vip0002", "请完善个人信息");
                }
            }
            for (String name : new String[]{"fullname", "company", "address"}) {
                vip.put(name, req.param(name));
            }
            return ApiServer.ok("会员信息已完善", null);
        });
    }

    /**
     * The user's membership, the record with their consumerId in "info_vips" (the list the info
     * routes read too), or null for one who is not a member.
     */
    private static Map<String, Object> member(ApiServer.Req req, Map<String, Object> user) {
        List<Map<String, Object>> found = Store.where(req.store().list("info_vips"), "consumerId", String.valueOf(user.get("id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A new user for the phone, with an invite code of its own ("YH" and 8000 + its id) and a chat
     * password; null password for one who signed up by SMS.
     */
    private static Map<String, Object> newUser(ApiServer.Req req, String phone, String password, String inviter) {
        Map<String, Object> user = req.store().signUp(phone, password);
        user.put("nickname", "");
        user.put("headimage", "");
        user.put("inviteConsumer", inviter == null ? "" : inviter);
        user.put("inviteConsumerCode", "YH" + (8000 + ((Number) user.get("id")).longValue()));
        user.put("imPassword", "123456");
        return user;
    }

    /**
     * The invite code of the inviter named by an invite code or, failing that, by a user id;
     * null when neither names a user.
     */
    private static String inviter(ApiServer.Req req, String inviteCode, String inviterId) {
        if (inviteCode != null && !inviteCode.isEmpty()
                && !Store.where(req.store().list(Store.USERS), "inviteConsumerCode", inviteCode).isEmpty()) {
            return inviteCode;
        }
        Map<String, Object> user = inviterId == null || inviterId.isEmpty() ? null : req.store().byId(Store.USERS, inviterId);
        return user == null ? null : String.valueOf(user.get("inviteConsumerCode"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> notifications(Map<String, Object> user) {
        Map<String, Object> notifications = (Map<String, Object>) user.get("notifications");
        if (notifications == null) {
            notifications = new LinkedHashMap<>();
            user.put("notifications", notifications);
        }
        return notifications;
    }

    private static Object switchNotification(ApiServer.Req req, int on) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return ApiServer.notLoggedIn(req);
        }
        String id = req.param("dict_id", "");
        if (Store.where(Store.where(req.store().list("account_dict_values"), "code", "072"), "id", id).isEmpty()) {
            return ApiServer.fail("sys0001", "提醒不存在");
        }
        notifications(user).put(id, on);
        return ApiServer.ok(on == 1 ? "已开启" : "已关闭", null);
    }

    /**
     * The province with this id, or with cityId its city of that id; null when there is none.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> city(Store store, String provinceId, String cityId) {
        Map<String, Object> province = store.byId("account_national_city", provinceId);
        if (province == null || cityId == null) {
            return province;
        }
        for (Map<String, Object> city : (List<Map<String, Object>>) province.get("child")) {
            if (String.valueOf(city.get("id")).equals(cityId)) {
                return city;
            }
        }
        return null;
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }
}

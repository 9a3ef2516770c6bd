/* Part of the stand-in for the app's API server (the real one can't be had): the endpoints of
 * 签约宝 (signing password, signing materials, contracts between two parties, contract templates),
 * of the orders' electronic contracts and of the invoice details. */
package stubs.server.routes;

import com.brasaro.yunhulu.business.constant.Constant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;
import stubs.server.Routes;
import stubs.server.Store;

/**
 * Lists from the data files:
 * <ul>
 * <li>"contracts_accounts": one signing account a user ({@code consumerId}): the signing
 * password (MD5, null until set), the uploaded material paths and the seal's review status (0 in
 * review, 1 rejected, 9 approved). A user without one gets an empty one on first use.</li>
 * <li>"contracts_qyb": contracts between two parties. {@code createId} made it and
 * {@code partyType} says which party the maker is (1 甲方, 2 乙方); {@code sendeeId} is the other
 * party once it was sent. Status: 0 draft, 1 edited by the maker, 2 maker signed (to send),
 * 3 sent, 4 edited by the other party, 5 both signed (the maker confirms), 6 in force (pages in
 * {@code pacts}).</li>
 * <li>"contracts_models": contract templates ({@code dictValue} is the type); a user's saved
 * templates go to "contracts_collected".</li>
 * <li>"contracts_templates": the text of an order's contract by the order's {@code orderCode}.
 * The orders themselves are in the list "orders_all" of the orders' and the services'
 * endpoints (order number {@code orderid}, owner {@code consumerId},
 * {@code contractStatus} 0 to sign, 1 signed, 2 none);
 * signing one keeps the signer's details in "contracts_orders" and sets its status to 1. A signed
 * contract has a page a clause title.</li>
 * <li>"contracts_invoices": invoice details, each of one {@code consumerId}.</li>
 * <li>"contracts_partners": the user on the other side of the contracts, added to the users at
 * start unless a user of that id is there already.</li>
 * </ul>
 */
public class ContractsRoutes implements Routes {

    private static final String ACCOUNTS = "contracts_accounts";
    private static final String CONTRACTS = "contracts_qyb";
    private static final String MODELS = "contracts_models";
    private static final String COLLECTED = "contracts_collected";
    private static final String TEMPLATES = "contracts_templates";
    private static final String ORDER_CONTRACTS = "contracts_orders";
    private static final String INVOICES = "contracts_invoices";
    /**
     * The orders' list, where the orders' and the service screens' endpoints keep the orders.
     */
    private static final String ORDERS = "orders_all";

    /**
     * The upload slots of 签名管理 and the account fields they fill.
     */
    private static final Map<String, String> SLOTS = new LinkedHashMap<>();

    static {
        SLOTS.put("idfront", "idHeadImg");
        SLOTS.put("idback", "idTailImg");
        SLOTS.put("businesslicense", "businessLicense");
        SLOTS.put("other1", "certificatesOne");
        SLOTS.put("other2", "certificatesTwo");
        SLOTS.put("other3", "certificatesThree");
        SLOTS.put("seal", "sealPic");
    }

    @Override
    public void register(ApiServer server) {
        for (Map<String, Object> partner : server.store().list("contracts_partners")) {
            if (server.store().byId(Store.USERS, partner.get("id")) == null) {
                server.store().add(Store.USERS, new LinkedHashMap<>(partner));
            }
        }
        registerPassword(server);
        registerMaterials(server);
        registerContracts(server);
        registerModels(server);
        registerOrderContracts(server);
        registerInvoices(server);
    }

    // ********************** 签名密码 **********************

    private void registerPassword(ApiServer server) {
        // 是否设置过签名密码：succ and data "1" when set; otherwise not succ.
        server.routeForUser(Constant.CheckSignaturePwd, (req, user) -> {
            if (account(req.store(), user).get("password") == null) {
                return ApiServer.fail("qyb0001", "未设置签名密码");
            }
            return ApiServer.ok("已设置签名密码", "1");
        });

        // 设置签名密码：newpassword (MD5); only when none is set yet.
        server.routeForUser(Constant.SetSignaturePwd, (req, user) -> {
            Map<String, Object> account = account(req.store(), user);
            if (account.get("password") != null) {
                return ApiServer.fail("qyb0002", "签名密码已设置，请使用修改密码");
            }
            if (req.param("newpassword", "").isEmpty()) {
                return ApiServer.fail("qyb0003", "请输入密码");
            }
            account.put("password", req.param("newpassword"));
            return ApiServer.ok("设置成功", null);
        });

        // 修改签名密码：oldpassword and newpassword (MD5); the old one must match.
        server.routeForUser(Constant.ChangeSignaturePwd, (req, user) -> {
            Map<String, Object> account = account(req.store(), user);
            if (account.get("password") == null) {
                return ApiServer.fail("qyb0001", "未设置签名密码");
            }
            if (!String.valueOf(account.get("password")).equalsIgnoreCase(req.param("oldpassword", ""))) {
                return ApiServer.fail("qyb0004", "原密码错误");
            }
            account.put("password", req.param("newpassword"));
            return ApiServer.ok("修改成功", null);
        });

        // 忘记签名密码的短信：cellphone must be the account's own phone.
        server.routeForUser(Constant.SendQybMessage, (req, user) -> {
            if (!String.valueOf(user.get("cellphone")).equals(req.param("cellphone"))) {
                return ApiServer.fail("qyb0005", "手机号与当前账号不符");
            }
            req.store().sendSms(req.param("cellphone"));
            return ApiServer.ok("验证码已发送", null);
        });

        // 重设签名密码：smsCode for the account's phone, password1 = password2 (MD5).
        server.routeForUser(Constant.QybForgetPwd, (req, user) -> {
            if (!String.valueOf(user.get("cellphone")).equals(req.param("cellphone"))) {
                return ApiServer.fail("qyb0005", "手机号与当前账号不符");
            }
            if (!req.store().checkSms(req.param("cellphone"), req.param("smsCode"))) {
                return ApiServer.fail("qyb0006", "验证码错误");
            }
            if (!req.param("password1", "").equals(req.param("password2"))) {
                return ApiServer.fail("qyb0007", "两次输入的密码不一致");
            }
            account(req.store(), user).put("password", req.param("password1"));
            return ApiServer.ok("密码重置成功", null);
        });
    }

    // ********************** 签名管理 **********************

    private void registerMaterials(ApiServer server) {
        // 签名管理的图片：the material paths and the seal's review status.
        server.routeForUser(Constant.SignatureGetImg, (req, user) -> {
            Map<String, Object> data = new LinkedHashMap<>(account(req.store(), user));
            data.remove("password");
            return ApiServer.ok(data);
        });

        // 上传签名材料（multipart）：image (the file), field (the slot), token. A new seal goes
        // back to review.
        server.routeForUser(Constant.SignatureSetImg, (req, user) -> {
            String slot = SLOTS.get(req.param("field", ""));
            byte[] image = req.files.get("image");
            if (slot == null || image == null || image.length == 0) {
                return ApiServer.fail("qyb0008", "上传失败");
            }
            Map<String, Object> account = account(req.store(), user);
            String path = "qyb/" + user.get("id") + "/" + req.param("field") + "_" + System.currentTimeMillis() + ".jpg";
            account.put(slot, path);
            if ("sealPic".equals(slot)) {
                account.put("status", 0L);
            }
            return ApiServer.ok("上传成功", path);
        });

        // 印章图片：password (MD5) must be the signing password and the seal approved.
        server.routeForUser(Constant.GetSealImage, (req, user) -> {
            String problem = sealProblem(account(req.store(), user), req.param("password"));
            if (problem != null) {
                return ApiServer.fail("qyb0009", problem);
            }
            return ApiServer.ok("验证成功", account(req.store(), user).get("sealPic"));
        });
    }

    // ********************** 待签 / 已签合同 **********************

    private void registerContracts(ApiServer server) {
        // 待签合同：page, rows; the user's contracts not yet in force that are the user's to see
        // (the maker's always, the other party's once sent). Newest first.
        server.routeForUser(Constant.ContractWillDo, (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> contract : req.store().list(CONTRACTS)) {
                if (status(contract) < 6 && party(contract, user) != null) {
                    rows.add(0, row(contract));
                }
            }
            return ApiServer.ok(page(rows, req));
        });

        // 已签合同：page, rows; the user's contracts in force, newest first.
        server.routeForUser(Constant.SignedContractList, (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> contract : req.store().list(CONTRACTS)) {
                if (status(contract) == 6 && party(contract, user) != null) {
                    rows.add(0, row(contract));
                }
            }
            return ApiServer.ok(page(rows, req));
        });

        // 合同详情：id; only for its two parties.
        server.routeForUser(Constant.RetrieveContractById, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || party(contract, user) == null) {
                return ApiServer.fail("contract0001", "合同不存在");
            }
            return ApiServer.ok(contract);
        });

        // 修改合同：id, name, address, phone fill the user's own party; the maker edits at 0/1,
        // the other party at 3/4.
        server.routeForUser(Constant.EditContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || !editable(contract, user)) {
                return ApiServer.fail("contract0002", "当前状态不能修改合同");
            }
            String party = party(contract, user);
            contract.put(party + "Party", req.param("name"));
            contract.put(party + "Address", req.param("address"));
            contract.put(party + "Phone", req.param("phone"));
            contract.put("status", isMaker(contract, user) ? 1L : 4L);
            return ApiServer.ok("保存成功", null);
        });

        // 签章 / 签名：id, pic_type "1" (seal: password is the MD5 of the signing password) or
        // "2" (sign_pic: the drawn signature, Base64); puts the picture on the user's party.
        server.routeForUser(Constant.CreateSignContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || !editable(contract, user)) {
                return ApiServer.fail("contract0002", "当前状态不能签署合同");
            }
            String picture;
            if ("1".equals(req.param("pic_type"))) {
                Map<String, Object> account = account(req.store(), user);
                String problem = sealProblem(account, req.param("password"));
                if (problem != null) {
                    return ApiServer.fail("qyb0009", problem);
                }
                picture = String.valueOf(account.get("sealPic"));
            } else if ("2".equals(req.param("pic_type")) && !req.param("sign_pic", "").isEmpty()) {
                picture = "qyb/sign/" + contract.get("id") + "_" + user.get("id") + "_" + System.currentTimeMillis() + ".png";
            } else {
                return ApiServer.fail("contract0003", "签名签章不能为空");
            }
            contract.put(party(contract, user) + "Pic", picture);
            return ApiServer.ok("签署成功", picture);
        });

        // 提交合同：id; the maker at 1 (then 2, to send), the other party at 4 (then 5, for the
        // maker to confirm). The user's party must be filled in and signed.
        server.routeForUser(Constant.SubmitContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            long status = contract == null ? -1 : status(contract);
            boolean maker = contract != null && isMaker(contract, user);
            if (contract == null || party(contract, user) == null || !(maker && status == 1 || !maker && status == 4)) {
                return ApiServer.fail("contract0002", "当前状态不能提交合同");
            }
            String party = party(contract, user);
            if (isEmpty(contract.get(party + "Party")) || isEmpty(contract.get(party + "Address"))
                    || isEmpty(contract.get(party + "Phone"))) {
                return ApiServer.fail("contract0004", "请先保存合同信息");
            }
            if (isEmpty(contract.get(party + "Pic"))) {
                return ApiServer.fail("contract0003", "签名签章不能为空");
            }
            contract.put("status", maker ? 2L : 5L);
            return ApiServer.ok("提交成功", null);
        });

        // 发送合同：id, sendee_id (the other party's phone or user name); the maker at 2.
        server.routeForUser(Constant.SendContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || !isMaker(contract, user) || status(contract) != 2) {
                return ApiServer.fail("contract0002", "当前状态不能发送合同");
            }
            Map<String, Object> sendee = req.store().findUser(req.param("sendee_id"));
            if (sendee == null) {
                return ApiServer.fail("contract0005", "接收人不存在");
            }
            if (sendee == user) {
                return ApiServer.fail("contract0006", "不能发送给自己");
            }
            contract.put("sendeeId", sendee.get("id"));
            contract.put("sendeeName", name(sendee));
            contract.put("refusalReason", null);
            contract.put("status", 3L);
            return ApiServer.ok("发送成功", null);
        });

        // 驳回合同：id, refusal_reason; the other party at 3/4 sends it back to the maker (1).
        server.routeForUser(Constant.RefuseContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || party(contract, user) == null || isMaker(contract, user)
                    || status(contract) != 3 && status(contract) != 4) {
                return ApiServer.fail("contract0002", "当前状态不能驳回合同");
            }
            contract.put("refusalReason", req.param("refusal_reason"));
            contract.put("status", 1L);
            return ApiServer.ok("驳回成功", null);
        });

        // 生成合同：id; the maker confirms at 5 and the contract comes into force with one page
        // per clause title.
        server.routeForUser(Constant.QYBCreateContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || !isMaker(contract, user) || status(contract) != 5) {
                return ApiServer.fail("contract0002", "当前状态不能生成合同");
            }
            List<Map<String, Object>> pacts = new ArrayList<>();
            int pages = Math.max(1, size(contract.get("contractTitleModels")));
            for (int i = 1; i <= pages; i++) {
                Map<String, Object> pact = new LinkedHashMap<>();
                pact.put("picUrl", "qyb/pact/" + contract.get("id") + "_" + i + ".png");
                pacts.add(pact);
            }
            contract.put("pacts", pacts);
            contract.put("status", 6L);
            return ApiServer.ok("合同已生效", null);
        });

        // 删除合同：id; either party, unless the contract is in force.
        server.routeForUser(Constant.DeleteContract, (req, user) -> {
            Map<String, Object> contract = req.store().byId(CONTRACTS, req.param("id"));
            if (contract == null || party(contract, user) == null) {
                return ApiServer.fail("contract0001", "合同不存在");
            }
            if (status(contract) == 6) {
                return ApiServer.fail("contract0007", "已生效的合同不能删除");
            }
            req.store().remove(CONTRACTS, contract.get("id"));
            return ApiServer.ok("删除成功", null);
        });
    }

    // ********************** 合同模板 **********************

    private void registerModels(ApiServer server) {
        // 合同模板：page, rows and, when sent, contractType, which matches the template's type or
        // title. data.total counts every match.
        server.routeForUser(Constant.ContractModel, (req, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> model : Store.like(req.store().list(MODELS), req.param("contractType"), "dictValue", "title")) {
                Map<String, Object> row = new LinkedHashMap<>(model);
                row.remove("configList");
                row.remove("titleList");
                rows.add(row);
            }
            return ApiServer.ok(page(rows, req));
        });

        // 合同模板详情：id.
        server.routeForUser(Constant.ContractModelDetail, (req, user) -> {
            Map<String, Object> model = req.store().byId(MODELS, req.param("id"));
            if (model == null) {
                return ApiServer.fail("model0001", "合同模板不存在");
            }
            return ApiServer.ok(model);
        });

        // 收藏合同模板：id, once a user; each save counts as a use of the template.
        server.routeForUser(Constant.CollectContractModel, (req, user) -> {
            Map<String, Object> model = req.store().byId(MODELS, req.param("id"));
            if (model == null) {
                return ApiServer.fail("model0001", "合同模板不存在");
            }
            List<Map<String, Object>> mine = Store.where(req.store().list(COLLECTED), "consumerId", String.valueOf(user.get("id")));
            if (!Store.where(mine, "templateId", String.valueOf(model.get("id"))).isEmpty()) {
                return ApiServer.fail("model0002", "已收藏过该模板");
            }
            Map<String, Object> collected = new LinkedHashMap<>();
            collected.put("consumerId", user.get("id"));
            collected.put("templateId", model.get("id"));
            req.store().add(COLLECTED, collected);
            model.put("usageCount", String.valueOf(Long.parseLong(String.valueOf(model.get("usageCount"))) + 1));
            return ApiServer.ok("收藏成功", null);
        });
    }

    // ********************** 订单的电子合同 **********************

    private void registerOrderContracts(ApiServer server) {
        // 合同内容（条款）：orderno; the template of the order's code with the order's own
        // details as the configs.
        server.routeForUser(Constant.GetNewContractContent, (req, user) -> {
            Map<String, Object> order = order(req.store(), req.param("orderno"));
            Map<String, Object> template = order == null ? null : template(req.store(), order);
            if (template == null || !mine(order, user)) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", template.get("name"));
            data.put("configs", configs(order));
            data.put("titles", template.get("titles"));
            return ApiServer.ok(data);
        });

        // 合同内容（整段文字）：orderno; the same contract as head, body and signing lines.
        server.routeForUser(Constant.GetContractContent, (req, user) -> {
            Map<String, Object> order = order(req.store(), req.param("orderno"));
            Map<String, Object> template = order == null ? null : template(req.store(), order);
            if (template == null || !mine(order, user)) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            StringBuilder body = new StringBuilder();
            for (Map<String, Object> config : configs(order)) {
                body.append(config.get("name")).append(':').append(config.get("value")).append('\n');
            }
            for (Object title : (List<?>) template.get("titles")) {
                body.append(((Map<?, ?>) title).get("title")).append('\n');
                for (Object content : (List<?>) ((Map<?, ?>) title).get("contents")) {
                    body.append(((Map<?, ?>) content).get("contractContent")).append('\n');
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("contractHead", template.get("name"));
            data.put("contractTemplate", body.toString());
            data.put("contractBottom", "甲方（签章）：\n乙方（签章）：示例网络服务有限公司\n");
            return ApiServer.ok(data);
        });

        // 生成订单合同：orderno, contacts, address, cellphone and either sign_pic (the drawn
        // signature, Base64) or password (MD5 of the signing password) with qianzhang "1" for
        // the seal. Only while the order's contract is to be signed (contractStatus 0); it sets it
        // to 1.
        server.routeForUser(Constant.CreateContract, (req, user) -> {
            Map<String, Object> order = order(req.store(), req.param("orderno"));
            if (order == null || !mine(order, user) || template(req.store(), order) == null) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            if (contractStatus(order) == 1) {
                return ApiServer.fail("order0002", "该订单的合同已签订");
            }
            if (contractStatus(order) != 0) {
                return ApiServer.fail("order0006", "该订单无需签订合同");
            }
            if (req.param("contacts", "").isEmpty() || req.param("address", "").isEmpty() || req.param("cellphone", "").isEmpty()) {
                return ApiServer.fail("order0003", "请完善甲方信息");
            }
            String signature;
            if ("1".equals(req.param("qianzhang"))) {
                Map<String, Object> account = account(req.store(), user);
                String problem = sealProblem(account, req.param("password"));
                if (problem != null) {
                    return ApiServer.fail("qyb0009", problem);
                }
                signature = String.valueOf(account.get("sealPic"));
            } else if (!req.param("sign_pic", "").isEmpty()) {
                signature = "contract/sign/" + order.get("orderid") + ".png";
            } else {
                return ApiServer.fail("contract0003", "签名不能为空");
            }
            Map<String, Object> contract = new LinkedHashMap<>();
            contract.put("orderid", order.get("orderid"));
            contract.put("consumerId", user.get("id"));
            contract.put("contacts", req.param("contacts"));
            contract.put("address", req.param("address"));
            contract.put("cellphone", req.param("cellphone"));
            contract.put("signPic", signature);
            req.store().add(ORDER_CONTRACTS, contract);
            order.put("contractStatus", 1L);
            order.put("pdfUrl", "contract/" + order.get("orderid") + ".pdf");
            return ApiServer.ok("合同生成成功", null);
        });

        // 我的订单已签合同的页面：orderno.
        server.routeForUser(Constant.GetContractList, (req, user) -> {
            Map<String, Object> order = order(req.store(), req.param("orderno"));
            if (order == null || !mine(order, user)) {
                return ApiServer.fail("order0001", "订单不存在");
            }
            return pages(req.store(), order);
        });

        // 客户订单已签合同的页面：orderid; the order's owner must be the user's customer (the
        // owner's inviteConsumer is the user's inviteConsumerCode).
        server.routeForUser(Constant.GetCustomerContractList, (req, user) -> {
            Map<String, Object> order = order(req.store(), req.param("orderid"));
            Map<String, Object> owner = order == null ? null : req.store().byId(Store.USERS, order.get("consumerId"));
            if (owner == null || isEmpty(user.get("inviteConsumerCode"))
                    || !String.valueOf(user.get("inviteConsumerCode")).equals(String.valueOf(owner.get("inviteConsumer")))) {
                return ApiServer.fail("order0005", "无权查看该合同");
            }
            return pages(req.store(), order);
        });
    }

    // ********************** 发票信息 **********************

    private void registerInvoices(ApiServer server) {
        // 发票列表：the user's invoice details, oldest first.
        server.routeForUser(Constant.InvoiceList, (req, user) -> {
            return ApiServer.ok(Store.where(req.store().list(INVOICES), "consumerId", String.valueOf(user.get("id"))));
        });

        // 添加 / 修改发票：title, contacts, phone, address, type ("1" 个人, "2" 单位, which needs
        // taxNo); with id it changes that invoice of the user.
        server.routeForUser(Constant.AddInvoice, (req, user) -> {
            String type = req.param("type", "");
            if (req.param("title", "").isEmpty() || req.param("contacts", "").isEmpty()
                    || req.param("phone", "").isEmpty() || req.param("address", "").isEmpty()
                    || !type.equals("1") && !type.equals("2") || type.equals("2") && req.param("taxNo", "").isEmpty()) {
                return ApiServer.fail("invoice0001", "请完善发票信息");
            }
            Map<String, Object> invoice;
            if (req.param("id", "").isEmpty()) {
                invoice = new LinkedHashMap<>();
                invoice.put("consumerId", user.get("id"));
            } else {
                invoice = req.store().byId(INVOICES, req.param("id"));
                if (invoice == null || !String.valueOf(user.get("id")).equals(String.valueOf(invoice.get("consumerId")))) {
                    return ApiServer.fail("invoice0002", "发票信息不存在");
                }
            }
            invoice.put("title", req.param("title"));
            invoice.put("type", Long.parseLong(type));
            invoice.put("taxNo", type.equals("2") ? req.param("taxNo") : "");
            invoice.put("contacts", req.param("contacts"));
            invoice.put("phone", req.param("phone"));
            invoice.put("address", req.param("address"));
            if (invoice.get("id") == null) {
                req.store().add(INVOICES, invoice);
            }
            return ApiServer.ok("保存成功", null);
        });

        // 删除发票：ids such as "12,15", each one of the user's.
        server.routeForUser(Constant.DeleteInvoice, (req, user) -> {
            int removed = 0;
            for (String id : req.param("ids", "").split(",")) {
                Map<String, Object> invoice = req.store().byId(INVOICES, id.trim());
                if (invoice != null && String.valueOf(user.get("id")).equals(String.valueOf(invoice.get("consumerId")))) {
                    req.store().remove(INVOICES, invoice.get("id"));
                    removed++;
                }
            }
            if (removed == 0) {
                return ApiServer.fail("invoice0003", "请选择发票");
            }
            return ApiServer.ok("删除成功", null);
        });
    }

    // ********************** helpers **********************

    /**
     * The user's signing account, made empty on first use.
     */
    private static Map<String, Object> account(Store store, Map<String, Object> user) {
        List<Map<String, Object>> found = Store.where(store.list(ACCOUNTS), "consumerId", String.valueOf(user.get("id")));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("consumerId", user.get("id"));
        account.put("password", null);
        for (String field : SLOTS.values()) {
            account.put(field, "");
        }
        account.put("status", 0L);
        return store.add(ACCOUNTS, account);
    }

    /**
     * Why the seal can't be used with this password (MD5), or null when it can.
     */
    private static String sealProblem(Map<String, Object> account, String md5Password) {
        if (account.get("password") == null) {
            return "请设置签约宝密码";
        }
        if (!String.valueOf(account.get("password")).equalsIgnoreCase(md5Password)) {
            return "签名密码错误";
        }
        if (isEmpty(account.get("sealPic"))) {
            return "请先在签名管理中上传公章";
        }
        if (((Number) account.get("status")).intValue() != 9) {
            return "公章审核中，暂不能使用";
        }
        return null;
    }

    private static long status(Map<String, Object> contract) {
        return ((Number) contract.get("status")).longValue();
    }

    private static boolean isMaker(Map<String, Object> contract, Map<String, Object> user) {
        return String.valueOf(user.get("id")).equals(String.valueOf(contract.get("createId")));
    }

    /**
     * "first" (甲方) or "second" (乙方) for the contract's maker or, once it was sent, its other
     * party; null for anyone else.
     */
    private static String party(Map<String, Object> contract, Map<String, Object> user) {
        boolean makerIsFirst = ((Number) contract.get("partyType")).intValue() == 1;
        if (isMaker(contract, user)) {
            return makerIsFirst ? "first" : "second";
        }
        if (status(contract) >= 3 && String.valueOf(user.get("id")).equals(String.valueOf(contract.get("sendeeId")))) {
            return makerIsFirst ? "second" : "first";
        }
        return null;
    }

    private static boolean editable(Map<String, Object> contract, Map<String, Object> user) {
        long status = status(contract);
        if (isMaker(contract, user)) {
            return status == 0 || status == 1;
        }
        return party(contract, user) != null && (status == 3 || status == 4);
    }

    /**
     * A list row of a contract: what the list screens show, without the clauses.
     */
    private static Map<String, Object> row(Map<String, Object> contract) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : new String[]{"id", "title", "contractNo", "firstParty", "secondParty", "createAt",
                "createName", "createId", "status"}) {
            row.put(field, contract.get(field));
        }
        return row;
    }

    /**
     * {total, rows}: the page "page" of "rows" rows.
     */
    private static Map<String, Object> page(List<Map<String, Object>> rows, ApiServer.Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("rows", Store.page(rows, req.param("page"), req.param("rows")));
        return data;
    }

    private static String name(Map<String, Object> user) {
        return isEmpty(user.get("nickname")) ? String.valueOf(user.get("consumername")) : String.valueOf(user.get("nickname"));
    }

    private static Map<String, Object> order(Store store, String orderNo) {
        if (orderNo == null || orderNo.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> found = Store.where(store.list(ORDERS), "orderid", orderNo);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean mine(Map<String, Object> order, Map<String, Object> user) {
        return String.valueOf(user.get("id")).equals(String.valueOf(order.get("consumerId")));
    }

    private static Map<String, Object> template(Store store, Map<String, Object> order) {
        List<Map<String, Object>> found = Store.where(store.list(TEMPLATES), "orderCode", String.valueOf(order.get("orderCode")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static int contractStatus(Map<String, Object> order) {
        Object status = order.get("contractStatus");
        return status == null ? 2 : Integer.parseInt(String.valueOf(status).replace(".0", ""));
    }

    /**
     * The reply with the pages of the order's signed contract, one a clause title.
     */
    private static Map<String, Object> pages(Store store, Map<String, Object> order) {
        Map<String, Object> template = template(store, order);
        if (contractStatus(order) != 1 || template == null) {
            return ApiServer.fail("order0004", "合同尚未生成");
        }
        List<Map<String, Object>> pages = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, size(template.get("titles"))); i++) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("picUrl", "contract/" + order.get("orderid") + "_" + i + ".png");
            pages.add(page);
        }
        return ApiServer.ok(pages);
    }

    /**
     * The 业务内容 lines of an order's contract.
     */
    private static List<Map<String, Object>> configs(Map<String, Object> order) {
        List<Map<String, Object>> configs = new ArrayList<>();
        configs.add(config("订单编号", order.get("orderid")));
        configs.add(config("业务名称", order.get("orderName")));
        Object amount = order.get("actualAmount");
        configs.add(config("服务费用", (amount instanceof Number ? (long) Math.ceil(((Number) amount).doubleValue()) : 0) + "元"));
        return configs;
    }

    private static Map<String, Object> config(String name, Object value) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("name", name);
        config.put("value", value);
        return config;
    }

    private static int size(Object list) {
        return list instanceof List ? ((List<?>) list).size() : 0;
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }
}

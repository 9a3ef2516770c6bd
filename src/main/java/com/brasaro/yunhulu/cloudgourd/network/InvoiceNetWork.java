/*
 * Manages the user's invoice headers: listing them, deleting by ids, and adding or modifying
 * personal and company entries. Each method posts a double-brace HashMap to one Constant address
 * with a typed callback. Add and modify both use the AddInvoice address. The overload chosen, not
 * the type value, decides whether taxNo and id go into the form.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;

import java.util.HashMap;

/**
 * 发票信息：列表、添加、修改、删除。All of them use the business package's NetworkUtils.
 */
public class InvoiceNetWork {

    //发票列表
    public static void InvoiceList(String token, SuccessCallBack<InvoiceListBean> successCallBack) {
        // Only the token is sent, with no paging keys.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.InvoiceList, new HashMap<String, String>() {{
                    put("token", token);
                }}, successCallBack);
    }

    //删除发票，ids 为逗号分隔的发票 id，如 "12,15"
    public static void DeleteInvoice(String token, String ids, SuccessCallBack<BaseRequestBean> successCallBack) {
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.DeleteInvoice, new HashMap<String, String>() {{
                    put("token", token);
                    // A null ids is put as a null map value; nothing here checks that the id list
                    // is non-empty.
                    put("ids", ids);
                }}, successCallBack);
    }

    //添加个人发票（type "1"），不带税号
    public static void AddInvoice(String token, String title, String contacts, String phone, String address, String type,
                                  SuccessCallBack<BaseRequestBean> successCallBack) {
        // This six-string overload never puts taxNo, even if type is "2"; type is sent exactly as
        // passed.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.AddInvoice, new HashMap<String, String>() {{
                    put("token", token);
                    put("title", title);
                    put("contacts", contacts);
                    put("phone", phone);
                    put("address", address);
                    put("type", type);
                }}, successCallBack);
    }

    //添加单位发票（type "2"），带税号
    public static void AddInvoice(String token, String title, String contacts, String phone, String address, String type,
                                  String taxNo, SuccessCallBack<BaseRequestBean> successCallBack) {
        // The overloads are told apart by argument count: passing a taxNo selects this
        // seven-string form with a taxNo entry.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.AddInvoice, new HashMap<String, String>() {{
                    put("token", token);
                    put("title", title);
                    put("contacts", contacts);
                    put("phone", phone);
                    put("address", address);
                    put("type", type);
                    put("taxNo", taxNo);
                }}, successCallBack);
    }

    //修改个人发票：与添加同一地址，带上 id 即为修改
    public static void ModifyInvoice(String token, String title, String contacts, String phone, String address, String type,
                                     String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // No taxNo is put here, and id is the seventh string; called with eight strings, the other
        // overload reads the seventh as taxNo and the eighth as id.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.AddInvoice, new HashMap<String, String>() {{
                    put("token", token);
                    put("title", title);
                    put("contacts", contacts);
                    put("phone", phone);
                    put("address", address);
                    put("type", type);
                    put("id", id);
                }}, successCallBack);
    }

    //修改单位发票，带税号
    public static void ModifyInvoice(String token, String title, String contacts, String phone, String address, String type,
                                     String taxNo, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        // taxNo comes before id in the parameter list, so swapping them sends the tax number as
        // the id with no error on this side.
        com.brasaro.yunhulu.business.network.NetworkUtils
                .POST(Constant.AddInvoice, new HashMap<String, String>() {{
                    put("token", token);
                    put("title", title);
                    put("contacts", contacts);
                    put("phone", phone);
                    put("address", address);
                    put("type", type);
                    put("taxNo", taxNo);
                    // id is put last, but a HashMap does not keep put order, so the field order of
                    // the form is not fixed here.
                    put("id", id);
                }}, successCallBack);
    }
}

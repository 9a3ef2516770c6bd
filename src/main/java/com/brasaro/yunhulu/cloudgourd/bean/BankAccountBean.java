package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One bank account row: company name, bank, account number and tax number.
 */
public class BankAccountBean extends BaseBean {

    private String companyName;
    private String bank;
    private String account;
    private String taxNumber;

    public String getCompanyName() {
        return companyName;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getTaxNumber() {
        return taxNumber;
    }
}

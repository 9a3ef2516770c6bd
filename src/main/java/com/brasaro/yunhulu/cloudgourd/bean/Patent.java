/*
 * Holds one patent listing with picture address, name, type name, authorization type, transfer
 * type, price, applicant and industry. It has only getters, so values stay at their defaults
 * unless the private fields are written directly.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One patent listing as shown in the mall list: name, type, transfer terms, price and applicant.
 */
public class Patent extends BaseBean {

    private String certificatePic;
    private String patentName;
    private String typeName;
    private int authorizationType;
    private String transferType;
    /**
     * Held as a double, so fractional amounts such as 0.1 are stored as binary approximations;
     * round before showing or summing prices.
     */
    private double price;
    private String applicantName;
    private String industryName;

    public String getCertificatePic() {
        return certificatePic;
    }

    public String getPatentName() {
        return patentName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public String getTransferType() {
        return transferType;
    }

    public double getPrice() {
        return price;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getIndustryName() {
        return industryName;
    }
}

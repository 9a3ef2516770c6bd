/*
 * Holds a reply with one DataBean describing an organization: an int type, then string fields for
 * credit code, operation period, area, department, school level, two project fields and address.
 * Fields are read through getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Company card reply: the registration details of one company, school or institution.
 */
public class ClaimedCardBean extends BaseBean {

    private boolean succ;
    private Object resCode;
    private String msg;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * Absent string fields read as null and type reads as 0, so each getter result needs a
         * null or zero check before display.
         */
        private int type;
        private String unifySociologyCreditCode;
        private String operationPeriod;
        private String area;
        private String competentDepartment;
        private String schoolLevel;
        /**
         * project211 and project985 are strings, not booleans; nothing here turns them into flags.
         */
        private String project211;
        private String project985;
        private String address;

        public int getType() {
            return type;
        }

        public String getUnifySociologyCreditCode() {
            return unifySociologyCreditCode;
        }

        public String getOperationPeriod() {
            return operationPeriod;
        }

        public String getArea() {
            return area;
        }

        public String getCompetentDepartment() {
            return competentDepartment;
        }

        public String getSchoolLevel() {
            return schoolLevel;
        }

        public String getProject211() {
            return project211;
        }

        public String getProject985() {
            return project985;
        }

        public String getAddress() {
            return address;
        }
    }
}

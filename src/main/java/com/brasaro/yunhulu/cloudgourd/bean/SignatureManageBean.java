/*
 * Holds the signature profile reply. The outer class carries the success flag, the result code and
 * the message, and DataBean carries the image strings and a status. No code here writes a field,
 * so absent keys stay null or 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Signature profile reply: the uploaded ID, licence and certificate images, the seal and the review
 * status.
 */
public class SignatureManageBean extends BaseBean {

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
         * Each image slot is its own string field rather than a list entry, so adding a slot means
         * adding a field and a getter. Slots that are absent stay null.
         */
        private String idHeadImg;
        private String idTailImg;
        private String businessLicense;
        private String certificatesOne;
        private String certificatesTwo;
        private String certificatesThree;
        private String sealPic;
        /**
         * The review status is a bare int, and a missing status reads as 0.
         */
        private int status;

        public String getIdHeadImg() {
            return idHeadImg;
        }

        public String getIdTailImg() {
            return idTailImg;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getCertificatesOne() {
            return certificatesOne;
        }

        public String getCertificatesTwo() {
            return certificatesTwo;
        }

        public String getCertificatesThree() {
            return certificatesThree;
        }

        public String getSealPic() {
            return sealPic;
        }

        public int getStatus() {
            return status;
        }
    }
}

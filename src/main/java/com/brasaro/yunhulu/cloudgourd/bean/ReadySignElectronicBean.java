/*
 * Holds one electronic contract. DataBean carries the contract's own fields and both parties'
 * details, plus three lists. ContractConfigModelsBean holds key and description pairs,
 * ContractTitleModelsBean holds sections that each contain ModelsBean paragraphs, and PactsBean
 * holds page image addresses. No code in these classes writes a field, so any part the input omits
 * stays null or 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Electronic contract detail reply: both parties, the contract clauses, signatures and the signed
 * page images.
 */
public class ReadySignElectronicBean extends BaseBean {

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
         * id, status and partyType are bare ints with no named values here, and each reads 0 when
         * absent.
         */
        private int id;
        private String title;
        private String createId;
        private int status;
        private int partyType;
        /**
         * The first-party and second-party fields come in matching sets of name, address, phone
         * and picture. Each picture field is a string, not image bytes.
         */
        private String firstParty;
        private String firstAddress;
        private String firstPhone;
        private String firstPic;
        private String secondParty;
        private String secondAddress;
        private String secondPhone;
        private String secondPic;
        private String sendeeName;
        /**
         * Stays null unless the input gives a reason, so callers check it before showing any text.
         */
        private String refusalReason;
        /**
         * Each of the three lists stays null when its key is absent, which is not the same as an
         * empty list.
         */
        private List<ContractConfigModelsBean> contractConfigModels;
        private List<ContractTitleModelsBean> contractTitleModels;
        private List<PactsBean> pacts;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateId() {
            return createId;
        }

        public int getStatus() {
            return status;
        }

        public int getPartyType() {
            return partyType;
        }

        public String getFirstParty() {
            return firstParty;
        }

        public String getFirstAddress() {
            return firstAddress;
        }

        public String getFirstPhone() {
            return firstPhone;
        }

        public String getFirstPic() {
            return firstPic;
        }

        public String getSecondParty() {
            return secondParty;
        }

        public String getSecondAddress() {
            return secondAddress;
        }

        public String getSecondPhone() {
            return secondPhone;
        }

        public String getSecondPic() {
            return secondPic;
        }

        public String getSendeeName() {
            return sendeeName;
        }

        public String getRefusalReason() {
            return refusalReason;
        }

        public List<ContractConfigModelsBean> getContractConfigModels() {
            return contractConfigModels;
        }

        public List<ContractTitleModelsBean> getContractTitleModels() {
            return contractTitleModels;
        }

        public List<PactsBean> getPacts() {
            return pacts;
        }

        public static class ContractConfigModelsBean extends BaseBean {

            /**
             * A key and its description travel as a pair, and nothing here looks one up from the
             * other.
             */
            private String fieldKey;
            private String fieldDesc;

            public String getFieldKey() {
                return fieldKey;
            }

            public String getFieldDesc() {
                return fieldDesc;
            }
        }

        /**
         * A section pairs a heading with its paragraphs, and the nesting keeps each paragraph
         * under its own title.
         */
        public static class ContractTitleModelsBean extends BaseBean {

            private String title;
            private List<ModelsBean> models;

            public String getTitle() {
                return title;
            }

            public List<ModelsBean> getModels() {
                return models;
            }

            public static class ModelsBean extends BaseBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class PactsBean extends BaseBean {

            /**
             * A page image address held as text. Nothing here loads or checks it.
             */
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}

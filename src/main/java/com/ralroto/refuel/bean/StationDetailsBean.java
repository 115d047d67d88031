/*
 * Holds a list response of oil entries, each pairing an oilId with an oilCode, both Strings with
 * camelCase names.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 油号列表（ALLOIL, TUANYOU_ALLOIL）
 */
public class StationDetailsBean {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * oilId is a String rather than an int, so it matches other ids only through equals on the
         * text, and an unset id reads as null.
         */
        private String oilId;
        private String oilCode;

        public String getOilId() {
            return oilId;
        }

        public void setOilId(String oilId) {
            this.oilId = oilId;
        }

        public String getOilCode() {
            return oilCode;
        }

        public void setOilCode(String oilCode) {
            this.oilCode = oilCode;
        }
    }
}

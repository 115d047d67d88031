/*
 * Holds a list response of per-gun price entries: each entry pairs an oilgunCode with a
 * discountPrice and a stationPrice. Unlike most beans here, these fields use camelCase names
 * rather than underscores.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 油枪列表（OILDETAIL, TUANYOU_OILDETAIL）
 */
public class OildetailBean {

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
        private String oilgunCode;
        /**
         * Both prices are Strings, so showing the gap between station and discount price, for
         * example 7.50 and 7.20 giving 0.30, needs both parsed to numbers first.
         */
        private String discountPrice;
        private String stationPrice;

        public String getOilgunCode() {
            return oilgunCode;
        }

        public void setOilgunCode(String oilgunCode) {
            this.oilgunCode = oilgunCode;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getStationPrice() {
            return stationPrice;
        }

        public void setStationPrice(String stationPrice) {
            this.stationPrice = stationPrice;
        }
    }
}

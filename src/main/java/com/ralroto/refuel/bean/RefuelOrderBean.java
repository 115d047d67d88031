/*
 * Holds a refuelling-order list response: a code, a message and entries whose fields are all
 * Strings, covering order_id, station_name, oil_code, pay_money and create_time.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 加油订单（OILORDER_ORDERLISTS）
 */
public class RefuelOrderBean {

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

    /**
     * Unlike most entry types here, this one has no int fields, so every value, including the
     * order id, reads as null when unset rather than 0.
     */
    public static class DataBean {
        /**
         * As a String, order_id must be compared with equals, not ==.
         */
        private String order_id;
        private String station_name;
        private String oil_code;
        /**
         * pay_money stays as text, so totalling orders needs each value parsed, and null or
         * non-numeric text fails that parse.
         */
        private String pay_money;
        private String create_time;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getOil_code() {
            return oil_code;
        }

        public void setOil_code(String oil_code) {
            this.oil_code = oil_code;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds a dividend-detail response: a code, a message and a list of entries, each pairing a
 * creation time with a money amount.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 红利详情（RATE）
 */
public class DividendDetailsBean {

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
        private String create_time;
        /**
         * The amount is a String, so summing entries means parsing each one, and a null or
         * non-numeric value would fail to parse.
         */
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}

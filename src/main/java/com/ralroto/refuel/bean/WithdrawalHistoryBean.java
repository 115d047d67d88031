/*
 * Holds the withdrawal history reply: a text status code, a message and a list of records, each
 * with an int type, a creation time and an amount. Time and amount stay as text exactly as
 * received, and nothing is checked or converted.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 提现记录（CASH_HISTORY）
 */
public class WithdrawalHistoryBean {

    private String code;
    private String message;
    /**
     * Null until set; the setter keeps the given list object itself.
     */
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
         * An int, so a record whose type was never set reads as 0.
         */
        private int cash_type;
        private String create_time;
        /**
         * Amount as text; totalling records needs parsing first, for example "10.50" and "2"
         * become 12.5 only after Double.parseDouble.
         */
        private String cash_money;

        public int getCash_type() {
            return cash_type;
        }

        public void setCash_type(int cash_type) {
            this.cash_type = cash_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCash_money() {
            return cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }
    }
}

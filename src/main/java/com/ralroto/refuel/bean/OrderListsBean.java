/*
 * Holds a bill-list response: a code, a message and entries with an int pay_type, a pay_money
 * amount, a youbi value and a creation time.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 充值账单（RECHARGE_ORDERLISTS）
 */
public class OrderListsBean {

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
         * pay_type is an int code whose values this class does not define; an unset value reads as
         * 0, the same as a real 0.
         */
        private int pay_type;
        /**
         * pay_money and youbi are Strings, so they hold exactly the text set, with no rounding.
         */
        private String pay_money;
        private String youbi;
        private String create_time;

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getYoubi() {
            return youbi;
        }

        public void setYoubi(String youbi) {
            this.youbi = youbi;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds a list of recharge records: a code, a message and entries with an int id plus rmb,
 * card_num, edu and create_time strings. It matches MyListApplyBean.DataBean except that edu
 * stands where youbi does there, so the two entry types are separate and cannot be cast to each
 * other.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 代理充值记录（MYCHONGZHI, DAILI_CHONGZHI）
 */
public class MyRechargeBean {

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
         * An unset id reads as 0, since it is a primitive int rather than an Integer.
         */
        private int id;
        private String rmb;
        private String card_num;
        private String edu;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

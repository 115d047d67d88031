/*
 * Holds a notice response: a code, a message and a list of entries, each with a phone number and
 * two money amounts, total_money and game_money.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 跑马灯公告（NOTICE）
 */
public class LampBean {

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
     * All three entry fields are Strings, so phone numbers keep any leading zeros or masking
     * characters exactly as set, and the amounts need parsing before any arithmetic.
     */
    public static class DataBean {
        private String tel;
        private String total_money;
        private String game_money;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getGame_money() {
            return game_money;
        }

        public void setGame_money(String game_money) {
            this.game_money = game_money;
        }
    }
}

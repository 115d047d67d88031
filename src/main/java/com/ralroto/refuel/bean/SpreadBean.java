/*
 * Holds one promotion response: a code, a message and a single data object with nickname, tel,
 * logo, agent_name, total_money and now_money, all Strings. Only the inner DataBean is
 * Serializable, so it alone can go into a Bundle or Intent extra as a Serializable; the outer
 * SpreadBean cannot.
 */
package com.ralroto.refuel.bean;

import java.io.Serializable;

/**
 * 推广（SPREAD）
 */
public class SpreadBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so one is computed from the class shape; changing its
     * fields changes that value, and copies serialized before the change cannot be read after it.
     */
    public static class DataBean implements Serializable {
        private String nickname;
        private String tel;
        /**
         * logo is held as a plain String; nothing here checks its format.
         */
        private String logo;
        private String agent_name;
        private String total_money;
        private String now_money;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getNow_money() {
            return now_money;
        }

        public void setNow_money(String now_money) {
            this.now_money = now_money;
        }
    }
}

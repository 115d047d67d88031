/*
 * Holds a list response: a code, a message and entries with an int id, a nickname, a p_number and
 * a youbi value.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 油卡批次列表（OIL_LIST）
 */
public class OilcardAdministrationBean {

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
         * id is a primitive int and defaults to 0, while p_number and youbi are Strings and
         * default to null, so a missing field looks different depending on its type.
         */
        private int id;
        private String nickname;
        /**
         * p_number is kept as text, so any formatting it carries survives unchanged.
         */
        private String p_number;
        private String youbi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getP_number() {
            return p_number;
        }

        public void setP_number(String p_number) {
            this.p_number = p_number;
        }

        public String getYoubi() {
            return youbi;
        }

        public void setYoubi(String youbi) {
            this.youbi = youbi;
        }
    }
}

/*
 * Holds a list response whose entries each have an int id, an agent string, a card number and a
 * youbi value. It shares id, card_num and youbi with entries of other list beans here but is its
 * own type.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 油卡明细列表（OIL_DETAIL）
 */
public class OilcardDetailBean {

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
        private int id;
        /**
         * agent is a String, not an id or a nested object, so linking an entry back to an agent
         * record goes through that text alone.
         */
        private String agent;
        private String card_num;
        private String youbi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getYoubi() {
            return youbi;
        }

        public void setYoubi(String youbi) {
            this.youbi = youbi;
        }
    }
}

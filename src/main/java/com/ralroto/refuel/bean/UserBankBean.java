/*
 * Holds the reply listing the user's withdrawal cards: an int status code, a message, three cash
 * limits kept as text, and the cards, each with an id, a bank name and a card number. All members
 * are plain holders with no checks.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 提现方式（USERBANK）
 */
public class UserBankBean {

    /**
     * An int, unlike the String codes of the other reply beans here, so a status test compares
     * with 200 as a number, and a missing code reads as 0.
     */
    private int code;
    private String message;
    /**
     * The three cash limits stay as text exactly as received; they must be parsed before being
     * compared with an entered amount.
     */
    private String cash_num;
    private String cash_maxnum;
    private String cash_dmaxnum;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCash_num() {
        return cash_num;
    }

    public void setCash_num(String cash_num) {
        this.cash_num = cash_num;
    }

    public String getCash_maxnum() {
        return cash_maxnum;
    }

    public void setCash_maxnum(String cash_maxnum) {
        this.cash_maxnum = cash_maxnum;
    }

    public String getCash_dmaxnum() {
        return cash_dmaxnum;
    }

    public void setCash_dmaxnum(String cash_dmaxnum) {
        this.cash_dmaxnum = cash_dmaxnum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The card's id; an int, so a value never set reads as 0.
         */
        private int id;
        private String bank_name;
        private String card_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }
    }
}

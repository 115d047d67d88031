/*
 * Holds one recharge-application detail: a code, a message and a single data object. The object
 * has two int fields, id and zk, and eight String fields covering tel, nickname, rmb, card_num,
 * youbi, desc, expire_time and create_time. Int fields read as 0 when unset and String fields as
 * null, so a caller checking for missing data must test each kind differently.
 */
package com.ralroto.refuel.bean;

/**
 * 充值申请详情（RECHARGE_DETAIL）
 */
public class RechargeDetailBean {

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

    public static class DataBean {
        private int id;
        private String tel;
        private String nickname;
        private String rmb;
        private String card_num;
        private String youbi;
        private String desc;
        /**
         * expire_time and create_time are plain strings, so comparing or sorting them needs
         * parsing first.
         */
        private String expire_time;
        private String create_time;
        /**
         * zk is an int here but a String in ChongzhiDetailBean.DataBean, so copying between them
         * needs a conversion such as Integer.parseInt, which throws on null or non-numeric text.
         */
        private int zk;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getYoubi() {
            return youbi;
        }

        public void setYoubi(String youbi) {
            this.youbi = youbi;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getZk() {
            return zk;
        }

        public void setZk(int zk) {
            this.zk = zk;
        }
    }
}

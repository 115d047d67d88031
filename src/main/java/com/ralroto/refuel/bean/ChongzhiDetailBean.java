/*
 * Holds one recharge-detail response: a code, a message and a single data object rather than a
 * list. The data object has twelve String fields and no numeric types, so every amount, count,
 * time and id is stored and returned as text, and any conversion to numbers is left to the caller.
 * Getters return exactly what the setters stored, with no defaults, so an unset field reads as
 * null.
 */
package com.ralroto.refuel.bean;

/**
 * 代理充值详情（CHONGZHI_DETAIL）
 */
public class ChongzhiDetailBean {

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
        /**
         * recharge_id is a String here, while the id fields of MyRechargeBean.DataBean and
         * MyListApplyBean.DataBean are int, so comparing them needs a conversion first.
         */
        private String recharge_id;
        private String nickname;
        private String chengben;
        private String rmb;
        private String edu;
        private String shengyu;
        private String youbi;
        private String card_num;
        /**
         * expire_time and create_time are both kept as raw strings, so ordering or comparing dates
         * needs parsing first.
         */
        private String expire_time;
        /**
         * zk is a String in this class but an int in RechargeDetailBean.DataBean, so the two
         * cannot be copied field for field without converting.
         */
        private String zk;
        private String create_time;
        private String desc;

        public String getRecharge_id() {
            return recharge_id;
        }

        public void setRecharge_id(String recharge_id) {
            this.recharge_id = recharge_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getChengben() {
            return chengben;
        }

        public void setChengben(String chengben) {
            this.chengben = chengben;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public String getShengyu() {
            return shengyu;
        }

        public void setShengyu(String shengyu) {
            this.shengyu = shengyu;
        }

        public String getYoubi() {
            return youbi;
        }

        public void setYoubi(String youbi) {
            this.youbi = youbi;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getZk() {
            return zk;
        }

        public void setZk(String zk) {
            this.zk = zk;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

/*
 * Holds a list of recharge packages: a code, a message and entries with an int id, a package_money
 * amount and a package_youbi value.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 充值套餐（RECHARGE_LISTS）
 */
public class RechargeListsBean {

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
         * id is the only numeric field and reads as 0 when unset; the two package amounts are
         * Strings and read as null.
         */
        private int id;
        /**
         * Keeping package_money as text means a value like "100.00" keeps its two decimal places
         * instead of printing as 100.0 the way a double would.
         */
        private String package_money;
        private String package_youbi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPackage_money() {
            return package_money;
        }

        public void setPackage_money(String package_money) {
            this.package_money = package_money;
        }

        public String getPackage_youbi() {
            return package_youbi;
        }

        public void setPackage_youbi(String package_youbi) {
            this.package_youbi = package_youbi;
        }
    }
}

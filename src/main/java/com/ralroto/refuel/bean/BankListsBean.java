/*
 * Holds a bank-list response: a code, a message and a list of entries whose only field is a name.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 银行列表（CASH_BANK）
 */
public class BankListsBean {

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
     * Entries carry no id, so code that needs to pick out one bank has only the name string to go
     * on.
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

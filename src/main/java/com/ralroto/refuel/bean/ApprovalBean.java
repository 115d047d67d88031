/*
 * Holds an approval-list response: a code, a message and a list of entries. Each entry carries the
 * same name, phone and user id as AgentBean.DataBean plus a creation time and an integer state,
 * but the two types are separate and cannot be cast to each other.
 */
package com.ralroto.refuel.bean;

import java.util.List;

/**
 * 审批列表（APPLY_LIST）
 */
public class ApprovalBean {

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
     * The setters do no validation, so a missing state reads as 0 and missing strings read as
     * null.
     */
    public static class DataBean {
        private String name;
        private String tel;
        /**
         * user_id and state are int primitives and can never be null; every other field is a
         * String.
         */
        private int user_id;
        private String create_time;
        private int state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

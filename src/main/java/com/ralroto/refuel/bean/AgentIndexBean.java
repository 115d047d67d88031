/*
 * Holds a single agent-application record rather than a list: a code, a message and one data
 * object with an id, name, creation time and an integer state. All fields are plain get/set pairs
 * with no checks, so any field left unset stays null, or 0 for state.
 */
package com.ralroto.refuel.bean;

/**
 * 代理申请状态（AGENT_INDEX）
 */
public class AgentIndexBean {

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
        private String id;
        private String name;
        private String create_time;
        /**
         * State is the only numeric field here; this class gives its values no meaning, so callers
         * decide what each one stands for.
         */
        private int state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

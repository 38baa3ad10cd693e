/*
 * A response holder for a list of DataBean entries, each an int id with name and contact strings.
 * It has accessors only; the list is neither copied nor checked.
 */
package com.lannevan.dfcd.sjd.bean.pend;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：配送员列表（/api/apps/order/clerklist 的返回）
 */
public class PsyBean implements Serializable {

    /**
     * This is a primitive int, so an absent code reads 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is null until set, which differs from an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a primitive int, so an entry without an id reads 0 and cannot be told apart from
         * a real 0.
         */
        private int id;
        private String name;
        /**
         * contact is free text; nothing here checks its format.
         */
        private String contact;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }
}

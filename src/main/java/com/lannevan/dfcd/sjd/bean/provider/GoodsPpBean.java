/*
 * Holds a list response of id and name pairs, with the same status fields as the other response
 * beans in this package. Only storage and accessors exist, so data stays null until set.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：品牌列表（/api/apps/product/getBrands 的返回）
 */
public class GoodsPpBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Returned by reference, so a caller that sorts or filters the result changes this bean's
     * list.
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

    /**
     * Two fields only; id is a primitive and reads 0 until set, while name reads null.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;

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
    }
}

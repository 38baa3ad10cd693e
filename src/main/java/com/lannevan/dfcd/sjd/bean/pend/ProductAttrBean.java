/*
 * A response holder for a product's attributes: a list of DataBean pairs of attrname and value.
 * goodId and name sit alongside the response fields rather than inside data. Every member is a
 * plain accessor with no checks.
 */
package com.lannevan.dfcd.sjd.bean.pend;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商品属性（/api/app/pro/getattrvbyid 的返回；goodId、name 由界面填入）
 */
public class ProductAttrBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is null until set. The list is stored by reference, so edits made through getData()
     * change this bean's own list.
     */
    private List<DataBean> data;
    /**
     * goodId is a String, not an int like the ids in other beans here, so "012" and "12" are
     * different values.
     */
    private String goodId;
    private String name;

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

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** 一条属性：属性名称 attrname、属性值 value（表格按这两个字段名取值，也原样提交给 updateAttr） */
    public static class DataBean {

        private String attrname;
        /**
         * value is a String whatever the attribute is, so numbers are kept as text.
         */
        private String value;

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

/*
 * Holds a response whose data is a list of DataBean rows, each a flat set of five strings, next to
 * the same status fields used by the other response beans here. Only field storage and accessors
 * exist, so data stays null until set and must be checked before iterating.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：到货通知列表（/api/apps/arrival/arrivalnoticeList 的返回）
 */
public class DhtzBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * The getter returns this list by reference, so changes made through it alter the bean.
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
     * Declares no serialVersionUID, so Java serialization derives one from the class shape; adding
     * or removing a field changes it, and copies serialized earlier then fail to load with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String skuname;
        private String skuunit;
        private String shopname;
        private String phone;
        /**
         * Kept as text with no parsing, so ordering or comparing rows by time needs the caller to
         * parse the string first.
         */
        private String createtime;

        public String getSkuname() {
            return skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
        }

        public String getSkuunit() {
            return skuunit;
        }

        public void setSkuunit(String skuunit) {
            this.skuunit = skuunit;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}

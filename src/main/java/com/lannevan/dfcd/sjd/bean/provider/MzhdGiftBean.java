/*
 * Holds a list response of gift rows, each with an id, num, name, a numeric giftType, a price, a
 * unit text and two counts. The outer bean stores the status fields and the list, and the rows are
 * plain storage, so whatever populates them sets every value.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：赠品列表（/api/apps/Activities/getGiftList 的返回）
 */
public class MzhdGiftBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Returned by reference and null until set; iterate only after checking it.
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
     * Fields are stored independently, and the row has no equals or hashCode, so two rows with the
     * same id are distinct list elements that compare as unequal.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String num;
        private String name;
        /**
         * An int with no meaning defined here; reads 0 when unset.
         */
        private int giftType;
        private double price;
        private String unitvalue;
        /**
         * fcount and count are separate ints and nothing here ties one to the other, so fcount 1
         * with count 0 is stored as is.
         */
        private int fcount;
        private int count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getUnitvalue() {
            return unitvalue;
        }

        public void setUnitvalue(String unitvalue) {
            this.unitvalue = unitvalue;
        }

        public int getFcount() {
            return fcount;
        }

        public void setFcount(int fcount) {
            this.fcount = fcount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

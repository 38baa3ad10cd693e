/*
 * Holds a list response of product rows, where each DataBean pairs text fields such as name and
 * imgurl with a numeric id, price and stock. The outer bean only stores the status fields and the
 * list, and the rows carry no behaviour, so whatever populates them decides every value.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商品列表（/api/apps/product/getPros 的返回）
 */
public class GoodsBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set; a missing list and an empty one are different cases for callers, since only
     * the empty one can be iterated.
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

    public static class DataBean implements Serializable {

        /**
         * Primitive, so a row with no id reads 0 rather than null.
         */
        private int id;
        private String name;
        private String pronum;
        private String brandname;
        private String fullpathname;
        /**
         * String.valueOf on this double gives 12.5 for 12.5 but 1.0E7 for 10000000, so how a price
         * is shown depends on the formatting the caller picks.
         */
        private double price;
        /**
         * Stored as given; nothing here rejects a negative count.
         */
        private int stock;
        private String imgurl;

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

        public String getPronum() {
            return pronum;
        }

        public void setPronum(String pronum) {
            this.pronum = pronum;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getFullpathname() {
            return fullpathname;
        }

        public void setFullpathname(String fullpathname) {
            this.fullpathname = fullpathname;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}

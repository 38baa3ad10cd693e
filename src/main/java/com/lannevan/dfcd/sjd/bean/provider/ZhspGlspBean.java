/*
 * Holds one response of SKU rows in the shared serializable code, desc, token, startTime and data
 * envelope. Each DataBean row carries an ID and a skuID, the SKU's name and number, and a
 * unitvalue string with a proUnitId int. It also has a procount and two double prices, skuPrice
 * and skuPackPrice. Getters and setters only copy values.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：组合商品的关联商品（/api/apps/Activities/sskuPackage 的返回）
 */
public class ZhspGlspBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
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
         * Spelled in capitals, so its accessors are getID and setID. It is a separate value from
         * skuID.
         */
        private int ID;
        private int skuID;
        private String skuName;
        private String skuNum;
        /**
         * unitvalue is a String and proUnitId an int, and nothing here ties one to the other.
         */
        private String unitvalue;
        /**
         * Spelled proUnitId with a lowercase d, unlike proUnitID in YjhdMzhdBean.DataBean. Code
         * copying between the two rows must call getProUnitId here and setProUnitID there.
         */
        private int proUnitId;
        private int procount;
        /**
         * Two separate double prices with no relation enforced between them. Either reads 0.0 if
         * never set.
         */
        private double skuPrice;
        private double skuPackPrice;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getSkuID() {
            return skuID;
        }

        public void setSkuID(int skuID) {
            this.skuID = skuID;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuNum() {
            return skuNum;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }

        public String getUnitvalue() {
            return unitvalue;
        }

        public void setUnitvalue(String unitvalue) {
            this.unitvalue = unitvalue;
        }

        public int getProUnitId() {
            return proUnitId;
        }

        public void setProUnitId(int proUnitId) {
            this.proUnitId = proUnitId;
        }

        public int getProcount() {
            return procount;
        }

        public void setProcount(int procount) {
            this.procount = procount;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public double getSkuPackPrice() {
            return skuPackPrice;
        }

        public void setSkuPackPrice(double skuPackPrice) {
            this.skuPackPrice = skuPackPrice;
        }
    }
}

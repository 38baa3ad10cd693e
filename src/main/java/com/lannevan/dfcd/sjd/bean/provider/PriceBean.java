/*
 * Holds the five unit values unitid, unitcount, mincount, price and limitcount as strings, the
 * same names the numeric UnitsBean in GoodsDetailBean uses. Because every field is text, the
 * setters accept any string with no numeric check, so "abc" is stored as readily as "12". Unlike
 * the response beans, it does not implement Serializable.
 */
package com.lannevan.dfcd.sjd.bean.provider;

/**
 * 描述：商品单位价格的提交项，序列化为 /api/apps/product/updateUnit 的 unitparam
 */
public class PriceBean {

    private String unitid;
    private String unitcount;
    private String mincount;
    private String price;
    private String limitcount;

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getUnitcount() {
        return unitcount;
    }

    public void setUnitcount(String unitcount) {
        this.unitcount = unitcount;
    }

    public String getMincount() {
        return mincount;
    }

    public void setMincount(String mincount) {
        this.mincount = mincount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLimitcount() {
        return limitcount;
    }

    public void setLimitcount(String limitcount) {
        this.limitcount = limitcount;
    }
}

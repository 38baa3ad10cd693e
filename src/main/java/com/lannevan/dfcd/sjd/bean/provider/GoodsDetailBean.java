/*
 * Holds a single-product response in which data is one DataBean combining a ProBean, brand and
 * path names, and a list of UnitsBean entries. ProBean and UnitsBean each carry their own price
 * and stock figures, and nothing in these classes links the product-level values to the per-unit
 * ones. The UnitsBean fields unitid, unitcount, mincount, price and limitcount share names with
 * PriceBean, which holds those five values as strings, so copying a unit into a PriceBean means
 * turning each number into text.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：单个商品详情（/api/apps/product/getProInfo 的返回）
 */
public class GoodsDetailBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set, as is pro inside it; reading getData().getPro().getName() needs both checked
     * first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * One product object, not a list; it is the only place this response carries id and skuid.
         */
        private ProBean pro;
        private String brandname;
        private String fullpathname;
        /**
         * Held by reference and returned without copying; null if the reply had no units, so loops
         * over it need a null check.
         */
        private List<UnitsBean> units;

        public ProBean getPro() {
            return pro;
        }

        public void setPro(ProBean pro) {
            this.pro = pro;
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

        public List<UnitsBean> getUnits() {
            return units;
        }

        public void setUnits(List<UnitsBean> units) {
            this.units = units;
        }

        /** 商品本身 */
        public static class ProBean implements Serializable {

            private int id;
            private int skuid;
            private String name;
            private String num;
            private int stock;
            /**
             * Separate from each UnitsBean price; pro price 10.0 can sit next to a unit priced
             * 115.0, and nothing here relates the two.
             */
            private double price;
            private String imgurl;
            /**
             * Stored as given next to stock; nothing here compares the two.
             */
            private int safetynum;
            private String batchnum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSkuid() {
                return skuid;
            }

            public void setSkuid(int skuid) {
                this.skuid = skuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public int getSafetynum() {
                return safetynum;
            }

            public void setSafetynum(int safetynum) {
                this.safetynum = safetynum;
            }

            public String getBatchnum() {
                return batchnum;
            }

            public void setBatchnum(String batchnum) {
                this.batchnum = batchnum;
            }
        }

        /** 商品的一种包装单位 */
        public static class UnitsBean implements Serializable {

            /**
             * An int here, while PriceBean keeps unitid as a String, so unitid 7 becomes "7" when
             * copied there.
             */
            private int unitid;
            private String unitvalue;
            private String skucode;
            /**
             * unitcount, mincount and limitcount are independent ints; no check here keeps
             * mincount at or below limitcount.
             */
            private int unitcount;
            private int mincount;
            private double price;
            private int limitcount;
            private int unitstock;
            /**
             * Defaults to 0 like the other int fields, so a missing value and a real zero read the
             * same.
             */
            private int safetycount;

            public int getUnitid() {
                return unitid;
            }

            public void setUnitid(int unitid) {
                this.unitid = unitid;
            }

            public String getUnitvalue() {
                return unitvalue;
            }

            public void setUnitvalue(String unitvalue) {
                this.unitvalue = unitvalue;
            }

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            public int getUnitcount() {
                return unitcount;
            }

            public void setUnitcount(int unitcount) {
                this.unitcount = unitcount;
            }

            public int getMincount() {
                return mincount;
            }

            public void setMincount(int mincount) {
                this.mincount = mincount;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getLimitcount() {
                return limitcount;
            }

            public void setLimitcount(int limitcount) {
                this.limitcount = limitcount;
            }

            public int getUnitstock() {
                return unitstock;
            }

            public void setUnitstock(int unitstock) {
                this.unitstock = unitstock;
            }

            public int getSafetycount() {
                return safetycount;
            }

            public void setSafetycount(int safetycount) {
                this.safetycount = safetycount;
            }
        }
    }
}

/*
 * Holds one response of package rows in the same serializable code, desc, token, startTime and
 * data envelope as the other beans in this package. Each DataBean row has an id, num and name, and
 * two prices, price and oldprice. It also has two counts named count and counts, start and end
 * time strings, and a status. Getters and setters only copy values, so unset numbers read as zero
 * and unset strings and the list read as null.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：组合商品活动列表（/api/apps/Activities/packageList 的返回）
 */
public class YjhdZhspBean implements Serializable {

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

        private int id;
        private String num;
        private String name;
        private double price;
        /**
         * price and oldprice are independent doubles, and nothing keeps price at or below
         * oldprice. A difference such as 30.0 - 25.5 = 4.5 comes out negative when the values are
         * the other way round.
         */
        private double oldprice;
        private int count;
        /**
         * count and counts are separate ints that differ only by the trailing s. Keep getCount and
         * getCounts apart when reading them.
         */
        private int counts;
        private String starttime;
        private String endtime;
        private int status;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * A response holder whose payload is a list of DataBean rows, each with an int id and the
 * shopname, seriesname, areaname and createtime strings. It has only getters and setters; nothing
 * here validates, sorts or copies the rows.
 */
package com.lannevan.dfcd.sjd.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：品牌信息列表（/api/apps/shop/getBrandInfo 的返回）
 */
public class InfoPpxxBean implements Serializable {

    /**
     * This is a primitive int, so an absent code reads 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is null until set, which is a different state from an empty list. Code that iterates it
     * has to handle both cases.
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
         * This is a primitive int, so a row without an id reads 0.
         */
        private int id;
        private String shopname;
        private String seriesname;
        private String areaname;
        /**
         * createtime is kept as the raw String and nothing here parses it. Comparing rows by it
         * therefore compares text, for example "9:00" sorts after "10:00" because '9' is greater
         * than '1'.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}

/*
 * Holds one response of place rows in the shared code, desc, token, startTime and data envelope.
 * Each DataBean row names a province, a city and an area as three strings. Nothing links the three
 * levels, so a row can carry any mix of set and null names.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：组合商品的销售区域（/api/apps/Activities/packarea 的返回）
 */
public class ZhspAreaBean implements Serializable {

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

    /**
     * Each row is one place. Any of provincename, cityname and areaname stays null unless set, so
     * check each for null before joining them into a full name.
     */
    public static class DataBean implements Serializable {

        private String provincename;
        private String cityname;
        private String areaname;

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }
    }
}

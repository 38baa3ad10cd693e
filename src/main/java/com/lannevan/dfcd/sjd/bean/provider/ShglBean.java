/*
 * Holds a list response of rows of five string fields each, beside the status fields shared with
 * the other response beans in this package. Only storage and accessors exist, with no checks on
 * any value.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商户列表（/api/apps/member/getMemberList 的返回）
 */
public class ShglBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set and handed out by reference, so changes made through getData alter this bean.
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
     * Every field is a String and reads null until set.
     */
    public static class DataBean implements Serializable {

        private String doorname;
        private String cityname;
        private String areaname;
        private String contactname;
        /**
         * Kept as text, so leading zeros or a plus sign in a number survive, which an int or long
         * field would drop.
         */
        private String mobile;

        public String getDoorname() {
            return doorname;
        }

        public void setDoorname(String doorname) {
            this.doorname = doorname;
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

        public String getContactname() {
            return contactname;
        }

        public void setContactname(String contactname) {
            this.contactname = contactname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

/*
 * A response holder with status code, desc, token and startTime, plus one DataBean carrying
 * shopname, imgurl and status. It has no logic: setters store values as given and getters return
 * them.
 */
package com.lannevan.dfcd.sjd.bean.mine;

import java.io.Serializable;

/**
 * 描述：店铺信息（/api/apps/shop/getShopInfo 的返回）
 */
public class InfoBean implements Serializable {

    /**
     * This is a primitive int, so a response without a code reads 0, the same as an explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is a single object, not a list. It stays null until set, so check it before reading the
     * nested fields.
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

    public static class DataBean {

        private String shopname;
        private String imgurl;
        /**
         * The code attaches no meaning to this int. An unset value reads 0, which cannot be told
         * apart from a 0 that was actually sent.
         */
        private int status;

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Holds one response, an int code plus desc, startTime and token strings, around a DataBean of
 * contact strings, an int id and six lists of strings. Each accessor reads or writes its field
 * directly with no checks, so unset fields read null, or 0 for the ints.
 */
package com.lannevan.dfcd.sjd.bean.mine;

import java.io.Serializable;
import java.util.List;

//供应商信息
public class InfoGysxxBean implements Serializable{

    private int code;
    private DataBean data;
    private String desc;
    private String startTime;
    private String token;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Distinct from InfoGsxxBean.DataBean even though both share the simple name. Code that
     * imports both must qualify them.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String principalname;
        private String principalemail;
        private String principalmobile;
        private String shopname;



        /**
         * Returns the stored list itself, so a caller that adds to or removes from it changes this
         * bean. The result is null until the setter has run.
         */
        public List<String> getOrganizationimg() {
            return organizationimg;
        }

        /**
         * Stores the caller's list reference without copying, so the caller and this bean share
         * that list afterwards.
         */
        public void setOrganizationimg(List<String> organizationimg) {
            this.organizationimg = organizationimg;
        }

        public List<String> getLicenseimg() {
            return licenseimg;
        }

        public void setLicenseimg(List<String> licenseimg) {
            this.licenseimg = licenseimg;
        }

        public List<String> getInsideimg() {
            return insideimg;
        }

        public void setInsideimg(List<String> insideimg) {
            this.insideimg = insideimg;
        }

        public List<String> getRealityimg() {
            return realityimg;
        }

        public void setRealityimg(List<String> realityimg) {
            this.realityimg = realityimg;
        }

        public List<String> getBankimg() {
            return bankimg;
        }

        public void setBankimg(List<String> bankimg) {
            this.bankimg = bankimg;
        }

        public List<String> getCertificateimg() {
            return certificateimg;
        }

        public void setCertificateimg(List<String> certificateimg) {
            this.certificateimg = certificateimg;
        }

        /**
         * Declared after the accessors that use them. Java lets methods refer to fields declared
         * later in the class, so this order has no effect. The List interface is not itself
         * Serializable, so serializing this bean needs each stored list's runtime class to be
         * serializable, as ArrayList is.
         */
        private List<String> organizationimg;
        private List<String> licenseimg;
        private List<String> insideimg;
        private List<String> realityimg;
        private List<String> bankimg;
        private List<String> certificateimg;

        public String getPrincipalmobile() {
            return principalmobile;
        }

        public void setPrincipalmobile(String principalmobile) {
            this.principalmobile = principalmobile;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getPrincipalname() {
            return principalname;
        }

        public void setPrincipalname(String principalname) {
            this.principalname = principalname;
        }

        public String getPrincipalemail() {
            return principalemail;
        }

        public void setPrincipalemail(String principalemail) {
            this.principalemail = principalemail;
        }

        public int getId() {
            return id;
        }

        /**
         * Stored as given. An unset id reads 0.
         */
        public void setId(int id) {
            this.id = id;
        }

    }
}

/*
 * Holds one response: an int code, a desc string, a startTime string and a token string wrapped
 * around one DataBean payload, which in turn carries a ShopBean, an AuthBean and two plain
 * strings. Every class here is a mutable holder. Fields are private, each setter stores the given
 * value or reference as is, and each getter returns it, with no validation, parsing or derived
 * values. Fields start at Java defaults, so an unset String or nested object reads null, an int
 * reads 0 and a boolean reads false. All four classes implement Serializable, so a filled tree can
 * pass through Java serialization as one object graph.
 */
package com.lannevan.dfcd.sjd.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape. Adding, removing or retyping any field changes that id, and bytes serialized from
 * an older shape then fail to deserialize with InvalidClassException.
 */
public class InfoGsxxBean implements Serializable{

    /**
     * A plain int, so a response that never sets it reads 0, and callers cannot tell that apart
     * from a real 0. Nothing in this class compares or interprets its values.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check it before reaching into getShop or
     * getAuth.
     */
    private DataBean data;
    /**
     * Stored and returned exactly as given, with no trimming or null check.
     */
    private String desc;
    /**
     * Held as a String and never parsed here, so any date or time handling and format checking is
     * left to the caller.
     */
    private String startTime;
    /**
     * Stored and returned unchanged. This class neither checks nor clears it, and it is serialized
     * along with the rest of the object.
     */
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

    /**
     * Keeps the reference itself rather than a copy, so later changes to the passed DataBean show
     * through getData, and two responses given the same DataBean share it.
     */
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
     * Static, so an instance needs no enclosing InfoGsxxBean and can be built alone. InfoGysxxBean
     * in this package also declares a nested DataBean with different fields, so code that uses
     * both must write InfoGsxxBean.DataBean.
     */
    public static class DataBean implements Serializable {

        /**
         * May be null independently of auth. Neither setter checks the other field or requires
         * both to be present.
         */
        private ShopBean shop;
        private AuthBean auth;
        /**
         * Held as one String. Nothing here splits, parses or validates its contents.
         */
        private String classlist;
        /**
         * A separate field from ShopBean.shopaddress and the AuthBean address fields. No code
         * copies between them or keeps them in agreement.
         */
        private String address;

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public AuthBean getAuth() {
            return auth;
        }

        public void setAuth(AuthBean auth) {
            this.auth = auth;
        }

        public String getClasslist() {
            return classlist;
        }

        public void setClasslist(String classlist) {
            this.classlist = classlist;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Must stay Serializable because DataBean holds it in a field. Serializing a DataBean with a
     * non-null shop would otherwise throw NotSerializableException.
     */
    public static class ShopBean implements Serializable {

        /**
         * Held as a String. An unset value reads null, not an empty string.
         */
        private String deltime;
        /**
         * An int, so an unset value reads 0 and looks the same as an explicit 0.
         */
        private int deluseid;
        private String businessvalidity;
        private int status;
        private String shopclasspath;
        private int userid;
        private String supporttel;
        /**
         * A primitive boolean, so a value that was never set reads false and cannot be told apart
         * from an explicit false.
         */
        private boolean isrecommend;
        /**
         * Coordinates are kept as Strings. A caller that needs numbers must parse them, and
         * Double.parseDouble throws on null or non-numeric text, so check before converting.
         */
        private String longitude;
        private String shopname;
        private boolean isdel;
        /**
         * Kept alongside createtimestr as two separate String fields. Setting one never updates
         * the other.
         */
        private String createtime;
        private int shippingmethod;
        /**
         * An int, so it holds whole numbers only. The setter stores any value, including
         * negatives, without a range check.
         */
        private int commissionrate;
        private int maxRole;
        /**
         * Same String handling as longitude: it is stored as given and never parsed or
         * range-checked here.
         */
        private String latitude;
        private String shopaddress;
        private int maxEmployee;
        /**
         * Independent of AuthBean.id and AuthBean.shopid. Nothing in these classes enforces that
         * they match.
         */
        private int id;
        /**
         * Written only through its own setter. No code here derives it from createtime.
         */
        private String createtimestr;
        private int shoplevel;
        private String shopnum;
        private int shopclass;
        private String imgurl;
        /**
         * AuthBean has its own companyname field. The two are never synchronized, so a caller may
         * see different values in each.
         */
        private String companyname;
        private int margin;

        public String getDeltime() {
            return deltime;
        }

        public void setDeltime(String deltime) {
            this.deltime = deltime;
        }

        public int getDeluseid() {
            return deluseid;
        }

        public void setDeluseid(int deluseid) {
            this.deluseid = deluseid;
        }

        public String getBusinessvalidity() {
            return businessvalidity;
        }

        public void setBusinessvalidity(String businessvalidity) {
            this.businessvalidity = businessvalidity;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShopclasspath() {
            return shopclasspath;
        }

        public void setShopclasspath(String shopclasspath) {
            this.shopclasspath = shopclasspath;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getSupporttel() {
            return supporttel;
        }

        public void setSupporttel(String supporttel) {
            this.supporttel = supporttel;
        }

        /**
         * Named isIsrecommend because the field already starts with "is". JavaBeans introspection
         * pairs this with setIsrecommend as a boolean property named isrecommend, so renaming
         * either method changes or breaks that property for tools that use introspection.
         */
        public boolean isIsrecommend() {
            return isrecommend;
        }

        public void setIsrecommend(boolean isrecommend) {
            this.isrecommend = isrecommend;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        /**
         * Follows the same naming as isIsrecommend: introspection sees a boolean property isdel
         * through this method and setIsdel.
         */
        public boolean isIsdel() {
            return isdel;
        }

        public void setIsdel(boolean isdel) {
            this.isdel = isdel;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getShippingmethod() {
            return shippingmethod;
        }

        public void setShippingmethod(int shippingmethod) {
            this.shippingmethod = shippingmethod;
        }

        public int getCommissionrate() {
            return commissionrate;
        }

        public void setCommissionrate(int commissionrate) {
            this.commissionrate = commissionrate;
        }

        public int getMaxRole() {
            return maxRole;
        }

        public void setMaxRole(int maxRole) {
            this.maxRole = maxRole;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public int getMaxEmployee() {
            return maxEmployee;
        }

        public void setMaxEmployee(int maxEmployee) {
            this.maxEmployee = maxEmployee;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatetimestr() {
            return createtimestr;
        }

        public void setCreatetimestr(String createtimestr) {
            this.createtimestr = createtimestr;
        }

        public int getShoplevel() {
            return shoplevel;
        }

        public void setShoplevel(int shoplevel) {
            this.shoplevel = shoplevel;
        }

        public String getShopnum() {
            return shopnum;
        }

        public void setShopnum(String shopnum) {
            this.shopnum = shopnum;
        }

        public int getShopclass() {
            return shopclass;
        }

        public void setShopclass(int shopclass) {
            this.shopclass = shopclass;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public int getMargin() {
            return margin;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }
    }

    /**
     * Must stay Serializable for the same reason as ShopBean, since DataBean holds it in a field.
     * Every field is a String or an int, and each is returned exactly as stored.
     */
    public static class AuthBean implements Serializable {

        private String organizationnum;
        private String licensenum;
        private String principalemail;
        private String companyhonor;
        private String bank;
        private String companycreationtime;
        private String companyregaddress;
        /**
         * An int, unlike the neighbouring principal fields, which are Strings. An unset value
         * reads 0.
         */
        private int principadepartment;
        private String insideimg;
        /**
         * Not linked in code to ShopBean.id. A mismatch between them is stored without complaint.
         */
        private int shopid;
        private String companypurpose;
        private String companymarketingscope;
        /**
         * An int, so it holds whole numbers only, up to Integer.MAX_VALUE (2147483647). Anything
         * larger or fractional has to be handled before it reaches the setter.
         */
        private int companyregfund;
        private String license;
        private String principalpost;
        private String organization;
        private int companytype;
        private String companyemail;
        private String principatelephone;
        private String companycontactname;
        private String principalmobile;
        private int companysales;
        private int companysquare;
        /**
         * Separate from companyregaddress and from DataBean.address. Each has its own setter, and
         * none updates another.
         */
        private String companyadress;
        private String principalname;
        private String organizationelec;
        private String certificate;
        private String tax;
        private String postcode;
        private String companydesc;
        private String licensewatermark;
        private String companyprovince;
        private String companyweb;
        private String legalman;
        private int companypopulation;
        private String companycity;
        /**
         * Independent of ShopBean.id even though both are named id. Callers must not assume they
         * are equal.
         */
        private int id;
        /**
         * The begin and end values are two independent Strings. Nothing checks that both are set
         * or that the begin value comes before the end value.
         */
        private String dobusinessendtime;
        private String dobusinessbegintime;
        private String realityimg;
        private String companyfox;
        private String companytel;
        private String companyarea;
        private String companymarket;
        private String companyregnum;
        private int companyindustry;
        private String legalmanphone;
        private String companyname;

        public String getOrganizationnum() {
            return organizationnum;
        }

        public void setOrganizationnum(String organizationnum) {
            this.organizationnum = organizationnum;
        }

        public String getLicensenum() {
            return licensenum;
        }

        public void setLicensenum(String licensenum) {
            this.licensenum = licensenum;
        }

        public String getPrincipalemail() {
            return principalemail;
        }

        public void setPrincipalemail(String principalemail) {
            this.principalemail = principalemail;
        }

        public String getCompanyhonor() {
            return companyhonor;
        }

        public void setCompanyhonor(String companyhonor) {
            this.companyhonor = companyhonor;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCompanycreationtime() {
            return companycreationtime;
        }

        public void setCompanycreationtime(String companycreationtime) {
            this.companycreationtime = companycreationtime;
        }

        public String getCompanyregaddress() {
            return companyregaddress;
        }

        public void setCompanyregaddress(String companyregaddress) {
            this.companyregaddress = companyregaddress;
        }

        public int getPrincipadepartment() {
            return principadepartment;
        }

        public void setPrincipadepartment(int principadepartment) {
            this.principadepartment = principadepartment;
        }

        public String getInsideimg() {
            return insideimg;
        }

        public void setInsideimg(String insideimg) {
            this.insideimg = insideimg;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getCompanypurpose() {
            return companypurpose;
        }

        public void setCompanypurpose(String companypurpose) {
            this.companypurpose = companypurpose;
        }

        public String getCompanymarketingscope() {
            return companymarketingscope;
        }

        public void setCompanymarketingscope(String companymarketingscope) {
            this.companymarketingscope = companymarketingscope;
        }

        public int getCompanyregfund() {
            return companyregfund;
        }

        public void setCompanyregfund(int companyregfund) {
            this.companyregfund = companyregfund;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getPrincipalpost() {
            return principalpost;
        }

        public void setPrincipalpost(String principalpost) {
            this.principalpost = principalpost;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public int getCompanytype() {
            return companytype;
        }

        public void setCompanytype(int companytype) {
            this.companytype = companytype;
        }

        public String getCompanyemail() {
            return companyemail;
        }

        public void setCompanyemail(String companyemail) {
            this.companyemail = companyemail;
        }

        public String getPrincipatelephone() {
            return principatelephone;
        }

        public void setPrincipatelephone(String principatelephone) {
            this.principatelephone = principatelephone;
        }

        public String getCompanycontactname() {
            return companycontactname;
        }

        public void setCompanycontactname(String companycontactname) {
            this.companycontactname = companycontactname;
        }

        public String getPrincipalmobile() {
            return principalmobile;
        }

        public void setPrincipalmobile(String principalmobile) {
            this.principalmobile = principalmobile;
        }

        public int getCompanysales() {
            return companysales;
        }

        public void setCompanysales(int companysales) {
            this.companysales = companysales;
        }

        public int getCompanysquare() {
            return companysquare;
        }

        public void setCompanysquare(int companysquare) {
            this.companysquare = companysquare;
        }

        public String getCompanyadress() {
            return companyadress;
        }

        public void setCompanyadress(String companyadress) {
            this.companyadress = companyadress;
        }

        public String getPrincipalname() {
            return principalname;
        }

        public void setPrincipalname(String principalname) {
            this.principalname = principalname;
        }

        public String getOrganizationelec() {
            return organizationelec;
        }

        public void setOrganizationelec(String organizationelec) {
            this.organizationelec = organizationelec;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getCompanydesc() {
            return companydesc;
        }

        public void setCompanydesc(String companydesc) {
            this.companydesc = companydesc;
        }

        public String getLicensewatermark() {
            return licensewatermark;
        }

        public void setLicensewatermark(String licensewatermark) {
            this.licensewatermark = licensewatermark;
        }

        public String getCompanyprovince() {
            return companyprovince;
        }

        public void setCompanyprovince(String companyprovince) {
            this.companyprovince = companyprovince;
        }

        public String getCompanyweb() {
            return companyweb;
        }

        public void setCompanyweb(String companyweb) {
            this.companyweb = companyweb;
        }

        public String getLegalman() {
            return legalman;
        }

        public void setLegalman(String legalman) {
            this.legalman = legalman;
        }

        public int getCompanypopulation() {
            return companypopulation;
        }

        public void setCompanypopulation(int companypopulation) {
            this.companypopulation = companypopulation;
        }

        public String getCompanycity() {
            return companycity;
        }

        public void setCompanycity(String companycity) {
            this.companycity = companycity;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDobusinessendtime() {
            return dobusinessendtime;
        }

        public void setDobusinessendtime(String dobusinessendtime) {
            this.dobusinessendtime = dobusinessendtime;
        }

        public String getDobusinessbegintime() {
            return dobusinessbegintime;
        }

        public void setDobusinessbegintime(String dobusinessbegintime) {
            this.dobusinessbegintime = dobusinessbegintime;
        }

        public String getRealityimg() {
            return realityimg;
        }

        public void setRealityimg(String realityimg) {
            this.realityimg = realityimg;
        }

        public String getCompanyfox() {
            return companyfox;
        }

        public void setCompanyfox(String companyfox) {
            this.companyfox = companyfox;
        }

        public String getCompanytel() {
            return companytel;
        }

        public void setCompanytel(String companytel) {
            this.companytel = companytel;
        }

        public String getCompanyarea() {
            return companyarea;
        }

        public void setCompanyarea(String companyarea) {
            this.companyarea = companyarea;
        }

        public String getCompanymarket() {
            return companymarket;
        }

        public void setCompanymarket(String companymarket) {
            this.companymarket = companymarket;
        }

        public String getCompanyregnum() {
            return companyregnum;
        }

        public void setCompanyregnum(String companyregnum) {
            this.companyregnum = companyregnum;
        }

        public int getCompanyindustry() {
            return companyindustry;
        }

        public void setCompanyindustry(int companyindustry) {
            this.companyindustry = companyindustry;
        }

        public String getLegalmanphone() {
            return legalmanphone;
        }

        public void setLegalmanphone(String legalmanphone) {
            this.legalmanphone = legalmanphone;
        }

        public String getCompanyname() {
            return companyname;
        }

        /**
         * Like every setter in this file, it stores the argument without trimming or a null check,
         * so null and an empty string stay distinct for callers.
         */
        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }
    }
}

/*
 * Holds the result of a shop check as plain values: an int status code, a message string and one
 * nested Data record with the shop's details. Data carries the shop's name, contact and address,
 * licence, legal-person, bank, application-progress, discount and category fields. Every member is
 * a private field with a matching getter and setter, and no method validates, converts or relates
 * one field to another. Values are written only by the setters (or by reflection) and read back
 * unchanged, so callers that fill or read the bean must agree on each field's meaning and format.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for one response: code and message describe the outcome and data carries the shop
 * record. Unlike Data, this outer class does not implement Serializable, so Java serialization can
 * carry only the nested record, not the whole wrapper.
 */
public class ShopCheckBean {

    /**
     * Null until setData is called. A caller that reads fields through getData() must check for
     * null first.
     */
    private Data data;
    /**
     * An int left unset reads as 0. This class gives no code value any meaning, so how codes are
     * read is up to the callers.
     */
    private int code;
    private String message;

    public Data getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it, so later changes made through the caller's
     * reference show up here too.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so a Data can be created and serialized without an enclosing ShopCheckBean
     * instance and holds no hidden reference to one. It declares no serialVersionUID, so Java
     * derives one from the class's structure. Adding, removing or retyping a field changes that
     * id, and bytes serialized before the change then fail to deserialize.
     */
    public static class Data implements Serializable {

        /**
         * A single string, kept apart from the numeric provice, city and area fields below.
         * Setting one does not update the other.
         */
        private String areaIdPath;
        private String cashierdesk;
        /**
         * Field names are used as they stand: the accessors are getShopAtive and setShopAtive.
         * Like every int here, it reads 0 when never set.
         */
        private int shopAtive;
        private String shopName;
        private String telephone;
        private String shopAddress;
        private String shopImg;
        private int shopType;
        /**
         * Snake-case and camel-case fields are mixed, and each accessor copies its field's
         * spelling, e.g. getShop_inner_img. Renaming a field means renaming its accessors too.
         */
        private String shop_inner_img;
        private String identifyhandhold;
        private String bankfront;
        private String oneIndustry;
        private String twoIndustry;
        private String microBizType;
        private String shortName;
        private String organizationCode;
        private String accountOpenLicense;
        private String industry;
        private String licenseAddress;
        private String license_province;
        private String license_city;
        /**
         * Kept as a raw string. Nothing parses or checks its format, so any text set here is
         * returned as is.
         */
        private String createTime;
        private String license_district;
        private String businessLicenceImg;
        private String bankAccountPermitImg;
        /**
         * An int with no range check, so any value, negative ones included, is stored.
         */
        private int bankAccountType;
        /**
         * Account and branch numbers are strings. A value such as "0012" keeps its leading zeros,
         * which an int field would drop (it would read back as 12).
         */
        private String bankNo;
        private String bankName;
        private String bankUserName;
        private String bankZhihangNum;
        private String bank_phone;
        private String bankProvince;
        private String bankCity;
        private String bankArea;
        private String bankAreaIdPath;
        private String businessLicence;
        /**
         * Start and end dates are independent strings. Nothing checks that the end comes after the
         * start, or that either is a valid date.
         */
        private String businessStartDate;
        private String businessEndDate;
        private String branch;
        private int privateType;
        /**
         * Both ids default to 0, so a 0 read back cannot be told apart from an id that was never
         * set.
         */
        private int    shopId        ;
        private int    userId        ;
        private String shopCompany;
        private String legalPersonName  ;
        private String legalCertificate ;
        /**
         * Certificate validity dates, like the business dates, are free-form strings with no
         * ordering check.
         */
        private String legalCertificateStartDate  ;
        private String legalCertificateEndDate  ;
        private String user_card_backurl  ;
        private String legalCertificateImg  ;
        private String applyDesc;
        private String applyLinkTel;
        private String applyLinkEmail;

        private int customerType;
        /**
         * applyStatus, applyStep and incoming_status are plain ints. No method enforces an order
         * of steps or a set of allowed values.
         */
        private int applyStatus;
        private int applyStep;
        private int incoming_status;
        private int customer_type;

        /**
         * Each area is held twice, as a string (provice_str) and as an int (provice). The two
         * pairs are never synced.
         */
        private String provice_str;
        private String city_str;
        private String area_str;
        private int provice;
        private int city;
        private int area;

        /**
         * Discounts are strings, not numbers. Callers must parse them and handle null or
         * non-numeric text themselves.
         */
        private String member_discount;
        private String platform_discount;

        private String special_qualification;
        /**
         * Both lists are null until set. An empty list and a null list are different states, and
         * the getters return whichever was stored.
         */
        private List<Integer> goodsCatIds;
        private List<Integer> shop_accreds;

        /**
         * Returns the stored string as is, or null if setSpecial_qualification was never called.
         */
        public String getSpecial_qualification() {
            return special_qualification;
        }

        public void setSpecial_qualification(String special_qualification) {
            this.special_qualification = special_qualification;
        }

        public int getCustomer_type() {
            return customer_type;
        }

        /**
         * Writes only customer_type. getCustomerType() still returns whatever was last given to
         * setCustomerType.
         */
        public void setCustomer_type(int customer_type) {
            this.customer_type = customer_type;
        }

        public String getProvice_str() {
            return provice_str;
        }

        /**
         * Changes only the string form. getProvice() keeps its earlier int value.
         */
        public void setProvice_str(String provice_str) {
            this.provice_str = provice_str;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public String getArea_str() {
            return area_str;
        }

        public void setArea_str(String area_str) {
            this.area_str = area_str;
        }

        public int getProvice() {
            return provice;
        }

        /**
         * Changes only the int form. With no call it reads 0, and getProvice_str() is left as it
         * was.
         */
        public void setProvice(int provice) {
            this.provice = provice;
        }

        public int getCity() {
            return city;
        }

        /**
         * city and area follow the same rule as provice: setting the int never touches city_str or
         * area_str.
         */
        public void setCity(int city) {
            this.city = city;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getShopId() {
            return shopId;
        }

        /**
         * Stores any int without a check. Because 0 is also the unset default, a caller that needs
         * to know if an id was supplied must track that separately.
         */
        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        /**
         * No transition rule is applied, so the status can be set to any value in any order
         * relative to setApplyStep.
         */
        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getApplyStep() {
            return applyStep;
        }

        public void setApplyStep(int applyStep) {
            this.applyStep = applyStep;
        }

        public int getIncoming_status() {
            return incoming_status;
        }

        public void setIncoming_status(int incoming_status) {
            this.incoming_status = incoming_status;
        }

        public String getShopCompany() {
            return shopCompany;
        }

        public void setShopCompany(String shopCompany) {
            this.shopCompany = shopCompany;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLegalCertificate() {
            return legalCertificate;
        }

        public void setLegalCertificate(String legalCertificate) {
            this.legalCertificate = legalCertificate;
        }

        public String getLegalCertificateStartDate() {
            return legalCertificateStartDate;
        }

        /**
         * Stores the text as given. For example, "2020-1-1" and "20200101" are both kept verbatim,
         * with no normalising.
         */
        public void setLegalCertificateStartDate(String legalCertificateStartDate) {
            this.legalCertificateStartDate = legalCertificateStartDate;
        }

        public String getLegalCertificateEndDate() {
            return legalCertificateEndDate;
        }

        public void setLegalCertificateEndDate(String legalCertificateEndDate) {
            this.legalCertificateEndDate = legalCertificateEndDate;
        }

        public int getCustomerType() {
            return customerType;
        }

        public void setCustomerType(int customerType) {
            this.customerType = customerType;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getAccountOpenLicense() {
            return accountOpenLicense;
        }

        public void setAccountOpenLicense(String accountOpenLicense) {
            this.accountOpenLicense = accountOpenLicense;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        /**
         * The licence text and the licence image (businessLicenceImg) are independent fields, so
         * setting one leaves the other null unless it is set too.
         */
        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getBusinessStartDate() {
            return businessStartDate;
        }

        public void setBusinessStartDate(String businessStartDate) {
            this.businessStartDate = businessStartDate;
        }

        public String getBusinessEndDate() {
            return businessEndDate;
        }

        public void setBusinessEndDate(String businessEndDate) {
            this.businessEndDate = businessEndDate;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public void setLicenseAddress(String licenseAddress) {
            this.licenseAddress = licenseAddress;
        }

        public String getLicense_province() {
            return license_province;
        }

        public void setLicense_province(String license_province) {
            this.license_province = license_province;
        }

        public String getLicense_city() {
            return license_city;
        }

        public void setLicense_city(String license_city) {
            this.license_city = license_city;
        }

        public String getLicense_district() {
            return license_district;
        }

        public void setLicense_district(String license_district) {
            this.license_district = license_district;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAreaIdPath() {
            return areaIdPath;
        }

        public void setAreaIdPath(String areaIdPath) {
            this.areaIdPath = areaIdPath;
        }

        public String getLegalCertificateImg() {
            return legalCertificateImg;
        }

        public void setLegalCertificateImg(String legalCertificateImg) {
            this.legalCertificateImg = legalCertificateImg;
        }

        public String getUser_card_backurl() {
            return user_card_backurl;
        }

        public void setUser_card_backurl(String user_card_backurl) {
            this.user_card_backurl = user_card_backurl;
        }

        public String getBusinessLicenceImg() {
            return businessLicenceImg;
        }

        public void setBusinessLicenceImg(String businessLicenceImg) {
            this.businessLicenceImg = businessLicenceImg;
        }

        public String getBankAccountPermitImg() {
            return bankAccountPermitImg;
        }

        public void setBankAccountPermitImg(String bankAccountPermitImg) {
            this.bankAccountPermitImg = bankAccountPermitImg;
        }

        public int getBankAccountType() {
            return bankAccountType;
        }

        /**
         * Accepts any int. Nothing ties this value to bankAccountPermitImg or the other bank
         * fields.
         */
        public void setBankAccountType(int bankAccountType) {
            this.bankAccountType = bankAccountType;
        }

        public String getBankNo() {
            return bankNo;
        }

        /**
         * The number is held as text so no digits are lost, and no format or length check is done
         * here.
         */
        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public void setBankUserName(String bankUserName) {
            this.bankUserName = bankUserName;
        }

        public String getBankZhihangNum() {
            return bankZhihangNum;
        }

        /**
         * Used as spelled: the field, getter and setter all keep the name bankZhihangNum.
         */
        public void setBankZhihangNum(String bankZhihangNum) {
            this.bankZhihangNum = bankZhihangNum;
        }

        public int getPrivateType() {
            return privateType;
        }

        public void setPrivateType(int privateType) {
            this.privateType = privateType;
        }

        public String getBank_phone() {
            return bank_phone;
        }

        public void setBank_phone(String bank_phone) {
            this.bank_phone = bank_phone;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public void setBankProvince(String bankProvince) {
            this.bankProvince = bankProvince;
        }

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
        }

        public String getBankAreaIdPath() {
            return bankAreaIdPath;
        }

        /**
         * Separate from areaIdPath on the shop itself, so the bank location and the shop location
         * can differ.
         */
        public void setBankAreaIdPath(String bankAreaIdPath) {
            this.bankAreaIdPath = bankAreaIdPath;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getOneIndustry() {
            return oneIndustry;
        }

        public void setOneIndustry(String oneIndustry) {
            this.oneIndustry = oneIndustry;
        }

        public String getTwoIndustry() {
            return twoIndustry;
        }

        public void setTwoIndustry(String twoIndustry) {
            this.twoIndustry = twoIndustry;
        }

        public String getMicroBizType() {
            return microBizType;
        }

        public void setMicroBizType(String microBizType) {
            this.microBizType = microBizType;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getCashierdesk() {
            return cashierdesk;
        }

        public void setCashierdesk(String cashierdesk) {
            this.cashierdesk = cashierdesk;
        }

        /**
         * The getter and setter keep the underscore spelling of shop_inner_img.
         */
        public String getShop_inner_img() {
            return shop_inner_img;
        }

        public void setShop_inner_img(String shop_inner_img) {
            this.shop_inner_img = shop_inner_img;
        }

        public String getIdentifyhandhold() {
            return identifyhandhold;
        }

        public void setIdentifyhandhold(String identifyhandhold) {
            this.identifyhandhold = identifyhandhold;
        }

        public String getBankfront() {
            return bankfront;
        }

        public void setBankfront(String bankfront) {
            this.bankfront = bankfront;
        }

        public int getShopAtive() {
            return shopAtive;
        }

        public void setShopAtive(int shopAtive) {
            this.shopAtive = shopAtive;
        }

        public String getPlatform_discount() {
            return platform_discount;
        }

        /**
         * Stored as text. For example, "0.95" stays the string "0.95", and turning it into a
         * number is left to the reader.
         */
        public void setPlatform_discount(String platform_discount) {
            this.platform_discount = platform_discount;
        }

        public String getMember_discount() {
            return member_discount;
        }

        public void setMember_discount(String member_discount) {
            this.member_discount = member_discount;
        }

        public String getApplyDesc() {
            return applyDesc;
        }

        public void setApplyDesc(String applyDesc) {
            this.applyDesc = applyDesc;
        }

        public String getApplyLinkTel() {
            return applyLinkTel;
        }

        public void setApplyLinkTel(String applyLinkTel) {
            this.applyLinkTel = applyLinkTel;
        }

        public String getApplyLinkEmail() {
            return applyLinkEmail;
        }

        public void setApplyLinkEmail(String applyLinkEmail) {
            this.applyLinkEmail = applyLinkEmail;
        }

        public String getBankArea() {
            return bankArea;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        /**
         * Returns the stored list reference itself, not a copy, so anything added or removed
         * through it changes this bean's data. Returns null if the list was never set.
         */
        public List<Integer> getGoodsCatIds() {
            return goodsCatIds;
        }

        /**
         * Keeps the caller's list object. For Data to serialize, that list's runtime class must
         * also be Serializable, or writing the record fails with a NotSerializableException.
         * Elements are Integer, so a null entry is allowed.
         */
        public void setGoodsCatIds(List<Integer> goodsCatIds) {
            this.goodsCatIds = goodsCatIds;
        }

        /**
         * Same sharing rule as getGoodsCatIds: the returned list is the stored one, or null if
         * never set.
         */
        public List<Integer> getShop_accreds() {
            return shop_accreds;
        }

        /**
         * Stores the reference without copying it or checking for null. Passing null clears the
         * accreditation ids back to their unset state.
         */
        public void setShop_accreds(List<Integer> shop_accreds) {
            this.shop_accreds = shop_accreds;
        }
    }
}

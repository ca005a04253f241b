/*
 * Carries one merchant's onboarding application as a flat serializable record: merchant and
 * license details, legal-representative data, settlement account, opening-bank details, OCR
 * results, channel numbers and audit remarks. Four static nested classes give the element types of
 * its lists for payment-product status, two kinds of terminal serials, and reject reasons. Each of
 * them is Serializable, which the enclosing class needs whenever those lists hold elements. Every
 * accessor only reads or writes one field, with no checks, so null, empty or odd values pass
 * straight through. Fields are protected, so subclasses can use them without the accessors.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and List null
 * and every int 0 until a setter fills them.
 */
public class MchtDetailModel implements Serializable {
    /**
     * Fixes the serialization stream version. Instances serialized earlier keep deserializing
     * after fields are added, but changing this value makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID=1789113509385548306L;
    /**
     * 营销人员id
     */
    protected int marketStaffId;
    /**
     * Kept as a String, unlike the int ids marketStaffId and PayStatusBean.id.
     */
    protected String baseId;
    /**
     *银行代码
     */
    protected String bankNo;
    /**
     *行业别
     */
    protected String businessId;
    /**
     *社会信用代码
     */
    protected String licNo;
    /**
     *工商注册号
     */
    protected String creditCode;
    /**
     *组织机构代码
     */
    protected String organizationcode;
    /**
     *进件申请状态
     */
    protected int status;
    protected String unionName;
    /**
     *城市编号
     */
    protected int provinceCode;
    /**
     *法人联系人
     */
    protected String userName;
    /**
     *法人身份证号
     */
    protected String agentCardNo;
    protected String accountProxy;
    /**
     *商户名称
     */
    protected String mchtName;
    /**
     * 地址
     */
    protected String address;
    /**
     * 法人手机
     */
    protected String userPhone;
    /**
     * 银行全名
     */
    protected String bankName;
    /**
     * 结算账户名
     */
    protected String accountName;
    /**
     * 联行地区编码
     */
    protected String areaNo;
    /**
     * 营业地区名
     */
    protected String businessRegionName;
    /**
     * 商户账号id
     */
    protected String groupId;
    /**
     * 结算账户卡号
     */
    protected String accountNo;
    /**
     * 营业执照类型
     */
    protected String licenceType;
    /**
     * 联行地区名
     */
    protected String bankRegionName;
    /**
     * Kept apart from remark. Each has its own accessor pair, and neither is copied into the other
     * here.
     */
    protected String auditRemark;
    /**
     * 结算账户类型 对私：0 对公：1
     */
    protected String accountType;
    /**
     * 法人身份证号
     */
    protected String userCardNo;
    /**
     * 邮储总行代码
     */
    protected String zbankNo;
    /**
     * 邮储总行地区编码
     */
    protected String zbankRegionCode;
    /**
     * 审核信息
     */
    protected String remark;
    /**
     * 进件申请时间
     */
    protected String submitTime;
    /**
     * 最后修改时间
     */
    protected String modifyTime;
    /**
     * 通道类型
     */
    protected String channelKind;
    protected String partnerNo;
    /**
     * 通道商户号
     */
    protected String channelMchtNo;
    /**纳税人识别号*/
    protected String taxNo;
    /**支行联行号*/
    protected String openCollectBankCode;
    /**省市联行号*/
    protected String openBankRegionCode;
    /**开户联行名称*/
    protected String openBankName;
    /**开户联行号*/
    protected String openUnionNo;
    /**开户联行名称*/
    protected String openUnionName;
    /**开户银行账号*/
    protected String openBankAccout;
    /**开户银行账户名*/
    protected String openBankAccName;
    /**开户银行账户所在地区名称*/
    protected  String openBankRegionName;
    /**
     * Product-opening entries. The field is null until set, and setPayStatus keeps the caller's
     * list rather than a copy.
     */
    protected List<PayStatusBean> payStatus;//支付产品开通状态
    protected String priorityOpen;  //支付宝的优先级 1：第一优先  2：其次
    protected String mchtCnShortName;
    /**
     * brandMchtName and brandMchtNo are separate fields with separate setters, so setting one
     * leaves the other unchanged.
     */
    protected String brandMchtName;
    protected String brandMchtNo;
    /**
     * 到期日
     */
    protected String periodValidity;
    /**
     * 法人性别
     */
    protected String agentGender;
    /**
     * 经营范围
     */
    protected String businessScope;
    /**
     * 法人生日
     */
    protected String agentBirthDate;

    /**
     * mccName and mccGroupName are two independent strings. Setting one does not derive or clear
     * the other.
     */
    protected String mccName;

    protected String mccGroupName;
    /**
     * 有效期
     */
    protected String agentPeriodValidity;
    /**
     * 法人证件地址
     */
    protected String agentCardIdAdd;
    /**
     * 注册资本
     */
    protected String regCapital;
    /**
     * 法人OCR返回值  是否已认证：yes、no
     */
    protected String agentCardIdOCR;
    /**
     * 营业地址
     */
    protected String ocrLicenseAddress;

    /**
     * storePhone through businessTerm hold license and contact text as plain Strings. Dates and
     * amounts such as regTime or regCapital get no format check or parsing here.
     */
    protected String storePhone;
    protected String companyName;
    protected String companyType;
    protected String ownerName;
    protected String regTime;
    protected String businessTerm;
    protected String throughDate;//微信渠道
    protected String wxQrCode;//微信二维码id（升级地址）
    protected String wxSpecialMchtNo;//微信微商城对应的wx_special_mcht_id
    /**
     * Both terminal-serial lists use element types with the same two fields, sn and termMachType.
     * The types are distinct, though, so one list's elements cannot be added to the other.
     */
    protected List<PosPaySnBean> posPaySn;
    protected List<HaoDaPaySnBean> haoDaPaySn;

    /**
     * 证照信息
     */
    protected List<ImageModel> images;

    /**
     * Entries pair a field string with a status string. The list is null until setRejectReason is
     * called.
     */
    protected List<RemarkBean> rejectReason;

    public String getStorePhone() {
        return storePhone;
    }
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }
    public String getOcrLicenseAddress() {
        return ocrLicenseAddress;
    }

    public void setOcrLicenseAddress(String ocrLicenseAddress) {
        this.ocrLicenseAddress = ocrLicenseAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * Returns the stored text as is. Numeric use needs parsing by the caller, and Integer or
     * Double parsing throws NumberFormatException on non-numeric text.
     */
    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * The matching setter sits further down, after setBusinessTerm, and writes the same field.
     */
    public String getBusinessScope() {
        return businessScope;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getOpenCollectBankCode() {
        return openCollectBankCode;
    }

    public void setOpenCollectBankCode(String openCollectBankCode) {
        this.openCollectBankCode = openCollectBankCode;
    }

    public String getOpenBankRegionCode() {
        return openBankRegionCode;
    }

    public void setOpenBankRegionCode(String openBankRegionCode) {
        this.openBankRegionCode = openBankRegionCode;
    }

    public String getOpenUnionNo() {
        return openUnionNo;
    }

    public void setOpenUnionNo(String openUnionNo) {
        this.openUnionNo = openUnionNo;
    }

    public String getOpenUnionName() {
        return openUnionName;
    }

    public void setOpenUnionName(String openUnionName) {
        this.openUnionName = openUnionName;
    }

    public String getOpenBankAccout() {
        return openBankAccout;
    }

    public void setOpenBankAccout(String openBankAccout) {
        this.openBankAccout = openBankAccout;
    }

    public String getOpenBankAccName() {
        return openBankAccName;
    }

    public void setOpenBankAccName(String openBankAccName) {
        this.openBankAccName = openBankAccName;
    }

    public String getOpenBankRegionName() {
        return openBankRegionName;
    }

    public void setOpenBankRegionName(String openBankRegionName) {
        this.openBankRegionName = openBankRegionName;
    }

    public String getBusinessTerm() {
        return businessTerm;
    }

    public void setBusinessTerm(String businessTerm) {
        this.businessTerm = businessTerm;
    }

    /**
     * Pairs with getBusinessScope above. The field accepts null.
     */
    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getLicenceType() {
        return licenceType;
    }

    public void setLicenceType(String licenceType) {
        this.licenceType = licenceType;
    }

    public String getAgentCardIdOCR() {
        return agentCardIdOCR;
    }

    /**
     * Accepts any string. Nothing here limits the value to the ones named on the field.
     */
    public void setAgentCardIdOCR(String agentCardIdOCR) {
        this.agentCardIdOCR = agentCardIdOCR;
    }

    public String getAgentGender() {
        return agentGender;
    }

    public void setAgentGender(String agentGender) {
        this.agentGender = agentGender;
    }

    public String getAgentBirthDate() {
        return agentBirthDate;
    }

    public void setAgentBirthDate(String agentBirthDate) {
        this.agentBirthDate = agentBirthDate;
    }

    public String getAgentCardIdAdd() {
        return agentCardIdAdd;
    }

    public void setAgentCardIdAdd(String agentCardIdAdd) {
        this.agentCardIdAdd = agentCardIdAdd;
    }

    public String getAgentPeriodValidity() {
        return agentPeriodValidity;
    }

    public void setAgentPeriodValidity(String agentPeriodValidity) {
        this.agentPeriodValidity = agentPeriodValidity;
    }

    public String getAgentCardNo() {
        return agentCardNo;
    }

    public void setAgentCardNo(String agentCardNo) {
        this.agentCardNo = agentCardNo;
    }

    public String getMchtCnShortName() {
        return mchtCnShortName;
    }

    public void setMchtCnShortName(String mchtCnShortName) {
        this.mchtCnShortName = mchtCnShortName;
    }

    public String getAccountProxy() {
        return accountProxy;
    }

    public void setAccountProxy(String accountProxy) {
        this.accountProxy = accountProxy;
    }

    public String getMchtName() {
        return mchtName;
    }

    public void setMchtName(String mchtName) {
        this.mchtName = mchtName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * This is text on the outer class, while PayStatusBean keeps its own modifyTime as Object. The
     * two are separate fields.
     */
    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getZbankNo() {
        return zbankNo;
    }

    public void setZbankNo(String zbankNo) {
        this.zbankNo = zbankNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * The card number is kept as a String, so leading zeros and long digit runs survive without
     * int overflow.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getOrganizationcode() {
        return organizationcode;
    }

    public void setOrganizationcode(String organizationcode) {
        this.organizationcode = organizationcode;
    }

    public String getLicNo() {
        return licNo;
    }

    public void setLicNo(String licNo) {
        this.licNo = licNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    /**
     * Returns 0 when status was never set, which cannot be told apart from a stored 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, with no range check against known states.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getZbankRegionCode() {
        return zbankRegionCode;
    }

    public void setZbankRegionCode(String zbankRegionCode) {
        this.zbankRegionCode = zbankRegionCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getBusinessRegionName() {
        return businessRegionName;
    }

    public void setBusinessRegionName(String businessRegionName) {
        this.businessRegionName = businessRegionName;
    }

    public String getBankRegionName() {
        return bankRegionName;
    }

    public void setBankRegionName(String bankRegionName) {
        this.bankRegionName = bankRegionName;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Takes the code as a String, so comparisons against codes such as "0" need equals rather than
     * ==.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Stored as an int, unlike String codes such as areaNo. Leading zeros cannot be kept, and an
     * unset value reads as 0.
     */
    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * Returns 0 when never set, like getStatus.
     */
    public int getMarketStaffId() {
        return marketStaffId;
    }

    public void setMarketStaffId(int marketStaffId) {
        this.marketStaffId = marketStaffId;
    }

    public List<RemarkBean> getRejectReason() {
        return rejectReason;
    }

    /**
     * Stores the given list by reference, so later edits by the caller show through
     * getRejectReason. Null is stored as is.
     */
    public void setRejectReason(List<RemarkBean> rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * May return null when the list was never set. Check for null before iterating.
     */
    public List<PosPaySnBean> getPosPaySn() {
        return posPaySn;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setPosPaySn(List<PosPaySnBean> posPaySn) {
        this.posPaySn = posPaySn;
    }

    public List<HaoDaPaySnBean> getHaoDaPaySn() {
        return haoDaPaySn;
    }

    /**
     * Keeps the caller's list, not a copy. Null is stored as is.
     */
    public void setHaoDaPaySn(List<HaoDaPaySnBean> haoDaPaySn) {
        this.haoDaPaySn = haoDaPaySn;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public String getMccGroupName() {
        return mccGroupName;
    }

    public void setMccGroupName(String mccGroupName) {
        this.mccGroupName = mccGroupName;
    }

    public String getBrandMchtName() {
        return brandMchtName;
    }

    public void setBrandMchtName(String brandMchtName) {
        this.brandMchtName = brandMchtName;
    }

    public String getBrandMchtNo() {
        return brandMchtNo;
    }

    public void setBrandMchtNo(String brandMchtNo) {
        this.brandMchtNo = brandMchtNo;
    }

    /**
     * Null until setPayStatus runs, so iterating without a check throws NullPointerException.
     */
    public List<PayStatusBean> getPayStatus() {
        return payStatus;
    }

    /**
     * Stores the given list by reference. Changes the caller makes afterwards appear in this
     * model.
     */
    public void setPayStatus(List<PayStatusBean> payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Describes one payment product's opening state. Its status is a String, unlike the int status
     * of the enclosing class, and the constants below give string codes for it.
     */
    public static class PayStatusBean implements Serializable {
        /**
         * Typed Object, so any value set here is kept as is. Readers must check its runtime type
         * before casting. A value that is not Serializable makes Java serialization of the bean
         * throw NotSerializableException.
         */
        private Object createTime;
        private int id;
        private String no;
        private String openDesc;
        private String openDetail;
        private String serviceName;
        private String serviceType;
        /**
         * Object-typed like createTime, with the same casting and serialization rules.
         */
        private Object suggest;

        private String status;
        /**
         * Open-state codes are Strings, the same type as status. A check such as
         * NOT_OPEN.equals(status) therefore stays false, without throwing, when status is null.
         */
        public static final String NOT_OPEN = "0";
        public static final String OPENING = "1";
        public static final String SUCCESS_OPEN = "2";
        public static final String FAILED_OPEN = "3";
        public static final String STOP_OPEN = "4";

        /** POS */
        public static final int TYPE_POS     = 1;
        /** 豪达 */
        public static final int TYPE_HAODA   = 2;
        /** 微信 */
        public static final int TYPE_WECHAT  = 3;
        /** 支付宝 */
        public static final int TYPE_ALIPAY  = 4;

        /**
         * Object-typed, like createTime.
         */
        private Object modifyTime;

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOpenDesc() {
            return openDesc;
        }

        public void setOpenDesc(String openDesc) {
            this.openDesc = openDesc;
        }

        public String getOpenDetail() {
            return openDetail;
        }

        public void setOpenDetail(String openDetail) {
            this.openDetail = openDetail;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Takes any string. Values outside the five codes are stored as is.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public Object getSuggest() {
            return suggest;
        }

        public void setSuggest(Object suggest) {
            this.suggest = suggest;
        }

        /**
         * capacity, rateName and cycleName are declared below their accessors. Java allows fields
         * anywhere in the class body, so this order has no effect.
         */
        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        private String capacity;

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        private String rateName;

        public String getCycleName() {
            return cycleName;
        }

        public void setCycleName(String cycleName) {
            this.cycleName = cycleName;
        }

        private String cycleName;
    }

    /**
     * One terminal entry for posPaySn, holding a serial number and a machine-type string. Both are
     * null until set.
     */
    public static class PosPaySnBean implements Serializable{


        /**
         * sn : 1606060031
         * termMachType : F_PM_310
         */

        private String sn;
        private String termMachType;

        public String getTermMachType() {
            return termMachType;
        }

        public void setTermMachType(String termMachType) {
            this.termMachType = termMachType;
        }

        public String getSn() {
            return sn;
        }

        /**
         * The serial is kept as a String, so leading zeros survive.
         */
        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * Same fields as PosPaySnBean but a separate type. In this class it serves only as the element
     * type of haoDaPaySn.
     */
    public static class HaoDaPaySnBean implements Serializable{


        /**
         * sn : 1606060031
         * termMachType : F_PM_310
         */

        private String sn;
        private String termMachType;

        public String getTermMachType() {
            return termMachType;
        }

        public void setTermMachType(String termMachType) {
            this.termMachType = termMachType;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    /**
     * One entry in rejectReason, pairing a field string with a status string. Neither value is
     * checked here.
     */
    public static class RemarkBean implements Serializable {
        protected String status;
        protected String field;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the raw string. Nothing here maps it back to a member of MchtDetailModel.
         */
        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }

    /**
     * Reads wxSpecialMchtNo under the accessor name wechatNo. Code that uses the field name and
     * code that uses this accessor refer to the same value.
     */
    public String getWechatNo() {
        return wxSpecialMchtNo;
    }

    /**
     * Writes the same wxSpecialMchtNo field that getWechatNo reads.
     */
    public void setWechatNo(String wxSpecialMchtNo) {
        this.wxSpecialMchtNo = wxSpecialMchtNo;
    }

    /**
     * Reads wxQrCode. Its only writer in this class is setWechatUrl, not a setter named after the
     * field.
     */
    public String getWxQrCode() {
        return wxQrCode;
    }

    /**
     * Stores into wxQrCode, the field that getWxQrCode returns.
     */
    public void setWechatUrl(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }
    public String getThroughDate() {
        return throughDate;
    }

    public void setThroughDate(String throughDate) {
        this.throughDate = throughDate;
    }

    public String getChannelKind() {
        return channelKind;
    }

    /**
     * Free text with no check. channelMchtNo is set separately and is not cleared when the kind
     * changes.
     */
    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }

    /**
     * Appears before its field is declared. agentName is separate from userName, and each keeps
     * its own value.
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**法人名字*/
    protected String agentName;

    /**
     * Null until setAgentName runs. It is not filled from userName or ownerName.
     */
    public String getAgentName() {
        return agentName;
    }
    public String getChannelMchtNo() {
        return channelMchtNo;
    }

    public void setChannelMchtNo(String channelMchtNo) {
        this.channelMchtNo = channelMchtNo;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this model's images.
     */
    public List<ImageModel> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list by reference. Passing null clears it.
     */
    public void setImages(List<ImageModel> images) {
        this.images = images;
    }
}

/*
 * Holds the merchant onboarding form state on top of the inherited merchant detail fields. It adds
 * open-service lists, device serial lists, rate choices, photos, review remarks and per-image
 * error flags. getOpenState picks one of the two service lists by the base type of channelKind.
 * getHaodaAccountType and setHaodaAccountType translate between a single int code and the
 * inherited licence, proxy and account-type strings, and getPosArr and getHaodaArr flatten the
 * serial lists into arrays of serial numbers. The class is Serializable, so every non-transient
 * field it holds must be serializable too for the object to be written.
 */
package com.torderel.openmerchantsdk.model;

import android.text.TextUtils;

import com.torderel.openmerchantsdk.adapter.TransferAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds form-only data to MchtDetailModel; many getters hand out the live lists and maps, so
 * callers that change them change this model.
 */
public class MerchantDetailInfoModel extends MchtDetailModel implements Serializable {

    public static final String MERCHANT_PERSONAL = "1";
    public static final String MERCHANT_COMPANY = "2";
    public static final String PAY_SUCCESS = "1";
    public static final String PAY_FAILED = "0";

    public static final String STATUS_REMARK_NO_PASS = "1";
    public static final String STATUS_REMARK_PASS = "2";

    public static final String IS_SUPPORT_PRIORITY = "1";
    public static final String NO_SUPPORT_PRIORITY = "0";
    public static final String IS_CO_MARKETING = "1";
    public static final String NO_CO_MARKETING = "2";
    /**
     * Values overlap between groups here and in the source group below, for example "1" in several
     * sets, so compare a field only against the group that belongs to it.
     */
    public static final String BUSINESS_LICENSS = "0";
    public static final String PERSONAL_BUSINESS_LICENSS = "1";

    /**
     * SOURCE_CAMERA and SOURCE_NORMAL share "1", and SOURCE_GALLERY and SOURCE_MODIFY share "0",
     * so a stored source value alone does not tell which pair it came from.
     */
    public static final String SOURCE_CAMERA = "1";
    public static final String SOURCE_GALLERY = "0";
    public static final String SOURCE_NORMAL = "1";
    public static final String SOURCE_UNKNOWN = "2";
    public static final String SOURCE_MODIFY = "0";

    /**
     * Codes returned by getHaodaAccountType and accepted by setHaodaAccountType; PRIVATE (0) is
     * also the fallback for combinations that match nothing.
     */
    public static final int HAODA_ACCOUNT_TYPE_PRIVATE = 0;
    public static final int HAODA_ACCOUNT_TYPE_PUBLIC = 1;
    public static final int HAODA_ACCOUNT_TYPE_PROXY = 2;
    public static final int HAODA_ACCOUNT_TYPE_PERSON = 3;
    public static final int HAODA_ACCOUNT_TYPE_ILLEGAL_PERSON = 4;
    public static final int HAODA_ACCOUNT_TYPE_SMALL = 5;

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as field changes
     * stay compatible.
     */
    private static final long serialVersionUID = 1789113509385548307L;

    /**
     * Starts empty so getOpenState can call contains without a null check; callers must not pass
     * null to the setter, since that call is made directly on the list.
     */
    private List<String> cashboxOpenServiceList = new ArrayList<String>();

    private List<String> haodaOpenServiceList = new ArrayList<String>();

    /**
     * Photo models keyed by string; getPhotoModels returns this same map, not a copy.
     */
    private HashMap<String, PhotoModel> photoModels = new HashMap<String, PhotoModel>();

    /**
     * Public and mutable: it maps state keys to remark status strings, and isRemarkPass reads it.
     */
    public Map<String, String> remarkMap = new HashMap<String, String>();

    private String latitude;//商户纬度
    private String longitude;//商户经度
    private String clientVersion;//客户端版本
    private String mccGroup;//类目
    private String usePriority;//是否使用基础信用分方案
    private String isCoMarketing;//是否联合营销
    private String score;//基础分
    private String gender;//性别
    private String birthDate;//出生年月
    private String cardIdAdd;//地址
    /**
     * May be null until set; getPosArr turns null into an empty array.
     */
    private List<CheckSnModel> posSnList;
    private List<CheckSnModel> haodaSnList;
    private PayRateBySnModel posRate;
    private PayRateBySnModel haodaRate;
    private String lastModifiedTime;
    private String businessFirstLevelDes;
    private String businessSecondLevelDes;
    //进件提交时人脸识别的姓名
    private String liveName;
    //进件提交时人脸识别的身份证号
    private String liveIdCard;
    private GroupMerchantModel groupMerchantModel;
    /**
     * Stored only; nothing in this class reads it.
     */
    private boolean isSkipSave;


    /**
     * Returns "1" if service is in the list chosen by the channel's base type, otherwise "0". A
     * base type of exactly "1" searches the cashbox list, and any other result, including null,
     * searches the haoda list. Example: with base type "1" and cashbox list ["A"], service "A"
     * gives "1"; with base type "2" the same call checks the haoda list instead.
     */
    public String getOpenState(String service) {
        if ("1".equals(TransferAdapter.getBaseType(channelKind))) {
            if (cashboxOpenServiceList.contains(service)) {
                return "1";
            } else {
                return "0";
            }
        } else {
            if (haodaOpenServiceList.contains(service)) {
                return "1";
            } else {
                return "0";
            }
        }
    }

    /**
     * 根据营业执照类型、是否代理和账户类型得出账户类型
     */
    public int getHaodaAccountType() {
        // type is never reassigned, so the final return gives HAODA_ACCOUNT_TYPE_PRIVATE for any
        // unmatched combination, for example proxy "1" with account type "2".
        int type = 0;
        String accountProxy = getAccountProxy();
        String accountType = getAccountType();
        // The licence type is checked before the account fields. "1", in any case, gives
        // ILLEGAL_PERSON (4) when the proxy is "1" and PERSON (3) otherwise. A null or "" licence
        // gives SMALL (5).
        if ("1".equalsIgnoreCase(getLicenceType())) {
            if ("1".equals(accountProxy)) {
                return HAODA_ACCOUNT_TYPE_ILLEGAL_PERSON;
            } else {
                return HAODA_ACCOUNT_TYPE_PERSON;
            }
        } else if (TextUtils.isEmpty(getLicenceType())) {
            // 小微商户
            return HAODA_ACCOUNT_TYPE_SMALL;
        }
        // Reached only for a non-empty licence other than "1", such as "0". Proxy "0" with account
        // "1" gives private, proxy "0" with account "2" gives public, and proxy "1" with account
        // "1" gives proxy.
        if ("0".equalsIgnoreCase(accountProxy) && "1".equalsIgnoreCase(accountType)) {
            return HAODA_ACCOUNT_TYPE_PRIVATE;
        } else if ("0".equalsIgnoreCase(accountProxy) && "2".equalsIgnoreCase(accountType)) {
            return HAODA_ACCOUNT_TYPE_PUBLIC;
        } else if ("1".equalsIgnoreCase(accountProxy) && "1".equalsIgnoreCase(accountType)) {
            return HAODA_ACCOUNT_TYPE_PROXY;
        }
        return type;
    }

    /**
     * Inverse of getHaodaAccountType. The licence type is reset to "0" first, so codes 0 to 2
     * leave it at "0" and only PERSON, ILLEGAL_PERSON and SMALL override it. Round trip:
     * setHaodaAccountType(4) sets proxy "1", account "1" and licence "1", and getHaodaAccountType
     * then returns 4. An unknown code such as 9 only sets the licence to "0" and leaves proxy and
     * account unchanged.
     */
    public void setHaodaAccountType(int type) {
        setLicenceType("0");
        switch (type) {
            case HAODA_ACCOUNT_TYPE_PRIVATE:
                setAccountProxy("0");
                setAccountType("1");
                break;
            case HAODA_ACCOUNT_TYPE_PUBLIC:
                setAccountProxy("0");
                setAccountType("2");
                break;
            case HAODA_ACCOUNT_TYPE_PROXY:
                setAccountProxy("1");
                setAccountType("1");
                break;
            case HAODA_ACCOUNT_TYPE_PERSON:
                setAccountProxy("0");
                setAccountType("1");
                setLicenceType("1");
                break;
            case HAODA_ACCOUNT_TYPE_ILLEGAL_PERSON:
                setAccountProxy("1");
                setAccountType("1");
                setLicenceType("1");
                break;
            case HAODA_ACCOUNT_TYPE_SMALL:
                setAccountProxy("0");
                setAccountType("1");
                // A null licence makes getHaodaAccountType return SMALL through its isEmpty check.
                setLicenceType(null);
                break;
        }
    }

    /**
     * True when no remark is recorded for the key, or when the recorded value equals "2" ignoring
     * case. Any other value, including "1" or a key mapped to null, gives false.
     */
    public boolean isRemarkPass(String stateKey) {
        return !remarkMap.containsKey(stateKey) || STATUS_REMARK_PASS.equalsIgnoreCase(remarkMap.get(stateKey));
    }


    /**
     * Builds a new array holding the sn of each CheckSnModel, in list order. A null list or an
     * empty list both give a length-0 array, never null.
     */
    public String[] getPosArr() {
        if (posSnList == null) {
            return new String[0];
        }
        String[] posArr = new String[posSnList.size()];
        for (int i = 0; i < posSnList.size(); i++) {
            posArr[i] = posSnList.get(i).getSn();
        }
        return posArr;
    }

    /**
     * Same as getPosArr, but reads haodaSnList.
     */
    public String[] getHaodaArr() {
        if (haodaSnList == null) {
            return new String[0];
        }
        String[] haodaArr = new String[haodaSnList.size()];
        for (int i = 0; i < haodaSnList.size(); i++) {
            haodaArr[i] = haodaSnList.get(i).getSn();
        }
        return haodaArr;
    }

    /**
     * 银行卡OCR获取卡号
     */
    private String bankAccoutOCR;
    /**
     * 身份证OCR获取卡号
     */
    private String cardIdOCR;

    private String proxySettleStatus;//代理商直清开关
    private String source;//选择营业执照的来源
    private boolean industryFlag;//查询是否是行业类目
    private String industryMinCount;//照片最少数量
    private String industryMaxCount;//照片最多数量
    private String industryLicenseDesc;//证件类别
    /**
     * Image error flags default to false and are only stored here.
     */
    private boolean isPersonIdNoError;//是否拍摄身份证错误
    private boolean isLicenceError;//用来识别营业执照图片是否合法
    private boolean isBankNoError;//用来识别法人银行开户许可证图片是否合法
    private boolean isOpenBankNoError;//用来识别开户银行开户许可证图片是否合法
    private boolean isAgentIdNoError;//是否拍摄法人身份证
    private boolean isRegistrationError;
    private boolean isOrganizationError;
    private boolean isMerchantCallError;


    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveIdCard() {
        return liveIdCard;
    }

    public void setLiveIdCard(String liveIdCard) {
        this.liveIdCard = liveIdCard;
    }

    /**
     * The getter and setter drop the "is" prefix, while the field keeps it.
     */
    public boolean isSkipSave() {
        return isSkipSave;
    }

    public void setSkipSave(boolean skipSave) {
        isSkipSave = skipSave;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * Overrides the parent's brand merchant number with the group merchant's number, or "" when no
     * group model is set; the inherited value is not read.
     */
    @Override
    public String getBrandMchtNo() {
        if(groupMerchantModel != null){
            return groupMerchantModel.getMerchantNO();
        }
        return "";
    }

    public String getMccGroup() {
        return mccGroup;
    }

    public void setMccGroup(String mccGroup) {
        this.mccGroup = mccGroup;
    }

    public String getUsePriority() {
        return usePriority;
    }

    public void setUsePriority(String usePriority) {
        this.usePriority = usePriority;
    }

    public String getIsCoMarketing() {
        return isCoMarketing;
    }

    public void setIsCoMarketing(String isCoMarketing) {
        this.isCoMarketing = isCoMarketing;
    }
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
    public String getCardIdOCR() {
        return cardIdOCR;
    }

    public void setCardIdOCR(String cardIdOCR) {
        this.cardIdOCR = cardIdOCR;
    }

    public String getBankAccoutOCR() {
        return bankAccoutOCR;
    }

    public void setBankAccoutOCR(String bankAccoutOCR) {
        this.bankAccoutOCR = bankAccoutOCR;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCardIdAdd() {
        return cardIdAdd;
    }

    public void setCardIdAdd(String cardIdAdd) {
        this.cardIdAdd = cardIdAdd;
    }

    /**
     * Returns the live list, so callers that add to it change what getOpenState reports.
     */
    public List<String> getCashboxOpenServiceList() {
        return cashboxOpenServiceList;
    }

    public void setCashboxOpenServiceList(List<String> cashboxOpenServiceList) {
        this.cashboxOpenServiceList = cashboxOpenServiceList;
    }

    public List<String> getHaodaOpenServiceList() {
        return haodaOpenServiceList;
    }

    public void setHaodaOpenServiceList(List<String> haodaOpenServiceList) {
        this.haodaOpenServiceList = haodaOpenServiceList;
    }

    public List<CheckSnModel> getPosSnList() {
        return posSnList;
    }

    public void setPosSnList(List<CheckSnModel> posSnList) {
        this.posSnList = posSnList;
    }

    public List<CheckSnModel> getHaodaSnList() {
        return haodaSnList;
    }

    public void setHaodaSnList(List<CheckSnModel> haodaSnList) {
        this.haodaSnList = haodaSnList;
    }

    public PayRateBySnModel getPosRate() {
        return posRate;
    }

    public void setPosRate(PayRateBySnModel posRate) {
        this.posRate = posRate;
    }

    public PayRateBySnModel getHaodaRate() {
        return haodaRate;
    }

    public void setHaodaRate(PayRateBySnModel haodaRate) {
        this.haodaRate = haodaRate;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Returns the live map, so edits by callers land in this model.
     */
    public HashMap<String, PhotoModel> getPhotoModels() {
        return photoModels;
    }

    public void setPhotoModels(HashMap<String, PhotoModel> photoModels) {
        this.photoModels = photoModels;
    }

    public String getBusinessFirstLevelDes() {
        return businessFirstLevelDes;
    }

    public void setBusinessFirstLevelDes(String businessFirstLevelDes) {
        this.businessFirstLevelDes = businessFirstLevelDes;
    }

    public String getBusinessSecondLevelDes() {
        return businessSecondLevelDes;
    }

    public void setBusinessSecondLevelDes(String businessSecondLevelDes) {
        this.businessSecondLevelDes = businessSecondLevelDes;
    }

    public String getIndustryMinCount() {
        return industryMinCount;
    }

    public void setIndustryMinCount(String industryMinCount) {
        this.industryMinCount = industryMinCount;
    }

    public String getIndustryLicenseDesc() {
        return industryLicenseDesc;
    }

    public void setIndustryLicenseDesc(String industryLicenseDesc) {
        this.industryLicenseDesc = industryLicenseDesc;
    }

    public String getIndustryMaxCount() {
        return industryMaxCount;
    }

    public void setIndustryMaxCount(String industryMaxCount) {
        this.industryMaxCount = industryMaxCount;
    }

    /**
     * groupMerchantModel also drives getBrandMchtNo, so setting it changes that result.
     */
    public GroupMerchantModel getGroupMerchantModel() {
        return groupMerchantModel;
    }

    public void setGroupMerchantModel(GroupMerchantModel groupMerchantModel) {
        this.groupMerchantModel = groupMerchantModel;
    }

    public String getProxySettleStatus() {
        return proxySettleStatus;
    }

    public void setProxySettleStatus(String proxySettleStatus) {
        this.proxySettleStatus = proxySettleStatus;
    }
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
    public boolean isIndustryFlag() {
        return industryFlag;
    }

    public void setIndustryFlag(boolean industryFlag) {
        this.industryFlag = industryFlag;
    }
    public boolean isPersonIdNoError() {
        return isPersonIdNoError;
    }

    public void setPersonIdNoError(boolean personIdNoError) {
        isPersonIdNoError = personIdNoError;
    }

    public boolean isLicenceError() {
        return isLicenceError;
    }

    public void setLicenceError(boolean licenceError) {
        isLicenceError = licenceError;
    }

    public boolean isBankNoError() {
        return isBankNoError;
    }

    public void setBankNoError(boolean bankNoError) {
        isBankNoError = bankNoError;
    }

    public boolean isOpenBankNoError() {
        return isOpenBankNoError;
    }

    public void setOpenBankNoError(boolean openBankNoError) {
        isOpenBankNoError = openBankNoError;
    }

    public boolean isAgentIdNoError() {
        return isAgentIdNoError;
    }

    public void setAgentIdNoError(boolean agentIdNoError) {
        isAgentIdNoError = agentIdNoError;
    }

    public boolean isRegistrationError() {
        return isRegistrationError;
    }

    public boolean isOrganizationError() {
        return isOrganizationError;
    }

    public boolean isMerchantCallError() {
        return isMerchantCallError;
    }

    public void setRegistrationError(boolean registrationError) {
        isRegistrationError = registrationError;
    }

    public void setOrganizationError(boolean organizationError) {
        isOrganizationError = organizationError;
    }

    /**
     * Despite its name, this writes isMerchantCallError directly: passing true marks an error,
     * which isMerchantCallError then reports.
     */
    public void setMerchantCallCorrect(boolean merchantCallError) {
        isMerchantCallError = merchantCallError;
    }

}

/*
 * Holds SDK-wide settings and keys. Non-final static fields carry the host identity and API
 * addresses; final constants name intent extras, request codes, pages and merchant field keys.
 */
package com.torderel.openmerchantsdk.base;

/**
 * 常量类
 */
public class Consts {



    /**
     * These fields are not final, so the host app can change them at runtime; the empty strings
     * stay empty until something assigns them.
     */
    public static Boolean DEVELOP =false ;//是否为开发模式 为true则是开发模式
    public static String USER_SYSTEM_ID = "";//userSystemId
    public static String ENCRYPT_KEY = "";
    public static String APP_SOURCE = "10";
    public static String MEMBER_ID = "";

    public static String API_HOST_SDK = "https://api.partner.example/partner-sdk/";//Sdk版接口
    public static String API_VERSION_SDK = "/mchtBase/";//Sdk版版本号
    public static final String URL_HAODA_SIMPLE_NAME = "https://m.partner.example/assets/generate/1514528182528.html";//好哒开通流程
    public static final String URL_CASHBOX_SIMPLE_NAME = "https://m.partner.example/assets/generate/1514528182528.html";//收银盒子开通流程
    /**
     * The folder name ends with a slash so that a file name can be appended directly.
     */
    public static final String PICTURE_CACHE="pictureCache/";//照片缓存文件夹名字
    /**
     * Simple activity class names, in the form that the substring match of
     * ActivityStack.getActivityByClassName accepts.
     */
    public static final String MERCHANT_BUSINESS_INFO_COMPANY = "AccountInfoActivity";//对公开通补充页面
    public static final String MERCHANT_BUSINESS_INFO_PERSON = "OpenMerchantBusinessInfoCashboxActivity";//对私开通补充页面
    public static final String MERCHANT_EXTRA_INFO = "ExtraInfoActivity";//开通其他补充页面
    public static final String JOIN_MERCHANT_GROUP = "GroupActivity";//入群页面
    public static final String MERCHANT_DETAIL_INFO_MODEL = "merchant_detail_info_model";//登录查询商户基础信息
    public static final String MERCHANGT_KEY_PREFIX = "merchant_";//各开通账户自增key前缀
    public static final String MERCHANTDETAILINFOMODEL_DIR = "dir_merchants";//App内部存放商户模块文件夹名字
    public static final String DETAIL_AREA_MODEL = "detail_area_model";//地区详细信息
    public static final String EXTRA_AUTO_LOCATE = "extra_auto_locate";
    /**
     * Countdown length in milliseconds: 60000 ms is 60 seconds.
     */
    public static final long COUNT_DOWN_TIME_60S = 60000;
    /**
     * The prefix already includes "://", so a link is built by appending a host and path directly.
     */
    public static final String SCHEME_TORDEREL = "torderel://";//铺管家scheme
    public static final String FROMACTIVITY = "from_activity";//关键字
    public static final String EXTRA_REGIONLIST = "regionList";//地区集合关键字
    public static final String EXTRA_AREAMODEL = "extraAreaModel";//地区实体关键字
    public static final String SIGN = "sign";//接口请求sign验证



    /**
     * Request codes; each value below differs from the others, so a result handler can tell them
     * apart by number.
     */
    public static final int REQUEST_CODE_BANK_BRANCH = 1001;
    public static final int REQUEST_CODE_TAKE_PHOTO = 1000;//相机拍照请求码
    public static final int REQUEST_CODE_SHOP_PHOTO = 1008;//门店信息拍照请求码

    public static final int REQUESTCODE_MCC = 1006;//选择mcc返回码
    public static final int REQUESTCODE_PROVINCE = 1005;//选择省份返回码
    public static final int REQUESTCODE_BANK = 1007;//选择银行返回码

    public static final int RC_CAMERA_PERM = 123;//相机权限申请返回码
    public static final int TORDEREL_NEED_SDCARD = 20;// 请求检测SDCARD是否可用,用于在onActivityResult中进行区分和走向
    public static final String PACKAGE_NAME = "com.torderel.openmerchantsdk";//模块化包名

    /**
     * Two-slot format: String.format(ERROR_FORMAT_STR, "timeout", "E01") gives "timeout[E01]".
     */
    public static final String ERROR_FORMAT_STR = "%s[%s]";

    /**
     * String keys for merchant fields. Several constant names differ from their values (MCC_ID is
     * "scope", UNION_NO is "zbankNo"), so search by value when matching data.
     */
    public static class Merchant {
        public static final String MERCHANT_NAME = "mchtName";
        public static final String MERCHANT_CONTACT = "userName";
        public static final String CARD_ID = "userCardNo";
        public static final String BANK_ACCOUT = "accountNo";
        public static final String OPEN_BANK_ACCOUT = "openBankAccout";
        public static final String BANK_ACC_NAME = "accountName";
        public static final String OPEN_BANK_ACC_NAME = "openBankAccName";
        public static final String MCHT_SIMPLE_NAME = "mchtCnShortName";
        public static final String BANK_REGION_CODE = "zbankRegionCode";//人行行政区域
        public static final String OPEN_BANK_REGION_CODE = "openBankRegionCode";//开户行行政区域
        public static final String BUSINESS_REGION_CODE = "areaNo";//营业执照行政区域
        public static final String BUSINESS_ADDRESS = "address";//营业地址
        public static final String BUSINESS_LICENSE_NO = "licNo";//营业执照编号
        public static final String MCC_ID = "scope";//经营范围
        public static final String AGENT_CARD_NO = "agentCardNo";
        public static final String UNION_NO = "zbankNo";//人行内联行号
        public static final String OPEN_UNION_NO = "openUnionNo";//开户行人行内联号
        public static final String TAX_REGISTRATION_NO = "taxNo";//税务登记号
        public static final String ORGANIZATION_CODE = "organizationcode";//组织机构代码证
        public static final String INDUSTRY_NO = "industryLicense";//行业技术许可证
        public static final String BANK_NAME = "bankName";
        public static final String OPEN_BANK_NAME = "openBankName";
    }

}

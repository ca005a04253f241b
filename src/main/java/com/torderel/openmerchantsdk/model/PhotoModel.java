/*
 * Describes one photo slot in a merchant application form: its review status and rejection text,
 * where the image is (network path, local file, or a drawable resource), its upload key and its
 * source code. getFrescoUri turns that state into a single Uri. It checks the network flag first,
 * then the local path, and falls back to the resource id the caller passes. Static string
 * constants name every photo kind and the image-source codes. TITLE_MAP gives each photo key a
 * display title, and a set of static getters return selected keys.
 */
package com.torderel.openmerchantsdk.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.util.FrescoUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PhotoModel implements Serializable {

    /**
     * Pinning the serial version keeps previously serialized instances readable after edits;
     * changing this value makes Java reject them with InvalidClassException.
     */
    private static final long serialVersionUID = 1789113509385548310L;
    //默认都是0，当照片备注没通过的时候，值就是1
    public int status;
    //状态是未通过的时候，会有这个提示
    public String description;
    //默认false,但是当网络请求回来的图片，配置它为true
    public boolean isPathFromNet;
    /**
     * Read by getFrescoUri only while isPathFromNet is true; in that case it is used even when
     * null or empty, and bmpPath is ignored.
     */
    public String networkPath;
    //照片名称，用于上传的key值，和具体类目相关
    public String photoNameKey;
    //有些照片需要本地路径，比如网络上传的可以用
    private String bmpPath;
    /**
     * Holds one of the IMAGE_FROM_* string codes below; setPicSource stores whatever it is given
     * without checking it against those codes.
     */
    private String picSource;//图片来源区分 （0=相册，1=照相，4=识别 ）

    /**
     * 照片备注没有传递过的状态
     */
    public static final int STATUS_NORMAL = 0;
    /**
     * 照片备注没有通过的状态
     */
    public static final int STATUS_REMERK_FAILED = 1;
    /**
     * 照片备注通过的状态
     */
    public static final int STATUS_REMARK_SUCCESS = 2;
    /**
     * 默认，图片抽取的本地
     */
    public static final String IMAGE_FROM_GALLERY = "0";

    /**
     * The source codes are Strings, so a check against picSource needs equals rather than ==.
     */
    public static final String IMAGE_FROM_CAMERA = "1";

    /**
     * The source codes are not consecutive (0, 1, 4), so they cannot be treated as a dense index.
     */
    public static final String IMAGE_FROM_OCR = "4";


    /***********具体照片对应的key值******************/
    public final static String PHOTO_BANKCARD = "bankCard";                //银行卡

    /**
     * Static accessors like this one return the constant itself, so they always equal the matching
     * PHOTO_* field.
     */
    public static String getPhotoBankcard() {
        return PHOTO_BANKCARD;
    }

    /************入账*********************/
    public final static String PHOTO_PRILIC_AGREEMENT = "priLicAgreement"; //对私授权协议
    public final static String PHOTO_OPEN_PERMIT_LICENSE = "openAccountLicenses";//"开户许可证"
    public final static String PHOTO_SIGNATURE_PICTURE = "agreement";          //      "直销体系注册签名"
    public final static String PHOTO_AGENT_CARD_ID = "agentCardIdPicture";   //      "被委托人手持身份证照"
    public final static String PHOTO_AGENT_CARD_PRE = "agentIdCardFront";    //      "被委托身份证正面"
    public final static String PHOTO_AGENT_CARD_BAK = "agentIdCardBack";    //      "被委托身份证反面"
    public final static String PHOTO_AGENT_PROTOCOL = "agentProtocol";        //     "委托清算协议"
    /**
     * support and agentAuxiliary are distinct upload keys but get the same title in TITLE_MAP, so
     * the title alone cannot tell them apart.
     */
    public final static String PHOTO_SUPPORT = "support";        //     "辅助证明材料"
    public final static String PHOTO_AGENT_SUPPORT = "agentAuxiliary";        //     "辅助证明材料"
    /**********实名认证*************************/
    public final static String PHOTO_FRONTAL_PORTRAIT = "faceRecognition";   //活体识别
    public final static String PHOTO_IDCARD_PRE = "idCardFront";             //身份证正面照
    public final static String PHOTO_IDCARD_BAK = "idCardBack";              //身份证反面照
    public final static String PHOTO_IDCARD_HAND = "personWithIdCard";       //"手持身份证照片"

    /**********门脸信息*************************/

    public final static String PHOTO_DOOR = "shopFrontImg";                  //门脸
    public final static String PHOTO_STORE = "shopInnerImg";                 //周边信息  店铺内部
    public final static String PHOTO_GOODS = "productImg";                   //商品照片
    public final static String PHOTO_CASHER = "checkstandImg";               //收银台
    public final static String PHOTO_MERCHATGROUP = "operatorMcht";               // operatorMcht  //商户群合影
    public final static String PHOTO_GROUP = "extra1";                        //扩展照片1
    public final static String PHOTO_GROUP_2 = "extra2";                      // 扩展照片2
    public final static String PHOTO_GROUP_3 = "extra3";                      // 扩展照片3
    /****************营业执照*****************************/
    public final static String PHOTO_LICENSE = "license";                //营业执照
    public final static String PHOTO_ORGANIZATION_STRUCT_CODE = "orgImage";                 //组织架构代码证  "orgImage",
    public final static String PHOTO_TAX_REGISTRATION_NUM = "taxImage";             //"税务登记证", "taxImage",
    public final static String PHOTO_RENTAL = "rentAgreement";                 //租赁协议 "rentAgreement",
    public final static String PHOTO_INDUSTRY_LICENSE_1 = "industryLicense1";             //行业许可证1 "industryLicense1"
    public final static String PHOTO_INDUSTRY_LICENSE_2 = "industryLicense2";             //行业许可证2 "industryLicense2"
    public final static String PHOTO_INDUSTRY_LICENSE_3 = "industryLicense3";             //行业许可证3 "industryLicense3"
    public final static String PHOTO_INDUSTRY_LICENSE_4 = "industryLicense4";             //行业许可证4 "industryLicense4"
    public final static String PHOTO_INDUSTRY_LICENSE_5 = "industryLicense5";             //行业许可证5 "industryLicense5"
    public final static String PHOTO_INDUSTRY_LICENSE_6 = "industryLicense6";             //行业许可证6 "industryLicense6"
    public final static String PHOTO_INDUSTRY_LICENSE_7 = "industryLicense7";             //行业许可证7 "industryLicense7"
    public final static String PHOTO_INDUSTRY_LICENSE_8 = "industryLicense8";             //行业许可证8 "industryLicense8"
    public final static String PHOTO_INDUSTRY_LICENSE_9 = "industryLicense9";             //行业许可证9 "industryLicense9"
    public final static String PHOTO_INDUSTRY_LICENSE_10 = "industryLicense10";             //行业许可证10 "industryLicense10"
    /**
     * Lists the ten industry-license keys in order, so index i holds license i+1 (index 0 is
     * industryLicense1, index 9 is industryLicense10); all ten share one title in TITLE_MAP.
     */
    public static final String[] INDUSTRY_LICENSE_LIST = new String[]{PHOTO_INDUSTRY_LICENSE_1,
            PHOTO_INDUSTRY_LICENSE_2, PHOTO_INDUSTRY_LICENSE_3, PHOTO_INDUSTRY_LICENSE_4,
            PHOTO_INDUSTRY_LICENSE_5, PHOTO_INDUSTRY_LICENSE_6, PHOTO_INDUSTRY_LICENSE_7,
            PHOTO_INDUSTRY_LICENSE_8, PHOTO_INDUSTRY_LICENSE_9, PHOTO_INDUSTRY_LICENSE_10};

    //***************ocr类型*********//
    public static final String OCR_IDCARD_PRE = "IDCARDPRE";
    /**
     * OCR type strings, kept apart from the PHOTO_* upload keys and absent from TITLE_MAP, so a
     * title lookup with them returns null.
     */
    public static final String OCR_IDCARD_BAK = "IDCARDBAK";


    /**
     * 照片资源id
     */
    public int resId;

    /**
     * 照片key值对应的标题
     */
    public final static Map<String, String> TITLE_MAP;

    static {

        // Filled in a local map and assigned to TITLE_MAP only at the end, so the final field is
        // set once with every entry present; every PHOTO_* key declared above gets an entry.
        Map<String, String> _TITLE_MAP = new HashMap<>();
        _TITLE_MAP.put(PHOTO_IDCARD_PRE, "身份证正面照");
        _TITLE_MAP.put(PHOTO_IDCARD_BAK, "身份证反面照");
        _TITLE_MAP.put(PHOTO_IDCARD_HAND, "手持身份证照");

        _TITLE_MAP.put(PHOTO_FRONTAL_PORTRAIT, "活体识别");

        _TITLE_MAP.put(PHOTO_DOOR, "店铺门头照");
        _TITLE_MAP.put(PHOTO_STORE, "店铺内全景照");
        _TITLE_MAP.put(PHOTO_GOODS, "商品照");
        _TITLE_MAP.put(PHOTO_CASHER, "收银台照");
        _TITLE_MAP.put(PHOTO_MERCHATGROUP, "商户合影照");
        _TITLE_MAP.put(PHOTO_BANKCARD, "银行卡正面照");

        _TITLE_MAP.put(PHOTO_PRILIC_AGREEMENT, "对私授权协议");
        _TITLE_MAP.put(PHOTO_OPEN_PERMIT_LICENSE, "开户许可证");

        //被委托人
        _TITLE_MAP.put(PHOTO_AGENT_CARD_ID, "被委托人手持身份证照");
        _TITLE_MAP.put(PHOTO_AGENT_CARD_PRE, "被委托人身份证正面");
        _TITLE_MAP.put(PHOTO_AGENT_CARD_BAK, "被委托人身份证反面");
        _TITLE_MAP.put(PHOTO_AGENT_PROTOCOL, "委托清算协议");

        // The three extra keys map to one shared title, as do the ten industry-license keys below,
        // so these titles do not identify a single key.
        _TITLE_MAP.put(PHOTO_GROUP, "补充资料");
        _TITLE_MAP.put(PHOTO_GROUP_2, "补充资料");
        _TITLE_MAP.put(PHOTO_GROUP_3, "补充资料");

        _TITLE_MAP.put(PHOTO_SUPPORT, "辅助证明材料");
        _TITLE_MAP.put(PHOTO_AGENT_SUPPORT, "辅助证明材料");
        _TITLE_MAP.put(PHOTO_SIGNATURE_PICTURE, "直销体系注册签名照片");

        _TITLE_MAP.put(PHOTO_LICENSE, "营业执照");

        _TITLE_MAP.put(PHOTO_ORGANIZATION_STRUCT_CODE, "组织机构代码证");
        _TITLE_MAP.put(PHOTO_TAX_REGISTRATION_NUM, "税务登记证");
        _TITLE_MAP.put(PHOTO_RENTAL, "租赁协议");

        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_1, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_2, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_3, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_4, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_5, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_6, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_7, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_8, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_9, "行业许可证");
        _TITLE_MAP.put(PHOTO_INDUSTRY_LICENSE_10, "行业许可证");

        TITLE_MAP = _TITLE_MAP;
    }


    /**
     * Picks the image Uri by priority: the network path if isPathFromNet is set, else the local
     * bmpPath if it is non-empty, else the drawable resource given by id. For example, with
     * isPathFromNet false and bmpPath null, the result is FrescoUtils.getResUri(context, id);
     * context and id matter only in that last case.
     */
    public Uri getFrescoUri(Context context, int id) {

        // The network check comes first, so a local bmpPath is ignored while the photo is marked
        // as coming from the network.
        if (isPathFromNet) {

            return FrescoUtils.getNetUri(networkPath);

        }

        // TextUtils.isEmpty treats null and "" the same, so either one falls through to the
        // resource id.
        if (!TextUtils.isEmpty(bmpPath)) {

            return FrescoUtils.getFileUri(bmpPath);

        } else {
            return FrescoUtils.getResUri(context, id);
        }

    }

    public String getBmpPath() {
        return bmpPath;
    }

    /**
     * 该图片在本地的路径，可以是相册，拍照，剪切后，都可以
     *
     * @param bmpPath 图片在本地的路径
     */
    public void setBmpPath(String bmpPath) {
        // Stored without checking that the file exists; a non-empty value makes getFrescoUri
        // prefer this file over the resource id.
        this.bmpPath = bmpPath;
    }

    /**
     * 图片来源区分
     */
    public String getPicSource() {
        return picSource;
    }

    /**
     * 设置图片来源
     */
    public void setPicSource(String picSource) {
        this.picSource = picSource;
    }


    /**
     * 商品照片
     */
    public static String getPhotoGoods() {
        return PHOTO_GOODS;
    }

    /**
     * 店铺内部
     */
    public static String getPhotoStore() {
        return PHOTO_STORE;
    }

    /**
     * 收银台
     */
    public static String getPhotoCasher() {
        return PHOTO_CASHER;
    }

    /**
     * 商户群合影
     */
    public static String getPhotoMerchatgroup() {
        return PHOTO_MERCHATGROUP;
    }

    /**
     * 委托清算代理人
     */
    public static String getPhotoAgentProtocol() {
        return PHOTO_AGENT_PROTOCOL;
    }

    public static String getPhotoAgentCardId() {
        return PHOTO_AGENT_CARD_ID;
    }

    /**
     * 扩展
     */
    public static String getPhotoGroup() {
        return PHOTO_GROUP;
    }

    public static String getPhotoGroup2() {
        return PHOTO_GROUP_2;
    }

    public static String getPhotoGroup3() {
        return PHOTO_GROUP_3;
    }

    /**
     * 开户许可证
     */
    public static String getPhotoOpenPermitLicense() {
        return PHOTO_OPEN_PERMIT_LICENSE;
    }
}

/*
 * Mutable holder for the merchant application being filled in, grouped by step, with no behaviour
 * of its own. BaseInfoFragment.saveCached copies most of its fields into a ShInfoResp, while
 * ShHome and ShHistoryFragment reset it through AppContext and seed ORG_ID, PRODUCT_ID and
 * STEP4_FAX.
 */
package com.selnevan.library.ui.sh;

/**
 * 商户缓存对象
 */

public class ShCache {
    /**
     * Null until a caller sets it; BaseInfoFragment uses it as the draft file name.
     */
    public String ORG_ID;
    public String PRODUCT_ID="1";

    /**
     * saveCached does not copy the plain image fields; only the _URL variants reach the draft.
     */
    public String STEP1_IMAGE1 = "";
    public String STEP1_IMAGE1_URL = "";
    public String STEP1_IMAGE2 = "";
    public String STEP1_IMAGE2_URL = "";
    public String STEP1_IMAGE3 = "";
    public String STEP1_IMAGE3_URL = "";
    public String STEP1_NAME = "";
    public String STEP1_ID = "";
    public String STEP1_ID_TIME = "";

    public String STEP2_NAME = "";
    public String STEP2_PCA = "";
    /**
     * These ints default to 0 when unset, whereas the string fields start as empty strings.
     */
    public int STEP2_PCA_NO;
    public String STEP2_ADDRESS = "";
    public String STEP2_CATEGORY = "";
    public int STEP2_CATEGORY_NO;

    public String STEP3_BANK_IMAGE = "";
    public String STEP3_BANK_IMAGE_URL = "";
    public String STEP3_BANK_USER = "";
    public String STEP3_BANK_CARD = "";
    public String STEP3_BANK_NAME = "";
    public String STEP3_BANK_PCA = "";
    /**
     * Held as a string defaulting to "0", unlike the int region number in step 2.
     */
    public String STEP3_BANK_PCA_NO = "0";
    public String STEP3_BRANCH_NAME = "";
    public String STEP3_BRANCH_ID = "";

    public String STEP4_SN = "";

    //step4
    public String STEP4_FAX = "";

}

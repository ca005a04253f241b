package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

/**
 * 对公账户配置类
 */
public class ConfigModel implements Serializable {
    /**
     * Flags are strings, so compare them with quoted codes such as "2", not ints.
     */
    public String noLicNoAble;//是否支持无证件号（1.无任何标识 2.都不支持 3.都支持）
    public String agentSettleAble;//是否支持法人免签约（1.无任何标识 2.都不支持 3.都支持）
    public String ocrLicenceSwitch; //营业执照OCR识别工具。0=云从；1=百度
}

/*
 * Describes one selectable merchant type option: logo, name, introduction, product text, detail
 * page address, channel kind and whether it is currently chosen. It is a plain holder with a
 * constructor and matching getters and setters.
 */
package com.torderel.openmerchantsdk.model;

public class MerchantTypeModel {

    private String logo;
    private String name;//商户类型名称（小微、个人、个体、对私）
    private String introduction;//商户介绍
    private String product;//产品介绍
    private String detailUrl;//详情页地址
    private String channelKind;//支付工具描述
    private boolean isChoice;//是否选中标志位

    /**
     * The parameter order puts isChoice before channelKind, unlike the field order, so positional
     * calls must pass the boolean sixth and the channel kind last.
     */
    public MerchantTypeModel(String logo, String name, String introduction, String product, String detailUrl, boolean isChoice, String channelKind) {
        this.logo = logo;
        this.name = name;
        this.introduction = introduction;
        this.product = product;
        this.detailUrl = detailUrl;
        this.isChoice = isChoice;
        this.channelKind = channelKind;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * Only flips this option's flag; nothing here clears other options, so a single-choice rule
     * must be kept by the callers.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getChannelKind() {
        return channelKind;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }
}

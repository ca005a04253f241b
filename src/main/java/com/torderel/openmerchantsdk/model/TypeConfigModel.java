/*
 * Holds the display configuration of one channel: a Y/N show switch, name, kind, logo, links,
 * description, product type, customer-service details, optional app and public-account blocks, and
 * a branch list. Objects come either from the no-argument constructor plus setters or from the
 * twelve-argument constructor, which sets every field. AppInfo and PublicAccount are nested static
 * holders, each with a single three-argument constructor and plain accessors. Nothing here
 * validates or converts a value; every field is returned exactly as stored.
 */
package com.torderel.openmerchantsdk.model;

import java.util.List;

public class TypeConfigModel {

    /**
     * Nothing here turns the switch into a boolean, so a value other than Y or N, or null, passes
     * through unchanged.
     */
    private String showSwitch;// 是否展示（Y/N）
    private String name;//渠道名称
    private String channelKind;// 渠道类型
    private String logo;//logo地址
    private String detailUrl;//渠道经营地址
    private String describe;//描述
    private String product;//经营类型
    private String serviceUrl;//客服地址
    private String serviceName;//服务名称
    /**
     * app and publicAccount are null until set, for example after the no-argument constructor.
     */
    private AppInfo app;//APP
    private PublicAccount publicAccount;//公众号
    /**
     * The list given to the constructor or setBrhList is kept by reference, not copied, so later
     * changes to that list show up here.
     */
    private List<String> brhList;// 分支机构列表

    public String getShowSwitch() {
        return showSwitch;
    }


    public void setShowSwitch(String showSwitch) {
        this.showSwitch = showSwitch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Uses the same field name as SettleTypeConfigModel; nothing in either class links the two.
     */
    public String getChannelKind() {
        return channelKind;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public PublicAccount getPublicAccount() {
        return publicAccount;
    }

    public void setPublicAccount(PublicAccount publicAccount) {
        this.publicAccount = publicAccount;
    }

    public List<String> getBrhList() {
        return brhList;
    }

    public void setBrhList(List<String> brhList) {
        this.brhList = brhList;
    }

    /**
     * Parameters follow the field declaration order; nine Strings sit next to each other, so
     * swapping two of them, such as detailUrl and describe, compiles without complaint.
     */
    public TypeConfigModel(String showSwitch, String name, String channelKind, String logo, String detailUrl, String describe, String product, String serviceUrl, String serviceName, AppInfo app, PublicAccount publicAccount, List<String> brhList) {
        this.showSwitch = showSwitch;
        this.name = name;
        this.channelKind = channelKind;
        this.logo = logo;
        this.detailUrl = detailUrl;
        this.describe = describe;
        this.product = product;
        this.serviceUrl = serviceUrl;
        this.serviceName = serviceName;
        this.app = app;
        this.publicAccount = publicAccount;
        this.brhList = brhList;
    }

    /**
     * Leaves every field null, to be filled through setters.
     */
    public TypeConfigModel() {

    }

    /**
     * Groups the app download link with its short and detailed descriptions.
     */
    public static class AppInfo {
        /**
         * Declaring this constructor removes Java's implicit no-argument one, so every AppInfo is
         * built with all three values.
         */
        public AppInfo(String downloadUrl, String appDesc, String appDetail) {
            this.downloadUrl = downloadUrl;
            this.appDesc = appDesc;
            this.appDetail = appDetail;
        }

        private String downloadUrl;
        private String appDesc;
        private String appDetail;


        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getAppDesc() {
            return appDesc;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public String getAppDetail() {
            return appDetail;
        }

        public void setAppDetail(String appDetail) {
            this.appDetail = appDetail;
        }
    }

    /**
     * Groups the public-account link with its short and detailed descriptions, mirroring AppInfo
     * field for field.
     */
    public static class PublicAccount {
        /**
         * As with AppInfo, this is the only constructor, so each instance gets its link and both
         * descriptions at creation.
         */
        public PublicAccount(String publicAccountUrl, String publicAccountDesc, String publicAccountDetail) {
            this.publicAccountUrl = publicAccountUrl;
            this.publicAccountDesc = publicAccountDesc;
            this.publicAccountDetail = publicAccountDetail;
        }

        private String publicAccountUrl;
        private String publicAccountDesc;
        private String publicAccountDetail;


        public String getPublicAccountUrl() {
            return publicAccountUrl;
        }

        public void setPublicAccountUrl(String publicAccountUrl) {
            this.publicAccountUrl = publicAccountUrl;
        }

        public String getPublicAccountDesc() {
            return publicAccountDesc;
        }

        public void setPublicAccountDesc(String publicAccountDesc) {
            this.publicAccountDesc = publicAccountDesc;
        }

        public String getPublicAccountDetail() {
            return publicAccountDetail;
        }

        public void setPublicAccountDetail(String publicAccountDetail) {
            this.publicAccountDetail = publicAccountDetail;
        }

    }


}

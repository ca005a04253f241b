/*
 * Describes one settlement-type tab: its tab text, two lines of hint text, a drawable id for the
 * hint picture, and an integer settlement type. Instances are either built empty and filled by
 * setters, or built in one call through the five-argument constructor.
 */
package com.torderel.openmerchantsdk.model;

public class SettleTypeModel {

    /**
     * 结算类型
     */
    private int settleType;
    /**
     * tab文字
     */
    private String tabText;

    /**
     * 第一行提示
     */
    private String desTitle;
    /**
     * 第二行提示
     */
    private String desContent;
    /**
     * 显示的图片id
     */
    private int desPicId;

    /**
     * Leaves both ints at 0 and the strings null until the setters run.
     */
    public SettleTypeModel() {
    }

    /**
     * Arguments come in a different order from the fields, with settleType last; desPicId and
     * settleType are both int, so swapping them still compiles.
     */
    public SettleTypeModel(String tabText, String desTitle, String desContent, int desPicId, int settleType) {
        this.tabText = tabText;
        this.desTitle = desTitle;
        this.desContent = desContent;
        this.desPicId = desPicId;
        this.settleType = settleType;
    }

    public String getTabText() {
        return tabText;
    }

    public String getDesTitle() {
        return desTitle;
    }

    public String getDesContent() {
        return desContent;
    }

    public int getDesPicId() {
        return desPicId;
    }

    public int getSettleType() {
        return settleType;
    }

    public void setTabText(String tabText) {
        this.tabText = tabText;
    }

    public void setDesTitle(String desTitle) {
        this.desTitle = desTitle;
    }

    public void setDesContent(String desContent) {
        this.desContent = desContent;
    }

    public void setDesPicId(int desPicId) {
        this.desPicId = desPicId;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }
}

/*
 * Holds an image code, a name and an idCardNo, and reports through isValue whether all three are
 * filled.
 */
package com.torderel.openmerchantsdk.network.requst;

import android.text.TextUtils;

public class LiveIdentifyReq {
    private String correctSideImage;
    private String name;
    private String idCardNo;

    /**
     * Leaves correctSideImage null, so isValue stays false until setCorrectSideImage supplies a
     * non-empty value.
     */
    public LiveIdentifyReq(String name, String idNumber) {
        this.name = name;
        this.idCardNo = idNumber;
    }

    /**
     * Chains to the two-argument constructor first and then sets the image, so name and idCardNo
     * are assigned before correctSideImage.
     */
    public LiveIdentifyReq(String imageCode, String name, String idNumber) {
        this(name, idNumber);
        correctSideImage = imageCode;
    }

    public String getCorrectSideImage() {
        return correctSideImage;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setCorrectSideImage(String correctSideImage) {
        this.correctSideImage = correctSideImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public boolean isValue(){
        // False if any of the three values is null or empty.
        return !TextUtils.isEmpty(correctSideImage) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNo);
    }

    @Override
    public String toString() {
        return "\ncorrectSideImage:"+correctSideImage+"\nname:"+name+"\nidCardNo:"+idCardNo+"\n";
    }

}

/*
 * Carries the outcome of a sensitive-word check: the words found and a status string, where a
 * status equal to IS_SENSITIVE marks text containing such words.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;
import java.util.List;

public class SensitiveModel implements Serializable {

    private List<String> sensword;
    private String status;

    /**
     * 表示含敏感词的状态值
     */
    public static final String IS_SENSITIVE = "1";

    public List<String> getSensword() {
        return sensword;
    }

    public void setSensword(List<String> sensword) {
        this.sensword = sensword;
    }

    /**
     * status is a String, so test it with IS_SENSITIVE.equals(status), which also handles a null
     * status.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SensitiveModel{" +
                "sensword=" + sensword +
                ", status='" + status + '\'' +
                '}';
    }


}

/*
 * Serializable bean with five String fields, each read and written through a plain getter and
 * setter; toString prints all five on one line.
 */
package com.megvii.livenesslib.model;

import java.io.Serializable;

public class FaceCompareScoreModel implements Serializable {
    /**
     * Fixed serialization id: data serialized earlier still deserializes after changes only while
     * this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private String mpssim;

    /**
     * Scores are kept as text, so callers must parse them before comparing; like every field here
     * it is null until set.
     */
    private String normalScore;

    private String message;

    private String idCard;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMpssim() {
        return mpssim;
    }

    public void setMpssim(String mpssim) {
        this.mpssim = mpssim;
    }

    public String getNormalScore() {
        return normalScore;
    }

    public void setNormalScore(String normalScore) {
        this.normalScore = normalScore;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and an unset field prints as 'null'.
        return "FaceCompareScoreModel{" +
                "name='" + name + '\'' +
                ", mpssim='" + mpssim + '\'' +
                ", normalScore='" + normalScore + '\'' +
                ", message='" + message + '\'' +
                ", idCard='" + idCard + '\'' +
                '}';
    }
}

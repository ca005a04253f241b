/*
 * Data holder for three strings; toString prints all of them in quotes, and a null prints as null.
 */
package com.torvavan.lib.http.entity;

public class BoxEntity {

    public String encryptKey;
    public String memberId;
    public String sign;

    @Override
    public String toString() {
        return "BoxEntity{" +
                "encryptKey='" + encryptKey + '\'' +
                ", memberId='" + memberId + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}

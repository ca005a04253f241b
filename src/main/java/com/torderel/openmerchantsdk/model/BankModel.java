/*
 * Holds one bank's code, name, initial, pinyin spelling and a marketing sort value, and orders
 * banks through compareTo. Ordering reads only three fields: firstLetterAtFirstChinese first, then
 * firstStrName, then secondStrName. bankCode, bankName and the other fields play no part in it.
 * Nothing here derives those three fields from bankName, so callers must set them before sorting.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

public class BankModel implements Serializable,Comparable {
    /**
     * 联行号
     */
    private String bankCode;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行名称首字母
     */
    private String bankNameInitial;
    /**
     * 银行名称拼音
     */
    private String bankNameSpelling;
    /**
     * 营销活动排序
     */
    private String marketActivitySort;
    private String firstStrName;
    private String secondStrName;
    /**
     * Primary sort key, compared by char code. If left unset it stays the char zero, which sorts
     * ahead of every letter.
     */
    public char firstLetterAtFirstChinese;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNameInitial() {
        return bankNameInitial;
    }

    public void setBankNameInitial(String bankNameInitial) {
        this.bankNameInitial = bankNameInitial;
    }

    public String getBankNameSpelling() {
        return bankNameSpelling;
    }

    public void setBankNameSpelling(String bankNameSpelling) {
        this.bankNameSpelling = bankNameSpelling;
    }

    public String getMarketActivitySort() {
        return marketActivitySort;
    }

    public void setMarketActivitySort(String marketActivitySort) {
        this.marketActivitySort = marketActivitySort;
    }

    public String getFirstStrName() {
        return firstStrName;
    }

    public void setFirstStrName(String firstStrName) {
        this.firstStrName = firstStrName;
    }

    public String getSecondStrName() {
        return secondStrName;
    }

    public void setSecondStrName(String secondStrName) {
        this.secondStrName = secondStrName;
    }

    public char getFirstLetterAtFirstChinese() {
        return firstLetterAtFirstChinese;
    }

    public void setFirstLetterAtFirstChinese(char firstLetterAtFirstChinese) {
        this.firstLetterAtFirstChinese = firstLetterAtFirstChinese;
    }
    /**
     * Takes Object because the class implements raw Comparable. Any argument that is not a
     * BankModel, including null, falls through and returns 0.
     */
    @Override
    public int compareTo(Object another) {
        //实现Comparable接口进行自定义排序
        if (another instanceof BankModel) {
            // Example: 'G' (71) against 'Z' (90) fails this test, and the next test returns -1, so
            // G banks sort first.
            if ((this.getFirstLetterAtFirstChinese() > ((BankModel)another).getFirstLetterAtFirstChinese()))
                return 1;
            if ((this.getFirstLetterAtFirstChinese() < ((BankModel)another).getFirstLetterAtFirstChinese()))
                return -1;
            // Reached only when the first letters match. getFirstStrName() must be non-null on
            // both sides, or String.compareTo throws NullPointerException.
            if (getFirstStrName().compareTo(((BankModel)another).getFirstStrName()) > 0)
                return 1;
            if (getFirstStrName().compareTo(((BankModel)another).getFirstStrName()) < 0)
                return -1;
            if (getSecondStrName().compareTo(((BankModel)another).getSecondStrName()) > 0)
                return 1;
            if (getSecondStrName().compareTo(((BankModel)another).getSecondStrName()) < 0)
                return -1;
        }
        // Returned on a full tie, so a sort treats such banks as equal.
        return 0;
    }
}

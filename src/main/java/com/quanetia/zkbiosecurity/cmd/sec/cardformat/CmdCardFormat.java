/*
 * Holds one card-format record and the command text used to write such records to, or clear them
 * from, a device's CardFormat table. The header constants are built once from the UPDATE and
 * DELETE templates in CmdSecConstants. CmdCardFormatConstructor appends one
 * SET_CARD_FORMAT_CONTENT line per record, filled from the getters in template order. Fields are
 * nullable wrappers, filled either by the ten-argument constructor or by setters after the
 * no-argument one.
 */
package com.quanetia.zkbiosecurity.cmd.sec.cardformat;

import com.quanetia.zkbiosecurity.cmd.sec.constants.CmdSecConstants;

import java.io.Serializable;

public class CmdCardFormat implements Serializable {
    protected static final String TABLE_NAME = "CardFormat";
    /**
     * Evaluates to "DATA UPDATE CardFormat " with a trailing space, so record lines follow it
     * directly with no separator added.
     */
    protected static final String SET_CARD_FORMAT_HEAD = String.format(CmdSecConstants.UPDATE, TABLE_NAME);
    /**
     * Ten %s slots, tab-separated and ending in CRLF. setCardFormat passes the getters in exactly
     * this order, so adding or moving a key means changing both places. A null field is printed as
     * the text null.
     */
    protected static final String SET_CARD_FORMAT_CONTENT = new StringBuilder()
            .append("CardBit=%s\t").append("SiteCode=%s\t")
            .append("FmtName=%s\t").append("CardFmt=%s\t")
            .append("FirstEven=%s\t").append("SecondEven=%s\t")
            .append("FirstOdd=%s\t").append("SecondOdd=%s\t")
            .append("FmtType=%s\t").append("Status=%s\r\n")
            .toString();
    /**
     * Evaluates to "DATA DELETE CardFormat "; delAllCardFormat appends DATA_ALL to clear every
     * row.
     */
    protected static final String DEL_CARD_FORMAT_HEAD = String.format(CmdSecConstants.DELETE, TABLE_NAME);

    public CmdCardFormat() {

    }

    /**
     * Parameters follow the key order of SET_CARD_FORMAT_CONTENT; nothing is checked, so null
     * arguments are kept as given.
     */
    public CmdCardFormat(Short cardBit, String siteCode, String fmtName, String cardFmt,
                         String firstEven, String secondEven, String firstOdd, String secondOdd,
                         Integer fmtType, Integer status) {
        this.cardBit = cardBit;
        this.siteCode = siteCode;
        this.fmtName = fmtName;
        this.cardFmt = cardFmt;
        this.firstEven = firstEven;
        this.secondEven = secondEven;
        this.firstOdd = firstOdd;
        this.secondOdd = secondOdd;
        this.fmtType = fmtType;
        this.status = status;
    }

    private Short cardBit;
    private String siteCode;
    private String fmtName;
    private String cardFmt;
    private String firstEven;
    private String secondEven;
    private String firstOdd;
    private String secondOdd;
    private Integer fmtType;
    private Integer status;

    public Short getCardBit() {
        return cardBit;
    }

    public void setCardBit(Short cardBit) {
        this.cardBit = cardBit;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getFmtName() {
        return fmtName;
    }

    public void setFmtName(String fmtName) {
        this.fmtName = fmtName;
    }

    public String getCardFmt() {
        return cardFmt;
    }

    public void setCardFmt(String cardFmt) {
        this.cardFmt = cardFmt;
    }

    public String getFirstEven() {
        return firstEven;
    }

    public void setFirstEven(String firstEven) {
        this.firstEven = firstEven;
    }

    public String getSecondEven() {
        return secondEven;
    }

    public void setSecondEven(String secondEven) {
        this.secondEven = secondEven;
    }

    public String getFirstOdd() {
        return firstOdd;
    }

    public void setFirstOdd(String firstOdd) {
        this.firstOdd = firstOdd;
    }

    public String getSecondOdd() {
        return secondOdd;
    }

    public void setSecondOdd(String secondOdd) {
        this.secondOdd = secondOdd;
    }

    public Integer getFmtType() {
        return fmtType;
    }

    public void setFmtType(Integer fmtType) {
        this.fmtType = fmtType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}

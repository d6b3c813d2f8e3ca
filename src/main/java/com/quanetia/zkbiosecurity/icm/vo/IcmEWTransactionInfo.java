/*
 * Holds two parallel groups of figures, one with a w prefix for usage and one with an e prefix for
 * power. Each group has day, month and latest-reading values as strings, plus a Date for when the
 * latest reading was taken. Setters return this, so a result can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.icm.vo;

import java.util.Date;

public class IcmEWTransactionInfo {

    /**
     * 当天用量
     */
    private String wDayResult;
    /**
     * 本月用量
     */
    private String wMonResult;
    /**
     * 最新读数
     */
    private String wLastQuantity;
    /**
     * 最新读时间
     */
    private Date wLastReadTime;


    /**
     * 当天电量
     */
    private String eDayResult;
    /**
     * 本月电量
     */
    private String eMonResult;
    /**
     * 最新读数
     */
    private String eLastQuantity;
    /**
     * 最新读时间
     */
    private Date eLastReadTime;

    /**
     * Leaves every field null.
     */
    public IcmEWTransactionInfo() {
    }

    /**
     * Fills only the six string figures; both read times stay null until setWLastReadTime or
     * setELastReadTime is called.
     */
    public IcmEWTransactionInfo(String wDayResult, String wMonResult, String wLastQuantity, String eDayResult, String eMonResult, String eLastQuantity) {
        this.wDayResult = wDayResult;
        this.wMonResult = wMonResult;
        this.wLastQuantity = wLastQuantity;
        this.eDayResult = eDayResult;
        this.eMonResult = eMonResult;
        this.eLastQuantity = eLastQuantity;
    }

    /**
     * Getters put an upper-case W or E after get, such as getWDayResult, to match the setter
     * names.
     */
    public String getWDayResult() {
        return wDayResult;
    }

    public String getWMonResult() {
        return wMonResult;
    }

    public String getWLastQuantity() {
        return wLastQuantity;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it also changes this object.
     */
    public Date getWLastReadTime() {
        return wLastReadTime;
    }


    public String getEDayResult() {
        return eDayResult;
    }

    public String getEMonResult() {
        return eMonResult;
    }

    public String getELastQuantity() {
        return eLastQuantity;
    }

    public Date getELastReadTime() {
        return eLastReadTime;
    }

    /**
     * Each setter returns the same instance, so calls chain, for example new
     * IcmEWTransactionInfo().setWDayResult(a).setEDayResult(b).
     */
    public IcmEWTransactionInfo setWDayResult(String wDayResult) {
        this.wDayResult = wDayResult;
        return this;
    }

    public IcmEWTransactionInfo setWMonResult(String wMonResult) {
        this.wMonResult = wMonResult;
        return this;
    }

    public IcmEWTransactionInfo setWLastQuantity(String wLastQuantity) {
        this.wLastQuantity = wLastQuantity;
        return this;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show
     * through here.
     */
    public IcmEWTransactionInfo setWLastReadTime(Date wLastReadTime) {
        this.wLastReadTime = wLastReadTime;
        return this;
    }

    public IcmEWTransactionInfo setEDayResult(String eDayResult) {
        this.eDayResult = eDayResult;
        return this;
    }

    public IcmEWTransactionInfo setEMonResult(String eMonResult) {
        this.eMonResult = eMonResult;
        return this;
    }

    public IcmEWTransactionInfo setELastQuantity(String eLastQuantity) {
        this.eLastQuantity = eLastQuantity;
        return this;
    }

    public IcmEWTransactionInfo setELastReadTime(Date eLastReadTime) {
        this.eLastReadTime = eLastReadTime;
        return this;
    }
}

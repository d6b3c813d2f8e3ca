/*
 * Holds one set of access-control flags as nullable Boolean values. Each flag is read through a
 * getter and written through a setter that returns the same instance, so several flags can be set
 * in one chained expression. Lombok's @ToString builds a text form that lists every flag.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import lombok.ToString;

/**
 * description: Bolid访问授权标识类
 */
@ToString
public class BolidAccessFlagsItem {


    /**
     * 用于判断是否封锁卡禁止进入
     */
    private Boolean isBlocked;

    /**
     * Like every flag here, this is a Boolean wrapper, so it stays null until it is set. Unboxing
     * an unset flag in a plain if therefore throws NullPointerException.
     */
    private Boolean isNoRichts;
    private Boolean isBrokenAntipassback;
    private Boolean isBrokenTimeWindow;
    private Boolean isExpired;
    /**
     * 附加代码（PIN）录入错误
     */
    private Boolean isAdditionalCodeInputError;
    /**
     * 用于判断是否使用了胁迫密码
     */
    private Boolean isDuressCode;
    /**
     * 用于判断是否输入错误的确定码
     */
    private Boolean isConfirmationCodeError;
    /**
     * 确定码等待中
     */
    private Boolean isConfirmationWaiting;

    /**
     * Returns the stored wrapper as it is, which is null unless setIsBlocked has been called.
     */
    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public Boolean getIsNoRichts() {
        return isNoRichts;
    }

    public Boolean getIsBrokenAntipassback() {
        return isBrokenAntipassback;
    }

    public Boolean getIsBrokenTimeWindow() {
        return isBrokenTimeWindow;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public Boolean getIsAdditionalCodeInputError() {
        return isAdditionalCodeInputError;
    }

    public Boolean getIsDuressCode() {
        return isDuressCode;
    }

    public Boolean getIsConfirmationCodeError() {
        return isConfirmationCodeError;
    }

    public Boolean getIsConfirmationWaiting() {
        return isConfirmationWaiting;
    }

    /**
     * Returns this so calls chain. For example, new
     * BolidAccessFlagsItem().setIsBlocked(true).setIsExpired(false) sets two of the nine flags and
     * leaves the other seven null.
     */
    public BolidAccessFlagsItem setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
        return this;
    }

    public BolidAccessFlagsItem setIsNoRichts(Boolean isNoRichts) {
        this.isNoRichts = isNoRichts;
        return this;
    }

    public BolidAccessFlagsItem setIsBrokenAntipassback(Boolean isBrokenAntipassback) {
        this.isBrokenAntipassback = isBrokenAntipassback;
        return this;
    }

    public BolidAccessFlagsItem setIsBrokenTimeWindow(Boolean isBrokenTimeWindow) {
        this.isBrokenTimeWindow = isBrokenTimeWindow;
        return this;
    }

    public BolidAccessFlagsItem setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
        return this;
    }

    public BolidAccessFlagsItem setIsAdditionalCodeInputError(Boolean isAdditionalCodeInputError) {
        this.isAdditionalCodeInputError = isAdditionalCodeInputError;
        return this;
    }

    public BolidAccessFlagsItem setIsDuressCode(Boolean isDuressCode) {
        this.isDuressCode = isDuressCode;
        return this;
    }

    public BolidAccessFlagsItem setIsConfirmationCodeError(Boolean isConfirmationCodeError) {
        this.isConfirmationCodeError = isConfirmationCodeError;
        return this;
    }

    /**
     * Like the other setters, it stores the value without any check, so passing null puts the flag
     * back to unset.
     */
    public BolidAccessFlagsItem setIsConfirmationWaiting(Boolean isConfirmationWaiting) {
        this.isConfirmationWaiting = isConfirmationWaiting;
        return this;
    }
}

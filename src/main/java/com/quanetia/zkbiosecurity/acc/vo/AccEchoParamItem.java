/*
 * Bundles six Boolean switches named after person and card details, set through chained setters
 * and read back through plain getters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccEchoParamItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each field is a boxed Boolean with three states: true, false, or null when its setter was
     * never called or was given null, so unboxing a getter result can throw a
     * NullPointerException.
     */
    private Boolean personName;
    private Boolean personPin;
    private Boolean personPhoto;
    private Boolean  verifyModeRule;
    private Boolean  cardNo;
    private Boolean  isHiddenName;

    /**
     * Returns this so calls chain, e.g. new
     * AccEchoParamItem().setPersonName(true).setPersonPin(false) gives one object with those two
     * set and the other four null.
     */
    public AccEchoParamItem setPersonName(Boolean personName) {
        this.personName = personName;
        return this;
    }

    public AccEchoParamItem setPersonPin(Boolean personPin) {
        this.personPin = personPin;
        return this;
    }

    public AccEchoParamItem setPersonPhoto(Boolean personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }

    public AccEchoParamItem setVerifyModeRule(Boolean verifyModeRule) {
        this.verifyModeRule = verifyModeRule;
        return this;
    }

    public AccEchoParamItem setCardNo(Boolean cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccEchoParamItem setIsHiddenName(Boolean isHiddenName) {
        this.isHiddenName = isHiddenName;
        return this;
    }

    public Boolean getPersonName() {
        return personName;
    }

    public Boolean getPersonPin() {
        return personPin;
    }

    public Boolean getPersonPhoto() {
        return personPhoto;
    }

    public Boolean getVerifyModeRule() {
        return verifyModeRule;
    }

    public Boolean getCardNo() {
        return cardNo;
    }

    public Boolean getIsHiddenName() {
        return isHiddenName;
    }
}

/*
 * Carries the personnel parameter values sent through the app API: the maximum PIN length, PIN
 * format switches, and card length and read-mode settings. Every field is a String, so numeric
 * values such as a length arrive as text and the reader has to parse them. An unset field is null
 * rather than a default. Each setter stores its argument and returns this, so one object can be
 * filled in a single chained expression.
 */
package com.quanetia.zkbiosecurity.pers.app.vo;

import java.io.Serializable;

/**
 *app接口获取用到的参数设置
 * 一体机人员用这些参数忽略
 */
public class PersAppParamsItem implements Serializable {

    /**
     * Kept as text, so a caller comparing lengths must parse it first; Integer.parseInt throws
     * NumberFormatException on null or non-digit input.
     */
    private String pinLen;               //决定了人员PIN的最大长度

    private String pinSupportLetter;     //是否支持数字+字母PIN码
    private String pinSupportIncrement;  //数字型PIN码是否递增
    private String pinSupportDefault;    //默认PIN是否支持递增
    private String cardsSupport;         //智能卡支持
    private String pinRetain;            //PIN是否可被更改
    private String cardLen;              //决定了人员卡号的最大长度

    private String cardHex;              //暂时无用
    /**
     * The codes "0" and "1" have the same values as PersConstants.CARD_DECIMAL and
     * CARD_HEXADECIMAL, and since they are Strings they must be compared with equals.
     */
    private String cardsReadMode;        //设备读正卡：0 卡原10进制（正常卡）；1 卡原16进制（正常卡）
    private String IDReadMode;           //设备读高频：0 是 10进制，1 有10 16转换的功能



    public String getPinLen() {
        return pinLen;
    }

    public String getPinSupportLetter() {
        return pinSupportLetter;
    }

    public String getPinSupportIncrement() {
        return pinSupportIncrement;
    }

    public String getPinSupportDefault() {
        return pinSupportDefault;
    }

    public String getCardsSupport() {
        return cardsSupport;
    }

    public String getPinRetain() {
        return pinRetain;
    }

    public String getCardLen() {
        return cardLen;
    }

    public String getCardHex() {
        return cardHex;
    }

    public String getCardsReadMode() {
        return cardsReadMode;
    }

    public String getIDReadMode() {
        return IDReadMode;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * PersAppParamsItem().setPinLen("9").setPinSupportLetter(...).
     */
    public PersAppParamsItem setPinLen(String pinLen) {
        this.pinLen = pinLen;
        return this;
    }

    public PersAppParamsItem setPinSupportLetter(String pinSupportLetter) {
        this.pinSupportLetter = pinSupportLetter;
        return this;
    }

    public PersAppParamsItem setPinSupportIncrement(String pinSupportIncrement) {
        this.pinSupportIncrement = pinSupportIncrement;
        return this;
    }

    public PersAppParamsItem setPinSupportDefault(String pinSupportDefault) {
        this.pinSupportDefault = pinSupportDefault;
        return this;
    }

    public PersAppParamsItem setCardsSupport(String cardsSupport) {
        this.cardsSupport = cardsSupport;
        return this;
    }

    public PersAppParamsItem setPinRetain(String pinRetain) {
        this.pinRetain = pinRetain;
        return this;
    }

    public PersAppParamsItem setCardLen(String cardLen) {
        this.cardLen = cardLen;
        return this;
    }

    public PersAppParamsItem setCardHex(String cardHex) {
        this.cardHex = cardHex;
        return this;
    }

    public PersAppParamsItem setCardsReadMode(String cardsReadMode) {
        this.cardsReadMode = cardsReadMode;
        return this;
    }

    public PersAppParamsItem setIDReadMode(String IDReadMode) {
        this.IDReadMode = IDReadMode;
        return this;
    }
}

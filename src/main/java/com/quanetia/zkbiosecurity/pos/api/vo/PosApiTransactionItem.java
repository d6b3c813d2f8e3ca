/*
 * Holds one transaction record as a plain serializable value object with no validation or derived
 * state. Every field is a String or a boxed number with no default, so any value that was never
 * set reads back as null. Each getter returns its field unchanged. Each setter stores its argument
 * and returns the same instance, so a record can be filled in one chained expression such as new
 * PosApiTransactionItem().setId(id).setMoney(m).setBalance(b).
 */
package com.quanetia.zkbiosecurity.pos.api.vo;

import java.io.Serializable;

/**
 * Each private field has exactly one getter and one fluent setter, so adding a field means adding
 * both to keep chained construction complete.
 */
public class PosApiTransactionItem implements Serializable {
    private String id;

    /**
     * Kept as text; nothing here parses or checks its format, so whatever string the caller sets
     * is returned as is.
     */
    private String posTime;

    private String personPin;

    private String personName;

    private String personLastName;

    /**
     * Stored as an Integer while card is a String; the two are set independently and nothing here
     * keeps them consistent.
     */
    private Integer sysCardNo;

    private String cardStatus;

    private Integer cardSerialNum;

    private String deptCode;

    private String deptName;

    private String card;

    /**
     * Despite the getter name, this holds an Integer code, not text.
     */
    private Integer typeName;

    /**
     * These four amounts are boxed Doubles: null means not set and is distinct from 0.0, and no
     * rounding or sign check happens in this class.
     */
    private Double money;

    private Double subMoney;

    private Double balance;

    private Double subBalance;

    /**
     * Boxed like the other numeric fields, so a caller unboxing it into an int must handle null
     * first.
     */
    private Integer posModel;

    private String hallingCode;

    private String hallingName;

    private String mealCode;

    private String mealName;

    private String devSn;

    private String devAlias;

    private Integer devSerialNum;

    public String getId() {
        return id;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public Integer getSysCardNo() {
        return sysCardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public Integer getCardSerialNum() {
        return cardSerialNum;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCard() {
        return card;
    }

    public Integer getTypeName() {
        return typeName;
    }

    public Double getMoney() {
        return money;
    }

    public Double getSubMoney() {
        return subMoney;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getSubBalance() {
        return subBalance;
    }

    public Integer getPosModel() {
        return posModel;
    }

    public String getHallingCode() {
        return hallingCode;
    }

    public String getHallingName() {
        return hallingName;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealName() {
        return mealName;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Integer getDevSerialNum() {
        return devSerialNum;
    }

    /**
     * Setters return this instead of void so calls can be chained; calling the same setter twice
     * keeps only the last value.
     */
    public PosApiTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosApiTransactionItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosApiTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosApiTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosApiTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosApiTransactionItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosApiTransactionItem setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public PosApiTransactionItem setCardSerialNum(Integer cardSerialNum) {
        this.cardSerialNum = cardSerialNum;
        return this;
    }

    public PosApiTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosApiTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosApiTransactionItem setCard(String card) {
        this.card = card;
        return this;
    }

    public PosApiTransactionItem setTypeName(Integer typeName) {
        this.typeName = typeName;
        return this;
    }

    public PosApiTransactionItem setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosApiTransactionItem setSubMoney(Double subMoney) {
        this.subMoney = subMoney;
        return this;
    }

    public PosApiTransactionItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosApiTransactionItem setSubBalance(Double subBalance) {
        this.subBalance = subBalance;
        return this;
    }

    public PosApiTransactionItem setPosModel(Integer posModel) {
        this.posModel = posModel;
        return this;
    }

    public PosApiTransactionItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosApiTransactionItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosApiTransactionItem setMealCode(String mealCode) {
        this.mealCode = mealCode;
        return this;
    }

    public PosApiTransactionItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosApiTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosApiTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosApiTransactionItem setDevSerialNum(Integer devSerialNum) {
        this.devSerialNum = devSerialNum;
        return this;
    }
}

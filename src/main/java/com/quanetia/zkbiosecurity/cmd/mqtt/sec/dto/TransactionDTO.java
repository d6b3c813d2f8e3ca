/*
 * Holds one access-control transaction record as a mutable bean that callers fill field by field
 * and then read back. Lombok's @Data generates the getters, equals, hashCode and toString. Each
 * setter returns the same instance, so a record can be built in one chained expression. Numeric
 * codes such as verify, eventType and address are boxed Short or Integer, so any of them can be
 * null when unset. Values such as time, doorNums, temperature, siteCode and bitCount are kept as
 * the strings they were given.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Lombok generates no setter where one is already written, so the hand-written setters below are
 * the only ones. equals and hashCode compare every field, so two records with identical values are
 * equal.
 */
@Data
@Accessors(chain = true)
public class TransactionDTO implements Serializable {
    private Integer logId;
    private String operator;
    /**
     * 標準傳輸
     */
    private String cardNum;
    /**
     * 認證方式 + I/O
     */
    private String linkageId;
    /**
     * 聯動事件類型 0-7
     */
    private Short linkageEventType;
    /**
     *  門禁/考勤事件驗證模式
     *  0:Card/密碼
     *  1:Card
     *  21:Fp/人臉
     *  20:指/Card
     *  27:指/Card/密碼
     *  20:指/密碼
     *  22:指/人臉
     *  23:指/人臉/Card
     *  28:指/人臉/Card/密碼
     *  18:人臉/Card
     *  31:指/Card/人臉/密碼
     *  16:人臉/密碼
     *  17:人臉/Card/密碼
     *  25:密碼  255:非法驗證
     */
    private Short verify;
    /**
     * 事件類型+門號
     */
    private Short eventType;
    /**
     * 發生事件門禁控制器地址
     */
    private Short address;
    /**
     * 讀卡的表碼地址
     */
    private Short readerAddr;
    /**
     * 事件裝置序號
     */
    private Integer devId;
    /**
     * 事件發生時間
     */
    private String time;
    /**
     * 事件點類型
     */
    private Integer eventPointType;
    /**
     * 發生事件的門號
     */
    private String doorNums;
    /**
     * 口罩類型  //0:正常戴口罩 1:未戴口罩 2:用戶未設置 用戶沒有戴口罩的結論才是準確的
     */
    private String maskFlag;
    /**
     * 溫度值
     */
    private String temperature;
    /**
     * 0 表示不存在Sitecode
     * 16進制的
     */
    private String siteCode;
    /**
     * 韋根位數
     */
    private String bitCount;

    /**
     * Stores the value unchanged and returns this, which allows chains such as new
     * TransactionDTO().setLogId(1).setOperator(name). The other setters follow the same pattern
     * and do no range or format checks, so nulls and codes outside the listed values are stored as
     * given.
     */
    public TransactionDTO setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public TransactionDTO setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public TransactionDTO setCardNum(String cardNum) {
        this.cardNum = cardNum;
        return this;
    }

    public TransactionDTO setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public TransactionDTO setLinkageEventType(Short linkageEventType) {
        this.linkageEventType = linkageEventType;
        return this;
    }

    public TransactionDTO setVerify(Short verify) {
        this.verify = verify;
        return this;
    }

    public TransactionDTO setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public TransactionDTO setAddress(Short address) {
        this.address = address;
        return this;
    }

    public TransactionDTO setReaderAddr(Short readerAddr) {
        this.readerAddr = readerAddr;
        return this;
    }

    public TransactionDTO setDevId(Integer devId) {
        this.devId = devId;
        return this;
    }

    public TransactionDTO setTime(String time) {
        this.time = time;
        return this;
    }

    public TransactionDTO setEventPointType(Integer eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public TransactionDTO setDoorNums(String doorNums) {
        this.doorNums = doorNums;
        return this;
    }

    public TransactionDTO setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public TransactionDTO setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public TransactionDTO setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    /**
     * Returns the same object rather than a copy, so the value stays visible to any other
     * reference to this record.
     */
    public TransactionDTO setBitCount(String bitCount) {
        this.bitCount = bitCount;
        return this;
    }
}

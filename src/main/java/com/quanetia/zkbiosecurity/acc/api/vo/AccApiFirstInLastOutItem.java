/*
 * Holds one person's first-in and last-out result for the API. It covers pin, name and last name,
 * the reader name and time of the first punch, the reader name and time of the latest punch, and
 * the department code and name. Every value, including the times, is a string, and all setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * 最早最晚查询参数对象
 */
public class AccApiFirstInLastOutItem implements Serializable {

    /**
     * 记录编号
     */
    private String id;
    /**
     * pin
     */
    private String pin;
    /**
     * 姓名
     */
    private String name;
    /**
     * 姓氏
     */
    private String lastName;
    /**
     * 首次打卡通道
     */
    private String readerNameIn;
    /**
     * 首次打卡时间
     */
    private String firstInTime;
    /**
     * 最晚打卡通道
     */
    private String readerNameOut;
    /**
     * 最晚打卡时间
     */
    private String lastOutTime;
    /**
     * 部门编号
     */
    private String deptCode;
    /**
     * 部门名称
     */
    private String deptName;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getReaderNameIn() {
        return readerNameIn;
    }

    public String getFirstInTime() {
        return firstInTime;
    }

    public String getReaderNameOut() {
        return readerNameOut;
    }

    public String getLastOutTime() {
        return lastOutTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Each setter returns this; for example, item.setPin(p).setName(n).setDeptName(d) fills three
     * fields in one expression.
     */
    public AccApiFirstInLastOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiFirstInLastOutItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccApiFirstInLastOutItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiFirstInLastOutItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * The in reader and the first-in time form a pair, as do the out reader and the last-out time.
     * Nothing here links the two fields of a pair, so setting only one leaves the other as it was.
     */
    public AccApiFirstInLastOutItem setReaderNameIn(String readerNameIn) {
        this.readerNameIn = readerNameIn;
        return this;
    }

    /**
     * The time is kept as text with no parsing, so whatever format the caller supplies is passed
     * through unchanged.
     */
    public AccApiFirstInLastOutItem setFirstInTime(String firstInTime) {
        this.firstInTime = firstInTime;
        return this;
    }

    public AccApiFirstInLastOutItem setReaderNameOut(String readerNameOut) {
        this.readerNameOut = readerNameOut;
        return this;
    }

    public AccApiFirstInLastOutItem setLastOutTime(String lastOutTime) {
        this.lastOutTime = lastOutTime;
        return this;
    }

    public AccApiFirstInLastOutItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AccApiFirstInLastOutItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
}

/*
 * Carries the fields of one lock message: a command with its name and sequence number, and
 * credential data (password, once, card, finger) with the user id and start, end and time values.
 * It also holds the lock's name, MAC, version and serial number, plus a code, value and length for
 * issued operations. It has no query annotations; it is filled through chained setters that return
 * the instance, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import java.io.Serializable;

public class EventDataItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cmd;

    private String name;

    /**
     * 序列号，用于匹配注册和下发请求
     */
    private String seq;

    /**
     * 认证方式
     * 1：密码；2：卡；3：指纹；4：远程开门；5：卡+密码；6：卡+指纹；7：指纹+密码；
     * 8：时间段；9：远程关门；10：常开模式，11：常闭模式
     */
    private String type;

    private String password;

    private String once;

    private String card;

    private String finger;

    /**
     * 用户id
     */
    private String pin;

    /**
     * start, end and time are plain strings, and nothing here checks their format or whether start
     * comes before end.
     */
    private String start;

    private String end;

    private String time;

    private String lockName;

    private String lockMac;

    private String version;

    private String sn;

    /**
     * 下发操作的类型
     */
    private String code;

    private String value;

    /**
     * length is the only numeric field and it is boxed, so it is null when never set; unboxing it
     * without a check throws NullPointerException.
     */
    private Integer length;

    public String getCmd() {
        return cmd;
    }

    public String getName() {
        return name;
    }

    public String getSeq() {
        return seq;
    }

    public String getType() {
        return type;
    }

    public String getPassword() {
        return password;
    }

    public String getOnce() {
        return once;
    }

    public String getCard() {
        return card;
    }

    public String getFinger() {
        return finger;
    }

    public String getPin() {
        return pin;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getTime() {
        return time;
    }

    public String getLockName() {
        return lockName;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getVersion() {
        return version;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public Integer getLength() {
        return length;
    }

    public EventDataItem setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public EventDataItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * No seq is generated here; the caller supplies it, so a request and its reply can be paired
     * only if both are given the same value.
     */
    public EventDataItem setSeq(String seq) {
        this.seq = seq;
        return this;
    }

    /**
     * type holds numeric codes as a String, so compare it with equals against "1", "10" and so on,
     * not as integers.
     */
    public EventDataItem setType(String type) {
        this.type = type;
        return this;
    }

    public EventDataItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public EventDataItem setOnce(String once) {
        this.once = once;
        return this;
    }

    public EventDataItem setCard(String card) {
        this.card = card;
        return this;
    }

    public EventDataItem setFinger(String finger) {
        this.finger = finger;
        return this;
    }

    public EventDataItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EventDataItem setStart(String start) {
        this.start = start;
        return this;
    }

    public EventDataItem setEnd(String end) {
        this.end = end;
        return this;
    }

    public EventDataItem setTime(String time) {
        this.time = time;
        return this;
    }

    public EventDataItem setLockName(String lockName) {
        this.lockName = lockName;
        return this;
    }

    public EventDataItem setLockMac(String lockMac) {
        this.lockMac = lockMac;
        return this;
    }

    public EventDataItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public EventDataItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * code and cmd are separate free strings, and nothing here checks them against each other.
     */
    public EventDataItem setCode(String code) {
        this.code = code;
        return this;
    }

    public EventDataItem setValue(String value) {
        this.value = value;
        return this;
    }

    public EventDataItem setLength(Integer length) {
        this.length = length;
        return this;
    }

    /**
     * Builds the text by concatenation through the getters, in declaration order. A null field
     * prints as null, and password, card and finger values appear in full.
     */
    @Override
    public String toString() {
        return "EventDataItem(cmd=" + this.getCmd() + ", name=" + this.getName() + ", seq=" + this.getSeq() + ", type=" + this.getType() + ", password=" + this.getPassword() + ", once=" + this.getOnce() + ", card=" + this.getCard() + ", finger=" + this.getFinger() + ", pin=" + this.getPin() + ", start=" + this.getStart() + ", end=" + this.getEnd() + ", time=" + this.getTime() + ", lockName=" + this.getLockName() + ", lockMac=" + this.getLockMac() + ", version=" + this.getVersion() + ", sn=" + this.getSn() + ", code=" + this.getCode() + ", value=" + this.getValue() + ", length=" + this.getLength() + ")";
    }
}

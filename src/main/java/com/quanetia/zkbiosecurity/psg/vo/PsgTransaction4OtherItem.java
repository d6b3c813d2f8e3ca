/*
 * Serializable event record pairing a pin with a reader id, a reader name and an event point
 * number. It is filled through setters that return this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

public class PsgTransaction4OtherItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pin;

    public PsgTransaction4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    private String readerId;
    private String readerName;
    /**
     * eventNo stays null until setEventNo is called. Code that unboxes it to a short must check
     * for null first.
     */
    private Short eventNo;  //事件点号

    public PsgTransaction4OtherItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public PsgTransaction4OtherItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    /**
     * 设置事件点号
     */
    public PsgTransaction4OtherItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public String getReaderId() {
        return readerId;
    }

    public String getReaderName() {
        return readerName;
    }

    /**
     * 获取事件点号
     */
    public Short getEventNo() {
        return eventNo;
    }

}

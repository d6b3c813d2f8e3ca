/*
 * Holds what a consumption device posts: the person's pin, an amount, an order reference and time,
 * a dining hall, and filters for listing records. It is a plain bean of getters and setters with
 * no checks, so every value stays as posted.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;
import java.util.List;

/**
 * What a consumption device posts to the device routes: the person's pin, the amount, the order and
 * the dining hall it asks about.
 */
public class PosIDFaceDeviceApiItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pin;
    /**
     * Integer, so an absent amount reads as null rather than 0.
     */
    private Integer money;
    private String outTradeNo;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String orderTime;
    private String diningId;
    /**
     * One string of ids, unlike the list form of orderProductIds below.
     */
    private String ids;
    private List<String> orderProductIds;
    /**
     * The begin and end of a time range, both kept as unparsed text.
     */
    private String startDatetimeBegin;
    private String startDatetimeEnd;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDiningId() {
        return diningId;
    }

    public void setDiningId(String diningId) {
        this.diningId = diningId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public List<String> getOrderProductIds() {
        return orderProductIds;
    }

    public void setOrderProductIds(List<String> orderProductIds) {
        this.orderProductIds = orderProductIds;
    }

    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public void setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public void setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
    }
}

/*
 * Holds one vehicle list entry for a parking lot: plate number, list state, area, validity start
 * and end times, a valid-days count and a default plate. Setters store what they receive and
 * return this. None of them checks that the state is one of the listed codes or that the start
 * comes before the end.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 停车场用于获取车辆黑白名单信息
 */
public class VisGetParkBlackWhiteItem extends BaseItem {
    /**
     * Serialization version number; changing it breaks reading older serialized entries.
     */
    private static final long serialVersionUID = 1L;
    //主键
    private String id;
    //车牌号
    private String carNumber;
    //状态 0:黑名单(禁行) 1：白名单(允许进入) 2：逾期
    private Short state;
    //区域
    private String carArea;

    //开始时间
    private Date startTime;
    //结束时间
    private Date endTime;
    //有效天数
    private String number;

    //默认车牌号
    private String defaultPlate;

    public VisGetParkBlackWhiteItem() {
    }
    public VisGetParkBlackWhiteItem(Boolean $needInit) {
        super($needInit);
    }
    /**
     * Calls the parent constructor with true and sets only the id; every other field stays null.
     */
    public VisGetParkBlackWhiteItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }
    public String getCarNumber() {
        return carNumber;
    }
    /**
     * Boxed Short that may be null; a switch on it unboxes the value and throws
     * NullPointerException when it is unset.
     */
    public Short getState() {
        return state;
    }
    public String getCarArea() {
        return carArea;
    }
    public Date getStartTime() {
        return startTime;
    }
    public Date getEndTime() {
        return endTime;
    }
    /**
     * Valid days come back as a String, so Integer.parseInt("30") is needed to get 30, and a null
     * or non-numeric value throws there.
     */
    public String getNumber() {
        return number;
    }
    public String getDefaultPlate() {
        return defaultPlate;
    }

    public VisGetParkBlackWhiteItem setId(String id) {
        this.id = id;
        return this;
    }
    public VisGetParkBlackWhiteItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }
    public VisGetParkBlackWhiteItem setState(Short state) {
        this.state = state;
        return this;
    }
    public VisGetParkBlackWhiteItem setCarArea(String carArea) {
        this.carArea = carArea;
        return this;
    }
    public VisGetParkBlackWhiteItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
    public VisGetParkBlackWhiteItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
    public VisGetParkBlackWhiteItem setNumber(String number) {
        this.number = number;
        return this;
    }
    public VisGetParkBlackWhiteItem setDefaultPlate(String defaultPlate) {
        this.defaultPlate = defaultPlate;
        return this;
    }
}

/*
 * Carries a reservation request from a device with the device serial and alias, the person's pin,
 * the dining hall id and type, and the order date. It also holds a list of meals, each with its
 * own products. orderDate uses the pattern yyyy-MM-dd HH:mm:ss both in Jackson's JSON form, fixed
 * to the GMT+8 zone, and in Spring's form binding. Getters and void setters only store and return
 * the fields.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 设备支持的预约餐次请求参数Item
 * 
 */
public class PosIDDeviceReserveItem implements Serializable {
    
    /**
     * 机器编码
     */
    private String sn;
    
    /**
     * 设备别名
     */
    private String devAlias;
    
    /**
     * 人员工号
     */
    private String pin;
    
    /**
     * 就餐区域ID
     */
    private String hallId;
    
    /**
     * 就餐区域类型
     */
    private Integer hallType;
    
    /**
     * 预约日期
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderDate;
    
    /**
     * 所选餐次
     */
    private List<PosIDDeviceReserveMealItem> mealList;

    public String getSn() {
        return sn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getPin() {
        return pin;
    }

    public String getHallId() {
        return hallId;
    }

    public Integer getHallType() {
        return hallType;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller are visible in this
     * item.
     */
    public List<PosIDDeviceReserveMealItem> getMealList() {
        return mealList;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public void setHallType(Integer hallType) {
        this.hallType = hallType;
    }

    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Stores the list passed in as is, without copying it.
     */
    public void setMealList(List<PosIDDeviceReserveMealItem> mealList) {
        this.mealList = mealList;
    }

}

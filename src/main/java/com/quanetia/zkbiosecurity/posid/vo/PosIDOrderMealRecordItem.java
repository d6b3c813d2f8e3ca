/*
 * Carries one order-meal record as a plain object with no table or grid annotations, so its only
 * framework use here is Jackson JSON mapping. orderTime and createTime are written and read with
 * the pattern yyyy-MM-dd HH:mm:ss in the fixed GMT+8 zone. Unlike PosIDOrderMealItem it has no
 * department or order-deadline fields and no filter fields. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class PosIDOrderMealRecordItem {
    /**
     * 表的ID
     */
    private String id;

    /**
     * 人员的工号的唯一标识别
     */
    private String pin;

    /**
     * 人员的姓名
     */
    private String personName;


    /**
     * 设备的编号
     */
    private String sn;


    /**
     * 食堂的ID
     */
    private String hallingId;


    /**
     * 食堂的编号
     */
    private String hallingCode;


    /**
     * 食堂的名称
     */
    private String hallingName;

    /**
     * 盒饭的ID
     */
    private String mealId;

    /**
     * 盒饭的名称
     */
    private String mealName;


    /**
     * 订餐的状态
     */
    private Integer status;

    /**
     * 点餐的时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date orderTime;

    /**
     * 创建的时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * Jackson reads these getters when serializing, so each getter defines one JSON property.
     */
    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getSn() {
        return this.sn;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getHallingCode() {
        return this.hallingCode;
    }

    public String getHallingName() {
        return this.hallingName;
    }

    public String getMealId() {
        return this.mealId;
    }

    public String getMealName() {
        return this.mealName;
    }

    /**
     * Returns the raw integer, because this class has none of the 0 to 3 label mapping that
     * PosIDOrderMealItem's grid column applies, so JSON output carries the number itself.
     */
    public Integer getStatus() {
        return this.status;
    }

    public Date getOrderTime() {
        return this.orderTime;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Each setter returns the same instance, so a record can be filled in one chain such as new
     * PosIDOrderMealRecordItem().setId(i).setPin(p).
     */
    public PosIDOrderMealRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDOrderMealRecordItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDOrderMealRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDOrderMealRecordItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDOrderMealRecordItem setHallingId(String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDOrderMealRecordItem setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
        return this;
    }

    public PosIDOrderMealRecordItem setHallingName(String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDOrderMealRecordItem setMealId(String mealId) {
        this.mealId = mealId;
        return this;
    }

    public PosIDOrderMealRecordItem setMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    public PosIDOrderMealRecordItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealRecordItem setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
        return this;
    }


    /**
     * Same pattern and zone as orderTime, which keeps both timestamps read and written in one
     * format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public PosIDOrderMealRecordItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
}

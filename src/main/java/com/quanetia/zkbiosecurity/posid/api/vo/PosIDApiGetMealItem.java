/*
 * Describes one meal slot: its ids, its name, the user's order time, whether ordering is allowed,
 * its start and end times and a generated order id. Every setter returns void and every getter
 * returns the field as stored, so values pass through untouched.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @abstract 餐别信息
 */
public class PosIDApiGetMealItem implements Serializable {

    /**
     * @abstract 餐别id
     */
    private String mealId;

    /**
     * @abstract 餐别名称
     */
    private String mealName;

    /**
     * @abstract 用户订餐时间
     */
    private String orderTime;

    /**
     * @abstract 是否能订餐
     */
    private Boolean isOrderFood;

    /**
     * @abstract 餐别开始时间
     */
    private String startTime;

    /**
     * @abstract 餐别结束时间
     */
    private String endTime;

    /**
     * @abstract 生成订餐id
     */
    private String orderMealId;

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * The field is a Boolean rather than a boolean, so this getter can return null. The get prefix
     * keeps it a regular bean getter for a property named isOrderFood.
     */
    public Boolean getIsOrderFood() {
        return isOrderFood;
    }

    /**
     * Start and end times, like orderTime, are Strings; no format is enforced here, so ordering or
     * comparing them needs parsing by the caller.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderMealId() {
        return orderMealId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setIsOrderFood(Boolean isOrderFood) {
        this.isOrderFood = isOrderFood;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderMealId(String orderMealId) {
        this.orderMealId = orderMealId;
    }
}

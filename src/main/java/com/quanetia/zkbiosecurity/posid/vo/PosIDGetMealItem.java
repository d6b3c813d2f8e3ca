/*
 * Holds one meal period's identity, name, order time, ordering flag, start and end times and
 * order-meal id.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

/**
 * @description: 查询餐次
 */
@Data
public class PosIDGetMealItem {
    private String mealId;
    private String mealName;
    private String orderTime;
    private Boolean isOrderFood;
    private String startTime;
    private String endTime;
    private String orderMealId;
}

package com.quanetia.zkbiosecurity.posid.vo;

import lombok.Data;

/**
 * 系统参数
 */

@Data
public class PosIDOrderMealSystemItem {
    /**
     * 盒饭预约的时间
     */
    private String orderMealAdvanceDate;


    /**
     * 盒饭历史预约的时间
     */
    private String orderMealMaxDate;
}

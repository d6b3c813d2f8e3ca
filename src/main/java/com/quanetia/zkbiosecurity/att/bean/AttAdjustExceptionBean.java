/*
 * Holds an adjust exception as a type, a shift id and a date. Lombok supplies the getters and
 * toString, while the hand-written setters return the bean itself so that several fields can be
 * set in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 对应前端页面调班例外
 * 
 * @ClassName AttAdjustExceptionBean
 */
@Getter
@Setter
@ToString
public class AttAdjustExceptionBean {
    private String adjustType;

    private String shiftId;

    private Date adjustDate;

    public AttAdjustExceptionBean setAdjustType(String adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    public AttAdjustExceptionBean setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public AttAdjustExceptionBean setAdjustDate(Date adjustDate) {
        this.adjustDate = adjustDate;
        return this;
    }
}

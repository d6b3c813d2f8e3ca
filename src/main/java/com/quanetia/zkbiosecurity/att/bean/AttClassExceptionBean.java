/*
 * Holds a class exception as a schedule type, a shift id, an adjust date, a swap date and a model
 * type. Lombok generates the getters and toString. The explicit setters return this, so a caller
 * can fill the bean in a single chain.
 */
package com.quanetia.zkbiosecurity.att.bean;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 对应前端页面登记例外
 * 
 * @ClassName AttClassExceptionBean
 */
@Getter
@Setter
@ToString
public class AttClassExceptionBean {
    private String exceptionSchType;
    
    private String shiftId;
    
    private Date adjustDate;
    
    /**
     * This is a second date kept beside adjustDate; nothing in the bean links the two dates or
     * checks their order.
     */
    private Date swapDate;
    
    private String modelType;

    /**
     * Returning this lets calls chain; Lombok adds no separate void setter under the same name.
     */
    public AttClassExceptionBean setExceptionSchType(String exceptionSchType) {
        this.exceptionSchType = exceptionSchType;
        return this;
    }

    public AttClassExceptionBean setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public AttClassExceptionBean setAdjustDate(Date adjustDate) {
        this.adjustDate = adjustDate;
        return this;
    }

    public AttClassExceptionBean setSwapDate(Date swapDate) {
        this.swapDate = swapDate;
        return this;
    }

    public AttClassExceptionBean setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }
}

/*
 * Pairs an exception event name with its count, both as strings, for one entry of a dashboard
 * list.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AccExceptionItem implements Serializable{
    private String exceptionEventName; //异常事件名称
    private String number;          //数量

    public String getExceptionEventName(){
        return this.exceptionEventName;
    }

    public String getNumber(){
        return this.number;
    }

    /**
     * Returns this item so name and count can be set in one expression, for example new
     * Dashboard4AccExceptionItem().setExceptionEventName(n).setNumber(c).
     */
    public Dashboard4AccExceptionItem setExceptionEventName(String exceptionEventName){
        this.exceptionEventName = exceptionEventName;
        return this;
    }

    public Dashboard4AccExceptionItem setNumber(String number){
        this.number = number;
        return this;
    }
}

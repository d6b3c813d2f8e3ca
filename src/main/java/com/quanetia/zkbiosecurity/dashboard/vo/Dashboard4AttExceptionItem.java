/*
 * Pairs an exception name with its count for one chart entry, both as strings that stay null until
 * set. Setters return the item so both fields can be set in one chained call.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AttExceptionItem implements Serializable {
    private String exceptionName; //异常事件名称
    private String number;      //数目

    public String getExceptionName(){
        return this.exceptionName;
    }

    public String getNumber(){
        return this.number;
    }

    public Dashboard4AttExceptionItem setExceptionName(String exceptionName){
        this.exceptionName = exceptionName;
        return this;
    }

    public Dashboard4AttExceptionItem setNumber(String number){
        this.number = number;
        return this;
    }
}

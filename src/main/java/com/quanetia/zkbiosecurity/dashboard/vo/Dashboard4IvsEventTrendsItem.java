/*
 * Holds one point of an event trend series: a time label and a count, both strings that stay null
 * until set. Setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4IvsEventTrendsItem implements Serializable {
    private String time;
    private String number;

    public String getTime(){
        return this.time;
    }

    public String getNumber(){
        return this.number;
    }

    public Dashboard4IvsEventTrendsItem setTime(String time){
        this.time = time;
        return this;
    }

    public Dashboard4IvsEventTrendsItem setNumber(String number){
        this.number = number;
        return this;
    }
}

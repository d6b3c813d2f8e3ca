/*
 * Pairs a person's name with an hours value kept as a string, so the caller fixes its format and
 * rounding before storing it. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AttWorkaholicItem implements Serializable{
	private String name;  //人员姓名
	private String hour;    //时间

    public String getName(){
        return this.name;
    }

    public String getHour() {
        return this.hour;
    }

    public Dashboard4AttWorkaholicItem setName(String name) {
        this.name = name;
        return this;
    }

    public Dashboard4AttWorkaholicItem setHour(String hour) {
        this.hour = hour;
        return this;
    }
}

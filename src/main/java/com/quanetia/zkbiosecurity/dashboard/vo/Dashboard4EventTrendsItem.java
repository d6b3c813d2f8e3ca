/*
 * Holds one point of an event trend: a time label and a total count, both as strings. Setters
 * return the item so a point can be built in a single chain.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4EventTrendsItem implements Serializable{

	private String time; //时间
	private String number; //事件总和
	
	public Dashboard4EventTrendsItem setTime(String time){
        this.time = time;
        return this;
    }
	
	public Dashboard4EventTrendsItem setNumber(String number){
	    this.number = number;
	    return this;
    }

    public String getTime() {
        return this.time;
    }

    public String getNumber(){
	    return this.number;
    }

}

/*
 * Holds one point of an access event trend series: a time label and a count, both kept as strings
 * that stay null until set. Each setter returns the item, so both fields can be set in one chained
 * call.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AccEventTrendsItem implements Serializable {

	private String time;	//时间
	private String number;  //事件数目

	public String getTime(){
		return this.time;
	}

	public String getNumber(){
		return this.number;
	}

    public Dashboard4AccEventTrendsItem setTime(String time){
	    this.time = time;
        return this;
	}

    public Dashboard4AccEventTrendsItem setNumber(String number){
	    this.number = number;
        return this;
	}
}

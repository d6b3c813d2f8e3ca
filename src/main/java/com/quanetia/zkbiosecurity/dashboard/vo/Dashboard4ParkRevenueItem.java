/*
 * Pairs a time label with a revenue amount kept as a string, so any rounding or formatting of the
 * amount is up to the caller. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4ParkRevenueItem {

	private String time;  //时间
	private String number;  //收益金额

    public String getTime(){
        return this.time;
    }

    public String getNumber(){
        return this.number;
    }

    public Dashboard4ParkRevenueItem setTime(String time){
        this.time = time;
        return this;
    }

    public Dashboard4ParkRevenueItem setNumber(String number){
        this.number = number;
        return this;
    }
}

/*
 * Pairs a time label with a count of people, both as strings. Each setter returns the item, so a
 * point can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4AttTodayCountItem {
	private String time; //时间
	private String number; //打卡人数量

    public Dashboard4AttTodayCountItem setTime(String time){
        this.time = time;
        return this;
    }

    public Dashboard4AttTodayCountItem setNumber(String number){
        this.number = number;
        return this;
    }

    public String getTime(){
        return this.time;
    }

    public String getNumber(){
        return this.number;
    }
}

/*
 * Holds one time label and its percentage as strings. The percentage is stored as given, with no
 * parsing or range check. Setters return the item, so a point can be built in one chain.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4AttRecordTrendItem {
	private String percentage; //一个月内，每天考勤人数占总人数的百分比
	private String time;   //时间



    public String getPercentage(){
        return this.percentage;
    }

    public String getTime(){
        return this.time;
    }

    public Dashboard4AttRecordTrendItem setPercentage(String percentage){
        this.percentage = percentage;
        return this;
    }

    public Dashboard4AttRecordTrendItem setTime(String time){
        this.time = time;
        return this;
    }
}

/*
 * Pairs a department name with a rate. The rate is held as a string and stored as given, with no
 * parsing or range check here. Setters return the item so both fields can be set in one chain.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4AttAttendanceItem {
	private String deptName; //部门名称
	private String percentage; //出勤率

    public String getDeptName(){
        return this.deptName;
    }

    public String getPercentage(){
        return this.percentage;
    }

    public Dashboard4AttAttendanceItem setDeptName(String deptName){
        this.deptName = deptName;
        return this;
    }

    public Dashboard4AttAttendanceItem setPercentage(String percentage){
        this.percentage = percentage;
        return this;
    }
}

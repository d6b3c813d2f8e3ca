/*
 * Pairs a department name with a rate. The rate is held as a string and stored exactly as the
 * caller passes it, with no parsing or range check. Setters return the item so both can be
 * chained.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4AttAbnormalItem {
	private String deptName; //部门名称
	private String percentage; //异常率

    public String getDeptName(){
        return this.deptName;
    }

    public String getPercentage(){
        return this.percentage;
    }

    public Dashboard4AttAbnormalItem setDeptName(String deptName){
        this.deptName = deptName;
        return this;
    }

    public Dashboard4AttAbnormalItem setPercentage(String percentage){
        this.percentage = percentage;
        return this;
    }
}

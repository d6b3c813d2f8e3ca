/*
 * Carries three headcounts for one day as strings, each with a setter that returns the item for
 * chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

public class Dashboard4AttTodayItem implements Serializable{
	private String notArrivedNumber; // 未到人数
	private String actualNumber;   // 实到人数
	private String perpsonNumber;  // 应到人数

    public String getNotArrivedNumber() {
        return this.notArrivedNumber;
    }

    public String getActualNumber() {
        return this.actualNumber;
    }

    public String getPerpsonNumber() {
        return this.perpsonNumber;
    }

    public Dashboard4AttTodayItem setNotArrivedNumber(String notArrivedNumber){
        this.notArrivedNumber = notArrivedNumber;
        return this;
    }

    public Dashboard4AttTodayItem setActualNumber(String actualNumber){
        this.actualNumber = actualNumber;
        return this;
    }

    /**
     * The three counts are stored independently, and nothing here derives notArrivedNumber from
     * perpsonNumber minus actualNumber. For 50 expected and 42 actual, the caller must set "8"
     * itself.
     */
    public Dashboard4AttTodayItem setPerpsonNumber(String perpsonNumber){
        this.perpsonNumber = perpsonNumber;
        return this;
    }
}

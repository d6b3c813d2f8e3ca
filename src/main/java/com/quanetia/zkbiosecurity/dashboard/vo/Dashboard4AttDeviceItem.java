/*
 * Holds online, offline and total device counts as boxed Integers, which read as null until set.
 * Setters return the item, so all three can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class Dashboard4AttDeviceItem {
	private Integer onlineCount; //在线数量
	private Integer offlineCount; //离线数量
	private Integer totalCount; //所有设备数量


    public Integer getOnlineCount(){
        return this.onlineCount;
    }

    public Integer getOfflineCount(){
        return this.offlineCount;
    }

    public Integer getTotalCount(){
        return this.totalCount;
    }

    public Dashboard4AttDeviceItem setOnlineCount(Integer onlineCount){
        this.onlineCount = onlineCount;
        return this;
    }

    public Dashboard4AttDeviceItem setOfflineCount(Integer offlineCount){
        this.offlineCount = offlineCount;
        return this;
    }

    /**
     * totalCount is stored as given. Nothing here computes it from, or checks it against,
     * onlineCount plus offlineCount.
     */
    public Dashboard4AttDeviceItem setTotalCount(Integer totalCount){
        this.totalCount = totalCount;
        return this;
    }
}

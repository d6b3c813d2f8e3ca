/*
 * Pairs a door id with a boxed tempInterval. Unlike the other item classes here, it does not
 * extend BaseItem, and its setters chain by returning this.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

public class IVideoOperateAccDoorItem {
    private String doorId;
    /**
     * An Integer wrapper, so it is null until setTempInterval is called, and unboxing it then
     * throws NullPointerException.
     */
    private Integer tempInterval;
    public String getDoorId() {
        return doorId;
    }

    public Integer getTempInterval() {
        return tempInterval;
    }

    public IVideoOperateAccDoorItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public IVideoOperateAccDoorItem setTempInterval(Integer tempInterval) {
        this.tempInterval = tempInterval;
        return this;
    }
}

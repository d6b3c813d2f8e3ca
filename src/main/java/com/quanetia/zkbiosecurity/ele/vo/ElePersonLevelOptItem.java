/*
 * Holds one elevator grant for a person, keyed by pin, with the time segment, level and device ids
 * and the floor numbers to open.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *  电梯权限 + 指定楼层 服务对象
 * </p>
 */
public class ElePersonLevelOptItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long timeSegId;

    private String pin;

    /** 需要开启的楼层 */
    private List<Short> floorNoList = new ArrayList<Short>();

    private Long levelId;

    private Long deviceId;
    
    public Long getTimeSegId() {
        return timeSegId;
    }

    public void setTimeSegId(Long timeSegId) {
        this.timeSegId = timeSegId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Returns the live list, so adding to it changes this item; it starts empty and becomes null
     * only through a setFloorNoList(null) call.
     */
    public List<Short> getFloorNoList() {
        return floorNoList;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setFloorNoList(List<Short> floorNoList) {
        this.floorNoList = floorNoList;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }
}

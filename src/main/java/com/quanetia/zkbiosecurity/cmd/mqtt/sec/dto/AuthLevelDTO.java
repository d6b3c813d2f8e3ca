/*
 * Carries one threat level entry and the list of device IDs it applies to, as serializable data.
 * Lombok supplies getters, equals, hashCode and toString. Only the default constructor exists, so
 * instances start empty and are filled through the chained setters, which return this.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 威胁等级对照
 */
@Data
public class AuthLevelDTO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable when the class changes in compatible ways.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 威胁等级编号
     * 长度大于0时需要下发数据，否则不用下发
     */
    private String levelNo;

    /**
     * 开始时间,长度大于0时需要下发数据，否则不用下发
     */
    private String startTime;

    /**
     * 结束时间, 长度大于0时需要下发数据，否则不用下发
     */
    private String endTime;

    /**
     * 威胁等级
     */
    private String threatLevel;

    /**
     * 时间段组, 长度大于0时需要下发数据，否则不用下发
     */
    private String timeSegNo;

    /**
     * 生效设备列表
     */
    private List<String> deviceIds;

    // Fluent method
    public AuthLevelDTO setLevelNo(String levelNo) {
        this.levelNo = levelNo;
        return this;
    }

    /**
     * The setters store values unchanged, so an empty string is kept rather than turned into null.
     */
    public AuthLevelDTO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AuthLevelDTO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AuthLevelDTO setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }

    public AuthLevelDTO setTimeSegNo(String timeSegNo) {
        this.timeSegNo = timeSegNo;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show through this
     * object.
     */
    public AuthLevelDTO setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
        return this;
    }
}

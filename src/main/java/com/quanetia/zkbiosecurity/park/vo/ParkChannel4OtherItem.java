/*
 * Serializable lane channel record returned by Park4OtherGetChannelService and passed into its
 * paged lookup: lane id and name, its parking lot id and name, a state, open modes for monthly and
 * temporary cars, and notId. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

/**
 * 车道设备信息
 */
public class ParkChannel4OtherItem implements Serializable {
    /**
     * Explicit serialVersionUID, fixed regardless of field changes.
     */
    private static final long serialVersionUID = 3904587823580168512L;

    /**
     * 车道ID
     */
    private String id;

    /**
     * 车道名称
     */
    private String name;

    /**
     * 停车场场ID
     */
    private String pavilioId;

    /**
     * 停车场场名称
     */
    private String pavilioName;

    /**
     * 状态
     */
    private Short state;

    /**
     * 月租车开闸方式
     */
    private Short monthCarOpenType;

    /**
     * 临时开闸方式
     */
    private Short tempCarOpenType;
    
    private String notId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * pavilioId and pavilioName are set independently; nothing keeps them consistent with each
     * other.
     */
    public String getPavilioId() {
        return pavilioId;
    }

    public String getPavilioName() {
        return pavilioName;
    }

    /**
     * state and both open types are Short wrappers, null until set; unboxing an unset one throws
     * NullPointerException.
     */
    public Short getState() {
        return state;
    }

    public Short getMonthCarOpenType() {
        return monthCarOpenType;
    }

    public Short getTempCarOpenType() {
        return tempCarOpenType;
    }

    public String getNotId() {
        return notId;
    }

    /**
     * Accepts null or empty ids without checks.
     */
    public ParkChannel4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkChannel4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkChannel4OtherItem setPavilioId(String pavilioId) {
        this.pavilioId = pavilioId;
        return this;
    }

    public ParkChannel4OtherItem setPavilioName(String pavilioName) {
        this.pavilioName = pavilioName;
        return this;
    }

    public ParkChannel4OtherItem setState(Short state) {
        this.state = state;
        return this;
    }

    public ParkChannel4OtherItem setMonthCarOpenType(Short monthCarOpenType) {
        this.monthCarOpenType = monthCarOpenType;
        return this;
    }

    public ParkChannel4OtherItem setTempCarOpenType(Short tempCarOpenType) {
        this.tempCarOpenType = tempCarOpenType;
        return this;
    }

    public ParkChannel4OtherItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }
}

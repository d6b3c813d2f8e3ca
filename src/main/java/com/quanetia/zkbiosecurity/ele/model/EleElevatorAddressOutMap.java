package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One row ties an elevator, a device and a floor to an output address. All references are plain ID
 * strings, so the mapping neither checks that they exist nor removes rows when the referenced
 * records go away.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_ELEVATOR_ADDRESS_OUT_MAP")
public class EleElevatorAddressOutMap extends BaseModel implements Serializable {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * Elevator ID
     */
    @Column(name = "ELEVATOR_ID")
    private String elevatorId;

    /**
     * Device ID
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;

    /**
     * Device type
     */
    @Column(name = "DEVICE_TYPE")
    private String deviceType;
    
    /**
     * Floor ID
     */
    @Column(name = "FLOOR_ID")
    private String floorId;

    /**
     * Address corresponding to the floor
     */
    @Column(name = "ADDRESS")
    private Integer address;

    /**
     * Get elevator ID
     *
     * @return elevator ID
     */
    public String getElevatorId() {
        return elevatorId;
    }

    /**
     * Get device ID
     * @return device ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Get device type
     * @return device type
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Get floor ID
     * @return floor ID
     */
    public String getFloorId() {
		return floorId;
	}

    /**
     * Get address corresponding to floor
     * @return address corresponding to floor
     */
	public Integer getAddress() {
		// Boxed Integer. Null means no address is stored, and unboxing it without a check throws
		// NullPointerException.
		return address;
	}

	/**
     * Set elevator ID
     *
     * @param elevatorId elevator ID
     * @return An EleElevatorAddressOutMap object with elevator ID set
     */
    public EleElevatorAddressOutMap setElevatorId(String elevatorId) {
        // Like every setter in these models, this returns this so calls can be chained, e.g. new
        // EleElevatorAddressOutMap().setElevatorId(e).setFloorId(f).setAddress(3).
        this.elevatorId = elevatorId;
        return this;
    }

    /**
     * Set device ID
     *
     * @param deviceId device ID
     * @return An EleElevatorAddressOutMap object with device ID
     */
    public EleElevatorAddressOutMap setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Set device type
     *
     * @param deviceType device type
     * @return An EleElevatorAddressOutMap object with device type
     */
    public EleElevatorAddressOutMap setDeviceType(String deviceType) {
        // Device type is free text here, and this class enforces no set of values.
        this.deviceType = deviceType;
        return this;
    }

    /**
     * Set floor ID
     *
     * @param floorId floor ID
     * @return An EleElevatorAddressOutMap object with floor ID
     */
    public EleElevatorAddressOutMap setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

    /**
     * Set address corresponding to floor
     *
     * @param address address corresponding to floor
     * @return An EleElevatorAddressOutMap object with address corresponding to floor
     */
	public EleElevatorAddressOutMap setAddress(Integer address) {
		this.address = address;
		return this;
	}
}

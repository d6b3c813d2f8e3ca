/*
 * Flat value object for a video channel row joined with its area and device, plus three search
 * fields used as query conditions. Setters return this, so a condition can be built in one
 * expression, e.g. new Ele4VidChannelItem().setAreaId(a).setEnabled(true). Every field starts
 * null, so an unset field reads as null rather than a default.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class Ele4VidChannelItem {
    private static final long serialVersionUID = 1L;

    // VID_CHANNEL field
    private String id;
    private String name;
    /**
     * A boxed Short, so a channel number may be null when unset.
     */
    private Short channelNo;
    // AREA_OBJ field
    private String areaName;
    private String areaId;
    // VID_DEVICE field
    private String alias;
    private String deviceId;
    /**
     * A boxed Boolean. Null means not set, which differs from false, and unboxing null throws.
     */
    private Boolean enabled;
    
    /**
     * These three hold query conditions rather than row data. This class only stores them and does
     * not apply them.
     */
    private String inId;//搜索条件
    private String sn;//搜索条件
    private String notInId;//搜索条件

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getChannelNo() {
		return channelNo;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAlias() {
		return alias;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getInId() {
		return inId;
	}

	public String getSn() {
		return sn;
	}

	public String getNotInId() {
		return notInId;
	}

	/**
	 * Each setter returns this, which allows chaining, but the object is changed in place rather
	 * than copied.
	 */
	public Ele4VidChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public Ele4VidChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public Ele4VidChannelItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	public Ele4VidChannelItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public Ele4VidChannelItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public Ele4VidChannelItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public Ele4VidChannelItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Ele4VidChannelItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Ele4VidChannelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public Ele4VidChannelItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Ele4VidChannelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	
}

/*
 * Pairs a device ID with one eventTypeWithStatus string, each stored as given; the setters return
 * this so both can be set in one chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcEventTypeFilterItem {
    
	private static final long serialVersionUID = 1L;

    private String deviceId;
    
    /**
     * One combined String; nothing in this class splits or checks it.
     */
    private String eventTypeWithStatus;
    
	public EsdcEventTypeFilterItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcEventTypeFilterItem setEventTypeWithStatus(String eventTypeWithStatus) {
		this.eventTypeWithStatus = eventTypeWithStatus;
		return this;
	}
    

    public String getDeviceId() {
		return deviceId;
	}

	public String getEventTypeWithStatus() {
		return eventTypeWithStatus;
	}
    
}

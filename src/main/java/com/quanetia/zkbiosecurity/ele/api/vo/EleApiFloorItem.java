/*
 * Maps a floor record to a smaller view holding its id, floor number and name, returning null when
 * the floor is null. createApiFloor never fills deviceId, so it stays null unless a caller sets it
 * afterwards through its chained setter.
 */
package com.quanetia.zkbiosecurity.ele.api.vo;

import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;

public class EleApiFloorItem {
	
	private String id;
	/**
	 * Boxed Short copied straight from the floor record, with no unboxing or range check.
	 */
	private Short floorNo;
	private String name;
	private String deviceId;
	
	public static EleApiFloorItem createApiFloor(EleFloorItem floor) {
		EleApiFloorItem apiEleFloor = null;
		if (null != floor) {
			apiEleFloor = new EleApiFloorItem();
			apiEleFloor.setId(floor.getId());
			apiEleFloor.setFloorNo(floor.getFloorNo());
			apiEleFloor.setName(floor.getName());
		}
		
		return apiEleFloor;
	}

	public String getId() {
		return id;
	}

	public Short getFloorNo() {
		return floorNo;
	}

	public String getName() {
		return name;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public EleApiFloorItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleApiFloorItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public EleApiFloorItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleApiFloorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
}

/*
 * Maps one LOCKER_LINKAGE_DEVICE row, which pairs a linkage id with a device id; rows come newest
 * first.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LOCKER_LINKAGE_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LockerLinkageDeviceItem extends BaseItem {

	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.LINKAGE_ID")
	private String linkageId;
	@Column(name = "t.DEV_ID")
	private String devId;

	public LockerLinkageDeviceItem() {
	}

	/**
	 * Forwards the flag to BaseItem unchanged, so the caller chooses it; the id constructor below
	 * always passes true.
	 */
	public LockerLinkageDeviceItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem, as LockerDeviceItem(String) does, then sets only the id.
	 */
	public LockerLinkageDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String getDevId() {
		return devId;
	}

	public LockerLinkageDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public LockerLinkageDeviceItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}

	public LockerLinkageDeviceItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}
}

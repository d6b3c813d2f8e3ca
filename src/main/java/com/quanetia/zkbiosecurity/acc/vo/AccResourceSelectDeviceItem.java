/*
 * Describes one device row for a checkbox grid that picks devices for a resource, read from
 * ACC_DEVICE with the newest devices first. Mapped columns give the id, alias and serial number.
 * The @Condition fields and the in / not in fields narrow the rows, and the setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after="ACC_DEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class AccResourceSelectDeviceItem extends BaseItem implements Serializable{
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	
	@Column(name="t.DEV_ALIAS")
	@GridColumn(label="common_dev_name",width="150",sortNo=1)
	private String deviceName;
	
	@Column(name="t.SN")
	@GridColumn(label="common_dev_sn",width="120",sortNo=2)
	private String deviceSn;
	
	/**
	 * Excludes devices already linked to the resource in ACC_DEVICE_RESOURCE. {0} takes this
	 * value, and each doubled quote stands for one quote, so resourceId "R1" gives WHERE
	 * adr.RESOURCE_ID = 'R1'. The field is therefore a filter and is not read from the row.
	 */
	@Condition(value = "t.ID NOT IN (SELECT adr.DEVICE_ID FROM ACC_DEVICE_RESOURCE adr WHERE adr.RESOURCE_ID = ''{0}'')")
	private String resourceId;
	
	/**
	 * type and selectId carry no mapping annotation, so no SQL fragment in this class refers to
	 * them.
	 */
	private String type;

	private String selectId;
	
	/**
	 * Both of these fields compare t.ID, which is the device id, one with in and one with not in.
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String selectResourceIdsIn;
	
	@Column(name="t.ID",equalTag="not in") 
	private String selectResourceIdsNotIn;

	/**
	 * Compares a leading substring of the device serial number with the list placed in the %s
	 * slot, so devices are chosen by serial prefix rather than by full serial.
	 */
	@Condition(value = " substring(T.SN,0,5) IN (%s) ",formatType="quote")
	private String padDeviceSnIn;
	
	

	public String getId() {
		return id;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getResourceId() {
		return resourceId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getSelectResourceIdsIn() {
		return selectResourceIdsIn;
	}

	public String getSelectResourceIdsNotIn() {
		return selectResourceIdsNotIn;
	}

	public String getPadDeviceSnIn() {
		return padDeviceSnIn;
	}

	/**
	 * Each setter assigns and returns this, so a filter reads as new
	 * AccResourceSelectDeviceItem().setResourceId(id).setPadDeviceSnIn(prefixes).
	 */
	public AccResourceSelectDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccResourceSelectDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AccResourceSelectDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccResourceSelectDeviceItem setResourceId(String resourceId) {
		this.resourceId = resourceId;
		return this;
	}

	public AccResourceSelectDeviceItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccResourceSelectDeviceItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccResourceSelectDeviceItem setSelectResourceIdsIn(String selectResourceIdsIn) {
		this.selectResourceIdsIn = selectResourceIdsIn;
		return this;
	}

	public AccResourceSelectDeviceItem setSelectResourceIdsNotIn(String selectResourceIdsNotIn) {
		this.selectResourceIdsNotIn = selectResourceIdsNotIn;
		return this;
	}

	public AccResourceSelectDeviceItem setPadDeviceSnIn(String padDeviceSnIn) {
		this.padDeviceSnIn = padDeviceSnIn;
		return this;
	}
}

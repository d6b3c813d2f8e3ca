/*
 * Describes a monitor window row read from SIS_MONITOR_WINDOW joined to AUTH_AREA, with its name,
 * area and remark, plus a set of devices that no column fills. Because the join is inner, a window
 * whose AREA_ID matches no AUTH_AREA row is not returned. Setting areaIdIn places its value into
 * the IN condition and narrows the rows to those areas.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.HashSet;
import java.util.Set;

@From(after = "SIS_MONITOR_WINDOW t JOIN AUTH_AREA b ON t.AREA_ID = b.ID")
@GridConfig
public class SisMonitorWindowItem extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "common_name")
	private String name;
	
	@Column(name = "t.AREA_ID")
	private String areaId;
	
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark")
	private String remark;
	
	/**
	 * Starts empty, so getDeviceSet does not return null before a set is assigned; membership
	 * follows SisDeviceItem's equals and hashCode.
	 */
	private Set<SisDeviceItem> deviceSet = new HashSet<SisDeviceItem>();

	/** The areas the windows are in (the user's). */
	@Condition(value = "t.AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getRemark() {
		return remark;
	}
	public Set<SisDeviceItem> getDeviceSet() {
		return deviceSet;
	}
	
	public SisMonitorWindowItem setId(String id){
		this.id = id;
		return this;
	}
	public SisMonitorWindowItem setName(String name){
		this.name = name;
		return this;
	}
	public SisMonitorWindowItem setAreaId(String areaId){
		this.areaId = areaId;
		return this;
	}
	public SisMonitorWindowItem setRemark(String remark){
		this.remark = remark;
		return this;
	}
	/**
	 * Stores the caller's set reference itself, so later changes to that set show through
	 * getDeviceSet, and passing null replaces the empty default.
	 */
	public SisMonitorWindowItem setDeviceSet(Set<SisDeviceItem> deviceSet){
		this.deviceSet = deviceSet;
		return this;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}
	public SisMonitorWindowItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
}

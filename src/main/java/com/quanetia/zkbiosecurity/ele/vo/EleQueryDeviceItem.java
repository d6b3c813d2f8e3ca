/*
 * Describes one row of the ELE_DEVICE table as a query item. The @From annotation gives that table
 * the alias t, and each @Column ties a field to a t column. Setters return the item itself, so
 * criteria can be chained. authAreaName and eleQueryReaderItemList have no @Column, so they hold
 * only what callers put in through their setters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@From(after="ELE_DEVICE t")
public class EleQueryDeviceItem extends BaseItem implements Serializable{
	/**
	 * id, sn and authAreaId carry equalTag "=", which ties them to an exact equality match; alias,
	 * deviceName and the other columns leave that tag unset.
	 */
	@Column(name="t.ID", equalTag="=")
    private String id;
	@Column(name="t.DEV_ALIAS")
	private String alias;
	@Column(name="t.SN", equalTag="=")
	private String sn;
	@Column(name="t.AUTH_AREA_ID",equalTag="=")
    private String authAreaId;
	@GridColumn(label="base_area_name",width="70",sortNo=3,sort="na")
    private String authAreaName;
    @Column(name="t.COMM_TYPE")
	private Short commType;
    @Column(name="t.DEVICE_NAME")
    private String deviceName;
    @Column(name="t.MACHINE_TYPE")
    private Short machineType;
    @Column(name="t.ENABLED")
    private Boolean enabled;
    /**
     * authAreaId is matched with "=", but this string fills the %s of an IN list over
     * t.AUTH_AREA_ID, so it can carry more than one area id at a time.
     */
    @Condition(value="t.AUTH_AREA_ID IN (%s)",formatType="quote")
    private String areaIdIn;
    @Column(name="t.BUSINESS_ID")
    private Long businessId;
    
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null until
     * setEleQueryReaderItemList is called. That setter stores the given reference as it is, so a
     * null passed there comes back as null.
     */
    private List<EleQueryReaderItem> eleQueryReaderItemList = new ArrayList<EleQueryReaderItem>();
	public String getId() {
		return id;
	}
	public String getAlias() {
		return alias;
	}
	public String getSn() {
		return sn;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public Short getCommType() {
		return commType;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public Short getMachineType() {
		return machineType;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public String getAreaIdIn() {
		return areaIdIn;
	}
	public Long getBusinessId() {
		return businessId;
	}
	public List<EleQueryReaderItem> getEleQueryReaderItemList() {
		return eleQueryReaderItemList;
	}
	/**
	 * Each setter returns this, so calls chain, e.g. new
	 * EleQueryDeviceItem().setSn(sn).setEnabled(true).
	 */
	public EleQueryDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleQueryDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}
	public EleQueryDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public EleQueryDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public EleQueryDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public EleQueryDeviceItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}
	public EleQueryDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public EleQueryDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}
	public EleQueryDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	public EleQueryDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	public EleQueryDeviceItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}
	public EleQueryDeviceItem setEleQueryReaderItemList(List<EleQueryReaderItem> eleQueryReaderItemList) {
		this.eleQueryReaderItemList = eleQueryReaderItemList;
		return this;
	}

    
}

/*
 * Describes one access device read from ACC_DEVICE (alias t), ordered by BUSINESS_ID ascending,
 * with the doors, auxiliary inputs and auxiliary outputs attached to it held as child lists.
 * Fields with @Column map to device columns. areaIdIn adds an IN filter on the auth area, and
 * authAreaName declares only a grid column. Every setter returns this, so values can be chained in
 * one expression. The child lists start empty rather than null and keep that state until a setter
 * replaces them.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@From(after="ACC_DEVICE t")
@OrderBy(after="t.BUSINESS_ID ASC")
public class AccQueryDeviceItem extends BaseItem implements Serializable {

	/**
	 * id, sn and authAreaId set equalTag to "=", while the other mapped columns leave equalTag
	 * unset and so use the annotation's default comparison.
	 */
	@Column(name = "t.ID", equalTag = "=")
	private String id;
	
	@Column(name = "t.DEV_ALIAS")
	private String alias;
	
	@Column(name = "t.SN", equalTag = "=")
	private String sn;
	
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
	private String authAreaId;

	/**区域名称*/
	@GridColumn(label="base_area_name",width="70",sortNo=3, sort = "na")
	private String authAreaName;

	/**
	 * commType and machineType are held as Short codes straight from their columns; nothing here
	 * converts or checks them.
	 */
	@Column(name = "t.COMM_TYPE")
	private Short commType;

	@Column(name = "t.DEVICE_NAME")
	private String deviceName;
	
	@Column(name = "t.IS_REGISTRATIONDEVICE")
	private Boolean isRegistrationDevice;
	
	@Column(name = "t.MACHINE_TYPE")
	private Short machineType;
	
	@Column(name = "t.WG_READER_ID")
	private String wgReaderId;
	
	@Column(name = "t.ENABLED")
	private Boolean enabled;
	/**
	 * 门或门禁显示图标
	 */
	@Column(name = "t.ICON_TYPE")
	private Short iconType;
	
	/**区域Id IN*/
    @Condition(value="t.AUTH_AREA_ID IN (%s)", formatType="quote")
    private String areaIdIn;
	
	/**业务ID*/
	@Column(name="t.BUSINESS_ID")
    private Long businessId;
	
	/**
	 * ipAddress and ipPort are mapped as separate columns, with the port an Integer that is null
	 * when the column gives no value.
	 */
	@Column(name="t.IP_ADDRESS")
	private String ipAddress;
	
	@Column(name="t.IP_PORT")
	private Integer ipPort;
	
	@Column(name="t.FW_VERSION")
	private String fwVersion;
	
	/**
	 * Initialized to an empty ArrayList so getAccDoorItemList returns a list before any setter
	 * runs; accAuxInItemList and accAuxOutItemList below start the same way.
	 */
	private List<AccQueryDoorItem> accDoorItemList = new ArrayList<>();
	
	private List<AccQueryAuxInItem> accAuxInItemList = new ArrayList<>();
	
	private List<AccQueryAuxOutItem> accAuxOutItemList = new ArrayList<>();
	
	
	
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
	public Boolean getIsRegistrationDevice() {
		return isRegistrationDevice;
	}
	public Short getMachineType() {
		return machineType;
	}
	public String getWgReaderId() {
		return wgReaderId;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public Short getIconType() {
		return iconType;
	}
	public String getAreaIdIn() {
		return areaIdIn;
	}
	public Long getBusinessId() {
		return businessId;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public Integer getIpPort() {
		return ipPort;
	}
	public String getFwVersion() {
		return fwVersion;
	}
	/**
	 * Returns the stored list itself, so adding a door through the returned list changes this
	 * device's list.
	 */
	public List<AccQueryDoorItem> getAccDoorItemList() {
		return accDoorItemList;
	}
	public List<AccQueryAuxInItem> getAccAuxInItemList() {
		return accAuxInItemList;
	}
	public List<AccQueryAuxOutItem> getAccAuxOutItemList() {
		return accAuxOutItemList;
	}
	/**
	 * Each setter assigns and returns this; for example, new
	 * AccQueryDeviceItem().setSn(sn).setEnabled(true) builds an item in a single expression.
	 */
	public AccQueryDeviceItem setId(String id) {
		this.id = id;
        return this;
	}
	public AccQueryDeviceItem setAlias(String alias) {
		this.alias = alias;
        return this;
	}
	public AccQueryDeviceItem setSn(String sn) {
		this.sn = sn;
        return this;
	}
	public AccQueryDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
        return this;
	}
	public AccQueryDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
        return this;
	}
	public AccQueryDeviceItem setCommType(Short commType) {
		this.commType = commType;
        return this;
	}
	public AccQueryDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
        return this;
	}
	public AccQueryDeviceItem setIsRegistrationDevice(Boolean isRegistrationDevice) {
		this.isRegistrationDevice = isRegistrationDevice;
        return this;
	}
	public AccQueryDeviceItem setMachineType(Short machineType) {
		this.machineType = machineType;
        return this;
	}
	public AccQueryDeviceItem setWgReaderId(String wgReaderId) {
		this.wgReaderId = wgReaderId;
        return this;
	}
	public AccQueryDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
        return this;
	}
	public AccQueryDeviceItem setIconType(Short iconType) {
		this.iconType = iconType;
        return this;
	}
	public AccQueryDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
        return this;
	}
	public AccQueryDeviceItem setBusinessId(Long businessId) {
		this.businessId = businessId;
        return this;
	}
	public AccQueryDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
        return this;
	}
	public AccQueryDeviceItem setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
        return this;
	}
	public AccQueryDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
        return this;
	}
	/**
	 * Stores the given list object itself, replacing the old list rather than adding to it;
	 * passing null makes the getter return null.
	 */
	public AccQueryDeviceItem setAccDoorItemList(List<AccQueryDoorItem> accDoorItemList) {
		this.accDoorItemList = accDoorItemList;
        return this;
	}
	public AccQueryDeviceItem setAccAuxInItemList(List<AccQueryAuxInItem> accAuxInItemList) {
		this.accAuxInItemList = accAuxInItemList;
        return this;
	}
	public AccQueryDeviceItem setAccAuxOutItemList(List<AccQueryAuxOutItem> accAuxOutItemList) {
		this.accAuxOutItemList = accAuxOutItemList;
        return this;
	}
}

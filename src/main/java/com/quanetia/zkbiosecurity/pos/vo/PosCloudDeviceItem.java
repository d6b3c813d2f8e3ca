/*
 * Holds one device row read from POS_DEVICE for a grid sorted newest CREATE_TIME first, with a
 * single edit operation that requires the posCloud:device:edit permission. Fields marked with
 * @Column are selected from that table. areaName, areaCode and parentAreaCode have no column and
 * get values only through their setters. Only the id field carries a @GridColumn, as a checkbox
 * column.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 云端消费设备列表项
 */
@From(after = "POS_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight=650,winWidth=800,
		operates={
				@GridOperate(type="edit", permission = "posCloud:device:edit", url = "posCloudDevice.do?edit",
						label = "common_op_edit")
		})
public class PosCloudDeviceItem extends BaseItem {

	/** 设备标识. */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/** 设备别名. */
	@Column(name = "t.DEV_ALIAS")
	private String devAlias;

	/** 设备SN号. */
	@Column(name = "t.SN")
	private String sn;

	/** 使用类型. */
	@Column(name = "t.USE_TYPE")
	private Integer useType;

	/** IP地址. */
	@Column(name = "t.IP_ADDRESS")
	private String ipAddress;

	/** 设备使用状态. */
	@Column(name = "t.STATE")
	private Boolean state;

	/** 创建时间. */
	@Column(name = "t.CREATE_TIME")
	private Date createTime;

	/** 设备名称. */
	@Column(name = "t.DEVICE_NAME")
	private String deviceName;

	/** 所属区域. */
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	/** IP端口号. */
	@Column(name = "t.IP_PORT")
	private Integer ipPort;

	/** 区域名称. */
	private String areaName;

	/** 区域编码. */
	private String areaCode;

	/** 父区域编码. */
	private String parentAreaCode;

	/**
	 * 默认构造函数公开.
	 */
	public PosCloudDeviceItem() {
		// Creates an empty item; every field is null until set.
		super();
	}

	/**
	 * 构造函数.
	 * 
	 * @param defaultItem
	 *            默认实例标识
	 */
	public PosCloudDeviceItem(Boolean defaultItem) {
		// Forwards the flag to BaseItem and sets no field of this class.
		super(defaultItem);
	}

	/**
	 * 使用主键值构造实体.
	 * 
	 * @param id
	 *            主键值
	 */
	public PosCloudDeviceItem(String id) {
		// Passes true to BaseItem as the Boolean constructor would, then sets only id, so the
		// other twelve fields stay null.
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getSn() {
		return sn;
	}

	public Integer getUseType() {
		return useType;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	// Boxed Boolean, so an unset field or a null STATE column returns null rather than false;
	// callers that unbox it must check first.
	public Boolean getState() {
		return state;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	// Holds the raw AUTH_AREA_ID only; the From clause joins no area table, so the matching name
	// and codes must be set separately.
	public String getAreaId() {
		return areaId;
	}

	public Integer getIpPort() {
		return ipPort;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getParentAreaCode() {
		return parentAreaCode;
	}

	// Setters store values unchecked and return this, so several can be chained on one item.
	public PosCloudDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosCloudDeviceItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosCloudDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosCloudDeviceItem setUseType(Integer useType) {
		this.useType = useType;
		return this;
	}

	public PosCloudDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PosCloudDeviceItem setState(Boolean state) {
		this.state = state;
		return this;
	}

	public PosCloudDeviceItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosCloudDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public PosCloudDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PosCloudDeviceItem setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public PosCloudDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public PosCloudDeviceItem setAreaCode(String areaCode) {
		this.areaCode = areaCode;
		return this;
	}

	public PosCloudDeviceItem setParentAreaCode(String parentAreaCode) {
		this.parentAreaCode = parentAreaCode;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters in field order, listing all thirteen fields, with nulls
		// printed as "null".
		return "PosCloudDeviceItem(id=" + this.getId() + ", devAlias=" + this.getDevAlias() + ", sn=" + this.getSn() + ", useType=" + this.getUseType() + ", ipAddress=" + this.getIpAddress() + ", state=" + this.getState() + ", createTime=" + this.getCreateTime() + ", deviceName=" + this.getDeviceName() + ", areaId=" + this.getAreaId() + ", ipPort=" + this.getIpPort() + ", areaName=" + this.getAreaName() + ", areaCode=" + this.getAreaCode() + ", parentAreaCode=" + this.getParentAreaCode() + ")";
	}
}

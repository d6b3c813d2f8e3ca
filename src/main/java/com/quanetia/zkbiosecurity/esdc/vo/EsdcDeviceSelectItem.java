/*
 * Describes ESDC_DEVICE rows for a device selection grid that has no row operations, showing the
 * alias, IP address and serial number. Rows come in ascending CREATE_TIME order, since no DESC is
 * given. inId and notInId filter on t.ID, so a selection can be limited to listed devices or
 * exclude them.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ESDC_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = false)
public class EsdcDeviceSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	/** 主键 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	/** 行号 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String ra;
	
	/** 设备Alias */
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "esdc_device_dev_alias", width = "200")
	private String devAlias;
	
	/** 设备ip */
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "esdc_device_ip_address", width = "200")
	private String ipAddress;

	/** 设备编号 */
	@Column(name = "t.DEVICE_SN")
	@GridColumn(label = "esdc_device_sn", width = "200")
	private String sn;

	@Condition(value = "t.ID", equalTag = "in")
	private String inId; 
	
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	public EsdcDeviceSelectItem() {
	}

	/**
	 * Passes the flag to BaseItem unchanged; its effect is defined there.
	 */
	public EsdcDeviceSelectItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Unlike the no-argument constructor, this one always passes Boolean.TRUE to BaseItem before
	 * setting the id.
	 */
	public EsdcDeviceSelectItem(String id) {
		super(Boolean.TRUE);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getRa() {
		return ra;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * sn here is mapped from t.DEVICE_SN, whereas EsdcDeviceItem maps its sn from t.SN, so the two
	 * items read different columns under the same name.
	 */
	public String getSn() {
		return sn;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	/**
	 * Setters return this so a filter item can be built in one chained expression.
	 */
	public EsdcDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcDeviceSelectItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public EsdcDeviceSelectItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public EsdcDeviceSelectItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public EsdcDeviceSelectItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EsdcDeviceSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EsdcDeviceSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
}

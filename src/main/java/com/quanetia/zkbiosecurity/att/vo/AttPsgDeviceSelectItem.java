/*
 * Describes one row of the grid used to pick gates for area authorization. It shows gate number,
 * gate name, device serial number and device name around an id column. deviceId, type, selectId
 * and authAreaId are carried without being rendered. Only the implicit no-argument constructor
 * exists, so rows are built by chaining the setters, each of which returns the same instance.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：查询添加到区域授权的梯控通道
 */
@GridConfig(operate = false, idField = "id")
public class AttPsgDeviceSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 */
	@GridColumn(columnType = "ra", width = "40",sort = "na")
	private String id;

	/**
	 * 通道号
	 */
	@GridColumn(label = "att_attPoint_gateNumber", width = "100")
	private Short gateNo;

	/**
	 * 通道名称
	 */
	@GridColumn(label = "att_attPoint_gateName", width = "100")
	private String name;

	/**
	 * 所属设备ID
	 */
	private String deviceId;

	/**
	 * 所属设备序列号
	 */
	@GridColumn(label = "common_dev_sn", width = "120")
	private String deviceSn;

	/**
	 * 所属设备名
	 */
	@GridColumn(label = "common_dev_name", width = "120")
	private String deviceAlias;

    /**
     * 设备类型（门禁设备、考勤设备）
     */
	private String type;
	
	/**
	 * 已选择
	 */
	private String selectId;

	/**
	 * 授权区域ID
	 */
	private String authAreaId;

	/**
	 * Each setter returns this, for example new
	 * AttPsgDeviceSelectItem().setId(id).setGateNo(no).setName(name).
	 */
	public AttPsgDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPsgDeviceSelectItem setGateNo(Short gateNo) {
		this.gateNo = gateNo;
		return this;
	}

	public AttPsgDeviceSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttPsgDeviceSelectItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public AttPsgDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AttPsgDeviceSelectItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public AttPsgDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public AttPsgDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AttPsgDeviceSelectItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public String getId() {
		return id;
	}

	public Short getGateNo() {
		return gateNo;
	}

	public String getName() {
		return name;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getType() {
		return type;
	}
	
	public String getSelectId() {
		return selectId;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

}

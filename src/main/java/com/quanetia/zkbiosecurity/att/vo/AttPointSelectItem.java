/*
 * Describes one row of the grid used to pick attendance points for area authorization. The grid
 * has a checkbox column keyed by id, plus point name, device name, a hidden serial number and
 * device model. type and selectId are carried without being shown. Setters return the same
 * instance for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述： 查询添加到区域授权的设备通道
 */
@GridConfig(
	operate = false, 
	idField = "id"	
)
public class AttPointSelectItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * 通道ID
	 */
    @GridColumn(checkbox = true,width = "35",sort = "na")
	private String id;

    /**
     * 通道名称
     */
    @GridColumn(label = "att_attPoint_name", width = "110")
    private String pointName;
    
    /**
     * 设备名称
     */
    @GridColumn(label = "common_dev_name", width = "120")
	private String deviceName;
    
    /**
     * 设备序列号
     */
    @GridColumn(label = "common_dev_sn", width = "80", show = false)
	private String devSn;
    
    /**
     * 设备型号
     */
    @GridColumn(label = "att_attPoint_deviceModule", width = "80")
	private String deviceModule;
    
    /**
     * 设备类型（门禁设备、考勤设备）
     */
	private String type;
	
	/**
	 * 已选择id
	 */
	private String selectId;

	public AttPointSelectItem() {
	}

	/**
	 * Passes true to BaseItem and sets only the id, leaving every other field null.
	 */
	public AttPointSelectItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Each setter returns this, so a row can be built as new
	 * AttPointSelectItem().setId(id).setPointName(name).
	 */
	public AttPointSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPointSelectItem setPointName(String pointName) {
		this.pointName = pointName;
		return this;
	}
	
	
	public AttPointSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	public AttPointSelectItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	
	public AttPointSelectItem setDeviceModule(String deviceModule) {
		this.deviceModule = deviceModule;
		return this;
	}
	
	public AttPointSelectItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public AttPointSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPointName() {
		return pointName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDeviceModule() {
		return deviceModule;
	}

	public String getType() {
		return type;
	}
	
	public String getSelectId() {
		return selectId;
	}
	
	
	
}

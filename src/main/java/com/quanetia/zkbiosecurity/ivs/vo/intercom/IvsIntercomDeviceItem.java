/*
 * Describes one row of the intercom device grid. The @From and @OrderBy fragments read devices
 * joined to their area, newest first, and each @Column names a column under alias t for the device
 * or a for the area. The grid offers a preview action and a delete action guarded by a permission
 * string. The class re-declares its fields and overrides its parent's accessors for them, so code
 * holding an IvsDeviceItem reads and writes these fields, and each setter returns the subclass
 * type so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo.intercom;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;

/**
 * A LEFT JOIN keeps devices that have no matching area, and for those rows a.NAME, and so
 * areaName, is null.
 */
@From(after = "IVS_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField="id", winHeight=250, winWidth=400, operates = {
		@GridOperate(type = "custom",click = "intercomPreview",label="common_chart_preview"),
		@GridOperate(type = "del",url="/ivsIntercomDevice.do?delete",permission="ivs:intercomDevice:del",label="common_op_del")
        })
public class IvsIntercomDeviceItem extends IvsDeviceItem {
	
	// The id column is drawn as a checkbox and matches the idField named in @GridConfig.
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "common_dev_name", width = "120", sort = "na", columnType = "edit", editUrl = "/ivsIntercomDevice.do?edit")
	private String name;

	@Column(name = "t.SN")
	@GridColumn(label="common_dev_sn", width="120",sort="na")
	private String sn;
	
	@GridColumn(label="base_area_name", width="100",sort="na")
	@Column(name="a.NAME")
	private String areaName;
	
	@Column(name = "t.IP")
	@GridColumn(label="ivs_ext_device_deviceIP", width="120",sort="na") 
	private String ip;

	@Column(name = "t.PORT")
	@GridColumn(label="base_db_port", width="120",sort="na") 
	private Integer port;
	
	@Column(name = "t.PROTOCOL_TYPE")
	@GridColumn(label="ivs_ext_device_drive", width="100",show=false)
	private String protocolType;
	
	@Column(name = "t.MODEL_TYPE")
	@GridColumn(label="ivs_deviceType", width="120",sort="na",show=false)
	private String devModelType;
	
	// The form type is matched by equality and shown through the format map, so a stored value of
	// 9 displays as INTERCOM.
	@Column(name = "t.DEV_FORM_TYPE", equalTag = "=")
	@GridColumn(label = "ivs_device_form_type", width = "80", format="1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC,9=INTERCOM", show = false)
	private String devFormType;

	// Returning this lets calls chain, such as item.setId(id).setName(name).setSn(sn), while
	// keeping the subclass type.
	@Override
	public IvsIntercomDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setProtocolType(String protocolType) {
		this.protocolType = protocolType;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setDevModelType(String devModelType) {
		this.devModelType = devModelType;
		return this;
	}

	@Override
	public IvsIntercomDeviceItem setDevFormType(String devFormType) {
		this.devFormType = devFormType;
		return this;
	}

	// Because these getters override the parent's, calls made through an IvsDeviceItem reference
	// still land here and return this class's fields.
	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getSn() {
		return sn;
	}

	@Override
	public String getAreaName() {
		return areaName;
	}

	@Override
	public String getIp() {
		return ip;
	}

	@Override
	public Integer getPort() {
		return port;
	}

	@Override
	public String getProtocolType() {
		return protocolType;
	}

	@Override
	public String getDevModelType() {
		return devModelType;
	}

	@Override
	public String getDevFormType() {
		return devFormType;
	}
}

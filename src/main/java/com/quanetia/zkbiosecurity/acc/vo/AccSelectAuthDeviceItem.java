/*
 * Holds one device row for a selection grid with a checkbox column, showing IP address, gateway,
 * serial number and product model. It also carries values outside the grid for the authorization
 * flag, device type and a selection id. Setters return this so rows can be built by chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * operate=false and idField="id" tie each grid row's identity to the id field, which is also the
 * checkbox column below.
 */
@GridConfig(operate = false, idField = "id")
public class AccSelectAuthDeviceItem extends BaseItem implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**设备id*/
	@GridColumn(checkbox = true, width = "40")
	private String id;
	/**IP地址*/
	@GridColumn(label = "common_ipAddress", width = "100")
	private String ip;
	/**网关*/
	@GridColumn(label = "common_gatewayAddress", width = "100")
	private String gateway;
	/**序列号*/
	@GridColumn(label = "common_dev_sn", width = "105")
	private String sn;
	/**产品型号*/
	@GridColumn(label = "common_dev_devType")
	private String deviceName;
	/**加密标识*/
	private Boolean authFlag;
	/**设备类型*/
	private String type;
	
	/**设备id*/
	private String selectId;
	
	public String getId() {
		return id;
	}
	public String getIp() {
		return ip;
	}
	public String getGateway() {
		return gateway;
	}
	public String getSn() {
		return sn;
	}
	public String getDeviceName() {
		return deviceName;
	}
	/**
	 * authFlag is a Boolean wrapper, so this returns null until setAuthFlag is called.
	 */
	public Boolean getAuthFlag() {
		return authFlag;
	}
	public String getType() {
		return type;
	}
	public String getSelectId() {
		return selectId;
	}
	public AccSelectAuthDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccSelectAuthDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public AccSelectAuthDeviceItem setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}
	public AccSelectAuthDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public AccSelectAuthDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public AccSelectAuthDeviceItem setAuthFlag(Boolean authFlag) {
		this.authFlag = authFlag;
		return this;
	}
	public AccSelectAuthDeviceItem setType(String type) {
		this.type = type;
		return this;
	}
	/**
	 * selectId is a separate field from id, and setting one does not change the other.
	 */
	public AccSelectAuthDeviceItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
}

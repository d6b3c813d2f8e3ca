/*
 * Backs a gate selection grid with the same four columns as the door item, including the
 * acc_door_name label key for the name column, in sortNo order 0 to 3. deviceId, type, filterId,
 * selectId, inId and notId have no @GridColumn. They are only stored and returned, through void
 * setters.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class LinkageCenterSelectGateItem extends BaseItem {
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "acc_door_name", width = "120", sortNo = 1)
    private String name;
    @GridColumn(label = "common_ownedDev", width = "120", sortNo = 2)
    private String deviceAlias;
    @GridColumn(label = "common_dev_sn", width = "*", sortNo = 3)
    private String deviceSn;
    private String deviceId;
    private String type;
    private String filterId;
    private String selectId;
    private String inId;
    /**
     * The exclusion field here is named notId, read by getNotId and written by setNotId, where the
     * door and auxiliary-output items use notInId; code that fills these items by accessor name
     * must use notId for this class.
     */
    private String notId;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getType() {
		return type;
	}
	public String getFilterId() {
		return filterId;
	}
	public String getSelectId() {
		return selectId;
	}
	public String getInId() {
		return inId;
	}
	public String getNotId() {
		return notId;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	public void setNotId(String notId) {
		this.notId = notId;
	}
	
}

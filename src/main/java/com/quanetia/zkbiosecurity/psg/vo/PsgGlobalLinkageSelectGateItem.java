/*
 * Describes rows for choosing gates for a global linkage: each gate (t) is left-joined to its
 * device (d), newest gate first. Some fields fill the grid, while others only narrow the query.
 * inId and notInId filter on the gate id with "in" and "not in". authAreaIdIn and userId add
 * conditions limiting gates by their device's auth area. Setters return nothing, unlike the
 * chaining setters of the linkage item.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because of the LEFT JOIN, a gate with no matching device still appears, with its device alias,
 * SN and id null.
 */
@From(after = "PSG_GATE t LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class PsgGlobalLinkageSelectGateItem extends BaseItem {
	@GridColumn(sortNo=0,checkbox=true,width="40")
	@Column(name = "t.ID")
	private String id;

	@GridColumn(label="psg_gate_name",sortNo=1,width="120")
	@Column(name = "t.NAME")
	private String gateName;
	
	@GridColumn(label="common_ownedDev",sortNo=2,width="120")
	@Column(name = "d.DEV_ALIAS")
	private String deviceAlias;
	
	@GridColumn(label="common_dev_sn",sortNo=3,width="*")
	@Column(name = "d.SN")
	private String deviceSn;
	
	@Column(name = "d.ID")
	private String deviceId;
	
	/**
	 * type, filterId and selectId carry no annotations, so they feed neither the grid nor the
	 * query conditions.
	 */
	private String type;
	/**
	 * 数据权限过滤字段
	 */
	private String filterId;
	/**
	 * 已选gate的id
	 */
	private String selectId;
	/**
	 * in条件
	 */
	@Column(name = "t.ID",equalTag="in")
	private String inId;
	/**
	 * not in条件
	 */
	@Column(name = "t.ID",equalTag="not in")
	private String notInId;
	/**
	 * A non-null value maps to t.ENABLED; null leaves the field unset.
	 */
	@Column(name = "t.ENABLED")
	private Boolean enabled;
	/**
	 * 数据权限
	 */
	@Condition(value="d.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String authAreaIdIn;
	/**
	 * 当前用户id
	 */
	@Condition("d.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public String getId() {
		return id;
	}

	public String getGateName() {
		return gateName;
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

	public String getNotInId() {
		return notInId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getUserId() {
		return userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setGateName(String gateName) {
		this.gateName = gateName;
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

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}

/*
 * Describes one video channel row in an alarm settings grid, carrying channel identity, camera
 * type and alarm summaries as text. Setters assign and return the instance for chaining, and
 * getters return fields unchanged. Unlike the vehicle item, this class extends nothing and
 * declares no row operations in its grid configuration.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id", winWidth = 1000, winHeight = 600, operates = {})
public class IvsVidAlarmChannelItem {
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@GridColumn(label = "ivs_att_vidName", width = "150")
	private String channelName;
	@GridColumn(label = "ivs_acc_code", width = "150")
	private String channelCode;
	// Holds the camera type as a numeric code in text. The format maps 0 to 4 to label keys, so
	// "2" shows as ivs_ballMachine and any other code has no entry.
	@GridColumn(label = "ivs_ext_camera_type", width = "215", format = "0=ivs_fixedCamera,1=ivs_withGimbal,2=ivs_ballMachine,3=ivs_halfdome,4=ivs_tubeMachine")
	private String cameraType;
	@GridColumn
	private String domainCode;
	@GridColumn
	private String parentDeviceId;
	// linkageIds and alarmTypes are single strings despite their plural names, and this class
	// neither splits nor joins them.
	@GridColumn
	private String linkageIds;
	@GridColumn
	private String alarmTypes;
	// The only labelled alarm column and the widest at 550. It is set separately from alarmTypes,
	// and nothing here keeps the two consistent.
	@GridColumn(label = "ivs_alarmType", width = "550")
	private String alarmNames;
	
	// type and selectId have no grid annotation and are reached only through their accessors.
	private String type;
	private String selectId;

	public IvsVidAlarmChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsVidAlarmChannelItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public IvsVidAlarmChannelItem setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	public IvsVidAlarmChannelItem setCameraType(String cameraType) {
		this.cameraType = cameraType;
		return this;
	}

	public IvsVidAlarmChannelItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public IvsVidAlarmChannelItem setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
		return this;
	}

	public IvsVidAlarmChannelItem setLinkageIds(String linkageIds) {
		this.linkageIds = linkageIds;
		return this;
	}

	public IvsVidAlarmChannelItem setAlarmTypes(String alarmTypes) {
		this.alarmTypes = alarmTypes;
		return this;
	}

	public IvsVidAlarmChannelItem setAlarmNames(String alarmNames) {
		this.alarmNames = alarmNames;
		return this;
	}

	public IvsVidAlarmChannelItem setType(String type) {
		this.type = type;
		return this;
	}

	public IvsVidAlarmChannelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getCameraType() {
		return cameraType;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getParentDeviceId() {
		return parentDeviceId;
	}

	public String getLinkageIds() {
		return linkageIds;
	}

	public String getAlarmTypes() {
		return alarmTypes;
	}

	public String getAlarmNames() {
		return alarmNames;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}
}

/*
 * Holds one row of the ISP_INTEGRATION_LINKINGVISION table as a grid item. Class annotations name
 * the table, sort rows by CREATE_TIME newest first, and declare edit and delete row actions, each
 * with its own URL and permission key. Each field with @Column is tied to a column of that name.
 * Fields that also carry @GridColumn appear in the grid in sortNo order (0 to 7), not in
 * declaration order. Plain getters and setters expose every instance field.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows are keyed by the id field, as set by idField, and the edit window is 800 by 550.
 */
@From(after = "ISP_INTEGRATION_LINKINGVISION  ")
@OrderBy(after = "CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 800, operates = {
        @GridOperate(type = "edit", url = "/ispIntegrationLinkingvision.do?edit", label = "common_op_edit", permission = "ispIntegration:linkingvision:edit"),
        @GridOperate(type = "del", url = "/ispIntegrationLinkingvision.do?del", label = "common_op_del", permission = "ispIntegration:linkingvision:del") })
public class IspIntegrationLinkingvision4vidItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// sortNo 0 puts this checkbox column first; its value is the row id that the edit and delete
	// actions work on.
	@Column(name = "ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Shown after status: the grid order is id, name, ip, port, user, status, type, token.
	@Column(name = "DEVICE_TYPE")
	@GridColumn(label = "ispIntegration_linking_video_devices_type", width = "150", sortNo = 6)
	private String deviceType;

	@Column(name = "DEVICE_NAME")
	@GridColumn(label = "ispIntegration_linking_video_devices_name", width = "200", sortNo = 1)
	private String deviceName;

	@Column(name = "DEVICE_TOKEN")
	@GridColumn(label = "ispIntegration_linking_video_devices_num", width = "150", sortNo = 7)
	private String deviceToken;

	@Column(name = "DEVICE_USER")
	@GridColumn(label = "ispIntegration_linking_video_devices_user_name", width = "150", sortNo = 4)
	private String deviceUser;

	// Has a column mapping but no @GridColumn, so it is read and written with the row but never
	// shown in the grid.
	@Column(name = "DEVICE_PASSWORD")
	private String devicePassword;

	@Column(name = "DEVICE_IP")
	@GridColumn(label = "ispIntegration_linking_video_devices_ip_address", width = "150", sortNo = 2)
	private String deviceIp;

	// Kept as a String, so nothing here checks that it is numeric or within a port range.
	@Column(name = "DEVICE_PORT")
	@GridColumn(label = "ispIntegration_linking_video_devices_port", width = "90", sortNo = 3)
	private String devicePort;

	// Boxed Boolean, like the other flags below, so null (unset) stays distinct from false.
	@Column(name = "DEVICE_AUDIO")
	private Boolean deviceAudio;

	// Boxed Integer: null means no channel count was given, not zero.
	@Column(name = "DEVICE_MAXCHANNEL")
	private Integer deviceMaxchannel;

	@Column(name = "DEVICE_SANDBOX")
	private Boolean deviceSandbox;

	@Column(name = "DEVICE_ISAPI")
	private Boolean deviceIsapi;

	@Column(name = "DEVICE_VMS")
	private Boolean deviceVms;

	// The format string maps true and false to label keys for display; a null status matches
	// neither entry.
	@Column(name = "STATUS")
	@GridColumn(label = "ispIntegration_linking_video_devices_status", width = "80", sortNo = 5, format = "true=ispIntegration_linking_video_is,false=ispIntegration_linking_video_no")
	private Boolean status;

	// The only field with no @Column, so it is not tied to any table column and is set only by
	// callers.
	private Boolean update;

	@Column(name = "ISP_INTEGRATION_SERVER_ID")
	private String ispIntegrationServerId;

	@Column(name = "URL")
	private String url;

	// Column ENABLE_SUB maps to a field spelled with a lowercase s, which is why the accessors are
	// getEnablesub and setEnablesub.
	@Column(name = "ENABLE_SUB")
	private Boolean enablesub;

	public String getId() {
		return id;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getDeviceUser() {
		return deviceUser;
	}

	public String getDevicePassword() {
		return devicePassword;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public String getDevicePort() {
		return devicePort;
	}

	public Boolean getDeviceAudio() {
		return deviceAudio;
	}

	public Integer getDeviceMaxchannel() {
		return deviceMaxchannel;
	}

	public Boolean getDeviceSandbox() {
		return deviceSandbox;
	}

	public Boolean getDeviceIsapi() {
		return deviceIsapi;
	}

	public Boolean getDeviceVms() {
		return deviceVms;
	}

	public Boolean getStatus() {
		return status;
	}

	public Boolean getUpdate() {
		return update;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public String getUrl() {
		return url;
	}

	public Boolean getEnablesub() {
		return enablesub;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceUser(String deviceUser) {
		this.deviceUser = deviceUser;
	}

	public void setDevicePassword(String devicePassword) {
		this.devicePassword = devicePassword;
	}

	public void setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
	}

	public void setDevicePort(String devicePort) {
		this.devicePort = devicePort;
	}

	public void setDeviceAudio(Boolean deviceAudio) {
		this.deviceAudio = deviceAudio;
	}

	public void setDeviceMaxchannel(Integer deviceMaxchannel) {
		this.deviceMaxchannel = deviceMaxchannel;
	}

	public void setDeviceSandbox(Boolean deviceSandbox) {
		this.deviceSandbox = deviceSandbox;
	}

	public void setDeviceIsapi(Boolean deviceIsapi) {
		this.deviceIsapi = deviceIsapi;
	}

	public void setDeviceVms(Boolean deviceVms) {
		this.deviceVms = deviceVms;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public void setUpdate(Boolean update) {
		this.update = update;
	}

	public void setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setEnablesub(Boolean enablesub) {
		this.enablesub = enablesub;
	}
}

/*
 * Maps rows of ISP_INTEGRATION_USC, holding per device its connection details (IP, port, user,
 * password, token, URL), capability flags and the server it belongs to. Column names are
 * unqualified because the query reads one table with no alias or join. The grid offers edit and
 * delete behind their own permissions. It shows device name, IP, port, user, status, type and
 * token in sortNo order 1 to 7, after id, nodeId and devPartitionId, which all use sortNo 0.
 * Password, flags and link fields are mapped without a @GridColumn, so they load but are not
 * displayed. The update flag has no column mapping and exists only in memory.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ISP_INTEGRATION_USC  ")
@OrderBy(after = "CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 800, operates = {
        @GridOperate(type = "edit", url = "/ispIntegrationUsc.do?edit", label = "common_op_edit", permission = "ispIntegration:usc:edit"),
        @GridOperate(type = "del", url = "/ispIntegrationUsc.do?del", label = "common_op_del", permission = "ispIntegration:usc:del") })
public class IspIntegrationUscItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Shares sortNo 0 with id and devPartitionId.
    @Column(name = "NODE_ID")
    @GridColumn(label = "ispIntegration_message_server", width = "150", sortNo = 0)
    private String nodeId;

    @Column(name = "DEV_PARTITION_ID")
    @GridColumn(label = "base_linkage_ias_partition", width = "100", sortNo = 0)
    private String devPartitionId;

    @Column(name = "DEVICE_TYPE")
    @GridColumn(label = "ispIntegration_linking_video_devices_type", width = "150", sortNo = 6)
    private String deviceType;

    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "ispIntegration_linking_video_devices_name", width = "200", sortNo = 1)
    private String deviceName;

    // The grid column for the token sits last, at sortNo 7.
    @Column(name = "DEVICE_TOKEN")
    @GridColumn(label = "ispIntegration_linking_video_devices_num", width = "150", sortNo = 7)
    private String deviceToken;

    @Column(name = "DEVICE_USER")
    @GridColumn(label = "ispIntegration_linking_video_devices_user_name", width = "150", sortNo = 4)
    private String deviceUser;

    // Mapped so it loads and saves with the row, but has no @GridColumn, so it never shows in the
    // grid.
    @Column(name = "DEVICE_PASSWORD")
    private String devicePassword;

    @Column(name = "DEVICE_IP")
    @GridColumn(label = "ispIntegration_linking_video_devices_ip_address", width = "150", sortNo = 2)
    private String deviceIp;

    // Held as a String, so any numeric check on the port is left to the code that uses it.
    @Column(name = "DEVICE_PORT")
    @GridColumn(label = "ispIntegration_linking_video_devices_port", width = "90", sortNo = 3)
    private String devicePort;

    // This flag and the maxchannel, sandbox, ISAPI and VMS fields below are mapped but not
    // displayed.
    @Column(name = "DEVICE_AUDIO")
    private Boolean deviceAudio;

    @Column(name = "DEVICE_MAXCHANNEL")
    private Integer deviceMaxchannel;

    @Column(name = "DEVICE_SANDBOX")
    private Boolean deviceSandbox;

    @Column(name = "DEVICE_ISAPI")
    private Boolean deviceIsapi;

    @Column(name = "DEVICE_VMS")
    private Boolean deviceVms;

    // The format string turns true and false into the two label keys; a null status matches
    // neither entry.
    @Column(name = "STATUS")
    @GridColumn(label = "ispIntegration_linking_video_devices_status", width = "80", sortNo = 5, format = "true=ispIntegration_linking_video_is,false=ispIntegration_linking_video_no")
    private Boolean status;

    // Has no @Column, so queries never fill it; it stays null unless a caller sets it.
    private Boolean update;

    // Link to the owning integration server row.
    @Column(name = "ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    @Column(name = "URL")
    private String url;

    @Column(name = "ENABLE_SUB")
    private Boolean enablesub;

    // An Integer, separate from the String id used as the grid's idField.
    @Column(name = "DEVICE_ID")
    private Integer deviceId;

    // An explicit no-argument constructor, kept for code that builds items reflectively; every
    // field starts null.
    public IspIntegrationUscItem() {

    }

    public String getId() {
        return id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getDevPartitionId() {
        return devPartitionId;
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

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setDevPartitionId(String devPartitionId) {
        this.devPartitionId = devPartitionId;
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

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }
}

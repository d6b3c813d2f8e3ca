/*
 * Holds one video device record for the ISP_INTEGRATION_LINKINGVISION table, where each @Column
 * names the column its field maps to, and describes how a list of these records is laid out as a
 * grid. The @GridColumn sortNo values order the visible columns as follows: checkbox id, name, IP,
 * port, user, status, type, then token. Password, audio, channel count, sandbox, ISAPI, VMS,
 * server id, URL and sub-stream are mapped but have no grid column. Rows sort newest first by
 * CREATE_TIME, and the edit and delete actions each carry their own URL and permission key.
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
*设备表
*/
@From(after = "ISP_INTEGRATION_LINKINGVISION  ")
@OrderBy(after = "CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 550,
        winWidth = 800,
        operates = {
                @GridOperate(type = "edit", url = "/ispIntegrationLinkingvision.do?edit", label = "common_op_edit", permission = "ispIntegration:linkingvision:edit"),
                @GridOperate(type = "del", url = "/ispIntegrationLinkingvision.do?del", label = "common_op_del", permission = "ispIntegration:linkingvision:del"),

        }
)
public class IspIntegrationLinkingvisionItem extends BaseItem{
    // Fixed serialization version, so serialized instances stay readable while the fields stay
    // compatible.
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @Column(name = "ID")
    @GridColumn(checkbox = true,width = "40",sortNo=0)
    private String id;

    /**
     * 设备类型
     */
    @Column(name = "DEVICE_TYPE")
    @GridColumn(label = "ispIntegration_linking_video_devices_type",width = "150",sortNo=6)
    private String deviceType;

    /**
     * 设备名称
     */
    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "ispIntegration_linking_video_devices_name",width = "200",sortNo=1)
    private String deviceName;

    /**
     * 设备唯一
     */
    @Column(name = "DEVICE_TOKEN")
    @GridColumn(label = "ispIntegration_linking_video_devices_num",width = "150",sortNo=7)
    private String deviceToken;

    /**
     * 用户名
     */
    @Column(name = "DEVICE_USER")
    @GridColumn(label = "ispIntegration_linking_video_devices_user_name",width = "150",sortNo=4)
    private String deviceUser;

    /**
     * 密码
     */
    @Column(name = "DEVICE_PASSWORD")
    private String devicePassword;

    /**
     * 设备ip地址
     */
    @Column(name = "DEVICE_IP")
    @GridColumn(label = "ispIntegration_linking_video_devices_ip_address",width = "150",sortNo=2)
    private String deviceIp;

    /**
     * 设备端口
     */
    @Column(name = "DEVICE_PORT")
    @GridColumn(label = "ispIntegration_linking_video_devices_port",width = "90",sortNo=3)
    private String devicePort;

    /**
     * 是否音频打开
     */
    @Column(name = "DEVICE_AUDIO")
    private Boolean deviceAudio;

    /**
     * 最大连接数
     */
    @Column(name = "DEVICE_MAXCHANNEL")
    private Integer deviceMaxchannel;

    /**
     * 是否沙盒模式
     */
    @Column(name = "DEVICE_SANDBOX")
    private Boolean deviceSandbox;

    /**
     * 是否ISAPI
     */
    @Column(name = "DEVICE_ISAPI")
    private Boolean deviceIsapi;

    /**
     * 是否调用vms接口
     */
    @Column(name = "DEVICE_VMS")
    private Boolean deviceVms;

    /**
    *是否已连接
    */
    @Column(name = "STATUS")
    @GridColumn(label = "ispIntegration_linking_video_devices_status",width = "80",sortNo=5,format = "true=ispIntegration_linking_video_is,false=ispIntegration_linking_video_no")
    private Boolean status;

    // This is the only field without a @Column, so it has no column name in the table mapping and
    // is reached only through getUpdate and setUpdate.
    private Boolean update;

    /**
     * 从属服务器id
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    /**
     * 视频流URL
     */
    @Column(name = "URL")
    private String url;

    /**
     * 是否启动副码流
     */
    @Column(name = "ENABLE_SUB")
    private Boolean enablesub;

    // Getters return the stored field as is. Every field is a reference type, so any field left
    // unset comes back as null, not as false or 0.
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

    // The password is mapped to DEVICE_PASSWORD but has no @GridColumn, so it travels with the
    // record without being listed among the grid columns.
    public String getDevicePassword() {
        return devicePassword;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    // The port is held as a String, so a caller needing a number must parse it, and an empty or
    // non-numeric value makes Integer.parseInt throw NumberFormatException.
    public String getDevicePort() {
        return devicePort;
    }

    // This returns a Boolean wrapper, so unboxing a null result into a boolean throws
    // NullPointerException, whereas Boolean.TRUE.equals treats null as false.
    public Boolean getDeviceAudio() {
        return deviceAudio;
    }

    // Null when never set, so unboxing into an int needs a null check first.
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

    // The grid shows status through its format string, which maps true and false to two label
    // keys, and a null status matches neither entry.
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

    // Setters store the argument unchanged with no trimming or validation, so null, empty or
    // duplicate values are accepted here.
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

    // This sets the flag that has no @Column, so the table mapping has no column name to use for
    // it.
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

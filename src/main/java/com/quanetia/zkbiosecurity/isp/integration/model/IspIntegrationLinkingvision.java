/*
 * Maps the ISP_INTEGRATION_LINKINGVISION table to an entity holding one device's connection
 * settings: type, name, token, user, password, IP, port and URL, a channel count, several on/off
 * flags, a status and the id of the server it belongs to. The class only stores values and parses,
 * validates or connects nothing. Each setter returns the instance, so a row can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ISP_INTEGRATION_LINKINGVISION")
public class IspIntegrationLinkingvision extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Columns without a length use the provider's default string length, unlike the server id,
     * which is capped at 50.
     */
    @Column(name = "DEVICE_TYPE")
    private String deviceType;

    @Column(name = "DEVICE_NAME")
    private String deviceName;

    @Column(name = "DEVICE_TOKEN")
    private String deviceToken;

    @Column(name = "DEVICE_USER")
    private String deviceUser;

    /**
     * Kept and returned exactly as set; no encoding or masking happens in this class.
     */
    @Column(name = "DEVICE_PASSWORD")
    private String devicePassword;

    @Column(name = "DEVICE_IP")
    private String deviceIp;

    /**
     * Held as text, so a value like "8080" is not checked here to be numeric or within 0 to 65535;
     * callers needing a number must parse it.
     */
    @Column(name = "DEVICE_PORT")
    private String devicePort;

    /**
     * The flags from here down to status, plus enablesub, are Boolean wrappers, so an unset column
     * reads as null; unboxing one, as in if (getDeviceAudio()), would throw NullPointerException,
     * so Boolean.TRUE.equals is the null-tolerant test.
     */
    @Column(name = "DEVICE_AUDIO")
    private Boolean deviceAudio;

    /**
     * Integer, so null means no count was stored; nothing here limits the range.
     */
    @Column(name = "DEVICE_MAXCHANNEL")
    private Integer deviceMaxchannel;

    @Column(name = "DEVICE_SANDBOX")
    private Boolean deviceSandbox;

    @Column(name = "DEVICE_ISAPI")
    private Boolean deviceIsapi;

    @Column(name = "DEVICE_VMS")
    private Boolean deviceVms;

    @Column(name = "STATUS")
    private Boolean status;

    /**
     * A string id rather than a JPA relation, so the server is not loaded with the device and no
     * join is defined.
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;

    @Column(name = "URL")
    private String url;

    /**
     * The field name enablesub differs in case from the column ENABLE_SUB, which is why the
     * accessors are getEnablesub and setEnablesub.
     */
    @Column(name = "ENABLE_SUB")
    private Boolean enablesub;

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

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getEnablesub() {
        return enablesub;
    }

    public IspIntegrationLinkingvision setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceUser(String deviceUser) {
        this.deviceUser = deviceUser;
        return this;
    }

    public IspIntegrationLinkingvision setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IspIntegrationLinkingvision setDevicePort(String devicePort) {
        this.devicePort = devicePort;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceAudio(Boolean deviceAudio) {
        this.deviceAudio = deviceAudio;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceMaxchannel(Integer deviceMaxchannel) {
        this.deviceMaxchannel = deviceMaxchannel;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceSandbox(Boolean deviceSandbox) {
        this.deviceSandbox = deviceSandbox;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceIsapi(Boolean deviceIsapi) {
        this.deviceIsapi = deviceIsapi;
        return this;
    }

    public IspIntegrationLinkingvision setDeviceVms(Boolean deviceVms) {
        this.deviceVms = deviceVms;
        return this;
    }

    public IspIntegrationLinkingvision setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public IspIntegrationLinkingvision setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public IspIntegrationLinkingvision setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Like every setter here it only assigns and returns this, so the order of setter calls does
     * not matter.
     */
    public IspIntegrationLinkingvision setEnablesub(Boolean enablesub) {
        this.enablesub = enablesub;
        return this;
    }
}

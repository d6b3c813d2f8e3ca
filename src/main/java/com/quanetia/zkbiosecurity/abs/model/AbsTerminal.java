/*
 * JPA entity for one broadcast terminal in ABS_TERMINAL, holding what the broadcast server reports
 * about it plus the area it is placed in. The row id comes from BaseModel, while TERMINAL_ID holds
 * the server's own identifier, and AbsTerminalDao finds a terminal by either. Group and linkage
 * rows store terminal ids that AbsGroupTerminalServiceImpl matches against the terminal item id,
 * not against TERMINAL_ID.
 */
package com.quanetia.zkbiosecurity.abs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A broadcast terminal, as the broadcast server lists it (TERMINAL_ID), with the area it is put in.
 */
@Entity
@Table(name = "ABS_TERMINAL")
public class AbsTerminal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Server-side identifier; AbsTerminalDao.findByTerminalId returns a single entity, so it
     * relies on at most one row per value, and Spring Data raises an exception when several match.
     */
    @Column(name = "TERMINAL_ID", length = 50)
    private String terminalId;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "IP_ADDRESS", length = 50)
    private String ipAddress;

    @Column(name = "CALL_CODE", length = 50)
    private String callCode;

    /**
     * Short and nullable, so a volume the server did not report stays null rather than zero.
     */
    @Column(name = "VOLUME")
    private Short volume;

    @Column(name = "PROXY_SERVER_NAME", length = 100)
    private String proxyServerName;

    @Column(name = "TYPE_NAME", length = 100)
    private String typeName;

    /**
     * Id of the area the terminal is put in, kept as a plain column with no mapped relation to an
     * area entity.
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    /**
     * AbsGroupTerminalServiceImpl skips terminals equal to AbsConstants.STATUS_DISABLE, so a null
     * status counts as enabled there; countByStatusNot compiles to a SQL inequality, which does
     * not count rows whose status is null.
     */
    @Column(name = "STATUS", length = 20)
    private String status;

    @Column(name = "MAC_ADDRESS", length = 50)
    private String macAddress;

    @Column(name = "TER_VERSION", length = 50)
    private String terVersion;

    /**
     * Short type code of up to 20 characters, kept beside the 100-character display name in
     * typeName.
     */
    @Column(name = "TYPE", length = 20)
    private String type;

    @Column(name = "PROXY_SERVER_ID", length = 50)
    private String proxyServerId;

    @Column(name = "PROXY_SERVER_IP", length = 50)
    private String proxyServerIp;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getCallCode() {
        return callCode;
    }

    public void setCallCode(String callCode) {
        this.callCode = callCode;
    }

    public Short getVolume() {
        return volume;
    }

    public void setVolume(Short volume) {
        this.volume = volume;
    }

    public String getProxyServerName() {
        return proxyServerName;
    }

    public void setProxyServerName(String proxyServerName) {
        this.proxyServerName = proxyServerName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTerVersion() {
        return terVersion;
    }

    public void setTerVersion(String terVersion) {
        this.terVersion = terVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProxyServerId() {
        return proxyServerId;
    }

    public void setProxyServerId(String proxyServerId) {
        this.proxyServerId = proxyServerId;
    }

    public String getProxyServerIp() {
        return proxyServerIp;
    }

    public void setProxyServerIp(String proxyServerIp) {
        this.proxyServerIp = proxyServerIp;
    }
}

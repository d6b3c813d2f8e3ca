/*
 * Maps one row of ISP_INTEGRATION_SECONDARY_SERVER through JPA, recording a secondary server by
 * id, site code, name, token, version, zone and enable flag. Getters return fields as stored;
 * setters assign and return the instance so a record can be built in one chain.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_SECONDARY_SERVER
 */
@Entity
@Table(name = "ISP_INTEGRATION_SECONDARY_SERVER")
public class IspIntegrationSecondaryServer extends BaseModel implements Serializable {
    
    
    private static final long serialVersionUID = 1L;
    /**
     * 服务器ID
     */
    @Column(name = "SERVER_ID", unique = true)
    private String serverId;
    /**
     * 服务器站点编码
     */
    @Column(name = "SERVER_SITE_CODE", unique = true)
    private String serverSiteCode;
    /**
     * 服务器名称
     */
    @Column(name = "SERVER_NAME")
    private String serverName;
    /**
     * 服务器Token
     */
    @Column(name = "SERVER_TOKEN", unique = true)
    private String serverToken;
    /**
     * 使用版本
     */
    @Column(name = "SERVER_VERSION")
    private String serverVersion;
    /**
     * 适用分区
     */
    @Column(name = "ZONE_ID")
    private String zoneId;
    /**
     * 启用状态
     */
    @Column(name = "ENABLE_STATUS")
    private Boolean enableStatus;

    /**
     * 构造函数
     */
    public IspIntegrationSecondaryServer() {
        // All fields start null, including the enable flag, so a new record is neither enabled nor
        // disabled until setEnableStatus is called.
        super();
    }

    /**
     * Server id, site code and token are each declared unique on their own, so where the schema
     * follows this mapping no two rows may repeat any one of them.
     */
    public String getServerId() {
        return serverId;
    }

    public String getServerSiteCode() {
        return serverSiteCode;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerToken() {
        return serverToken;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Returns the boxed Boolean, so a caller that unboxes it directly throws NullPointerException
     * when the value was never set.
     */
    public Boolean getEnableStatus() {
        return enableStatus;
    }

    public IspIntegrationSecondaryServer setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IspIntegrationSecondaryServer setServerSiteCode(String serverSiteCode) {
        this.serverSiteCode = serverSiteCode;
        return this;
    }

    public IspIntegrationSecondaryServer setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IspIntegrationSecondaryServer setServerToken(String serverToken) {
        this.serverToken = serverToken;
        return this;
    }

    public IspIntegrationSecondaryServer setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public IspIntegrationSecondaryServer setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public IspIntegrationSecondaryServer setEnableStatus(Boolean enableStatus) {
        this.enableStatus = enableStatus;
        return this;
    }
}

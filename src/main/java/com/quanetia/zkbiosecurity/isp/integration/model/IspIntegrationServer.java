/*
 * Maps one row of ISP_INTEGRATION_SERVER through JPA: an integration server with its name, code,
 * area, enable and connection flags, failure count, init flag and description. Each server is
 * linked to one IspIntegrationPlatform and owns a list of IspIntegrationServerParam rows. That
 * list is the inverse side of the link held in IspIntegrationServerParam; it is loaded eagerly
 * with the server and cascaded for every operation, so persisting, merging or removing a server
 * does the same to its parameters. Accessors add no logic; setters return the instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_SERVER
 */
@Entity
@Table(name = "ISP_INTEGRATION_SERVER")
public class IspIntegrationServer extends BaseModel implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * 第三方集成服务器参数
     */
    @OneToMany(mappedBy = "ispIntegrationServer", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private List<IspIntegrationServerParam> ispIntegrationServerParam;

    /**
     * 第三方集成平台服务器名称
     */
    @Column(name = "SERVER_NAME", length = 30, nullable = false)
    private String serverName;
    /**
     * 权限区域
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;
    /**
     * 服务器编码
     */
    @Column(name = "SERVER_CODE", length = 100, nullable = true)
    private String serverCode;
    /**
     * 启用状态
     */
    @Column(name = "ENABLED")
    private Boolean enabled;
    /**
     * 连接状态
     */
    @Column(name = "CONNECTION_STATUS")
    private Boolean connectionStatus;
    /**
     * 第三方集成平台服务器描述
     */
    @Column(name = "SERVER_DESCRIPTION", length = 1000)
    private String serverDescription;
    /**
     * 连接失败通信次数
     */
    @Column(name = "FAILURE_COUNT", length = 1000)
    private Integer failureCount;
    /**
     * 第三方集成平台
     */
    @ManyToOne
    @JoinColumn(name = "ISP_INTEGRATION_PLATFORM_ID")
    private IspIntegrationPlatform ispIntegrationPlatform;
    /**
     * 服务器是否已经初始化
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    /**
     * 构造函数
     */
    public IspIntegrationServer() {
        // The server name starts null but is mapped non-nullable with at most 30 characters, so it
        // must be set within that length before saving.
        super();
    }

    /**
     * Returns the managed list itself, so adding or removing elements through it is tracked by
     * JPA; because orphan removal is on, an element taken out of the list is deleted from the
     * database at flush.
     */
    public List<IspIntegrationServerParam> getIspIntegrationServerParam() {
        return ispIntegrationServerParam;
    }

    public String getServerName() {
        return serverName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getServerCode() {
        return serverCode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getConnectionStatus() {
        return connectionStatus;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    /**
     * The count starts null, so code that adds 1 to it unboxes null and throws unless it treats an
     * unset count as 0.
     */
    public Integer getFailureCount() {
        return failureCount;
    }

    public IspIntegrationPlatform getIspIntegrationPlatform() {
        return ispIntegrationPlatform;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    /**
     * The list is mappedBy, so only each element's own ispIntegrationServer field writes the
     * foreign key; a param placed here without setIspIntegrationServer pointing back to this
     * server is not linked when saved.
     */
    public IspIntegrationServer setIspIntegrationServerParam(List<IspIntegrationServerParam> ispIntegrationServerParam) {
        this.ispIntegrationServerParam = ispIntegrationServerParam;
        return this;
    }

    public IspIntegrationServer setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IspIntegrationServer setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IspIntegrationServer setServerCode(String serverCode) {
        this.serverCode = serverCode;
        return this;
    }

    public IspIntegrationServer setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public IspIntegrationServer setConnectionStatus(Boolean connectionStatus) {
        this.connectionStatus = connectionStatus;
        return this;
    }

    public IspIntegrationServer setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
        return this;
    }

    public IspIntegrationServer setFailureCount(Integer failureCount) {
        this.failureCount = failureCount;
        return this;
    }

    public IspIntegrationServer setIspIntegrationPlatform(IspIntegrationPlatform ispIntegrationPlatform) {
        this.ispIntegrationPlatform = ispIntegrationPlatform;
        return this;
    }

    public IspIntegrationServer setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }
}

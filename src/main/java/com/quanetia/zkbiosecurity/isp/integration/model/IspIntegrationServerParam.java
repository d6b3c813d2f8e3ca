/*
 * Maps one row of ISP_INTEGRATION_SERVER_PARAM through JPA as a name-value pair with a
 * description, belonging to one IspIntegrationServer; this class owns the
 * ISP_INTEGRATION_SERVER_ID foreign key behind the server's parameter list.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_SERVER_PARAM
 */
@Entity
@Table(name = "ISP_INTEGRATION_SERVER_PARAM")
public class IspIntegrationServerParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 外部系统服务器
     */
    @ManyToOne
    @JoinColumn(name = "ISP_INTEGRATION_SERVER_ID", nullable = false)
    private IspIntegrationServer ispIntegrationServer;
    /**
     * 服务器参数名称
     */
    @Column(name = "PARAM_NAME", length = 50)
    private String paramName;
    /**
     * 服务器参数值
     */
    @Column(name = "PARAM_VALUE", length = 300)
    private String paramValue;
    /**
     * 描述
     */
    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * 构造函数
     */
    public IspIntegrationServerParam() {
        // The server reference starts null while its join column is non-nullable, so it must be
        // set before the row is saved, whether the row is saved directly or through cascade from
        // its server.
        super();
    }

    public IspIntegrationServer getIspIntegrationServer() {
        return ispIntegrationServer;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Setting this field is what records the link in the database; this setter does not update the
     * server's parameter list, so that list also needs this object to keep the in-memory view
     * matching.
     */
    public IspIntegrationServerParam setIspIntegrationServer(IspIntegrationServer ispIntegrationServer) {
        this.ispIntegrationServer = ispIntegrationServer;
        return this;
    }

    public IspIntegrationServerParam setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public IspIntegrationServerParam setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public IspIntegrationServerParam setDescription(String description) {
        this.description = description;
        return this;
    }
}

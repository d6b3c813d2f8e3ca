/*
 * Maps each row of VID_ARTECO_CONNECTOR to one connector record that holds four string identifiers
 * on top of BaseModel. It has plain getters and setters that return this for chaining, and no
 * method validates or links the values.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 视频平台设备信息数据表
 */
@Entity
@Table(name = "VID_ARTECO_CONNECTOR")
public class VidArtecoConnector extends BaseModel implements Serializable {


    /**
     * The serial version is fixed so that serialized instances stay compatible while this number
     * is left unchanged.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    /**
     * Connector name, connector id and web device id are limited to 30 characters in a generated
     * schema. The server id above gives no length, so it takes the JPA default of 255.
     */
    @Column(name = "CONNECTOR_NAME", length = 30)
    private String connectorName;

    @Column(name = "CONNECTOR_ID", length = 30)
    private String connectorId;

    @Column(name = "WEB_DEVICE_ID", length = 30)
    private String webDeviceId;


    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getWebDeviceId() {
        return webDeviceId;
    }

    /**
     * Setters store the argument as given, null included, and return this so calls can be chained.
     */
    public VidArtecoConnector setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidArtecoConnector setConnectorName(final String connectorName) {
        this.connectorName = connectorName;
        return this;
    }

    public VidArtecoConnector setConnectorId(final String connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    public VidArtecoConnector setWebDeviceId(final String webDeviceId) {
        this.webDeviceId = webDeviceId;
        return this;
    }
}

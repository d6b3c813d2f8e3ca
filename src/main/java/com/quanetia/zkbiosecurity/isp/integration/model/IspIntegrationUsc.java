/*
 * JPA entity mapping one row per device: connection data, capability flags, a server id and a
 * numeric device id, on top of whatever BaseModel maps. Lombok's chained setters return the entity
 * itself, so updates can be strung together.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * ISP_INTEGRATION_USC: the video devices linked through a USC server, as IspIntegrationUscItem lists them
 */
@Entity
@Table(name = "ISP_INTEGRATION_USC")
@Getter
@Setter
@Accessors(chain = true)
public class IspIntegrationUsc extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NODE_ID")
    private String nodeId;

    @Column(name = "DEV_PARTITION_ID")
    private String devPartitionId;

    @Column(name = "DEVICE_TYPE")
    private String deviceType;

    @Column(name = "DEVICE_NAME")
    private String deviceName;

    @Column(name = "DEVICE_TOKEN")
    private String deviceToken;

    @Column(name = "DEVICE_USER")
    private String deviceUser;

    @Column(name = "DEVICE_PASSWORD")
    private String devicePassword;

    @Column(name = "DEVICE_IP")
    private String deviceIp;

    /**
     * The port is kept as text, unlike the Integer deviceMaxchannel and deviceId.
     */
    @Column(name = "DEVICE_PORT")
    private String devicePort;

    /**
     * This and the other flags are Boolean wrappers, so an unset column reads back as null, not
     * false.
     */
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

    @Column(name = "STATUS")
    private Boolean status;

    /**
     * The owning server is a plain id column of at most 50 characters, not a mapped relation, so
     * loading this entity does not load the server.
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;

    @Column(name = "URL")
    private String url;

    /**
     * Field enablesub maps ENABLE_SUB; its Lombok setter is setEnablesub and returns this entity.
     */
    @Column(name = "ENABLE_SUB")
    private Boolean enablesub;

    @Column(name = "DEVICE_ID")
    private Integer deviceId;
}

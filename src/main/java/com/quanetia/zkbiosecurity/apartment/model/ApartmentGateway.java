/*
 * JPA entity for a gateway, mapped to APARTMENT_GATEWAY, holding its name, MAC address, network
 * and gateway status codes, version text, an init flag and the last sync time, with Lombok getters
 * and chained setters.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A gateway of the locks (the columns that ApartmentGatewayItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_GATEWAY")
public class ApartmentGateway extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "GATEWAY_NAME", length = 100)
    private String gatewayName;
    /**
     * Up to 50 characters; locks refer to a gateway by its id, while device commands carry this
     * MAC text.
     */
    @Column(name = "MAC_ADDRESS", length = 50)
    private String macAddress;
    @Column(name = "NETWORK_STATUS")
    private Short networkStatus;
    @Column(name = "GATEWAY_STATUS")
    private Short gatewayStatus;
    @Column(name = "VERSION", length = 50)
    private String version;
    @Column(name = "ADD_INIT_FLAG")
    private Short addInitFlag;
    /**
     * A boxed Date, so it is null until a sync time is stored.
     */
    @Column(name = "LAST_SYNC_TIME")
    private Date lastSyncTime;
}

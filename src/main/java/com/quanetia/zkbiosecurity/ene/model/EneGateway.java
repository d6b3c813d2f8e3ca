/*
 * JPA entity for a network gateway, stored in ENE_GATEWAY with chained Lombok setters; its
 * terminals and options point back to it by gatewayId.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A gateway of the energy module (a smart-home gateway on the network).
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_GATEWAY")
public class EneGateway extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "ALIAS", length = 100)
    private String alias;

    @Column(name = "MODEL", length = 50)
    private String model;

    @Column(name = "MANUFACTURER", length = 20)
    private String manufacturer;

    @Column(name = "SN", length = 50)
    private String sn;

    /**
     * Address and port are kept apart; the address text is capped at 40 characters.
     */
    @Column(name = "IP_ADDRESS", length = 40)
    private String ipAddress;

    /**
     * Integer, so a gateway may be saved with no port.
     */
    @Column(name = "IP_PORT")
    private Integer ipPort;

    @Column(name = "REMARK", length = 300)
    private String remark;
}

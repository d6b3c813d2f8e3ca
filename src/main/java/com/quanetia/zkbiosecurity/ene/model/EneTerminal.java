/*
 * JPA entity for a terminal reported by a gateway. It points to its gateway by gatewayId and to
 * its area by authAreaId, and its attributes point back to it by terminalId.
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
 * A terminal that a gateway reports.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_TERMINAL")
public class EneTerminal extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "GATEWAY_ID", length = 50)
    private String gatewayId;

    @Column(name = "TERMINAL_CODE", length = 100)
    private String terminalCode;

    @Column(name = "TERMINAL_TYPE", length = 50)
    private String terminalType;

    @Column(name = "TERMINAL_NAME", length = 100)
    private String terminalName;

    @Column(name = "TERMINAL_ALIAS", length = 100)
    private String terminalAlias;

    @Column(name = "CATEGORY", length = 50)
    private String category;

    @Column(name = "PRODUCT", length = 50)
    private String product;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    /**
     * Switch state and connection status are separate strings; status is capped at 10 characters.
     */
    @Column(name = "SWITCH_STATUS", length = 50)
    private String switchStatus;

    @Column(name = "STATUS", length = 10)
    private String status;

    /**
     * A Boolean, so null is possible besides true and false.
     */
    @Column(name = "ENABLED")
    private Boolean enabled;

    /**
     * The terminal's serial number, kept apart from terminalCode.
     */
    @Column(name = "TERMINAL_SN", length = 100)
    private String terminalSn;
}

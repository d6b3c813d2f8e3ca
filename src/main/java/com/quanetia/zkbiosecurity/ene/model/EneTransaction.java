/*
 * JPA entity for one event record, stored in ENE_TRANSACTION.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An event record.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_TRANSACTION")
public class EneTransaction extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * A uuid string of up to 50 characters.
     */
    @Column(name = "UUID", length = 50)
    private String uuid;

    /**
     * A java.sql.Timestamp, so the column keeps the time of day as well as the date.
     */
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    /**
     * Gateway, terminal and attribute are kept as text, not ids; only the area keeps its id beside
     * its name.
     */
    @Column(name = "GATEWAY_NAME", length = 100)
    private String gatewayName;

    @Column(name = "AUTH_AREA_NAME", length = 100)
    private String authAreaName;

    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    @Column(name = "TERMINAL_ALIAS", length = 100)
    private String terminalAlias;

    @Column(name = "TERMINAL_ATTR_NAME", length = 100)
    private String terminalAttrName;

    /**
     * Description and remark each hold up to 300 characters.
     */
    @Column(name = "DESCRIPTION", length = 300)
    private String description;

    @Column(name = "REMARK", length = 300)
    private String remark;
}

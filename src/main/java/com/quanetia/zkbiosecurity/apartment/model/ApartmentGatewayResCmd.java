/*
 * JPA entity for one message received from a gateway: its topic, the sender's MAC, the receive
 * date as text and the parameters, with Lombok getters and chained setters.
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

/** What a gateway sent (the columns that ApartmentGatewayResCmdItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_GATEWAY_RES_CMD")
public class ApartmentGatewayResCmd extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "TOPIC")
    private String topic;
    @Column(name = "MAC")
    private String mac;
    /**
     * Kept as text, so ordering by it goes by characters, not by time.
     */
    @Column(name = "RECEIVE_DATE")
    private String receiveDate;
    /**
     * Parameters are capped at 4000 characters.
     */
    @Column(name = "PARAMS", length = 4000)
    private String params;
}

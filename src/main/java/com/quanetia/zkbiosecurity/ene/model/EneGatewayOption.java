/*
 * JPA entity holding one key-value setting of a gateway, tied to it by gatewayId.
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
 * An option of a gateway (key and value).
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_GATEWAY_OPTION")
public class EneGatewayOption extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * A plain id, so a gateway's options are found by querying this column.
     */
    @Column(name = "GATEWAY_ID", length = 50)
    private String gatewayId;

    @Column(name = "OPTION_KEY", length = 100)
    private String optionKey;

    /**
     * Values may run to 500 characters, keys to 100.
     */
    @Column(name = "OPTION_VALUE", length = 500)
    private String optionValue;
}

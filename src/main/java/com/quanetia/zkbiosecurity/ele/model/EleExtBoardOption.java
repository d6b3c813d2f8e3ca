package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Name/value option of an extension board, linked by the board's ID string rather than a mapped
 * relation. Name, value and type are declared non-null, so saving a row with any of them null is
 * rejected.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_EXT_BOARD_OPTION")
public class EleExtBoardOption extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Extension board ID
     */
    @Column(name = "EXT_DEVICE_ID")
    private String extDeviceId;

    /**
     * Extension board option name
     */
    @Column(name = "OPTION_NAME", length = 50, nullable = false)
    private String name;

    /**
     * Extension board option value
     */
    @Column(name = "OPTION_VALUE", length = 150, nullable = false)
    private String value;

    /**
     * Extension board option type
     */
    @Column(name = "OPTION_TYPE", nullable = false)
    private Short type;

    /**
     * Get the extension board ID.
     */
    public String getExtDeviceId() {
        return extDeviceId;
    }

    /**
     * Get the extension board option name.
     */
    public String getName() {
        return name;
    }

    /**
     * Get the extension board option value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Get the extension board option type.
     */
    public Short getType() {
        return type;
    }

    /**
     * Set the extension board ID.
     */
    public EleExtBoardOption setExtDeviceId(String extDeviceId) {
        this.extDeviceId = extDeviceId;
        return this;
    }

    /**
     * Set the extension board option name.
     */
    public EleExtBoardOption setName(String name) {
        // The name column is declared 50 characters long.
        this.name = name;
        return this;
    }

    /**
     * Set the extension board option value.
     */
    public EleExtBoardOption setValue(String value) {
        // The value is stored as text whatever the option type is. The column is declared 150
        // characters long.
        this.value = value;
        return this;
    }

    /**
     * Set the extension board option type.
     */
    public EleExtBoardOption setType(Short type) {
        this.type = type;
        return this;
    }

}

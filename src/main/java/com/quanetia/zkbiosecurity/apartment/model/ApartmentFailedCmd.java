/*
 * JPA entity for a command a lock did not take: the device type and MAC, the command code and item
 * text, the person's name and the operate time as text, with Lombok getters and chained setters.
 */
package com.quanetia.zkbiosecurity.apartment.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** A command that a lock did not take (the columns that ApartmentFailedCmdItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_FAILED_CMD")
public class ApartmentFailedCmd extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "TYPE")
    private Short type;
    @Column(name = "MAC")
    private String mac;
    @Column(name = "CMD")
    private Short cmd;
    /**
     * Up to 2000 characters, the same limit as cmdItem in ApartmentDeviceCmd.
     */
    @Column(name = "CMD_ITEM", length = 2000)
    private String cmdItem;
    @Column(name = "PERSON_NAME")
    private String personName;
    /**
     * Kept as text, so sorting by it goes by characters, not by time.
     */
    @Column(name = "OPERATE_TIME")
    private String operateTime;
}

/*
 * JPA entity for one device in a firmware upgrade: its name, MAC, status and the id of the
 * ApartmentOtaUpgradeRecord it belongs to; the DAO lists rows by recordId and finds the newest row
 * for a MAC.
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

/** One device of a firmware upgrade (the columns that ApartmentOtaUpgradeRecordDetailItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_OTA_UPGRADE_RECORD_DETAIL")
public class ApartmentOtaUpgradeRecordDetail extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;
    @Column(name = "MAC")
    private String mac;
    @Column(name = "STATUS")
    private Short status;
    /**
     * A plain id string with no relation mapping, so deleting the upgrade record leaves these rows
     * in place.
     */
    @Column(name = "RECORD_ID")
    private String recordId;
}

/*
 * Maps VDB_IVR: an IVR entry with its own ivr id and number, a name, a description and the id of
 * its device.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_IVR, as the items read it. */
@Entity
@Table(name = "VDB_IVR")
@Getter
@Setter
public class VdbIvr extends BaseModel {

    @Column(name = "DESCRIPTION", length = 255)
    private String description;

    /**
     * The field vdbDeviceId maps the DEVICE_ID column, and derived queries use the field name.
     */
    @Column(name = "DEVICE_ID", length = 255)
    private String vdbDeviceId;

    @Column(name = "IVR_ID", length = 255)
    private String ivrId;

    @Column(name = "IVR_NUMBER", length = 255)
    private String ivrNumber;

    @Column(name = "NAME", length = 255)
    private String name;
}

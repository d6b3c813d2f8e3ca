/*
 * Maps VDB_DEVICE_EXTENSIONS, which links a device to an extension by id strings and carries a
 * further ext id and a register IP.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_DEVICE_EXTENSIONS, as the items read it. */
@Entity
@Table(name = "VDB_DEVICE_EXTENSIONS")
@Getter
@Setter
public class VdbDeviceExtensions extends BaseModel {

    /**
     * The Java name differs from the DEVICE_ID column, so derived query methods must say
     * vdbDeviceId.
     */
    @Column(name = "DEVICE_ID", length = 255)
    private String vdbDeviceId;

    @Column(name = "EXTENSION_ID", length = 255)
    private String extensionId;

    @Column(name = "EXT_ID", length = 255)
    private String extId;

    @Column(name = "REGISTER_IP", length = 255)
    private String registerIp;
}

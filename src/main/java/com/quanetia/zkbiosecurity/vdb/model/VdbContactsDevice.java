/*
 * Maps VDB_CONTACTS_DEVICE, which pairs a contact id with a device id. Both are plain string
 * columns rather than JPA relations, so loading a row loads neither side.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_CONTACTS_DEVICE, as the items read it. */
@Entity
@Table(name = "VDB_CONTACTS_DEVICE")
@Getter
@Setter
public class VdbContactsDevice extends BaseModel {

    @Column(name = "CONTACTS_ID", length = 255)
    private String contactsId;

    @Column(name = "DEVICE_ID", length = 255)
    private String deviceId;
}

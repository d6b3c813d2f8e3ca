/*
 * Maps VDB_CONTACTS_EXTENSION, which pairs a contact id with an extension id as plain strings and
 * holds that pairing's short number and direct-call switch.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_CONTACTS_EXTENSION, as the items read it. */
@Entity
@Table(name = "VDB_CONTACTS_EXTENSION")
@Getter
@Setter
public class VdbContactsExtension extends BaseModel {

    @Column(name = "CONTACTS_ID", length = 255)
    private String contactsId;

    /**
     * This is a boxed Boolean, so a null column reads as null rather than false, and callers see
     * three states.
     */
    @Column(name = "DIRECT_CALL")
    private Boolean directCall;

    @Column(name = "EXTENSIONS_ID", length = 255)
    private String extensionsId;

    @Column(name = "SHORT_NUMBER", length = 255)
    private String shortNumber;
}

/*
 * Maps a row of VDB_CONTACTS, a named contact with a description, while the id and the other
 * common columns come from BaseModel.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_CONTACTS, as the items read it. */
@Entity
@Table(name = "VDB_CONTACTS")
@Getter
@Setter
public class VdbContacts extends BaseModel {

    @Column(name = "DESCRIPTION", length = 255)
    private String description;

    @Column(name = "NAME", length = 255)
    private String name;
}

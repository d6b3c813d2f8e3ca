/*
 * Maps VDB_PERSON, the binding that ties one extension to a person, user or device object, along
 * with building, unit and room values as plain strings.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_PERSON, as the items read it. */
@Entity
@Table(name = "VDB_PERSON")
@Getter
@Setter
public class VdbPerson extends BaseModel {

    @Column(name = "BIND_OBJECT_ID", length = 255)
    private String bindObjectId;

    @Column(name = "BIND_OBJECT_KEY", length = 255)
    private String bindObjectKey;

    /**
     * The services compare this with the VdbConstants bind types. Under the person type,
     * bindObjectId holds a person id; under the user type, it holds a user id, as getSipAccount
     * searches it.
     */
    @Column(name = "BIND_TYPE")
    private Short bindType;

    @Column(name = "BUILDING_ID", length = 255)
    private String buildingId;

    /**
     * Holds the id of a VdbExtensions row, since the services search bindings by extension id.
     */
    @Column(name = "EXTENSION_ID", length = 255)
    private String extensionId;

    @Column(name = "PERS_PERSON_ID", length = 255)
    private String personId;

    @Column(name = "ROOM_NO", length = 255)
    private String roomNo;

    @Column(name = "UNIT_ID", length = 255)
    private String unitId;
}

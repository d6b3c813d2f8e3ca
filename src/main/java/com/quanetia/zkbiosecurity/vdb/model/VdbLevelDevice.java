/*
 * Maps VDB_LEVEL_DEVICE, a link row that pairs a level id with a device id as plain strings, with
 * no JPA relation to either table.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_LEVEL_DEVICE, as the items read it. */
@Entity
@Table(name = "VDB_LEVEL_DEVICE")
@Getter
@Setter
public class VdbLevelDevice extends BaseModel {

    @Column(name = "DEVICE_ID", length = 255)
    private String deviceId;

    @Column(name = "LEVEL_ID", length = 255)
    private String levelId;
}

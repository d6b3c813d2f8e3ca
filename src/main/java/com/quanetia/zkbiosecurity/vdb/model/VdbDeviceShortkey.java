/*
 * Maps VDB_DEVICE_SHORTKEY, a link row that pairs a device id with a short key id as plain
 * strings, with no JPA relation to either table.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_DEVICE_SHORTKEY, as the items read it. */
@Entity
@Table(name = "VDB_DEVICE_SHORTKEY")
@Getter
@Setter
public class VdbDeviceShortkey extends BaseModel {

    @Column(name = "DEVICE_ID", length = 255)
    private String deviceId;

    @Column(name = "SHORTKEY_ID", length = 255)
    private String shortkeyId;
}

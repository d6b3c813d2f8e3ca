/*
 * JPA entity for one firmware upgrade: its device type, file name, status, version and file path,
 * with Lombok getters and chained setters; per-device rows refer to it by its id.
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

/** A firmware upgrade (the columns that ApartmentOtaUpgradeRecordItem reads). */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "APARTMENT_OTA_UPGRADE_RECORD")
public class ApartmentOtaUpgradeRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "TYPE")
    private Short type;
    @Column(name = "FILE_NAME")
    private String fileName;
    @Column(name = "STATUS")
    private Short status;
    @Column(name = "VERSION")
    private String version;
    /**
     * Where the upgrade file lies, stored as text; nothing here checks that the file exists.
     */
    @Column(name = "FILE_PATH")
    private String filePath;
}

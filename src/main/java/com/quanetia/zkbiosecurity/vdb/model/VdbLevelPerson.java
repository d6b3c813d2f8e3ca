/*
 * Maps VDB_LEVEL_PERSON, which pairs a level id with the PERS_PERSON_ID column as plain strings,
 * with no JPA relation to either table.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_LEVEL_PERSON, as the items read it. */
@Entity
@Table(name = "VDB_LEVEL_PERSON")
@Getter
@Setter
public class VdbLevelPerson extends BaseModel {

    @Column(name = "LEVEL_ID", length = 255)
    private String levelId;

    @Column(name = "PERS_PERSON_ID", length = 255)
    private String persPersonId;
}

/*
 * Maps VDB_UNIT, a unit with a name, a number, the id of its building and an init flag, through
 * hand-written getters and setters in place of Lombok.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

@Entity
@Table(name = "VDB_UNIT")
public class VdbUnit extends BaseModel {

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "UNIT_NO", length = 30)
    private String unitNo;

    /**
     * VdbBuildingServiceImpl deletes units by this field, and checkBuildingBeUsed tests it.
     * Derived query names say vdbBuildingId, not the BUILDING_ID column.
     */
    @Column(name = "BUILDING_ID", length = 50)
    private String vdbBuildingId;

    /**
     * This is a boxed Boolean, so an unset flag is null, not false.
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getVdbBuildingId() {
        return vdbBuildingId;
    }

    public void setVdbBuildingId(String vdbBuildingId) {
        this.vdbBuildingId = vdbBuildingId;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }
}

/*
 * JPA entity for the VDB_BUILDING table with hand-written getters and setters; no id field is
 * declared here, and VdbBuildingDao keys the entity by String.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

@Entity
@Table(name = "VDB_BUILDING")
public class VdbBuilding extends BaseModel {

    /**
     * Holds names of up to 100 characters; VdbBuildingDao can find a building by this value.
     */
    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "BUILDING_NO", length = 30)
    private String buildingNo;

    /**
     * The area id is stored as text of up to 50 characters.
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    /**
     * A boxed Boolean, so it may be null; VdbBuildingDao.findFirstByInitFlagTrue selects a
     * building where it is true.
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }
}

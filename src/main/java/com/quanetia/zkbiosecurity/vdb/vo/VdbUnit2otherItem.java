/*
 * Holds one unit's id, name, number and building name, as returned by
 * Vdb4PersPersonService.getVdbUnitByNames.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbUnit2otherItem {
    private String unitId;

    private String unitName;

    private String unitNo;

    /**
     * Building name is kept as text only, with no building id.
     */
    private String buildingName;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Unlike the other items here, these setters return void, so they cannot be chained.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}

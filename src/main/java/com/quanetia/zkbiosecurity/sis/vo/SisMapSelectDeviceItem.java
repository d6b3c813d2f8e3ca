/*
 * Lists SIS_DEVICE rows, with their area name taken from AUTH_AREA, for picking devices to place
 * on a map. The list can be narrowed by id lists, area ids, type, or model. filterId and
 * filterMapId each hold a map id that is placed inside a quoted subquery on SIS_MAP_POS. That
 * subquery drops devices already placed on that map, as SisGateDevice entries for one field and as
 * SisDevice entries for the other. The setters for those two double any single quotes before
 * storing, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The left join keeps devices whose AUTH_AREA_ID matches no area; those rows show a null areaName.
 */
@From(after = "SIS_DEVICE t LEFT JOIN AUTH_AREA a on t.AUTH_AREA_ID = a.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class SisMapSelectDeviceItem extends BaseItem {

    /**
     * This t.ID column has no equalTag, unlike inId and notInId below, which reuse t.ID with "in"
     * and "not in".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name",sortNo = 1,width = "120")
    private String name;

    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name",sortNo = 2,width = "120")
    private String areaName;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn",sortNo = 3,width = "*")
    private String sn;

    /**
     * Keeps only devices whose id is in the given list. notInId below does the opposite on the
     * same column.
     */
    @Column(name = "t.ID",equalTag = "in")
    private String inId;


    @Column(name = "t.ID",equalTag = "not in")
    private String notInId;

    /**
     * The map id is substituted for %s inside single quotes. The condition drops devices whose id
     * already appears in SIS_MAP_POS as a SisGateDevice entry for that map.
     */
    @Condition("t.ID NOT IN (SELECT amp.ENTITY_ID FROM SIS_MAP_POS amp WHERE amp.ENTITY_TYPE = 'SisGateDevice' AND amp.MAP_ID = '%s')")
    private String filterId;

    /**
     * Same exclusion as filterId, but for SIS_MAP_POS entries whose entity type is SisDevice.
     */
    @Condition("t.ID NOT IN (SELECT amp.ENTITY_ID FROM SIS_MAP_POS amp WHERE amp.ENTITY_TYPE = 'SisDevice' AND amp.MAP_ID = '%s')")
    private String filterMapId;

    /**
     * type and selectId (below) have no annotation, so they are not turned into query conditions
     * by these annotations.
     */
    private String type;

    /**
     * Despite the field's name, this matches against the t.MODEL column.
     */
    @Column(name = "t.MODEL")
    private String entityType;

    private String selectId;

    /**
     * The value replaces %s inside IN (...) with formatType "quote", so it is given as a list of
     * area ids.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;

    /**
     * Keeps only devices whose t.type is in the given list.
     */
    @Condition(value = "t.type",equalTag = "in")
    private String inType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSn() {
        return sn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getFilterMapId() {
        return filterMapId;
    }

    public String getType() {
        return type;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInType() {
        return inType;
    }

    public SisMapSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisMapSelectDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisMapSelectDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisMapSelectDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisMapSelectDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SisMapSelectDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    /**
     * Quotes are escaped before storing, so getFilterId returns the escaped form, not the raw
     * argument.
     */
    public SisMapSelectDeviceItem setFilterId(String filterId) {
        this.filterId = escapeQuotes(filterId);
        return this;
    }

    public SisMapSelectDeviceItem setFilterMapId(String filterMapId) {
        this.filterMapId = escapeQuotes(filterMapId);
        return this;
    }

    /**
     * Replaces each single quote with two and passes null through unchanged. For example, m'1
     * becomes m''1, so inside the '%s' literal the quote is read as a character rather than as the
     * end of the string.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public SisMapSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisMapSelectDeviceItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public SisMapSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public SisMapSelectDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public SisMapSelectDeviceItem setInType(String inType) {
        this.inType = inType;
        return this;
    }
}

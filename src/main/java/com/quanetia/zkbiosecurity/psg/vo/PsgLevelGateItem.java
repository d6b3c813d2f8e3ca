/*
 * Lists gates, with the alias of their device, for picking or showing the gates that belong to a
 * level. The query starts from the gate table and left-joins the level-gate link and the device.
 * Setting psgLevelId limits the rows to gates linked to that level. The grid has checkboxes but no
 * row operations, and rows are newest first by gate creation time.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the link table is left-joined, a gate linked to several levels appears once per link
 * when psgLevelId is not set, and a gate with no link still appears with a null level.
 */
@From(after = "PSG_GATE t LEFT JOIN PSG_LEVEL_GATE lg ON lg.GATE_ID=t.ID LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id"
)
public class PsgLevelGateItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * Row key and checkbox column; it is also the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "psg_gate_name", width = "170", sortNo = 1)
    private String name;

    @Column(name = "d.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "170", sortNo = 2)
    private String devName;

    /**
     * Compares with "=", so it matches exactly one level id.
     */
    @Column(name = "lg.LEVEL_ID", equalTag = "=")
    private String psgLevelId;

    /**
     * Puts the formatted value in place of %s to exclude those gate ids, for example gates already
     * picked.
     */
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
    private String notInId;

    /**
     * Limits rows to gates whose device's auth area is in the given list.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;

    /**
     * Keeps only the listed gate ids; like the two conditions above, it filters and is never
     * selected.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * No annotation, so it neither filters the query nor is filled by it.
     */
    private String deviceId;

    public PsgLevelGateItem() {
    }

    public PsgLevelGateItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and presets the id.
     */
    public PsgLevelGateItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getPsgLevelId() {
        return this.psgLevelId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getAreaIds() {
        return this.areaIds;
    }

    public String getInId() {
        return this.inId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Setters store values unchanged and return this for chaining.
     */
    public PsgLevelGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgLevelGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgLevelGateItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public PsgLevelGateItem setPsgLevelId(String psgLevelId) {
        this.psgLevelId = psgLevelId;
        return this;
    }

    public PsgLevelGateItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PsgLevelGateItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    public PsgLevelGateItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgLevelGateItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}

/*
 * Holds one row for an access reader selection grid, together with the filters that narrow it. id
 * and name are the two grid columns. inId, notId, areaIdIn, nameIn and devIdIn carry condition
 * text against the t and d aliases. Setters return the same instance, so filters can be chained
 * before the item is passed on, and toString reads every field through its getter.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate = false declares no per-row operations, unlike grids that list operates; idField names
 * id as the row key.
 */
@GridConfig(operate = false, idField = "id")
public class EleExtSelectAccReaderItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The "ra" column has sortNo 0, so it comes first. It has no label, only a width of 40.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "acc_readerDefine_readerName", width = "150")
    private String name;

    /**
     * doorId and deviceId carry no grid or condition annotation, so they are held as plain values
     * alongside the filters.
     */
    private String doorId;

    private String deviceId;

    /**
     * inId and notId both target t.ID, one with "in" and one with "not in", so a single item can
     * include some ids and exclude others.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    /**
     * In these three conditions %s is the slot for the field's value, and formatType "quote"
     * applies to each. The slots target d.AUTH_AREA_ID, t.NAME and d.ID.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.NAME IN (%s)", formatType = "quote")
    private String nameIn;

    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotId() {
        return notId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getNameIn() {
        return nameIn;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    /**
     * Each setter returns this, which lets filters be chained, as in new
     * EleExtSelectAccReaderItem().setInId(a).setNameIn(b).
     */
    public EleExtSelectAccReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExtSelectAccReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleExtSelectAccReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public EleExtSelectAccReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleExtSelectAccReaderItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleExtSelectAccReaderItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public EleExtSelectAccReaderItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleExtSelectAccReaderItem setNameIn(String nameIn) {
        this.nameIn = nameIn;
        return this;
    }

    public EleExtSelectAccReaderItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    @Override
    public String toString() {
        return "EleExtSelectAccReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", doorId=" + this.getDoorId() + ", deviceId=" + this.getDeviceId() + ", inId=" + this.getInId() + ", notId=" + this.getNotId() + ", areaIdIn=" + this.getAreaIdIn() + ", nameIn=" + this.getNameIn() + ", devIdIn=" + this.getDevIdIn() + ")";
    }
}

/*
 * Describes a floor row offered for selection as a global linkage output, together with the alias
 * and serial number of a device reached through its building. The @From string walks from the
 * floor to its building, then to the building's elevator groups, their elevators and their
 * devices. Rows are ordered newest first by creation time. The grid has no row operations. Fields
 * tagged with equalTag "in" or "not in" and the area condition narrow the floor set.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the chain goes through groups, elevators and devices, a floor appears once per device
 * found for its building. A floor with no device still appears, with a null alias and sn.
 * ELE_GLOBALlINKAGE_OUT is joined on OUTPUT_ID, but none of its columns is mapped by any field.
 */
@From(after = "ELE_FLOOR t "
        + "LEFT JOIN ELE_GLOBALlINKAGE_OUT elo "
        + "ON t.ID = elo.OUTPUT_ID "
        + "left join ELE_BUILDING eb on t.building_id = eb.id "
        + "left join ELE_ELEVATOR_GROUP eeg on eeg.BUILDING_ID = eb.id "
        + "left join ELE_ELEVATOR ee on eeg.id = ee.GROUP_ID "
        + "left join ELE_DEVICE ed on ed.ELEVATOR_ID = ee.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class EleGlobalLinkageFloorItem extends BaseItem
{
    // sortNo runs from 0 to 3 across the four grid columns: checkbox, name, device alias and sn.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "ele_floor_name", width = "120", sortNo = 1)
    private String name;

    @Column(name = "ed.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", sortNo = 2)
    private String deviceAlias;

    // type, filterId and selectId carry no query annotation and are only passed through their
    // accessors.
    private String type;

    private String filterId;

    private String selectId;

    @Column(name = "ed.SN")
    @GridColumn(label = "common_dev_sn", width = "*", sortNo = 3)
    private String sn;

    // inId and notInId both act on t.ID, one with IN and one with NOT IN, so a set of floors can
    // be included or excluded.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // Filters on the device's AUTH_AREA_ID, not the building's. Floors with no joined device are
    // therefore dropped whenever this is set.
    @Condition(value = "ed.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // Limits rows to the device ids listed, which again excludes floors whose building has no
    // device.
    @Column(name = "ed.ID", equalTag = "in")
    private String deviceIdIn;

    public EleGlobalLinkageFloorItem()
    {
    }

    public EleGlobalLinkageFloorItem(Boolean equals)
    {
        super(equals);
    }

    public EleGlobalLinkageFloorItem(String id)
    {
        super(true);
        this.id = id;
    }

    // Calls no BaseItem constructor explicitly, so Java runs the no-argument one.
    public EleGlobalLinkageFloorItem(String id, String name, String deviceAlias, String sn)
    {
        this.id = id;
        this.name = name;
        this.deviceAlias = deviceAlias;
        this.sn = sn;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getDeviceAlias()
    {
        return deviceAlias;
    }

    public String getType()
    {
        return type;
    }

    public String getFilterId()
    {
        return filterId;
    }

    public String getSelectId()
    {
        return selectId;
    }

    public String getSn()
    {
        return sn;
    }

    public String getInId()
    {
        return inId;
    }

    public String getNotInId()
    {
        return notInId;
    }

    public String getAuthAreaIdIn()
    {
        return authAreaIdIn;
    }

    public String getDeviceIdIn()
    {
        return deviceIdIn;
    }

    public EleGlobalLinkageFloorItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public EleGlobalLinkageFloorItem setName(String name)
    {
        this.name = name;
        return this;
    }

    public EleGlobalLinkageFloorItem setDeviceAlias(String deviceAlias)
    {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleGlobalLinkageFloorItem setType(String type)
    {
        this.type = type;
        return this;
    }

    public EleGlobalLinkageFloorItem setFilterId(String filterId)
    {
        this.filterId = filterId;
        return this;
    }

    public EleGlobalLinkageFloorItem setSelectId(String selectId)
    {
        this.selectId = selectId;
        return this;
    }

    public EleGlobalLinkageFloorItem setSn(String sn)
    {
        this.sn = sn;
        return this;
    }

    public EleGlobalLinkageFloorItem setInId(String inId)
    {
        this.inId = inId;
        return this;
    }

    public EleGlobalLinkageFloorItem setNotInId(String notInId)
    {
        this.notInId = notInId;
        return this;
    }

    public EleGlobalLinkageFloorItem setAuthAreaIdIn(String authAreaIdIn)
    {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public EleGlobalLinkageFloorItem setDeviceIdIn(String deviceIdIn)
    {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    // the floors of enabled devices only
    @Column(name = "ed.ENABLED")
    private Boolean enabled;

    // The only accessor for the enabled field mapped to ed.ENABLED. It returns void, so it cannot
    // be chained.
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}

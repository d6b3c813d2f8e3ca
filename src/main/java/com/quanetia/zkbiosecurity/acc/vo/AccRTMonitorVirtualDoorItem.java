/*
 * Holds one row of a monitoring grid for doors. Six fields are shown as grid columns; the rest
 * ride along with the row unseen. There are no column or condition annotations, so every value is
 * filled in code. Each hand-written setter returns this, so one row can be built in a single
 * chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.experimental.Accessors;

@GridConfig
@Accessors(chain = true)
@Getter
public class AccRTMonitorVirtualDoorItem extends BaseItem {

    /**
     * Every field starts as null until a setter fills it.
     */
    public  AccRTMonitorVirtualDoorItem(){
    }

    /**
     * The column exists but is hidden by show = false, so the row still holds its ID.
     */
    @GridColumn(width = "40",show = false)
    private String id;

    @GridColumn(label = "common_name",width = "150")
    private String name;

    @GridColumn(label = "common_dev_name",width = "150")
    private String devAlias;

    @GridColumn(label = "base_area_name",width = "150")
    private String authAreaName;

    /**
     * This value is not shown as stored; it is drawn as a custom column through the converter
     * named convertConnectState.
     */
    @GridColumn(label = "common_status",width = "100",columnType = "custom",convert = "convertConnectState")
    private String connectState;

    @GridColumn(label = "acc_rtMonitor_doorState",width = "120")
    private String doorStatus;

    private String devSn;
    private Short auxNo;
    private String activeTimeSegName;
    private String inputType;
    private String inputMode;
    private String supervisedResistor;
    private String authAreaId;
    /**
     * As a Boolean wrapper it can hold null, which is distinct from false.
     */
    private Boolean auxInDisable;
    private String accTimeSegId;
    private String inId;
    private String areaIdIn;

    /**
     * Each setter assigns one field and returns this, so calls chain, as in new
     * AccRTMonitorVirtualDoorItem().setId(a).setName(b).
     */
    public AccRTMonitorVirtualDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setDoorStatus(String doorStatus) {
        this.doorStatus = doorStatus;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    /**
     * The parameter is a Short wrapper, so a caller passing an int value must cast it, e.g.
     * setAuxNo((short) 1).
     */
    public AccRTMonitorVirtualDoorItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setActiveTimeSegName(String activeTimeSegName) {
        this.activeTimeSegName = activeTimeSegName;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setInputMode(String inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setSupervisedResistor(String supervisedResistor) {
        this.supervisedResistor = supervisedResistor;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setAuxInDisable(Boolean auxInDisable) {
        this.auxInDisable = auxInDisable;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setAccTimeSegId(String accTimeSegId) {
        this.accTimeSegId = accTimeSegId;
        return this;
    }

    public AccRTMonitorVirtualDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    /**
     * It follows the same pattern: the value is stored as given and this is returned.
     */
    public AccRTMonitorVirtualDoorItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}

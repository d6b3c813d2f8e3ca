/*
 * Describes one auxiliary input point of a device, for querying it and showing it in a grid. Each
 * ELE_AUXIN row is left-joined to its ELE_DEVICE row, so the device alias, serial, id and area
 * come with it. Results are sorted by device creation time and then by input number. @Column
 * fields map selected columns, @Condition fields (inId, devIdIn, areaIdIn) only add WHERE
 * fragments, and @GridColumn settings drive the grid, where the name cell can be edited in place.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the device join is LEFT, an input whose DEV_ID has no device row still appears, with
 * null device fields, and ed.CREATE_TIME is then null for that row in the ORDER BY.
 */
@From(after = "ELE_AUXIN t LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID ")
@OrderBy(after = "ed.CREATE_TIME ASC, t.AUX_NO ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 320,
        winWidth = 640,
        operates = {
                @GridOperate(type = "edit", permission = "ele:auxIn:edit", url = "/eleAuxIn.do?edit", label = "common_op_edit")
        }
)
public class EleAuxInItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(show = false, width = "40")
    private String id;
    // Filters by a list of input ids through IN.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    // columnType edit makes the name cell editable in the grid. It calls the same edit URL as the
    // row operation and is guarded by the same permission.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "140", columnType = "edit",
            editUrl = "/eleAuxIn.do?edit", editPermission = "ele:auxIn:edit")
    private String name;
    // Reads ed.ID rather than t.DEV_ID, so it is null when the join finds no device.
    @Column(name = "ed.ID")
    private String deviceId;
    @Column(name = "ed.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceAlias;
    @Column(name = "t.AUX_NO")
    @GridColumn(label = "common_number")
    private Short auxNo;
    @Column(name = "t.PRINTER_NUMBER")
    @GridColumn(label = "common_dev_printingName", width = "150")
    private String printerNumber;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200")
    private String remark;
    // devIdIn and areaIdIn insert a supplied list at %s with quote formatting, narrowing results
    // to chosen devices or to chosen device areas.
    @Condition(value = "ed.ID IN (%s)", formatType = "quote")
    private String devIdIn;
    @Condition(value = "ed.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    // Selected column holding the device's area; areaIdIn filters on this same column.
    @Column(name = "ed.AUTH_AREA_ID")
    private String areaId;

    @Column(name = "ed.SN")
    private String devSn;//设备SN

    @Column(name = "t.TIMESEG_ID")
    private String eleTimeSegId;//时间段ID

    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;//外设ID，如读卡器ID

    @Column(name = "t.INPUT_MODE")
    private String inputMode;//输入模式

    @Column(name = "t.SUPERVISED_RESISTOR")
    private String supervisedResistor;//监控电阻模式

    @Column(name = "t.DISABLE")
    private Boolean disable;//是否禁用

    @Column(name = "t.INPUT_TYPE")
    private String inputType;//辅助输入点类型

    public EleAuxInItem() {
        super();
    }

    public EleAuxInItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and passes true to BaseItem, as the Boolean constructor can.
    public EleAuxInItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls the no-arg BaseItem constructor implicitly. The device fields and the input mode,
    // resistor, disable and type settings stay null.
    public EleAuxInItem(String id, Short auxNo, String printerNumber, String name, String remark) {
        this.id = id;
        this.auxNo = auxNo;
        this.printerNumber = printerNumber;
        this.name = name;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getEleTimeSegId() {
        return eleTimeSegId;
    }

    public String getExtDevId() {
        return extDevId;
    }

    public String getInputMode() {
        return inputMode;
    }

    public String getSupervisedResistor() {
        return supervisedResistor;
    }

    public Boolean getDisable() {
        return disable;
    }

    public String getInputType() {
        return inputType;
    }

    // Each setter assigns one field and returns this, so filters can be chained.
    public EleAuxInItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleAuxInItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleAuxInItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleAuxInItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleAuxInItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleAuxInItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public EleAuxInItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public EleAuxInItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EleAuxInItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public EleAuxInItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleAuxInItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EleAuxInItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleAuxInItem setEleTimeSegId(String eleTimeSegId) {
        this.eleTimeSegId = eleTimeSegId;
        return this;
    }

    public EleAuxInItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public EleAuxInItem setInputMode(String inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    public EleAuxInItem setSupervisedResistor(String supervisedResistor) {
        this.supervisedResistor = supervisedResistor;
        return this;
    }

    public EleAuxInItem setDisable(Boolean disable) {
        this.disable = disable;
        return this;
    }

    public EleAuxInItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }
}

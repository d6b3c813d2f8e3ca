/*
 * Maps auxiliary-input rows of PSG_AUXIN, left-joined to PSG_DEVICE for the owning device's alias,
 * serial number and area. Rows are sorted by the device's BUSINESS_ID and then AUX_NO, so each
 * device's inputs stay together in number order. The grid has an edit action and a custom
 * bind/unbind-channel action. That action's filter and the channel column's showHeader both use
 * the name psgShowBindChannel, so the action and the column are gated by the same switch.
 * channelId and channelName have no @Column, so the query never fills them.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 辅助输入类
 */

@From(after = "PSG_AUXIN t LEFT JOIN PSG_DEVICE pd ON pd.ID = t.DEV_ID ")
@OrderBy(after = "pd.BUSINESS_ID ASC, t.AUX_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 420, operates = {
        @GridOperate(type = "edit", permission = "psg:auxIn:edit", url = "/psgAuxIn.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom",permission = "psg:auxIn:bindChannel", filter="psgShowBindChannel",click="psgAuxInCheckChannel",label = "common_vid_bindOrUnbindChannel",iconShow = true,iconUrl = "#comm_bingOrUnbind_camera")
})
public class PsgAuxInItem extends BaseItem {
    // Leaves every field null, including the filters.
    public PsgAuxInItem() {
    }

    // The flag is passed unchanged to BaseItem, and no field is set.
    public PsgAuxInItem(Boolean param) {
        super(param);
    }

    // Sets only the id, after passing true to BaseItem.
    public PsgAuxInItem(String id) {
        super(true);
        this.id = id;
    }


    /**
     * @param id         实体id
     * @param auxNo      编号
     * @param name       名称
     * @param remark     备注
     */
    public PsgAuxInItem(String id, Short auxNo, String printerNumber, String name, String remark) {
        // Sets only the five given fields and leaves devId, the device, channel and filter fields
        // null. Unlike the String id constructor, it does not call super(true), so BaseItem's
        // no-arg constructor runs instead.
        this.id = id;
        this.auxNo = auxNo;
        this.printerNumber = printerNumber;
        this.name = name;
        this.remark = remark;
    }

    // The checkbox column is marked show = false, so it is hidden even though it still carries the
    // row key named in idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150",columnType = "edit", editPermission = "psg:auxIn:edit", editUrl = "/psgAuxIn.do?edit")
    private String name;

    // The owning device's id, which is also the join key to PSG_DEVICE. It is hidden on the grid
    // but still loaded with each row.
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "psg_auxIn_device",show = false)
    private String devId;

    // Read from the joined device, so it is null when DEV_ID matches no PSG_DEVICE row. devSn and
    // areaId behave the same way.
    @Column(name = "pd.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;

    // Loaded for each row but has no grid column.
    @Column(name = "pd.SN")
    private String devSn;

    // Second sort key after the device's BUSINESS_ID, so for a device whose inputs are numbered 2,
    // 1 and 3, the grid lists them as 1, 2, 3.
    @Column(name = "t.AUX_NO")
    @GridColumn(label = "common_number")
    private Short auxNo;

    // Printing name shown at 120 wide. The five-argument constructor also sets it.
    @Column(name = "t.PRINTER_NUMBER")
    @GridColumn(label = "common_dev_printingName", width = "120")
    private String  printerNumber;

    // Has no column or grid annotation and is filled only through setChannelId.
    private String channelId;

    // Has sort = "na" and its header is governed by psgShowBindChannel. It has no @Column, so it
    // stays null unless set by hand.
    @GridColumn(label = "psg_common_boundChannel", width = "150",sort = "na",showHeader = "psgShowBindChannel")
    private String channelName;

    // Free-text remark, read from t.REMARK and shown at 150 wide.
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark",width = "150")
    private String remark;

    //区域id
    @Condition(value = "pd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    //区域id
    @Column(name = "pd.AUTH_AREA_ID")
    private String areaId;

    //设备ID
    @Condition(value = "pd.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // Unlike devIdIn and areaIdIn, which quote their value into a %s template, this condition
    // names t.ID with equalTag "in".
    @Condition(value="t.ID", equalTag = "in")
    private String inId;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public Short getAuxNo() {
        return this.auxNo;
    }

    public String getPrinterNumber() {
        return this.printerNumber;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getDevIdIn() {
        return this.devIdIn;
    }

    public String getInId() {
        return this.inId;
    }

    public PsgAuxInItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgAuxInItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgAuxInItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgAuxInItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PsgAuxInItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgAuxInItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public PsgAuxInItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public PsgAuxInItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public PsgAuxInItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public PsgAuxInItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PsgAuxInItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public PsgAuxInItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PsgAuxInItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public PsgAuxInItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields through their getters.
        return "PsgAuxInItem(id=" + this.getId() + ", name=" + this.getName() + ", devId=" + this.getDevId() + ", devAlias=" + this.getDevAlias() + ", devSn=" + this.getDevSn() + ", auxNo=" + this.getAuxNo() + ", printerNumber=" + this.getPrinterNumber() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", remark=" + this.getRemark() + ", areaIdIn=" + this.getAreaIdIn() + ", areaId=" + this.getAreaId() + ", devIdIn=" + this.getDevIdIn() + ", inId=" + this.getInId() + ")";
    }
}

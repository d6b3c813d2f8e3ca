/*
 * Holds one LED device row for reading and for display in a management grid. @From reads
 * LED_DEVICE as t with a LEFT JOIN to LED_LAYOUT_MODEL as m on t.MODEL_ID, so a device with no
 * matching model row is still returned, with modelId null. The @GridColumn fields define the
 * grid's visible columns, and @GridConfig adds edit and delete operations guarded by
 * led:device:edit and led:device:del. The ids field is a filter value, not a mapped column, and
 * ledDeviceBlockItemList holds LedDeviceBlockItem objects beside the mapped columns. Each setter
 * returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

@From(after = "LED_DEVICE t LEFT JOIN LED_LAYOUT_MODEL m ON t.MODEL_ID=m.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 520, winWidth = 450
        , operates = {
        @GridOperate(type = "edit", permission = "led:device:edit", url = "ledDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "led:device:del", url = "ledDevice.do?del&names=(name)&ips=(ip)", label = "common_op_del")
}
)
public class LedDeviceItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // The name column can be edited in place and uses the same led:device:edit permission and URL
    // as the edit operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "docking_led_name", width = "130", columnType = "edit", editPermission = "led:device:edit", editUrl = "ledDevice.do?edit")
    private String name;
    @Column(name = "t.IP")
    @GridColumn(label = "docking_led_deviceIp", width = "120")
    private String ip;
    // The port is stored as a String, so any numeric check or conversion is left to the caller.
    @Column(name = "t.PORT")
    @GridColumn(label = "docking_led_devicePort", width = "80")
    private String port;
    @Column(name = "t.ID_CODE")
    @GridColumn(label = "docking_led_deviceIdCode", width = "120")
    private String idCode;
    // Screen width and height are boxed Short and may be null.
    @Column(name = "t.SCREEN_WIDTH")
    @GridColumn(label = "docking_led_screenWidth", width = "80")
    private Short screenWidth;
    @Column(name = "t.SCREEN_HEIGHT")
    @GridColumn(label = "docking_led_screenHeight", width = "80")
    private Short screenHeight;
    // enabled and autoDisData are Boolean and may be null; both are shown as custom columns
    // through convertToIcon.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "60", columnType = "custom", convert = "convertToIcon")
    private Boolean enabled;
    @Column(name = "t.AUTODIS_DATA")
    @GridColumn(label = "docking_led_isAutoDisData", width = "120", columnType = "custom", convert = "convertToIcon")
    private Boolean autoDisData;
    @Column(name = "t.TITLE")
    @GridColumn(label = "docking_led_title", width = "200")
    private String title;
    // None of the fields from here down carries @GridColumn, so they are read but not shown in the
    // grid.
    @Column(name = "t.GATE_WAY")
    private String gateway;
    @Column(name = "t.IP_MAST")
    private String ipMast;
    @Column(name = "t.BLOCK_COUNT")
    private Short blockCount;
    @Column(name = "t.SHOW_TIME")
    private Boolean showTime;
    // The column is spelled IS_SHOW_MALTILINE while the field is isShowMultiLine. The value is a
    // Short, of the same type as LedConstants.SHOW_SINGLE_LINE (0) and SHOW_MULTI_LINE (1), so
    // compare it with equals.
    @Column(name = "t.IS_SHOW_MALTILINE")
    private Short isShowMultiLine;
    @Column(name = "t.NORMAL_COMM")
    private Boolean normalComm;
    // Read from the joined m.id, not from t.MODEL_ID; the two are equal when a model row matches,
    // and this field is null when none does.
    @Column(name = "m.id")
    private String modelId;
    // Carries @Condition instead of @Column, naming t.ID with an "in" tag, so it acts as a filter
    // value and no column is mapped to it.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    // Has no annotation, so no column or grid setting applies to it, and it is null after either
    // constructor until setLedDeviceBlockItemList is called.
    private List<LedDeviceBlockItem> ledDeviceBlockItemList;

    public LedDeviceItem() {
    }

    public LedDeviceItem(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getIdCode() {
        return idCode;
    }

    public Short getScreenWidth() {
        return screenWidth;
    }

    public Short getScreenHeight() {
        return screenHeight;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getAutoDisData() {
        return autoDisData;
    }

    public String getTitle() {
        return title;
    }

    public String getGateway() {
        return gateway;
    }

    public String getIpMast() {
        return ipMast;
    }

    public Short getBlockCount() {
        return blockCount;
    }

    public Boolean getShowTime() {
        return showTime;
    }

    public Short getIsShowMultiLine() {
        return isShowMultiLine;
    }

    public Boolean getNormalComm() {
        return normalComm;
    }

    public String getModelId() {
        return modelId;
    }

    public String getIds() {
        return ids;
    }

    // Returns the stored list itself, so any change a caller makes to it shows in this item.
    public List<LedDeviceBlockItem> getLedDeviceBlockItemList() {
        return ledDeviceBlockItemList;
    }

    public LedDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public LedDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public LedDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public LedDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public LedDeviceItem setIdCode(String idCode) {
        this.idCode = idCode;
        return this;
    }

    public LedDeviceItem setScreenWidth(Short screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public LedDeviceItem setScreenHeight(Short screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public LedDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LedDeviceItem setAutoDisData(Boolean autoDisData) {
        this.autoDisData = autoDisData;
        return this;
    }

    public LedDeviceItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public LedDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public LedDeviceItem setIpMast(String ipMast) {
        this.ipMast = ipMast;
        return this;
    }

    public LedDeviceItem setBlockCount(Short blockCount) {
        this.blockCount = blockCount;
        return this;
    }

    public LedDeviceItem setShowTime(Boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    public LedDeviceItem setIsShowMultiLine(Short isShowMultiLine) {
        this.isShowMultiLine = isShowMultiLine;
        return this;
    }

    public LedDeviceItem setNormalComm(Boolean normalComm) {
        this.normalComm = normalComm;
        return this;
    }

    public LedDeviceItem setModelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public LedDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    // Stores the given list reference without copying it.
    public LedDeviceItem setLedDeviceBlockItemList(List<LedDeviceBlockItem> ledDeviceBlockItemList) {
        this.ledDeviceBlockItemList = ledDeviceBlockItemList;
        return this;
    }

    @Override
    public String toString() {
        // Includes the block list, whose text comes from each LedDeviceBlockItem's toString, so
        // the output grows with the number of blocks; a null list prints as null.
        return "LedDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", ip=" + this.getIp() + ", port=" + this.getPort() + ", idCode=" + this.getIdCode() +
                ", screenWidth=" + this.getScreenWidth() + ", screenHeight=" + this.getScreenHeight() + ", enabled=" + this.getEnabled() + ", autoDisData=" + this.getAutoDisData() +
                ", title=" + this.getTitle() + ", gateway=" + this.getGateway() + ", ipMast=" + this.getIpMast() + ", blockCount=" + this.getBlockCount() + ", showTime=" + this.getShowTime() +
                ", isShowMultiLine=" + this.getIsShowMultiLine() + ", normalComm=" + this.getNormalComm() + ", modelId=" + this.getModelId() + ", ids=" + this.getIds() +
                ", ledDeviceBlockItemList=" + this.getLedDeviceBlockItemList() + ")";
    }
}

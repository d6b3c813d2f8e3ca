/*
 * Holds one device row from IVS_DEVICE (alias t), LEFT JOINed to IVS_EDGE_DEVICE (alias pd) on
 * pd.ID = t.PARENT_ID and ordered newest first by CREATE_TIME. Field annotations tie values to
 * columns of either alias and describe grid columns. channel, areaName and ivsChannelItems have no
 * @Column. Setters store their argument and return this, and getters return fields unchanged.
 * showConvertor is the one method that computes a result.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

@From(after = "IVS_DEVICE t LEFT JOIN IVS_EDGE_DEVICE pd ON pd.ID = t.PARENT_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {})
public class IvsExtDeviceItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    @GridColumn(label = "ivs_acc_code", width = "100", show = false)
    @Column(name = "t.CODE")
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "120",sort = "na")
    private String name;

    // Read from the joined pd row, not from t. With the LEFT JOIN, a device whose PARENT_ID
    // matches no pd.ID still appears, and alias is null.
    @Column(name = "pd.NAME")
    @GridColumn(label = "ivs_ext_device_manager", width = "120",sort = "na")
    private String alias;

    // Grid-only and hidden by default; no @Column ties it to a table column.
    @GridColumn(label = "ivs_channelCode", width = "60", show = false)
    private String channel;

    // areaId and areaIdIn both use t.AUTH_AREA_ID: the first holds one value, the second is an
    // "in" filter.
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String areaIdIn;

    // Shown in the grid with no @Column.
    @GridColumn(label = "base_area_name", width = "100",sort = "na")
    private String areaName;

    // Uses the ivsConvertToString converter, not the icon converter used for edge-device status.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "60",convert = "ivsConvertToString",columnType = "custom",sort = "na")
    private String status;

    // Code-to-label format: "1" shows IPC and "5" shows SDC. The "=" tag makes a filter on it
    // exact.
    @Column(name = "t.DEV_FORM_TYPE", equalTag = "=")
    @GridColumn(label = "ivs_device_form_type", width = "80", format = "1=IPC,2=DVS,3=DVR,4=eNVR,5=SDC",show = false)
    private String devFormType;

    @Column(name = "t.MODEL_TYPE")
    @GridColumn(label = "ivs_deviceType", width = "120", show = false)
    private String devModelType;

    // Channel list with no annotation; it stays null until setIvsChannelItems is called.
    private List<IvsChannelItem> ivsChannelItems;

    public IvsExtDeviceItem(){}

    public IvsExtDeviceItem(String id){
        this.id = id;
    }

    // True only when devFormType is exactly "5" (SDC in the grid format). A null or any other code
    // gives false, because "5".equals(null) is false.
    public boolean showConvertor(){
        return "5".equals(this.devFormType);
    }

    // Setters below store their argument unchanged and return this for chaining.
    public IvsExtDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsExtDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsExtDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsExtDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsExtDeviceItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public IvsExtDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsExtDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IvsExtDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsExtDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsExtDeviceItem setDevFormType(String devFormType) {
        this.devFormType = devFormType;
        return this;
    }

    public IvsExtDeviceItem setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public IvsExtDeviceItem setIvsChannelItems(List<IvsChannelItem> ivsChannelItems) {
        this.ivsChannelItems = ivsChannelItems;
        return this;
    }

    // Getters below return fields unchanged.
    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannel() {
        return channel;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStatus() {
        return status;
    }

    public String getDevFormType() {
        return devFormType;
    }

    public String getDevModelType() {
        return devModelType;
    }

    public List<IvsChannelItem> getIvsChannelItems() {
        return ivsChannelItems;
    }
}

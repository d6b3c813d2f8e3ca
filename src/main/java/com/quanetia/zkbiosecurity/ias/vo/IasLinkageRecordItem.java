/*
 * Holds one linkage record: when it fired, the area, device and input that raised it, the event
 * name and description, plus lists of attached files and videos. The annotations select from
 * IAS_LINKAGE_RECORD aliased t, newest LINKAGE_TIME first, and lay out the grid columns. The two
 * child lists, MediaFile and inputId have no @Column, and authAreaIdIn is a @Condition rather than
 * a selected column, so these fields take no part in the column mapping declared here. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

/**
 * 联动记录实体类
 */

@GridConfig
@From(after = "IAS_LINKAGE_RECORD t ")
@OrderBy(after = "t.LINKAGE_TIME DESC")
public class IasLinkageRecordItem extends BaseItem {

    /**
     * Checkbox column with an equality tag on t.ID, the same pattern IasLinkageRecordFileItem and
     * IasLinkageRecordVideoItem use.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    private String id;

    /**
     * A Date rather than a String, and the key of the class sort order, so the newest record comes
     * first.
     */
    @Column(name = "t.LINKAGE_TIME")
    @GridColumn(label = "ias_linkage_time", width = "130")
    private Date linkageTime;

    /** 联动工作的区域id **/
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /** 联动工作的区域名字 **/
    @Column(name = "t.AUTH_AREA_NAME")
    @GridColumn(label = "base_area_name", width = "130")
    private String authAreaName;

    /** 设备名字 **/
    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "130")
    private String deviceName;

    /** 设备ip地址 **/
    @Column(name = "DEVICE_IP")
    @GridColumn(label = "common_ipAddress", width = "130")
    private String deviceIp;

    /** 联动触发的事件名字 **/
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_event_name", width = "200")
    private String eventName;

    /** 事件描述 **/
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_eventDescription", width = "200")
    private String description;

    @GridColumn(label = "common_mediaFile", width = "150", sort = "na", columnType = "custom", convert = "convertMediaFile", isExportExcel = false)
    private String MediaFile;

    /** 数据权限过滤字段：联动记录的区域id **/
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaIdIn;

    /** 联动关联的设备输入点id **/
    private String inputId;

    /** 联动关联的设备输入点编码 **/
    @Column(name = "t.INPUT_CODE")
    private String inputCode;

    /** 联动关联的设备输入点名字 **/
    @Column(name = "t.INPUT_NAME")
    private String inputName;

    /**
     * Like DEVICE_NAME and DEVICE_IP, this column name is written without the t. prefix the other
     * mapped columns use.
     */
    @Column(name = "INPUT_POINT_TYPE")
    private String inputPointType;

    private List<IasLinkageRecordFileItem> iasLinkageRecordFileItemList;

    /**
     * Video segments attached to the record, each an IasLinkageRecordVideoItem whose
     * linkageRecordId names a record by id.
     */
    private List<IasLinkageRecordVideoItem> iasLinkageRecordVideoItemList;

    public String getId() {
        return id;
    }

    public Date getLinkageTime() {
        return linkageTime;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaFile() {
        return MediaFile;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getInputId() {
        return inputId;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getInputName() {
        return inputName;
    }

    public String getInputPointType() {
        return inputPointType;
    }

    public List<IasLinkageRecordFileItem> getIasLinkageRecordFileItemList() {
        return iasLinkageRecordFileItemList;
    }

    public List<IasLinkageRecordVideoItem> getIasLinkageRecordVideoItemList() {
        return iasLinkageRecordVideoItemList;
    }

    public IasLinkageRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageRecordItem setLinkageTime(Date linkageTime) {
        this.linkageTime = linkageTime;
        return this;
    }

    public IasLinkageRecordItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IasLinkageRecordItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public IasLinkageRecordItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasLinkageRecordItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasLinkageRecordItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public IasLinkageRecordItem setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The parameter is lower-case and the field upper-case, so the plain assignment reaches the
     * field without this.
     */
    public IasLinkageRecordItem setMediaFile(String mediaFile) {
        MediaFile = mediaFile;
        return this;
    }

    /**
     * Sets the value used by the "in" condition on t.AUTH_AREA_ID; left null, the field carries no
     * area filter value.
     */
    public IasLinkageRecordItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public IasLinkageRecordItem setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public IasLinkageRecordItem setInputCode(String inputCode) {
        this.inputCode = inputCode;
        return this;
    }

    public IasLinkageRecordItem setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }

    public IasLinkageRecordItem setInputPointType(String inputPointType) {
        this.inputPointType = inputPointType;
        return this;
    }

    public IasLinkageRecordItem setIasLinkageRecordFileItemList(
            List<IasLinkageRecordFileItem> iasLinkageRecordFileItemList) {
        this.iasLinkageRecordFileItemList = iasLinkageRecordFileItemList;
        return this;
    }

    public IasLinkageRecordItem setIasLinkageRecordVideoItemList(
            List<IasLinkageRecordVideoItem> iasLinkageRecordVideoItemList) {
        this.iasLinkageRecordVideoItemList = iasLinkageRecordVideoItemList;
        return this;
    }
}

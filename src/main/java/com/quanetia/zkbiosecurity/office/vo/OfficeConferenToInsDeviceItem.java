/*
 * Describes one row of INS_DEVICE (alias t) for a device grid and its query filters, sorted newest
 * first by t.CREATE_TIME. Fields with @Column map to columns of t. authAreaName, onlineStatus and
 * waitCmdCount have only @GridColumn, and insSupportFunList has no annotation at all, so those
 * four get values only through their setters. Lombok supplies getters and toString. Each setter is
 * written by hand to return this so calls chain, as in new
 * OfficeConferenToInsDeviceItem("a").setSn("b").setStatus(true).
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;

@From(after = "INS_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
@Getter
@ToString
public class OfficeConferenToInsDeviceItem extends BaseItem implements Serializable {

    /**
     * Fixed at 1 so that serialized instances carry this explicit version rather than one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * sn and devName are both edit columns that point at insDevice.do?edit and require the
     * ins:device:edit permission.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "ins_device_sn", width = "150", columnType = "edit", editUrl = "insDevice.do?edit", editPermission = "ins:device:edit")
    private String sn;

    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "100", columnType = "edit", editUrl = "insDevice.do?edit", editPermission = "ins:device:edit")
    private String devName;

    @Column(name = "t.DEV_MODEL")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String devModel;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String authAreaName;

    /**
     * status is a stored boolean shown as an icon through convertToIcon. onlineStatus, below, has
     * no column and goes through convertToString.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "ins_device_status", columnType = "custom", convert = "convertToIcon")
    private Boolean status;

    @GridColumn(label = "common_status", width = "100", columnType = "custom", convert = "convertToString", sort = "na")
    private String onlineStatus;

    @Column(name = "t.IS_REG_DEVICE")
    @GridColumn(label = "ins_device_register", width = "60", columnType = "custom", convert = "convertToIcon")
    private Boolean isRegDevice;

    @GridColumn(label = "ins_device_waitCmdCount", sort = "na", width = "170")
    private Integer waitCmdCount;

    @Column(name = "t.PERSON_COUNT")
    @GridColumn(label = "pers_common_personCount", width = "120")
    private Integer personCount;

    @Column(name = "t.RECORD_COUNT")
    private Integer recordCount;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * inAreaId and inId both filter with "in", on t.AUTH_AREA_ID and t.ID respectively. Their
     * counterparts authAreaId and id carry no equalTag.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;

    private String insSupportFunList;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * The IP list is placed into %s with formatType "quote". This differs from the equalTag "in"
     * form used by inAreaId and inId.
     */
    @Condition(value = "t.IP_ADDRESS IN (%s)", formatType = "quote")
    private String ipAddressIn;

    public OfficeConferenToInsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfficeConferenToInsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public OfficeConferenToInsDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public OfficeConferenToInsDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public OfficeConferenToInsDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public OfficeConferenToInsDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public OfficeConferenToInsDeviceItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public OfficeConferenToInsDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public OfficeConferenToInsDeviceItem setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    public OfficeConferenToInsDeviceItem setWaitCmdCount(Integer waitCmdCount) {
        this.waitCmdCount = waitCmdCount;
        return this;
    }

    public OfficeConferenToInsDeviceItem setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public OfficeConferenToInsDeviceItem setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public OfficeConferenToInsDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public OfficeConferenToInsDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public OfficeConferenToInsDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public OfficeConferenToInsDeviceItem setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
        return this;
    }

    public OfficeConferenToInsDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public OfficeConferenToInsDeviceItem setIpAddressIn(String ipAddressIn) {
        this.ipAddressIn = ipAddressIn;
        return this;
    }

    public OfficeConferenToInsDeviceItem() {
    }

    /**
     * Sets only id and leaves every other field null.
     */
    public OfficeConferenToInsDeviceItem(String id) {
        this.id = id;
    }
}

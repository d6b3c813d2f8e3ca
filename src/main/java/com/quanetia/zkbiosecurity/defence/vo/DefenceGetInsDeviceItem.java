/*
 * Carries one row of a device listing plus the values used to filter it. The @Column fields name
 * columns of table alias t, the @GridColumn annotations give grid labels, widths and converters,
 * and inAreaId and inId carry in-tagged filters on the area and id columns. Every setter returns
 * the same instance, so an item can be built in one chained expression. toString reads each field
 * back through its getter.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class DefenceGetInsDeviceItem extends BaseItem implements Serializable {
    /**
     * Fixed at 1L so that serialized instances still deserialize after compatible edits such as
     * adding a field; change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shown as the checkbox column with sorting off (sort "na"). The same column t.ID is bound a
     * second time by inId below.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * The sn and devName columns both use columnType edit with the same editPermission and
     * editUrl, so both point at one edit page under one permission.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "ins_device_sn", width = "150", columnType = "edit", editPermission = "ins:device:edit", editUrl = "insDevice.do?edit")
    private String sn;
    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "100", columnType = "edit", editPermission = "ins:device:edit", editUrl = "insDevice.do?edit")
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
     * A Boolean, so it can be null as well as true or false. The grid draws it through
     * convertToIcon, while onlineStatus below is a String shown through convertToString.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "ins_device_status", columnType = "custom", convert = "convertToIcon")
    private Boolean status;
    @GridColumn(label = "common_status", width = "100", columnType = "custom", convert = "convertToString", sort = "na")
    private String onlineStatus;
    @Column(name = "t.IS_REG_DEVICE")
    @GridColumn(label = "ins_device_register", width = "60", columnType = "custom", convert = "convertToIcon")
    private Boolean isRegDevice;
    /**
     * An Integer rather than an int, so an unset count stays null instead of reading as 0.
     */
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
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;
    private String insSupportFunList;
    /**
     * A second field on t.ID, tagged in; it is stored apart from id, so setting one never changes
     * the other.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Returns this so calls can chain. For example, new
     * DefenceGetInsDeviceItem().setSn(a).setDevName(b) yields a single item with both fields set.
     */
    public DefenceGetInsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public DefenceGetInsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public DefenceGetInsDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public DefenceGetInsDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public DefenceGetInsDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public DefenceGetInsDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public DefenceGetInsDeviceItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public DefenceGetInsDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public DefenceGetInsDeviceItem setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    public DefenceGetInsDeviceItem setWaitCmdCount(Integer waitCmdCount) {
        this.waitCmdCount = waitCmdCount;
        return this;
    }

    public DefenceGetInsDeviceItem setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public DefenceGetInsDeviceItem setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public DefenceGetInsDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public DefenceGetInsDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public DefenceGetInsDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public DefenceGetInsDeviceItem setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
        return this;
    }

    public DefenceGetInsDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getSn() {
        return this.sn;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getDevModel() {
        return this.devModel;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public String getOnlineStatus() {
        return this.onlineStatus;
    }

    public Boolean getIsRegDevice() {
        return this.isRegDevice;
    }

    public Integer getWaitCmdCount() {
        return this.waitCmdCount;
    }

    public Integer getPersonCount() {
        return this.personCount;
    }

    public Integer getRecordCount() {
        return this.recordCount;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getInAreaId() {
        return this.inAreaId;
    }

    public String getInsSupportFunList() {
        return this.insSupportFunList;
    }

    public String getInId() {
        return this.inId;
    }

    /**
     * Built from the getters, so null fields print as "null". It lists only this class's fields
     * and includes nothing from BaseItem.
     */
    public String toString() {
        return "DefenceGetInsDeviceItem(id=" + this.getId() + ", sn=" + this.getSn() + ", devName=" + this.getDevName() + ", devModel=" + this.getDevModel() + ", ipAddress=" + this.getIpAddress() + ", authAreaName=" + this.getAuthAreaName() + ", status=" + this.getStatus() + ", onlineStatus=" + this.getOnlineStatus() + ", isRegDevice=" + this.getIsRegDevice() + ", waitCmdCount=" + this.getWaitCmdCount() + ", personCount=" + this.getPersonCount() + ", recordCount=" + this.getRecordCount() + ", timeZone=" + this.getTimeZone() + ", authAreaId=" + this.getAuthAreaId() + ", inAreaId=" + this.getInAreaId() + ", insSupportFunList=" + this.getInsSupportFunList() + ", inId=" + this.getInId() + ")";
    }
}

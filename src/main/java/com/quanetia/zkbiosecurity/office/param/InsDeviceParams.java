/*
 * Serves both as query parameters and as grid row data for the INS_DEVICE table, aliased t. Each
 * field annotation maps a property to a t-prefixed column, a filter condition or a grid column,
 * and the class-level annotations add the table alias, newest-first ordering by CREATE_TIME and id
 * as the grid's row key. Fields with no @Column, such as authAreaName, onlineStatus and
 * waitCmdCount, have no column here. Every setter returns this, so calls chain, for example new
 * InsDeviceParams().setSn(s).setStatus(true).
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Getter
@ToString
@Accessors(chain = true)
@From(after = "INS_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class InsDeviceParams extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "ins_device_sn", width = "150", columnType = "edit", editPermission = "ins:device:edit", editUrl = "insDevice.do?edit")
    private String sn;

    /**
     * 设备名称
     */
    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "100", columnType = "edit", editPermission = "ins:device:edit", editUrl = "insDevice.do?edit")
    private String devName;

    /**
     * 设备型号
     */
    @Column(name = "t.DEV_MODEL")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String devModel;

    /**
     * ip地址
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    /**
     * 区域名称
     */
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String authAreaName;

    /**
     * 通讯状态
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "ins_device_status", columnType = "custom", convert = "convertToIcon")
    private Boolean status;

    /**
     * 设备状态
     */
    @GridColumn(label = "common_status", width = "100", columnType = "custom", convert = "convertToString", sort = "na")
    private String onlineStatus;

    /**
     * 是否注册设备
     */
    @Column(name = "t.IS_REG_DEVICE")
    @GridColumn(label = "ins_device_register", width = "60", columnType = "custom", convert = "convertToIcon")
    private Boolean isRegDevice;

    /**
     * 设备待执行命令数：0为没有命令，其他值为命令个数
     */
    @GridColumn(label = "ins_device_waitCmdCount", sort = "na", width = "170")
    private Integer waitCmdCount;

    /**
     * 人员数量
     */
    @Column(name = "t.PERSON_COUNT")
    @GridColumn(label = "pers_common_personCount", width = "120")
    private Integer personCount;

    /**
     * 记录总数
     */
    @Column(name = "t.RECORD_COUNT")
    private Integer recordCount;

    /**
     * 时区
     */
    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    /**
     * 区域ID
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * 区域ID列表
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;

    /**
     * Has no annotation at all, so it has neither a column mapping nor a grid column.
     */
    private String insSupportFunList;

    /**
     * 设备ID列表
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * ip地址列表
     */
    @Condition(value = "t.IP_ADDRESS IN (%s)", formatType = "quote")
    private String ipAddressIn;


    /**
     * Leaves every field null.
     */
    public InsDeviceParams() {

    }

    /**
     * Sets only id, which maps to t.ID and is the grid's row key; all other fields stay null.
     */
    public InsDeviceParams(String id) {
        this.id = id;
    }

    public InsDeviceParams setId(String id) {
        this.id = id;
        return this;
    }

    public InsDeviceParams setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public InsDeviceParams setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public InsDeviceParams setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public InsDeviceParams setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * The name has no column on INS_DEVICE and its grid column is marked sort na; only authAreaId
     * maps to t.AUTH_AREA_ID.
     */
    public InsDeviceParams setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    /**
     * Holds the Boolean read from t.STATUS, which the grid renders through convertToIcon.
     */
    public InsDeviceParams setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    /**
     * Unlike status, this is a String with no column and is rendered through convertToString.
     */
    public InsDeviceParams setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public InsDeviceParams setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    /**
     * Has no column mapping, so the count is not read from INS_DEVICE, and its grid column is
     * marked sort na.
     */
    public InsDeviceParams setWaitCmdCount(Integer waitCmdCount) {
        this.waitCmdCount = waitCmdCount;
        return this;
    }

    public InsDeviceParams setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public InsDeviceParams setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public InsDeviceParams setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public InsDeviceParams setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    /**
     * Feeds a condition on t.AUTH_AREA_ID with equalTag in, so it takes a list of area ids,
     * whereas setAuthAreaId sets the single column value.
     */
    public InsDeviceParams setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    /**
     * Stored only for reading back; the field has no column or grid mapping.
     */
    public InsDeviceParams setInsSupportFunList(String insSupportFunList) {
        this.insSupportFunList = insSupportFunList;
        return this;
    }

    /**
     * Maps to t.ID with equalTag in, so it takes a list of device ids, whereas setId sets the
     * single id.
     */
    public InsDeviceParams setInId(String inId) {
        this.inId = inId;
        return this;
    }

    /**
     * The string fills the %s in the condition t.IP_ADDRESS IN (%s), with formatType quote.
     */
    public InsDeviceParams setIpAddressIn(String ipAddressIn) {
        this.ipAddressIn = ipAddressIn;
        return this;
    }
}

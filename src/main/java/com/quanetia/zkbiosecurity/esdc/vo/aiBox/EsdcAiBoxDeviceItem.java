/*
 * Describes one AI box device as a row of ESDC_AI_BOX_DEVICE (alias t) and as a grid row, using
 * the same annotation scheme as the channel item. The login name and password columns are hidden
 * in the grid (show = false), and the password column is flagged with encryptConverter = true.
 * vendor is a String column whose grid format maps 0 and 1 to two label keys. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Rows from ESDC_AI_BOX_DEVICE under alias t, newest CREATE_TIME first; unlike the channel item,
 * the grid config lists no custom operations.
 */
@From(after = "ESDC_AI_BOX_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EsdcAiBoxDeviceItem extends BaseItem implements Serializable {
    /**
     * Fixed id; keep it unless older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;

    /**
     * Name from t.DEVICE_NAME, given sortNo = 1 in the grid.
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "120", sortNo = 1)
    private String deviceName;

    /**
     * IP
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    /***
     * 用户名
     */
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "esdc_ai_box_device_user_name", width = "100", show = false)
    private String userName;
    /**
     * 密码
     */
    @Column(name = "t.PASS_WORD", equalTag = "=", encryptConverter = true)
    @GridColumn(label = "esdc_ai_box_device_pass_word", width = "100", show = false)
    private String passWord;



    /**
     * 型号
     */
    @Column(name = "t.VENDOR")
    @GridColumn(label =  "esdc_ai_box_model",width = "100",format = "0=esdc_aiBox_service_diPai,1=esdc_aiBox_service_n3")
    private String vendor;

    @GridColumn(label = "common_status", width = "80", columnType = "custom", convert = "esdcConvertConnectState")
    private String status;

    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    public EsdcAiBoxDeviceItem() {

    }

    /**
     * Sets only id; every other field declared here stays null.
     */
    public EsdcAiBoxDeviceItem(String id) {
        this.id = id;
    }

    /**
     * Setters return this, e.g. new EsdcAiBoxDeviceItem().setDeviceName(n).setIpAddress(ip).
     */
    public EsdcAiBoxDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcAiBoxDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcAiBoxDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcAiBoxDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcAiBoxDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcAiBoxDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcAiBoxDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public EsdcAiBoxDeviceItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcAiBoxDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcAiBoxDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored value as is; any conversion tied to encryptConverter is not done in this
     * class.
     */
    public String getPassWord() {
        return passWord;
    }

    public String getVendor() {
        return vendor;
    }

    public String getStatus() {
        return status;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }
}

/*
 * Describes one extension device row for the access grid. The base table ACC_EXT_DEVICE is
 * left-joined to its parent ACC_DEVICE, fields map to columns of both, and grid annotations set
 * labels, widths, column order by sortNo and how codes are shown. Some fields only carry filter
 * values (area, id and board-type lists), one column is rendered by a converter, and three Aperio
 * settings carry no mapping at all. Setters return the same object so a filter item can be built
 * in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows sort by the parent device's BUSINESS_ID and then by board number, so the boards of one
 * parent stay together in ascending number before the next parent's boards. The LEFT JOIN keeps
 * boards whose DEV_ID matches no device, with every d.* field null.
 */
@From(after = "ACC_EXT_DEVICE t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.EXT_BOARD_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 720, operates = {
        @GridOperate(
                type = "edit"
                , permission = "acc:extDevice:edit"
                , url = "/accExtDevice.do?edit"
                , label = "common_op_edit")
})
public class AccExtDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    // The row edit operation in GridConfig and the inline edit of alias below share the permission
    // acc:extDevice:edit and the URL /accExtDevice.do?edit.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 扩展设备名称
     */
    @Column(name = "t.ALIAS")
    @GridColumn(label = "common_name", width = "150", sortNo = 1, columnType = "edit", editPermission = "acc:extDevice:edit", editUrl = "/accExtDevice.do?edit")
    private String alias;

    // authAreaId filters on the parent's d.AUTH_AREA_ID. authAreaName below has a grid column but
    // no @Column, and within this class only setAuthAreaName assigns it.
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    @GridColumn(label = "base_area_name", width = "100", sortNo = 2, sort = "na")
    private String authAreaName;

    // devId is this row's own DEV_ID, the value the join matches against d.ID.
    @Column(name = "t.DEV_ID")
    private String devId;

    /**
     * 所属设备名称
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "acc_device_parentAlias", width = "150", sortNo = 3)
    private String deviceAlias;

    /**
     * 门板号
     *
     * @see #commAddress
     */
    @Column(name = "t.EXT_BOARD_NO")
    @GridColumn(label = "common_number", width = "100", sortNo = 4, sort = "na")
    private Short extBoardNo;

    /**
     * 在线状态，不记录
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 5, columnType = "custom"
            , convert = "convertConnectState")
    private String onlineStatus;

    /**
     * 扩展设备类型
     */
    @Column(name = "t.EXT_BOARD_TYPE")
    @GridColumn(label = "acc_dev_extBoardType", width = "100", sortNo = 6, sort = "na", format = "101=DM10,103=AUX485,104=EX0808,105=AHEB-1602,106=AHEB-0216,107=AHEB-0808,108=AH30,109=AHEB-1616")
    private Short extBoardType;

    /**
     * 扩展设备RS485地址
     *
     * @see #extBoardNo
     */
    @Column(name = "t.COMM_ADDRESS")
    @GridColumn(label = "common_dev_rs485Address", width = "100", sortNo = 7)
    private Short commAddress;

    // The field's text fills the %s of d.AUTH_AREA_ID IN (%s), with formatType quote.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * 通讯协议类型
     */
    @Column(name = "t.DEV_PROTOCOL_TYPE")
    @GridColumn(label = "acc_dev_protocol", width = "100", sortNo = 8, sort = "na", format = "0=OSDP,1=ZK485,2=OSDP,20=APERIO")
    private Short devProtocolType;

    // serialPort, aperioMacAddrMode and parentId map to columns but carry no grid column.
    @Column(name = "t.SERIAL_PORT")
    private Short serialPort;

    @Column(name = "t.APERIO_MACADDR_MODE")
    private Short aperioMacAddrMode;


    @Column(name = "t.PARENT_ID")
    private String parentId;

    /**
     * 序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "110", sortNo = 9)
    private String sn;

    /**
     * 固件版本
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "150", sortNo = 10)
    private String fwVersion;

    /**
     * 所属设备
     */
    @Column(name = "d.SN")
    private String deviceSn;

    /**
     * 所属设备的通讯类型
     */
    @Column(name = "d.COMM_TYPE")
    private Short devCommType;

    // idIn and extBoardTypeIn follow the same IN (%s) template, on t.ID and t.EXT_BOARD_TYPE.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    @Condition(value = "t.EXT_BOARD_TYPE IN (%s)", formatType = "quote")
    private String extBoardTypeIn;

    /**
     * aperio加密算法
     */
    private String extBoardEncryptModel;

    /**
     * aperio加密密码
     */
    private String extBoardEncryptPwd;

    /**
     * Aperio进出方向
     */
    private String inOutStatus;

    // Calls the no-argument BaseItem constructor implicitly; this class has no id or Boolean
    // constructor.
    public AccExtDeviceItem() {
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDevId() {
        return devId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public Short getExtBoardNo() {
        return extBoardNo;
    }

    // onlineStatus has no column mapping; the grid renders it through the custom converter
    // convertConnectState.
    public String getOnlineStatus() {
        return onlineStatus;
    }

    // Returns the raw type code. The grid format maps codes 101 and 103 through 109 to model
    // names, e.g. 104 displays as EX0808, and a code outside that list has no entry.
    public Short getExtBoardType() {
        return extBoardType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    // Returns the raw protocol code. The grid format shows both 0 and 2 as OSDP, 1 as ZK485 and 20
    // as APERIO.
    public Short getDevProtocolType() {
        return devProtocolType;
    }

    public Short getSerialPort() {
        return serialPort;
    }

    public Short getAperioMacAddrMode() {
        return aperioMacAddrMode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSn() {
        return sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    // deviceSn and devCommType come from the joined parent row, so they are null when the join
    // finds no device.
    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDevCommType() {
        return devCommType;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getExtBoardTypeIn() {
        return extBoardTypeIn;
    }

    // The three Aperio fields have no column or grid annotation, so only their setters fill them.
    public String getExtBoardEncryptModel() {
        return extBoardEncryptModel;
    }

    public String getExtBoardEncryptPwd() {
        return extBoardEncryptPwd;
    }

    public String getInOutStatus() {
        return inOutStatus;
    }

    // Each setter returns this, e.g. new
    // AccExtDeviceItem().setDevId(devId).setExtBoardTypeIn(types) sets two fields in one
    // expression.
    public AccExtDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccExtDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccExtDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccExtDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccExtDeviceItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccExtDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccExtDeviceItem setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    public AccExtDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public AccExtDeviceItem setExtBoardType(Short extBoardType) {
        this.extBoardType = extBoardType;
        return this;
    }

    public AccExtDeviceItem setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public AccExtDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccExtDeviceItem setDevProtocolType(Short devProtocolType) {
        this.devProtocolType = devProtocolType;
        return this;
    }

    public AccExtDeviceItem setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public AccExtDeviceItem setAperioMacAddrMode(Short aperioMacAddrMode) {
        this.aperioMacAddrMode = aperioMacAddrMode;
        return this;
    }

    public AccExtDeviceItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AccExtDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccExtDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AccExtDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccExtDeviceItem setDevCommType(Short devCommType) {
        this.devCommType = devCommType;
        return this;
    }

    public AccExtDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public AccExtDeviceItem setExtBoardTypeIn(String extBoardTypeIn) {
        this.extBoardTypeIn = extBoardTypeIn;
        return this;
    }

    public AccExtDeviceItem setExtBoardEncryptModel(String extBoardEncryptModel) {
        this.extBoardEncryptModel = extBoardEncryptModel;
        return this;
    }

    public AccExtDeviceItem setExtBoardEncryptPwd(String extBoardEncryptPwd) {
        this.extBoardEncryptPwd = extBoardEncryptPwd;
        return this;
    }

    public AccExtDeviceItem setInOutStatus(String inOutStatus) {
        this.inOutStatus = inOutStatus;
        return this;
    }
}

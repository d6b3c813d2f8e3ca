/*
 * Describes one extension board row in the board list, read from ELE_EXT_DEVICE t together with
 * its parent device d and ordered by the parent's BUSINESS_ID, then by board number. The grid
 * offers a single edit operation guarded by the permission ele:extDevice:edit, which opens
 * /eleExtDevice.do?edit in a 720 by 450 window. Fields fall into three groups: @Column fields read
 * from t or d, @Condition fields that add IN filters, and fields with neither, such as the area
 * name, online status and encryption settings, which are filled through their setters. All setters
 * return this, so an item can be filled in one chained expression.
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
 * Because of the LEFT JOIN, a board whose DEV_ID matches no row of ELE_DEVICE is still listed, and
 * every d column, such as deviceAlias, deviceSn and authAreaId, is then null.
 */
@From(after="ELE_EXT_DEVICE t LEFT JOIN ELE_DEVICE d ON d.ID=t.DEV_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.EXT_BOARD_NO ASC")
@GridConfig(operate = true, idField = "id",
        winHeight = 450, winWidth = 720,
        operates = @GridOperate(type = "edit",
                permission = "ele:extDevice:edit",
                url="/eleExtDevice.do?edit",
                label="common_op_edit")
)
public class EleExtDeviceItem extends BaseItem {

    /**
     * Kept at 1 so the serialized form of this class has a fixed version id.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The name cell is editable in place, guarded by the same permission and URL as the row edit
     * operation.
     */
    @Column(name = "t.ALIAS")
    @GridColumn(label = "common_name", width = "150", sortNo = 1,
            columnType = "edit", editPermission="ele:extDevice:edit",
            editUrl = "/eleExtDevice.do?edit")
    private String alias;

    /**
     * The area is read from the parent device, not from the board, so every board of one device
     * shares that device's area.
     */
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=" )
    private String authAreaId;

    @GridColumn(label = "base_area_name", width = "100", sortNo = 2, sort = "na")
    private String authAreaName;

    /**
     * Id of the parent device; the join matches it against d.ID.
     */
    @Column(name = "t.DEV_ID")
    private String devId;

    /**
     * 设备名称.
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "ele_device_parentAlias", width = "150", sortNo = 3)
    private String deviceAlias;

    /**
     * 扩展板号.
     */
    @Column(name = "t.EXT_BOARD_NO")
    @GridColumn(label = "common_number", width = "100", sortNo = 4, sort = "na")
    private Short extBoardNo;

    // 连接状态
    @GridColumn(label = "common_status", width = "60", sortNo = 5,columnType="custom",convert="convertConnectState")
    private String onlineStatus;

    /**
     * 扩展板类型.
     */
    @Column(name = "t.EXT_BOARD_TYPE")
    @GridColumn(label = "ele_dev_extBoardType", width = "100", sortNo = 6, sort = "na",
    format="101=DM10,103=AUX485,104=EX0808,105=AHEB-1602,106=AHEB-0216,107=AHEB-0808,108=AH30,109=AHEB-1616")
    private Short extBoardType;

    @Column(name = "t.COMM_ADDRESS")
    @GridColumn(label = "common_dev_rs485Address", width = "100", sortNo = 7)
    private Short commAddress;

    /**
     * 授权区域ID  该字段只供查询.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)",
            formatType = "quote")
    private String areaIdIn ;

    /**
     * The format maps a stored 0 to the text OSDP; the same pattern on extBoardType maps, for
     * example, a stored 104 to EX0808.
     */
    @Column(name = "t.DEV_PROTOCOL_TYPE")
    @GridColumn(label = "ele_dev_protocol", width = "100", sortNo = 8, sort = "na",
            format = "0=OSDP")
    private Short devProtocolType;

    // 设备端口
    @Column(name = "t.SERIAL_PORT")
    private Short serialPort ;

    // 设备sn
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn",width = "110", sortNo = 9)
    private String sn ;

    // 扩展板固件版本号
    @Column (name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "150", sortNo = 10)
    private String fwVersion ;

    // 主设备sn
    @Column(name = "d.SN")
    private String deviceSn ;

    /**
     * Communication type read from the parent device row, not from the board.
     */
    @Column(name = "d.COMM_TYPE")
    private Short devCommType ;

    /**
     * idIn, devIdIn and extBoardTypeIn, like areaIdIn, have no result column; each one's string is
     * put into the %s of its IN condition with formatType quote, so they filter rows rather than
     * read values.
     */
    @Condition(value = "t.ID IN (%s)",
            formatType = "quote")
    private String idIn ;

    /**
     * 设备ID IN.
     */
    @Condition(value = "t.DEV_ID IN (%s)",
            formatType = "quote")
    private String devIdIn;

    /**
     * 扩展板类型in.
     */
    @Condition(value = "t.EXT_BOARD_TYPE IN (%s)",
            formatType = "quote")
    private String extBoardTypeIn ;


    /**
     * 是否支持直连.
     */
    @Column(name = "t.SUPPORT_DIRECT")
    private Boolean supportDirect ;

    /**
     * 扩展板加密模式.
     */
    private String extBoardEncryptModel;

    /**
     * 扩展板加密密码.
     */
    private String extBoardEncryptPwd;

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

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public Short getExtBoardType() {
        return extBoardType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Short getDevProtocolType() {
        return devProtocolType;
    }

    public Short getSerialPort() {
        return serialPort;
    }

    public String getSn() {
        return sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDevCommType() {
        return devCommType;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getExtBoardTypeIn() {
        return extBoardTypeIn;
    }

    public Boolean getSupportDirect() {
        return supportDirect;
    }

    public String getExtBoardEncryptModel() {
        return extBoardEncryptModel;
    }

    public String getExtBoardEncryptPwd() {
        return extBoardEncryptPwd;
    }

    public EleExtDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExtDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleExtDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleExtDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleExtDeviceItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleExtDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleExtDeviceItem setExtBoardNo(Short extBoardNo) {
        this.extBoardNo = extBoardNo;
        return this;
    }

    public EleExtDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public EleExtDeviceItem setExtBoardType(Short extBoardType) {
        this.extBoardType = extBoardType;
        return this;
    }

    public EleExtDeviceItem setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    /**
     * areaIdIn goes into d.AUTH_AREA_ID IN (%s), so it filters on the parent device's area like
     * authAreaId but takes a list of area ids in one string.
     */
    public EleExtDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleExtDeviceItem setDevProtocolType(Short devProtocolType) {
        this.devProtocolType = devProtocolType;
        return this;
    }

    public EleExtDeviceItem setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public EleExtDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleExtDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public EleExtDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EleExtDeviceItem setDevCommType(Short devCommType) {
        this.devCommType = devCommType;
        return this;
    }

    public EleExtDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public EleExtDeviceItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public EleExtDeviceItem setExtBoardTypeIn(String extBoardTypeIn) {
        this.extBoardTypeIn = extBoardTypeIn;
        return this;
    }

    public EleExtDeviceItem setSupportDirect(Boolean supportDirect) {
        this.supportDirect = supportDirect;
        return this;
    }

    public EleExtDeviceItem setExtBoardEncryptModel(String extBoardEncryptModel) {
        this.extBoardEncryptModel = extBoardEncryptModel;
        return this;
    }

    public EleExtDeviceItem setExtBoardEncryptPwd(String extBoardEncryptPwd) {
        this.extBoardEncryptPwd = extBoardEncryptPwd;
        return this;
    }
}

/*
 * Describes a device record for both a grid and a query filter. The class annotations name the
 * ACC_DEVICE table under alias t, the sort order and the grid's row operations. On each field,
 * @Column or @Condition ties it to a column or condition and @GridColumn sets how it is shown. A
 * caller fills an instance through the chained setters and passes it to code that reads these
 * annotations. Getters and setters hold no logic, so each value stays exactly as it was set.
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Every column and condition string below uses the prefix t., so all of them depend on the alias
 * given here. Changing the alias means changing each field annotation as well.
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 500, minWidth = "140", operates = {
        @GridOperate(type = "edit", permission = "acc:device:edit",
                url = "/accDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:device:del",
                url = "/accDevice.do?del&alias=(alias)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "acc:device:addChildDevice",
                showConvertor = "filterOperateByMachineType",
                click = "accAddChildDevice", label = "acc_dev_addChildDevice"),
        @GridOperate(type = "custom", permission = "acc:device:modParentDevice",
                showConvertor = "filterOperateByParentId",
                click = "accModParentDevice", label = "acc_dev_modParentDevice"),
        @GridOperate(type = "custom", permission = "acc:device:configParentDevice",
                filter = "accDeviceConfigParentDevice",
                click = "accConfigParentDevice", label = "acc_dev_configParentDevice"),
        @GridOperate(type = "custom", showConvertor = "filterOperateByMachineType",
                click = "accLookUpChildDevice", label = "acc_dev_lookUpChildDevice")
})
public class AccDeviceParams extends BaseItem implements Serializable{

    // The id field is matched with "=". It also drives the row checkbox column, and because
    // idField is "id" in @GridConfig the two names must stay in step.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    // The ra field has a @GridColumn but no @Column, so no annotation links it to a table column.
    // Whatever fills the object must set it.
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    // The edit cell for alias uses the same permission and URL as the edit row operation, so
    // editing from the cell and editing from the menu lead to the same place.
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "140", sortNo = 1, editPermission = "acc:device:edit",
            editUrl = "/accDevice.do?edit")
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100", sortNo = 2)
    private String sn;

    // The "in" tag lets one value name several areas. The areaIdIn field filters the same
    // AUTH_AREA_ID column through a separate formatted condition.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    // authAreaName is displayed but has no @Column, so it does not come from this table through
    // any annotation here.
    @GridColumn(label = "base_area_name", width = "90", sortNo = 3, sort = "na")
    private String authAreaName;

    // The format string turns the stored number into a label, so a commType of 2 shows as RS485.
    // The column starts hidden because show is false.
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "common_dev_commType", show = false, width = "140",
            format = "1=TCP/IP,2=RS485,3=HTTP", sortNo = 4)
    private Short commType;

    // netConnectMode is a String mapped through label keys 0, 1 and 2, and it has no @Column. Its
    // value must arrive from outside the table mapping.
    @GridColumn(label = "common_dev_netConnectMode", width = "160", format = "0=acc_dev_netModeWired,1=acc_dev_netMode4G"
            +",2=acc_dev_netModeWifi", sortNo = 5, sort = "na")
    private String netConnectMode;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 6)
    private String ipAddress;

    @GridColumn(label = "common_dev_rs485Param", width = "140", sortNo = 7, sort = "na", show = false)
    private String rs485Param;

    // The cell text for connectState comes from the converter named convertConnectState rather
    // than from a stored column. Sorting on this column is turned off with "na".
    @GridColumn(label = "common_status", width = "60", sortNo = 8, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120", sortNo = 9)
    private String deviceName;

    // The Boolean is drawn through the convertToIcon converter. It is a wrapper type, so it can
    // stay null when the value is unknown.
    @Column(name = "t.IS_REGISTRATIONDEVICE")
    @GridColumn(label = "acc_dev_registrationDevice", width = "120", sortNo = 10, convert = "convertToIcon", columnType = "custom")
    private Boolean isRegistrationDevice;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "200", sortNo = 11, show = false)
    private String fwVersion;

    // From here on, most mapped fields carry no @GridColumn. They can take part in filtering or
    // carry data, but they add no grid column.
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    @Column(name = "t.ACPANEL_TYPE")
    private Short acpanelType;

    // ids and notIds both target t.ID, one through "in" and the other through "not in". Their
    // string values fill those conditions rather than matching a single column value.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notIds;

    // The parent link is matched with "=", like id, while most other @Column fields leave equalTag
    // unset.
    @Column(name = "t.PARENT_ID", equalTag = "=")
    private String parentDeviceId;

    // enabled is a Boolean object rather than a boolean, so an unset value stays null instead of
    // becoming false.
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SUBNET_MASK")
    private String  subnetMask;

    @Column(name = "t.GATEWAY")
    private String gateway;

    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    @Column(name = "t.BAUDRATE")
    private String baudrate;
    @Column(name = "t.COMM_PWD")
    private String commPwd;

    @Column(name = "t.ICON_TYPE")
    private Short iconType;

    @Column(name = "t.WG_READER_ID")
    private String wgReaderId;

    @Column(name = "t.TIME_ZONE")
    private String timeZone;

    @Column(name = "t.DSTIME_ID")
    private String accDSTimeId;

    // masterSlave has no annotation at all, so it is carried on the object without being named in
    // any query or grid annotation.
    private String masterSlave;

    // The value is placed into the %s of IN (%s), and formatType "quote" governs how it is written
    // there. This differs from authAreaId, which applies its own "in" tag to the same column.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // ipPort is an Integer, so a missing port stays null rather than becoming 0.
    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    @Column(name = "t.FOUR_TO_TWO")
    private Boolean fourToTwo;

    // The fields from here to conferenId have no annotations. They only carry extra values, such
    // as names that go with the ids above, alongside the row.
    private String authAreaCode;

    private String accDSTimeName;

    private String readerName;

    private String callType;

    private String conferenId;

    public AccDeviceParams() {
    }

    // The equals flag is passed straight to the BaseItem constructor. No field of this class is
    // set.
    public AccDeviceParams(Boolean equals) {
        super(equals);
    }

    // Each getter returns its field as stored, which is null if the field was never set.
    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getNetConnectMode() {
        return netConnectMode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRs485Param() {
        return rs485Param;
    }

    public String getConnectState() {
        return connectState;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getIsRegistrationDevice() {
        return isRegistrationDevice;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Short getAcpanelType() {
        return acpanelType;
    }

    public String getIds() {
        return ids;
    }

    public String getNotIds() {
        return notIds;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getComPort() {
        return comPort;
    }

    public String getComAddress() {
        return comAddress;
    }

    public String getBaudrate() {
        return baudrate;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Short getIconType() {
        return iconType;
    }

    public String getWgReaderId() {
        return wgReaderId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAccDSTimeId() {
        return accDSTimeId;
    }

    public String getMasterSlave() {
        return masterSlave;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public Boolean getFourToTwo() {
        return fourToTwo;
    }

    public String getAuthAreaCode() {
        return authAreaCode;
    }

    public String getAccDSTimeName() {
        return accDSTimeName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getCallType() {
        return callType;
    }

    public String getConferenId() {
        return conferenId;
    }

    // Each setter stores its argument without any check and returns this, so calls can be chained,
    // as in new AccDeviceParams().setSn(sn).setEnabled(true).
    public AccDeviceParams setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceParams setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public AccDeviceParams setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AccDeviceParams setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccDeviceParams setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDeviceParams setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccDeviceParams setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AccDeviceParams setNetConnectMode(String netConnectMode) {
        this.netConnectMode = netConnectMode;
        return this;
    }

    public AccDeviceParams setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AccDeviceParams setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
        return this;
    }

    public AccDeviceParams setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public AccDeviceParams setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccDeviceParams setIsRegistrationDevice(Boolean isRegistrationDevice) {
        this.isRegistrationDevice = isRegistrationDevice;
        return this;
    }

    public AccDeviceParams setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AccDeviceParams setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public AccDeviceParams setAcpanelType(Short acpanelType) {
        this.acpanelType = acpanelType;
        return this;
    }

    public AccDeviceParams setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public AccDeviceParams setNotIds(String notIds) {
        this.notIds = notIds;
        return this;
    }

    public AccDeviceParams setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public AccDeviceParams setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccDeviceParams setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AccDeviceParams setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AccDeviceParams setComPort(String comPort) {
        this.comPort = comPort;
        return this;
    }

    public AccDeviceParams setComAddress(String comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AccDeviceParams setBaudrate(String baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public AccDeviceParams setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public AccDeviceParams setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public AccDeviceParams setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public AccDeviceParams setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public AccDeviceParams setAccDSTimeId(String accDSTimeId) {
        this.accDSTimeId = accDSTimeId;
        return this;
    }

    public AccDeviceParams setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
        return this;
    }

    // The value set here is placed into the quoted IN condition. It is separate from
    // setAuthAreaId, and the two can both be set.
    public AccDeviceParams setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccDeviceParams setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public AccDeviceParams setFourToTwo(Boolean fourToTwo) {
        this.fourToTwo = fourToTwo;
        return this;
    }

    // authAreaCode has no annotation, so setting it changes no annotated column or condition
    // value.
    public AccDeviceParams setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public AccDeviceParams setAccDSTimeName(String accDSTimeName) {
        this.accDSTimeName = accDSTimeName;
        return this;
    }

    public AccDeviceParams setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public AccDeviceParams setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    // conferenId is the last unannotated carrier field. Setting it only changes what the object
    // holds.
    public AccDeviceParams setConferenId(String conferenId) {
        this.conferenId = conferenId;
        return this;
    }
}

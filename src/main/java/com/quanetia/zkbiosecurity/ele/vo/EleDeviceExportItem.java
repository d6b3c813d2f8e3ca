/*
 * Describes one exported row of the elevator device list and the filters that pick which rows go
 * out. The @From clause reads ELE_DEVICE and left-joins elevator, elevator group and building, so
 * a device with no elevator still appears, with elevator name, building name and building ID left
 * null. Fields with @Column are read from those tables. @GridColumn gives the exported columns
 * their labels and widths. authAreaName, connectState, rs485Param and channelName have no @Column,
 * so their values can only come from their setters. The @Condition fields areaIdIn, inId and
 * userId only narrow the rows. Rows come out in t.ID order.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 电梯设备表
 */
@From(after = "ELE_DEVICE t left join ele_elevator ee on t.elevator_id = ee.id left join ele_elevator_group eeg on ee.group_id = eeg.id left join ele_building eb on eeg.building_id = eb.id ")
@OrderBy(after = "t.ID ASC")
public class EleDeviceExportItem extends BaseItem implements Serializable
{
    /**
     * Device primary key, shown as the checkbox column. The equalTag "=" gives this field an
     * explicit equality operator, which the EleDeviceItem id field lacks.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * 电梯设备名称
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "treexe", label = "common_dev_name", width = "140", sortNo = 1)
    private String alias;

    /**
     * 电梯设备序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "115", sortNo = 2)
    private String sn;

    /**
     * 区域id
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    /**
     * 电梯名称
     */
    @Column(name = "ee.ELEVATOR_NAME")
    @GridColumn(label = "ele_elevator_car", width = "100")
    private String elevatorName;

    /**
     * 所属楼宇名称
     */
    @Column(name = "eb.NAME")
    @GridColumn(label = "eleExt_building_name", width = "100")
    private String buildingName;

    /**
     * 区域名称
     */
    @GridColumn(label = "base_area_name", width = "70", sortNo = 3, sort = "na")
    private String authAreaName;

    /**
     * 通信类型(1:TCP/IP,2:RS485,3:HTTP,4:MQTT)
     */
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "common_dev_commType", format = "1=TCP/IP,2=RS485,3=HTTP,4=MQTT", sortNo = 4)
    private String commType;

    /**
     * ip地址
     */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 6)
    private String ipAddress;

    /**
     * 连接状态
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 7,  sort = "na")
    private String connectState;

    /**
     * rs485通信参数
     */
    @GridColumn(label = "common_dev_rs485Param", width = "80", sortNo = 8, sort = "na")
    private String rs485Param;

    /**
     * 启用状态
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * 电梯设备型号
     */
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "80", sortNo = 9)
    private String deviceName;

    /**
     * id
     */
    @Column(name = "t.ID")
    @GridColumn(label = "vid_channel_boundChannel", show = false)
    private String channelId;
    @GridColumn(label = "vid_channel_boundChannel", width = "100", sort = "na", sortNo = 10, isExportExcel = false)
    private String channelName;

    /**
     * 固件版本
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "180", sortNo = 11)
    private String fwVersion;

    /**
     * 查询区域entityId集合
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Limits the rows to the given device IDs through an "in" test on t.ID. It is separate from
     * the id field, so a single-ID match and a set of IDs can be set independently.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.COM_PORT")
    private String comPort;

    @Column(name = "t.COM_ADDRESS")
    private String comAddress;

    /**
     * Kept as a String even though it holds a numeric rate, matching how the other serial fields
     * are typed.
     */
    @Column(name = "t.BAUDRATE")
    private String baudrate;

    /**
     * 楼宇id
     */
    @Column(name = "eeg.BUILDING_ID")
    private String buildingId;

    /**
     * 电梯id
     */
    @Column(name = "t.ELEVATOR_ID")
    private String elevatorId;

    /**
     * The getters return the stored field unchanged. Any field whose query column is null, or
     * whose setter was never called, comes back null.
     */
    public String getId()
    {
        return id;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getSn()
    {
        return sn;
    }

    public String getAuthAreaId()
    {
        return authAreaId;
    }

    public String getElevatorName()
    {
        return elevatorName;
    }

    public String getBuildingName()
    {
        return buildingName;
    }

    public String getAuthAreaName()
    {
        return authAreaName;
    }

    /**
     * Returns the raw code as text. For example, a stored "2" is rendered as RS485 through the
     * format map on the field. A code outside 1 to 4 has no entry in that map.
     */
    public String getCommType()
    {
        return commType;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public String getConnectState()
    {
        return connectState;
    }

    public String getRs485Param()
    {
        return rs485Param;
    }

    /**
     * This is a Boolean wrapper, so it returns null when t.ENABLED is null. Unboxing that null
     * into a boolean throws NullPointerException.
     */
    public Boolean getEnabled()
    {
        return enabled;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public String getChannelId()
    {
        return channelId;
    }

    public String getChannelName()
    {
        return channelName;
    }

    public String getFwVersion()
    {
        return fwVersion;
    }

    public String getAreaIdIn()
    {
        return areaIdIn;
    }

    public String getInId()
    {
        return inId;
    }

    public String getComPort()
    {
        return comPort;
    }

    public String getComAddress()
    {
        return comAddress;
    }

    public String getBaudrate()
    {
        return baudrate;
    }

    public String getBuildingId()
    {
        return buildingId;
    }

    public String getElevatorId()
    {
        return elevatorId;
    }

    /**
     * Every setter here returns this, so calls can be chained, for example new
     * EleDeviceExportItem().setSn(sn).setAuthAreaId(areaId).
     */
    public EleDeviceExportItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public EleDeviceExportItem setAlias(String alias)
    {
        this.alias = alias;
        return this;
    }

    public EleDeviceExportItem setSn(String sn)
    {
        this.sn = sn;
        return this;
    }

    public EleDeviceExportItem setAuthAreaId(String authAreaId)
    {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleDeviceExportItem setElevatorName(String elevatorName)
    {
        this.elevatorName = elevatorName;
        return this;
    }

    public EleDeviceExportItem setBuildingName(String buildingName)
    {
        this.buildingName = buildingName;
        return this;
    }

    public EleDeviceExportItem setAuthAreaName(String authAreaName)
    {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleDeviceExportItem setCommType(String commType)
    {
        this.commType = commType;
        return this;
    }

    public EleDeviceExportItem setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
        return this;
    }

    public EleDeviceExportItem setConnectState(String connectState)
    {
        this.connectState = connectState;
        return this;
    }

    public EleDeviceExportItem setRs485Param(String rs485Param)
    {
        this.rs485Param = rs485Param;
        return this;
    }

    public EleDeviceExportItem setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public EleDeviceExportItem setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
        return this;
    }

    public EleDeviceExportItem setChannelId(String channelId)
    {
        this.channelId = channelId;
        return this;
    }

    public EleDeviceExportItem setChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }

    public EleDeviceExportItem setFwVersion(String fwVersion)
    {
        this.fwVersion = fwVersion;
        return this;
    }

    public EleDeviceExportItem setAreaIdIn(String areaIdIn)
    {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleDeviceExportItem setInId(String inId)
    {
        this.inId = inId;
        return this;
    }

    public EleDeviceExportItem setComPort(String comPort)
    {
        this.comPort = comPort;
        return this;
    }

    public EleDeviceExportItem setComAddress(String comAddress)
    {
        this.comAddress = comAddress;
        return this;
    }

    public EleDeviceExportItem setBaudrate(String baudrate)
    {
        this.baudrate = baudrate;
        return this;
    }

    public EleDeviceExportItem setBuildingId(String buildingId)
    {
        this.buildingId = buildingId;
        return this;
    }

    public EleDeviceExportItem setElevatorId(String elevatorId)
    {
        this.elevatorId = elevatorId;
        return this;
    }

    /**
     * Filters on t.SN with an "in" test, so the export can be limited to a set of serial numbers.
     * It is independent of the plain sn field.
     */
    @Column(name = "t.SN", equalTag = "in")
    private String snIn;

    /**
     * The counterpart of snIn. It drops rows whose serial number is in the given set, using a "not
     * in" test on the same column.
     */
    @Column(name = "t.SN", equalTag = "not in")
    private String snsNotIn;

    // the devices of the areas that the user may see
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Stores the serial-number set for the "in" filter. The class has no getter for it; the setter
     * returns this.
     */
    public EleDeviceExportItem setSnIn(String snIn) {
        this.snIn = snIn;
        return this;
    }

    /**
     * Stores the serial numbers to exclude from the export. It returns this for chaining like the
     * other setters.
     */
    public EleDeviceExportItem setSnsNotIn(String snsNotIn) {
        this.snsNotIn = snsNotIn;
        return this;
    }

    /**
     * The given value replaces {0} in the AUTH_USER_AREA subquery on the field, so only devices in
     * that user's areas remain. It returns this.
     */
    public EleDeviceExportItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}

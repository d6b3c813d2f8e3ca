/*
 * Describes one pavilion with its device and channel settings. These cover identity and display
 * name, lot, area and entrance links, camera and display types, network address and login,
 * priority, enable and status flags, open modes and plate colour. It is a flat bean with one
 * getter and setter per field and no other logic. The class uses NON_NULL inclusion, so only the
 * fields that were set appear in its JSON, and a partly filled item stays small. Flags are boxed
 * Short or Boolean values, so null means unset rather than zero or false.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * 合作方推送服务端亭子信息
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParkApiClientResponseItem implements Serializable {
    /**
     * Fixed serialization version; keep it unchanged so previously serialized instances still read
     * back.
     */
    private static final long serialVersionUID = 292843890536739029L;

    /**
     * 亭子id
     */
    private String id;

    /**
     * 显示名称
     */
    private String name;

    /**
     * 车场Id
     */
    private Integer parkingLot;

    /**
     * 区域Id
     */
    private String parkingAreaId;

    /**
     * 停车厅Id
     */
    private String entranceAreaId;

    /**
     * Name that goes with entranceAreaId; nothing keeps the two in step, so callers must set both.
     */
    private String entranceAreaName;

    /**
     * 设备厂商
     */
    private String vendorsType;

    /**
     * LPR摄像机类型
     */
    private Short lprDeviceType;

    /**
     * LED显示屏设备类型
     */
    private Short displayType;

    /**
     * 设备IP地址
     */
    private String ipAddress;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 设备用户名
     */
    private String username;

    /**
     * 设备密码
     */
    private String password;

    /**
     * 优先级
     */
    private Short priorities;

    /**
     * 抬杆通道
     */
    private String channelId;

    /**
     * 抬杆时是否触发一次抓拍 0=否                         1 =是
     */
    private Short onechannelFlag;

    /**
     * 启用标志 0-启用    1-停用
     */
    private Short state;

    /**
     * 月卡开启方式
     */
    private Short monthCarOpenType;

    /**
     * 临时卡开启方式
     */
    private Short tempCarOpenType;

    /**
     * 车队信号
     */
    private Boolean carTeamSignal;

    /**
     * 类型
     */
    private Short type;

    /**
     * 编号
     */
    private String code;

    /**
     * 状态
     */
    private Short status;

    /**
     * Free-form colour string; no allowed values are enforced here.
     */
    private String plateColor;

    private Short colorStatus;

    /**
     * Boxed Boolean with no default: an unset value is null, is left out of the JSON, and throws
     * if auto-unboxed, so check it before using it as a primitive.
     */
    private Boolean initFlag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The lot link is an Integer here while the other links are strings, so callers mapping
     * between items must convert the type.
     */
    public Integer getParkingLot() {
        return parkingLot;
    }

    public String getParkingAreaId() {
        return parkingAreaId;
    }

    public String getEntranceAreaId() {
        return entranceAreaId;
    }

    public String getEntranceAreaName() {
        return entranceAreaName;
    }

    public String getVendorsType() {
        return vendorsType;
    }

    public Short getLprDeviceType() {
        return lprDeviceType;
    }

    public Short getDisplayType() {
        return displayType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Boxed Integer with no range check; null is omitted from the JSON.
     */
    public Integer getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returned and serialized exactly as stored; because of NON_NULL, any value that is set
     * appears in this item's JSON.
     */
    public String getPassword() {
        return password;
    }

    public Short getPriorities() {
        return priorities;
    }

    public String getChannelId() {
        return channelId;
    }

    public Short getOnechannelFlag() {
        return onechannelFlag;
    }

    /**
     * Check for enabled by comparing with 0, not by treating the value as a boolean; null is
     * possible and means unset.
     */
    public Short getState() {
        return state;
    }

    public Short getMonthCarOpenType() {
        return monthCarOpenType;
    }

    public Short getTempCarOpenType() {
        return tempCarOpenType;
    }

    public Boolean getCarTeamSignal() {
        return carTeamSignal;
    }

    public Short getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public Short getColorStatus() {
        return colorStatus;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkingLot(Integer parkingLot) {
        this.parkingLot = parkingLot;
    }

    public void setParkingAreaId(String parkingAreaId) {
        this.parkingAreaId = parkingAreaId;
    }

    public void setEntranceAreaId(String entranceAreaId) {
        this.entranceAreaId = entranceAreaId;
    }

    public void setEntranceAreaName(String entranceAreaName) {
        this.entranceAreaName = entranceAreaName;
    }

    public void setVendorsType(String vendorsType) {
        this.vendorsType = vendorsType;
    }

    public void setLprDeviceType(Short lprDeviceType) {
        this.lprDeviceType = lprDeviceType;
    }

    public void setDisplayType(Short displayType) {
        this.displayType = displayType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPriorities(Short priorities) {
        this.priorities = priorities;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setOnechannelFlag(Short onechannelFlag) {
        this.onechannelFlag = onechannelFlag;
    }

    public void setState(Short state) {
        this.state = state;
    }

    public void setMonthCarOpenType(Short monthCarOpenType) {
        this.monthCarOpenType = monthCarOpenType;
    }

    public void setTempCarOpenType(Short tempCarOpenType) {
        this.tempCarOpenType = tempCarOpenType;
    }

    public void setCarTeamSignal(Boolean carTeamSignal) {
        this.carTeamSignal = carTeamSignal;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setColorStatus(Short colorStatus) {
        this.colorStatus = colorStatus;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }
}

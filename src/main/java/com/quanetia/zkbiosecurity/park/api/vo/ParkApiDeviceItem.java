/*
 * Flattens a ParkDeviceItem into a plain device view through the static parse method, which builds
 * a fresh instance and copies the source field by field. Two private helpers normalise values
 * along the way: intOf widens Short codes to Integer and keeps null, and emptyStr turns a null
 * serial number, device status, MAC address or version string into "". Other fields pass through
 * unchanged. Setters return the instance so calls can chain.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import java.util.Objects;

/**
 * No class-level annotations. Only vendorsType, deviceType and deviceStatus carry grid settings,
 * and vendorsType is marked show = false.
 */
public class ParkApiDeviceItem {
    /**
     * Filled by parse from the source's getId(), so the source id appears here under the name
     * deviceId.
     */
    private String deviceId;

    // 设备名称
    private String deviceName;

    // 区域名称
    private String authAreaName;

    // 区域ID
    private String authAreaId;

    // 品牌类型
    @GridColumn(label="park_device_vendors", sortNo = 3, width = "150", format = "zk-LPR1000=park_vendorList_zk",show = false)
    private String vendorsType;

    // 设备类型
    private Integer lprDeviceType;

    // 设备工作模式
    @GridColumn(label="park_device_type", sortNo = 4, width = "150",format = "1=park_lprc,3=park_carid")
    private Integer deviceType;

    // 显示设置
    private Integer displayType;

    // ip 地址
    private String ipAddress;

    // 设备序列号
    private String sn;

    // 端口号
    private Integer port;

    // avoption
    private Short avoption;

    // status
    private Integer status;

    // 设备状态
    @GridColumn(label="common_status", sortNo = 11, width = "100", columnType = "custom", convert = "getDeviceStatus", sort = "na")
    private String deviceStatus;

    // 网卡号
    private String macAddress;

    // 优先级
    private Integer priorities;

    // p2p
    private String p2p;

    // channelId
    private String channelId;

    // 通道状态
    private Integer channelState;

    // 通道名称
    private String channelName;

    // 算法服务版本
    private String algorithmVersion;

    // 固件版本
    private String firmVersion;

    // SDK版本
    private String sdkVersion;

    /**
     * parse starts from this constructor, so every field begins null and stays null unless parse
     * or a setter assigns it.
     */
    public ParkApiDeviceItem() {
    }

    /**
     * A null argument does not throw: the result is a new item with every field null. For a
     * non-null source, for example one with sn null and status Short 2, the result has sn "" and
     * status Integer 2.
     */
    public static ParkApiDeviceItem parse(ParkDeviceItem parkDeviceItem) {
        ParkApiDeviceItem parkingAreaItem = new ParkApiDeviceItem();
        // This check guards all the getter calls below; without it, the first one would throw
        // NullPointerException on a null source.
        if (Objects.nonNull(parkDeviceItem)) {
            parkingAreaItem.setDeviceId(parkDeviceItem.getId());
            parkingAreaItem.setDeviceName(parkDeviceItem.getName());
            parkingAreaItem.setAuthAreaName(parkDeviceItem.getAuthAreaName());
            parkingAreaItem.setAuthAreaId(parkDeviceItem.getAuthAreaId());
            parkingAreaItem.setVendorsType(parkDeviceItem.getVendorsType());
            // lprDeviceType, deviceType, displayType, status, priorities and channelState not set
            // (a camera that no channel holds has no channel state) stay null.
            parkingAreaItem.setLprDeviceType(intOf(parkDeviceItem.getLprDeviceType()));
            parkingAreaItem.setDeviceType(intOf(parkDeviceItem.getDeviceType()));
            parkingAreaItem.setDisplayType(intOf(parkDeviceItem.getDisplayType()));
            parkingAreaItem.setIpAddress(parkDeviceItem.getIpAddress());
            // Only sn, deviceStatus, macAddress and the three version fields go through emptyStr.
            // ipAddress, p2p, channelId, channelName and the area and name strings keep a null
            // from the source.
            parkingAreaItem.setSn(emptyStr(parkDeviceItem.getSn()));
            parkingAreaItem.setPort(parkDeviceItem.getPort());
            // avoption is the only Short field here and is copied without intOf.
            parkingAreaItem.setAvoption(parkDeviceItem.getAvoption());
            parkingAreaItem.setStatus(intOf(parkDeviceItem.getStatus()));
            parkingAreaItem.setDeviceStatus(emptyStr(parkDeviceItem.getDeviceStatus()));
            parkingAreaItem.setMacAddress(emptyStr(parkDeviceItem.getMacAddress()));
            parkingAreaItem.setPriorities(intOf(parkDeviceItem.getPriorities()));
            parkingAreaItem.setP2p(parkDeviceItem.getP2p());
            parkingAreaItem.setChannelId(parkDeviceItem.getChannelId());
            parkingAreaItem.setChannelState(intOf(parkDeviceItem.getChannelState()));
            parkingAreaItem.setChannelName(parkDeviceItem.getChannelName());
            parkingAreaItem.setAlgorithmVersion(emptyStr(parkDeviceItem.getAlgorithmVersion()));
            parkingAreaItem.setFirmVersion(emptyStr(parkDeviceItem.getFirmVersion()));
            parkingAreaItem.setSdkVersion(emptyStr(parkDeviceItem.getSdkVersion()));
        }

        return parkingAreaItem;
    }

    /**
     * Returns "" for null and any other value as is, so an existing empty or blank string passes
     * through untouched.
     */
    private static String emptyStr(String value) {
        return Objects.isNull(value)? "" : value;
    }

    /**
     * Every Short value, from -32768 to 32767, fits in an Integer, so for example (short) -1
     * becomes -1 with nothing lost. Null is returned as null rather than unboxed, which would
     * throw.
     */
    private static Integer intOf(Short value) {
        return value == null ? null : value.intValue();
    }

    /**
     * Getters return fields unchanged. The Integer and Short fields may be null, so unboxing one
     * into an int throws NullPointerException.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getVendorsType() {
        return vendorsType;
    }

    public Integer getLprDeviceType() {
        return lprDeviceType;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getSn() {
        return sn;
    }

    public Integer getPort() {
        return port;
    }

    /**
     * Returns Short, not Integer, because parse copies avoption without widening.
     */
    public Short getAvoption() {
        return avoption;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Integer getPriorities() {
        return priorities;
    }

    public String getP2p() {
        return p2p;
    }

    public String getChannelId() {
        return channelId;
    }

    public Integer getChannelState() {
        return channelState;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public String getFirmVersion() {
        return firmVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Each setter stores its argument unchecked and returns this for chaining; parse calls them as
     * plain statements and ignores the returned instance.
     */
    public ParkApiDeviceItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ParkApiDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public ParkApiDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public ParkApiDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public ParkApiDeviceItem setVendorsType(String vendorsType) {
        this.vendorsType = vendorsType;
        return this;
    }

    public ParkApiDeviceItem setLprDeviceType(Integer lprDeviceType) {
        this.lprDeviceType = lprDeviceType;
        return this;
    }

    public ParkApiDeviceItem setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public ParkApiDeviceItem setDisplayType(Integer displayType) {
        this.displayType = displayType;
        return this;
    }

    public ParkApiDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * setSn stores null if given null directly; only parse applies emptyStr.
     */
    public ParkApiDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public ParkApiDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public ParkApiDeviceItem setAvoption(Short avoption) {
        this.avoption = avoption;
        return this;
    }

    public ParkApiDeviceItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public ParkApiDeviceItem setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
        return this;
    }

    public ParkApiDeviceItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public ParkApiDeviceItem setPriorities(Integer priorities) {
        this.priorities = priorities;
        return this;
    }

    public ParkApiDeviceItem setP2p(String p2p) {
        this.p2p = p2p;
        return this;
    }

    public ParkApiDeviceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * Takes an Integer, so a Short code must be widened first, as parse does with intOf.
     */
    public ParkApiDeviceItem setChannelState(Integer channelState) {
        this.channelState = channelState;
        return this;
    }

    public ParkApiDeviceItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ParkApiDeviceItem setAlgorithmVersion(String algorithmVersion) {
        this.algorithmVersion = algorithmVersion;
        return this;
    }

    public ParkApiDeviceItem setFirmVersion(String firmVersion) {
        this.firmVersion = firmVersion;
        return this;
    }

    /**
     * Like the other version setters, it accepts null, whereas parse substitutes "".
     */
    public ParkApiDeviceItem setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }
}

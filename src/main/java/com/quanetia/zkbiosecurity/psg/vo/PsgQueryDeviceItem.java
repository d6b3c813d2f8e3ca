/*
 * Describes a device query over PSG_DEVICE, aliased t and ordered by BUSINESS_ID ascending,
 * mapping each Column field to a device column such as SN, IP_ADDRESS or FW_VERSION. Two Condition
 * fields, areaIdIn and idIn, restrict the rows to listed areas or device ids. authAreaName,
 * passageName and psgGateItemList have no Column, so they are not read from PSG_DEVICE and are set
 * by the caller. psgGateItemList nests PsgQueryGateItem, which nests PsgQueryReaderItem, forming a
 * device, gate and reader tree; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName PsgQueryDeviceItem
 */
@From( after = "PSG_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
public class PsgQueryDeviceItem extends BaseItem implements Serializable {

    /**
     * id, sn, authAreaId and passageId give equalTag "=" explicitly, while text columns such as
     * alias and deviceName leave equalTag at the annotation's default.
     */
    @Column(name = "t.ID",equalTag = "=")
    private String id;
    /**
     * 别名
     */
    @Column(name = "t.DEVICE_ALIAS")
    private String alias;

    /**
     * 序列号
     */
    @Column(name = "t.SN",equalTag = "=")
    private String sn;

    /**
     * 所属区域
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    /**
     * 区域名称
     */
    @GridColumn(label = "base_area_name",sort = "na")
    private String authAreaName;

    /**
     * 通讯方式
     */
    @Column(name = "t.COMM_TYPE")
    private Short commType;

    @Column(name = "t.DEVICE_NAME")
    private String deviceName;

    /**
     * machineType and commType are Short codes and enabled is a Boolean wrapper; none is
     * range-checked here, and null stays null.
     */
    @Column(name = "t.MACHINE_TYPE")
    private Short machineType;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * gateType maps to a column but is held as a String rather than a number.
     */
    @Column(name = "t.GATE_TYPE")
    private String gateType;

    @Column(name = "t.PASSAGE_ID",equalTag = "=")
    private String passageId;

    /**
     * passageName has no Column, so only passageId is read from t; the name has to be looked up
     * and set separately.
     */
    private String passageName;

    /**
     * areaIdIn and idIn go into IN (%s) with formatType quote, so each holds the ids for that
     * list; areaIdIn tests the same AUTH_AREA_ID column as authAreaId, but against many values.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.ID in (%s)", formatType = "quote")
    private String idIn;

    /**
     * 设备IP
     */
    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;

    /**
     * 设备端口
     */
    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    @Column(name = "t.FW_VERSION")
    private String fwVersion;

    /**
     * Holds this device's gates; it starts null and is filled only through setPsgGateItemList,
     * which keeps the caller's list rather than a copy.
     */
    private List<PsgQueryGateItem> psgGateItemList;

    public String getId() {
        return id;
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

    public String getDeviceName() {
        return deviceName;
    }

    public Short getMachineType() {
        return machineType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getGateType() {
        return gateType;
    }

    public String getPassageId() {
        return passageId;
    }

    public String getPassageName() {
        return passageName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    /**
     * Returns the stored list itself, or null if never set, so callers iterating it should handle
     * null.
     */
    public List<PsgQueryGateItem> getPsgGateItemList() {
        return psgGateItemList;
    }

    public PsgQueryDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgQueryDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public PsgQueryDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PsgQueryDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgQueryDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgQueryDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public PsgQueryDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgQueryDeviceItem setMachineType(Short machineType) {
        this.machineType = machineType;
        return this;
    }

    public PsgQueryDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgQueryDeviceItem setGateType(String gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgQueryDeviceItem setPassageId(String passageId) {
        this.passageId = passageId;
        return this;
    }

    public PsgQueryDeviceItem setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public PsgQueryDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public PsgQueryDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public PsgQueryDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public PsgQueryDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public PsgQueryDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public PsgQueryDeviceItem setPsgGateItemList(List<PsgQueryGateItem> psgGateItemList) {
        this.psgGateItemList = psgGateItemList;
        return this;
    }
}

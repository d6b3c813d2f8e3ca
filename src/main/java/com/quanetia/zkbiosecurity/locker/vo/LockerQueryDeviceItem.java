/*
 * Query object over LOCKER_DEVICE alone, ordered by BUSINESS_ID ascending. id, sn and authAreaId
 * are tagged for equality matching, and alias, deviceName, ipAddress and fwVersion are mapped
 * without a tag. areaIdIn adds an area-list condition. authAreaName has no mapping and no join
 * supplies it, so it holds only what a caller sets. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LOCKER_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
public class LockerQueryDeviceItem extends BaseItem {

    /**
     * The = tag makes this field, sn and authAreaId exact matches, e.g. an sn set to one serial
     * number matches only devices with exactly that SN.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * alias and the other untagged mapped fields use whatever comparison the Column annotation
     * applies by default, not the explicit = given to id, sn and authAreaId.
     */
    @Column(name = "t.ALIAS")
    private String alias;

    @Column(name = "t.SN", equalTag = "=")
    private String sn;

    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    private String authAreaName;

    @Column(name = "t.DEVICE_NAME")
    private String deviceName;

    /**
     * Unlike authAreaId, which matches one area, this takes a list placed into %s and marked for
     * quoting, e.g. two area ids return devices in either area. The condition names t.AUTH_AREA_ID
     * because this query has no AUTH_AREA join.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;

    @Column(name = "t.FW_VERSION")
    private String fwVersion;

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

    public String getDeviceName() {
        return deviceName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public LockerQueryDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerQueryDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public LockerQueryDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public LockerQueryDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public LockerQueryDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public LockerQueryDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public LockerQueryDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public LockerQueryDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public LockerQueryDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }
}

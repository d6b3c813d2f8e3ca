/*
 * Carries one device record as a mutable bean: identifiers, alias, serial number, building and
 * area names, communication type, IP address, RS485 parameter, enabled flag, device name and
 * status. Each field is set and read through plain setters and getters, with no validation or
 * conversion. equals, hashCode and toString each walk all fourteen declared fields, so two items
 * are equal exactly when every field matches, with null matching null. Because hashCode depends on
 * mutable fields, any setter call changes the item's hash.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Extends BaseItem, but equality, hashing and the text form below use only the fields declared
 * here and consult no state that BaseItem holds.
 */
public class IspIntegrationMapGetEleDeviceItem extends BaseItem {

    /**
     * Every field is a reference type, so each starts as null and may stay null; the comparison
     * methods treat null as an ordinary value.
     */
    private String id;
    /**
     * idIn and areaIdIn are plain strings like the others; nothing in this class splits, parses or
     * checks their contents.
     */
    private String idIn;
    private String alias;
    private String sn;
    private String buildingName;
    private String authAreaName;
    /**
     * A Short object rather than a primitive, so an unset value (null) differs from zero; unboxing
     * a null getCommType result into a short throws NullPointerException.
     */
    private Short commType;
    private String ipAddress;
    private String rs485Param;
    /**
     * A Boolean wrapper with three states: true, false, or null when never set; equals treats null
     * as equal only to null.
     */
    private Boolean enabled;
    private String deviceName;
    private String authAreaId;
    private String areaIdIn;
    private String status;

    public String getId() {
        return id;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getRs485Param() {
        return rs485Param;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setCommType(Short commType) {
        this.commType = commType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setRs485Param(String rs485Param) {
        this.rs485Param = rs485Param;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an item always equals itself, and the field-by-field walk is skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof IspIntegrationMapGetEleDeviceItem)) return false;
        IspIntegrationMapGetEleDeviceItem other = (IspIntegrationMapGetEleDeviceItem) o;
        // canEqual is asked of the other object. A subclass that overrides canEqual to accept only
        // its own type can therefore refuse equality with a plain instance from either side, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$commType = this.getCommType();
        Object other$commType = other.getCommType();
        // Each field check follows the same rule: null matches only null, and otherwise the
        // field's own equals decides. The first mismatch returns false. Checking commType and
        // enabled first changes only how quickly a mismatch is found, not the result.
        if (this$commType == null ? other$commType != null : !this$commType.equals(other$commType)) return false;
        Object this$enabled = this.getEnabled();
        Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$idIn = this.getIdIn();
        Object other$idIn = other.getIdIn();
        if (this$idIn == null ? other$idIn != null : !this$idIn.equals(other$idIn)) return false;
        Object this$alias = this.getAlias();
        Object other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) return false;
        Object this$sn = this.getSn();
        Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        Object this$buildingName = this.getBuildingName();
        Object other$buildingName = other.getBuildingName();
        if (this$buildingName == null ? other$buildingName != null : !this$buildingName.equals(other$buildingName))
            return false;
        Object this$authAreaName = this.getAuthAreaName();
        Object other$authAreaName = other.getAuthAreaName();
        if (this$authAreaName == null ? other$authAreaName != null : !this$authAreaName.equals(other$authAreaName))
            return false;
        Object this$ipAddress = this.getIpAddress();
        Object other$ipAddress = other.getIpAddress();
        if (this$ipAddress == null ? other$ipAddress != null : !this$ipAddress.equals(other$ipAddress)) return false;
        Object this$rs485Param = this.getRs485Param();
        Object other$rs485Param = other.getRs485Param();
        if (this$rs485Param == null ? other$rs485Param != null : !this$rs485Param.equals(other$rs485Param))
            return false;
        Object this$deviceName = this.getDeviceName();
        Object other$deviceName = other.getDeviceName();
        if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
            return false;
        Object this$authAreaId = this.getAuthAreaId();
        Object other$authAreaId = other.getAuthAreaId();
        if (this$authAreaId == null ? other$authAreaId != null : !this$authAreaId.equals(other$authAreaId))
            return false;
        Object this$areaIdIn = this.getAreaIdIn();
        Object other$areaIdIn = other.getAreaIdIn();
        if (this$areaIdIn == null ? other$areaIdIn != null : !this$areaIdIn.equals(other$areaIdIn)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        // Reached only when all fourteen fields have matched.
        return true;
    }

    /**
     * A subclass overrides this to opt out of equality with this base type; equals above relies on
     * it being called on the other operand.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IspIntegrationMapGetEleDeviceItem;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 + fieldHash, using 43 for a null field; int
        // overflow simply wraps. For example, with every field null, the first two steps give
        // 1*59+43 = 102 and then 102*59+43 = 6061, and so on through all fourteen fields.
        final int PRIME = 59;
        int result = 1;
        // Fields are folded in the same order, and with the same null handling, that equals uses
        // to compare them, so equal items always hash alike. The order does affect the value, so
        // reordering these lines changes every hash.
        Object $commType = this.getCommType();
        result = result * PRIME + ($commType == null ? 43 : $commType.hashCode());
        Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $idIn = this.getIdIn();
        result = result * PRIME + ($idIn == null ? 43 : $idIn.hashCode());
        Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        Object $buildingName = this.getBuildingName();
        result = result * PRIME + ($buildingName == null ? 43 : $buildingName.hashCode());
        Object $authAreaName = this.getAuthAreaName();
        result = result * PRIME + ($authAreaName == null ? 43 : $authAreaName.hashCode());
        Object $ipAddress = this.getIpAddress();
        result = result * PRIME + ($ipAddress == null ? 43 : $ipAddress.hashCode());
        Object $rs485Param = this.getRs485Param();
        result = result * PRIME + ($rs485Param == null ? 43 : $rs485Param.hashCode());
        Object $deviceName = this.getDeviceName();
        result = result * PRIME + ($deviceName == null ? 43 : $deviceName.hashCode());
        Object $authAreaId = this.getAuthAreaId();
        result = result * PRIME + ($authAreaId == null ? 43 : $authAreaId.hashCode());
        Object $areaIdIn = this.getAreaIdIn();
        result = result * PRIME + ($areaIdIn == null ? 43 : $areaIdIn.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value; unset fields appear as the text null, and the IP
        // address and RS485 parameter are printed as stored.
        return "IspIntegrationMapGetEleDeviceItem(id=" + this.getId() + ", idIn=" + this.getIdIn() + ", alias=" + this.getAlias() + ", sn=" + this.getSn() + ", buildingName=" + this.getBuildingName() + ", authAreaName=" + this.getAuthAreaName() + ", commType=" + this.getCommType() + ", ipAddress=" + this.getIpAddress() + ", rs485Param=" + this.getRs485Param() + ", enabled=" + this.getEnabled() + ", deviceName=" + this.getDeviceName() + ", authAreaId=" + this.getAuthAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", status=" + this.getStatus() + ")";
    }
}

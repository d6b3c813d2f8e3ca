/*
 * Serializable value object that carries one door's identity, authorization area, owning device
 * and position on that device, for mobile app door lists. It has only field accessors plus a
 * toString that reads each field through its getter, so a subclass that overrides a getter changes
 * the printed text.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 门禁信息, 用于手机App
 *
 * @package com.quanetia.zkbiosecurity.isp.integration.vo
 */
public class AccDoorInfo4IspMobileItem extends BaseItem implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id; // 主键ID
    private String areaId; // 门的授权区域 ID
    private String areaName; // 门的授权区域名称
    private String devAlias; // 设备名称
    private String deviceTypeName; // 设备类型名称
    private String devSn; // 设备序列号
    /**
     * Held as a Short, so position numbers cannot exceed 32767; null means the number was never
     * set.
     */
    private Short doorNo; // 设备位置编号
    private String doorName; // 门名称

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getDevSn() {
        return devSn;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation converts them that way.
        return "AccDoorInfo4IspMobileItem(id=" + this.getId() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", devAlias=" + this.getDevAlias() + ", deviceTypeName=" + this.getDeviceTypeName() + ", devSn=" + this.getDevSn() + ", doorNo=" + this.getDoorNo() + ", doorName=" + this.getDoorName() + ")";
    }
}

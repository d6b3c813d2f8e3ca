/*
 * Carries one organization node of a cloud organization tree, with its camera total, online camera
 * count and admin count. Fastjson maps each field to the snake_case key in its @JSONField
 * annotation, so the JSON key device_org_id fills deviceOrgId, and so on for the rest. Nodes refer
 * to each other only through deviceOrgParentId, so a caller rebuilds the tree by matching that
 * value to another node's deviceOrgId. No value is checked or derived, and every setter stores its
 * argument as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 组织信息
 */
public class OrgInfoRespondCloud {

    /**
     * 组织编号
     */
    @JSONField(name = "device_org_id")
    private String deviceOrgId;
    /**
     * 组织父Id
     */
    @JSONField(name = "device_org_parent_id")
    private String deviceOrgParentId;
    /**
     * 组织名称
     */
    @JSONField(name = "device_org_name")
    private String deviceOrgName;
    /**
     * 组织级别 ，即本机构树中 该组织的深度
     */
    @JSONField(name = "device_org_level")
    private Integer deviceOrgLevel;
    /**
     * 摄像机个数
     */
    @JSONField(name = "camera_count")
    private Integer cameraCount;
    /**
     * 在线摄像机
     */
    @JSONField(name = "camera_online_count")
    private Integer cameraOnlineCount;
    /**
     * 管理员个数
     */
    @JSONField(name = "admin_count")
    private Integer adminCount;
    /**
     * 是否是叶子节点
     */
    @JSONField(name = "is_leaf")
    private Integer isLeaf;

    public String getDeviceOrgId() {
        return deviceOrgId;
    }

    public String getDeviceOrgParentId() {
        return deviceOrgParentId;
    }

    public String getDeviceOrgName() {
        return deviceOrgName;
    }

    public Integer getDeviceOrgLevel() {
        return deviceOrgLevel;
    }

    public Integer getCameraCount() {
        return cameraCount;
    }

    /**
     * Nothing ties the online count to cameraCount, and the class does not check that it stays at
     * or below the total.
     */
    public Integer getCameraOnlineCount() {
        return cameraOnlineCount;
    }

    public Integer getAdminCount() {
        return adminCount;
    }

    /**
     * The leaf flag is an Integer rather than a boolean, so it is null when the key is absent and
     * must be null-checked before unboxing.
     */
    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setDeviceOrgId(String deviceOrgId) {
        this.deviceOrgId = deviceOrgId;
    }

    public void setDeviceOrgParentId(String deviceOrgParentId) {
        this.deviceOrgParentId = deviceOrgParentId;
    }

    public void setDeviceOrgName(String deviceOrgName) {
        this.deviceOrgName = deviceOrgName;
    }

    public void setDeviceOrgLevel(Integer deviceOrgLevel) {
        this.deviceOrgLevel = deviceOrgLevel;
    }

    public void setCameraCount(Integer cameraCount) {
        this.cameraCount = cameraCount;
    }

    public void setCameraOnlineCount(Integer cameraOnlineCount) {
        this.cameraOnlineCount = cameraOnlineCount;
    }

    public void setAdminCount(Integer adminCount) {
        this.adminCount = adminCount;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }
}

/*
 * Carries building data and building search criteria for the mobile elevator views, through one
 * BaseItem subclass with chainable setters. Besides the building's own fields (name, area, floor
 * count, floor naming start), it carries display fields such as server and area names, and
 * filters: areaIdIn for several areas and likeName for a fuzzy name match.
 */
package com.quanetia.zkbiosecurity.ispMobile.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IspMobileEleBuildingItem extends BaseItem {
    /**
     * Java serialization reads this fixed constant when checking class compatibility.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    // 楼栋ID

    private String ispIntegrationServerId;
    // 智能服务器ID

    private String serverName;
    // 服务器名称

    private String authAreaName;
    // 权限区域名称

    private String name;
    // 楼栋名称

    private String areaId;
    // 所属区域id

    private String areaIdIn;
    // 区域ID（多个）

    private Integer floorCount;
    // 楼层总数

    private String floorNameStartTag;
    // 楼层名称开始标签

    private Integer floorNameStartNumber;
    // 楼层名称起始编号

    private String likeName;
    // 名称模糊查询

    public IspMobileEleBuildingItem() {
    }

    /**
     * Passes the flag unchanged to the BaseItem constructor. The no-argument constructor leaves
     * the parent in its default state.
     */
    public IspMobileEleBuildingItem(Boolean equals) {
        super(equals);
    }

    public String getId() {
        return this.id;
    }

    public String getIspIntegrationServerId() {
        return this.ispIntegrationServerId;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public String getName() {
        return this.name;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public Integer getFloorCount() {
        return this.floorCount;
    }

    public String getFloorNameStartTag() {
        return this.floorNameStartTag;
    }

    public Integer getFloorNameStartNumber() {
        return this.floorNameStartNumber;
    }

    public String getLikeName() {
        return this.likeName;
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * IspMobileEleBuildingItem().setName("A").setAreaId("1") yields one item with both fields set.
     */
    public IspMobileEleBuildingItem setId(final String id) {
        this.id = id;
        return this;
    }

    public IspMobileEleBuildingItem setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public IspMobileEleBuildingItem setServerName(final String serverName) {
        this.serverName = serverName;
        return this;
    }

    public IspMobileEleBuildingItem setAuthAreaName(final String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public IspMobileEleBuildingItem setName(final String name) {
        this.name = name;
        return this;
    }

    public IspMobileEleBuildingItem setAreaId(final String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Several area ids are held in one String. This class does not define or check the separator.
     */
    public IspMobileEleBuildingItem setAreaIdIn(final String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    /**
     * Boxed type, so null stands for an unset count. No range check is made here, so zero or
     * negative values are stored as given.
     */
    public IspMobileEleBuildingItem setFloorCount(final Integer floorCount) {
        this.floorCount = floorCount;
        return this;
    }

    public IspMobileEleBuildingItem setFloorNameStartTag(final String floorNameStartTag) {
        this.floorNameStartTag = floorNameStartTag;
        return this;
    }

    /**
     * Works together with floorNameStartTag as the starting point for floor names. This class only
     * stores the two values and derives no names from them.
     */
    public IspMobileEleBuildingItem setFloorNameStartNumber(final Integer floorNameStartNumber) {
        this.floorNameStartNumber = floorNameStartNumber;
        return this;
    }

    /**
     * Stored as given. Any wildcard handling for the fuzzy match happens wherever the value is
     * read.
     */
    public IspMobileEleBuildingItem setLikeName(final String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Overrides Object.toString without the annotation. It lists only this class's fields, not any
     * state held by BaseItem, and null values print as "null".
     */
    public String toString() {
        return "IspMobileEleBuildingItem(id=" + this.getId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", serverName=" + this.getServerName() + ", authAreaName=" + this.getAuthAreaName() + ", name=" + this.getName() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", floorCount=" + this.getFloorCount() + ", floorNameStartTag=" + this.getFloorNameStartTag() + ", floorNameStartNumber=" + this.getFloorNameStartNumber() + ", likeName=" + this.getLikeName() + ")";
    }
}

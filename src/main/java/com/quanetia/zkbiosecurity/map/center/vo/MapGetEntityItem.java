/*
 * Unannotated holder describing one entity for the map. It has the area, type, id, name and icon
 * fields, and the same channelIds and three terminal items that MapElementItem carries. It adds an
 * area name, an enabled flag, an order value, a filter id and a parent id and name. Unlike
 * MapElementItem, its setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

/**
 * 参考MapElementItem，构造entity字段
 */
public class MapGetEntityItem {
    // 元素所在的区域ID
    private String areaId;
    // 区域名称
    private String areaName;
    // 元素所在区域的IN参数
    private String areaIdIn;
    // 元素类型
    private String entityType;
    // 元素实体id
    private String entityId;
    // 元素名称
    private String entityName;
    /**
     * Primitive boolean, so an item whose setter is never called reads as false rather than null.
     */
    private boolean enabled;
    // 同类型元素排序
    private String entityOrder;
    // 元素图标
    private String entityIcon;
    private String filterEntityId;
    private String parentEntityName;
    /**
     * The parent id and parentEntityName are set independently, and nothing here keeps them
     * consistent with each other.
     */
    private String parentEntityId;

    private String channelIds;

    private MapGetAbsTerminalItem mapGetAbsTerminalItem;

    private MapGetAccTerminalItem mapGetAccTerminalItem;

    private MapGetIasTerminalItem mapGetIasTerminalItem;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The order is held as a String, so compared as text "10" comes before "9"; numeric ordering
     * needs parsing first.
     */
    public String getEntityOrder() {
        return entityOrder;
    }

    public String getEntityIcon() {
        return entityIcon;
    }

    public String getFilterEntityId() {
        return filterEntityId;
    }

    public String getParentEntityName() {
        return parentEntityName;
    }

    public String getParentEntityId() {
        return parentEntityId;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public MapGetAbsTerminalItem getMapGetAbsTerminalItem() {
        return mapGetAbsTerminalItem;
    }

    public MapGetAccTerminalItem getMapGetAccTerminalItem() {
        return mapGetAccTerminalItem;
    }

    public MapGetIasTerminalItem getMapGetIasTerminalItem() {
        return mapGetIasTerminalItem;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEntityOrder(String entityOrder) {
        this.entityOrder = entityOrder;
    }

    public void setEntityIcon(String entityIcon) {
        this.entityIcon = entityIcon;
    }

    public void setFilterEntityId(String filterEntityId) {
        this.filterEntityId = filterEntityId;
    }

    public void setParentEntityName(String parentEntityName) {
        this.parentEntityName = parentEntityName;
    }

    public void setParentEntityId(String parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    /**
     * Stores the reference as given, so any other holder given the same object shares its state.
     */
    public void setMapGetAbsTerminalItem(MapGetAbsTerminalItem mapGetAbsTerminalItem) {
        this.mapGetAbsTerminalItem = mapGetAbsTerminalItem;
    }

    public void setMapGetAccTerminalItem(MapGetAccTerminalItem mapGetAccTerminalItem) {
        this.mapGetAccTerminalItem = mapGetAccTerminalItem;
    }

    public void setMapGetIasTerminalItem(MapGetIasTerminalItem mapGetIasTerminalItem) {
        this.mapGetIasTerminalItem = mapGetIasTerminalItem;
    }
}

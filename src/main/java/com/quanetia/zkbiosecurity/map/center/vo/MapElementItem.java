/*
 * Row type for elements placed on a map. It is declared against the MAP_ELEMENT table aliased as
 * t, with results ordered by t.CREATE_TIME ascending and grid settings supplied through
 * @GridConfig. Fields marked @Column name a t.-prefixed column, and the two @Condition fields pair
 * t.ENTITY_ID with "in" and "not in". The remaining fields (area, name, icon, points, channel ids
 * and the three terminal items) carry no column annotation. Every setter returns this so calls can
 * be chained, and toString prints each field through its getter.
 */
package com.quanetia.zkbiosecurity.map.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

@From(after = "MAP_ELEMENT t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, winHeight = 500, winWidth = 800)
public class MapElementItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // 主键id
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.MAP_ID", equalTag = "=")
    // 元素地图ID
    private String mapId;
    // 元素所在的区域ID
    private String areaId;
    // 元素所在区域的IN参数
    private String areaIdIn;
    // 元素类型
    @Column(name = "t.ENTITY_TYPE")
    private String entityType;
    // 元素id
    @Column(name = "t.ENTITY_ID")
    private String entityId;
    // 元素名称
    private String entityName;
    // 元素宽度
    @Column(name = "t.WIDTH")
    private Double width;
    // 元素夹角
    @Column(name = "t.ROTATION_ANGLE")
    private String rotationAngle;
    // 元素标识颜色
    @Column(name = "t.COLOR")
    private String color;
    // 元素边框宽度
    @Column(name = "t.BORDER_WIDTH")
    private Integer borderWidth;
    // 元素图标
    private String entityIcon;
    // 元素图标分类
    @Column(name = "t.ICON_TYPE")
    private String iconType;

    /**
     * Pairs t.ENTITY_ID with the "in" operator. The field is a single String, so any set of ids
     * has to be carried inside that one value.
     */
    @Condition(value = "t.ENTITY_ID", equalTag = "in")
    // 元素IN参数
    private String inEntityId;

    /**
     * The "not in" counterpart of inEntityId on the same column; the class does not stop both from
     * being set at once.
     */
    @Condition(value = "t.ENTITY_ID", equalTag = "not in")
    // 元素notin参数
    private String notInEntityId;
    // 元素点位数组
    List<MapElementPointItem> points;
    /**
     * Like the terminal items below it, this has no column annotation and stays null until its
     * setter is called.
     */
    private String channelIds;
    /**
     * The three nested terminal objects are independent of each other, and each is null unless its
     * setter has been called.
     */
    private MapGetAbsTerminalItem mapGetAbsTerminalItem;
    private MapGetAccTerminalItem mapGetAccTerminalItem;
    private MapGetIasTerminalItem mapGetIasTerminalItem;

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getAreaId() {
        return areaId;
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

    public Double getWidth() {
        return width;
    }

    public String getRotationAngle() {
        return rotationAngle;
    }

    public String getColor() {
        return color;
    }

    public Integer getBorderWidth() {
        return borderWidth;
    }

    public String getEntityIcon() {
        return entityIcon;
    }

    public String getIconType() {
        return iconType;
    }

    public String getInEntityId() {
        return inEntityId;
    }

    public String getNotInEntityId() {
        return notInEntityId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item's points. Returns
     * null if setPoints was never called.
     */
    public List<MapElementPointItem> getPoints() {
        return points;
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

    /**
     * Returns this, as every setter in this class does, so calls chain in one expression, e.g. new
     * MapElementItem().setMapId(m).setEntityType(t).
     */
    public MapElementItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapElementItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public MapElementItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public MapElementItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public MapElementItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public MapElementItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public MapElementItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public MapElementItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public MapElementItem setRotationAngle(String rotationAngle) {
        this.rotationAngle = rotationAngle;
        return this;
    }

    public MapElementItem setColor(String color) {
        this.color = color;
        return this;
    }

    public MapElementItem setBorderWidth(Integer borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public MapElementItem setEntityIcon(String entityIcon) {
        this.entityIcon = entityIcon;
        return this;
    }

    public MapElementItem setIconType(String iconType) {
        this.iconType = iconType;
        return this;
    }

    public MapElementItem setInEntityId(String inEntityId) {
        this.inEntityId = inEntityId;
        return this;
    }

    public MapElementItem setNotInEntityId(String notInEntityId) {
        this.notInEntityId = notInEntityId;
        return this;
    }

    /**
     * Keeps the caller's list reference as given, without copying it.
     */
    public MapElementItem setPoints(List<MapElementPointItem> points) {
        this.points = points;
        return this;
    }

    public MapElementItem setChannelIds(String channelIds) {
        this.channelIds = channelIds;
        return this;
    }

    public MapElementItem setMapGetAbsTerminalItem(MapGetAbsTerminalItem mapGetAbsTerminalItem) {
        this.mapGetAbsTerminalItem = mapGetAbsTerminalItem;
        return this;
    }

    public MapElementItem setMapGetAccTerminalItem(MapGetAccTerminalItem mapGetAccTerminalItem) {
        this.mapGetAccTerminalItem = mapGetAccTerminalItem;
        return this;
    }

    public MapElementItem setMapGetIasTerminalItem(MapGetIasTerminalItem mapGetIasTerminalItem) {
        this.mapGetIasTerminalItem = mapGetIasTerminalItem;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation. Points prints through
        // the List's own toString, with each MapElementPointItem using its override. The three
        // terminal items define no toString, so they print in Object's default class-name-and-hash
        // form.
        return "MapElementItem(id=" + this.getId() + ", mapId=" + this.getMapId() + ", areaId=" + this.getAreaId()
                + ", areaIdIn=" + this.getAreaIdIn() + ", entityType=" + this.getEntityType() + ", entityId="
                + this.getEntityId() + ", entityName=" + this.getEntityName() + ", width=" + this.getWidth()
                + ", rotationAngle=" + this.getRotationAngle() + ", color=" + this.getColor() + ", borderWidth="
                + this.getBorderWidth() + ", entityIcon=" + this.getEntityIcon() + ", iconType=" + this.getIconType()
                + ", inEntityId=" + this.getInEntityId() + ", notInEntityId=" + this.getNotInEntityId() + ", points="
                + this.getPoints() + ", channelIds=" + this.getChannelIds() + ", mapGetAbsTerminalItem=" + this
                .getMapGetAbsTerminalItem() + ", mapGetAccTerminalItem=" + this
                .getMapGetAccTerminalItem() + ", mapGetIasTerminalItem=" + this.getMapGetIasTerminalItem() + ")";
    }

}

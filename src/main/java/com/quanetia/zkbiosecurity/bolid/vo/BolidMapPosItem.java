/*
 * Places one entity on a map. Each BOLID_MAP_POS row (alias t) is left-joined to BOLID_MAP (alias
 * am) on MAP_ID, which adds the map's name, and rows come newest CREATE_TIME first. The placed
 * entity is identified by the pair entityType and entityId, while width, leftX and topY give its
 * size and position. entityName is read from no column and must be set by the caller. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电子地图设备位置VO
 *
 */
@From(after = "BOLID_MAP_POS t " +
        "LEFT JOIN BOLID_MAP am ON am.ID = t.MAP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id",
        winHeight = 400, winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "bolid:bolidMapPos:edit",
                        url = "/bolidMapPos.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "bolid:bolidMapPos:del",
                        url = "/bolidMapPos.do?del", label = "common_op_del"),
        })
public class BolidMapPosItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Foreign key to BOLID_MAP; the @From join matches am.ID against this column.
    @Column(name = "t.MAP_ID")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapId;

    // Comes from the joined map row, so it is null when no BOLID_MAP row has this MAP_ID, because
    // of the LEFT JOIN.
    @Column(name = "am.name")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapName;

    // Together with entityId this identifies what is placed. BolidMapSelectDeviceItem's filterId
    // subquery tests this column for the value 'BolidDeviceItem'.
    @Column(name = "t.ENTITY_TYPE")
    @GridColumn(label = "acc_accMapPos_entityType")
    private String entityType;

    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "acc_accMapPos_entityId")
    private String entityId;

    private String entityName;//实体对象名称， 设备或摄像头的名称

    // Size and position are boxed Doubles, so null means unset, and unboxing a null throws
    // NullPointerException.
    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMapPos_width")
    private Double width;

    @Column(name = "t.LEFT_X")
    @GridColumn(label = "acc_accMapPos_leftX")
    private Double leftX;

    @Column(name = "t.TOP_Y")
    @GridColumn(label = "acc_accMapPos_topY")
    private Double topY;

    public BolidMapPosItem() {}

    public BolidMapPosItem(Boolean equals) {
        super(equals);
    }

    // Id-only constructor for lookups; it is the only constructor here that passes Boolean.TRUE to
    // BaseItem.
    public BolidMapPosItem(String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    // Leaves mapId, mapName and entityName null. Add them with the fluent setters, e.g. new
    // BolidMapPosItem(id, type, eid, w, x, y).setMapId(mapId).
    public BolidMapPosItem(String id, String entityType, String entityId, Double width, Double leftX, Double topY) {
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.width = width;
        this.leftX = leftX;
        this.topY = topY;
    }

    public BolidMapPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidMapPosItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public BolidMapPosItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public BolidMapPosItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public BolidMapPosItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public BolidMapPosItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public BolidMapPosItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public BolidMapPosItem setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public BolidMapPosItem setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapName() {
        return mapName;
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

    public Double getLeftX() {
        return leftX;
    }

    public Double getTopY() {
        return topY;
    }
}

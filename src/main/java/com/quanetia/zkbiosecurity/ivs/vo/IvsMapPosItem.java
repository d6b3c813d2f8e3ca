/*
 * Maps one entity's placement on a map. Each row has a position given by leftX and topY, plus a
 * width and an angle. The query joins IVS_MAP as am to fetch the map's name, and rows come newest
 * first by creation time. There is no grid configuration or toString, unlike the other mapped
 * items here.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@NoArgsConstructor
@Accessors(chain = true)
@From(after = "IVS_MAP_POS t LEFT JOIN IVS_MAP am ON am.ID = t.MAP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class IvsMapPosItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true)
    private String id;

    @Column(name = "t.MAP_ID")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapId;

    /**
     * Read from the joined map row. Because of the LEFT JOIN, it is null when MAP_ID matches no
     * map. It shares its grid label with mapId.
     */
    @Column(name = "am.name")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapName;

    @Column(name = "t.ENTITY_TYPE")
    @GridColumn(label = "acc_accMapPos_entityType")
    private String entityType;

    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "acc_accMapPos_entityId")
    private String entityId;

    /**
     * Has no column mapping, so queries never fill it. It stays null unless set through its
     * setter.
     */
    private String entityName;

    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMapPos_width")
    private Double width;

    @Column(name = "t.LEFT_X")
    @GridColumn(label = "acc_accMapPos_leftX")
    private Double leftX;

    @Column(name = "t.TOP_Y")
    @GridColumn(label = "acc_accMapPos_topY")
    private Double topY;

    /**
     * Loaded by queries but not shown in the grid.
     */
    @Column(name = "t.ANGLE")
    private Double angle;

    /**
     * Passes the flag straight to BaseItem.
     */
    public IvsMapPosItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item that carries only an id, with BaseItem's flag set to true.
     */
    public IvsMapPosItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Leaves mapId, mapName, entityName and angle null, and uses BaseItem's no-argument
     * constructor.
     */
    public IvsMapPosItem(String id, String entityType, String entityId, Double width, Double leftX, Double topY) {
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.width = width;
        this.leftX = leftX;
        this.topY = topY;
    }

}

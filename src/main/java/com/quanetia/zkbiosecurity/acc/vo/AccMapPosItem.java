/*
 * Position of one entity on a map, read from ACC_MAP_POS t and left-joined to ACC_MAP am so that
 * each row also carries its map's name, newest first. An entity is identified by entityType and
 * entityId and placed by leftX, topY and a width. AccMapSelectDoorItem filters this table on
 * entityType 'AccDoor' to hide doors that are already placed. The grid offers edit and delete
 * actions, each guarded by an acc:accMapPos permission and pointing at accMapPos.do. Setters
 * return the item for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_MAP_POS t LEFT JOIN ACC_MAP am ON am.ID = t.MAP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate = true,
		idField = "id",
		winHeight = 400,
		winWidth = 600,
		operates = {
				@GridOperate(type = "edit",permission = "acc:accMapPos:edit",url = "accMapPos.do?edit",label = "common_op_edit"),
				@GridOperate(type = "del", permission = "acc:accMapPos:del", url = "accMapPos.do?del", label = "common_op_del")
		}
)
public class AccMapPosItem extends BaseItem {
	/**
	 * ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40")
	private String id;

	/**
	 * 地图ID
	 */
	@Column(name = "t.MAP_ID")
	@GridColumn(label = "acc_accMapPos_map")
	private String mapId;

	/**
	 * 地图名称
	 */
	@Column(name = "am.name")
	@GridColumn(label = "acc_accMapPos_map")
	private String mapName;

	/**
	 * 实体类型
	 */
	@Column(name = "t.ENTITY_TYPE")
	@GridColumn(label = "acc_accMapPos_entityType")
	private String entityType;

	/**
	 * 实体ID
	 */
	@Column(name = "t.ENTITY_ID")
	@GridColumn(label = "acc_accMapPos_entityId")
	private String entityId;

	/**
	 * 实体名称
	 */
	private String entityName;

	/**
	 * 宽度
	 */
	@Column(name = "t.WIDTH")
	@GridColumn(label = "acc_accMapPos_width")
	private Double width;

	/**
	 * 左坐标
	 */
	@Column(name = "t.LEFT_X")
	@GridColumn(label = "acc_accMapPos_leftX")
	private Double leftX;

	/**
	 * 顶坐标
	 */
	@Column(name = "t.TOP_Y")
	@GridColumn(label = "acc_accMapPos_topY")
    private Double topY;


    /**
     * 监视点
     */
	private String channelIds;


    public AccMapPosItem(){}

    public AccMapPosItem(Boolean equals) {
        super(equals);
    }

    // Lookup-by-id form: it sets id and passes true to BaseItem, and all other fields stay null.
    public AccMapPosItem(String id) {
        super(true);
        this.id = id;
    }

    // mapId, mapName, entityName and channelIds stay null, so a position built this way names no
    // map until setMapId is called.
    public AccMapPosItem(String id, String entityType, String entityId, Double width, Double leftX, Double topY) {
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.width = width;
        this.leftX = leftX;
        this.topY = topY;
    }

    public AccMapPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccMapPosItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    // mapName comes from am.name through the left join, so a position whose map row is missing
    // gets null here; mapName and mapId share the acc_accMapPos_map label.
    public AccMapPosItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public AccMapPosItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public AccMapPosItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    // entityName has no @Column, so no mapped column fills it, and it holds only what is passed
    // here.
    public AccMapPosItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public AccMapPosItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public AccMapPosItem setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public AccMapPosItem setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    // channelIds also has no @Column and holds only what is passed here.
    public AccMapPosItem setChannelIds(String channelIds) {
        this.channelIds = channelIds;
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

    public String getChannelIds() {
        return channelIds;
    }
}

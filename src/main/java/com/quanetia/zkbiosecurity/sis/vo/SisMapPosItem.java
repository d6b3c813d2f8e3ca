/*
 * Holds one icon placement on an electronic map: which entity it shows, which map it sits on, and
 * its width and left/top position. The query in @From reads SIS_MAP_POS as t and left-joins
 * SIS_MAP as am. Each @Column names the expression its field is bound to, and rows come back
 * newest CREATE_TIME first. Fields without @Column, entityName and deviceState, are filled only
 * through their setters, and every setter returns the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电子地图设备图标实体
 *
 */
@From(after ="SIS_MAP_POS t LEFT JOIN SIS_MAP am ON am.ID = t.MAP_ID ")
@OrderBy(after ="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id", winHeight = 400, winWidth = 600,
		operates={
				@GridOperate(type="edit" ,permission="sis:sisMapPos:edit",url="/sisMapPos.do?edit",label="common_op_edit"),
				@GridOperate(type="del",permission="sis:sisMapPos:del",url="/sisMapPos.do?del",label="common_op_del")
		}
)
public class SisMapPosItem extends BaseItem {
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40")
	private String id;

	@Column(name="t.MAP_ID")
	@GridColumn(label="acc_accMapPos_map")
    private String mapId;

	// Comes from the left join, so a position whose MAP_ID matches no SIS_MAP row still loads,
	// with mapName null.
	@Column(name="am.name")
	@GridColumn(label="acc_accMapPos_map")
    private String mapName;

	@Column(name="t.ENTITY_TYPE")
	@GridColumn(label="acc_accMapPos_entityType")
    private String entityType;

	@Column(name="t.ENTITY_ID")
	@GridColumn(label="acc_accMapPos_entityId")
    private String entityId;

	// Not bound to any column; callers must set it, and none of the constructors do.
	private String entityName;

	// Size and offsets are boxed Double, so an unset value reads as null rather than 0.
	@Column(name="t.WIDTH")
	@GridColumn(label="acc_accMapPos_width")
    private Double width;

	@Column(name="t.LEFT_X")
	@GridColumn(label="acc_accMapPos_leftX")
    private Double leftX;

	@Column(name="t.TOP_Y")
	@GridColumn(label="acc_accMapPos_topY")
    private Double topY;

	// Like entityName, no column backs this; it stays null until setDeviceState is called.
	private Boolean deviceState;

    public SisMapPosItem(){}
    public SisMapPosItem(Boolean pagination){
        super(pagination);
    }
    // Passes true to the same base constructor that the pagination constructor uses, then records
    // the id.
    public SisMapPosItem(String id){
        super(true);
        this.id=id;
    }
    // Leaves mapId, mapName, entityName and deviceState null, and implicitly calls the base
    // no-argument constructor.
    public SisMapPosItem(String id, String entityType, String entityId, Double width, Double leftX, Double topY){
    	this.id = id;
    	this.entityType = entityType;
    	this.entityId = entityId;
    	this.width = width;
    	this.leftX = leftX;
    	this.topY = topY;
    }

    // Assigns and returns this, so for example new SisMapPosItem().setMapId(m).setLeftX(10.0)
    // builds an item in one expression.
    public SisMapPosItem setId(String id){
        this.id = id ;
        return this;
    }

    public SisMapPosItem setMapId(String mapId){
        this.mapId = mapId ;
        return this;
    }

    public SisMapPosItem setMapName(String mapName){
        this.mapName = mapName ;
        return this;
    }

    public SisMapPosItem setEntityType(String entityType){
        this.entityType = entityType ;
        return this;
    }

    public SisMapPosItem setEntityId(String entityId){
        this.entityId = entityId ;
        return this;
    }

    public SisMapPosItem setEntityName(String entityName){
        this.entityName = entityName ;
        return this;
    }

    public SisMapPosItem setWidth(Double width){
        this.width = width ;
        return this;
    }

    public SisMapPosItem setLeftX(Double leftX){
        this.leftX = leftX ;
        return this;
    }

    public SisMapPosItem setTopY(Double topY){
        this.topY = topY ;
        return this;
    }


	public SisMapPosItem setDeviceState(Boolean deviceState) {
		this.deviceState = deviceState ;
        return this;
	}

	public String getId(){
		return id;
	}
    public String getMapId(){
        return mapId;
    }
    public String getMapName(){
        return mapName;
    }
    public String getEntityType(){
        return entityType;
    }
    public String getEntityId(){
        return entityId;
    }
    public String getEntityName() {
		return entityName;
	}
    public Double getWidth(){
        return width;
    }
    public Double getLeftX(){
        return leftX;
    }
    public Double getTopY(){
        return topY;
    }

    public Boolean getDeviceState() {
		return deviceState;
	}
}

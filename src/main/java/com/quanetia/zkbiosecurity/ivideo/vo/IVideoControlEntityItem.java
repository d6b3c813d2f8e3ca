/*
 * Holds one row of a control-entity grid: a record from IVIDEO_CONTROL_ENTITY left-joined to its
 * IVIDEO_CONNECTOR, with class-level annotations giving the SQL source, sort order and row
 * operations, and field annotations mapping columns and grid columns. Each setter stores one field
 * and returns this, so an item can be filled in a single chained expression. The edit operation is
 * tied to showBindChannel, which answers from entityClassName alone. No field is derived from
 * another; toString reads every field back through its getter.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Each control entity row is paired with at most one connector by matching ivc.ID to
 * t.IVIDEO_CONNECTOR_ID; being a left join, entities with no matching connector still appear, and
 * rows come back oldest CREATE_TIME first.
 */
@From(after = "IVIDEO_CONTROL_ENTITY t left join IVIDEO_CONNECTOR ivc on ivc.ID = t.IVIDEO_CONNECTOR_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate=true,idField="id",winHeight=610,winWidth=530,
operates={@GridOperate(type="edit",permission="iVideo:controlEntity:edit",showConvertor="showBindChannel",url="iVideoControlEntity.do?edit&entityName=(entityName)",label="common_op_edit"),
@GridOperate(type="custom",permission="iVideo:controlEntity:bindChannel",click="iVideoControlEntityBindChannel",label="docking_channel_bindOrUnbindChannel")}
)
public class IVideoControlEntityItem extends BaseItem implements Serializable {
    
	// Row key named by idField="id" above; it is also the checkbox column and sorts first (sortNo
	// 0).
	@Column(name = "t.ID")
    @GridColumn(checkbox = true,width="40",sortNo=0)
	private String id;
    // Same value as t.IVIDEO_CONNECTOR_ID, the join key of the @From clause.
    @Column(name = "t.IVIDEO_CONNECTOR_ID")
    private String connectorId;

    // Unlike its neighbours, this grid column has no @Column mapping; setDevName is the shown way
    // to fill it.
    @GridColumn(label = "common_dev_name", width = "100")
    private String devName;

    @Column(name = "t.ENTITY_NAME")
    @GridColumn(label = "common_name", width = "120")
    private String entityName;

    // The format maps the stored class names AccDoor, AccAuxIn and AccAuxOut to label keys; any
    // other stored value has no mapping here.
    @Column(name = "t.ENTITY_CLASS_NAME")
    @GridColumn(label = "docking_controlEntity_type", width = "100", format = "AccDoor=docking_controlEntity_type_door,AccAuxIn=common_leftMenu_auxIn,AccAuxOut=docking_controlEntity_type_auxOut")
    private String entityClassName;

    @Column(name = "t.ENTITY_ID")
    private String entityId;

    // The four pin columns share the showHeader key iVideoIsArtecoToShow, and each is paired with
    // an icon id field further down.
    @Column(name = "t.OPEN_OR_CLOSE_PIN")
    @GridColumn(label = "docking_controlEntity_openCloseID", width = "90", sort = "na",showHeader="iVideoIsArtecoToShow")
    private Integer openOrClosePin;

    // The icon id fields carry no @GridColumn, so they are read from the table but not listed
    // among the grid columns.
    @Column(name = "t.OPEN_OR_CLOSE_ICON_ID")
    private Integer openOrCloseIconId;

    @Column(name = "t.RELAY_PIN")
    @GridColumn(label = "docking_door_relay",width = "50",showHeader="iVideoIsArtecoToShow")
    private Integer relayPin;

    @Column(name = "t.RELAY_ICON_ID")
    private Integer relayIconId;

    @Column(name = "t.SENSOR_PIN")
    @GridColumn(label = "docking_connector_sensor",width = "60",showHeader="iVideoIsArtecoToShow")
    private Integer sensorPin;

    @Column(name = "t.SENSOR_ICON_ID")
    private Integer sensorIconId;

    @Column(name = "t.ALARM_PIN")
    @GridColumn(label = "common_alarm",width = "60",showHeader="iVideoIsArtecoToShow")
    private Integer alarmPin;

    @Column(name = "t.ALARM_ICON_ID")
    private Integer alarmIconId;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.ENTITY_NO")
    private Integer entityNo;
    
    @Column(name = "t.IVIDEO_DIGIFORT_CAMERA_ID")
    private String digifortCameraId;

    // Builds an item holding only an id, passing true to the BaseItem constructor.
    public IVideoControlEntityItem(String id) {
        super(true);
        this.id = id;
    }

    public IVideoControlEntityItem() {
    }

    // Passes the given flag straight to the BaseItem constructor and leaves every field null.
    public IVideoControlEntityItem(Boolean equals) {
        super(equals);
    }
    
    // True only for the exact, case-sensitive string AccDoor; calling equals on the literal keeps
    // a null entityClassName safe, so null, AccAuxIn or accdoor all give false.
    public boolean showBindChannel(){
    	if("AccDoor".equals(this.entityClassName)){
    		return true;
    	}else{
    		return false;
    	}
    }

    // Setters return this so calls chain, e.g. new
    // IVideoControlEntityItem().setId(x).setEntityName(y).
    public IVideoControlEntityItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoControlEntityItem setConnectorId(String connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    public IVideoControlEntityItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public IVideoControlEntityItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public IVideoControlEntityItem setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }

    public IVideoControlEntityItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public IVideoControlEntityItem setOpenOrClosePin(Integer openOrClosePin) {
        this.openOrClosePin = openOrClosePin;
        return this;
    }

    public IVideoControlEntityItem setOpenOrCloseIconId(Integer openOrCloseIconId) {
        this.openOrCloseIconId = openOrCloseIconId;
        return this;
    }

    public IVideoControlEntityItem setRelayPin(Integer relayPin) {
        this.relayPin = relayPin;
        return this;
    }

    public IVideoControlEntityItem setRelayIconId(Integer relayIconId) {
        this.relayIconId = relayIconId;
        return this;
    }

    public IVideoControlEntityItem setSensorPin(Integer sensorPin) {
        this.sensorPin = sensorPin;
        return this;
    }

    public IVideoControlEntityItem setSensorIconId(Integer sensorIconId) {
        this.sensorIconId = sensorIconId;
        return this;
    }

    public IVideoControlEntityItem setAlarmPin(Integer alarmPin) {
        this.alarmPin = alarmPin;
        return this;
    }

    public IVideoControlEntityItem setAlarmIconId(Integer alarmIconId) {
        this.alarmIconId = alarmIconId;
        return this;
    }

    public IVideoControlEntityItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public IVideoControlEntityItem setEntityNo(Integer entityNo) {
        this.entityNo = entityNo;
        return this;
    }
    
    public IVideoControlEntityItem setDigifortCameraId(String digifortCameraId) {
		this.digifortCameraId = digifortCameraId;
		return this;
	}

    public String getId() {
        return this.id;
    }

    public String getConnectorId() {
        return this.connectorId;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getEntityName() {
        return this.entityName;
    }

    public String getEntityClassName() {
        return this.entityClassName;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public Integer getOpenOrClosePin() {
        return this.openOrClosePin;
    }

    public Integer getOpenOrCloseIconId() {
        return this.openOrCloseIconId;
    }

    public Integer getRelayPin() {
        return this.relayPin;
    }

    public Integer getRelayIconId() {
        return this.relayIconId;
    }

    public Integer getSensorPin() {
        return this.sensorPin;
    }

    public Integer getSensorIconId() {
        return this.sensorIconId;
    }

    public Integer getAlarmPin() {
        return this.alarmPin;
    }

    public Integer getAlarmIconId() {
        return this.alarmIconId;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public Integer getEntityNo() {
        return this.entityNo;
    }
    
    public String getDigifortCameraId() {
		return digifortCameraId;
	}

    @Override
    public String toString() {
        // Built through the getters, so unset fields print as null.
        return "IVideoControlEntityItem(id=" + this.getId() + ", connectorId=" + this.getConnectorId() + ", devName=" + this.getDevName() + ", entityName=" + this.getEntityName() + ", entityClassName=" + this.getEntityClassName() + ", entityId=" + this.getEntityId() + ", openOrClosePin=" + this.getOpenOrClosePin() + ", openOrCloseIconId=" + this.getOpenOrCloseIconId() + ", relayPin=" + this.getRelayPin() + ", relayIconId=" + this.getRelayIconId() + ", sensorPin=" + this.getSensorPin() + ", sensorIconId=" + this.getSensorIconId() + ", alarmPin=" + this.getAlarmPin() + ", alarmIconId=" + this.getAlarmIconId() + ", devSn=" + this.getDevSn() + ", entityNo=" + this.getEntityNo() + ", digifortCameraId=" + this.getDigifortCameraId() + ")";
    }

}

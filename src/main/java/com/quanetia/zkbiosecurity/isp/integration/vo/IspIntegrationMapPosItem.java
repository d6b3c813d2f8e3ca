/*
 * Holds one positioned entity on a map, both as a query row and as a carrier for live display
 * data. The annotation values name the source table, the joined map table, the sort order, the
 * column each mapped field reads, and the edit and delete grid operations with their permission
 * keys. Fields with a @Column come from the query. The rest, such as device, status, sensor,
 * relay, alarm, position and point fields, carry no column and stay at their defaults until a
 * caller sets them. Every setter returns the same instance, so calls chain, for example new
 * IspIntegrationMapPosItem().setMapId(m).setEntityType(t).
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The LEFT JOIN keeps positions whose MAP_ID matches no map row; for those rows mapName reads as
 * null and the row is not dropped. Rows sort by CREATE_TIME, newest first.
 */
@From(after = "ISP_INTEGRATION_MAP_POS t LEFT JOIN ISP_INTEGRATION_MAP am ON am.ID = t.MAP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "ispIntegration:ispIntegrationMapPos:edit", url = "/ispIntegrationMapPos.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ispIntegration:ispIntegrationMapPos:del", url = "/ispIntegrationMapPos.do?del", label = "common_op_del") })
public class IspIntegrationMapPosItem extends BaseItem {

    // Row key; the grid config's idField names this field, and the grid shows it as a 40-wide
    // checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Filter-only field with no @Column: its string fills the %s placeholder, so the query keeps
    // only positions whose AUTH_AREA_ID is among those values.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // The stored area id itself, read as a column, separate from the areaIdIn filter above.
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "t.MAP_ID")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapId;

    // Comes from the joined map row, not from t, and shares the label key that mapId uses.
    @Column(name = "am.name")
    @GridColumn(label = "acc_accMapPos_map")
    private String mapName;

    @Column(name = "t.ENTITY_TYPE")
    @GridColumn(label = "acc_accMapPos_entityType")
    private String entityType;

    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "acc_accMapPos_entityId")
    private String entityId;
    
    // No @Column: this field and the ones down to auxInFunType are not read from the query. They
    // start null, or false for isMqttDev, until a setter or constructor fills them.
    private String entityName;
    
    private String deviceAlarmSN;

    private String deviceId;
    
    private Integer vidEntityType;
    
    private Integer vidStatus;

    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMapPos_width")
    private Double width;
    
    // Has no column, so the query never fills it; it stays null unless passed to the five-argument
    // constructor or to setPoints.
    private List<IspIntegrationMaoPosPointItem> points;
    
    private String number;
    
    private String SN;
    
    private String onlineOrEnableStatus;
    
    private String sensorValue;
    
    private String relayValue;
    
    private String alarmMessage;
    
    // A primitive boolean, so unlike the other unmapped fields it defaults to false, not null. Its
    // accessors are setMqttDev and isMqttDev rather than get-prefixed.
    private boolean isMqttDev;
    
    private String pointSource;
    
    // Plain coordinates with no column; both are null until set, so readers must handle a missing
    // position.
    private Double leftX;
    
    private Double topY;
    
    private String auxInFunType;



    // Leaves every field at its default and calls the no-argument super constructor implicitly.
    public IspIntegrationMapPosItem() {

    }

    // Passes the flag straight to the BaseItem constructor and sets no field of this class.
    public IspIntegrationMapPosItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and calls the base constructor with true, the same flag the Boolean
    // constructor passes for Boolean.TRUE.
    public IspIntegrationMapPosItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills id, entity type, entity id, width and points. The list reference is stored as given,
    // so later changes the caller makes to that list show through. mapId, mapName and all other
    // fields stay null.
    public IspIntegrationMapPosItem(String id, String entityType, String entityId, Double width,List<IspIntegrationMaoPosPointItem> points) {
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.width = width;
        this.points = points;
    }

    // Each setter below assigns one field and returns this for chaining.
    public IspIntegrationMapPosItem setId(String id) {
        this.id = id;
        return this;
    }

    public IspIntegrationMapPosItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IspIntegrationMapPosItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IspIntegrationMapPosItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public IspIntegrationMapPosItem setMapName(String mapName) {
        this.mapName = mapName;
        return this;
    }

    public IspIntegrationMapPosItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public IspIntegrationMapPosItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public IspIntegrationMapPosItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public IspIntegrationMapPosItem setDeviceAlarmSN(String deviceAlarmSN) {
        this.deviceAlarmSN = deviceAlarmSN;
        return this;
    }

    public IspIntegrationMapPosItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IspIntegrationMapPosItem setVidEntityType(Integer vidEntityType) {
        this.vidEntityType = vidEntityType;
        return this;
    }

    public IspIntegrationMapPosItem setVidStatus(Integer vidStatus) {
        this.vidStatus = vidStatus;
        return this;
    }

    public IspIntegrationMapPosItem setWidth(Double width) {
        this.width = width;
        return this;
    }

    public IspIntegrationMapPosItem setPoints(List<IspIntegrationMaoPosPointItem> points) {
        this.points = points;
        return this;
    }

    public IspIntegrationMapPosItem setNumber(String number) {
        this.number = number;
        return this;
    }

    public IspIntegrationMapPosItem setSN(String SN) {
        this.SN = SN;
        return this;
    }

    public IspIntegrationMapPosItem setOnlineOrEnableStatus(String onlineOrEnableStatus) {
        this.onlineOrEnableStatus = onlineOrEnableStatus;
        return this;
    }

    public IspIntegrationMapPosItem setSensorValue(String sensorValue) {
        this.sensorValue = sensorValue;
        return this;
    }

    public IspIntegrationMapPosItem setRelayValue(String relayValue) {
        this.relayValue = relayValue;
        return this;
    }

    public IspIntegrationMapPosItem setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
        return this;
    }

    public IspIntegrationMapPosItem setMqttDev(boolean isMqttDev) {
        this.isMqttDev = isMqttDev;
        return this;
    }

    public IspIntegrationMapPosItem setPointSource(String pointSource) {
        this.pointSource = pointSource;
        return this;
    }

    public IspIntegrationMapPosItem setLeftX(Double leftX) {
        this.leftX = leftX;
        return this;
    }

    public IspIntegrationMapPosItem setTopY(Double topY) {
        this.topY = topY;
        return this;
    }

    public IspIntegrationMapPosItem setAuxInFunType(String auxInFunType) {
        this.auxInFunType = auxInFunType;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAuthAreaId() {
        return authAreaId;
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

    public String getDeviceAlarmSN() {
        return deviceAlarmSN;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getVidEntityType() {
        return vidEntityType;
    }

    public Integer getVidStatus() {
        return vidStatus;
    }

    public Double getWidth() {
        return width;
    }

    public List<IspIntegrationMaoPosPointItem> getPoints() {
        return points;
    }

    public String getNumber() {
        return number;
    }

    public String getSN() {
        return SN;
    }

    public String getOnlineOrEnableStatus() {
        return onlineOrEnableStatus;
    }

    public String getSensorValue() {
        return sensorValue;
    }

    public String getRelayValue() {
        return relayValue;
    }

    public String getAlarmMessage() {
        return alarmMessage;
    }

    public boolean isMqttDev() {
        return isMqttDev;
    }

    public String getPointSource() {
        return pointSource;
    }

    public Double getLeftX() {
        return leftX;
    }

    public Double getTopY() {
        return topY;
    }

    public String getAuxInFunType() {
        return auxInFunType;
    }
}

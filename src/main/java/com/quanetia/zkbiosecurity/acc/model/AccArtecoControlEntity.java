/*
 * Maps ACC_ARTECO_CONTROL_ENTITY to a JPA entity that ties a device, by serial number, to an
 * external control entity identified by name, class name, id and number, and to an integration
 * server id. For each of four signals (open/close, relay, sensor and alarm) it stores an Integer
 * pin and an Integer icon id side by side. All columns are nullable and every link is a plain
 * value rather than a relation. Setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_ARTECO_CONTROL_ENTITY")
public class AccArtecoControlEntity extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The device is referenced by its serial number string, not by an AccDevice relation, so a
     * change to the device does not reach this row through the mapping.
     */
    @Column(name = "DEV_SN")
    private String devSn;

    @Column(name = "ENTITY_NAME")
    private String entityName;

    /**
     * The class name is stored as text only; nothing in the mapping loads or checks a class by it.
     */
    @Column(name = "ENTITY_CLASS_NAME")
    private String entityClassName;

    @Column(name = "ENTITY_ID")
    private String entityId;

    @Column(name = "ENTITY_NO")
    private Integer entityNo;

    /**
     * Each signal has a pin and an icon id pair, both boxed Integer values that may be null, so
     * code that unboxes them must check first.
     */
    @Column(name = "OPEN_OR_CLOSE_PIN")
    private Integer openOrClosePin;

    @Column(name = "OPEN_OR_CLOSE_ICON_ID")
    private Integer openOrCloseIconId;

    @Column(name = "RELAY_PIN")
    private Integer relayPin;

    @Column(name = "RELAY_ICON_ID")
    private Integer relayIconId;

    @Column(name = "SENSOR_PIN")
    private Integer sensorPin;

    @Column(name = "SENSOR_ICON_ID")
    private Integer sensorIconId;

    @Column(name = "ALARM_PIN")
    private Integer alarmPin;

    @Column(name = "ALARM_ICON_ID")
    private Integer alarmIconId;

    /**
     * Stored as a string id with no relation, so no server record is loaded with this row.
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    public String getDevSn() {
        return devSn;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getEntityId() {
        return entityId;
    }

    public Integer getEntityNo() {
        return entityNo;
    }

    public Integer getOpenOrClosePin() {
        return openOrClosePin;
    }

    public Integer getOpenOrCloseIconId() {
        return openOrCloseIconId;
    }

    public Integer getRelayPin() {
        return relayPin;
    }

    public Integer getRelayIconId() {
        return relayIconId;
    }

    public Integer getSensorPin() {
        return sensorPin;
    }

    public Integer getSensorIconId() {
        return sensorIconId;
    }

    public Integer getAlarmPin() {
        return alarmPin;
    }

    public Integer getAlarmIconId() {
        return alarmIconId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public AccArtecoControlEntity setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccArtecoControlEntity setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public AccArtecoControlEntity setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }

    public AccArtecoControlEntity setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public AccArtecoControlEntity setEntityNo(Integer entityNo) {
        this.entityNo = entityNo;
        return this;
    }

    public AccArtecoControlEntity setOpenOrClosePin(Integer openOrClosePin) {
        this.openOrClosePin = openOrClosePin;
        return this;
    }

    public AccArtecoControlEntity setOpenOrCloseIconId(Integer openOrCloseIconId) {
        this.openOrCloseIconId = openOrCloseIconId;
        return this;
    }

    public AccArtecoControlEntity setRelayPin(Integer relayPin) {
        this.relayPin = relayPin;
        return this;
    }

    public AccArtecoControlEntity setRelayIconId(Integer relayIconId) {
        this.relayIconId = relayIconId;
        return this;
    }

    public AccArtecoControlEntity setSensorPin(Integer sensorPin) {
        this.sensorPin = sensorPin;
        return this;
    }

    public AccArtecoControlEntity setSensorIconId(Integer sensorIconId) {
        this.sensorIconId = sensorIconId;
        return this;
    }

    public AccArtecoControlEntity setAlarmPin(Integer alarmPin) {
        this.alarmPin = alarmPin;
        return this;
    }

    public AccArtecoControlEntity setAlarmIconId(Integer alarmIconId) {
        this.alarmIconId = alarmIconId;
        return this;
    }

    public AccArtecoControlEntity setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}

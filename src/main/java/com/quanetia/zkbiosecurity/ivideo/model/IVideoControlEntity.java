/*
 * Persisted record of one access control door or auxiliary point added for video. addEntity fills
 * the identity fields and sets just one of connectorId and digifortCameraId, depending on whether
 * a connector row has the given id; the pin and icon fields stay null there and can be filled
 * later through saveItem's property copy. The services look these rows up by connector, camera,
 * entity class and open-or-close pin, and delete channel bindings before deleting a row.
 */
package com.quanetia.zkbiosecurity.ivideo.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A door or auxiliary input or output of access control (entityClassName, entityId) under a connector or a Digifort camera, with its pins and icons on the video server.
 */
@Entity
@Table(name = "IVIDEO_CONTROL_ENTITY")
public class IVideoControlEntity extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BaseModel id of an IVideoConnector, or null when the entity sits under a Digifort camera.
	 */
	@Column(name = "IVIDEO_CONNECTOR_ID", length = 50)
	private String connectorId;

	/**
	 * Set by addEntity whenever the target id matched no connector row.
	 */
	@Column(name = "IVIDEO_DIGIFORT_CAMERA_ID", length = 50)
	private String digifortCameraId;

	@Column(name = "ENTITY_NAME", length = 100)
	private String entityName;

	/**
	 * One of the IVideoConstants entity class names for door, auxiliary input or auxiliary output;
	 * lookups and selection exclusions filter on it.
	 */
	@Column(name = "ENTITY_CLASS_NAME", length = 50)
	private String entityClassName;

	/**
	 * Id of the door or auxiliary point in access control, compared against candidate ids to hide
	 * ones already added.
	 */
	@Column(name = "ENTITY_ID", length = 50)
	private String entityId;

	/**
	 * Device serial number, the key getItemsByPage uses to fetch the device name.
	 */
	@Column(name = "DEV_SN", length = 50)
	private String devSn;

	/**
	 * Door or auxiliary number, widened from the Short that access control returns.
	 */
	@Column(name = "ENTITY_NO")
	private Integer entityNo;

	/**
	 * Searched by getItemByOpenOrClosePinAndEntityClassName, which parses the pin from a string
	 * and takes the first match.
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

	public String getConnectorId() {
		return connectorId;
	}

	public String getDigifortCameraId() {
		return digifortCameraId;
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

	public String getDevSn() {
		return devSn;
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

	public IVideoControlEntity setConnectorId(String connectorId) {
		this.connectorId = connectorId;
		return this;
	}

	public IVideoControlEntity setDigifortCameraId(String digifortCameraId) {
		this.digifortCameraId = digifortCameraId;
		return this;
	}

	public IVideoControlEntity setEntityName(String entityName) {
		this.entityName = entityName;
		return this;
	}

	public IVideoControlEntity setEntityClassName(String entityClassName) {
		this.entityClassName = entityClassName;
		return this;
	}

	public IVideoControlEntity setEntityId(String entityId) {
		this.entityId = entityId;
		return this;
	}

	public IVideoControlEntity setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public IVideoControlEntity setEntityNo(Integer entityNo) {
		this.entityNo = entityNo;
		return this;
	}

	public IVideoControlEntity setOpenOrClosePin(Integer openOrClosePin) {
		this.openOrClosePin = openOrClosePin;
		return this;
	}

	public IVideoControlEntity setOpenOrCloseIconId(Integer openOrCloseIconId) {
		this.openOrCloseIconId = openOrCloseIconId;
		return this;
	}

	public IVideoControlEntity setRelayPin(Integer relayPin) {
		this.relayPin = relayPin;
		return this;
	}

	public IVideoControlEntity setRelayIconId(Integer relayIconId) {
		this.relayIconId = relayIconId;
		return this;
	}

	public IVideoControlEntity setSensorPin(Integer sensorPin) {
		this.sensorPin = sensorPin;
		return this;
	}

	public IVideoControlEntity setSensorIconId(Integer sensorIconId) {
		this.sensorIconId = sensorIconId;
		return this;
	}

	public IVideoControlEntity setAlarmPin(Integer alarmPin) {
		this.alarmPin = alarmPin;
		return this;
	}

	public IVideoControlEntity setAlarmIconId(Integer alarmIconId) {
		this.alarmIconId = alarmIconId;
		return this;
	}
}

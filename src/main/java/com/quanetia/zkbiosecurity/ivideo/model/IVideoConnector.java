/*
 * Persisted connector row: a name, a numeric connectorId kept apart from the BaseModel string id,
 * and a web device id. Control entities and the connector service's entity counts refer to the
 * BaseModel id, while the connector service checks connectorId for uniqueness.
 */
package com.quanetia.zkbiosecurity.ivideo.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A connector of the video server, by its id there, that the doors and auxiliary points are added to.
 */
@Entity
@Table(name = "IVIDEO_CONNECTOR")
public class IVideoConnector extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 100)
	private String name;

	/**
	 * Integer, so null stays possible; isExistConnectorId compares it after parsing the request
	 * string.
	 */
	@Column(name = "CONNECTOR_ID")
	private Integer connectorId;

	@Column(name = "WEB_DEVICE_ID", length = 100)
	private String webDeviceId;

	public String getName() {
		return name;
	}

	public Integer getConnectorId() {
		return connectorId;
	}

	public String getWebDeviceId() {
		return webDeviceId;
	}

	public IVideoConnector setName(String name) {
		this.name = name;
		return this;
	}

	public IVideoConnector setConnectorId(Integer connectorId) {
		this.connectorId = connectorId;
		return this;
	}

	public IVideoConnector setWebDeviceId(String webDeviceId) {
		this.webDeviceId = webDeviceId;
		return this;
	}
}

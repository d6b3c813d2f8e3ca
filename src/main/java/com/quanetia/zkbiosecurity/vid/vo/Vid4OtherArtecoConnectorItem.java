/*
 * Serializable value object for one connector record, holding its id, a server id, a web device
 * id, a name, a connector id and an enabled flag. Every setter returns the same instance, so a
 * caller can fill an item in one chained expression. No validation happens here: every field
 * starts null and takes whatever value it is given.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;

public class Vid4OtherArtecoConnectorItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	
	private String ispIntegrationServerId;

	/**
	 * Boxed, so null stands for "not set" as distinct from true or false.
	 */
	private Boolean enabled;

	private String connectorName;

	private String connectorId;

	private String webDeviceId;

	public String getId() {
		return id;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public String getConnectorId() {
		return connectorId;
	}

	public String getWebDeviceId() {
		return webDeviceId;
	}

	/**
	 * Every setter follows this pattern: it stores the value and returns this so calls can be
	 * chained.
	 */
	public Vid4OtherArtecoConnectorItem setId(String id) {
		this.id = id;
		return this;
	}

	public Vid4OtherArtecoConnectorItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public Vid4OtherArtecoConnectorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Vid4OtherArtecoConnectorItem setConnectorName(String connectorName) {
		this.connectorName = connectorName;
		return this;
	}

	public Vid4OtherArtecoConnectorItem setConnectorId(String connectorId) {
		this.connectorId = connectorId;
		return this;
	}

	public Vid4OtherArtecoConnectorItem setWebDeviceId(String webDeviceId) {
		this.webDeviceId = webDeviceId;
		return this;
	}

}

/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the four connector fields.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import lombok.Data;

@Data
public class AccGetVidArtecoConnectorItem {

	private String id;
	
	private String connectorName;
	
	private String connectorId;
	
	private String webDeviceId;
	
}

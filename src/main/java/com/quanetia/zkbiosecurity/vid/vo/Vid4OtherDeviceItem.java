/*
 * Lombok value object for one device, holding its network address, login, protocol, firmware,
 * area, server links and runtime status. Chained setters return this, and a no-arg constructor
 * leaves every reference field null.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Accessors(chain = true)
@Getter
@Setter
public class Vid4OtherDeviceItem implements Serializable{

	private static final long serialVersionUID = 1L;

	private String id;

	private String alias;

	private Short brand;

	private String sn;
	
	private String areaName;
	
	private String areaId;

	private String host;

	private Integer port;

	private Boolean enabled;

	private Short protocol;

	private String deviceType;

	private String fwVersion;

	private Short sdkType;

	private Integer webPort;

	private String subnetMask;

	private String gateway;

	private String username;

	private String commPwd;

	private Short channelCount;
	
	private String ispIntegrationServerName;
	
	private String ispIntegrationServerId;
	
	private Integer type;
	
	private Integer status;
	
	/**
	 * Primitive, so it starts false; Lombok names its getter isOnline().
	 */
	private boolean online;
	
	/**
	 * Starts at zero on every new instance and is never null, unlike the boxed fields.
	 */
	private int count = 0;
	
	/**
	 * Starts at zero; primitive long, so it cannot be unset.
	 */
	private long nextTime = 0;
	
	private String platformCode;
	
	private String artecoDeviceName;
	
	private String artecoIconId;
	
	private String likeServerNameOrAlias;

}

/*
 * Carries a device's reported settings (firmware, type, SDK type, channel count, ports, network,
 * brand) with chainable setters.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class VidDeviceConfigItem {

	private String sn;
	private String fwVersion;
	private String devType;
	private short sdkType;
	private short channelCount;
	private int port;
	private int webPort;
	private String subnetMask;
	private String gateway;
	private String brand;
	/**
	 * A boxed Short, unlike the other numeric fields, so the connection state can be left null.
	 */
	private Short connected;
	
}

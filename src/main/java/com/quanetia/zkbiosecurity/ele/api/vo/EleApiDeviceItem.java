/*
 * Builds an outward-facing device view from either of two device record types, copying id and
 * serial number, taking the name from the alias and the type from the device name. The enabled
 * flag becomes status "1" or "0", and every built view is tagged with module "ele". Both factories
 * return null for null input, and each setter returns the instance so the factories can chain them
 * in one expression.
 */
package com.quanetia.zkbiosecurity.ele.api.vo;

import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleQueryDeviceItem;

import java.io.Serializable;

public class EleApiDeviceItem implements Serializable {
	
	private String id;
	private String sn;
	private String name;
	private String type;
	private String status;
	
	/**
	 * Never read from the source record; the factories always set it to the literal "ele".
	 */
	private String module;


	/**
	 * Both overloads map the same getters in the same way, so a change to one mapping needs the
	 * same change in the other.
	 */
	public static EleApiDeviceItem createApiDevice(EleDeviceItem device) {
		EleApiDeviceItem apiDevice = null;
		if (null != device) {
			apiDevice = new EleApiDeviceItem();
			// Example: an enabled device with alias "Lobby" yields name "Lobby" and status "1"; a
			// disabled one yields status "0".
			apiDevice.setModule("ele").setId(device.getId()).setSn(device.getSn()).setName(device.getAlias()).setType(device.getDeviceName())
					.setStatus(device.getEnabled() ? "1" : "0");
		}
		
		return apiDevice;
	}

	public static EleApiDeviceItem createApiDevice(EleQueryDeviceItem device) {
		EleApiDeviceItem apiDevice = null;
		if (null != device) {
			apiDevice = new EleApiDeviceItem();
			apiDevice.setModule("ele").setId(device.getId()).setSn(device.getSn()).setName(device.getAlias()).setType(device.getDeviceName())
					.setStatus(device.getEnabled() ? "1" : "0");
		}

		return apiDevice;
	}

	public String getId() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getStatus() {
		return status;
	}

	public String getModule() {
		return module;
	}

	/**
	 * Every setter assigns without checks and returns this, which the chained calls above depend
	 * on.
	 */
	public EleApiDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleApiDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EleApiDeviceItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleApiDeviceItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleApiDeviceItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public EleApiDeviceItem setModule(String module) {
		this.module = module;
		return this;
	}
}

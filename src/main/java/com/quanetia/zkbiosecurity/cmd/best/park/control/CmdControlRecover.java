/*
 * Holds the params of the recover command as a single type code. Three static factories choose the
 * code: "0" for technical parameters, "1" for network parameters and "2" for all. The object is
 * passed to setCmdDataClearRecover.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.control;

import java.io.Serializable;

public class CmdControlRecover implements Serializable{

	private static final long serialVersionUID = 6798027570308957427L;

	public static final String TECHNICAL_TYPE_PARAMS = "0";

	public static final String NETWORK_TYPE_PARAMS = "1";

	public static final String ALL_TYPE_PARAMS = "2";

	/**
	 * Stored as a string code; the setter accepts any value, not only the three constants.
	 */
	private String type;

	public CmdControlRecover() {

	}

	public CmdControlRecover(String type) {
		super();
		this.type = type;
	}

	public static CmdControlRecover technicalParamRecover() {
		return new CmdControlRecover(TECHNICAL_TYPE_PARAMS);
	}

	public static CmdControlRecover networkParamRecover() {
		return new CmdControlRecover(NETWORK_TYPE_PARAMS);
	}

	public static CmdControlRecover allParamRecover() {
		return new CmdControlRecover(ALL_TYPE_PARAMS);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}

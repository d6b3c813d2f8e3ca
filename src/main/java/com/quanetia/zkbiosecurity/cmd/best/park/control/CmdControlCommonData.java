/*
 * Pairs an operator string with an arbitrary JSON object so both can be serialized as the params
 * of the manual print-ticket control command.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.control;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class CmdControlCommonData implements Serializable {


	private static final long serialVersionUID = -5008564205630052684L;

	/**
	 * Defaults to an empty string, so the operator key is still serialized when it is never set.
	 */
	private String operator = "";

	private JSONObject data;

	public CmdControlCommonData(){

	}

	public CmdControlCommonData(JSONObject data) {
		this.data = data;
	}

	public static CmdControlCommonData builder(JSONObject printTicket) {
		return new CmdControlCommonData(printTicket);
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}
}

/*
 * Holds the params of the gate output command: a cmd string taken from the four gate constants,
 * plus a delay time. The static factories pair each constant with a delay that the caller
 * supplies. Instances go to CmdControlConstructor.setCmdControlOutput, which serializes them
 * through their getters.
 */
package com.quanetia.zkbiosecurity.cmd.best.park.control;

import java.io.Serializable;

public class CmdControlOutput implements Serializable {

	private static final long serialVersionUID = 4445381712421456262L;

	/**
	 * 开闸指令
	 */
	public static final String OPEN_GATE = "openGate";

	/**
	 * 关闸指令
	 */
	public static final String CLOSE_GATE = "closeGate";

	/**
	 * 常开指令
	 */
	public static final String NORMALLY_OPEN = "openGateNO";

	/**
	 * 取消常开指令
	 */
	public static final String CANCEL_NORMALLY_OPEN = "cancelGateNO";

	/**
	 * Empty by default, so the operator field is serialized even when it is never set.
	 */
	private String operator = "";

	private String cmd;

	/**
	 * Kept as a String and passed through unchanged; nothing here parses or checks it, so its
	 * units and format are left to whatever reads the command.
	 */
	private String delayTime;

	public CmdControlOutput() {

	}

	public CmdControlOutput(String cmd, String delayTime) {
		super();
		this.cmd = cmd;
		this.delayTime = delayTime;
	}

	public static CmdControlOutput openGate(String delayTime) {
		return new CmdControlOutput(OPEN_GATE, delayTime);
	}

	public static CmdControlOutput closeGate(String delayTime) {
		return new CmdControlOutput(CLOSE_GATE, delayTime);
	}

	public static CmdControlOutput normallyOpen(String delayTime) {
		return new CmdControlOutput(NORMALLY_OPEN, delayTime);
	}

	public static CmdControlOutput cancelNormallyOpen(String delayTime) {
		return new CmdControlOutput(CANCEL_NORMALLY_OPEN, delayTime);
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public String getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(String delayTime) {
		this.delayTime = delayTime;
	}

}

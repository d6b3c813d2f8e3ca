/*
 * Combines a stored linkage output with its target into one serializable value that is never
 * persisted. Both two-argument constructors copy the output id, action time, action type and
 * output type from an EleGlobalLinkageOut. They then take the number and name from either an
 * EleFloor or an EleAuxOut. Only the auxiliary-output form fills devSn.
 */
package com.quanetia.zkbiosecurity.ele.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EleGlobalLinkageOutput implements Serializable{

	private static final long serialVersionUID = -2056543685088334209L;

	private String outputId;

	private Short actionTime;

	private Short actionType;

	private String outputType;

	/**
	 * A list even though the two-argument constructors put at most one serial in it; setDevSn can
	 * supply more.
	 */
	private List<String> devSn;

	private Short number;

	private String outputName;

	public EleGlobalLinkageOutput(){}

	/**
	 * Floor form: number and outputName come from the floor, and devSn is left null rather than an
	 * empty list.
	 */
	public EleGlobalLinkageOutput(EleGlobalLinkageOut eleGlobalLinkageOut, EleFloor eleFloor){
		this.outputId = eleGlobalLinkageOut.getOutputId();
		this.actionTime = eleGlobalLinkageOut.getActionTime();
		this.actionType = eleGlobalLinkageOut.getActionType();
		this.outputType = eleGlobalLinkageOut.getOutputType();
		this.number = eleFloor.getFloorNo();
		this.outputName = eleFloor.getName();
	}

	/**
	 * Aux-output form: devSn becomes a new one-element list holding the serial of the aux output's
	 * device. If getEleDevice() returns null, this throws a NullPointerException.
	 */
	public EleGlobalLinkageOutput(EleGlobalLinkageOut eleGlobalLinkageOut, EleAuxOut eleAuxOut){
		this.outputId = eleGlobalLinkageOut.getOutputId();
		this.actionTime = eleGlobalLinkageOut.getActionTime();
		this.actionType = eleGlobalLinkageOut.getActionType();
		this.outputType = eleGlobalLinkageOut.getOutputType();
		this.devSn = new ArrayList<>();
		this.devSn.add(eleAuxOut.getEleDevice().getSn());
		this.number = eleAuxOut.getAuxNo();
		this.outputName = eleAuxOut.getName();
	}

	public String getOutputId() {
		return outputId;
	}

	public void setOutputId(String outputId) {
		this.outputId = outputId;
	}

	public Short getActionTime() {
		return actionTime;
	}

	public void setActionTime(Short actionTime) {
		this.actionTime = actionTime;
	}

	public Short getActionType() {
		return actionType;
	}

	public void setActionType(Short actionType) {
		this.actionType = actionType;
	}

	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public List<String> getDevSn() {
		return devSn;
	}

	/**
	 * Stores the given list reference as is; null is accepted.
	 */
	public void setDevSn(List<String> devSn) {
		this.devSn = devSn;
	}

	public Short getNumber() {
		return number;
	}

	public void setNumber(Short number) {
		this.number = number;
	}

	public String getOutputName() {
		return outputName;
	}

	public void setOutputName(String outputName) {
		this.outputName = outputName;
	}
}

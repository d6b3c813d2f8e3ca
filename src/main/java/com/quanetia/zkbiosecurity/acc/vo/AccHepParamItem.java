/*
 * Carries one device's detection settings for infrared temperature and mask checks as a plain
 * Serializable bean. Unlike the grid items, it extends nothing and has no mapping annotations.
 * Setters return this for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccHepParamItem implements Serializable {
	/**
	 * Identifies the device these settings belong to; alias is carried alongside it.
	 */
	private String devId;
	private String alias;
	/**
	 * The six enable flags are Strings, not booleans, so their accepted values are decided by the
	 * code that reads and writes them, not by this class.
	 */
	private String enableIRTempDetection;
	private String enableNormalIRTempPass;
	private String enableMaskDetection;
	private String enableWearMaskPass;
	private String enableUnregisterPass;
	private String enableTriggerAlarm;
	/**
	 * Threshold and correction are BigDecimal, so a value such as 37.3 keeps its decimal digits
	 * exactly, without binary rounding.
	 */
	private BigDecimal irTempThreshold;
	private BigDecimal irTempCorrection;
	/**
	 * The unit for the two temperature values, held as a String.
	 */
	private String irTempUnit;
	
	public String getDevId() {
		return devId;
	}
	
	public String getAlias() {
		return alias;
	}
	
	public String getEnableIRTempDetection() {
		return enableIRTempDetection;
	}
	
	public String getEnableNormalIRTempPass() {
		return enableNormalIRTempPass;
	}
	
	public String getEnableMaskDetection() {
		return enableMaskDetection;
	}
	
	public String getEnableWearMaskPass() {
		return enableWearMaskPass;
	}
	
	public String getEnableUnregisterPass() {
		return enableUnregisterPass;
	}
	
	public String getEnableTriggerAlarm() {
		return enableTriggerAlarm;
	}
	
	public BigDecimal getIrTempThreshold() {
		return irTempThreshold;
	}
	
	public BigDecimal getIrTempCorrection() {
		return irTempCorrection;
	}
	
	public String getIrTempUnit() {
		return irTempUnit;
	}
	
	/**
	 * Setters chain, e.g. new AccHepParamItem().setDevId(id).setIrTempThreshold(new
	 * BigDecimal("37.3")).
	 */
	public AccHepParamItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}
	
	public AccHepParamItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}
	
	public AccHepParamItem setEnableIRTempDetection(String enableIRTempDetection) {
		this.enableIRTempDetection = enableIRTempDetection;
		return this;
	}
	
	public AccHepParamItem setEnableNormalIRTempPass(String enableNormalIRTempPass) {
		this.enableNormalIRTempPass = enableNormalIRTempPass;
		return this;
	}
	
	public AccHepParamItem setEnableMaskDetection(String enableMaskDetection) {
		this.enableMaskDetection = enableMaskDetection;
		return this;
	}
	
	public AccHepParamItem setEnableWearMaskPass(String enableWearMaskPass) {
		this.enableWearMaskPass = enableWearMaskPass;
		return this;
	}
	
	public AccHepParamItem setEnableUnregisterPass(String enableUnregisterPass) {
		this.enableUnregisterPass = enableUnregisterPass;
		return this;
	}
	
	public AccHepParamItem setEnableTriggerAlarm(String enableTriggerAlarm) {
		this.enableTriggerAlarm = enableTriggerAlarm;
		return this;
	}
	
	public AccHepParamItem setIrTempThreshold(BigDecimal irTempThreshold) {
		this.irTempThreshold = irTempThreshold;
		return this;
	}
	
	public AccHepParamItem setIrTempCorrection(BigDecimal irTempCorrection) {
		this.irTempCorrection = irTempCorrection;
		return this;
	}
	
	public AccHepParamItem setIrTempUnit(String irTempUnit) {
		this.irTempUnit = irTempUnit;
		return this;
	}
	
	/**
	 * Lists all eleven fields in declaration order; BigDecimal values print through their own
	 * toString.
	 */
	@Override
	public String toString() {
		return "AccHepParamItem(devId=" + this.getDevId() + ", alias=" + this.getAlias() + ", enableIRTempDetection=" + this.getEnableIRTempDetection() + ", enableNormalIRTempPass=" + this.getEnableNormalIRTempPass() + ", enableMaskDetection=" + this.getEnableMaskDetection() + ", enableWearMaskPass=" + this.getEnableWearMaskPass() + ", enableUnregisterPass=" + this.getEnableUnregisterPass() + ", enableTriggerAlarm=" + this.getEnableTriggerAlarm() + ", irTempThreshold=" + this.getIrTempThreshold() + ", irTempCorrection=" + this.getIrTempCorrection() + ", irTempUnit=" + this.getIrTempUnit() + ")";
	}
}

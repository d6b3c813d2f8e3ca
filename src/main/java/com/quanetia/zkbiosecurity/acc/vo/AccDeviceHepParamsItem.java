/*
 * Holds a device's epidemic-prevention settings, covering temperature detection, mask detection
 * and related alarm options, as string fields with chainable setters and plain getters. Switches
 * use the strings "1" and "0", and no value is checked or converted here.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * 设备可视对讲页面-参数设置-疫情防控参数
 *
 */
public class AccDeviceHepParamsItem implements Serializable {

	/**
	 * Fixed at 1L so serialized instances stay compatible across the field changes that Java
	 * serialization tolerates.
	 */
	private static final long serialVersionUID = 1L;

	private String enableIRTempDetection;//开启体温监测：1启用：0禁用

	private String enableMaskDetection;//开启口罩检测：1启用：0禁用

	private String enableUnregisterPass;//是否对不在后台注册人员放行：1启用：0禁用

	/**
	 * The 26.0 to 45.0 range is not enforced in this class; setIRTempThreshold accepts, for
	 * example, "50" unchanged.
	 */
	private String iRTempThreshold;//体温阈值：正常范围在26.0 - 45.0之间

	private String iRTempUnit;//红外测温单位：1摄氏度，2华氏度

	/**
	 * The distance is a string, so "0.3" and ".3" count as different values here, and the listed
	 * options are not checked.
	 */
	private String iRTempDetectDistance;//体温测温距离：0米，0.3米，0.5米，1米

	private String enableIRTempImage;//保存测温图片：1启用：0禁用

	private String enableShowTemp;    //显示体温：1显示，0不显示

	private String enableTriggerAlarm;//体温/口罩触发告警值：1启用：0禁用

    /**
     * No unit for the delay appears in this class, and it is stored as text like the other fields.
     */
    private String externalAlarmDelay;//外接告警延时时间值

    private String takeOffMask;  //体温阈值以上时是否必须脱掉口罩：1必须，0不必须

	/**
	 * Setters store the argument as is and return this, so calls chain.
	 */
	public AccDeviceHepParamsItem setEnableIRTempDetection(String enableIRTempDetection) {
		this.enableIRTempDetection = enableIRTempDetection;
		return this;
	}

	public AccDeviceHepParamsItem setEnableMaskDetection(String enableMaskDetection) {
		this.enableMaskDetection = enableMaskDetection;
		return this;
	}

	public AccDeviceHepParamsItem setEnableUnregisterPass(String enableUnregisterPass) {
		this.enableUnregisterPass = enableUnregisterPass;
		return this;
	}

	public AccDeviceHepParamsItem setIRTempThreshold(String iRTempThreshold) {
		this.iRTempThreshold = iRTempThreshold;
		return this;
	}

	public AccDeviceHepParamsItem setIRTempUnit(String iRTempUnit) {
		this.iRTempUnit = iRTempUnit;
		return this;
	}

	public AccDeviceHepParamsItem setIRTempDetectDistance(String iRTempDetectDistance) {
		this.iRTempDetectDistance = iRTempDetectDistance;
		return this;
	}

	public AccDeviceHepParamsItem setEnableIRTempImage(String enableIRTempImage) {
        this.enableIRTempImage = enableIRTempImage;
        return this;
    }

    public AccDeviceHepParamsItem setEnableShowTemp(String enableShowTemp) {
        this.enableShowTemp = enableShowTemp;
        return this;
    }

    public AccDeviceHepParamsItem setEnableTriggerAlarm(String enableTriggerAlarm) {
	    this.enableTriggerAlarm = enableTriggerAlarm;
	    return this;
    }

    public AccDeviceHepParamsItem setExternalAlarmDelay(String externalAlarmDelay) {
	    this.externalAlarmDelay = externalAlarmDelay;
	    return this;
    }

    public AccDeviceHepParamsItem setTakeOffMask(String takeOffMask) {
	    this.takeOffMask = takeOffMask;
	    return this;
    }

    public String getEnableIRTempDetection() {
        return enableIRTempDetection;
    }

    public String getEnableMaskDetection() {
        return enableMaskDetection;
    }

    public String getEnableUnregisterPass() {
        return enableUnregisterPass;
    }

    /**
     * Under JavaBeans naming, getIRTempThreshold names the property IRTempThreshold because a
     * second capital letter keeps the first one uppercase, so tools that bind by property see
     * IRTempThreshold rather than the field name iRTempThreshold; the same holds for the other
     * iRTemp accessors.
     */
    public String getIRTempThreshold() {
        return iRTempThreshold;
    }

    public String getIRTempUnit() {
        return iRTempUnit;
    }

    public String getIRTempDetectDistance() {
        return iRTempDetectDistance;
    }

    public String getEnableIRTempImage() {
        return enableIRTempImage;
    }

    public String getEnableShowTemp() {
        return enableShowTemp;
    }

    public String getEnableTriggerAlarm() {
        return enableTriggerAlarm;
    }

    public String getExternalAlarmDelay() {
        return externalAlarmDelay;
    }

    public String getTakeOffMask() {
        return takeOffMask;
    }
}

/*
 * Holds the face-algorithm settings shown on a device's parameter page as plain strings, with
 * chainable setters and matching getters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * 设备可视对讲页面-参数设置-人脸算法参数
 *
 *
 */
public class AccDeviceFaceParamsItem  implements Serializable {

	/**
	 * Pinning serialVersionUID to 1L keeps serialized instances readable after compatible field
	 * changes; changing it makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All thresholds and angles are stored as strings, so this class performs no numeric parsing
	 * or range checks; a value like "abc" is kept as given.
	 */
	private String matchThreshold;//识别阈值

	private String faceRegThreshold;//注册阈值

	private String facePitchAngle;//人脸俯仰角阈值

	private String faceRotationAngle;//人脸旋转角阈值

	private String imageQuality;//人脸照片质量

	private String faceMinValue;//双眼瞳距阈值

	/**
	 * The switch is the string "1" or "0", not a boolean, so comparisons must use string equality.
	 */
	private String liveDetection;//活体识别开关：1打开，0关闭

	private String livingDetectionThreshold;//活体检测阈值

	private String fillLightSensitivity; //补光灵敏度

	private String infraredSecurity; //红外安全

	/**
	 * wdr, preventFlicker, fillLightSensitivity and infraredSecurity are held as opaque strings;
	 * their allowed values are not defined in this class.
	 */
	private String wdr;  //宽动态

	private String preventFlicker; //防闪烁

	private String onlineFaceOutput;//人脸照片在线输出

	/**
	 * Each setter stores the value unchanged, null included, and returns this, allowing chains
	 * such as setMatchThreshold(m).setFaceRegThreshold(r).
	 */
	public AccDeviceFaceParamsItem setMatchThreshold(String matchThreshold) {
		this.matchThreshold = matchThreshold;
		return this;
	}

	public AccDeviceFaceParamsItem setFaceRegThreshold(String faceRegThreshold) {
		this.faceRegThreshold = faceRegThreshold;
		return this;
	}

	public AccDeviceFaceParamsItem setFacePitchAngle(String facePitchAngle) {
		this.facePitchAngle = facePitchAngle;
		return this;
	}

	public AccDeviceFaceParamsItem setFaceRotationAngle(String faceRotationAngle) {
		this.faceRotationAngle = faceRotationAngle;
		return this;
	}

	public AccDeviceFaceParamsItem setImageQuality(String imageQuality) {
		this.imageQuality = imageQuality;
		return this;
	}

	public AccDeviceFaceParamsItem setFaceMinValue(String faceMinValue) {
		this.faceMinValue = faceMinValue;
		return this;
	}

	public AccDeviceFaceParamsItem setLiveDetection(String liveDetection) {
		this.liveDetection = liveDetection;
		return this;
	}

	public AccDeviceFaceParamsItem setLivingDetectionThreshold(String livingDetectionThreshold) {
		this.livingDetectionThreshold = livingDetectionThreshold;
		return this;
	}

	public AccDeviceFaceParamsItem setFillLightSensitivity(String fillLightSensitivity) {
		this.fillLightSensitivity = fillLightSensitivity;
		return this;
	}

	public AccDeviceFaceParamsItem setInfraredSecurity(String infraredSecurity) {
		this.infraredSecurity = infraredSecurity;
		return this;
	}

	public AccDeviceFaceParamsItem setWdr(String wdr) {
		this.wdr = wdr;
		return this;
	}

	public AccDeviceFaceParamsItem setPreventFlicker(String preventFlicker) {
		this.preventFlicker = preventFlicker;
		return this;
	}

	public AccDeviceFaceParamsItem setOnlineFaceOutput(String onlineFaceOutput) {
		this.onlineFaceOutput = onlineFaceOutput;
		return this;
	}

	/**
	 * Getters return the stored string directly; a field that was never set returns null.
	 */
	public String getMatchThreshold() {
		return matchThreshold;
	}

	public String getFaceRegThreshold() {
		return faceRegThreshold;
	}

	public String getFacePitchAngle() {
		return facePitchAngle;
	}

	public String getFaceRotationAngle() {
		return faceRotationAngle;
	}

	public String getImageQuality() {
		return imageQuality;
	}

	public String getFaceMinValue() {
		return faceMinValue;
	}

	public String getLiveDetection() {
		return liveDetection;
	}

	public String getLivingDetectionThreshold() {
		return livingDetectionThreshold;
	}

	public String getFillLightSensitivity() {
		return fillLightSensitivity;
	}

	public String getInfraredSecurity() {
		return infraredSecurity;
	}

	public String getWdr() {
		return wdr;
	}

	public String getPreventFlicker() {
		return preventFlicker;
	}

	public String getOnlineFaceOutput() {
		return onlineFaceOutput;
	}
}

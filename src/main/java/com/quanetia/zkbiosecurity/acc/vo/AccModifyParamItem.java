/*
 * Carries recognition-server settings between callers as plain strings. There is a base group
 * (cloud use, verify mode, server type, credentials, URL, threshold), then separate groups for the
 * modifyPangu*, modifyWisdomPark* and modifyVCM* settings, plus repository IDs and an algorithm
 * code. Every setter stores its argument and returns this, so a caller can fill an instance in one
 * chained expression, and every getter returns the field as stored. No field has a default or any
 * check, so a value never set reads back as null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccModifyParamItem implements Serializable {

	/**
	 * Kept at 1L, so Java serialization accepts streams written before a field was added; the new
	 * field then deserializes as null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Yes/no flags such as this one are strings, not booleans, so whatever text the caller stores
	 * is passed on unchanged.
	 */
	private String useIVSCloud;//是否使用云服务
	private String onlineVerifyMode;//验证模式
	private String cloudServerType;//识别服务器选择
	private String modifyID;//ID
	private String modifyAppKey;//AppKey
	private String modifyDeviceID;//服务器编码
	private String modifyURL;//URL
	private String asyncComparison;//是否使用算法服务器
	/**
	 * Stored as text with no range or number check here, so a value like "abc" is accepted and
	 * returned as is.
	 */
	private String confidenceValue;//算法阈值
	/** 算法服务-盘古api平台 */
	private String modifyPanguURL; // 盘古api平台URL
	private String modifyPanguID; // 盘古api平台ID
	private String modifyPanguAppKey; // 盘古api平台Key
	private String modifyPanguDeviceID; // 盘古api平台SN码
	private String modifySceneCode; // 盘古api平台识别率（场景码）
	/** 算法服务-智慧园区算法平台 */
	private String modifyWisdomParkURL; // 密钥提供系统API接口地址
	private String modifyWisdomParkID; // 密钥提供系统ID
	private String modifyWisdomParkAppKey; // 密钥提供系统Key
	private String modifyWisdomParkDeviceID; // 密钥提供系统SN码
	/** 算法服务-VCM服务器 */
	private String modifyVCMURL; // VCM地址（url + 端口）
	private String modifyVCMUsername; // VCM用户名
	private String modifyVCMPassword; // VCM密码
	private String blackRepositoryId; // 黑名单识别库id
	private String whiteRepositoryId; // 白名单识别库id
	private String visWhiteRepositoryId; // 可见光白名单识别库id
	private String algorithmCode; // 算法版本
	private String cloudServerUseAccessRules; // 启用可录入的权限组

	/**
	 * Returns this instead of void so calls chain, e.g. new
	 * AccModifyParamItem().setUseIVSCloud(a).setCloudServerType(b); java.beans introspection
	 * recognises only void setters, so tools relying on it may not see these as property writers.
	 */
	public AccModifyParamItem setUseIVSCloud(String useIVSCloud) {
		this.useIVSCloud = useIVSCloud;
		return this;
	}

	public AccModifyParamItem setOnlineVerifyMode(String onlineVerifyMode) {
		this.onlineVerifyMode = onlineVerifyMode;
		return this;
	}

	public AccModifyParamItem setCloudServerType(String cloudServerType) {
		this.cloudServerType = cloudServerType;
		return this;
	}

	/**
	 * modifyID, modifyAppKey, modifyDeviceID and modifyURL form the base server's settings and are
	 * set independently of the group-specific fields below.
	 */
	public AccModifyParamItem setModifyID(String modifyID) {
		this.modifyID = modifyID;
		return this;
	}

	public AccModifyParamItem setModifyAppKey(String modifyAppKey) {
		this.modifyAppKey = modifyAppKey;
		return this;
	}

	public AccModifyParamItem setModifyDeviceID(String modifyDeviceID) {
		this.modifyDeviceID = modifyDeviceID;
		return this;
	}

	public AccModifyParamItem setModifyURL(String modifyURL) {
		this.modifyURL = modifyURL;
		return this;
	}

	public AccModifyParamItem setAsyncComparison(String asyncComparison) {
		this.asyncComparison = asyncComparison;
		return this;
	}

	public AccModifyParamItem setConfidenceValue(String confidenceValue) {
		this.confidenceValue = confidenceValue;
		return this;
	}

	/**
	 * Setters for the modifyPangu* group touch only those fields; filling them does not change the
	 * base modifyURL or modifyID values.
	 */
	public AccModifyParamItem setModifyPanguURL(String modifyPanguURL) {
		this.modifyPanguURL = modifyPanguURL;
		return this;
	}

	public AccModifyParamItem setModifyPanguID(String modifyPanguID) {
		this.modifyPanguID = modifyPanguID;
		return this;
	}

	public AccModifyParamItem setModifyPanguAppKey(String modifyPanguAppKey) {
		this.modifyPanguAppKey = modifyPanguAppKey;
		return this;
	}

	public AccModifyParamItem setModifyPanguDeviceID(String modifyPanguDeviceID) {
		this.modifyPanguDeviceID = modifyPanguDeviceID;
		return this;
	}

	public AccModifyParamItem setModifySceneCode(String modifySceneCode) {
		this.modifySceneCode = modifySceneCode;
		return this;
	}

	/**
	 * The modifyWisdomPark* setters likewise write only their own group.
	 */
	public AccModifyParamItem setModifyWisdomParkURL(String modifyWisdomParkURL) {
		this.modifyWisdomParkURL = modifyWisdomParkURL;
		return this;
	}

	public AccModifyParamItem setModifyWisdomParkID(String modifyWisdomParkID) {
		this.modifyWisdomParkID = modifyWisdomParkID;
		return this;
	}

	public AccModifyParamItem setModifyWisdomParkAppKey(String modifyWisdomParkAppKey) {
		this.modifyWisdomParkAppKey = modifyWisdomParkAppKey;
		return this;
	}

	public AccModifyParamItem setModifyWisdomParkDeviceID(String modifyWisdomParkDeviceID) {
		this.modifyWisdomParkDeviceID = modifyWisdomParkDeviceID;
		return this;
	}

	/**
	 * The modifyVCM* setters store address, user name and password as given, without trimming or
	 * splitting the address into URL and port.
	 */
	public AccModifyParamItem setModifyVCMURL(String modifyVCMURL) {
		this.modifyVCMURL = modifyVCMURL;
		return this;
	}

	public AccModifyParamItem setModifyVCMUsername(String modifyVCMUsername) {
		this.modifyVCMUsername = modifyVCMUsername;
		return this;
	}

	public AccModifyParamItem setModifyVCMPassword(String modifyVCMPassword) {
		this.modifyVCMPassword = modifyVCMPassword;
		return this;
	}

	public AccModifyParamItem setBlackRepositoryId(String blackRepositoryId) {
		this.blackRepositoryId = blackRepositoryId;
		return this;
	}

	public AccModifyParamItem setWhiteRepositoryId(String whiteRepositoryId) {
		this.whiteRepositoryId = whiteRepositoryId;
		return this;
	}

	public AccModifyParamItem setVisWhiteRepositoryId(String visWhiteRepositoryId) {
		this.visWhiteRepositoryId = visWhiteRepositoryId;
		return this;
	}

	public AccModifyParamItem setAlgorithmCode(String algorithmCode) {
		this.algorithmCode = algorithmCode;
		return this;
	}

	/**
	 * Each setter writes a separate field, so the order of chained calls does not change the
	 * result.
	 */
	public AccModifyParamItem setCloudServerUseAccessRules(String cloudServerUseAccessRules) {
		this.cloudServerUseAccessRules = cloudServerUseAccessRules;
		return this;
	}

	/**
	 * Getters have no side effects and return null for any field never set, so callers must handle
	 * null for every setting.
	 */
	public String getUseIVSCloud() {
		return useIVSCloud;
	}

	public String getOnlineVerifyMode() {
		return onlineVerifyMode;
	}

	public String getCloudServerType() {
		return cloudServerType;
	}

	public String getModifyID() {
		return modifyID;
	}

	public String getModifyAppKey() {
		return modifyAppKey;
	}

	public String getModifyDeviceID() {
		return modifyDeviceID;
	}

	public String getModifyURL() {
		return modifyURL;
	}

	public String getAsyncComparison() {
		return asyncComparison;
	}

	public String getConfidenceValue() {
		return confidenceValue;
	}

	public String getModifyPanguURL() {
		return modifyPanguURL;
	}

	public String getModifyPanguID() {
		return modifyPanguID;
	}

	public String getModifyPanguAppKey() {
		return modifyPanguAppKey;
	}

	public String getModifyPanguDeviceID() {
		return modifyPanguDeviceID;
	}

	public String getModifySceneCode() {
		return modifySceneCode;
	}

	public String getModifyWisdomParkURL() {
		return modifyWisdomParkURL;
	}

	public String getModifyWisdomParkID() {
		return modifyWisdomParkID;
	}

	public String getModifyWisdomParkAppKey() {
		return modifyWisdomParkAppKey;
	}

	public String getModifyWisdomParkDeviceID() {
		return modifyWisdomParkDeviceID;
	}

	public String getModifyVCMURL() {
		return modifyVCMURL;
	}

	public String getModifyVCMUsername() {
		return modifyVCMUsername;
	}

	/**
	 * Returns the stored password as given; the class has no toString override, so Object's
	 * default output includes none of these values.
	 */
	public String getModifyVCMPassword() {
		return modifyVCMPassword;
	}

	public String getBlackRepositoryId() {
		return blackRepositoryId;
	}

	public String getWhiteRepositoryId() {
		return whiteRepositoryId;
	}

	public String getVisWhiteRepositoryId() {
		return visWhiteRepositoryId;
	}

	public String getAlgorithmCode() {
		return algorithmCode;
	}

	public String getCloudServerUseAccessRules() {
		return cloudServerUseAccessRules;
	}
}

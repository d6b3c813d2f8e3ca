/*
 * Serializable record describing a parent device: its identity, network endpoint, login details,
 * session and token, protocol and HTTPS flags, area, domain and company links, and a JSON array of
 * algorithms. Every field is a plain slot with a getter and a setter that returns this, so
 * instances are filled by chained calls. Flags such as isHttps and isCertificate, and the port
 * values, are kept as strings, so no parsing or range check happens in this class.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class SystemGetVidParentDeviceItem extends BaseItem implements Serializable{

	/**
	 * Fixed serial version, so changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	/**
	 * inId, inDomainCode and inAreaId each sit beside an id, domainCode and areaId of the same
	 * type, and the class keeps each pair independent, never copying one into the other.
	 */
	private String inId;
	
	private String ra;
	
	private String name;
	
	/**
	 * Ports are strings, so a value like 8080 arrives as text and any numeric check has to happen
	 * where it is used.
	 */
	private String port;
	
	private String userName;
	
	private String remark;
		
	private String ip;
	
	/**
	 * Spelled with a capital W, unlike userName, so its accessors are getPassWord and setPassWord.
	 */
	private String passWord;
	
	private String status;
		
	private String type;
	
	private String subStatus;
	
	/**
	 * session, token and jsSessionId are separate strings, and nothing here refreshes or clears
	 * them, so each holds whatever was last set.
	 */
	private String session;
	
	private String token;
	
	private String securityProtocol;
	
	private String domainCode;
	
	private String inDomainCode;
	
	/**
	 * isHttps and isCertificate are strings rather than booleans, so callers compare text, and a
	 * null simply means unset.
	 */
	private String isHttps;
	
	private String jsServerPort;
	
	private String jsSessionId;
	
	private String deviceType;
	
	private String isCertificate;
	
	private String modelType;
	
	private String areaId;
	
	private String areaName;
	
	private String inAreaId;
	
	private String isFrom;
	
	private String isFromType;
	
	private String code;
	
	/**
	 * companyId and companyIds are independent strings, and the class does not check that the
	 * single id appears in the plural field.
	 */
	private String companyId;
	
	private String companyIds;
	
	/**
	 * A fastjson JSONArray held by reference, so the getter hands out the same array object that
	 * the setter stored.
	 */
	private JSONArray algorithms;

	public String getId() {
		return id;
	}

	public String getInId() {
		return inId;
	}

	public String getRa() {
		return ra;
	}

	public String getName() {
		return name;
	}

	public String getPort() {
		return port;
	}

	public String getUserName() {
		return userName;
	}

	public String getRemark() {
		return remark;
	}

	public String getIp() {
		return ip;
	}

	public String getPassWord() {
		return passWord;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getSubStatus() {
		return subStatus;
	}

	public String getSession() {
		return session;
	}

	public String getToken() {
		return token;
	}

	public String getSecurityProtocol() {
		return securityProtocol;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getInDomainCode() {
		return inDomainCode;
	}

	public String getIsHttps() {
		return isHttps;
	}

	public String getJsServerPort() {
		return jsServerPort;
	}

	public String getJsSessionId() {
		return jsSessionId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getIsCertificate() {
		return isCertificate;
	}

	public String getModelType() {
		return modelType;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public String getIsFromType() {
		return isFromType;
	}

	public String getCode() {
		return code;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyIds() {
		return companyIds;
	}

	public JSONArray getAlgorithms() {
		return algorithms;
	}

	/**
	 * Setters return this, so a device can be built as new
	 * SystemGetVidParentDeviceItem().setId(a).setIp(b).setPort(c).
	 */
	public SystemGetVidParentDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public SystemGetVidParentDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public SystemGetVidParentDeviceItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public SystemGetVidParentDeviceItem setName(String name) {
		this.name = name;
		return this;
	}

	public SystemGetVidParentDeviceItem setPort(String port) {
		this.port = port;
		return this;
	}

	public SystemGetVidParentDeviceItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public SystemGetVidParentDeviceItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public SystemGetVidParentDeviceItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public SystemGetVidParentDeviceItem setPassWord(String passWord) {
		this.passWord = passWord;
		return this;
	}

	public SystemGetVidParentDeviceItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public SystemGetVidParentDeviceItem setType(String type) {
		this.type = type;
		return this;
	}

	public SystemGetVidParentDeviceItem setSubStatus(String subStatus) {
		this.subStatus = subStatus;
		return this;
	}

	public SystemGetVidParentDeviceItem setSession(String session) {
		this.session = session;
		return this;
	}

	public SystemGetVidParentDeviceItem setToken(String token) {
		this.token = token;
		return this;
	}

	public SystemGetVidParentDeviceItem setSecurityProtocol(String securityProtocol) {
		this.securityProtocol = securityProtocol;
		return this;
	}

	public SystemGetVidParentDeviceItem setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public SystemGetVidParentDeviceItem setInDomainCode(String inDomainCode) {
		this.inDomainCode = inDomainCode;
		return this;
	}

	public SystemGetVidParentDeviceItem setIsHttps(String isHttps) {
		this.isHttps = isHttps;
		return this;
	}

	public SystemGetVidParentDeviceItem setJsServerPort(String jsServerPort) {
		this.jsServerPort = jsServerPort;
		return this;
	}

	public SystemGetVidParentDeviceItem setJsSessionId(String jsSessionId) {
		this.jsSessionId = jsSessionId;
		return this;
	}

	public SystemGetVidParentDeviceItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public SystemGetVidParentDeviceItem setIsCertificate(String isCertificate) {
		this.isCertificate = isCertificate;
		return this;
	}

	public SystemGetVidParentDeviceItem setModelType(String modelType) {
		this.modelType = modelType;
		return this;
	}

	public SystemGetVidParentDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public SystemGetVidParentDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public SystemGetVidParentDeviceItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public SystemGetVidParentDeviceItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public SystemGetVidParentDeviceItem setIsFromType(String isFromType) {
		this.isFromType = isFromType;
		return this;
	}

	public SystemGetVidParentDeviceItem setCode(String code) {
		this.code = code;
		return this;
	}

	public SystemGetVidParentDeviceItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public SystemGetVidParentDeviceItem setCompanyIds(String companyIds) {
		this.companyIds = companyIds;
		return this;
	}

	/**
	 * Stores the given array without copying, so later edits the caller makes to it are visible
	 * through getAlgorithms.
	 */
	public SystemGetVidParentDeviceItem setAlgorithms(JSONArray algorithms) {
		this.algorithms = algorithms;
		return this;
	}

	
	
	
}

/*
 * Serializable bean with the connection, session and account details that ParamBean attaches to a
 * request. It has only getters and setters and no validation, so every field may be null except
 * sdcType, which defaults to 0. Extra headers are a list of the nested Header key/value pairs.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

import java.io.Serializable;
import java.util.List;

public class VcmReqBaseInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String vcmSession;
	private String vcmIp;
	/**
	 * Kept as a String, so the port is not range-checked here and must be parsed by whoever uses
	 * it.
	 */
	private String vcmPort;
	/**
	 * Boxed Integer, unlike sdcType, so an unset value stays null rather than 0.
	 */
	private Integer vcmType;
	private List<Header> headers;
	private String enterpriseId;
	private String userId;
	private String sdcUserName;
	private String sdcPassword;
	private String domainCode;
	private String parentDeviceId;
	/**
	 * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int sdcType;


	public String getVcmSession() {
		return vcmSession;
	}

	public String getVcmIp() {
		return vcmIp;
	}

	public String getVcmPort() {
		return vcmPort;
	}

	public Integer getVcmType() {
		return vcmType;
	}

	public List<Header> getHeaders() {
		return headers;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public String getUserId() {
		return userId;
	}

	public String getSdcUserName() {
		return sdcUserName;
	}

	public String getSdcPassword() {
		return sdcPassword;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getParentDeviceId() {
		return parentDeviceId;
	}

	public int getSdcType() {
		return sdcType;
	}

	public void setVcmSession(String vcmSession) {
		this.vcmSession = vcmSession;
	}

	public void setVcmIp(String vcmIp) {
		this.vcmIp = vcmIp;
	}

	public void setVcmPort(String vcmPort) {
		this.vcmPort = vcmPort;
	}

	public void setVcmType(Integer vcmType) {
		this.vcmType = vcmType;
	}

	public void setHeaders(List<Header> headers) {
		this.headers = headers;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSdcUserName(String sdcUserName) {
		this.sdcUserName = sdcUserName;
	}

	public void setSdcPassword(String sdcPassword) {
		this.sdcPassword = sdcPassword;
	}

	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}

	public void setParentDeviceId(String parentDeviceId) {
		this.parentDeviceId = parentDeviceId;
	}

	public void setSdcType(int sdcType) {
		this.sdcType = sdcType;
	}

	/**
	 * A list of these, not a map, keeps header order and allows the same key to appear more than
	 * once.
	 */
	public static class Header implements Serializable {
		private static final long serialVersionUID = 1993531643627233631L;
		private String key;
		private String value;

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}

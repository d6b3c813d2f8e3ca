/*
 * Carries the phone number, template code, data list, provider type, send type and use type for
 * one SMS message as a plain serializable value with chainable setters; unlike the grid items it
 * has no column mapping and does not extend BaseItem.
 */
package com.quanetia.zkbiosecurity.sis.vo.sms;

import java.io.Serializable;
import java.util.List;

public class SisSmsMessageItem implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible while field changes remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String phone;
	private List<Object> data;
	private String templateCode;
	private String smsType;
	private String smsSendType;
	private Integer useType;

	public SisSmsMessageItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list are
	 * seen through getData.
	 */
	public SisSmsMessageItem setData(List<Object> data) {
		this.data = data;
		return this;
	}

	public SisSmsMessageItem setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
		return this;
	}

	public SisSmsMessageItem setSmsType(String smsType) {
		this.smsType = smsType;
		return this;
	}

	public SisSmsMessageItem setSmsSendType(String smsSendType) {
		this.smsSendType = smsSendType;
		return this;
	}

	public SisSmsMessageItem setUseType(Integer useType) {
		this.useType = useType;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public List<Object> getData() {
		return data;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public String getSmsType() {
		return smsType;
	}

	public String getSmsSendType() {
		return smsSendType;
	}

	public Integer getUseType() {
		return useType;
	}

}

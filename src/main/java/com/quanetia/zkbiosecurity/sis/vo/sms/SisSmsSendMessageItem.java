/*
 * Bundles what one SMS send needs: app credentials, recipient phone, template id and content,
 * sign, send type, and the parameters as both a String array and an Object list. It is a plain
 * serializable value whose setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo.sms;

import java.io.Serializable;
import java.util.List;

public class SisSmsSendMessageItem implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible while field changes remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String appId;
	private String appKey;
	private String[] params;
	private List<Object> data;
	private String phone;
	private String templateId;
	private String templateContent;
	private String smsSign;
	private String smsSendType;

	public SisSmsSendMessageItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public SisSmsSendMessageItem setAppKey(String appKey) {
		this.appKey = appKey;
		return this;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later writes to that array show up through
	 * getParams.
	 */
	public SisSmsSendMessageItem setParams(String[] params) {
		this.params = params;
		return this;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list are visible through
	 * getData.
	 */
	public SisSmsSendMessageItem setData(List<Object> data) {
		this.data = data;
		return this;
	}

	public SisSmsSendMessageItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public SisSmsSendMessageItem setTemplateId(String templateId) {
		this.templateId = templateId;
		return this;
	}

	public SisSmsSendMessageItem setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
		return this;
	}

	public SisSmsSendMessageItem setSmsSign(String smsSign) {
		this.smsSign = smsSign;
		return this;
	}

	public SisSmsSendMessageItem setSmsSendType(String smsSendType) {
		this.smsSendType = smsSendType;
		return this;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String[] getParams() {
		return params;
	}

	public List<Object> getData() {
		return data;
	}

	public String getPhone() {
		return phone;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public String getSmsSign() {
		return smsSign;
	}

	public String getSmsSendType() {
		return smsSendType;
	}

}

/*
 * Stores one push target as a row of PUSH_CENTER_SETTING: a name, the URL to push to and the push
 * types it accepts. Each is set through a chaining setter that returns this.
 */
package com.quanetia.zkbiosecurity.push.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PUSH_CENTER_SETTING")
public class PushCenterSetting extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "NAME", length = 50)
	private String name;
	/**
	 * Neither URL nor types has a declared length, so both fall back to the provider's default
	 * string length.
	 */
	@Column(name = "PUSH_URL")
	private String pushUrl;
	@Column(name = "PUSH_TYPES")
	private String pushTypes;

	public PushCenterSetting setName(String name) {
		this.name = name;
		return this;
	}

	public PushCenterSetting setPushUrl(String pushUrl) {
		this.pushUrl = pushUrl;
		return this;
	}

	public PushCenterSetting setPushTypes(String pushTypes) {
		this.pushTypes = pushTypes;
		return this;
	}

	public String getName() {
		return name;
	}

	public String getPushUrl() {
		return pushUrl;
	}

	public String getPushTypes() {
		return pushTypes;
	}
}

/*
 * Serves as the condition object for the channel service's permission-filtered paging query; a
 * caller fills only the fields it wants and the rest stay null. Its setters assign and return
 * this, so a condition can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

public class Psg4VidChannelItem implements Serializable {
	private String id;
	private String name;
	private String alias;
	private String sn;
	private String type;
	private String selectId;
	private String inId;
	private String notInId;

	/**
	 * The enabled flag is a Boolean, so besides true and false it can be null, which is what a
	 * condition built without setEnabled carries.
	 */
	private Boolean enabled;
	private String areaIdIn;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	/**
	 * Setters store the value as given, without trimming or checks, so an empty string stays
	 * distinct from null.
	 */
	public Psg4VidChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public Psg4VidChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public Psg4VidChannelItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public Psg4VidChannelItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Psg4VidChannelItem setType(String type) {
		this.type = type;
		return this;
	}

	public Psg4VidChannelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public Psg4VidChannelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public Psg4VidChannelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public Psg4VidChannelItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Psg4VidChannelItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
}

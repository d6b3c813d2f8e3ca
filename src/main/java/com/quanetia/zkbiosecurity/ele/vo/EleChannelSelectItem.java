/*
 * Describes one row of a channel picker grid: a checkbox id plus name, owning-device alias and
 * serial-number columns. @GridConfig turns row operations off. The remaining fields have no
 * annotations, so they are not columns; they hold plain values set through chained setters. The
 * class extends no base item and declares no @From or @Column, so it maps no query itself.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false, idField = "id")
public class EleChannelSelectItem {
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@GridColumn(label = "common_dev_channelName", width = "120", minWidth = "50")
	private String name;

	@GridColumn(label = "common_ownedDev", width = "120", minWidth = "50")
	private String alias;

	/**
	 * Narrower than the other columns and declared without a minWidth.
	 */
	@GridColumn(label = "common_dev_sn", width = "40")
	private String sn;

	/**
	 * This field and all the fields below it carry no grid annotation, so none of them appears as
	 * a column.
	 */
	private String type;

	private String selectId;

	private String inId;

	private String notInId;

	private Boolean enabled;
	
	private String areaIdIn;
	
	/**
	 * The class has no declared superclass, so this calls Object's constructor.
	 */
	public EleChannelSelectItem() {
		super();
	}

	/**
	 * Fills only the id and the three displayed columns; the filter fields stay null.
	 */
	public EleChannelSelectItem(String id, String name, String alias, String sn) {
		this.id = id;
		this.name = name;
		this.alias = alias;
		this.sn = sn;
	}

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

	public EleChannelSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleChannelSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleChannelSelectItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public EleChannelSelectItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EleChannelSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleChannelSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public EleChannelSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EleChannelSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public EleChannelSelectItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public EleChannelSelectItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

}

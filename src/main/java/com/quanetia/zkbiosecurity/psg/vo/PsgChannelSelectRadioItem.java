/*
 * Grid row model for a single-select channel list, with four annotated columns (id, name, alias,
 * sn) and six more fields that carry no column annotation. GridConfig names id as the row id field
 * and turns row operations off. Every setter returns the same instance, so values can be set in
 * one chained expression.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 通道单选列表项
 */
@GridConfig(operate=false, idField="id")
public class PsgChannelSelectRadioItem extends BaseItem {

	/**
	 * The id column has no label, uses column type "ra" and is only 40 wide; it is also the
	 * idField named in GridConfig.
	 */
	@GridColumn(columnType="ra", width="40")
	private String id;
	@GridColumn(label="common_dev_channelName", width="120", minWidth="50")
	private String name;
	/**
	 * The alias field is shown under the common_ownedDev label, not under a name label.
	 */
	@GridColumn(label="common_ownedDev", width="120", minWidth="50")
	private String alias;
	@GridColumn(label="common_dev_sn", width="40")
	private String sn;
	/**
	 * This field and the five after it have no GridColumn, Column or Condition annotation, so they
	 * are never grid columns and carry no query mapping here.
	 */
	private String type;
	private String selectId;
	private String inId;
	private String notInId;
	private Boolean enabled;
	private String areaIdIn;

	public PsgChannelSelectRadioItem() {
	}

	/**
	 * Fills only the four grid columns; type, selectId, inId, notInId, enabled and areaIdIn stay
	 * null.
	 */
	public PsgChannelSelectRadioItem(String id, String name, String alias, String sn) {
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

	/**
	 * Each setter returns this, so new PsgChannelSelectRadioItem().setId(a).setName(b) builds an
	 * item in one expression.
	 */
	public PsgChannelSelectRadioItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgChannelSelectRadioItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgChannelSelectRadioItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public PsgChannelSelectRadioItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PsgChannelSelectRadioItem setType(String type) {
		this.type = type;
		return this;
	}

	public PsgChannelSelectRadioItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public PsgChannelSelectRadioItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public PsgChannelSelectRadioItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public PsgChannelSelectRadioItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public PsgChannelSelectRadioItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
}

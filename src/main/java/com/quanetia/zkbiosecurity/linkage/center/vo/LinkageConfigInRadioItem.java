/*
 * Describes an input-point selection list with four columns: a checkbox, a column of type "ra",
 * the input point name and the owning device. @GridConfig sets id as the row key, turns operate
 * off and sizes the window at 400 by 400. Unlike the other items here it does not extend BaseItem.
 * module, triggerEventId and triggerEventNo have no grid column and are only stored and returned,
 * and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(idField = "id", operate = false, winWidth = 400, winHeight = 400)
public class LinkageConfigInRadioItem {

	@GridColumn(checkbox = true, width = "40")
	private String id;
	@GridColumn(columnType = "ra", align = "center", width = "40")
	private String ra;
	/**
	 * Among the four columns, only this one sets i18n = true.
	 */
	@GridColumn(label = "linkageConfig_inputPointName", width = "150",i18n = true)
	private String inputPointName;
	@GridColumn(label = "common_ownedDev")
	private String deviceName;
	private String module;
	private String triggerEventId;
	private String triggerEventNo;

	public LinkageConfigInRadioItem() {
	}

	/**
	 * Sets only id, leaving every other field null until its setter is called.
	 */
	public LinkageConfigInRadioItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getRa() {
		return ra;
	}

	public String getInputPointName() {
		return inputPointName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getModule() {
		return module;
	}

	public String getTriggerEventId() {
		return triggerEventId;
	}

	public String getTriggerEventNo() {
		return triggerEventNo;
	}

	public LinkageConfigInRadioItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageConfigInRadioItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public LinkageConfigInRadioItem setInputPointName(String inputPointName) {
		this.inputPointName = inputPointName;
		return this;
	}

	public LinkageConfigInRadioItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public LinkageConfigInRadioItem setModule(String module) {
		this.module = module;
		return this;
	}

	public LinkageConfigInRadioItem setTriggerEventId(String triggerEventId) {
		this.triggerEventId = triggerEventId;
		return this;
	}

	public LinkageConfigInRadioItem setTriggerEventNo(String triggerEventNo) {
		this.triggerEventNo = triggerEventNo;
		return this;
	}
}

/*
 * Describes one output of a linkage: a row of ENE_LINKAGE_OUT under alias t, tied to its linkage
 * by LINKAGE_ID and listed newest first. Left joins add terminal details and a scene name. The
 * same LINKAGE_OUT_ID is matched against both a terminal attribute and a scene, so a row can carry
 * attribute and terminal columns, a scene name, or both, and each side is null when it has no
 * match. Setters return this for chaining, and linkageIdIn names a filter rather than a selected
 * column.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Terminal p is reached only through attr, so when LINKAGE_OUT_ID matches no ENE_TERMINAL_ATTR
 * row, the terminal type, serial and alias are null as well. Because every join is a left join,
 * the output row is kept in each case.
 */
@From(after ="ENE_LINKAGE_OUT t "
		+ "LEFT JOIN ENE_TERMINAL_ATTR attr ON attr.ID = t.LINKAGE_OUT_ID "
		+ "LEFT JOIN ENE_TERMINAL p ON p.ID = attr.TERMINAL_ID "
		+ "LEFT JOIN ENE_SCENE s ON s.ID = t.LINKAGE_OUT_ID")
@OrderBy(after ="t.CREATE_TIME DESC")
public class EneLinkageOutItem extends BaseItem {
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.LINKAGE_ID")
	private String linkageId;

	@Column(name = "t.LINKAGE_OUT_TYPE")
	private String linkageOutType;

	@Column(name = "t.LINKAGE_OUT_ID")
	private String linkageOutId;

	@Column(name = "t.OPTION_CODE")
	private String optionCode;

	@Column(name = "t.OPTION_VALUE")
	private String optionValue;
	
	@Column(name = "attr.TERMINAL_ATTR_CODE")
	private String terminalAttrCode;

	@Column(name = "p.TERMINAL_TYPE")
	private String terminalType;

	@Column(name = "p.TERMINAL_SN")
	private String terminalSn;

	@Column(name = "p.TERMINAL_ALIAS")
	private String terminalAlias;
	
	@Condition(value = "t.LINKAGE_ID", equalTag = "in")
	private String linkageIdIn;
	
	/**
	 * Comes from the ENE_SCENE join and is null when LINKAGE_OUT_ID matches no scene.
	 */
	@Column(name = "s.name")
	private String sceneName;

	public EneLinkageOutItem() {}
	public EneLinkageOutItem(Boolean equals) {super(equals);}
	public EneLinkageOutItem(String id) {super(true);this.id = id;}
	/**
	 * Presets id, linkage id and output type, and passes true to the base constructor. The option,
	 * terminal and scene fields stay null until they are set.
	 */
	public EneLinkageOutItem(String id, String linkageId, String linkageOutType) {
		super(true); 
		this.id = id;
		this.linkageId = linkageId;	
		this.linkageOutType = linkageOutType;
	}
	
	public EneLinkageOutItem setId(String id) {
		this.id = id;
		return this;
	}
	public EneLinkageOutItem setLinkageId(String linkageId) {
		this.linkageId = linkageId;
		return this;
	}
	public EneLinkageOutItem setLinkageOutType(String linkageOutType) {
		this.linkageOutType = linkageOutType;
		return this;
	}
	public EneLinkageOutItem setLinkageOutId(String linkageOutId) {
		this.linkageOutId = linkageOutId;
		return this;
	}
	public EneLinkageOutItem setOptionCode(String optionCode) {
		this.optionCode = optionCode;
		return this;
	}
	public EneLinkageOutItem setOptionValue(String optionValue) {
		this.optionValue = optionValue;
		return this;
	}
	public EneLinkageOutItem setTerminalAttrCode(String terminalAttrCode) {
		this.terminalAttrCode = terminalAttrCode;
		return this;
	}
	public EneLinkageOutItem setTerminalType(String terminalType) {
		this.terminalType = terminalType;
		return this;
	}
	public EneLinkageOutItem setTerminalSn(String terminalSn) {
		this.terminalSn = terminalSn;
		return this;
	}
	public EneLinkageOutItem setTerminalAlias(String terminalAlias) {
		this.terminalAlias = terminalAlias;
		return this;
	}
	public EneLinkageOutItem setLinkageIdIn(String linkageIdIn) {
		this.linkageIdIn = linkageIdIn;
		return this;
	}
	public EneLinkageOutItem setSceneName(String sceneName) {
		this.sceneName = sceneName;
		return this;
	}
	

	public String getId() {return id;}
	public String getLinkageId() {return linkageId;}
	public String getLinkageOutType() {return linkageOutType;}
	public String getLinkageOutId() {return linkageOutId;}
	public String getOptionCode() {return optionCode;}
	public String getOptionValue() {return optionValue;}
	public String getTerminalAttrCode() {return terminalAttrCode;}
	public String getTerminalType() {return terminalType;}
	public String getTerminalSn() {return terminalSn;}
	public String getTerminalAlias() {return terminalAlias;}
	public String getLinkageIdIn() {return linkageIdIn;}
	public String getSceneName() {return sceneName;}
}

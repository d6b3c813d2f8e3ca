/*
 * Describes one attribute setting of a scene: a row of ENE_SCENE_ATTR under alias t that names a
 * terminal attribute by TERMINAL_ATTR_ID and holds an option code and value, listed newest first.
 * Left joins add the attribute code and the owning terminal's type and alias. Setters return this,
 * and sceneIdIn is a filter over scene ids rather than a selected column.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ENE_TERMINAL p is joined through attr.TERMINAL_ID, so if TERMINAL_ATTR_ID matches no attribute,
 * the terminal type and alias are null too. The scene attribute row itself is kept either way.
 */
@From(after ="ENE_SCENE_ATTR t "
		+ "LEFT JOIN ENE_TERMINAL_ATTR attr ON attr.ID = t.TERMINAL_ATTR_ID "
		+ "LEFT JOIN ENE_TERMINAL p ON p.ID = attr.TERMINAL_ID")
@OrderBy(after ="t.CREATE_TIME DESC")
public class EneSceneAttrItem extends BaseItem {
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.SCENE_ID")
	private String sceneId;

	@Column(name = "t.TERMINAL_ATTR_ID")
	private String terminalAttrId;

	@Column(name = "t.OPTION_CODE")
	private String optionCode;

	@Column(name = "t.OPTION_VALUE")
	private String optionValue;
	
	@Column(name = "attr.TERMINAL_ATTR_CODE")
	private String terminalAttrCode;

	@Column(name = "p.TERMINAL_TYPE")
	private String terminalType;

	@Column(name = "p.TERMINAL_ALIAS")
	private String terminalAlias;
	
	@Condition(value = "t.SCENE_ID", equalTag = "in")
	private String sceneIdIn;

	public EneSceneAttrItem() {}
	public EneSceneAttrItem(Boolean equals) {super(equals);}
	public EneSceneAttrItem(String id) {super(true);this.id = id;}
	/**
	 * Presets id and scene id, and passes true to the base constructor. The attribute, option and
	 * terminal fields stay null.
	 */
	public EneSceneAttrItem(String id, String sceneId) {
		super(true);
		this.id = id;
		this.sceneId = sceneId;
	}

	public EneSceneAttrItem setId(String id) {
		this.id = id;
		return this;
	}
	public EneSceneAttrItem setSceneId(String sceneId) {
		this.sceneId = sceneId;
		return this;
	}
	public EneSceneAttrItem setTerminalAttrId(String terminalAttrId) {
		this.terminalAttrId = terminalAttrId;
		return this;
	}
	public EneSceneAttrItem setOptionCode(String optionCode) {
		this.optionCode = optionCode;
		return this;
	}
	public EneSceneAttrItem setOptionValue(String optionValue) {
		this.optionValue = optionValue;
		return this;
	}
	public EneSceneAttrItem setTerminalAttrCode(String terminalAttrCode) {
		this.terminalAttrCode = terminalAttrCode;
		return this;
	}
	public EneSceneAttrItem setTerminalType(String terminalType) {
		this.terminalType = terminalType;
		return this;
	}
	public EneSceneAttrItem setTerminalAlias(String terminalAlias) {
		this.terminalAlias = terminalAlias;
		return this;
	}
	public EneSceneAttrItem setSceneIdIn(String sceneIdIn) {
		this.sceneIdIn = sceneIdIn;
		return this;
	}
	

	public String getId() {return id;}
	public String getSceneId() {return sceneId;}
	public String getTerminalAttrId() {return terminalAttrId;}
	public String getOptionCode() {return optionCode;}
	public String getOptionValue() {return optionValue;}
	public String getTerminalAttrCode() {return terminalAttrCode;}
	public String getTerminalType() {return terminalType;}
	public String getTerminalAlias() {return terminalAlias;}
	public String getSceneIdIn() {return sceneIdIn;}
}

/*
 * Query shape for the input side of linkages. Each ENE_LINKAGE_IN row names a linkage, a terminal
 * attribute, a condition, and an option code and value. The @From uses two LEFT JOINs to go from
 * that attribute to its terminal, adding the attribute code and the terminal's type, serial and
 * alias. Rows come newest first by CREATE_TIME. There is no @GridConfig, and only the id has a
 * grid column.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The second join keys on attr.TERMINAL_ID, so when the attribute row is missing the terminal
 * columns are null as well.
 */
@From(after = "ENE_LINKAGE_IN t"
        + " LEFT JOIN ENE_TERMINAL_ATTR attr ON attr.ID = t.TERMINAL_ATTR_ID"
        + " LEFT JOIN ENE_TERMINAL p ON p.ID = attr.TERMINAL_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EneLinkageInItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.LINKAGE_ID")
	private String linkageId;

	/**
	 * terminalAttributeId reads TERMINAL_ATTR_ID, while terminalAttrCode below reads the
	 * attribute's code.
	 */
	@Column(name = "t.TERMINAL_ATTR_ID")
	private String terminalAttributeId;

	@Column(name = "t.CONDITION")
	private String condition;

	@Column(name = "t.OPTION_CODE")
	private String optionCode;

	@Column(name = "t.OPTION_VALUE")
	private String optionValue;

	/**
	 * These come from the joined attr and p tables, not from ENE_LINKAGE_IN.
	 */
	@Column(name = "attr.TERMINAL_ATTR_CODE")
	private String terminalAttrCode;

	@Column(name = "p.TERMINAL_TYPE")
	private String terminalType;

	@Column(name = "p.TERMINAL_SN")
	private String terminalSn;

	@Column(name = "p.TERMINAL_ALIAS")
	private String terminalAlias;

	/**
	 * The in tag makes this a set test on t.LINKAGE_ID, so one query can read the inputs of
	 * several linkages.
	 */
	@Condition(value = "t.LINKAGE_ID", equalTag = "in")
	private String linkageIdIn;


	public EneLinkageInItem() {
	}

	public EneLinkageInItem(Boolean equals) {
		super(equals);
	}

	public EneLinkageInItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Pairs an input id with its linkage, after passing true to BaseItem as the Boolean
	 * constructor does.
	 */
	public EneLinkageInItem(String id, String linkageId) {
		super(true);
		this.id = id;
		this.linkageId = linkageId;
	}

    /**
     * Setters return this so calls chain.
     */
    public EneLinkageInItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneLinkageInItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public EneLinkageInItem setTerminalAttributeId(String terminalAttributeId) {
        this.terminalAttributeId = terminalAttributeId;
        return this;
    }

    public EneLinkageInItem setCondition(String condition) {
        this.condition = condition;
        return this;
    }

    public EneLinkageInItem setOptionCode(String optionCode) {
        this.optionCode = optionCode;
        return this;
    }

    public EneLinkageInItem setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public EneLinkageInItem setTerminalAttrCode(String terminalAttrCode) {
        this.terminalAttrCode = terminalAttrCode;
        return this;
    }

    public EneLinkageInItem setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public EneLinkageInItem setTerminalSn(String terminalSn) {
        this.terminalSn = terminalSn;
        return this;
    }

    public EneLinkageInItem setTerminalAlias(String terminalAlias) {
        this.terminalAlias = terminalAlias;
        return this;
    }

    public EneLinkageInItem setLinkageIdIn(String linkageIdIn) {
        this.linkageIdIn = linkageIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getTerminalAttributeId() {
        return terminalAttributeId;
    }

    public String getCondition() {
        return condition;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public String getTerminalAttrCode() {
        return terminalAttrCode;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalSn() {
        return terminalSn;
    }

    public String getTerminalAlias() {
        return terminalAlias;
    }

    public String getLinkageIdIn() {
        return linkageIdIn;
    }

}

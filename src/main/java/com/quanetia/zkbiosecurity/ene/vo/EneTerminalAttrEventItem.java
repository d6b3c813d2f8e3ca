/*
 * Describes an event defined on a terminal: a row of ENE_TERMINAL_ATTR_EVENT under alias t, joined
 * to ENE_TERMINAL for the terminal name and listed newest first. The grid shows event name and
 * terminal name with a single edit action and no delete. condition and valueRange map to columns
 * but are not shown, while terminalId, terminalAttrId and eventCode are unmapped. userId limits
 * rows to terminals in areas assigned to a given user.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Left join on t.TERMINAL_ID, so an event whose terminal is missing still appears, with a null
 * terminal name. When the userId filter is applied, such a row is dropped, because a null
 * AUTH_AREA_ID never satisfies IN.
 */
@From(after = "ENE_TERMINAL_ATTR_EVENT t  "
		+ "LEFT JOIN ENE_TERMINAL p on t.TERMINAL_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
		operates = {
				@GridOperate(type = "edit", permission = "ene:eventType:edit", url = "eneEventType.do?edit", label = "common_op_edit")},
		winHeight = 235, winWidth = 500)
public class EneTerminalAttrEventItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.EVENT_NAME")
	@GridColumn(label = "common_event_name", width = "150")
	private String eventName;

	@Column(name = "p.TERMINAL_NAME")
	@GridColumn(label = "ene_terminal_name", width = "200")
	private String terminalName;

	// These carry no @Column, even though t.TERMINAL_ID is used in the join, so this item does not
	// read them from a row.
	private String terminalId;
	private String terminalAttrId;
	private String eventCode;

	@Column(name = "t.CONDITION")
	private String condition;

	@Column(name = "t.VALUE_RANGE")
	private String valueRange;


	// Only terminals whose AUTH_AREA_ID appears in AUTH_USER_AREA for the given user qualify. The
	// user id is placed at {0}, inside quotes, so for user u1 the subquery keeps the area ids of
	// rows whose AUTH_USER_ID is u1.
	@Condition("p.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public EneTerminalAttrEventItem() {}
	public EneTerminalAttrEventItem(Boolean equals) {super(equals);}
	public EneTerminalAttrEventItem(String id) {super(true);this.id = id;}

	public EneTerminalAttrEventItem setId(String id) {
		this.id = id;
		return this;
	}
	public EneTerminalAttrEventItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}
	public EneTerminalAttrEventItem setTerminalName(String terminalName) {
		this.terminalName = terminalName;
		return this;
	}
	public EneTerminalAttrEventItem setTerminalId(String terminalId) {
		this.terminalId = terminalId;
		return this;
	}
	public EneTerminalAttrEventItem setTerminalAttrId(String terminalAttrId) {
		this.terminalAttrId = terminalAttrId;
		return this;
	}
	public EneTerminalAttrEventItem setEventCode(String eventCode) {
		this.eventCode = eventCode;
		return this;
	}
	public EneTerminalAttrEventItem setCondition(String condition) {
		this.condition = condition;
		return this;
	}
	public EneTerminalAttrEventItem setValueRange(String valueRange) {
		this.valueRange = valueRange;
		return this;
	}
	// Like the other setters, returns this, so the area filter can be added in a chain, e.g. new
	// EneTerminalAttrEventItem().setUserId(u).
	public EneTerminalAttrEventItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}


	public String getId() {return id;}
	public String getEventName() {return eventName;}
	public String getTerminalName() {return terminalName;}
	public String getTerminalId() {return terminalId;}
	public String getTerminalAttrId() {return terminalAttrId;}
	public String getEventCode() {return eventCode;}
	public String getCondition() {return condition;}
	public String getValueRange() {return valueRange;}
	public String getUserId() {return userId;}

}

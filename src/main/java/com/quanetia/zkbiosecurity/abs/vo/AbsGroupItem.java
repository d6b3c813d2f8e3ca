/*
 * Grid row and query description for broadcast groups, read from ABS_GROUP aliased as t and listed
 * newest first by CREATE_TIME. Each row offers an edit action and an add-terminal action, each
 * guarded by its own permission string.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The edit action opens absGroup.do?edit in a window 400 wide by 200 high. The custom action names
 * absGroupAddTerminal as its click handler.
 */
@From(after = "ABS_GROUP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = { @GridOperate(type = "edit", permission = "abs:group:edit", url = "absGroup.do?edit", label = "common_op_edit"), @GridOperate(type = "custom", click = "absGroupAddTerminal", permission = "abs:group:addTerminal", label = "abs_group_addTerminal") })
public class AbsGroupItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Group name
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "auth_group_groupName", width = "100")
	private String name;

	/**
	 * Group code
	 */
	@Column(name = "t.CODE")
	@GridColumn(label = "auth_group_groupId", width = "100")
	private String code;

	/**
	 * Terminal count
	 */
	@GridColumn(label = "abs_terminal_count", width = "100")
	private String terminalCount;

	public AbsGroupItem() {
		super();
	}

	// Sets only the id and leaves every other field null.
	public AbsGroupItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getTerminalCount() {
		return terminalCount;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setTerminalCount(String terminalCount) {
		this.terminalCount = terminalCount;
	}
}

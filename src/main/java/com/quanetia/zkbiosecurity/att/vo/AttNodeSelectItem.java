/*
 * Reads ATT_NODE rows, newest CREATE_TIME first, for a selection grid that shows only number, name
 * and type and declares no row operations. Besides the displayed columns it carries filter values.
 * inId and notInId both target t.ID, with in and not in comparisons, while type and selectId have
 * no column binding. Setters return this, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_NODE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField="id", winHeight = 400, winWidth = 600)
public class AttNodeSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.NODE_NO") @GridColumn(label = "common_number", width = "82")
	private String nodeNo;
	
	@Column(name = "t.NODE_NAME") @GridColumn(label = "common_name", width = "82")
	private String nodeName;
	
	@Column(name = "t.NODE_TYPE") @GridColumn(label = "att_node_type", width = "82", format = "0=att_node_leader, 1=att_node_person,2=att_node_position")
	private String nodeType;

	/**
	 * Not shown in the grid. equalTag "in" marks t.ID for an inclusion test, the opposite of
	 * notInId just below, and both can be set on the same item.
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String inId;

	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	/**
	 * Unannotated, so it is not bound to a column by annotation; the same holds for selectId
	 * below.
	 */
	private String type;

	private String selectId;
		
	public AttNodeSelectItem() {
	}
	
	public AttNodeSelectItem(Boolean equals) {
		super(equals);
	}
	
	public AttNodeSelectItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets only the four displayed values, so inId, notInId, type and selectId stay null.
	 */
	public AttNodeSelectItem(String id, String nodeNo, String nodeName, String nodeType) {
		this.id = id;
		this.nodeNo = nodeNo;
		this.nodeName = nodeName;
		this.nodeType = nodeType;
	}
	
	public AttNodeSelectItem setId(String id) {
		this.id = id;
		return this;
	}
	public AttNodeSelectItem setNodeNo(String nodeNo) {
		this.nodeNo = nodeNo;
		return this;
	}
	public AttNodeSelectItem setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public AttNodeSelectItem setNodeType(String nodeType) {
		this.nodeType = nodeType;
		return this;
	}

	public AttNodeSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AttNodeSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AttNodeSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public AttNodeSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getNodeNo() {
		return nodeNo;
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getNodeType() {
		return nodeType;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}
}

/*
 * Carries one ATT_NODE row, together with department, person and position details, for a list
 * grid. The class annotations give the table, aliased t, a newest-first CREATE_TIME ordering and
 * the grid's single delete action. The field annotations bind stored values to t columns and
 * describe each grid cell. Fields without @Column are not bound to ATT_NODE by annotation. They
 * get values only from the wide constructor or the setters, which return this so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The only grid operation is delete. It needs permission att:node:del, targets /attNode.do?del and
 * is subject to the attNodeNotShowOperate filter; idField names id as the field that identifies a
 * row.
 */
@From(after = "ATT_NODE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField="id", winHeight = 400, winWidth = 600, 
			operates={
					@GridOperate(type = "del", permission = "att:node:del", url="/attNode.do?del", label="common_op_del", filter = "attNodeNotShowOperate")
			}) 
public class AttNodeItem extends BaseItem {

	// Fixed at 1, so serialized instances stay compatible as long as the value is left unchanged.
	private static final long serialVersionUID = 1L;

	// Rendered as the selection checkbox column, and it is the same id that idField points at.
	@Column(name = "t.ID")@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.NODE_NO") @GridColumn(label = "common_number", width = "82")
	private String nodeNo;
	
	@Column(name = "t.NODE_NAME") @GridColumn(label = "common_name", width = "82")
	private String nodeName;
	
	// Stored as a String code. The format pairs each code with a label key, so a value of "2" is
	// shown through att_node_position, and a code outside 0 to 2 has no pair.
	@Column(name = "t.NODE_TYPE") @GridColumn(label = "att_node_type", width = "82", format = "0=att_node_leader,1=att_node_person,2=att_node_position")
	private String nodeType;
	
	// This field and the next three display fields have no @Column, so they come from the wide
	// constructor or the setters rather than from an ATT_NODE column.
	@GridColumn(label = "pers_dept_deptName", width = "82")
	private String deptName;
	
	@GridColumn(label = "pers_person_pin", width = "82")
	private String personPin;
	
	@GridColumn(label = "pers_person_name", width = "82")
	private String personName;
	
	@GridColumn(label = "pers_position_entity", width = "82")
	private String positionName;
	
	// Has neither annotation and is set by no constructor, so it stays null until setPositionCode
	// is called.
	private String positionCode;
	
	// Short rather than short, so an unset flag is null rather than 0.
	@Column(name = "t.VALID_FLAG") @GridColumn(label = "att_node_validFlag", show = false)
	private Short validFlag;
	
	@Column(name = "t.AUTH_DEPT_ID") @GridColumn(label = "att_node_deptId", show = false)
	private String deptId;
	
	@GridColumn(label = "att_node_deptNo", show = false)
	private String deptCode;
	
	@Column(name = "t.PERS_PERSON_ID") @GridColumn(label = "att_node_personId", show = false)
	private String personId;
	
	@GridColumn(label = "att_node_personLastName", show = false)
	private String personLastName;
	
	@Column(name = "t.PERS_POSITION_ID") @GridColumn(label = "att_node_positionId", show = false)
	private String positionId;
	
	@Column(name = "INIT_FLAG") @GridColumn(show = false)
	private Boolean initFlag;
	
	public AttNodeItem() {
	}
	
	public AttNodeItem(Boolean equals) {
		super(equals);
	}
	
	// Acts like the Boolean constructor called with true, followed by setId, and yields an item
	// that holds only its key.
	public AttNodeItem(String id) {
		super(true);
		this.id = id;
	}

	// Leaves positionCode and initFlag null and relies on the implicit no-argument BaseItem
	// constructor. Arguments are positional, so swapping two of the many adjacent String
	// parameters still compiles but stores values in the wrong fields.
	public AttNodeItem(String id, String nodeNo, String nodeName, String nodeType, Short validFlag, String deptId, String deptCode,
					   String deptName, String personId, String personPin, String personName, String personLastName, 
					   String positionId, String positionName) {
		this.id = id;
		this.nodeNo = nodeNo;
		this.nodeName = nodeName;
		this.nodeType = nodeType;
		this.validFlag = validFlag;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.positionId = positionId;
		this.positionName = positionName;
	}
	
	// Each setter assigns one field without checking it and returns this, so new
	// AttNodeItem().setNodeNo(no).setNodeType("0") builds an item in one expression.
	public AttNodeItem setId(String id) {
		this.id = id;
		return this;
	}
	public AttNodeItem setNodeNo(String nodeNo) {
		this.nodeNo = nodeNo;
		return this;
	}
	public AttNodeItem setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}
	public AttNodeItem setNodeType(String nodeType) {
		this.nodeType = nodeType;
		return this;
	}
	public AttNodeItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public AttNodeItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public AttNodeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public AttNodeItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}
	public AttNodeItem setPositionCode(String positionCode) {
		this.positionCode = positionCode;
		return this;
	}
	public AttNodeItem setValidFlag(Short validFlag) {
		this.validFlag = validFlag;
		return this;
	}
	public AttNodeItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public AttNodeItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public AttNodeItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public AttNodeItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	public AttNodeItem setPositionId(String positionId) {
		this.positionId = positionId;
		return this;
	}
	// No constructor takes initFlag, so this setter is the only way to assign it.
	public AttNodeItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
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
	public String getDeptName() {
		return deptName;
	}
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonName() {
		return personName;
	}
	public String getPositionName() {
		return positionName;
	}
	public String getPositionCode() {
		return positionCode;
	}
	public Short getValidFlag() {
		return validFlag;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getPersonId() {
		return personId;
	}
	public String getPersonLastName() {
		return personLastName;
	}
	public String getPositionId() {
		return positionId;
	}
	public Boolean getInitFlag() {
		return initFlag;
	}
	
}

/*
 * Describes one row of a person-selection grid. Five fields carry @GridColumn settings: a checkbox
 * id, department name, person number, first name and last name. The remaining eight fields carry
 * no annotation and are plain values a caller can set and read. The class declares no source
 * table, column mapping or query condition, unlike AttSchNonPersonItem. Setters store their
 * argument unchecked and return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField names id as the row key, so the checkbox column's value identifies each selected row.
 */
@GridConfig(operate = false, idField = "id")
public class AttSchPersonSelectItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * This checkbox column carries only a width, with no label.
	 */
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	@GridColumn(label = "att_common_deptName", width = "120")
	private String deptName;
	
	@GridColumn(label = "att_person_pin", width = "120")
	private String personPin;
	
	@GridColumn(label = "att_person_name", width="120")
	private String personName;
	
	/**
	 * The column is shown only when the language expression is not 'zh_CN': it is hidden for zh_CN
	 * and shown for any other language.
	 */
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width="120")
	private String personLastName;
	
	/**
	 * From here on the fields have no grid annotation, so they appear in no column of the grid.
	 */
	private String deptCode;
	
	/**
	 * Stored separately from id; nothing in this class keeps the two equal.
	 */
	private String personId;
	
	private String deptId;
	
	private String type;

	private String selectId;
	
	private String linkId;
	
    private String likeName;
    
    private String likeLastName;
    

	/**
	 * Stores the value unchanged, null included, and returns this for chaining.
	 */
	public AttSchPersonSelectItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttSchPersonSelectItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	
	public AttSchPersonSelectItem setPersonPin(String personPin){
		this.personPin = personPin;
		return this;
	}
	
	public AttSchPersonSelectItem setPersonName(String personName){
		this.personName = personName;
		return this;
	}
	
	public AttSchPersonSelectItem setPersonLastName(String personLastName){
		this.personLastName = personLastName;
		return this;
	}
	
	public AttSchPersonSelectItem setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}
	
	public AttSchPersonSelectItem setPersonId(String personId){
		this.personId = personId;
		return this;
	}
	
	public AttSchPersonSelectItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttSchPersonSelectItem setType(String type){
		this.type = type;
		return this;
	}
	
	public AttSchPersonSelectItem setSelectId(String selectId){
		this.selectId = selectId;
		return this;
	}
	
	public AttSchPersonSelectItem setLinkId(String linkId){
		this.linkId = linkId;
		return this;
	}
	
	public AttSchPersonSelectItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	
	public AttSchPersonSelectItem setLikeLastName(String likeLastName){
		this.likeLastName = likeLastName;
		return this;
	}
	
	public String getId() {
		return id;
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

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getPersonId() {
		return personId;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}
	
	public String getLinkId() {
		return linkId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

}

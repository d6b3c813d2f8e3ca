/*
 * Serializable holder of criteria and rows for the paged person selection in
 * Workflow4PersPersonService.findPersonSelectItem; it extends BaseItem. It carries person details
 * such as pin, names, type, gender, card and id card numbers and department, plus link and
 * in/notIn fields, each only stored and returned. Unlike Workflow4PersPersonItem, its setters
 * return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 人员选择信息对外显示的Bean
 *
 */
public class Workflow4PersPersonSelectItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String id;
	private String persPin;
	private String persName;
	private String persLastName;
	/**
	 * personType is a boxed Short, so an unset value is null rather than zero.
	 */
	private Short personType;
	private String gender;
	private String deptCode;
	private String deptName;
	private String cardNo;
	private String deptId;
	private String idCard;
	/**
	 * type is a String kept apart from personType; setting one does not affect the other.
	 */
	private String type;
	private String linkId;
	private String notInlinkId;
	private String inId;
	private String inDeptId;
	private String notInId;
	/**
	 * likeName is held as given; no wildcard characters are added here.
	 */
	private String likeName;
	
	//GET
	public String getId() {
		return id;
	}
	public String getPersPin() {
		return persPin;
	}
	public String getPersName() {
		return persName;
	}
	public String getPersLastName() {
		return persLastName;
	}
	public Short getPersonType() {
		return personType;
	}
	public String getGender() {
		return gender;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getType() {
		return type;
	}
	public String getLinkId() {
		return linkId;
	}
	public String getNotInlinkId() {
		return notInlinkId;
	}
	public String getInId() {
		return inId;
	}
	public String getInDeptId() {
		return inDeptId;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getLikeName() {
		return likeName;
	}
	//SET
	public void setId(String id) {
		this.id = id;
	}
	public void setPersPin(String persPin) {
		this.persPin = persPin;
	}
	public void setPersName(String persName) {
		this.persName = persName;
	}
	public void setPersLastName(String persLastName) {
		this.persLastName = persLastName;
	}
	public void setPersonType(Short personType) {
		this.personType = personType;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public void setNotInlinkId(String notInlinkId) {
		this.notInlinkId = notInlinkId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	public void setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
	}
	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}
	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}
	
}

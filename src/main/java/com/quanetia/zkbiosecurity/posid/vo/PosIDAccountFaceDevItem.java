/*
 * Holds person rows and selection inputs for a face-data distribution grid, with no SQL column
 * mapping on any field. Only the checkbox id and five labelled person fields are annotated as grid
 * columns. personId, beginPin, endPin, type, selectId and likeName have no grid annotation and are
 * simply stored for callers to set and read. Setters return the item for chaining, and toString
 * prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @program: PosIDAccountFaceDevItem
 * @description: 下发人脸数据到参数
 **/
@GridConfig(idField = "id", operate = false)
public class PosIDAccountFaceDevItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	private String personId;

	@GridColumn(label = "pers_person_pin", width = "80")
	private String personPin;

	@GridColumn(label = "pers_person_name", width = "70")
	private String personName;

	/**
	 * Shown only when #language is not zh_CN.
	 */
	@GridColumn(label = "pers_person_lastName", width = "65", showExpression = "#language!='zh_CN'")
	private String personLastName;

	@GridColumn(label = "posid_card_deptName", width = "80")
	private String deptName;

	@GridColumn(label = "posid_card_sendCardDate", width = "120")
	private Date issueDate;

	/**
	 * beginPin and endPin form a pair of PIN bounds, kept as plain strings with no grid column and
	 * no checks on either value here.
	 */
	private String beginPin;
	private String endPin;

	private String type;

	private String selectId;

	private String likeName;

	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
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

	public String getDeptName() {
		return deptName;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public String getBeginPin() {
		return beginPin;
	}

	public String getEndPin() {
		return endPin;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getLikeName() {
		return likeName;
	}

	/**
	 * Each setter returns this so that calls can be chained.
	 */
	public PosIDAccountFaceDevItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountFaceDevItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDAccountFaceDevItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDAccountFaceDevItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDAccountFaceDevItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDAccountFaceDevItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDAccountFaceDevItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

	public PosIDAccountFaceDevItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}

	public PosIDAccountFaceDevItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}

	public PosIDAccountFaceDevItem setType(String type) {
		this.type = type;
		return this;
	}

	public PosIDAccountFaceDevItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public PosIDAccountFaceDevItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	/**
	 * Prints all twelve fields in declaration order through their getters.
	 */
	@Override
	public String toString() {
		return "PosIDAccountFaceDevItem(" +
				"id=" + getId() +
				", personId=" + getPersonId() +
				", personPin=" + getPersonPin() +
				", personName=" + getPersonName() +
				", personLastName=" + getPersonLastName() +
				", deptName=" + getDeptName() +
				", issueDate=" + getIssueDate() +
				", beginPin=" + getBeginPin() +
				", endPin=" + getEndPin() +
				", type=" + getType() +
				", selectId=" + getSelectId() +
				", likeName=" + getLikeName() +
				")";
	}
}

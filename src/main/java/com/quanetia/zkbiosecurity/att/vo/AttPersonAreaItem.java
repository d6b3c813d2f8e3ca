/*
 * Holds one row of the grid used to add areas to attendance persons. Every column is read from
 * ATT_PERSON under alias t with no join: the person's pin, names and department come from columns
 * stored on that table. The grid offers one custom operation, gated by the att:personArea:addArea
 * permission, whose click handler is attPersonAddArea. The inDeptId and likeName fields are
 * @Condition filters, not displayed values.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The FROM clause is ATT_PERSON alone, unlike AttPersonItem, which joins PERS_PERSON and
 * AUTH_DEPARTMENT for the same kinds of data.
 */
@From(after="ATT_PERSON t ")
@GridConfig(operate=true, operates=@GridOperate(type="custom",permission="att:personArea:addArea", 
	click="attPersonAddArea", label="att_areaPerson_addArea"))
public class AttPersonAreaItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width = "40", sort = "na")
	private String id;
	
	@Column(name="t.PERS_PERSON_ID", equalTag="=")
	@GridColumn
	private String personId;
	
	/**
	 * The encryption mode is a ${pers.pin.encryptMode} property placeholder rather than a literal,
	 * and the column is tied to the att:pin:encryptProp permission. The two name columns follow
	 * the same pattern with their own placeholders.
	 */
	@Column(name="t.PERS_PERSON_PIN")
	@GridColumn(label="att_person_pin", width = "150", sort = "na",
			encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
	private String personPin;
	
	@Column(name="t.PERS_PERSON_NAME")
	@GridColumn(label="att_person_name", width = "150", sort = "na",
			encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
	private String personName;
	
	/**
	 * The show expression holds only when #language differs from 'zh_CN', so this column is
	 * limited to other languages.
	 */
	@Column(name="t.PERS_PERSON_LASTNAME")
	@GridColumn(label="att_person_lastName", width = "150", showExpression="#language!='zh_CN'",
			encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
	private String personLastName;
	
	@Column(name="t.AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name="t.AUTH_DEPT_CODE")
	private String deptCode;
	
	@Column(name="t.AUTH_DEPT_NAME")
	@GridColumn(label="pers_dept_deptName", width = "150", sort = "na")
	private String deptName;
	
	/**
	 * Filters on the department id column of ATT_PERSON with "in", so one value can name several
	 * departments.
	 */
	@Condition(value="t.AUTH_DEPT_ID",equalTag="in")
	private String inDeptId;
	
	/**
	 * The {0} placeholder appears twice, so one search text is tested against both first and last
	 * name. lower() on both sides makes the match case-insensitive: "ann" matches "Joanna" or
	 * "ANNE".
	 */
	@Condition(value="(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LASTNAME) LIKE lower(''%{0}%''))")
	private String likeName;
	
	public AttPersonAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPersonAreaItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttPersonAreaItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPersonAreaItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public AttPersonAreaItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public AttPersonAreaItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public AttPersonAreaItem setDeptCode(String code) {
		this.deptCode = code;
		return this;
	}

	public AttPersonAreaItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttPersonAreaItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public AttPersonAreaItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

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

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getLikeName() {
		return likeName;
	}
}

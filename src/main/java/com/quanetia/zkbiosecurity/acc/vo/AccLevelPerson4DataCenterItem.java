/*
 * Maps one row of a person list that starts from Pers_Person and left-joins the person's access
 * level links and department, newest update first, with no grid row actions. Because persons are
 * the left side of the join, a person with no level link still gives one row with a null
 * accLevelPersonId. A person linked to three levels gives three rows that share the same id.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="Pers_Person p left join Acc_Level_Person alp on p.id =alp.pers_person_id left join AUTH_DEPARTMENT a on p.AUTH_DEPT_ID = a.ID")
@OrderBy(after="p.UPDATE_TIME DESC")
@GridConfig(operate = false)
public class AccLevelPerson4DataCenterItem extends BaseItem {

	@Column(name = "p.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * Marked as a checkbox column with sortNo 0, as is id above, so two fields claim the first
	 * position.
	 */
	@Column(name = "alp.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String accLevelPersonId;
	
	/**
	 * The pin column opens the person edit page, and its URL carries (id), which matches the name
	 * of the id field.
	 */
	@Column(name = "p.PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "90",  editPermission = "pers:person:edit",
            editUrl = "/persPerson.do?edit&id=(id)")
	private String pin;
	
	@Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
	private String name;
	
	/**
	 * Hidden from the grid by show = false while still bound to the department code.
	 */
	@Column(name = "a.CODE")
    @GridColumn(label = "pers_dept_deptNo", show = false)
	private String deptCode;
	
	@Column(name = "a.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
	private String deptName;

	public String getId() {
		return id;
	}

	public String getAccLevelPersonId() {
		return accLevelPersonId;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public AccLevelPerson4DataCenterItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLevelPerson4DataCenterItem setAccLevelPersonId(String accLevelPersonId) {
		this.accLevelPersonId = accLevelPersonId;
		return this;
	}

	public AccLevelPerson4DataCenterItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AccLevelPerson4DataCenterItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccLevelPerson4DataCenterItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AccLevelPerson4DataCenterItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
}

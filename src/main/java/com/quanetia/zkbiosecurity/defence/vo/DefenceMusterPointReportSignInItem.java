/*
 * Describes one sign-in row of a muster point report. The @From clause starts at
 * DEFENCE_MUSTER_POINT_REPORT and left-joins the person, visitor, muster point, muster point
 * department and auth department tables, and rows are ordered by report creation time, oldest
 * first. Fields carry @Column expressions for the query and @GridColumn settings for the grid. The
 * grid has one custom delete operation, gated by the signIn permission. Setters return the item
 * itself, so a query object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* @ClassName:     DefenceMusterPointReportSignInItem.java
*/
@From(after = "DEFENCE_MUSTER_POINT_REPORT t "
		+ "LEFT JOIN PERS_PERSON pp ON t.POINT_PERSONNEL_ID = pp.ID "
		+ "LEFT JOIN vis_visitor visitor ON t.POINT_PERSONNEL_ID = visitor.id "
		+ "LEFT JOIN DEFENCE_MUSTER_POINT a ON t.MUSTER_POINT_ID = a.ID "
		+ "LEFT JOIN DEFENCE_MUSTER_POINT_DEPARTMENT dd on t.POINT_DEPARTMENT_ID = dd.ID "
		+ "LEFT JOIN AUTH_DEPARTMENT ad on ad.id = dd.DEPARTMENT_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate=true, idField = "id",winHeight = 300, winWidth = 420, operates = {
		@GridOperate(type = "custom", permission = "defence:MusterPointReport:signIn", click = "delSelectMusterPointSignIn", label = "common_op_del", iconShow = true, iconUrl = "#comm_del")
})
public class DefenceMusterPointReportSignInItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	// Report row key, also named as the grid's idField and kept hidden in the grid.
	@Column(name="t.ID")
	@GridColumn(show=false, width="40",sortNo=0)
	private String id;
	
	// Maps the same t.ID column as id but is tagged with equalTag "in", so it holds several report
	// ids for matching rather than a display value.
	@Column(name="t.ID", equalTag="in")
	private String inId;
	
	@Column(name="t.POINT_PERSONNEL_ID")
	private String pointPersonnelId;
	
	// COALESCE takes the visitor PIN first and falls back to the person PIN; for example, a null
	// visitor.PIN and a pp.PIN of "P001" give "P001". Both joins use POINT_PERSONNEL_ID, so the
	// row's personnel id decides which table supplies the value.
	@Column(name="COALESCE(visitor.PIN , pp.PIN)")
	@GridColumn(label="defence_person_library_pin", sortNo=1, width="120")
	private String personnelPin;
	
	// Same fallback as the PIN: the visitor name first, then the person name.
	@Column(name="COALESCE(visitor.name , pp.name)")
	@GridColumn(label="defence_target_alarm_person_name", width="100",sortNo=2)
	private String firstName;
	
	// Comes only from the person table, so a row matched only to a visitor has no last name; the
	// column's showExpression tests the language against zh_CN.
	@Column(name="pp.LAST_NAME")
	@GridColumn(label="pers_person_lastName", width="100", showExpression="#language!='zh_CN'",sortNo=3)
	private String lastName;
	
	// The format maps stored codes 0, 1 and 2 to the person, visitor and stranger label keys; any
	// other code has no entry.
	@Column(name="t.PERSONNEL_TYPE")
	@GridColumn(label="defence_person_type", width="100", sortNo=4, format="0=defence_administratorView_person_type_pers,1=defence_administratorView_person_type_visitor,2=defence_administratorView_person_type_stranger")
	private String personnelType;
	
	// Reached in two steps, from the report to the muster point department and then to the auth
	// department, so a missing link at either left join leaves the name null.
	@Column(name="ad.NAME")
	@GridColumn(label="defence_person_library_dept_deptName", sortNo=5, width="120")
	private String departmentName;
	
	// Rendered by the convertToColor custom column; the format maps true and false to the safe and
	// danger label keys, and a null status matches neither.
	@Column(name="t.STATUS")
	@GridColumn(label="common_inOutStatus", convert="convertToColor", columnType = "custom", sortNo=6, format="true=defence_master_point_report_safe,false=defence_master_point_report_danger")
	private Boolean status;
	
	// Has neither @Column nor @GridColumn, so it is neither a query column nor a grid column.
	private String musterPointReportIds;

	public DefenceMusterPointReportSignInItem() {
		super();
	}
	
	// Sets only the id; every other field stays null.
	public DefenceMusterPointReportSignInItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getInId() {
		return this.inId;
	}

	public String getPointPersonnelId() {
		return this.pointPersonnelId;
	}

	public String getPersonnelPin() {
		return this.personnelPin;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getPersonnelType() {
		return this.personnelType;
	}

	public String getDepartmentName() {
		return this.departmentName;
	}

	public Boolean getStatus() {
		return this.status;
	}

	public String getMusterPointReportIds() {
		return this.musterPointReportIds;
	}

	public DefenceMusterPointReportSignInItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceMusterPointReportSignInItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public DefenceMusterPointReportSignInItem setPointPersonnelId(String pointPersonnelId) {
		this.pointPersonnelId = pointPersonnelId;
		return this;
	}

	public DefenceMusterPointReportSignInItem setPersonnelPin(String personnelPin) {
		this.personnelPin = personnelPin;
		return this;
	}

	public DefenceMusterPointReportSignInItem setFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public DefenceMusterPointReportSignInItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public DefenceMusterPointReportSignInItem setPersonnelType(String personnelType) {
		this.personnelType = personnelType;
		return this;
	}

	public DefenceMusterPointReportSignInItem setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
		return this;
	}

	public DefenceMusterPointReportSignInItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public DefenceMusterPointReportSignInItem setMusterPointReportIds(String musterPointReportIds) {
		this.musterPointReportIds = musterPointReportIds;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through its getter, including the unmapped musterPointReportIds.
		return "DefenceMusterPointReportSignInItem(id=" + this.getId() + ", inId=" + this.getInId() + ", pointPersonnelId="
				+ this.getPointPersonnelId() + ", personnelPin=" + this.getPersonnelPin() + ", firstName=" + this.getFirstName()
				+ ", lastName=" + this.getLastName() + ", personnelType=" + this.getPersonnelType() + ", departmentName="
				+ this.getDepartmentName() + ", status=" + this.getStatus() + ", musterPointReportIds=" + this.getMusterPointReportIds() + ")";
	}
}

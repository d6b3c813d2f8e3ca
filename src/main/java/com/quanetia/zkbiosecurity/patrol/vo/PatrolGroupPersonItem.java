/*
 * Describes one row of a patrol group's membership. Each PATROL_GROUP_PERSON record is joined to
 * its group, its person and that person's department, and rows are ordered by the link's creation
 * time. Fields with @Column are bound to selected columns, while the @Condition fields hold SQL
 * fragments that take the field value in place of {0}. The grid shows a checkbox, the person's
 * pin, name, last name and department; the other fields act only as filters or plain carriers.
 * Every setter returns the same instance, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 人员与巡更组关联表
 */
@From(after =
		"PATROL_GROUP_PERSON t LEFT JOIN PATROL_GROUP pg ON pg.ID = t.PATROL_GROUP_ID " +
		"LEFT JOIN PERS_PERSON pp ON t.PERS_PERSON_ID = pp.ID " +
		"LEFT join AUTH_DEPARTMENT d on pp.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class PatrolGroupPersonItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.PATROL_GROUP_ID")
	private String patrolGroupId;

	@Column(name = "t.PERS_PERSON_ID")
	private String personId;

	/**
	 * Pin and name arrive through a LEFT JOIN, so they are null when the person row is missing;
	 * each grid column declares an encryption mode taken from a property placeholder, paired with
	 * a permission key.
	 */
	@Column(name = "pp.PIN")
	@GridColumn(label = "pers_person_pin", width = "100",
			encryptMode = "${pers.pin.encryptMode}",
			permission = "patrol:pin:encryptProp")
	private String persPin;

	@Column(name = "pp.NAME")
	@GridColumn(label = "pers_person_name", width = "100",
			encryptMode = "${pers.name.encryptMode}",
			permission = "patrol:name:encryptProp")
	private String persName;

	/**
	 * Shown only when the current language is not zh_CN, per showExpression; it shares the name
	 * permission key with persName.
	 */
	@Column(name = "pp.LAST_NAME")
	@GridColumn(label = "pers_person_lastName",
			showExpression = "#language!='zh_CN'",
			encryptMode = "${pers.lastName.encryptMode}",
			permission = "patrol:name:encryptProp")
	private String persLastName;

	/**
	 * The department name comes through two LEFT JOINs, person then department, so it is null if
	 * either link is missing.
	 */
	@Column(name = "d.NAME")
	@GridColumn(label = "base_department_deptName", width = "150")
	private String deptName;

	/**
	 * Binds the same column as patrolGroupId but with an explicit = tag, so setting it to a group
	 * id narrows the rows to that group's members.
	 */
	@Column(name = "t.PATROL_GROUP_ID", equalTag = "=")
	private String linkId;

	/**
	 * Neither modelType nor patrolGroupName has a column or condition annotation; both are plain
	 * carriers that stay null unless a caller sets them.
	 */
	private String modelType;

	private String patrolGroupName;

	/**
	 * Case-insensitive substring match on first or last name: likeName "an" keeps a person named
	 * "Dana" or one whose last name is "ANDERS", because both sides are lowercased.
	 */
	@Condition("(LOWER (pp.NAME) LIKE LOWER (''%{0}%'') OR LOWER (pp.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Limits rows to persons whose department is listed for this user in AUTH_USER_DEPT; a person
	 * with a null AUTH_DEPT_ID never passes the IN test.
	 */
	@Condition("pp.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;


	public PatrolGroupPersonItem() {

	}

	/**
	 * Forwards the flag to BaseItem unchanged.
	 */
	public PatrolGroupPersonItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Fills only the display fields; linkId, modelType, patrolGroupName, likeName and userId stay
	 * null.
	 */
	public PatrolGroupPersonItem(String id, String patrolGroupId, String personId, String persPin, String persName, String persLastName, String deptName) {
		this.id = id;
		this.patrolGroupId = patrolGroupId;
		this.personId = personId;
		this.persPin = persPin;
		this.persName = persName;
		this.persLastName = persLastName;
		this.deptName = deptName;
	}

	/**
	 * Each setter returns this, allowing calls such as new
	 * PatrolGroupPersonItem().setLinkId(groupId).setLikeName(text).
	 */
	public PatrolGroupPersonItem setId(String id){
		this.id = id;
		return this;
	}
	public PatrolGroupPersonItem setPatrolGroupId(String patrolGroupId){
		this.patrolGroupId = patrolGroupId;
		return this;
	}
	public PatrolGroupPersonItem setPersonId(String personId){
		this.personId = personId;
		return this;
	}
	public PatrolGroupPersonItem setPersPin(String persPin){
		this.persPin = persPin;
		return this;
	}
	public PatrolGroupPersonItem setPersName(String persName){
		this.persName = persName;
		return this;
	}
	public PatrolGroupPersonItem setPersLastName(String persLastName){
		this.persLastName = persLastName;
		return this;
	}
	public PatrolGroupPersonItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	public PatrolGroupPersonItem setLinkId(String linkId){
		this.linkId = linkId;
		return this;
	}
	public PatrolGroupPersonItem setModelType(String modelType){
		this.modelType = modelType;
		return this;
	}
	public PatrolGroupPersonItem setPatrolGroupName(String patrolGroupName){
		this.patrolGroupName = patrolGroupName;
		return this;
	}
	public PatrolGroupPersonItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	public PatrolGroupPersonItem setUserId(String userId){
		this.userId = userId;
		return this;
	}
	public String getId(){
		return id;
	}
	public String getPatrolGroupId(){
		return patrolGroupId;
	}
	public String getPersonId(){
		return personId;
	}
	public String getPersPin(){
		return persPin;
	}
	public String getPersName(){
		return persName;
	}
	public String getPersLastName(){
		return persLastName;
	}
	public String getDeptName(){
		return deptName;
	}
	public String getLinkId(){
		return linkId;
	}
	public String getModelType(){
		return modelType;
	}
	public String getPatrolGroupName(){
		return patrolGroupName;
	}
	public String getLikeName(){
		return likeName;
	}
	public String getUserId(){
		return userId;
	}

	@Override
	public String toString() {
		return "PatrolGroupPersonItem(id=" + this.getId() + ", patrolGroupId=" + this.getPatrolGroupId() + ", personId=" + this.getPersonId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", deptName=" + this.getDeptName() + ", linkId=" + this.getLinkId() + ", modelType=" + this.getModelType() + ", patrolGroupName=" + this.getPatrolGroupName() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ")";
	}
}

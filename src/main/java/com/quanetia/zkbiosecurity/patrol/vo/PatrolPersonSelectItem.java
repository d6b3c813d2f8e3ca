/*
 * Backs the person picker used when adding people to a patrol group. It reads PERS_PERSON together
 * with each person's department and orders rows by update time. Display fields bind to person and
 * department columns. Most remaining fields are optional filters that narrow the list by name
 * text, by the current user's departments, by a set of departments, by ids already chosen, or by
 * existing membership of a group. cardNo, gender, type, linkId and modelType carry no annotation
 * and only hold values set by callers, and setters return this for chaining.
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

/***
 * 巡更组 添加 / 选择 人员 列表
 */
@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class PatrolPersonSelectItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/** pers person ID **/
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * The ra column and the checkbox column share sortNo 0; the other columns follow at 1, 2, 3
	 * and 6.
	 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String ra;

	private String persId;

	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "70")
	private String persPin;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "65")
	private String persName;

	/**
	 * Shown only when the language is not zh_CN, per showExpression.
	 */
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "65")
	private String persLastName;

	private String cardNo;

	private String gender;

	/** 部门名称 **/
	@Column(name = "d.NAME")
	@GridColumn(label = "pers_dept_entity", sortNo = 6, width = "*")
	private String deptName;

	/** 类型 **/
	private String type;

	/** 人员选择状态 **/
	@Condition(value = "t.ID", equalTag = "not in")
	private String selectId;

	/** 巡更组修改回显判断 **/
	private String linkId;

	/** 巡更组新增、修改判断 **/
	private String modelType;

	/**
	 * Lowercases both sides, so likeName "LI" matches a NAME of "Li Wei" or a LAST_NAME of
	 * "Olive".
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Keeps only people in departments assigned to this user in AUTH_USER_DEPT; people with a null
	 * AUTH_DEPT_ID never pass the IN test.
	 */
	@Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/** 所选部门下的人员 **/
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;

	/** 根据巡更组 ID 过滤掉该组内人员 **/
	@Condition("t.ID NOT IN (SELECT pgp.PERS_PERSON_ID FROM PATROL_GROUP_PERSON pgp WHERE pgp.PATROL_GROUP_ID =''{0}'')")
	private String notInGroupId;

	/**
	 * Bound to t.ENABLED_CREDENTIAL but given no grid column, so the value is loaded or filtered
	 * on without being shown.
	 */
	@Column(name = "t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	public PatrolPersonSelectItem(){

	}

	public PatrolPersonSelectItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Sets only the id, so the item can serve as a one-person lookup through the = tag on t.ID.
	 */
	public PatrolPersonSelectItem(String id) {
		this.id = id;
	}

	/**
	 * Covers the display and selection fields; linkId, modelType, likeName, userId, inDeptId,
	 * notInGroupId and enabledCredential stay null.
	 */
	public PatrolPersonSelectItem(String id, String ra, String persId, String persPin, String persName, String persLastName, String cardNo, String gender, String deptName, String type, String selectId) {
		this.id = id;
		this.ra = ra;
		this.persId = persId;
		this.persPin = persPin;
		this.persName = persName;
		this.persLastName = persLastName;
		this.cardNo = cardNo;
		this.gender = gender;
		this.deptName = deptName;
		this.type = type;
		this.selectId = selectId;
	}

	public String getId(){
		return id;
	}
	public String getRa(){
		return ra;
	}
	public String getPersId(){
		return persId;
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
	public String getCardNo(){
		return cardNo;
	}
	public String getGender(){
		return gender;
	}
	public String getDeptName(){
		return deptName;
	}
	public String getType(){
		return type;
	}
	public String getSelectId(){
		return selectId;
	}
	public String getLinkId(){
		return linkId;
	}
	public String getModelType(){
		return modelType;
	}
	public String getLikeName(){
		return likeName;
	}
	public String getUserId(){
		return userId;
	}
	public String getInDeptId(){
		return inDeptId;
	}
	public String getNotInGroupId(){
		return notInGroupId;
	}
	public Boolean getEnabledCredential(){
		return enabledCredential;
	}
	/**
	 * Setters return this, so a query can be written as new
	 * PatrolPersonSelectItem().setNotInGroupId(groupId).setLikeName(text).
	 */
	public PatrolPersonSelectItem setId(String id){
		this.id = id;
		return this;
	}
	public PatrolPersonSelectItem setRa(String ra){
		this.ra = ra;
		return this;
	}
	public PatrolPersonSelectItem setPersId(String persId){
		this.persId = persId;
		return this;
	}
	public PatrolPersonSelectItem setPersPin(String persPin){
		this.persPin = persPin;
		return this;
	}
	public PatrolPersonSelectItem setPersName(String persName){
		this.persName = persName;
		return this;
	}
	public PatrolPersonSelectItem setPersLastName(String persLastName){
		this.persLastName = persLastName;
		return this;
	}
	public PatrolPersonSelectItem setCardNo(String cardNo){
		this.cardNo = cardNo;
		return this;
	}
	public PatrolPersonSelectItem setGender(String gender){
		this.gender = gender;
		return this;
	}
	public PatrolPersonSelectItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	public PatrolPersonSelectItem setType(String type){
		this.type = type;
		return this;
	}
	public PatrolPersonSelectItem setSelectId(String selectId){
		this.selectId = selectId;
		return this;
	}
	public PatrolPersonSelectItem setLinkId(String linkId){
		this.linkId = linkId;
		return this;
	}
	public PatrolPersonSelectItem setModelType(String modelType){
		this.modelType = modelType;
		return this;
	}
	public PatrolPersonSelectItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	public PatrolPersonSelectItem setUserId(String userId){
		this.userId = userId;
		return this;
	}
	public PatrolPersonSelectItem setInDeptId(String inDeptId){
		this.inDeptId = inDeptId;
		return this;
	}
	public PatrolPersonSelectItem setNotInGroupId(String notInGroupId){
		this.notInGroupId = notInGroupId;
		return this;
	}
	public PatrolPersonSelectItem setEnabledCredential(Boolean enabledCredential){
		this.enabledCredential = enabledCredential;
		return this;
	}

	@Override
	public String toString() {
		return "PatrolPersonSelectItem(id=" + this.getId() + ", ra=" + this.getRa() + ", persId=" + this.getPersId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", cardNo=" + this.getCardNo() + ", gender=" + this.getGender() + ", deptName=" + this.getDeptName() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", linkId=" + this.getLinkId() + ", modelType=" + this.getModelType() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", inDeptId=" + this.getInDeptId() + ", notInGroupId=" + this.getNotInGroupId() + ", enabledCredential=" + this.getEnabledCredential() + ")";
	}
}

/*
 * Row and filter set for the person picker used to attach persons to an advanced rule. The @From
 * query reads every person together with their department. The @Condition fields then narrow that
 * list by PIN range, by name, by the caller's departments, by rows already chosen in the picker
 * and, through linkId, by persons already attached to the rule. Fields without @Column are not
 * read by the query mapping.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * description:人员高级设置，选择人员
 */
@From(after = "PERS_PERSON p LEFT JOIN AUTH_DEPARTMENT d ON d.ID = p.AUTH_DEPT_ID")
@OrderBy(after = "p.PIN ASC")
@GridConfig(operate = false,idField = "id")
public class AccAdvancedSelectPersonItem extends BaseItem {

	/**
	 * Both the id and the checkbox come from p.ID, so a checked row yields a person id.
	 */
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	@Column(name = "p.ID")
	private String id;
	private String personId;//人员id
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
	@Column(name = "p.PIN")
	private String personPin;//人员编号
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
	@Column(name = "p.NAME")
	private String personName;//人员名字
	@GridColumn(label = "pers_person_lastName", showExpression="#language!='zh_CN'", sortNo = 3, width = "100")
	@Column(name = "p.LAST_NAME")
	private String personLastName;//人员姓
	@GridColumn(label = "pers_card_cardNo", sortNo = 4,sort="na",width="100")
	private String showSiteCodeCardNo;//卡号(当禁用且未设置卡号时,为站点码+卡号)
	private String cardNo;//卡号(当禁用且未设置卡号时,为真实卡号)
	/**
	 * The format maps F, M and O to their labels and shows an empty value as ---.
	 */
	@GridColumn(label = "pers_person_gender", format="F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", sortNo = 5, width = "60",sort="na")
	@Column(name = "p.GENDER", equalTag = "=")
	private String gender;//性别 M:男 F：女 O:其他
	@GridColumn(label = "pers_dept_entity", sortNo = 6,sort="na")
	@Column(name = "d.NAME")
	private String deptName;//所属部门
	/**
	 * beginPin and endPin bound p.PIN inclusively, using >= and <= respectively.
	 */
	@Condition(value = "p.PIN", equalTag = ">=")
	private String beginPin;//开始人员编号
	@Condition(value = "p.PIN", equalTag = "<=")
	private String endPin;//结束人员编号
	private String type;//人员范围
	/**
	 * Excludes the rows already picked by passing them to a not in condition on p.ID.
	 */
	@Condition(value = "p.ID", equalTag = "not in")
	private String selectId;//当前选中行的id
	/**
	 * Drops persons already attached to the rule. The same three link tables as in
	 * AccAdvancedPersonListItem are stacked, and any person with a row whose LINK_ID equals this
	 * value is excluded, whichever table the row came from.
	 */
	@Condition("p.ID NOT IN (SELECT l.PERS_PERSON_ID FROM (SELECT ACC_GLOBALAPB_ID LINK_ID, PERS_PERSON_ID FROM ACC_PERSON_GLOBALAPB UNION ALL SELECT ACC_PERSONLIMIT_ID, PERS_PERSON_ID FROM ACC_PERSON_PERSONLIMIT UNION ALL SELECT LINKAGE_ID, PERS_PERSON_ID FROM ACC_GLOBALLINKAGE_PERSON) l WHERE l.LINK_ID = ''{0}'')")
	private String linkId;//当前操作对象的id，例如开关门是门id
	private String modelType;//操作对象的类型，如ACC_DOOR
	/**
	 * Matches the text case-insensitively against either the first or the last name, so "li" finds
	 * NAME "Li" or LAST_NAME "Oliver".
	 */
	@Condition("(LOWER(p.NAME) LIKE LOWER(''%{0}%'') OR LOWER(p.LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName; //模糊查询姓名
	/**
	 * Restricts the picker to persons in departments linked to this user id in AUTH_USER_DEPT.
	 */
	@Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;//当前用户，只看其部门的人员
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
	public String getShowSiteCodeCardNo() {
		return showSiteCodeCardNo;
	}
	public String getCardNo() { return cardNo; }
	public String getGender() {
		return gender;
	}
	public String getDeptName() {
		return deptName;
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
	public String getLinkId() {
		return linkId;
	}
	public String getModelType() {
		return modelType;
	}
	public String getLikeName() {
		return likeName;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}
	public void setShowSiteCodeCardNo(String showSiteCodeCardNo) {
		this.showSiteCodeCardNo = showSiteCodeCardNo;
	}
	public void setCardNo(String cardNo) {this.cardNo = cardNo;}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setBeginPin(String beginPin) {
		this.beginPin = beginPin;
	}
	public void setEndPin(String endPin) {
		this.endPin = endPin;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	public void setModelType(String modelType) {
		this.modelType = modelType;
	}
	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

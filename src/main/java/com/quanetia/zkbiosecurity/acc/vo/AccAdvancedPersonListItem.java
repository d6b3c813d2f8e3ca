/*
 * Row of the grid that lists the persons attached to one advanced rule, read through the @From
 * query. Three link tables are stacked with UNION ALL into one set of (LINK_ID, PERS_PERSON_ID)
 * pairs. That set is joined to the person, the department and, by link id, the person-limit row.
 * Setting linkId narrows the rows to one rule, the like and userId fields add further filters, and
 * filterOperateByValidType decides for each row whether the reset operation is shown.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Acc 人员高级设置Grid item
 */
@From(after = "(SELECT ACC_GLOBALAPB_ID LINK_ID, PERS_PERSON_ID FROM ACC_PERSON_GLOBALAPB UNION ALL SELECT ACC_PERSONLIMIT_ID, PERS_PERSON_ID FROM ACC_PERSON_PERSONLIMIT UNION ALL SELECT LINKAGE_ID, PERS_PERSON_ID FROM ACC_GLOBALLINKAGE_PERSON) t JOIN PERS_PERSON p ON p.ID = t.PERS_PERSON_ID LEFT JOIN AUTH_DEPARTMENT d ON d.ID = p.AUTH_DEPT_ID"
    + " LEFT JOIN ACC_PERSONLIMIT pl ON pl.ID = t.LINK_ID")
@OrderBy(after = "p.PIN ASC")
@GridConfig(operate = true,idField = "id",winHeight = 235,winWidth = 520,operates={
		@GridOperate(type = "custom", permission = "acc:personLimit:resetPersonDaysOrTimes",showConvertor = "filterOperateByValidType",
				click = "resetPersonDaysOrTimes", label = "common_op_reset", iconShow = true, iconUrl = "#comm_reset"),
})
public class AccAdvancedPersonListItem extends BaseItem {
	// The row id is the person id, not the link id. One person attached to several rules therefore
	// yields several rows with the same id unless linkId narrows the set.
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	@Column(name = "p.ID")
	private String id;
	@ZKDesensitized(alias = ZKDesensitizedType.PIN)
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
	@Column(name = "p.PIN")
	private String personPin;
	@ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
	@Column(name = "p.NAME")
	private String personName;
	@ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
	@GridColumn(label = "pers_person_lastName", showExpression="#language!='zh_CN'", sortNo = 3, width = "100")
	@Column(name = "p.LAST_NAME")
	private String personLastName;
	// detail and cardNo have no @Column, so the query mapping does not fill them; cardNo is also
	// hidden in the grid.
	@GridColumn(label = "acc_personLimit_detail", width = "200", sortNo = 4)
	private String detail;
	@GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "100", sort = "na", show=false)
	private String cardNo;
	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@GridColumn(label = "pers_dept_entity", sortNo = 6, width = "150", sort = "na")
	@Column(name = "d.NAME")
	private String deptName;
	// Filters the stacked link set to one rule id by exact match, so the grid shows only the
	// persons attached to that rule.
	@Column(name = "t.LINK_ID", equalTag = "=")
	private String linkId;
	private String modelType;
	// Case-insensitive substring match: a likeName of "an" matches NAME "Ann" because both sides
	// are lowered before comparing.
	@Condition("LOWER(p.NAME) LIKE LOWER(''%{0}%'')")
	private String likeName;
	@Condition("LOWER(p.LAST_NAME) LIKE LOWER(''%{0}%'')")
	private String likeLastName;
	// Limits rows to persons whose department is linked to the given user id in AUTH_USER_DEPT.
	@Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;//当前用户，只看其部门的人员
	//所属设备有效期管理
	@Column(name = "pl.VALID_TYPE")
	private Short validType;

	// Shows the reset operation only for valid types 2 and 3, the days and times codes. A
	// validType of 3 gives "3" from toString and returns true, while 1 returns false. Null also
	// returns false; the left join leaves it null when no person-limit row matches the link id.
	public boolean filterOperateByValidType() {
		if (null == validType || !("3".equals(validType.toString()) || "2".equals(validType.toString())) ){
			return false;
		}
		return true;
	}
	
	public String getId() {
		return id;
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

	public String getDetail() {
		return detail;
	}

	public String getCardNo(){
		return cardNo;
	}

	public String getDeptName(){
		return deptName;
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

	public String getLikeLastName() {
		return likeLastName;
	}

	public Short getValidType() {
		return validType;
	}

	public void setValidType(Short validType) {
		this.validType = validType;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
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

	public void setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

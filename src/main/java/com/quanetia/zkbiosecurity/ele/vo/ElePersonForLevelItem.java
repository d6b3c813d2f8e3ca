/*
 * Maps the people assigned to a level into a grid through annotations. The @From fragment starts
 * at the level-person link table and left-joins the level, the person and the department, with the
 * newest links first. Display fields carry labels, widths, encryption modes and permissions, while
 * linkId, levelId, likeName and userId serve as filters. Accessors only store and return values,
 * and setters return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ElE_LEVEL_PERSON t LEFT JOIN ELE_LEVEL l ON t.LEVEL_ID=l.ID "+
		"Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID "+
		"LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=false, idField = "id")
public class ElePersonForLevelItem extends BaseItem {
	/**
	 * The row id is the person's p.ID, not the link row's id, so each grid row is keyed by person.
	 */
	@Column(name="p.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	/**
	 * The PIN and name columns take their encryption mode from property placeholders and are each
	 * tied to a permission string. The name and last-name columns share the same permission.
	 */
	@Column(name="p.PIN")
	@GridColumn(label="pers_person_pin", width="100",
	encryptMode = "${pers.pin.encryptMode}", permission = "ele:pin:encryptProp")
	private String personPin;
	
	@Column(name="p.NAME")
	@GridColumn(label="pers_person_name", width="100",
	encryptMode = "${pers.name.encryptMode}", permission = "ele:name:encryptProp")
	private String personName;
	
	/**
	 * The showExpression hides the last-name column when the language is zh_CN.
	 */
	@Column(name = "p.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "100",
			encryptMode = "${pers.lastName.encryptMode}", permission = "ele:name:encryptProp")
	private String personLastName;
	
	@Column(name="d.NAME")
	@GridColumn(label="pers_dept_entity", width="150",sort="na")
	private String deptName;
	
	@Column(name="t.START_TIME")
	@GridColumn(label="common_level_startTime", width="125",
			showHeader = "eleShowLevelTime")
	private Date startTime;
	
	@Column(name="t.END_TIME")
	@GridColumn(label="common_level_endTime", width="125",
			showHeader = "eleShowLevelTime")
	private Date endTime;
	
	/**
	 * linkId and levelId both bind t.LEVEL_ID. Only linkId sets equalTag to =, so that tag is the
	 * only difference between them.
	 */
	@Column(name="t.LEVEL_ID", equalTag="=")
	private String linkId;
	
	/**
	 * Unlike the %s conditions elsewhere, this uses {0} with doubled quotes, the
	 * java.text.MessageFormat form in which '' yields one literal quote. Name and last name are
	 * compared lower-cased, so a likeName of ann matches Ann or Joanna.
	 */
	@Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	@Column(name="t.LEVEL_ID")
	private String levelId;
	
	/**
	 * Limits rows to departments linked to the given user in AUTH_USER_DEPT. A person without a
	 * department has a null d.ID and so is excluded whenever this filter is set.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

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

	public String getDeptName() {
		return deptName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getUserId() {
		return userId;
	}

	public ElePersonForLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public ElePersonForLevelItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public ElePersonForLevelItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public ElePersonForLevelItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public ElePersonForLevelItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public ElePersonForLevelItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ElePersonForLevelItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ElePersonForLevelItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public ElePersonForLevelItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public ElePersonForLevelItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public ElePersonForLevelItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

}

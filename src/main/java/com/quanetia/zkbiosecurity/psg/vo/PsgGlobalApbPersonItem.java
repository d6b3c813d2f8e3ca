/*
 * Describes one person assigned to a global APB rule, read from the link table
 * PSG_GLOBALAPB_PERSON joined to the rule, the person and the person's department, newest link
 * first. The row fields come from the person and department tables, while linkId, likeName and
 * userId narrow which links are listed. The grid has no row operations and keys rows by id.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Every join is a LEFT JOIN, so a link whose person or department is missing still appears, with
 * null person or department columns.
 */
@From(after="PSG_GLOBALAPB_PERSON t LEFT JOIN PSG_GLOBAL_APB g ON t.PSG_GLOBALAPB_ID=g.ID Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class PsgGlobalApbPersonItem extends BaseItem {
	/**
	 * The id is the person's id from p, not the link row's id, so checkbox selections yield person
	 * ids.
	 */
	@Column(name = "p.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "p.PIN")
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "acc:pin:encryptProp")
	private String personPin;

	@Column(name = "p.NAME")
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100", encryptMode = "${pers.name.encryptMode}", permission = "acc:name:encryptProp")
	private String personName;

	/**
	 * The last-name column is shown only when the language is not zh_CN.
	 */
	@Column(name = "p.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
	private String personLastName;
	
	@Column(name = "d.NAME")
	@GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150",sort="na")
	private String deptName;
	
	/**
	 * linkId and globalApbId both map PSG_GLOBALAPB_ID. linkId carries equalTag "=" to restrict
	 * the list to one rule, and its name matches the linkId parameter in PsgGlobalApbItem's
	 * add-person URL.
	 */
	@Column(name="t.PSG_GLOBALAPB_ID",equalTag="=")
	private String linkId;
	
	/**
	 * Case-insensitive substring match on the person's first or last name, with doubled quotes
	 * becoming single SQL quotes once {0} is filled in.
	 */
	@Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	
	@Column(name="t.PSG_GLOBALAPB_ID")
	private String globalApbId;
	
	/**
	 * Keeps only persons whose department is linked to the given user id in AUTH_USER_DEPT. Unlike
	 * deptCodeInByUserId in PsgFirstInLastOutItem, there is no null clause, so a person without a
	 * department (d.ID null) is left out whenever this filter is set.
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

	public String getLinkId() {
		return linkId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getGlobalApbId() {
		return globalApbId;
	}

	public String getUserId() {
		return userId;
	}

	public PsgGlobalApbPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgGlobalApbPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PsgGlobalApbPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PsgGlobalApbPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PsgGlobalApbPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PsgGlobalApbPersonItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public PsgGlobalApbPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PsgGlobalApbPersonItem setGlobalApbId(String globalApbId) {
		this.globalApbId = globalApbId;
		return this;
	}

	public PsgGlobalApbPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
}

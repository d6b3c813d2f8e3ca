/*
 * Describes a person attached to a linkage configuration. LINKAGE_CENTER_CONFIG_PERSON (t) is
 * joined to its configuration, to the person, and to that person's department, and rows come most
 * recently linked first by t.CREATE_TIME. The displayed columns come from the person and
 * department tables, while linkId, likeName and userId only narrow the rows. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动关联的人员
 *
 */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@From(after = "LINKAGE_CENTER_CONFIG_PERSON t LEFT JOIN LINKAGE_CENTER_CONFIG lcc ON t.LINKAGE_ID = lcc.ID" +
	" LEFT JOIN PERS_PERSON p on p.ID = t.PERSON_ID" +
	" LEFT JOIN AUTH_DEPARTMENT d on p.AUTH_DEPT_ID = d.ID")
public class LinkageCenterConfigPersonItem extends BaseItem {

	/**
	 * Taken from p.ID, so the row key is the person's id and not the id of the link row in t.
	 */
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	@Column(name = "p.ID")
	private String id;

	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "center:pin:encryptProp")
	@Column(name = "p.PIN")
	private String personPin;

	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100", encryptMode = "${pers.name.encryptMode}", permission = "center:name:encryptProp")
	@Column(name = "p.NAME")
	private String personName;

	/**
	 * Hidden by showExpression when the language is zh_CN. Like the pin and name columns, it takes
	 * its encryptMode from a configuration property and is gated by a permission, and the two name
	 * columns share one permission.
	 */
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "center:name:encryptProp")
	@Column(name = "p.LAST_NAME")
	private String personLastName;

	@GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na")
	@Column(name = "d.NAME")
	private String deptName;

	/**
	 * Exact-match filter that restricts the list to the people of one linkage configuration.
	 */
	@Column(name = "t.LINKAGE_ID", equalTag = "=")
	private String linkId;

	/**
	 * Case-insensitive substring search: both sides go through LOWER, and a match on either first
	 * or last name keeps the row, so "an" matches a NAME of "Anna".
	 */
	@Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Keeps only people whose department is among those linked to the given user in
	 * AUTH_USER_DEPT.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public String getId() {
		return this.id;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getLinkId() {
		return this.linkId;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getUserId() {
		return this.userId;
	}

	public LinkageCenterConfigPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageCenterConfigPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public LinkageCenterConfigPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public LinkageCenterConfigPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public LinkageCenterConfigPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public LinkageCenterConfigPersonItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public LinkageCenterConfigPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public LinkageCenterConfigPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

}

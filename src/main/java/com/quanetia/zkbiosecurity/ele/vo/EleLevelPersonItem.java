/*
 * Describes one row of a grid listing the people assigned to an elevator level. Only id is mapped
 * to a column, and no @From or @OrderBy is declared, so the other fields are filled through the
 * constructors and chained setters by the code that builds each row. The grid hides personId and
 * levelId and shows the rest under their label keys.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class EleLevelPersonItem extends BaseItem {
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@GridColumn(show = false)
	private String personId;
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
	private String personPin;
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
	private String personName;
	/**
	 * Shown only when the language expression holds, that is for any language other than zh_CN.
	 */
	@GridColumn(label = "pers_person_lastName",showExpression = "#language!='zh_CN'", sortNo = 3, width = "100")
	private String personLastName;
	/**
	 * showCardNo is the value displayed in the card column, while cardNo is a separate field that
	 * is not shown; the six-argument constructor sets only cardNo, so showCardNo stays null unless
	 * setShowCardNo is called.
	 */
	@GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "100")
	private String showCardNo;
	private String cardNo;
	@GridColumn(label = "pers_dept_entity", sortNo = 5, width = "*")
	private String deptName;
	@GridColumn(show = false)
	private String levelId;
	/**
	 * likeName, likeLastName and businessId carry no annotations and are reached only through
	 * their getters and setters.
	 */
	private String likeName;
	private String likeLastName;
	private Long businessId;

	public EleLevelPersonItem() {
	}
	
	public EleLevelPersonItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true as the base equals flag before setting the id.
	 */
	public EleLevelPersonItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Leaves personLastName, showCardNo, levelId, the like fields and businessId null, and the
	 * base in its default state.
	 */
	public EleLevelPersonItem(String id, String personId, String personPin, String personName, String cardNo, String deptName) {
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.cardNo = cardNo;
		this.deptName = deptName;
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

	public String getShowCardNo() {
		return showCardNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public EleLevelPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleLevelPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public EleLevelPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public EleLevelPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public EleLevelPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public EleLevelPersonItem setShowCardNo(String showCardNo) {
		this.showCardNo = showCardNo;
		return this;
	}

	public EleLevelPersonItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public EleLevelPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EleLevelPersonItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public EleLevelPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public EleLevelPersonItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	public EleLevelPersonItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}
}

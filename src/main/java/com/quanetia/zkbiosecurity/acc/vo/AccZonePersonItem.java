/*
 * Represents one person recorded in a zone, one ACC_ZONE_PERSON row each, newest creation first,
 * in a grid with no operations. Person, department, card and zone values are read straight from
 * columns of that one table, with no joins. Several fields carry @ZKDesensitized with a type: pin,
 * first and last name, department name and the displayed card number. Every setter returns this,
 * so a row can be built by chained calls. Four condition-only fields act as filters: two id lists
 * and two case-insensitive name substrings.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

@From(after = "ACC_ZONE_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = { })
public class AccZonePersonItem extends BaseItem {

	@Column(name = "t.ID") @GridColumn(checkbox = true, width = "40")
	private String id;
	
	@Column(name = "t.PERS_PERSON_ID") @GridColumn(show = false)
	private String accPersonId;
	
	@ZKDesensitized(alias=ZKDesensitizedType.PIN)
	@Column(name = "t.PERS_PERSON_PIN") @GridColumn(label = "pers_person_pin", width = "140")
	private String pin;
	
	@ZKDesensitized(alias=ZKDesensitizedType.FIRSTNAME)
	@Column(name = "t.PERS_PERSON_NAME") @GridColumn(label = "pers_person_name", width = "140")
	private String personName;

	// This column is shown only when the expression #language!='zh_CN' holds, so it is hidden for
	// that one language setting.
	@ZKDesensitized(alias=ZKDesensitizedType.LASTNAME)
	@Column(name = "t.LAST_NAME") @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
	private String lastName;
	
	@Column(name = "t.PERS_DEPARTMENT_ID") @GridColumn(label = "pers_dept_deptId", show = false)
	private String deptId;
	
	@ZKDesensitized(alias=ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.PERS_DEPARTMENT_NAME") @GridColumn(label = "pers_dept_entity", width = "140")
	private String deptName;

	// bitCount, siteCode and cardNo have @Column but no @GridColumn, unlike the fields around
	// them. They are read from the row but declare no grid column.
	@Column(name = "t.BIT_COUNT")
	private Integer bitCount;
	
	@Column(name = "t.SITE_CODE")
	private String siteCode;
	
	@Column(name = "t.CARD_NO")
	private String cardNo;

	// Has a @GridColumn and a card-number desensitizing type but no @Column, so it is not read
	// from the table. It holds a value only when setShowCardNo is called. Neither constructor
	// derives it from cardNo.
	@ZKDesensitized(alias=ZKDesensitizedType.CARDNUMBER)
	@GridColumn(label = "pers_card_cardNo", width = "140")
	private String showCardNo;
	
	// Zone id and name are read into every row but both columns are hidden.
	@Column(name = "t.ACC_ZONE_ID") @GridColumn(label = "acc_zonePerson_zoneId", show = false)
	private String zoneId;
	
	@Column(name = "t.ACC_ZONE_NAME") @GridColumn(label = "acc_zonePerson_zoneName", show = false)
	private String zoneName;
	
	@Column(name = "t.LAST_ACCESS_TIME") @GridColumn(label = "acc_zoneInside_lastAccessTime", width = "140")
	private Timestamp lastAccessTime;
	
	@Column(name = "t.LAST_ACCESS_READER") @GridColumn(label = "acc_zoneInside_lastAccessReader", width = "140")
	private String lastAccessReader;

	// Filter only: when set, it keeps rows whose PERS_PERSON_ID is in the given set. The inId
	// field below does the same for the row id t.ID.
	@Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
	private String inPersonId;
	
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	// Case-insensitive substring match on the stored first name, since both sides are lowercased.
	// For example, a value of "ann" matches a stored "Joanna".
	@Condition("LOWER(t.PERS_PERSON_NAME) LIKE LOWER(''%{0}%'')")
	private String likeName;
	
	// The same lowercased substring match, applied to LAST_NAME instead of PERS_PERSON_NAME.
	@Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
	private String likeLastName;
 
	public AccZonePersonItem() {
		
	}
	
	// Lets the caller choose the superclass flag. The no-arg constructor leaves the superclass
	// default, and the pin constructor fixes the flag to true.
	public AccZonePersonItem(Boolean equals) {
		super(equals);
	}
	
	// Sets only pin, with the superclass flag true; all other fields stay null.
	public AccZonePersonItem(String pin) {
		super(true);
		this.pin = pin;
	}
	
	// Copies ten values from its arguments. id, accPersonId, bitCount, siteCode, showCardNo and
	// all four filter fields stay null, and the no-arg superclass constructor runs.
	public AccZonePersonItem(String pin, String personName, String lastName, String deptId, String deptName, 
			String cardNo, String zoneId, String zoneName, Timestamp lastAccessTime, String lastAccessReader) {
		this.pin = pin;
		this.personName = personName;
		this.lastName = lastName;
		this.deptId = deptId;
		this.deptName = deptName;
		this.cardNo = cardNo;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.lastAccessTime = lastAccessTime;
		this.lastAccessReader = lastAccessReader;
	}

	public String getId() {
		return id;
	}

	public String getAccPersonId() {
		return accPersonId;
	}

	public String getPin() {
		return pin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public Integer getBitCount() {
		return bitCount;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getShowCardNo() {
		return showCardNo;
	}

	public String getZoneId() {
		return zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public Timestamp getLastAccessTime() {
		return lastAccessTime;
	}

	public String getLastAccessReader() {
		return lastAccessReader;
	}

	public String getInPersonId() {
		return inPersonId;
	}

	public String getInId() {
		return inId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	// Each setter returns this, unlike the void setters of the other items, so calls chain. For
	// example, new AccZonePersonItem().setZoneId(z).setPin(p) fills two fields in one expression.
	public AccZonePersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccZonePersonItem setAccPersonId(String accPersonId) {
		this.accPersonId = accPersonId;
		return this;
	}

	public AccZonePersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AccZonePersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AccZonePersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AccZonePersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AccZonePersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AccZonePersonItem setBitCount(Integer bitCount) {
		this.bitCount = bitCount;
		return this;
	}

	public AccZonePersonItem setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		return this;
	}

	public AccZonePersonItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	// The only way showCardNo gets a value. Callers that want a card shown set it here, separately
	// from setCardNo.
	public AccZonePersonItem setShowCardNo(String showCardNo) {
		this.showCardNo = showCardNo;
		return this;
	}
	
	public AccZonePersonItem setZoneId(String zoneId) {
		this.zoneId = zoneId;
		return this;
	}

	public AccZonePersonItem setZoneName(String zoneName) {
		this.zoneName = zoneName;
		return this;
	}

	public AccZonePersonItem setLastAccessTime(Timestamp lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
		return this;
	}

	public AccZonePersonItem setLastAccessReader(String lastAccessReader) {
		this.lastAccessReader = lastAccessReader;
		return this;
	}

	public AccZonePersonItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}

	public AccZonePersonItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	// Sets the value matched by the first-name LIKE condition. Null leaves that filter unset.
	public AccZonePersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AccZonePersonItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	
}

/*
 * Describes one person group row: each record links a plate number id to a person id. The query
 * left-joins PARK_CAR_NUMBER for the plate text and PERS_PERSON for PIN, name and last name, and
 * orders rows newest first by creation time. Only the checkbox id, PIN, name and last name carry
 * grid columns, so the plate and both raw ids are read but not shown. likeName adds a
 * case-insensitive search over both name fields, and setters return the item so filters can be
 * chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @FileName ParkPersonGroupItem.java
 */
@From(after = "PARK_PERSONGROUP t LEFT JOIN PARK_CAR_NUMBER cn ON cn.ID=t.CAR_NUMBER_ID"
		+ "  LEFT JOIN PERS_PERSON pp ON pp.ID = t.PERS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 200, winWidth = 400, operates = {
		@GridOperate(type = "custom", permission = "park:personGroup:delPerson", label = "pers_common_delPerson",
				click = "parkPersonGroupSelectPerson") })
public class ParkPersonGroupItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Plate id and person id are the two link columns on the group table itself, while carNumber
	// is joined text that comes back null when no matching plate row exists.
	@Column(name = "t.CAR_NUMBER_ID")
	private String carNumberId;

	@Column(name = "cn.CAR_NUMBER")
	private String carNumber;

	@Column(name = "t.PERS_PERSON_ID")
	private String persPersonId;

	@Column(name = "pp.PIN")
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "park:pin:encryptProp")
	private String persPersonPin;

	@Column(name = "pp.NAME")
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100", encryptMode = "${pers.name.encryptMode}", permission = "park:name:encryptProp")
	private String persPersonName;

	// The showExpression hides this column when the language is zh_CN, and the column shares the
	// name permission key with the name column.
	@Column(name = "pp.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "park:name:encryptProp")
	private String persPersonLastName;

	// The condition lower-cases NAME, LAST_NAME and the value placed at {0}, wrapping the value in
	// % on both sides, so "li" matches "Li Wei" or "Oliver" in either field.
	@Condition("(LOWER (pp.NAME) LIKE LOWER (''%{0}%'') OR LOWER (pp.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	private String deptIdIn;

	public ParkPersonGroupItem() {
	}

	public ParkPersonGroupItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the base constructor, as the Boolean constructor would with true, then
	// records the id.
	public ParkPersonGroupItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCarNumberId() {
		return carNumberId;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getPersPersonId() {
		return persPersonId;
	}

	public String getPersPersonPin() {
		return persPersonPin;
	}

	public String getPersPersonName() {
		return persPersonName;
	}

	public String getPersPersonLastName() {
		return persPersonLastName;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getDeptIdIn() {
		return deptIdIn;
	}

	public ParkPersonGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkPersonGroupItem setCarNumberId(String carNumberId) {
		this.carNumberId = carNumberId;
		return this;
	}

	public ParkPersonGroupItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkPersonGroupItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public ParkPersonGroupItem setPersPersonPin(String persPersonPin) {
		this.persPersonPin = persPersonPin;
		return this;
	}

	public ParkPersonGroupItem setPersPersonName(String persPersonName) {
		this.persPersonName = persPersonName;
		return this;
	}

	public ParkPersonGroupItem setPersPersonLastName(String persPersonLastName) {
		this.persPersonLastName = persPersonLastName;
		return this;
	}

	public ParkPersonGroupItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public ParkPersonGroupItem setDeptIdIn(String deptIdIn) {
		this.deptIdIn = deptIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field through the getters, including the filter values likeName and
		// deptIdIn.
		return "ParkPersonGroupItem(id=" + this.getId() + ", carNumberId=" + this.getCarNumberId() + ", carNumber=" + this.getCarNumber() + ", persPersonId=" + this.getPersPersonId() + ", persPersonPin=" + this.getPersPersonPin() + ", persPersonName=" + this.getPersPersonName() + ", persPersonLastName=" + this.getPersPersonLastName() + ", likeName=" + this.getLikeName() + ", deptIdIn=" + this.getDeptIdIn() + ")";
	}
}

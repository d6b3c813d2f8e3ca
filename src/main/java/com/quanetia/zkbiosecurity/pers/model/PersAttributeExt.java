/*
 * Maps one PERS_ATTRIBUTE_EXT row: a person id plus thirty-two string slots, attrValue1 to
 * attrValue32, each stored in the ATTR_VALUE column with the same number. Every slot has its own
 * getter and a setter that returns this, so several slots can be filled in one chained expression.
 * Slots are reached only through these fixed, numbered methods, and nothing here maps a number to
 * a slot, so a caller that picks a slot from a computed index has to choose the method itself. The
 * table indexes CREATE_TIME, a column that none of these fields maps.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
  * PERS_ATTRIBUTE_EXT人员自定义属性的扩展表
 */
@Entity
@Table(
	name = "PERS_ATTRIBUTE_EXT",
	indexes = {@Index(name = "PERS_ATTR_EXT_CREATE_TIME_IDX", columnList = "CREATE_TIME"),
})
public class PersAttributeExt extends BaseModel implements Serializable {
	// Pinned to 1 so Java serialization does not derive an identifier from the class shape. Adding
	// another slot field then keeps earlier serialized instances readable, with the new field left
	// null.
	private static final long serialVersionUID = 1L;
	
	// Unique, so the table holds at most one extension row per person id. When the schema carries
	// this constraint, the database rejects a second row for the same id, or a change to an id
	// already in use. No length or nullable flag is given, so the JPA defaults apply: 255
	// characters, with null allowed.
	@Column(name = "PERSON_ID", unique = true)
	private String personId;
	
	// None of the slot columns sets a length, so each gets the JPA default of 255 characters. A
	// longer value is not caught here, and what happens when the row is written depends on the
	// database. Every slot is a string, so a number or date kept here is text that the reader must
	// parse.
	@Column(name = "ATTR_VALUE1")
	private String attrValue1;
	
	@Column(name = "ATTR_VALUE2")
	private String attrValue2;
	
	@Column(name = "ATTR_VALUE3")
	private String attrValue3;
	
	@Column(name = "ATTR_VALUE4")
	private String attrValue4;
	
	@Column(name = "ATTR_VALUE5")
	private String attrValue5;
	
	@Column(name = "ATTR_VALUE6")
	private String attrValue6;
	
	@Column(name = "ATTR_VALUE7")
	private String attrValue7;
	
	@Column(name = "ATTR_VALUE8")
	private String attrValue8;
	
	@Column(name = "ATTR_VALUE9")
	private String attrValue9;
	
	@Column(name = "ATTR_VALUE10")
	private String attrValue10;
	
	@Column(name = "ATTR_VALUE11")
	private String attrValue11;
	
	@Column(name = "ATTR_VALUE12")
	private String attrValue12;
	
	@Column(name = "ATTR_VALUE13")
	private String attrValue13;
	
	@Column(name = "ATTR_VALUE14")
	private String attrValue14;
	
	@Column(name = "ATTR_VALUE15")
	private String attrValue15;
	
	@Column(name = "ATTR_VALUE16")
	private String attrValue16;
	
	@Column(name = "ATTR_VALUE17")
	private String attrValue17;
	
	@Column(name = "ATTR_VALUE18")
	private String attrValue18;
	
	@Column(name = "ATTR_VALUE19")
	private String attrValue19;
	
	@Column(name = "ATTR_VALUE20")
	private String attrValue20;
	
	@Column(name = "ATTR_VALUE21")
	private String attrValue21;
	
	@Column(name = "ATTR_VALUE22")
	private String attrValue22;
	
	@Column(name = "ATTR_VALUE23")
	private String attrValue23;
	
	@Column(name = "ATTR_VALUE24")
	private String attrValue24;
	
	@Column(name = "ATTR_VALUE25")
	private String attrValue25;
	
	@Column(name = "ATTR_VALUE26")
	private String attrValue26;
	
	@Column(name = "ATTR_VALUE27")
	private String attrValue27;
	
	@Column(name = "ATTR_VALUE28")
	private String attrValue28;
	
	@Column(name = "ATTR_VALUE29")
	private String attrValue29;
	
	@Column(name = "ATTR_VALUE30")
	private String attrValue30;
	
	@Column(name = "ATTR_VALUE31")
	private String attrValue31;
	
	// The highest slot: one row stores at most 32 values, so a 33rd would need a new field,
	// column, getter and setter added together.
	@Column(name = "ATTR_VALUE32")
	private String attrValue32;

	// Returns null on a new instance until setPersonId runs or the row is loaded.
	public String getPersonId() {
		return personId;
	}

	// Returns the slot exactly as stored. A slot never filled reads as null, which differs from an
	// empty string, so callers testing for a blank value must check both.
	public String getAttrValue1() {
		return attrValue1;
	}

	public String getAttrValue2() {
		return attrValue2;
	}

	public String getAttrValue3() {
		return attrValue3;
	}

	public String getAttrValue4() {
		return attrValue4;
	}

	public String getAttrValue5() {
		return attrValue5;
	}

	public String getAttrValue6() {
		return attrValue6;
	}

	public String getAttrValue7() {
		return attrValue7;
	}

	public String getAttrValue8() {
		return attrValue8;
	}

	public String getAttrValue9() {
		return attrValue9;
	}

	public String getAttrValue10() {
		return attrValue10;
	}

	public String getAttrValue11() {
		return attrValue11;
	}

	public String getAttrValue12() {
		return attrValue12;
	}

	public String getAttrValue13() {
		return attrValue13;
	}

	public String getAttrValue14() {
		return attrValue14;
	}

	public String getAttrValue15() {
		return attrValue15;
	}

	public String getAttrValue16() {
		return attrValue16;
	}

	public String getAttrValue17() {
		return attrValue17;
	}

	public String getAttrValue18() {
		return attrValue18;
	}

	public String getAttrValue19() {
		return attrValue19;
	}

	public String getAttrValue20() {
		return attrValue20;
	}

	public String getAttrValue21() {
		return attrValue21;
	}

	public String getAttrValue22() {
		return attrValue22;
	}

	public String getAttrValue23() {
		return attrValue23;
	}

	public String getAttrValue24() {
		return attrValue24;
	}

	public String getAttrValue25() {
		return attrValue25;
	}

	public String getAttrValue26() {
		return attrValue26;
	}

	public String getAttrValue27() {
		return attrValue27;
	}

	public String getAttrValue28() {
		return attrValue28;
	}

	public String getAttrValue29() {
		return attrValue29;
	}

	public String getAttrValue30() {
		return attrValue30;
	}

	public String getAttrValue31() {
		return attrValue31;
	}

	public String getAttrValue32() {
		return attrValue32;
	}

	// On a managed instance the new id is written on the next flush. Nothing is checked here, so a
	// clash with another row's id shows up only as a constraint failure at that point.
	public PersAttributeExt setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	// Stores the value unchanged, with no trimming or length check. Returning this lets calls
	// chain: ext.setAttrValue1("a").setAttrValue2("b") fills slots 1 and 2 on the same object and
	// leaves every other slot untouched.
	public PersAttributeExt setAttrValue1(String attrValue1) {
		this.attrValue1 = attrValue1;
		return this;
	}

	public PersAttributeExt setAttrValue2(String attrValue2) {
		this.attrValue2 = attrValue2;
		return this;
	}

	public PersAttributeExt setAttrValue3(String attrValue3) {
		this.attrValue3 = attrValue3;
		return this;
	}

	public PersAttributeExt setAttrValue4(String attrValue4) {
		this.attrValue4 = attrValue4;
		return this;
	}

	public PersAttributeExt setAttrValue5(String attrValue5) {
		this.attrValue5 = attrValue5;
		return this;
	}

	public PersAttributeExt setAttrValue6(String attrValue6) {
		this.attrValue6 = attrValue6;
		return this;
	}

	public PersAttributeExt setAttrValue7(String attrValue7) {
		this.attrValue7 = attrValue7;
		return this;
	}

	public PersAttributeExt setAttrValue8(String attrValue8) {
		this.attrValue8 = attrValue8;
		return this;
	}

	public PersAttributeExt setAttrValue9(String attrValue9) {
		this.attrValue9 = attrValue9;
		return this;
	}

	public PersAttributeExt setAttrValue10(String attrValue10) {
		this.attrValue10 = attrValue10;
		return this;
	}

	public PersAttributeExt setAttrValue11(String attrValue11) {
		this.attrValue11 = attrValue11;
		return this;
	}

	public PersAttributeExt setAttrValue12(String attrValue12) {
		this.attrValue12 = attrValue12;
		return this;
	}

	public PersAttributeExt setAttrValue13(String attrValue13) {
		this.attrValue13 = attrValue13;
		return this;
	}

	public PersAttributeExt setAttrValue14(String attrValue14) {
		this.attrValue14 = attrValue14;
		return this;
	}

	public PersAttributeExt setAttrValue15(String attrValue15) {
		this.attrValue15 = attrValue15;
		return this;
	}

	public PersAttributeExt setAttrValue16(String attrValue16) {
		this.attrValue16 = attrValue16;
		return this;
	}

	public PersAttributeExt setAttrValue17(String attrValue17) {
		this.attrValue17 = attrValue17;
		return this;
	}

	public PersAttributeExt setAttrValue18(String attrValue18) {
		this.attrValue18 = attrValue18;
		return this;
	}

	public PersAttributeExt setAttrValue19(String attrValue19) {
		this.attrValue19 = attrValue19;
		return this;
	}

	public PersAttributeExt setAttrValue20(String attrValue20) {
		this.attrValue20 = attrValue20;
		return this;
	}

	public PersAttributeExt setAttrValue21(String attrValue21) {
		this.attrValue21 = attrValue21;
		return this;
	}

	public PersAttributeExt setAttrValue22(String attrValue22) {
		this.attrValue22 = attrValue22;
		return this;
	}

	public PersAttributeExt setAttrValue23(String attrValue23) {
		this.attrValue23 = attrValue23;
		return this;
	}

	public PersAttributeExt setAttrValue24(String attrValue24) {
		this.attrValue24 = attrValue24;
		return this;
	}

	public PersAttributeExt setAttrValue25(String attrValue25) {
		this.attrValue25 = attrValue25;
		return this;
	}

	public PersAttributeExt setAttrValue26(String attrValue26) {
		this.attrValue26 = attrValue26;
		return this;
	}

	public PersAttributeExt setAttrValue27(String attrValue27) {
		this.attrValue27 = attrValue27;
		return this;
	}

	public PersAttributeExt setAttrValue28(String attrValue28) {
		this.attrValue28 = attrValue28;
		return this;
	}

	public PersAttributeExt setAttrValue29(String attrValue29) {
		this.attrValue29 = attrValue29;
		return this;
	}

	public PersAttributeExt setAttrValue30(String attrValue30) {
		this.attrValue30 = attrValue30;
		return this;
	}

	public PersAttributeExt setAttrValue31(String attrValue31) {
		this.attrValue31 = attrValue31;
		return this;
	}

	// As with every slot setter, passing null clears the slot, and the column is written as null
	// on the next flush.
	public PersAttributeExt setAttrValue32(String attrValue32) {
		this.attrValue32 = attrValue32;
		return this;
	}
	
	
}

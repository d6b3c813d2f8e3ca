/*
 * Request or response body that attaches up to thirty-two free-form attribute values to one
 * person, identified by personId. The Swagger annotations only shape the generated API
 * documentation: position sets the listing order and allowableValues shows one sample value per
 * field, while nothing at runtime checks the values. Fields are filled through setters that return
 * the same instance, so a caller can chain setPersonId(...).setAttrValue1(...).setAttrValue5(...)
 * and leave the other slots null. Lombok supplies only toString. equals and hashCode are not
 * generated, so two instances holding the same values still compare by identity.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.ToString;

/**
 * Lombok's generated toString lists all thirty-four fields, including slots that are still null,
 * so a mostly empty item still prints every attribute name.
 */
@ToString
public class PersApiAttributeExtItem {

	/**
	 * Hidden from the documented model, so API clients are not shown this field, but it is still
	 * an ordinary field that setId can fill.
	 */
	@ApiModelProperty(hidden = true)
	private String id;

	/**
	 * Marked required with position 0 so it is listed first, but the flag is only documentation
	 * metadata; an item built without setPersonId keeps personId null.
	 */
	@ApiModelProperty(position = 0,required = true,allowableValues = "8a888eba9dd80526019dd8633a8201a9")
	private String personId;

	/**
	 * Each attrValueN carries position N, so the documented order runs 1 to 32 right after
	 * personId.
	 */
	@ApiModelProperty(position = 1,allowableValues = "Value1")
	private String attrValue1;

	@ApiModelProperty(position = 2,allowableValues = "Value2")
	private String attrValue2;

	@ApiModelProperty(position = 3,allowableValues = "Value3")
	private String attrValue3;

	@ApiModelProperty(position = 4,allowableValues = "Value4")
	private String attrValue4;

	@ApiModelProperty(position = 5,allowableValues = "Value5")
	private String attrValue5;

	@ApiModelProperty(position = 6,allowableValues = "Value6")
	private String attrValue6;

	@ApiModelProperty(position = 7,allowableValues = "Value7")
	private String attrValue7;

	@ApiModelProperty(position = 8,allowableValues = "Value8")
	private String attrValue8;

	/**
	 * The allowableValues text on every slot is a single sample string, so the documentation shows
	 * one permitted value per slot even though any string can be stored.
	 */
	@ApiModelProperty(position = 9,allowableValues = "Value9")
	private String attrValue9;

	@ApiModelProperty(position = 10,allowableValues = "Value10")
	private String attrValue10;

	@ApiModelProperty(position = 11,allowableValues = "Value11")
	private String attrValue11;

	@ApiModelProperty(position = 12,allowableValues = "Value12")
	private String attrValue12;

	@ApiModelProperty(position = 13,allowableValues = "Value13")
	private String attrValue13;

	@ApiModelProperty(position = 14,allowableValues = "Value14")
	private String attrValue14;

	@ApiModelProperty(position = 15,allowableValues = "Value15")
	private String attrValue15;

	/**
	 * Slots are independent: setting attrValue16 does not require the lower-numbered slots to be
	 * filled.
	 */
	@ApiModelProperty(position = 16,allowableValues = "Value16")
	private String attrValue16;

	@ApiModelProperty(position = 17,allowableValues = "Value17")
	private String attrValue17;

	@ApiModelProperty(position = 18,allowableValues = "Value18")
	private String attrValue18;

	@ApiModelProperty(position = 19,allowableValues = "Value19")
	private String attrValue19;

	@ApiModelProperty(position = 20,allowableValues = "Value20")
	private String attrValue20;

	@ApiModelProperty(position = 21,allowableValues = "Value21")
	private String attrValue21;

	@ApiModelProperty(position = 22,allowableValues = "Value22")
	private String attrValue22;

	@ApiModelProperty(position = 23,allowableValues = "Value23")
	private String attrValue23;

	/**
	 * Positions must stay unique and ascending if slots are added or reordered, or the documented
	 * field order no longer matches the numbering.
	 */
	@ApiModelProperty(position = 24,allowableValues = "Value24")
	private String attrValue24;

	@ApiModelProperty(position = 25,allowableValues = "Value25")
	private String attrValue25;

	@ApiModelProperty(position = 26,allowableValues = "Value26")
	private String attrValue26;

	@ApiModelProperty(position = 27,allowableValues = "Value27")
	private String attrValue27;

	@ApiModelProperty(position = 28,allowableValues = "Value28")
	private String attrValue28;

	@ApiModelProperty(position = 29,allowableValues = "Value29")
	private String attrValue29;

	@ApiModelProperty(position = 30,allowableValues = "Value30")
	private String attrValue30;

	@ApiModelProperty(position = 31,allowableValues = "Value31")
	private String attrValue31;

	/**
	 * Highest slot; the numbering stops at 32, and a thirty-third value would need a new field,
	 * getter, setter and position 33.
	 */
	@ApiModelProperty(position = 32,allowableValues = "Value32")
	private String attrValue32;

	/**
	 * Getters return the stored value with no default, so an unset slot comes back as null rather
	 * than an empty string.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Null until setPersonId is called, because no constructor or annotation assigns it.
	 */
	public String getPersonId() {
		return personId;
	}

	/**
	 * Returns exactly the value last passed to setAttrValue1, including null or an empty string.
	 */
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

	/**
	 * Same plain read as the other slots; no slot is derived from another.
	 */
	public String getAttrValue32() {
		return attrValue32;
	}

	/**
	 * Setters return the same instance instead of void, which allows chaining; with a non-inner
	 * class, PersApiAttributeExtItem.this is simply this.
	 */
	public PersApiAttributeExtItem setId(String id) {
		this.id = id;
		return PersApiAttributeExtItem.this;
	}

	/**
	 * Accepts any string, including null, with no format check.
	 */
	public PersApiAttributeExtItem setPersonId(String personId) {
		this.personId = personId;
		return PersApiAttributeExtItem.this;
	}

	/**
	 * Overwrites whatever value the slot held; calling it twice keeps only the second value.
	 */
	public PersApiAttributeExtItem setAttrValue1(String attrValue1) {
		this.attrValue1 = attrValue1;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue2(String attrValue2) {
		this.attrValue2 = attrValue2;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue3(String attrValue3) {
		this.attrValue3 = attrValue3;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue4(String attrValue4) {
		this.attrValue4 = attrValue4;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue5(String attrValue5) {
		this.attrValue5 = attrValue5;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue6(String attrValue6) {
		this.attrValue6 = attrValue6;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue7(String attrValue7) {
		this.attrValue7 = attrValue7;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue8(String attrValue8) {
		this.attrValue8 = attrValue8;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue9(String attrValue9) {
		this.attrValue9 = attrValue9;
		return PersApiAttributeExtItem.this;
	}

	/**
	 * Each setter writes only its own slot; for example setAttrValue10("x") leaves attrValue1 to
	 * attrValue9 and attrValue11 to attrValue32 unchanged.
	 */
	public PersApiAttributeExtItem setAttrValue10(String attrValue10) {
		this.attrValue10 = attrValue10;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue11(String attrValue11) {
		this.attrValue11 = attrValue11;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue12(String attrValue12) {
		this.attrValue12 = attrValue12;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue13(String attrValue13) {
		this.attrValue13 = attrValue13;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue14(String attrValue14) {
		this.attrValue14 = attrValue14;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue15(String attrValue15) {
		this.attrValue15 = attrValue15;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue16(String attrValue16) {
		this.attrValue16 = attrValue16;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue17(String attrValue17) {
		this.attrValue17 = attrValue17;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue18(String attrValue18) {
		this.attrValue18 = attrValue18;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue19(String attrValue19) {
		this.attrValue19 = attrValue19;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue20(String attrValue20) {
		this.attrValue20 = attrValue20;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue21(String attrValue21) {
		this.attrValue21 = attrValue21;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue22(String attrValue22) {
		this.attrValue22 = attrValue22;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue23(String attrValue23) {
		this.attrValue23 = attrValue23;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue24(String attrValue24) {
		this.attrValue24 = attrValue24;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue25(String attrValue25) {
		this.attrValue25 = attrValue25;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue26(String attrValue26) {
		this.attrValue26 = attrValue26;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue27(String attrValue27) {
		this.attrValue27 = attrValue27;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue28(String attrValue28) {
		this.attrValue28 = attrValue28;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue29(String attrValue29) {
		this.attrValue29 = attrValue29;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue30(String attrValue30) {
		this.attrValue30 = attrValue30;
		return PersApiAttributeExtItem.this;
	}

	public PersApiAttributeExtItem setAttrValue31(String attrValue31) {
		this.attrValue31 = attrValue31;
		return PersApiAttributeExtItem.this;
	}

	/**
	 * Last of the chained setters.
	 */
	public PersApiAttributeExtItem setAttrValue32(String attrValue32) {
		this.attrValue32 = attrValue32;
		return PersApiAttributeExtItem.this;
	}
}

/*
 * A query item over PERS_ATTRIBUTE_EXT, aliased t by @From and listed newest CREATE_TIME first by
 * @OrderBy. Each field's annotation names the column it stands for, so the alias in those names
 * must match the one in @From. Lombok generates getters, chainable setters and the no-argument
 * constructor.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 人员自定义属性扩展值 (PERS_ATTRIBUTE_EXT): one row a person, the value of the attribute whose
 * filed index is n stands in attrValue n.
 */
@From(after = "PERS_ATTRIBUTE_EXT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
public class PersAttributeExtItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * Tagged =, so it is compared for equality with t.ID.
	 */
	@Column(name = "t.ID", equalTag = "=")
	private String id;

	/**
	 * Compared for equality with t.PERSON_ID, selecting one person's row.
	 */
	@Column(name = "t.PERSON_ID", equalTag = "=")
	private String personId;

	@Condition(value = "t.PERSON_ID", equalTag = "in")
	private String inPersonId;

	/**
	 * attrValue1 to attrValue32 map one to one to ATTR_VALUE1 to ATTR_VALUE32 and, unlike the id
	 * fields, carry no equalTag; all are plain strings whatever type the attribute has.
	 */
	@Column(name = "t.ATTR_VALUE1")
	private String attrValue1;

	@Column(name = "t.ATTR_VALUE2")
	private String attrValue2;

	@Column(name = "t.ATTR_VALUE3")
	private String attrValue3;

	@Column(name = "t.ATTR_VALUE4")
	private String attrValue4;

	@Column(name = "t.ATTR_VALUE5")
	private String attrValue5;

	@Column(name = "t.ATTR_VALUE6")
	private String attrValue6;

	@Column(name = "t.ATTR_VALUE7")
	private String attrValue7;

	@Column(name = "t.ATTR_VALUE8")
	private String attrValue8;

	@Column(name = "t.ATTR_VALUE9")
	private String attrValue9;

	@Column(name = "t.ATTR_VALUE10")
	private String attrValue10;

	@Column(name = "t.ATTR_VALUE11")
	private String attrValue11;

	@Column(name = "t.ATTR_VALUE12")
	private String attrValue12;

	@Column(name = "t.ATTR_VALUE13")
	private String attrValue13;

	@Column(name = "t.ATTR_VALUE14")
	private String attrValue14;

	@Column(name = "t.ATTR_VALUE15")
	private String attrValue15;

	@Column(name = "t.ATTR_VALUE16")
	private String attrValue16;

	@Column(name = "t.ATTR_VALUE17")
	private String attrValue17;

	@Column(name = "t.ATTR_VALUE18")
	private String attrValue18;

	@Column(name = "t.ATTR_VALUE19")
	private String attrValue19;

	@Column(name = "t.ATTR_VALUE20")
	private String attrValue20;

	@Column(name = "t.ATTR_VALUE21")
	private String attrValue21;

	@Column(name = "t.ATTR_VALUE22")
	private String attrValue22;

	@Column(name = "t.ATTR_VALUE23")
	private String attrValue23;

	@Column(name = "t.ATTR_VALUE24")
	private String attrValue24;

	@Column(name = "t.ATTR_VALUE25")
	private String attrValue25;

	@Column(name = "t.ATTR_VALUE26")
	private String attrValue26;

	@Column(name = "t.ATTR_VALUE27")
	private String attrValue27;

	@Column(name = "t.ATTR_VALUE28")
	private String attrValue28;

	@Column(name = "t.ATTR_VALUE29")
	private String attrValue29;

	@Column(name = "t.ATTR_VALUE30")
	private String attrValue30;

	@Column(name = "t.ATTR_VALUE31")
	private String attrValue31;

	/**
	 * The last slot: 32 attribute values fit in one row.
	 */
	@Column(name = "t.ATTR_VALUE32")
	private String attrValue32;
}

/*
 * Describes, for queries or updates, rows of PERS_PERSON_LINK under the alias t, sorted by
 * CREATE_TIME with the newest first. Annotations bind each field to a column or to an "in"
 * condition. The constructors build either a lookup by row id or an item filled from an id, a link
 * type and a link id.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 人员附加信息表(实体参数类), 用于修改数据或者查询(参数对象)
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "PERS_PERSON_LINK t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PersPersonLinkItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * The row's own id, matched with "=" on t.ID.
	 */
	@Column(name = "t.ID" ,equalTag = "=")
	private String id;

	/**人员ID**/
	@Column(name = "t.PERSON_ID" ,equalTag = "=")
	private String personId;

	/**信息类型**/
	@Column(name = "t.TYPE" ,equalTag = "=")
	private String type;

	/**类型ID**/
	@Column(name = "t.LINK_ID" ,equalTag = "=")
	private String linkId;

	/**人员ID**/
	@Condition(value = "t.PERSON_ID" ,equalTag = "in")
	private String personIdIn;

	/**
	 * Asks only for name(), which every Java enum already has, so an enum can implement it with no
	 * extra code; an enum constant X is stored as type "X".
	 */
	public interface LinkTypeInterFace{
		String name();
	}

	public PersPersonLinkItem() {
	}

	public PersPersonLinkItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to the superclass flag, as PersPersonLinkItem(Boolean) does when given true, and
	 * sets only the id.
	 */
	public PersPersonLinkItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Does not pass a flag to the superclass, so the default one applies; a null type throws
	 * NullPointerException at type.name().
	 */
	public PersPersonLinkItem(String id, LinkTypeInterFace type, String linkId) {
		this.id = id;
		this.type = type.name();
		this.linkId = linkId;
	}

}

/*
 * Describes one row of POSID_ACCOUNTKIND_DININGHALL, which links an account kind to a dining hall;
 * rows are listed newest creation time first, with Lombok getters and chainable setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @Description 食堂绑定类VO
 */
@From(after = "POSID_ACCOUNTKIND_DININGHALL p")
@OrderBy(after = "p.CREATE_TIME DESC")
@ToString
@Getter
@Setter
@Accessors(chain = true)
public class PosIDAccountKindDiningHallItem extends BaseItem
{
	@Column(name = "p.ID")
	private String id;

	@Column(name = "p.DINING_HALL_ID")
	private String diningHallId;

	/**
	 * Holds the ACCOUNTKIND_ID column, the account-kind side of the link, under the name
	 * cardKindId.
	 */
	@Column(name = "p.ACCOUNTKIND_ID")
	private String cardKindId;

	public PosIDAccountKindDiningHallItem(){
	}

	public PosIDAccountKindDiningHallItem(Boolean equals){
		super(equals);
	}

	/**
	 * Builds an item for one record id and passes true to BaseItem.
	 */
	public PosIDAccountKindDiningHallItem(String id){
		super(true);
		this.id = id;
	}

}

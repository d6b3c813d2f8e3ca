/*
 * Describes a channel row for selection lists: the channel table left-joined only to its pavilion,
 * ordered newest first and shown in a grid without row actions.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 通道 查询实例
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@From(after="PARK_CHANNEL t "
		+ "LEFT JOIN PARK_PAVILIO pp ON pp.ID = t.PAVILIO_ID")
@OrderBy(after="t.CREATE_TIME DESC" )
@GridConfig(operate = false)
public class ParkChannelSelectItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true ,width="40", sortNo=0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label = "park_channel_name" , sortNo=1)
	private String name;

	@Column(name="pp.ID")
	private String pavilioId;
	
	@Column(name="pp.NAME")
	@GridColumn(label = "park_pavilio_name" , sortNo=2 , width="150")
	private String pavilioName;
	
	/**
	 * This field has no annotation, so it is tied to no column expression.
	 */
	private String type;
	
	/**
	 * Unlike the selected columns, this one carries equalTag "not in" on t.ID.
	 */
	@Column(name="t.ID" ,equalTag="not in")
	private String selectId;

	/**
	 * This follows the same pattern as ParkChannelItem: the id variant always passes true to the
	 * base class.
	 */
	public ParkChannelSelectItem(String id) {
		super(true);
		this.id = id;
	}
	
	public ParkChannelSelectItem(Boolean doQueryNameField) {
		super(doQueryNameField);
	}
}

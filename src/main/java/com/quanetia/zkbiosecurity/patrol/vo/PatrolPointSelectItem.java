/*
 * Holds a lighter patrol point row for a selection grid that has no row actions. It joins each
 * point to its device only, orders by creation time, and shows name, tag name and device module.
 * Two id filters on t.ID let a caller keep only listed points or leave listed points out.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@OrderBy(after="t.CREATE_TIME ASC")
@From(after="PATROL_POINT t LEFT JOIN PATROL_DEVICE pd ON t.PATROL_DEVICE_ID = pd.ID")
@GridConfig(idField="id", operate=false)
public class PatrolPointSelectItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40")
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="patrol_point_name", width="150", sort="na")
	private String name;
	@Column(name="t.PATROL_TAG_NAME")
	@GridColumn(label="patrol_point_tagName", width="170", sort="na")
	private String patrolTagName;
	@Column(name="pd.MODULE")
	@GridColumn(label="patrol_point_devModule", width="100", format="acc=patrol_point_accmodel", sort="na")
	private String devModule;
	@Column(name="pd.DEVICE_ALIAS")
	private String deviceAlias;
	private Short orderType;
	private String type;
	private String selectId;
	/**
	 * Both filters target t.ID, one with in and one with not in, so if both are applied a point
	 * must be in the first list and absent from the second.
	 */
	@Column(name="t.ID", equalTag="in")
	private String selectPointIdsIn;
	@Column(name="t.ID", equalTag="not in")
	private String selectPointIdsNotIn;
	
	public PatrolPointSelectItem(Boolean equals) {
		super(equals);
	}
	
	public PatrolPointSelectItem(String id, String name, Short orderType, String type, String selectId, String selectPointIdsIn, String selectPointIdsNotIn) {
		this.id = id;
		this.name = name;
		this.orderType = orderType;
		this.type = type;
		this.selectId = selectId;
		this.selectPointIdsIn = selectPointIdsIn;
		this.selectPointIdsNotIn = selectPointIdsNotIn;
	}
	
	public PatrolPointSelectItem(String id) {
		this.id = id;
	}
}

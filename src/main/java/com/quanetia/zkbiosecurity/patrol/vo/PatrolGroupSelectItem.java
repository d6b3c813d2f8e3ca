/*
 * Lists patrol groups for a selection grid, reading PATROL_GROUP alone in creation-time order.
 * Only the id and name are bound to selected columns. Two further fields reuse t.ID as IN and NOT
 * IN filters, so one item can both restrict the list to a set of group ids and exclude another
 * set. ra, type and selectId have no column binding and only carry values set by callers.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 巡更人员组
 */

@From(after =
		"PATROL_GROUP t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class PatrolGroupSelectItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@GridColumn(columnType = "ra", width = "40", align = "center")
	private String ra;

	@Column(name = "t.NAME")
	@GridColumn(label = "patrol_group_name", width = "150")
	private String name;

	private String type;

	private String selectId;

	/**
	 * Both fields map to t.ID, one with an "in" tag and one with "not in", so a caller can keep or
	 * drop a set of group ids within the same query.
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String selectGroupIdsIn;

	@Column(name = "t.ID", equalTag = "not in")
	private String selectGroupIdsNotIn;

	public PatrolGroupSelectItem(Boolean equals) {
		super(equals);
	}
	public PatrolGroupSelectItem() {

	}

	/**
	 * Sets every field except ra.
	 */
	public PatrolGroupSelectItem(String id, String name, String type, String selectId, String selectGroupIdsIn, String selectGroupIdsNotIn) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.selectId = selectId;
		this.selectGroupIdsIn = selectGroupIdsIn;
		this.selectGroupIdsNotIn = selectGroupIdsNotIn;
	}

	public String getId(){
		return id;
	}
	public String getRa(){
		return ra;
	}
	public String getName(){
		return name;
	}
	public String getType(){
		return type;
	}
	public String getSelectId(){
		return selectId;
	}
	public String getSelectGroupIdsIn(){
		return selectGroupIdsIn;
	}
	public String getSelectGroupIdsNotIn(){
		return selectGroupIdsNotIn;
	}
	/**
	 * Setters return this, so several filters can be chained on one new item.
	 */
	public PatrolGroupSelectItem setId(String id){
		this.id = id;
		return this;
	}
	public PatrolGroupSelectItem setRa(String ra){
		this.ra = ra;
		return this;
	}
	public PatrolGroupSelectItem setName(String name){
		this.name = name;
		return this;
	}
	public PatrolGroupSelectItem setType(String type){
		this.type = type;
		return this;
	}
	public PatrolGroupSelectItem setSelectId(String selectId){
		this.selectId = selectId;
		return this;
	}
	public PatrolGroupSelectItem setSelectGroupIdsIn(String selectGroupIdsIn){
		this.selectGroupIdsIn = selectGroupIdsIn;
		return this;
	}
	public PatrolGroupSelectItem setSelectGroupIdsNotIn(String selectGroupIdsNotIn){
		this.selectGroupIdsNotIn = selectGroupIdsNotIn;
		return this;
	}

	@Override
	public String toString() {
		return "PatrolGroupSelectItem(id=" + this.getId() + ", ra=" + this.getRa() + ", name=" + this.getName() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", selectGroupIdsIn=" + this.getSelectGroupIdsIn() + ", selectGroupIdsNotIn=" + this.getSelectGroupIdsNotIn() + ")";
	}
}

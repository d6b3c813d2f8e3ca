/*
 * Describes one global APB rule read from PSG_GLOBAL_APB with its area name from AUTH_AREA, newest
 * first, and configures a grid with edit, delete and add-person operations on each row. The named
 * converters turn the numeric rule, type and apply-to codes into display text.
 * showGlobalApbConvertor is the showConvertor of the add-person operation and is decided per row
 * from applyTo.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps a rule listed when its AUTH_AREA_ID has no matching area; areaName is then
 * null.
 */
@From(after = "PSG_GLOBAL_APB t LEFT JOIN AUTH_AREA aa ON t.AUTH_AREA_ID = aa.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=400,winWidth=450,operates={
		@GridOperate(type="edit",permission="psg:globalApb:edit",url="psgGlobalApb.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="psg:globalApb:del",url="psgGlobalApb.do?del&name=(name)",label="common_op_del"),
		@GridOperate(type="select",click="afterAddGlobalApbPerson",showConvertor="showGlobalApbConvertor",permission="psg:globalApb:addPerson",url="skip.do?page=psg_globalApb_psgGlobalApbSelectPersonContent&linkId=(id)&linkName=(name)",label="common_op_addPerson")
})
public class PsgGlobalApbItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", sortNo = 1, width = "160", columnType = "edit", editPermission = "psg:globalApb:edit", editUrl = "psgGlobalApb.do?edit")
	private String name;
	
	// The area id is mapped but not shown; the grid shows the joined area name instead.
	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	@Column(name = "aa.NAME")
	@GridColumn(label = "psg_occupancy_passageArea", width = "160")
	private String areaName;

	@Column(name = "t.APB_RULE")
	@GridColumn(label = "psg_apb_rules", width = "150",columnType="custom", convert="convertNameByApbRule")
	private Short apbRule;
	
	@Column(name = "t.APB_TYPE")
	@GridColumn(label = "psg_gapb_apbType", width = "150", columnType = "custom", convert = "convertNameByApbType")
	private Short apbType;
	
	@Column(name = "t.APPLY_TO")
	@GridColumn(label = "psg_gapb_applyTo", columnType = "custom", convert = "convertNameByApplyTo")
	private Short applyTo;
	
	// Mapped from the table but given no grid column.
	@Column(name = "t.LOCK_DURATION")
	private Short lockDuration;
	
	public PsgGlobalApbItem() {
		super();
	}
	
	// Builds an item that holds only an id, going through BaseItem's boolean constructor with true
	// rather than the no-argument one used above.
	public PsgGlobalApbItem(String id){
		super(true);
		this.id=id;
	}
	
	// Returns false only when applyTo is 0 and true for any other code. applyTo is a Short, so
	// comparing it with 0 unboxes it and a null applyTo throws NullPointerException; APPLY_TO must
	// be loaded before this runs.
	public boolean showGlobalApbConvertor(){
		if(applyTo == 0){
			return false;
		}else{
			return true;
		}
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public Short getApbRule() {
		return apbRule;
	}

	public Short getApbType() {
		return apbType;
	}

	public Short getApplyTo() {
		return applyTo;
	}

	public Short getLockDuration() {
		return lockDuration;
	}

	public PsgGlobalApbItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgGlobalApbItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgGlobalApbItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PsgGlobalApbItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public PsgGlobalApbItem setApbRule(Short apbRule) {
		this.apbRule = apbRule;
		return this;
	}

	public PsgGlobalApbItem setApbType(Short apbType) {
		this.apbType = apbType;
		return this;
	}

	public PsgGlobalApbItem setApplyTo(Short applyTo) {
		this.applyTo = applyTo;
		return this;
	}

	public PsgGlobalApbItem setLockDuration(Short lockDuration) {
		this.lockDuration = lockDuration;
		return this;
	}
}

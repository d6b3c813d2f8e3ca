/*
 * Describes a passage row for listing, editing and filtering. The class annotations name table
 * PSG_PASSAGE under alias t and order rows by CREATE_TIME newest first. They also set up a grid
 * with edit and delete operations tied to their permissions and URLs. inId reuses the t.ID column
 * with equalTag "in", and areaIdIn carries an IN (%s) condition template, so both feed query
 * conditions rather than hold row data. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "PSG_PASSAGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
	operate = true, 
	idField = "id", winHeight = 350, winWidth = 420, 
	operates = { 
		@GridOperate(type = "edit", permission = "psg:passage:edit", url = "/psgPassage.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "psg:passage:del", url = "/psgPassage.do?delete", label = "common_op_del"),})
public class PsgPassageItem extends BaseItem implements Serializable{
	private static final long serialVersionUID = 1L;
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(columnType = "edit", label = "psg_passage_name", width = "160",
		editPermission = "psg:passage:edit", editUrl = "psgPassage.do?edit"
	)
	private String name;
	
	@Column(name="t.SORT")
	@GridColumn(label = "psg_passage_sort", width = "160")
	private Integer sortNo;
	
	@Column(name="t.AUTH_AREA_ID")
	private String areaId;
	
	// Has no @Column, so it is not mapped from t; in this class it is set only by the six-argument
	// constructor or setAreaName.
	@GridColumn(label = "base_area_name", width = "160")
	private String areaName;
	
	@Column(name="t.REMARK")
	@GridColumn(label = "base_area_remark", width = "160")
	private String remark;

	// Maps to the same column as id but with equalTag "in", so it is used for a membership test on
	// t.ID rather than an equality match.
	@Column(name="t.ID", equalTag="in")
	private String inId;
	
	// The field value is substituted for %s in this template, formatted according to formatType
	// "quote".
	@Condition(value="t.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String areaIdIn;

	public PsgPassageItem() {}

	public PsgPassageItem(Boolean equals) {
		super(equals);
	}

	// Sets only id and passes true to the base constructor, the same flag the Boolean constructor
	// would forward.
	public PsgPassageItem(String id) {
		super(true);
		this.id = id;
	}

	// Fills every display field but leaves inId and areaIdIn null, and calls the no-argument base
	// constructor.
	public PsgPassageItem(String id, String name, Integer sortNo, String areaId, String areaName, String remark) {
		super();
		this.id = id;
		this.name = name;
		this.sortNo = sortNo;
		this.areaId = areaId;
		this.areaName = areaName;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getRemark() {
		return remark;
	}

	public String getInId() {
		return inId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public PsgPassageItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgPassageItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgPassageItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public PsgPassageItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PsgPassageItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public PsgPassageItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PsgPassageItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public PsgPassageItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	
}

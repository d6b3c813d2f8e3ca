/*
 * Describes one selectable elevator level row for a picker grid, showing a checkbox id, a name and
 * a time segment name. It has no table or column annotations, so the caller fills each field
 * through the chaining setters rather than by query.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 梯控权限组选择
 */
@GridConfig(operate = false,idField="id",winHeight=400,winWidth=600)
public class VisEleLevelSelectItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;

	@GridColumn(label="common_level_name", width="110")
	private String name;

	@GridColumn(label="vis_level_eleTimeSeg",width="80")
	private String timeSegName;

	/**
	 * type and selectId carry no grid column and are kept only for the caller to read back.
	 */
	private String type;

	private String selectId;

	public VisEleLevelSelectItem(){}

	/**
	 * Sets only the id and leaves the base class at its no-argument constructor.
	 */
	public VisEleLevelSelectItem(String id){
		this.id=id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public VisEleLevelSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisEleLevelSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public VisEleLevelSelectItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public VisEleLevelSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public VisEleLevelSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
}

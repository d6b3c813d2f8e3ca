/*
 * Holds one time segment row for a grid. The class annotations name the BASE_TIME_SEG table with
 * alias t, sort rows by t.CREATE_TIME ascending, and attach edit and delete operations. Each
 * @Column field maps one t column. showConvertor turns initFlag into the boolean that both
 * operations name as their showConvertor. timeSegSliceJson has no @Column, unlike the other
 * fields, so it gets a value only through its setter. The setters return this, so a caller can
 * fill an item in one expression.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 时间段列表
 * 
 */
@From(after = "BASE_TIME_SEG t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 700, operates = {
		@GridOperate(type = "edit", permission = "base:timeseg:edit", url = "baseTimeSeg.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
		@GridOperate(type = "del", permission = "base:timeseg:del", url = "baseTimeSeg.do?del", label = "common_op_del", showConvertor = "showConvertor") })
public class BaseTimeSegItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	/**
	 * 是否是初始数据
	 */
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_timeSeg_name", width = "150")
	private String name;
	
	
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "220")
	private String remark;

	/**
	 * 记录时间段信息
	 */
	private String timeSegSliceJson;

	public BaseTimeSegItem() {

	}

	// Sets only id, so initFlag stays null and showConvertor on such an item returns true.
	public BaseTimeSegItem(String id) {
		this.id = id;
	}

	/**
	 * 是否允许修改、删除选项
	 * 
	 */
	public boolean showConvertor() {
		// A null initFlag counts as not initial data, so edit and delete stay allowed. Only an
		// initFlag of true gives false: TRUE returns false, while FALSE or null returns true.
		if (initFlag != null) {
			return !initFlag;
		}
		return true;
	}

	// ---------------------------[and setter getter]---------------------------
	
	public BaseTimeSegItem setId(String id) {
		// Each setter stores the value as given and returns this, so calls chain, e.g. new
		// BaseTimeSegItem(id).setName(n).setRemark(r).
		this.id = id;
		return this;
	}

	public BaseTimeSegItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public BaseTimeSegItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public BaseTimeSegItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public BaseTimeSegItem setTimeSegSliceJson(String timeSegSliceJson) {
		this.timeSegSliceJson = timeSegSliceJson;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public String getName() {
		return name;
	}
	
	public String getRemark() {
		return remark;
	}

	public String getTimeSegSliceJson() {
		return timeSegSliceJson;
	}
}

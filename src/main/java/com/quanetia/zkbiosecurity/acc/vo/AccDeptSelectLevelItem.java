/*
 * Grid row for access levels offered for selection, read from ACC_LEVEL newest first. A LEFT JOIN
 * to the time segment keeps levels that have no segment, with timeSegName null. Only id, levelName
 * and timeSegName are mapped columns. The remaining annotated fields act as filters: filterId
 * drops levels already linked to a department, inId and notInId include or exclude ids, and
 * authAreaIdIn limits the areas.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @ClassName AccDeptSelectLevelItem
 * @Description 按部门授权-关联门数组
 */
@From(after = "ACC_LEVEL t LEFT JOIN ACC_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 200, winWidth = 400, operates = {})
public class AccDeptSelectLevelItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_level_name", width = "110", sortNo = 1)
	private String levelName;
	
	@Column(name = "e.NAME")
	@GridColumn(label = "acc_timeSeg_entity", width = "80", sortNo = 2)
	private String timeSegName;
	
	// type, selectId and deptId carry no mapping or condition annotations. They are plain values
	// held alongside the row.
	private String type;
	
	// The subquery leaves out every level that already has a row in ACC_LEVEL_DEPT for the
	// department id placed at {0}.
	@Condition("t.ID NOT IN (SELECT ald.LEVEL_ID FROM ACC_LEVEL_DEPT ald where ald.DEPT_ID = ''{0}'')")
    private String filterId;
	
	private String selectId;
	
	// Both inId and notInId map t.ID, and equalTag chooses between IN and NOT IN for each.
	@Column(name = "t.ID", equalTag="in")
    private String inId;
	
	@Column(name = "t.ID", equalTag="not in")
	private String notInId;
	
	private String deptId;

    // Filter only: the value replaces %s inside IN (...), with formatType quote applied to it.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;	
	
	public AccDeptSelectLevelItem() {
		super();
	}

	public AccDeptSelectLevelItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public void setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getFilterId() {
		return filterId;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}
}

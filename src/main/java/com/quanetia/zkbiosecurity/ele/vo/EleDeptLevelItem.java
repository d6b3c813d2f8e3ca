/*
 * Maps access levels for the department-level grid, reading ELE_LEVEL joined to its department
 * links and its time segment. Because both joins are left joins, a level linked to several
 * departments yields one row per link. A level with no link still appears, with a null deptId.
 * Accessors are written out by hand, and each setter returns the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ELE_LEVEL t LEFT JOIN ELE_LEVEL_DEPT eld ON t.ID = eld.LEVEL_ID LEFT JOIN ELE_TIMESEG et ON et.ID = t.TIMESEG_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
	operate = false,
	idField = "id",
	winHeight = 400,
	winWidth = 600,
	operates = {
			
			})
public class EleDeptLevelItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Shown in the grid, while authAreaId below is mapped but has no grid column.
	@Column(name = "t.NAME")
	@GridColumn(label = "common_level_name", sortNo = 1, width="150")
	private String levelName;
	
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	
	// Unlike every other grid column here, this has no @Column, so the query shown gives it no
	// source.
	@GridColumn(label = "base_area_name", sortNo = 2, width="100")
	private String authAreaName;
	
	@Column(name = "et.NAME")
	@GridColumn(label = "ele_timeSeg_entity", sortNo = 3)
	private String timeSegName;
	
	public EleDeptLevelItem() {
		super();
	}

	public EleDeptLevelItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to the base constructor, the same kind of value EleDeptLevelItem(Boolean)
	// forwards. The two-argument constructor below uses the no-argument base constructor instead.
	public EleDeptLevelItem(String id) {
		super(true);
		this.id = id;
	}
	
	public EleDeptLevelItem(String id,String deptId) {
		super();
		this.id = id;
		this.deptId = deptId;
	}
	
	// 虚拟字段：部门ID
	@Column(name = "eld.AUTH_DEPT_ID")
	@GridColumn(show = false)
	private String deptId;
	
	// A filter only: the value replaces %s inside an IN list on the level's area, with formatType
	// quote.
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	// 虚拟字段：部门code
	private String deptCode;

	public String getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public EleDeptLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleDeptLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public EleDeptLevelItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public EleDeptLevelItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public EleDeptLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public EleDeptLevelItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public EleDeptLevelItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public EleDeptLevelItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
}

/*
 * Maps the access levels offered to a department for selection, reading ELE_LEVEL together with
 * its time segment name. Only three fields are displayed; most of the others act as filters.
 * deptId hides levels already linked to that department, inId and notInId narrow the result by
 * level id, and authAreaIdIn narrows it by area. Setters return the item so a caller can build a
 * query in one chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 部门可选权限信息类
 */
@From(after = "ELE_LEVEL t LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
	operate = false,
	idField = "id",
	winHeight = 200,
	winWidth = 400,
	operates = {})
public class EleDeptSelectLevelItem extends BaseItem {
	
	public EleDeptSelectLevelItem() {
		super();
	}
	
	public EleDeptSelectLevelItem(String id) {
		super();
		this.id = id;
	}
	
	// Sets the display fields and both id filters at once, so a single call can both restrict to
	// some level ids and exclude others.
	public EleDeptSelectLevelItem(String id, String levelName, String timeSegName, String inId, String notInId) {
		super();
		this.id = id;
		this.levelName = levelName;
		this.timeSegName = timeSegName;
		this.inId = inId;
		this.notInId = notInId;
	}

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_level_name", width = "110", sortNo = 1)
	private String levelName;
	
	// Comes from the left join, so a level with no time segment still appears, with this value
	// null.
	@Column(name = "e.NAME")
	@GridColumn(label = "ele_timeSeg_entity", width = "80", sortNo = 2)
	private String timeSegName;
	
	// Like selectId, this has no annotation, so it travels with the item but takes no part in the
	// mapped query.
	private String type;
	
	// 部门ID
	@Condition(value = "t.ID NOT IN (SELECT eld.LEVEL_ID FROM ELE_LEVEL_DEPT eld "
			+ "where eld.AUTH_DEPT_ID = ''{0}'')")
	private String deptId;
	
	private String selectId;
	
	// Matched against t.ID with in, while notInId below uses not in on the same column.
	@Column(name = "t.ID", equalTag = "in")
	private String inId;
	
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;
	
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	// Mapped from t.IS_DEFAULT_FLOOR and given no grid column, so it is available for reading or
	// filtering but is never listed.
	@Column(name = "t.IS_DEFAULT_FLOOR")
	private Boolean isDefaultFloor;

	public String getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getType() {
		return type;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public Boolean getIsDefaultFloor() {
		return isDefaultFloor;
	}

	public EleDeptSelectLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleDeptSelectLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public EleDeptSelectLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public EleDeptSelectLevelItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleDeptSelectLevelItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public EleDeptSelectLevelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public EleDeptSelectLevelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EleDeptSelectLevelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public EleDeptSelectLevelItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public EleDeptSelectLevelItem setIsDefaultFloor(Boolean isDefaultFloor) {
		this.isDefaultFloor = isDefaultFloor;
		return this;
	}
}

/*
 * Describes one access level row for the level grid, its Excel import and its queries: the columns
 * come from ACC_LEVEL joined to ACC_TIMESEG, and the class annotations hold the join, the ordering
 * by creation time and the grid's row actions. Fields with @Column bind to columns of that join,
 * and fields with @Condition carry filter values. The remaining fields hold values that have no
 * column in the join, such as the area name, door count and threat level. Every setter returns the
 * item, so a query or result can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps levels that have no time segment, and for such a level timeSegId and
 * timeSegName stay null. Oldest levels come first. The two row actions are edit, through
 * /accLevel.do?edit, and a custom action that calls accLevelAddDoor, and each is tied to its own
 * permission.
 */
@From(after = "ACC_LEVEL t LEFT JOIN ACC_TIMESEG ts ON t.TIMESEG_ID = ts.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 470, winWidth = 450, operates={
	@GridOperate(type="edit", permission="acc:level:edit", url="/accLevel.do?edit", label="common_op_edit"),
	@GridOperate(type="custom", click="accLevelAddDoor", permission="acc:level:addDoor", label="acc_map_addDoor", iconShow=true, iconUrl="#comm_add_door")
})
public class AccLevelItem extends BaseItem {

	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_level_name", width = "110", sortNo = 1,  editPermission = "acc:level:edit",
            editUrl = "/accLevel.do?edit")
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String name;
	
	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;
	
	// Has no @Column: neither ACC_LEVEL nor ACC_TIMESEG in the join supplies the area name, only
	// the area id above.
	@GridColumn(label = "base_area_name", width = "80", sortNo = 2, sort = "na")
	@ExcelHeader(require = true, message = "acc_common_fieldNotNull")
	private String authAreaName;
	
	@Column(name = "ts.ID")
	private String timeSegId;
	
	@Column(name = "ts.NAME")
	@GridColumn(label = "acc_timeSeg_entity", width = "80", sortNo = 3)
	@ExcelHeader(require = true, message = "acc_common_fieldNotNull")
	private String timeSegName;
	
	// Also has no column in the join, and is typed as a String even though it shows a count.
	@GridColumn(label = "acc_level_doorCount", width = "80", sortNo = 4, sort = "na")
	private String doorCount;
	
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	
	// Filters on the level id: inId feeds an in condition on t.ID, and notInId below feeds a not
	// in condition on the same column.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;
	
	// Carries no column or condition annotation, so it takes no part in the mapping the
	// annotations describe.
	private Boolean changeLevel;
	
	// 授权范围所包括的区域ID
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIds;
	
	// 威胁级别ID,用于查询
	private String threatLevel;
	// 威胁级别
	@GridColumn(label = "system_menu_threatLevel", width = "80", sortNo = 5)
	private String threatLevelName;
	
	@Column(name = "t.START_DATE")
	@GridColumn(label="common_startDate", width = "100", sortNo = 6)
	private String startDate;
	
	@Column(name = "t.END_DATE")
	@GridColumn(label="common_endDate", width = "100", sortNo = 7)
	private String endDate;
	
    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

	// Calls the no-argument BaseItem constructor, as the four-argument constructor below also
	// does.
	public AccLevelItem() {
		
	}
	
	public AccLevelItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to the same BaseItem constructor that the Boolean constructor above calls, then
	// sets only the id, so every other field stays null.
	public AccLevelItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Sets only the name, init flag, area id and time segment id. The id, the dates, businessId
	// and every other field stay null.
	public AccLevelItem(String name, Boolean initFlag, String authAreaId, String timeSegId) {
		this.name = name;
		this.initFlag = initFlag;
		this.authAreaId = authAreaId;
		this.timeSegId = timeSegId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getDoorCount() {
		return doorCount;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public Boolean getChangeLevel() {
		return changeLevel;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getThreatLevel() {
		return threatLevel;
	}

	public String getThreatLevelName() {
		return threatLevelName;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public Long getBusinessId() {
		return businessId;
	}

	// Like every setter here, assigns the field and returns this so calls chain, e.g. new
	// AccLevelItem().setName(n).setInitFlag(false).
	public AccLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLevelItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccLevelItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AccLevelItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AccLevelItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public AccLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public AccLevelItem setDoorCount(String doorCount) {
		this.doorCount = doorCount;
		return this;
	}

	public AccLevelItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public AccLevelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AccLevelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AccLevelItem setChangeLevel(Boolean changeLevel) {
		this.changeLevel = changeLevel;
		return this;
	}

	public AccLevelItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public AccLevelItem setThreatLevel(String threatLevel) {
		this.threatLevel = threatLevel;
		return this;
	}

	public AccLevelItem setThreatLevelName(String threatLevelName) {
		this.threatLevelName = threatLevelName;
		return this;
	}

	public AccLevelItem setStartDate(String startDate) {
		this.startDate = startDate;
		return this;
	}

	public AccLevelItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public AccLevelItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	@Override
	public String toString() {
		// Lists each field through its getter, and a null field prints as null by Java string
		// concatenation.
		return "AccLevelItem(id=" + this.getId() + ", name=" + this.getName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", timeSegId=" + this.getTimeSegId() + ", timeSegName=" + this.getTimeSegName() + ", doorCount=" + this.getDoorCount() + ", initFlag=" + this.getInitFlag() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", changeLevel=" + this.getChangeLevel() + ", areaIds=" + this.getAreaIds() + ", threatLevel=" + this.getThreatLevel() + ", threatLevelName=" + this.getThreatLevelName() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", businessId=" + this.getBusinessId() + ")";
	}
}

/*
 * Describes one row of the elevator level grid and the filters used to query it: @From reads
 * ELE_LEVEL and left-joins its time segment, so a level without one still appears with null
 * timeSegName and timeSegId. Rows come oldest first by CREATE_TIME. The grid offers an edit action
 * and a custom add-floor action, each gated by its own permission string. Columns come from the
 * join or from a subquery, @Condition fields carry WHERE fragments, and setters other than
 * setUserId return this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ELE_LEVEL t LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 470, winWidth = 450, operates = {
		@GridOperate(type = "edit", permission = "ele:level:edit", url = "/eleLevel.do?edit", label = "common_op_edit"),
		@GridOperate(type = "custom", permission = "ele:level:addFloor", label = "ele_level_addFloor", click = "eleLevelAddFloor", iconShow = true, iconUrl = "#comm_add") })
public class EleLevelItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "common_level_name", width = "110", sortNo = 1)
	@ExcelHeader(require = true, message = "ele_common_fieldNotNull")
	private String name;
	// Has no @Column, so the query does not select it even though the grid shows it and the Excel
	// header marks it required; its value comes only from setAuthAreaName or the seven-argument
	// constructor.
	@GridColumn(label = "base_area_name", width = "80", sortNo = 2)
	@ExcelHeader(require = true, message = "ele_common_fieldNotNull")
	private String authAreaName;
	@Column(name = "t.AUTH_AREA_ID")
	@GridColumn(show = false)
	private String authAreaId;
	// Filters on the auth area column with the value placed, quoted, into the IN list; areaIds
	// below carries the same condition text.
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	@Column(name = "e.NAME")
	@GridColumn(label = "ele_timeSeg_entity", width = "80", sortNo = 3)
	@ExcelHeader(require = true, message = "ele_common_fieldNotNull")
	private String timeSegName;
	@Column(name = "e.ID")
	@GridColumn(show = false)
	private String timeSegId;
	// Counted per level by a correlated subquery over ELE_LEVEL_FLOOR and held as a String: a
	// level linked to three floors reads "3", and one with no links reads "0".
	@Column(name = "(SELECT COUNT(*) FROM ELE_LEVEL_FLOOR f WHERE f.LEVEL_ID = t.ID)")
	@GridColumn(label = "ele_level_floorCount", width = "80", sortNo = 4)
	private String floorCount;
	// initFlag, businessId and isDefaultFloor are selected by the query but have no grid column,
	// so they are not shown.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	// inId and notInId filter t.ID through @Condition rather than @Column, keeping or dropping the
	// levels whose ids are given.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;
	/**单个梯控修改级联梯控标识*/
	private Boolean changeLevel;
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIds;
	private String authAreaCode;
	private String threatLevel;
	// Displayed in the grid but not selected by the query, so its text comes only from
	// setThreatLevelName; threatLevel and threatLevelNumber are likewise unmapped.
	@GridColumn(label = "system_menu_threatLevel", width = "80", sortNo = 5)
	private String threatLevelName;
	// Start and end dates are read from their columns but kept as strings, so no date parsing
	// happens in this class.
	@Column(name = "t.START_DATE")
	@GridColumn(label = "common_startDate", width = "100", sortNo = 6)
	private String startDate;
	@Column(name = "t.END_DATE")
	@GridColumn(label = "common_endDate", width = "100", sortNo = 7)
	private String endDate;
	@Column(name = "t.BUSINESS_ID")
	private Long businessId;
	@Column(name = "t.IS_DEFAULT_FLOOR")
	private Boolean isDefaultFloor;
	private Integer threatLevelNumber;


	public EleLevelItem() {
	}

	public EleLevelItem(Boolean equals) {
		super(equals);
	}

	// Passes true as the base equals flag, the same as new EleLevelItem(true), before setting the
	// id.
	public EleLevelItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets only the listed grid fields; the base class stays in its no-argument state and every
	// filter field stays null.
	public EleLevelItem(String id, String name, String authAreaName, String authAreaId, String timeSegName,
			String timeSegId, String floorCount) {
		this.id = id;
		this.name = name;
		this.authAreaName = authAreaName;
		this.authAreaId = authAreaId;
		this.timeSegName = timeSegName;
		this.timeSegId = timeSegId;
		this.floorCount = floorCount;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getFloorCount() {
		return floorCount;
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

	public String getAuthAreaCode() {
		return authAreaCode;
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

	public Boolean getIsDefaultFloor() {
		return isDefaultFloor;
	}

	public Integer getThreatLevelNumber() {
		return threatLevelNumber;
	}

	public EleLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleLevelItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleLevelItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public EleLevelItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public EleLevelItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public EleLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public EleLevelItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public EleLevelItem setFloorCount(String floorCount) {
		this.floorCount = floorCount;
		return this;
	}

	public EleLevelItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public EleLevelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public EleLevelItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public EleLevelItem setChangeLevel(Boolean changeLevel) {
		this.changeLevel = changeLevel;
		return this;
	}

	public EleLevelItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public EleLevelItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}

	public EleLevelItem setThreatLevel(String threatLevel) {
		this.threatLevel = threatLevel;
		return this;
	}

	public EleLevelItem setThreatLevelName(String threatLevelName) {
		this.threatLevelName = threatLevelName;
		return this;
	}

	public EleLevelItem setStartDate(String startDate) {
		this.startDate = startDate;
		return this;
	}

	public EleLevelItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public EleLevelItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleLevelItem setIsDefaultFloor(Boolean isDefaultFloor) {
		this.isDefaultFloor = isDefaultFloor;
		return this;
	}

	public EleLevelItem setThreatLevelNumber(Integer threatLevelNumber) {
		this.threatLevelNumber = threatLevelNumber;
		return this;
	}

    // the levels of the areas that the user may see
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // userId has no getter, so it is only ever written here; its condition places the id in quotes
    // inside the AUTH_USER_AREA subquery.
    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Describes one patrol plan for the PATROL_PLAN grid (alias t), sorted by CREATE_TIME newest
 * first, with edit and delete row actions sent to patrolPlan.do under their own permissions.
 * Mapped columns hold the cycle and its week, month or date-range settings. planDate and
 * shiftTimeZone are shown but have no @Column. The shift arrays and flags after endDate have
 * neither annotation, so they carry values only through the setters and constructors.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 巡更计划项
 */
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
@From(after = "PATROL_PLAN t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 470, winWidth = 820,operates = {
    @GridOperate( type = "edit", permission = "patrol:plan:edit", url = "patrolPlan.do?edit", label = "common_op_edit"),
    @GridOperate( type = "del", permission = "patrol:plan:del", url = "patrolPlan.do?del", label = "common_op_del")
})
public class PatrolPlanItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "patrol_plan_name", width = "150")
	private String name;

	// Compared with "="; the format shows 0 as by date, 1 as by week and 2 as by month, so a row
	// with 1 displays the patrol_plan_byWeek label.
	@Column(name = "t.CYCLE_TYPE", equalTag = "=")
	@GridColumn(label = "patrol_plan_cycleType", width = "150", format = "0=patrol_plan_byDate,1=patrol_plan_byWeek,2=patrol_plan_byMonth")
	private Short cycleType;
	
	// No @Column: the grid fills this custom column through the getPlanDate convert, and sort =
	// "na" is set on it.
	@GridColumn(label = "patrol_plan_entity", width = "300", convert = "getPlanDate", columnType = "custom", sort = "na")
	private String planDate;
	
	// Shown with sort = "na" but not mapped to a column.
	@GridColumn(label = "patrol_shift_timeZone", width = "300", sort = "na")
	private String shiftTimeZone;
	
	// weekPlan, monthPlan, monthMode, monthStartDate, monthEndDate, startDate and endDate are
	// mapped but hidden in the grid.
	@Column(name = "t.WEEK_PLAN")
	@GridColumn(show = false)
	private String weekPlan;
	
	@Column(name = "t.MONTH_PLAN")
	@GridColumn(show = false)
	private String monthPlan;
	
	@Column(name = "t.MONTH_MODE")
	@GridColumn(show = false)
	private Short monthMode;
	
	@Column(name = "t.MONTH_START_DATE")
	@GridColumn(show = false)
	private Short monthStartDate;
	
	@Column(name = "t.MONTH_END_DATE")
	@GridColumn(show = false)
	private Short monthEndDate;
	
	@Column(name = "t.START_DATE")
	@GridColumn(show = false)
	private Date startDate;
	
	@Column(name = "t.END_DATE")
	@GridColumn(show = false)
	private Date endDate;
	
	/**
	 * 是否跨天数组tinyint
	 */
	private String isCrossDayArr;
	
	/**
	 * 班次数量
	 */
	private Integer shiftSize;
	
	/**
	 * 班次设置
	 */
	private String[] shiftSet;
	
	/**
	 * 班次id
	 */
	private String[] shiftIds;

	/**
	 * 要删除的班次ID
	 */
	private String[] delShiftIds;

	/**
	 * 是否已过期
	 */
	private Boolean expired;

	public PatrolPlanItem(Boolean equals){
		super(equals);
	}

	// The array arguments are stored as given, with no copy, so later changes to them show through
	// this item; expired is not set here and stays null.
	public PatrolPlanItem(Boolean equals, String id, String name, Short cycleType, String planDate,
			String shiftTimeZone, String weekPlan, String monthPlan, Short monthMode, Short monthStartDate,
			Short monthEndDate, Date startDate, Date endDate, String isCrossDayArr, Integer shiftSize,
			String[] shiftSet, String[] shiftIds, String[] delShiftIds){
		super(equals);
		this.id = id;
		this.name = name;
		this.cycleType = cycleType;
		this.planDate = planDate;
		this.shiftTimeZone = shiftTimeZone;
		this.weekPlan = weekPlan;
		this.monthPlan = monthPlan;
		this.monthMode = monthMode;
		this.monthStartDate = monthStartDate;
		this.monthEndDate = monthEndDate;
		this.startDate = startDate;
		this.endDate = endDate;
		this.isCrossDayArr = isCrossDayArr;
		this.shiftSize = shiftSize;
		this.shiftSet = shiftSet;
		this.shiftIds = shiftIds;
		this.delShiftIds = delShiftIds;
	}

	// No explicit super call, so BaseItem's no-argument constructor runs, unlike
	// PatrolPersonTotalItem(String), which passes true.
	public PatrolPlanItem(String id){
		this.id = id;
	}
}

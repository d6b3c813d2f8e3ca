/*
 * Maps one trainer plan row for the plan grid. Each plan row is left-joined to the person acting
 * as its trainer and ordered by creation time. The grid offers edit and delete actions posting to
 * persTrainerPlan.do, each behind its own permission, plus a custom preview action that calls
 * viewMembers. weekPlan, monthPlan, startDate and endDate are loaded but hidden in the grid.
 * planDate has no column of its own and is rendered through a custom converter.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps a plan whose PERS_TRAINER_ID matches no person. Such a row still lists, with
 * trainerName and persTrainerId null.
 */
@From(after = "PERS_TRAINERPLAN t LEFT JOIN PERS_PERSON p ON t.PERS_TRAINER_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winHeight = 380, winWidth = 450, operates = {
		@GridOperate(label = "common_op_edit", type = "edit", url = "persTrainerPlan.do?edit", permission = "pers:trainerPlan:edit"),
		@GridOperate(label = "common_op_del", type = "del", url = "persTrainerPlan.do?del", permission = "pers:trainerPlan:del"),
		@GridOperate(label = "common_chart_preview", type ="custom", click = "viewMembers", permission = "pers:trainerPlan:view") })
public class PersTrainerPlanItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(width = "40", checkbox = true, sort = "na")
	private String id;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_trainerPlan", width = "110")
	private String name;

	// startTime and endTime are held as text as stored in t. They are separate from the startDate
	// and endDate Date fields further down.
	@Column(name = "t.START_TIME")
	@GridColumn(label = "pers_trainerPlan_startTime", width = "110")
	private String startTime;

	@Column(name = "t.END_TIME")
	@GridColumn(label = "pers_trainerPlan_endTime", width = "110")
	private String endTime;

	@Column(name = "t.TRAINER_SLOTS")
	@GridColumn(label = "pers_trainerPlan_slots", width = "110")
	private String slots;

	// The cycle type is stored as a number. The grid turns 0, 1 and 2 into the by-date, by-week
	// and by-month label keys, and any other value matches none of them.
	@Column(name = "t.CYCLE_TYPE", equalTag = "=")
	@GridColumn(label = "pers_trainer_plan_cycleType", width = "150", format = "0=pers_trainer_plan_byDate,1=pers_trainer_plan_byWeek,2=pers_trainer_plan_byMonth")
	private Short cycleType;

	// Only p.name is selected, so the trainer column shows the first name without a last name.
	@GridColumn(label = "pers_userType_trainer", width = "120")
	@Column(name = "p.name")
	private String trainerName;

	// This reads p.ID instead of t.PERS_TRAINER_ID. Through the join the two are equal whenever a
	// trainer matched, and p.ID is null when none did.
	@Column(name = "p.ID", equalTag = "=")
	private String persTrainerId;

	// This and the next three fields are selected but hidden in the grid. They carry the weekly or
	// monthly plan text and the date range to whatever reads the item.
	@Column(name = "t.WEEK_PLAN")
	@GridColumn(show = false)
	private String weekPlan;

	@Column(name = "t.MONTH_PLAN")
	@GridColumn(show = false)
	private String monthPlan;

	@Column(name = "t.START_DATE")
	@GridColumn(show = false)
	private Date startDate;

	@Column(name = "t.END_DATE")
	@GridColumn(show = false)
	private Date endDate;
	
	// No column is selected for planDate, so a query leaves it null. The grid builds the cell with
	// the converter named getTrainerPlanDate, and the cell cannot be sorted.
	@GridColumn(label = "pers_userType_trainer_period", width = "300", columnType = "custom", sort = "na", convert = "getTrainerPlanDate" )
	private String planDate;

	public PersTrainerPlanItem() {

	}

	public PersTrainerPlanItem(Boolean setPropIsNull) {
		super(setPropIsNull);
	}

	// This builds an item that knows only its id and passes true to the BaseItem constructor.
	public PersTrainerPlanItem(String id) {
		super(true);
		this.id = id;
	}

	// This sets the five plain plan fields. Cycle type, trainer, the hidden plan fields and
	// planDate stay null.
	public PersTrainerPlanItem(String id, String name, String startTime, String endTime, String slots) {
		super();
		this.id = id;
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.slots = slots;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getSlots() {
		return slots;
	}

	public Short getCycleType() {
		return cycleType;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public String getPersTrainerId() {
		return persTrainerId;
	}

	public String getWeekPlan() {
		return weekPlan;
	}

	public String getMonthPlan() {
		return monthPlan;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getPlanDate() {
		return planDate;
	}

	// Setters assign and return this item, so several fields can be set in one chained call.
	public PersTrainerPlanItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersTrainerPlanItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersTrainerPlanItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersTrainerPlanItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PersTrainerPlanItem setSlots(String slots) {
		this.slots = slots;
		return this;
	}

	public PersTrainerPlanItem setCycleType(Short cycleType) {
		this.cycleType = cycleType;
		return this;
	}

	public PersTrainerPlanItem setTrainerName(String trainerName) {
		this.trainerName = trainerName;
		return this;
	}

	public PersTrainerPlanItem setPersTrainerId(String persTrainerId) {
		this.persTrainerId = persTrainerId;
		return this;
	}

	public PersTrainerPlanItem setWeekPlan(String weekPlan) {
		this.weekPlan = weekPlan;
		return this;
	}

	public PersTrainerPlanItem setMonthPlan(String monthPlan) {
		this.monthPlan = monthPlan;
		return this;
	}

	public PersTrainerPlanItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public PersTrainerPlanItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public PersTrainerPlanItem setPlanDate(String planDate) {
		this.planDate = planDate;
		return this;
	}

	@Override
	public String toString() {
		// This prints all thirteen fields via their getters in declaration order, with unset ones
		// shown as "null".
		return "PersTrainerPlanItem(id=" + this.getId() + ", name=" + this.getName() + ", startTime="
				+ this.getStartTime() + ", endTime=" + this.getEndTime() + ", slots=" + this.getSlots()
				+ ", cycleType=" + this.getCycleType() + ", trainerName=" + this.getTrainerName() + ", persTrainerId="
				+ this.getPersTrainerId() + ", weekPlan=" + this.getWeekPlan() + ", monthPlan=" + this.getMonthPlan()
				+ ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", planDate="
				+ this.getPlanDate() + ")";
	}

}

/*
 * Per-person consumption statistics row over POSID_ACCOUNT_VIS, grouped by VIS_EMP_PIN and ordered
 * by that PIN descending, so each row stands for one PIN. visEmpPin is the only selected column.
 * visEmpName, posTime and mealDetailMap have no mapping and are set by callers; the map feeds the
 * dynamic columns named mealFrequencyDetailDyna. status, likeName, opTimeBegin and opTimeEnd are
 * only filter values.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * 外延员工消费统计VO： POSID_ACCOUNT_VIS
 * </p>
 * 
 */
@From(after = "POSID_ACCOUNT_VIS t")
@GroupBy(after = "t.VIS_EMP_PIN")
@OrderBy(after = "t.VIS_EMP_PIN DESC")
@GridConfig(operate = true, idField = "id",
    winHeight = 580, winWidth = 650)
public class PosIDAccountVisStatisticsItem extends BaseItem {
	
	/**
	 * <p>
	 * 字段：主键
	 * </p>
	 * 
	 */
	@GridColumn(show = false)
	private String id;
	
	/**
	 * <p>
	 * 字段：人员PIN COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_PIN
	 * </p>
	 * 
	 */
	@Column(name = "t.VIS_EMP_PIN")
	@GridColumn(label="vis_person_pin", width = "100")
	private String visEmpPin;

	/**
	 * <p>
	 * 字段：人员姓名
	 * </p>
	 * 
	 */
	@GridColumn(label = "vis_person_name", width = "100")
	private String visEmpName;
	
	/**
	 * <p>
	 * 用于存放动态列的值
	 * </p>
	 * 
	 */
	@GridColumn(dynamicColumn = "mealFrequencyDetailDyna")
	private Map<String, Object> mealDetailMap;
	
	
	/**
	 * <p>
	 * 状态
	 * </p>
	 */
	@Condition(value = "t.status", equalTag = "=")
	private Integer status;
	
	/**
	 * <p>
	 * 字段：消费时间
	 * </p>
	 */
	@GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175", width="180", sort = "na")
	private String posTime;
	
	/**
	 * <p>
	 * 条件：like 姓名
	 * </p>
	 * 
	 */
	@Condition("(LOWER(t.VIS_EMP_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
	/**
	 * <p>
	 * 条件：开始时间
	 * </p>
	 * 
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;

	/**
	 * <p>
	 * 条件：结束时间
	 * </p>
	 * 
	 */
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	
	/**
	 * Grouped rows have no table key, so each instance created this way gets a fresh random UUID
	 * as the grid's id.
	 */
	public PosIDAccountVisStatisticsItem() {
		this.id = UUID.randomUUID().toString();
	}

	/**
	 * Keeps the caller's id; no UUID is generated.
	 */
	public PosIDAccountVisStatisticsItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * Both group key and sort key; with DESC ordering PIN "200" precedes "100", and if the column
	 * compares as text, "9" precedes "10".
	 */
	public String getVisEmpPin() {
		return visEmpPin;
	}

	/**
	 * Not mapped to a column in this grouped query, so it stays null until setVisEmpName is
	 * called.
	 */
	public String getVisEmpName() {
		return visEmpName;
	}

	/**
	 * Null until setMealDetailMap is called; its keys are whatever the filling code uses for the
	 * dynamic columns.
	 */
	public Map<String, Object> getMealDetailMap() {
		return mealDetailMap;
	}

	/**
	 * Filter only (= on t.status); it is not a selected column.
	 */
	public Integer getStatus() {
		return status;
	}

	public String getPosTime() {
		return posTime;
	}

	/**
	 * Placed at {0} in a lower-cased LIKE on VIS_EMP_NAME, so "AB" matches "xaby".
	 */
	public String getLikeName() {
		return likeName;
	}

	/**
	 * String converted to a date for the inclusive >= test on POS_TIME; with opTimeEnd, both ends
	 * of the range are included.
	 */
	public String getOpTimeBegin() {
		return opTimeBegin;
	}

	public String getOpTimeEnd() {
		return opTimeEnd;
	}

	public PosIDAccountVisStatisticsItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountVisStatisticsItem setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
		return this;
	}

	public PosIDAccountVisStatisticsItem setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
		return this;
	}

	public PosIDAccountVisStatisticsItem setMealDetailMap(Map<String, Object> mealDetailMap) {
		this.mealDetailMap = mealDetailMap;
		return this;
	}

	public PosIDAccountVisStatisticsItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDAccountVisStatisticsItem setPosTime(String posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosIDAccountVisStatisticsItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosIDAccountVisStatisticsItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDAccountVisStatisticsItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters; the map prints through its own toString.
		return "PosIDAccountVisStatisticsItem(id=" + this.getId() + ", visEmpPin=" + this.getVisEmpPin()
				+ ", visEmpName=" + this.getVisEmpName() + ", mealDetailMap=" + this.getMealDetailMap() + ", status="
				+ this.getStatus() + ", posTime=" + this.getPosTime() + ", likeName=" + this.getLikeName()
				+ ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ")";
	}


}

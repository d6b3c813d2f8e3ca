/*
 * Aggregate row that totals diners over POSID_ACCOUNT_VIS grouped by MEAL_ID and status. mealId
 * and status are selected, and totalTimes is SUM(DINERS_NUM) for each group. visEmpPin and
 * likeName narrow the rows before summing. The class declares no constructor, so id stays null
 * unless setId is called.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 外延人员，根据支付次数与餐次统计前台VO： POSID_ACCOUNT_VIS
 * </p>
 * 
 */
@From(after = "POSID_ACCOUNT_VIS t")
@GroupBy(after = "t.MEAL_ID,t.status")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDAccountVisStatisticsGroupItem extends BaseItem {
	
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
	 * 字段：餐次id COLUMN: POSID_ACCOUNT_VIS.MEAL_ID
	 * </p>
	 * 
	 */
	@Column(name = "t.MEAL_ID")
	private String mealId;

	/**
	 * <p>
	 * 字段：总次数 COLUMN: POSID_ACCOUNT_VIS.DINERS_NUM
	 * </p>
	 * 
	 */
	@Column(name = "SUM(t.DINERS_NUM)")
	private Integer totalTimes;

	/**
	 * <p>
	 * 人员PIN COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_PIN
	 * </p>
	 * 
	 */
	@Condition(value = "t.VIS_EMP_PIN", equalTag = "=")
	private String visEmpPin;
	
	/**
	 * <p>
	 * 状态
	 * </p>
	 */
	@Column(name="t.status", equalTag = "=")
	private Integer status;

	/**
	 * <p>
	 * 条件：like 姓名
	 * </p>
	 * 
	 */
	@Condition("(LOWER(t.VIS_EMP_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	public String getId() {
		return id;
	}

	public String getMealId() {
		return mealId;
	}

	/**
	 * Sum of DINERS_NUM for one meal and status; for example, three rows of the same meal and
	 * status with 1, 2 and 2 diners give 5, and rows with another status form a separate group.
	 */
	public Integer getTotalTimes() {
		return totalTimes;
	}

	/**
	 * Exact-match filter on VIS_EMP_PIN; when it is set, the sums cover that one person only.
	 */
	public String getVisEmpPin() {
		return visEmpPin;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Inserted at {0} in a lower-cased LIKE on VIS_EMP_NAME, matching names that contain the text
	 * in any case.
	 */
	public String getLikeName() {
		return likeName;
	}

	public PosIDAccountVisStatisticsGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountVisStatisticsGroupItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDAccountVisStatisticsGroupItem setTotalTimes(Integer totalTimes) {
		this.totalTimes = totalTimes;
		return this;
	}

	public PosIDAccountVisStatisticsGroupItem setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
		return this;
	}

	public PosIDAccountVisStatisticsGroupItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDAccountVisStatisticsGroupItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	@Override
	public String toString() {
		return "PosIDAccountVisStatisticsGroupItem(id=" + this.getId() + ", mealId=" + this.getMealId()
				+ ", totalTimes=" + this.getTotalTimes() + ", visEmpPin=" + this.getVisEmpPin() + ", status="
				+ this.getStatus() + ", likeName=" + this.getLikeName() + ")";
	}

}

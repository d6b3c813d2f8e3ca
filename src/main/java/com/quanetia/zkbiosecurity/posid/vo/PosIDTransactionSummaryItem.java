/*
 * Holds the query for a money total. consumTotal is SUM(t.money) over POSID_TRANSACTION rows that
 * pass the same TYPE_NAME exclusion as the per-row transaction item. Whichever PIN, terminal type
 * and inclusive POS_TIME bounds are set narrow the rows summed. personPin and eqlPersonPin both
 * compare PERSON_PIN with =.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "POSID_TRANSACTION T")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDTransactionSummaryItem extends BaseItem {

	/**
	 * Hidden in the grid, with no Column mapping; consumTotal is the only selected value here.
	 */
	@GridColumn(show = false)
	private String id;
	/***
	 * 消费总金额
	 */
	@Column(name = "SUM(t.money)")
	private Integer consumTotal;
	
	/**
	 * 基表人员编号
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "=")
	private String personPin;

	/**
	 * 终端类型
	 */
	@Condition(value = "t.POS_MODEL", equalTag = "=")
	private Integer posModel;
	
	/**
	 * 时间区间
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate=true)
	private String startDatetimeBegin;
	
	/**
	 * 时间区间
	 */
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate=true)
	private String startDatetimeEnd;
	
	/**
	 * 人员编号
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "=")
	private String eqlPersonPin;
}

/*
 * Computes the same transaction aggregates as the per-person summary, but with no GROUP BY and no
 * person column. As a result, the filtered rows collapse into a single set of totals. Rows come
 * from POSID_TRANSACTION joined to POSID_ACCOUNT on PERSON_ID.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_TRANSACTION t LEFT JOIN POSID_ACCOUNT p ON p.PERSON_ID = t.PERSON_ID")
@Where(after = "AND p.PERSON_ID IS NOT NULL")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDMonthlyTransactionSumItem extends BaseItem {

	/**
	 * This field is not mapped to a column; its random UUID gives the total row an id for the
	 * grid.
	 */
	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();

	@Column(name = "SUM(CASE t.TYPE_NAME WHEN 6 THEN 1 WHEN 12 THEN 1 WHEN 10 THEN 1 ELSE 0 END)")
	private Integer consumeCount;

	@Column(name = "SUM(CASE t.TYPE_NAME WHEN 6 THEN t.MONEY WHEN 12 THEN t.MONEY ELSE 0 END)")
	@GridColumn(label = "posid_cus_money", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
	private Integer consumeMoney;

	@Column(name = "SUM(CASE t.TYPE_NAME WHEN 8 THEN t.MONEY ELSE 0 END)")
	@GridColumn(label = "posid_countTable_replenishment_amount", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
	private Integer replenishmentAmount;

	/**
	 * Sums types 6, 8 and 12, so it equals consumeMoney plus replenishmentAmount. Type 9
	 * correction amounts stay separate in correctionAmount.
	 */
	@Column(name = "(SUM (CASE t.TYPE_NAME WHEN 6 THEN t.MONEY WHEN 8 THEN t.MONEY WHEN 12 THEN t.MONEY ELSE 0 END))")
	@GridColumn(label = "posid_countTable_total_expenditure", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
	private Integer totalExpenditure;

	@Column(name = "SUM(CASE t.TYPE_NAME WHEN 9 THEN 1 ELSE 0 END)")
	private Integer correctionCount;


	@Column(name = "SUM(CASE t.TYPE_NAME WHEN 9 THEN t.MONEY ELSE 0 END)")
	@GridColumn(label = "posid_countTable_correction_amount", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
	private Integer correctionAmount;


	/**
	 * Performs a case-insensitive substring match on either the first or the last name. The
	 * field's value fills both {0} places.
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String liekDeptName;

	@Condition(value = "t.PERSON_PIN", equalTag = "like")
	private String likePersonPin;

	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	@Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
	protected String startDatetimeBegin;

	@Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
	protected String startDatetimeEnd;


	/**
	 * Keeps only rows whose department is linked to this user in AUTH_USER_DEPT.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;


	/**
	 * Keeps only rows from dining halls whose area is linked to this user in AUTH_USER_AREA.
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;

}

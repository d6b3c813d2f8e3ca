/*
 * Describes one row per department of a report built from POSID_TRANSACTION. The class-level
 * annotations name the source table, group by DEPT_ID and DEPT_NAME, and order by DEPT_ID. Each
 * @Column expression gives a per-department aggregate, and each @GridColumn gives its grid label,
 * width and display converter. Sums of MONEY and DISCOUNT_MONEY are held as Double. Three
 * @Condition fields limit the rows by POS_TIME and department before grouping.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.UUID;

@From(after = "POSID_TRANSACTION T")
@GroupBy(after = " T.DEPT_ID, T.DEPT_NAME")
@OrderBy(after = "T.DEPT_ID")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDDeptConsumeExportItem extends BaseItem {

	@GridColumn(show = false)
	private String id;
	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_transaction_deptId",show = false)
	private String deptId;//机构id
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "110", i18n = true)
	private String deptName;//机构名称
	
	/**
	 * Adds 1 for each transaction whose TYPE_NAME is 6 and 0 for any other row. A department that
	 * has rows in range but none of type 6 gets 0, not null.
	 */
	@Column(name = "sum(case when t.TYPE_NAME = 6  then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_conTimes", width = "120")
	private Integer conTimes;//消费次数
	
	/**
	 * Uses the same filter as conTimes but adds MONEY instead of 1. For example, type 6 rows of
	 * 100 and 250 give 350 before the convertFen2Yuan display converter is applied.
	 */
	@Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY  else 0 end)")
	@GridColumn(label = "posid_countTable_consumTotal", width = "115",columnType = "custom", convert = "convertFen2Yuan")
	private Double consumtotal;//消费总额

	/**
	 * 折扣金额
	 */
	@Column(name = "sum(case when t.TYPE_NAME = 6  then t.DISCOUNT_MONEY  else 0 end)")
	@GridColumn(label = "posid_consume_discount_money_sum", width = "115",columnType = "custom", convert = "convertFen2Yuan")
	private Double discountMoney;
	
	
	@Column(name = "sum(case when t.TYPE_NAME = 10 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_orderTimes", width = "100")
	private Integer ordertimes;//预定次数
	@Column(name = "sum(case when t.TYPE_NAME = 9  then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_errorTimes", width = "170")
	private Integer errortimes;//误操作扣款次数
	@Column(name = "sum(case when t.TYPE_NAME = 9  then t.MONEY else 0 end)")
	@GridColumn(label = "posid_countTable_errorTotal", width = "135",columnType = "custom", convert = "convertFen2Yuan")
	private Double errortotal;//误操作扣款总额
	@Column(name = "(sum(case when t.TYPE_NAME = 8  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_suppleTimes", width = "130")
	private Integer suppletimes;//追补款次数
	@Column(name = "sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)")
	@GridColumn(label = "posid_countTable_suppleTotal", width = "160",columnType = "custom", convert = "convertFen2Yuan")
	private Double suppletotal;//追补款总额
	@Column(name = "(sum(case when t.TYPE_NAME = 11  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_accountTimes", width = "70",show = false)
	private Integer accounttimes;//账户金额变更次数
	@Column(name = "sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)")
	@GridColumn(label = "posid_countTable_accountTotal", width = "80",columnType = "custom", convert = "convertFen2Yuan",show = false)
	private Double accountTotal;//账户金额变更总额

	/**
	 * Uses exactly the same expression as conTimes, so both columns always show the same count.
	 */
	@Column(name = "sum(case when t.TYPE_NAME = 6 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_actualTimes", width = "120")
	private Integer actualtimes;//实际消费次数
	/**
	 * Uses the same expression as consumtotal, so the two totals are equal for every department.
	 */
	@Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
	@GridColumn(label = "posid_countTable_equipTotal", width = "130",columnType = "custom", convert = "convertFen2Yuan")
	private Double equipTotal;//实际消费记录总额
	/**
	 * Adds the TYPE_NAME 6 and TYPE_NAME 8 MONEY sums. For example, type 6 rows of 100 and 250
	 * plus a type 8 row of 50 give 400.
	 */
	@Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end))")
	@GridColumn(label = "posid_countTable_sysTotal", width = "150",columnType = "custom", convert = "convertFen2Yuan")
	private Double sysTotal;//系统记录消费总额
	/**
	 * Works like sysTotal but adds the TYPE_NAME 11 sum instead of the TYPE_NAME 8 sum. It
	 * therefore includes accountTotal even though that column is hidden.
	 */
	@Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end))")
	@GridColumn(label = "posid_countTable_containAccTotal", width = "150",columnType = "custom", convert = "convertFen2Yuan")
	private Double containAccTotal;//包含账户变更金额的消费总额

	@GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160",width = "170",sort = "na")
	private String posTime;  //消费时间

	/**
	 * Inclusive lower bound: rows with POS_TIME at or after this value, converted per toDate, are
	 * kept. Together with opTimeEnd it bounds the period being aggregated.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=",toDate = true)
	private String opTimeBegin;
	@Condition(value = "t.POS_TIME", equalTag = "<=",toDate = true)
	private String opTimeEnd;
	/**界面机构树*/
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * Gives each new instance a random UUID id. The Boolean constructor leaves id null and only
	 * passes the flag to BaseItem.
	 */
	public PosIDDeptConsumeExportItem() { this.id = UUID.randomUUID().toString();}
	
	public PosIDDeptConsumeExportItem(Boolean equals) { super(equals);}
	
	/**
	 * Passes true to BaseItem and uses the given id instead of generating one.
	 */
	public PosIDDeptConsumeExportItem(String id) { super(true); this.id = id;}
}

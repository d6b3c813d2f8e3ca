/*
 * Builds the same per-department report over POSID_TRANSACTION as the export item, grouped by
 * DEPT_ID and DEPT_NAME and ordered by DEPT_ID, but holds every amount as Integer. Two extra
 * @Condition fields use SQL subqueries to limit rows to the departments and dining areas linked to
 * a user id. The time and department filters apply before grouping, so each aggregate covers only
 * rows in the chosen period and departments. A positional constructor builds a row from values
 * that are already computed.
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
public class PosIDDeptConsumeItem extends BaseItem {

	@GridColumn(show = false)
	private String id;
	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_transaction_deptId",show = false)
	private String deptId;//机构id
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "110", i18n = true)
	private String deptName;//机构名称
	
	/**
	 * Adds 1 for each row whose type_name is 6. The same expression backs actualtimes.
	 */
	@Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_conTimes", width = "120")
	private Integer conTimes;//消费次数
	
	/**
	 * Sums money over type_name 6 rows. For example, rows of 100 and 250 give 350, which the grid
	 * shows through convertFen2Yuan.
	 */
	@Column(name = "sum(case when t.type_name = 6  then t.money  else 0 end)")
	@GridColumn(label = "posid_countTable_consumTotal", width = "115",columnType = "custom", convert = "convertFen2Yuan")
	private Integer consumtotal;//消费总额

	/**
	 * 折扣金额
	 */
	@Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
	@GridColumn(label = "posid_consume_discount_money_sum", width = "115",columnType = "custom", convert = "convertFen2Yuan")
	private Integer discountMoney;
	
	
	@Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_orderTimes", width = "100")
	private Integer ordertimes;//预定次数
	@Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_errorTimes", width = "170")
	private Integer errortimes;//误操作扣款次数
	@Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
	@GridColumn(label = "posid_countTable_errorTotal", width = "135",columnType = "custom", convert = "convertFen2Yuan")
	private Integer errortotal;//误操作扣款总额
	/**
	 * The extra parentheses do not change the result; this is a plain count of type_name 8 rows.
	 */
	@Column(name = "(sum(case when t.type_name = 8  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_suppleTimes", width = "130")
	private Integer suppletimes;//追补款次数
	@Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
	@GridColumn(label = "posid_countTable_suppleTotal", width = "160",columnType = "custom", convert = "convertFen2Yuan")
	private Integer suppletotal;//追补款总额
	@Column(name = "(sum(case when t.type_name = 11  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_accountTimes", width = "70",show = false)
	private Integer accounttimes;//账户金额变更次数
	@Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
	@GridColumn(label = "posid_countTable_accountTotal", width = "80",columnType = "custom", convert = "convertFen2Yuan",show = false)
	private Integer accountTotal;//账户金额变更总额

	@Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_actualTimes", width = "120")
	private Integer actualtimes;//实际消费次数
	@Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
	@GridColumn(label = "posid_countTable_equipTotal", width = "130",columnType = "custom", convert = "convertFen2Yuan")
	private Integer equipTotal;//实际消费记录总额
	/**
	 * Adds the type_name 6 and type_name 8 money sums, so 350 from type 6 plus 50 from type 8
	 * gives 400.
	 */
	@Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end))")
	@GridColumn(label = "posid_countTable_sysTotal", width = "150",columnType = "custom", convert = "convertFen2Yuan")
	private Integer sysTotal;//系统记录消费总额
	/**
	 * Adds the type_name 11 sum instead of the type 8 sum. For example, a type 11 row of 30 on top
	 * of a type 6 sum of 350 gives 380.
	 */
	@Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end))")
	@GridColumn(label = "posid_countTable_containAccTotal", width = "150",columnType = "custom", convert = "convertFen2Yuan")
	private Integer containAccTotal;//包含账户变更金额的消费总额

	@GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175",width = "180",sort = "na")
	private String posTime;  //消费时间

	/**
	 * Together with opTimeEnd, gives inclusive bounds on POS_TIME, and each value is converted
	 * with toDate before the comparison.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=",toDate = true)
	private String opTimeBegin;
	@Condition(value = "t.POS_TIME", equalTag = "<=",toDate = true)
	private String opTimeEnd;
	/**界面机构树*/
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * Keeps only rows whose DEPT_ID appears as an AUTH_DEPT_ID for this user in AUTH_USER_DEPT.
	 * The {0} placeholder inside the quoted literal stands for this field's value.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * Uses a two-level subquery that keeps rows whose HALLING_ID belongs to a POSID_DININGHALL
	 * whose AUTH_AREA_ID is among the user's areas in AUTH_USER_AREA.
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;
	
	/**
	 * Carries no annotation, so it adds no SQL condition by itself and is only a plain property
	 * for callers.
	 */
	private String isIncludeLower;
	
	/**
	 * Gives new instances a random UUID id, while the Boolean constructor leaves id null.
	 */
	public PosIDDeptConsumeItem() { this.id = UUID.randomUUID().toString();}
	
	public PosIDDeptConsumeItem(Boolean equals) { super(equals);}
	
	public PosIDDeptConsumeItem(String id) { super(true); this.id = id;}
	
	/**
	 * Arguments are positional and most share the type Integer, so swapping two counts or totals
	 * still compiles. deptId, discountMoney, posTime and all the filter fields stay null.
	 */
	public PosIDDeptConsumeItem(Boolean equals, String id, String deptName, Integer conTimes,
			Integer consumtotal, Integer ordertimes, Integer errortimes, Integer errortotal,
			Integer suppletimes, Integer suppletotal, Integer accounttimes, Integer accountTotal, Integer actualtimes,
			Integer equipTotal, Integer sysTotal,Integer containAccTotal) {
		super(equals);
		// Only id and deptName are set from strings, and each later assignment copies one Integer
		// argument into the field of the same name.
		this.id = id;
		this.deptName = deptName;
		this.conTimes = conTimes;
		this.consumtotal = consumtotal;
		this.ordertimes = ordertimes;
		this.errortimes = errortimes;
		this.errortotal = errortotal;
		this.suppletimes = suppletimes;
		this.suppletotal = suppletotal;
		this.accounttimes = accounttimes;
		this.accountTotal = accountTotal;
		this.actualtimes = actualtimes;
		this.equipTotal = equipTotal;
		this.sysTotal = sysTotal;
		this.containAccTotal = containAccTotal;
	}
}

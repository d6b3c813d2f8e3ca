/*
 * Describes a per-department consumption summary through annotations. The class-level annotations
 * name POS_TRANSACTION as the source, group rows by department id and name, and order them by
 * department id. Each counted or totalled field carries the SQL aggregate that fills it, plus its
 * grid column settings. The @Condition fields only filter, narrowing which transactions are summed
 * by POS_TIME range, by department id and by a user's linked departments. The constructors build a
 * row directly: with all totals, with just an id, or with a fresh random id.
 */
package com.quanetia.zkbiosecurity.pos.vo;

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

/**
 * 部门统计
 *
 */
@From( after = "POS_TRANSACTION T" )
@GroupBy(after = " T.DEPT_ID, T.DEPT_NAME")
@OrderBy(after = "T.DEPT_ID")
@GridConfig(operate = true,idField = "id" ,winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosDeptConsumeItem extends BaseItem {

	@GridColumn(show = false)
	private String id;

	/**
	 * Grouped together with DEPT_NAME, so two ids that share one name still give two rows; it is
	 * hidden in the grid, and the full-argument constructor leaves it null.
	 */
	@Column(name="t.DEPT_ID")
	@GridColumn(label = "pos_transaction_deptId", show = false)
	private String deptId;

	/**部门*/
	@Column(name="t.DEPT_NAME")
	@GridColumn(label = "pos_card_deptName", width = "110", i18n=true)
	private String deptName;
	
	/**
	 * Counts rows whose type_name is 6: each matching row adds 1 and any other adds 0, so a
	 * department with none shows 0 rather than null.
	 */
	@Column(name = "(sum(case when t.type_name = 6  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_conTimes", width = "120")
	private Integer conTimes;

	/**
	 * Adds money + subMoney over type_name 6 rows only and casts to two decimals; e.g. rows of
	 * 3.50+0.50 and 2.00+0 give 6.00. In SQL a row where either column is null yields null, which
	 * SUM skips.
	 */
	@Column(name="cast(sum(case when t.type_name = 6  then t.money + t.subMoney  else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_consumTotal", width = "115", format = "0=0.0")
	private Double consumtotal;
	
	/**
	 * Only a count is kept for type_name 10; no amount field pairs with it.
	 */
	@Column(name="(sum(case when t.type_name = 10 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_orderTimes", width = "100")
	private Integer ordertimes;
	
	/**
	 * Same counting pattern for type_name 9, with its amount in errortotal below.
	 */
	@Column(name="(sum(case when t.type_name = 9  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_errorTimes", width = "170")
	private Integer errortimes;
	
	@Column(name="cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_errorTotal", width = "135", format = "0=0.0")
	private Double errortotal;
	
	@Column(name="(sum(case when t.type_name = 8  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_suppleTimes", width = "130")
	private Integer suppletimes;

	/**
	 * The type_name 8 amount, which sysTotal and containAccTotal also include.
	 */
	@Column(name="cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_suppleTotal", width = "160", format = "0=0.0")
	private Double suppletotal;
	
	@Column(name="(sum(case when t.type_name = 11  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_accountTimes", width = "70")
	private Integer accounttimes;
	
	/**
	 * Type_name 11 amount; of the combined totals only containAccTotal adds it.
	 */
	@Column(name="cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_accountTotal", width = "80", format = "0=0.0")
	private Double accountTotal;
	
	/**
	 * Type_name 6 count minus type_name 9 count within each group; e.g. 10 and 2 give 8, and the
	 * result goes below zero if type 9 rows outnumber type 6 rows.
	 */
	@Column(name="(sum(case when t.type_name = 6 then 1 else 0 end)"
    		+"-sum(case when t.type_name = 9 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_actualTimes", width = "120")
	private Integer actualtimes;
	
	/**
	 * The type_name 6 and type_name 9 amounts are each summed separately, then added before the
	 * cast; e.g. 120.00 and 15.50 give 135.50.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)"
			+"+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_equipTotal", width = "130", format = "0=0.0")
	private Double equipTotal;
	
	/**
	 * Extends equipTotal with the type_name 8 amount; e.g. 120.00 + 15.50 + 30.00 = 165.50.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)"
					+"+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)"
					+"+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
			@GridColumn(label = "pos_countTable_sysTotal", width = "150", format = "0=0.0")
	private Double sysTotal;
	
	/**
	 * Widest total: the type_name 6, 9, 11 and 8 amounts together, so it equals sysTotal plus
	 * accountTotal apart from rounding in their separate casts.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)"
			+"+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)"
			+"+sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end)"
			+"+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_containAccTotal", width = "150", format = "0=0.0")
	private Double containAccTotal;
	
	@GridColumn(label = "pos_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
	private String posTime;
	
    /**
     * Inclusive lower bound on POS_TIME; together with opTimeEnd it limits which transactions are
     * summed.
     */
    @Condition( value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * Inclusive upper bound, so a row stamped exactly at this time still counts.
     */
    @Condition( value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Keeps only rows whose DEPT_ID is among the given ids, using an in comparison.
     */
    @Condition( value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Keeps only rows whose department is linked to this user in AUTH_USER_DEPT; the value fills
     * the {0} slot inside the quoted comparison.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

	/**
	 * Builds a finished row positionally: the equals flag goes to BaseItem, then id, name and the
	 * totals in field order; deptId, posTime and the filter fields stay null.
	 */
	public PosDeptConsumeItem (Boolean equals, String id, String deptName, Integer conTimes, Double consumtotal, Integer ordertimes, Integer errortimes,
			Double errortotal, Integer suppletimes, Double suppletotal, Integer accounttimes, Double accountTotal, Integer actualtimes, Double equipTotal, 
			Double sysTotal,Double containAccTotal){
		super(equals);
		this.id =id;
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

    /**
     * Only forwards the flag to BaseItem; every field, id included, stays null.
     */
    public PosDeptConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets only the id.
     */
    public PosDeptConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Gives each new instance a random UUID string id; BaseItem's no-argument constructor runs
     * implicitly.
     */
    public PosDeptConsumeItem() {
        this.id = UUID.randomUUID().toString();
    }

}

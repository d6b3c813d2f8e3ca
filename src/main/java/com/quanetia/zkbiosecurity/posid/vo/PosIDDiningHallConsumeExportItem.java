/*
 * Describes one summary row per dining hall, built from the POSID_TRANSACTION table with
 * T.HALLING_ID as the grouping key. Each field's Column expression aggregates that hall's
 * transactions, mostly by TYPE_NAME code. Condition fields carry the hall-name, time-range and
 * department filters. GridColumn settings give each value's label, width, visibility and
 * converter. compareTo orders rows by hall name, putting rows without a name last.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Map;
import java.util.UUID;

/**
 * Because results are grouped by hall ID, every Column expression below is either that grouped
 * column or an aggregate over the hall's transactions.
 */
@From(after = "POSID_TRANSACTION T")
@GroupBy(after = " T.HALLING_ID")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDDiningHallConsumeExportItem extends BaseItem implements Comparable {
    /**
     * Has no Column expression; the no-argument constructor fills it with a random UUID so each
     * row has a distinct key for the grid's idField.
     */
    @GridColumn(show=false)
    private String id;

    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_diningHall_name", width = "70", show = false)
    private String hallingId;

    /**
     * Matched with a like comparison and marked not sortable in the grid.
     */
    @Condition(value = "t.HALLING_NAME",equalTag = "like")
    @GridColumn(label = "posid_diningHall_name", width = "110",sort = "na", i18n = true)
    private String hallingName;

    //明细
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String,Object> mealDetailMap;

    /**
     * Counts every transaction of the hall, whatever its TYPE_NAME.
     */
    @Column(name = "COUNT(t.ID)")
    @GridColumn(label = "posid_countTable_total_times", width = "120")
    private Integer totalTimes;

    /**
     * Sums raw MONEY over all types; the grid shows it through the convertFen2Yuan converter, as
     * it does every other amount here.
     */
    @Column(name = "SUM(t.MONEY)")
    @GridColumn(label = "posid_countTable_total_amount", minWidth = "120", columnType = "custom",convert = "convertFen2Yuan")
    private Double totalAmount;

    /**
     * Uses the same expression as actualtimes, so the two always hold equal counts.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes",  width = "120",show=false)
    private Integer conTimes;

    /**
     * Uses the same type-6 money sum as equipTotal and sysTotal1.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal", width = "120",show=false, columnType = "custom",convert = "convertFen2Yuan")
    private Double consumtotal;


    /**
     * Splits type-6 spending by wallet: this column sums the MONEY_WALLET_MONEY part and the next
     * one the ALLOWANCE_WALLET_MONEY part.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.MONEY_WALLET_MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_conCash", width = "120", columnType = "custom",convert = "convertFen2Yuan")
    private Double consumtotalCash;

    @Column(name = "sum(case when t.type_name = 6  then t.ALLOWANCE_WALLET_MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_conSubsidy", width = "120", columnType = "custom",convert = "convertFen2Yuan")
    private Double consumtotalAllow;

    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.DISCOUNT_MONEY  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom",convert = "convertFen2Yuan")
    private Double discountMoney;

    /**
     * Type 10 is only counted; no amount column is kept for it.
     */
    @Column(name = "sum(case when t.TYPE_NAME = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "105")
    private Integer ordertimes;

    @Column(name = "sum(case when t.TYPE_NAME = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes",  width = "110")
    private Integer errortimes;

    @Column(name = "sum(case when t.TYPE_NAME = 9  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal",  width = "140",columnType = "custom",convert = "convertFen2Yuan")
    private Double errortotal;

    @Column(name = "sum(case when t.TYPE_NAME = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes",  width = "140")
    private Integer suppletimes;

    @Column(name = "sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "160", columnType = "custom",convert = "convertFen2Yuan")
    private Double suppletotal;

    @Column(name = "sum(case when t.TYPE_NAME = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "115",show = false)
    private Integer accounttimes;

    @Column(name = "sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "105", columnType = "custom",convert = "convertFen2Yuan",show = false)
    private Double accountTotal;

    @Column(name = "sum(case when t.TYPE_NAME = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    private Integer actualtimes;

    @Column(name = "sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "130", columnType = "custom",convert = "convertFen2Yuan")
    private Double equipTotal;

    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_sysTotalCons", width = "150", columnType = "custom",convert = "convertFen2Yuan")
    private Double sysTotal1;

    /**
     * Adds type-6 and type-8 money; for a hall with 500 of type 6 and 200 of type 8, this gives
     * 700.
     */
    @Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "150", columnType = "custom",convert = "convertFen2Yuan")
    private Double sysTotal;

    /**
     * Adds type-6 and type-11 money instead of type 8, and is hidden in the grid.
     */
    @Column(name = "(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", columnType = "custom",convert = "convertFen2Yuan",show=false)
    private Double containAccTotal;

    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160", width = "170", sort = "na")
    private String posTime;

    /**
     * This bound and opTimeEnd both include their end values, and both strings are turned into
     * dates before comparison.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Filters transactions by department with an in comparison.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    public PosIDDiningHallConsumeExportItem() {
        this.id= UUID.randomUUID().toString();
    }

    /**
     * Passes the flag to BaseItem and leaves id null.
     */
    public PosIDDiningHallConsumeExportItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls the BaseItem constructor with true and keeps the given id instead of generating one.
     */
    public PosIDDiningHallConsumeExportItem(String id) {
        super(true);
        this.id = id;
    }

    @Override
	public int compareTo(Object o) {
    	// An argument that is not this type throws ClassCastException, and a null argument throws
    	// NullPointerException on the next line.
    	PosIDDiningHallConsumeExportItem diningHallItem  = (PosIDDiningHallConsumeExportItem) o;
    	String hallingName = diningHallItem.getHallingName();
    	if(null != hallingName) {
    		// "Alpha" against "Beta" gives a negative result. A row with no name against "Beta"
    		// gives 1, so rows without a name sort after named ones.
    		return null == this.hallingName ? 1 : this.hallingName.compareTo(hallingName);
    	}
    	
		// An argument with no hall name yields -1, so this row sorts before it, or 0 if this row has none either.
		return null == this.hallingName ? 0 : -1;
	}
}

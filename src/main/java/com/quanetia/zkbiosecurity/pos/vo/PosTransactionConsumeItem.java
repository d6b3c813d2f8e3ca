/*
 * Describes one row of a consumption summary over POS_TRANSACTION, aliased T: each @Column field
 * holds an SQL aggregate that counts rows or sums money plus subMoney for one type_name code, and
 * each @Condition field narrows the rows those aggregates see. The combined totals are rebuilt in
 * SQL from the same CASE sums rather than from the other fields, so a type code appears in several
 * expressions and must be changed in all of them together. The constructors give a fresh random
 * id, a given id, or a complete set of results.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

@From(after="POS_TRANSACTION T")
@GridConfig(operate=true,idField="id",winHeight=400,winWidth=600)
@lombok.Setter @lombok.Getter @lombok.experimental.Accessors(chain=true)
@lombok.ToString
public class PosTransactionConsumeItem extends BaseItem{

    @GridColumn(show=false)
    private String id;
    /**
     * Has no column or condition, so only the full constructor or a setter fills it.
     */
    @GridColumn(show=false)
    private String consumeName;

    @Condition(value="t.PERSON_PIN",equalTag="like")
    private String personPin;
    @Condition(value="t.PERSON_NAME",equalTag="like")
    private String personName;
    @Condition(value="t.DEPT_NAME",equalTag="like")
	private String deptName;
    @Condition(value="T.HALLING_NAME",equalTag="like")
    private String hallingName;
    @Condition(value="T.DEV_ALIAS",equalTag="like")
    private String devAlias;
    @Condition(value="T.DEV_SN",equalTag="like")
    private String devSn;
    @Condition(value="T.MEAL_NAME",equalTag="like")
    private String mealName;
    @Condition(value="t.MEAL_ID",equalTag="=")
    private String mealId;
    
    /**
     * Counts rows with type_name 6; consumtotal sums the money plus subMoney of those same rows.
     */
    @GridColumn(label="pos_countTable_conTimes",width="70")
    @Column(name="(sum(case when t.type_name = 6  then 1 else 0 end))")
    private Integer conTimes;
    
    /**
     * Sums money plus subMoney over type_name 8 rows, cast to two decimals; suppletimes counts the
     * same rows.
     */
    @GridColumn(label="pos_countTable_suppleTotal",width="80",format="0=0.0")
    @Column(name="cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    private Double suppletotal;
    
    @GridColumn(label="pos_countTable_consumTotal",width="70",format="0=0.0")
    @Column(name="cast(sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    private Double consumtotal;
    
    @GridColumn(label="pos_countTable_errorTimes",width="80")
    @Column(name="(sum(case when t.type_name = 9  then 1 else 0 end))")
    private Integer errortimes;
    
    @GridColumn(label="pos_countTable_suppleTimes",width="70")
    @Column(name="(sum(case when t.type_name = 8  then 1 else 0 end))")
    private Integer suppletimes;
    
    @GridColumn(label="pos_countTable_errorTotal",width="80",format="0=0.0")
    @Column(name="cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    private Double errortotal;
    
    /**
     * Type 10 rows are only counted; no total here sums them and none of the combined totals
     * includes them.
     */
    @GridColumn(label="pos_countTable_orderTimes",width="70")
    @Column(name="(sum(case when t.type_name = 10 then 1 else 0 end))")
    private Integer ordertimes;
    
    @GridColumn(label="pos_countTable_accountTimes",width="70")
    @Column(name="(sum(case when t.type_name = 11  then 1 else 0 end))")
    private Integer accounttimes;
    
    @GridColumn(label="pos_countTable_accountTotal",width="80",format="0=0.0")
    @Column(name="cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
    private Double accountTotal;
    
    /**
     * Count of type 6 rows minus count of type 9 rows, so 5 rows of type 6 and 2 of type 9 give 3.
     */
    @GridColumn(label="pos_countTable_actualTimes",width="110")
    @Column(name="(sum(case when t.type_name = 6 then 1 else 0 end)-sum(case when t.type_name = 9 then 1 else 0 end))")
    private Integer actualtimes;
    
    /**
     * Adds the type 6 and type 9 sums, so 12.50 and 3.00 give 15.50.
     */
    @GridColumn(label="pos_countTable_equipTotal",width="110",format="0=0.0")
    @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    private Double equipTotal;
    
    /**
     * equipTotal plus the type 8 sum: with the numbers above and 4.00 of type 8 this gives 19.50.
     */
    @GridColumn(label="pos_countTable_sysTotal",width="135",format="0=0.0")
    @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    private Double sysTotal;
    
    /**
     * sysTotal plus the type 11 sum, so containAccTotal minus sysTotal equals accountTotal; 1.00
     * of type 11 turns 19.50 into 20.50.
     */
    @GridColumn(label="pos_countTable_containAccTotal",width="135",format="0=0.0")
    @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
    private Double containAccTotal;
    
    /**
     * Together with opTimeEnd this bounds POS_TIME on both sides, ends included.
     */
    @Condition(value="t.POS_TIME",equalTag=">=",toDate=true)
    private String opTimeBegin;
    
    @Condition(value="t.POS_TIME",equalTag="<=",toDate=true)
    private String opTimeEnd;
    
    @Condition(value="t.DEPT_ID",equalTag="in")
    private String inDeptId;
    
    /**
     * Matches the value anywhere in the first or last name, with both sides lowercased.
     */
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    //数据授权
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;
    /**
     * Each instance made this way gets its own random UUID, so rows differ on the grid's idField
     * even before an id is set.
     */
    public PosTransactionConsumeItem() {
        super();
        this.id = UUID.randomUUID().toString();
    }

    public PosTransactionConsumeItem(Boolean equals) {
        super(equals);
    }

    public PosTransactionConsumeItem(String id) {
        super(true);
        this.id = id;
    }

	/**
	 * Copies every result into the field of the same name in the order given; the filter fields
	 * stay null.
	 */
	public PosTransactionConsumeItem(Boolean equals, String id, String consumeName, Integer conTimes,
			Double suppletotal, Double consumtotal, Integer errortimes, Integer suppletimes, Double errortotal,
			Integer ordertimes, Integer accounttimes, Double accountTotal, Integer actualtimes, Double equipTotal,
			Double sysTotal, Double containAccTotal) {
		super(equals);
		this.id = id;
		this.consumeName = consumeName;
		this.conTimes = conTimes;
		this.suppletotal = suppletotal;
		this.consumtotal = consumtotal;
		this.errortimes = errortimes;
		this.suppletimes = suppletimes;
		this.errortotal = errortotal;
		this.ordertimes = ordertimes;
		this.accounttimes = accounttimes;
		this.accountTotal = accountTotal;
		this.actualtimes = actualtimes;
		this.equipTotal = equipTotal;
		this.sysTotal = sysTotal;
		this.containAccTotal = containAccTotal;
	}
}

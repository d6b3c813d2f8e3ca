/*
 * Describes a per-device consumption summary over POS_TRANSACTION, grouped only by DEV_SN so that
 * each serial number yields one row. Counted and totalled fields carry the SQL aggregate that
 * fills them plus their grid settings, using the same type_name cases and money + subMoney amounts
 * as the department summary. The @Condition fields narrow which rows are summed: a device alias
 * pattern, an inclusive POS_TIME range, department ids and a user's linked departments. The
 * constructors build rows directly with all totals, with an id, or with a random id.
 */
package com.quanetia.zkbiosecurity.pos.vo;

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

import java.util.UUID;

/**
 * 设备消费统计
 *
 */
@From( after = "POS_TRANSACTION t ")
@GroupBy(after = " t.DEV_SN")
@GridConfig(operate = true,idField = "id" ,winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosDeviceConsumeItem extends BaseItem {
	
	@GridColumn(show = false)
	private String id;

    @Condition( value = "t.DEV_ALIAS", equalTag = "like")
	@GridColumn(label = "common_dev_name", width = "90", i18n=true)
	private String devAlias;
	
	/**
	 * The sole grouping key: rows from the same serial are merged even if their alias or
	 * department differs.
	 */
	@Column(name="t.DEV_SN")
	@GridColumn(label = "common_dev_sn", width = "130", i18n=true)
	private String devSn;

	/**
	 * Adds one per type_name 6 row and zero otherwise; e.g. 4 such rows and 3 others give 4.
	 */
	@Column(name = "(sum(case when t.type_name = 6  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_conTimes", width = "120")
	private Integer conTimes;
	
	/**
	 * Type_name 6 amounts with subMoney included, cast to two decimals; e.g. 5.00+1.00 and 2.25+0
	 * give 8.25.
	 */
	@Column(name="cast(sum(case when t.type_name = 6  then t.money + t.subMoney  else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_consumTotal", width = "120", format = "0=0.0")
	private Double consumtotal;
	
	/**
	 * Only a count is kept; there is no amount for type_name 10.
	 */
	@Column(name="(sum(case when t.type_name = 10 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_orderTimes", width = "100")
	private Integer ordertimes;
	
	@Column(name="(sum(case when t.type_name = 9  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_errorTimes", width = "170")
	private Integer errortimes;
	
	/**
	 * Type_name 9 amount, which is later added into equipTotal, sysTotal and containAccTotal.
	 */
	@Column(name="cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_errorTotal", width = "80", format = "0=0.0")
	private Double errortotal;
	
	@Column(name="(sum(case when t.type_name = 8  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_suppleTimes", width = "70")
	private Integer suppletimes;
	
	/**
	 * Type_name 8 amount, part of sysTotal and containAccTotal but not equipTotal.
	 */
	@Column(name="cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_suppleTotal", width = "80", format = "0=0.0")
	private Double suppletotal;
	
	@Column(name="(sum(case when t.type_name = 11  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_accountTimes", width = "70")
	private Integer accounttimes;
	
	/**
	 * Type_name 11 amount; containAccTotal is the only combined total that includes it.
	 */
	@Column(name="cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_accountTotal", width = "80", format = "0=0.0")
	private Double accountTotal;
	
	/**
	 * Net count of type_name 6 rows less type_name 9 rows, e.g. 7 - 1 = 6; it is negative when
	 * there are more type 9 rows.
	 */
	@Column(name="(sum(case when t.type_name = 6 then 1 else 0 end)"
    		+"-sum(case when t.type_name = 9 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_actualTimes", width = "120")
	private Integer actualtimes;
	
	/**
	 * Sums the type_name 6 and type_name 9 amounts separately, then adds them; e.g. 80.00 and 4.00
	 * give 84.00.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)"
			+"+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_equipTotal", width = "130", format = "0=0.0")
	private Double equipTotal;
	
	/**
	 * equipTotal plus the type_name 8 amount; with 80.00, 4.00 and 10.00 the result is 94.00.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)"
					+"+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)"
					+"+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
			@GridColumn(label = "pos_countTable_sysTotal", width = "150", format = "0=0.0")
	private Double sysTotal;
	
	/**
	 * All four amount sums (6, 9, 11 and 8) are added before one cast, so it matches sysTotal plus
	 * accountTotal except for rounding in their separate casts.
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
	 * Inclusive lower bound on POS_TIME for the rows being summed.
	 */
	@Condition( value = "t.POS_TIME", equalTag = ">=", toDate = true )
	private String opTimeBegin;

	/**
	 * Inclusive upper bound, so a row at exactly this time is kept.
	 */
	@Condition( value = "t.POS_TIME", equalTag = "<=", toDate = true )
	private String opTimeEnd;

	/** 数据权限筛选 */
	@Condition( value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	/** 用户ID,用来筛选用户的数据权限. */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
	private String userId;

	/**
	 * Sets every aggregate and display field positionally after handing the flag to BaseItem;
	 * posTime and all filter fields stay null.
	 */
	public PosDeviceConsumeItem (Boolean equals, String id, String devAlias, String devSn, Integer conTimes, Double consumtotal, Integer ordertimes,
								 Integer errortimes, Double errortotal, Integer suppletimes, Double suppletotal, Integer accounttimes,
								 Double accountTotal, Integer actualtimes, Double equipTotal, Double sysTotal, Double containAccTotal){
		super(equals);
		this.id =id;
		this.devAlias = devAlias;
		this.devSn = devSn;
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
     * Forwards only the flag; no field is set, so id stays null.
     */
    public PosDeviceConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and sets just the id.
     */
    public PosDeviceConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Assigns a random UUID string as id; BaseItem's no-argument constructor runs implicitly.
     */
    public PosDeviceConsumeItem() {
        this.id = UUID.randomUUID().toString();
    }
}

/*
 * Describes one row of a per-device summary over POSID_TRANSACTION rows, grouped by DEV_SN, for a
 * grid and export. Each @Column is an aggregate SQL expression that sums an amount column, or
 * counts rows, only where TYPE_NAME equals a given code. One row per device serial therefore
 * carries counts and totals for several transaction types side by side. Fields that carry only a
 * @Condition feed the WHERE filter (device alias, time range) rather than the output. The setters
 * return this, so a query object can be filled in one chain before it is handed on.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

@From(after = "POSID_TRANSACTION t ")
@GroupBy(after=" t.DEV_SN")
@GridConfig(operate = true, idField = "id", winHeight = 400,winWidth=600)
public class PosIDDeviceConsumeExportItem extends BaseItem {
    @GridColumn(show=false)
    private String id;
    @Condition(value="t.DEV_ALIAS",equalTag="like")
    @GridColumn(label="common_dev_name",width="90",i18n=true)
    private String devAlias;
    
    /**
     * Matches the GROUP BY expression, which keeps this plain column valid beside the aggregates.
     */
    @Column(name="t.DEV_SN")
    @GridColumn(label="common_dev_sn",width="130",i18n=true)
    private String devSn;
    
    /**
     * A sum(case ...) adds the column only for rows whose type is 6 and adds 0 for all others, so
     * a device that has rows but none of type 6 gets 0 here. Example: type 6 rows with
     * MONEY_WALLET_MONEY 300 and 200 plus a type 8 row give 500. Values pass through the
     * convertFen2Yuan converter for display.
     */
    @Column(name="sum(case when t.type_name = 6  then t.MONEY_WALLET_MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_conCash",width="115",columnType = "custom",convert = "convertFen2Yuan")
    private Double consumCash;
    
    @Column(name="sum(case when t.type_name = 6  then t.ALLOWANCE_WALLET_MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_conSubsidy",width="115", columnType = "custom", convert = "convertFen2Yuan")
    private Double consumSubsidy;
    
    /**
     * Counts type 6 rows by summing 1 per match; for example, four type 6 rows and two type 9 rows
     * give 4.
     */
    @Column(name="sum(case when t.TYPE_NAME = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes",width="120")
    private Integer conTimes;
    
    /**
     * Sums MONEY over type 6 rows; equipTotal uses exactly the same expression, so the two always
     * hold equal values.
     */
    @Column(name="sum(case when t.TYPE_NAME = 6  then t.MONEY  else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal",width="120",columnType = "custom", convert = "convertFen2Yuan")
    private Double consumtotal;

    /**
     * Sums DISCOUNT_MONEY over the same type 6 rows that consumtotal sums MONEY over.
     */
    @Column(name="sum(case when t.TYPE_NAME = 6  then t.DISCOUNT_MONEY  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum",width="115", columnType = "custom", convert = "convertFen2Yuan")
    private Double discountMoney;
    
    /**
     * Counts type 10 rows; no amount column is summed for this type.
     */
    @Column(name="sum(case when t.TYPE_NAME = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes",width="100")
    private Integer ordertimes;
    
    /**
     * Counts type 9 rows; errortotal sums MONEY over the same rows.
     */
    @Column(name="sum(case when t.TYPE_NAME = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes",width="170")
    private Integer errortimes;
    
    @Column(name="sum(case when t.TYPE_NAME = 9  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal",width="80", columnType = "custom", convert = "convertFen2Yuan")
    private Double errortotal;
    
    /**
     * Counts type 8 rows, whose MONEY sum also feeds sysTotal and containAccTotal.
     */
    @Column(name="sum(case when t.TYPE_NAME = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes",width="70")
    private Integer suppletimes;
    
    @Column(name="sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal",width="80", columnType = "custom", convert = "convertFen2Yuan")
    private Double suppletotal;
    
    /**
     * Hidden in the grid with show=false but still computed by the query; its amount counterpart
     * feeds containAccTotal.
     */
    @Column(name="sum(case when t.TYPE_NAME = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes",width="70", show = false)
    private Integer accounttimes;
    
    @Column(name="sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal",width="80", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Double accountTotal;
    
    /**
     * Uses the same expression as conTimes, so both always hold the same count.
     */
    @Column(name="sum(case when t.TYPE_NAME = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes",width="120")
    private Integer actualtimes;

    
    @Column(name="sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal",width="130", columnType = "custom", convert = "convertFen2Yuan")
    private Double equipTotal;
    
    /**
     * Adds the type 6 MONEY sum to the type 8 MONEY sum. Example: type 6 rows of 500 and 500 and a
     * type 8 row of 200 give 1200.
     */
    @Column(name="(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end))")
    @GridColumn(label ="posid_countTable_sysTotal",width="150", columnType = "custom", convert = "convertFen2Yuan")
    private Double sysTotal;
    
    /**
     * Extends sysTotal with the type 11 MONEY sum; continuing the example, a type 11 row of 300
     * raises 1200 to 1500.
     */
    @Column(name="(sum(case when t.TYPE_NAME = 6  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 11  then t.MONEY else 0 end)+sum(case when t.TYPE_NAME = 8  then t.MONEY else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal",width="150", columnType = "custom", convert = "convertFen2Yuan")
    private Double containAccTotal;
    
    @GridColumn(label = "posid_countTable_conTimeStr",minWidth="160",width="170",sort="na")
    private String posTime;
    
    
    /**
     * Together with opTimeEnd this forms an inclusive range on POS_TIME; toDate=true marks the
     * string for conversion to a date before comparing.
     */
    @Condition(value="t.POS_TIME", equalTag=">=",toDate=true)
    private String opTimeBegin;
    @Condition(value="t.POS_TIME", equalTag="<=",toDate=true)
    private String opTimeEnd;
    
  //特殊情况处理
  	@Condition(value="t.DEPT_ID",equalTag="in")
  	private String inDeptId;
  	//特殊情况处理
  	@Condition("t.DEV_SN IS NOT NULL")
  	private String notNullDevSn;
    
    
    /**
     * Each instance built this way gets a fresh UUID, so two of them never share an id.
     */
    public PosIDDeviceConsumeExportItem(){
    	this.id = UUID.randomUUID().toString();
    }
    /**
     * Passes the flag on to BaseItem and leaves id null.
     */
    public PosIDDeviceConsumeExportItem(Boolean equals) {
        super(equals);
    }
    /**
     * Passes true to BaseItem and keeps the given id instead of generating one.
     */
    public PosIDDeviceConsumeExportItem(String id) {
        super(true);
        this.id = id;
    }
    
    public String getId() {
        return this.id;
    }

    public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}
	public Double getConsumCash() {
		return consumCash;
	}
	
	public Double getConsumSubsidy() {
		return consumSubsidy;
	}
	
	public Integer getConTimes() {
		return conTimes;
	}
	
	public Double getConsumtotal() {
		return consumtotal;
	}
	
	public Double getDiscountMoney() {
		return discountMoney;
	}
	public Integer getOrdertimes() {
		return ordertimes;
	}

	public Integer getErrortimes() {
		return errortimes;
	}

	public Double getErrortotal() {
		return errortotal;
	}

	public Integer getSuppletimes() {
		return suppletimes;
	}

	public Double getSuppletotal() {
		return suppletotal;
	}

	public Integer getAccounttimes() {
		return accounttimes;
	}

	public Double getAccountTotal() {
		return accountTotal;
	}

	public Integer getActualtimes() {
		return actualtimes;
	}

	public Double getEquipTotal() {
		return equipTotal;
	}

	public Double getSysTotal() {
		return sysTotal;
	}

	public Double getContainAccTotal() {
		return containAccTotal;
	}
	
	public String getPosTime() {
		return posTime;
	}
	
    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getNotNullDevSn() {
        return notNullDevSn;
    }

	/**
	 * Every setter returns this, so calls chain, e.g. new
	 * PosIDDeviceConsumeExportItem().setDevSn(sn).setOpTimeBegin(begin).
	 */
	public PosIDDeviceConsumeExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDDeviceConsumeExportItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosIDDeviceConsumeExportItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PosIDDeviceConsumeExportItem setConsumCash(Double consumCash) {
		this.consumCash = consumCash;
		return this;
	}

	public PosIDDeviceConsumeExportItem setConsumSubsidy(Double consumSubsidy) {
		this.consumSubsidy = consumSubsidy;
		return this;
	}

	public PosIDDeviceConsumeExportItem setConTimes(Integer conTimes) {
		this.conTimes = conTimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setConsumtotal(Double consumtotal) {
		this.consumtotal = consumtotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setDiscountMoney(Double discountMoney) {
		this.discountMoney = discountMoney;
		return this;
	}

	public PosIDDeviceConsumeExportItem setOrdertimes(Integer ordertimes) {
		this.ordertimes = ordertimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setErrortimes(Integer errortimes) {
		this.errortimes = errortimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setErrortotal(Double errortotal) {
		this.errortotal = errortotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setSuppletimes(Integer suppletimes) {
		this.suppletimes = suppletimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setSuppletotal(Double suppletotal) {
		this.suppletotal = suppletotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setAccounttimes(Integer accounttimes) {
		this.accounttimes = accounttimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setAccountTotal(Double accountTotal) {
		this.accountTotal = accountTotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setActualtimes(Integer actualtimes) {
		this.actualtimes = actualtimes;
		return this;
	}

	public PosIDDeviceConsumeExportItem setEquipTotal(Double equipTotal) {
		this.equipTotal = equipTotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setSysTotal(Double sysTotal) {
		this.sysTotal = sysTotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setContainAccTotal(Double containAccTotal) {
		this.containAccTotal = containAccTotal;
		return this;
	}

	public PosIDDeviceConsumeExportItem setPosTime(String posTime) {
		this.posTime = posTime;
		return this;
	}

    public PosIDDeviceConsumeExportItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDDeviceConsumeExportItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDDeviceConsumeExportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDDeviceConsumeExportItem setNotNullDevSn(String notNullDevSn) {
        this.notNullDevSn = notNullDevSn;
        return this;
    }

	@Override
	public String toString() {
		// Reads each field through its getter; fields never set print as null.
		return "PosIDDeviceConsumeExportItem(id=" + this.getId() + ", devAlias=" + this.getDevAlias() + ", devSn=" + this.getDevSn() + ", consumCash=" + this.getConsumCash() + ", consumSubsidy=" + this.getConsumSubsidy() + ", conTimes=" + this.getConTimes() + ", consumtotal=" + this.getConsumtotal() + ", discountMoney=" + this.getDiscountMoney() + ", ordertimes=" + this.getOrdertimes() + ", errortimes=" + this.getErrortimes() + ", errortotal=" + this.getErrortotal() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal=" + this.getSuppletotal() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", notNullDevSn=" + this.getNotNullDevSn() + ")";
	}
	
}

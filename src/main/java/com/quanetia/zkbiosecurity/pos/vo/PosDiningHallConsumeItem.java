/*
 * Describes one row of a per-hall summary built from POS_TRANSACTION. Rows are grouped by
 * HALLING_ID, and each numeric field is the SQL aggregate given in its @Column, while @GridColumn
 * sets how the field appears in a grid. The fields marked @Condition have no selected column; they
 * hold filter values (a hall name, a POS_TIME range, department ids and a user id) that narrow
 * which transactions are counted and summed. Instances sort by hall name through compareTo, and
 * the setters return the instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * Grouping by T.HALLING_ID makes each result one hall, so every count and total below covers all
 * of that hall's transactions that pass the conditions.
 */
@From(after = "POS_TRANSACTION T")
@GroupBy(after = " T.HALLING_ID")
@GridConfig(operate = true, idField = "id",winHeight = 400,winWidth = 600)
public class PosDiningHallConsumeItem extends BaseItem implements Comparable {
	@GridColumn(show = false)
	private String id;
	@Column(name="t.HALLING_ID")
	@GridColumn(label = "pos_diningHall_name", width = "70" , show = false)
	private String hallingId;
	@Condition(value = "t.HALLING_NAME", equalTag = "like")
	@GridColumn(label = "pos_diningHall_name", width = "110", sort = "na",i18n = true)
	private String hallingName;
	/**
	 * Counts rows whose type_name is 6 by adding 1 for each such row and 0 for any other; the
	 * other count fields use the same pattern with their own type_name value. For example, a hall
	 * with three type 6 rows gets conTimes 3.
	 */
	@Column(name="(sum(case when t.type_name = 6  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_conTimes", width = "120")
	private Integer conTimes;
	/**
	 * Sums money plus subMoney over type 6 rows and casts the result to decimal(18,2). Under
	 * standard SQL, a row where either amount is NULL yields NULL and adds nothing to the SUM. The
	 * other total fields follow this pattern for their own type_name.
	 */
	@Column(name="cast(sum(case when t.type_name = 6  then t.money + t.subMoney  else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_consumTotal",  width = "120",format = "0=0.0" )
	private Double consumtotal;
	@Column(name="(sum(case when t.type_name = 10 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_orderTimes",  width = "105")
	private Integer ordertimes;
	@Column(name="(sum(case when t.type_name = 9  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_errorTimes", width = "110")
	private Integer errortimes;
	@Column(name="cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_errorTotal", width = "140",  format = "0=0.0")
	private Double errortotal;
	@Column(name="(sum(case when t.type_name = 8  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_suppleTimes", width = "140" )
	private Integer suppletimes;
	@Column(name="cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_suppleTotal", width = "160", format = "0=0.0" )
	private Double suppletotal;
	@Column(name="(sum(case when t.type_name = 11  then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_accountTimes", width = "115" )
	private Integer accounttimes;
	@Column(name="cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_accountTotal", width = "105", format = "0=0.0")
	private Double accountTotal;
	/**
	 * Subtracts the type 9 count from the type 6 count, e.g. 5 rows of type 6 and 2 of type 9 give
	 * 3.
	 */
	@Column(name="(sum(case when t.type_name = 6 then 1 else 0 end)-sum(case when t.type_name = 9 then 1 else 0 end))")
	@GridColumn(label = "pos_countTable_actualTimes", width = "120" )
	private Integer actualtimes;
	/**
	 * Adds the type 6 sum and the type 9 sum, e.g. 100.00 and 10.00 give 110.00.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	 @GridColumn(label = "pos_countTable_equipTotal",  width = "130", format = "0=0.0" )
	private Double equipTotal;
	/**
	 * Extends equipTotal with the type 8 sum, so the example above with a type 8 sum of 5.00 gives
	 * 100.00 + 10.00 + 5.00 = 115.00.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_sysTotal", width = "150", format = "0=0.0" )
	private Double sysTotal;
	/**
	 * Extends sysTotal with the type 11 sum; adding 2.00 of type 11 to the example above gives
	 * 117.00.
	 */
	@Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
	@GridColumn(label = "pos_countTable_containAccTotal",  width = "150", format = "0=0.0" )
	private Double containAccTotal;
	@GridColumn(label = "pos_countTable_conTimeStr",  minWidth = "160", width = "170", sort = "na")
	private String posTime;
	
	/**
	 * Both bounds filter t.POS_TIME inclusively, through >= and <=, and both set toDate = true.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;  //开始日期
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd; //结束日期
	
	/**
	 * Restricts rows to the listed DEPT_ID values through an in comparison.
	 */
	@Condition(value="t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
	/**
	 * The user id fills the {0} slot of this subquery, which keeps only transactions whose DEPT_ID
	 * is linked to that user in AUTH_USER_DEPT.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
	private String userId;
	/**
	 * Each instance made this way gets a new random UUID as its id, giving grid rows distinct ids.
	 */
	public PosDiningHallConsumeItem() {
		super();
		id = UUID.randomUUID().toString();
	}
	/**
	 * Leaves id null, unlike the no-arg constructor.
	 */
	public PosDiningHallConsumeItem(Boolean equals) {
		super(equals);
	}
	/**
	 * Keeps the caller's id instead of generating one.
	 */
	public PosDiningHallConsumeItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Fills the aggregate fields directly. id comes from the argument rather than being generated,
	 * and hallingId, posTime and the filter fields stay null.
	 */
	public PosDiningHallConsumeItem(String id, String hallingName, Integer conTimes, Double consumtotal,
			Integer ordertimes, Integer errortimes, Double errortotal, Integer suppletimes, Double suppletotal,
			Integer accounttimes, Double accountTotal, Integer actualtimes, Double equipTotal, Double sysTotal,
			Double containAccTotal) {
		super();
		this.id = id;
		this.hallingName = hallingName;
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
	 * Orders by hallingName with String.compareTo, which is case-sensitive. The argument is cast,
	 * so any object of another type throws ClassCastException. A null hallingName on this object
	 * throws NullPointerException, and so does a null name on the other object, because
	 * String.compareTo dereferences its argument.
	 */
	@Override
	public int compareTo(Object o) {
		PosDiningHallConsumeItem diningHallItem =  (PosDiningHallConsumeItem) o;
		String hallingName = diningHallItem.getHallingName();
		return this.hallingName.compareTo(hallingName);
	}
	public String getId() {
		return id;
	}
	public String getHallingId() {
		return hallingId;
	}
	public String getHallingName() {
		return hallingName;
	}
	public Integer getConTimes() {
		return conTimes;
	}
	public Double getConsumtotal() {
		return consumtotal;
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
	public String getUserId() {
		return userId;
	}
	/**
	 * Each setter returns this so calls chain, e.g. new
	 * PosDiningHallConsumeItem().setHallingName(n).setConTimes(3).
	 */
	public PosDiningHallConsumeItem setId(String id) {
		this.id = id;
		return this;
	}
	public PosDiningHallConsumeItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}
	public PosDiningHallConsumeItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}
	public PosDiningHallConsumeItem setConTimes(Integer conTimes) {
		this.conTimes = conTimes;
		return this;
	}
	public PosDiningHallConsumeItem setConsumtotal(Double consumtotal) {
		this.consumtotal = consumtotal;
		return this;
	}
	public PosDiningHallConsumeItem setOrdertimes(Integer ordertimes) {
		this.ordertimes = ordertimes;
		return this;
	}
	public PosDiningHallConsumeItem setErrortimes(Integer errortimes) {
		this.errortimes = errortimes;
		return this;
	}
	public PosDiningHallConsumeItem setErrortotal(Double errortotal) {
		this.errortotal = errortotal;
		return this;
	}
	public PosDiningHallConsumeItem setSuppletimes(Integer suppletimes) {
		this.suppletimes = suppletimes;
		return this;
	}
	public PosDiningHallConsumeItem setSuppletotal(Double suppletotal) {
		this.suppletotal = suppletotal;
		return this;
	}
	public PosDiningHallConsumeItem setAccounttimes(Integer accounttimes) {
		this.accounttimes = accounttimes;
		return this;
	}
	public PosDiningHallConsumeItem setAccountTotal(Double accountTotal) {
		this.accountTotal = accountTotal;
		return this;
	}
	public PosDiningHallConsumeItem setActualtimes(Integer actualtimes) {
		this.actualtimes = actualtimes;
		return this;
	}
	public PosDiningHallConsumeItem setEquipTotal(Double equipTotal) {
		this.equipTotal = equipTotal;
		return this;
	}
	public PosDiningHallConsumeItem setSysTotal(Double sysTotal) {
		this.sysTotal = sysTotal;
		return this;
	}
	public PosDiningHallConsumeItem setContainAccTotal(Double containAccTotal) {
		this.containAccTotal = containAccTotal;
		return this;
	}
	public PosDiningHallConsumeItem setPosTime(String posTime) {
		this.posTime = posTime;
		return this;
	}
	public PosDiningHallConsumeItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}
	public PosDiningHallConsumeItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}
	public PosDiningHallConsumeItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	public PosDiningHallConsumeItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	/**
	 * Builds the text through the getters, so overriding a getter also changes this output.
	 */
	@Override
	public String toString() {
		return "PosDiningHallConsumeItem(id=" + this.getId() + ", hallingId=" + this.getHallingId() + ", hallingName="
				+ this.getHallingName() + ", conTimes=" + this.getConTimes() + ", consumtotal=" + this.getConsumtotal()
				+ ", ordertimes=" + this.getOrdertimes() + ", errortimes=" + this.getErrortimes() + ", errortotal="
				+ this.getErrortotal() + ", suppletimes=" + this.getSuppletimes() + ", suppletotal="
				+ this.getSuppletotal() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal="
				+ this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal="
				+ this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal="
				+ this.getContainAccTotal() + ", posTime=" + this.getPosTime() + ", opTimeBegin=" + this.getOpTimeBegin()
				+ ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId()
				+ ")";
	}
	
}

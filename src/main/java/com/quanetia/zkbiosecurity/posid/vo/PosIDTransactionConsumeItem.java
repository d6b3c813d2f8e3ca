/*
 * Describes one row of a consumption report over the POSID_TRANSACTION table, aliased T. The class
 * holds only values, and its annotations carry all of the SQL. Fields with @Column hold aggregate
 * expressions that count or sum transactions by their TYPE_NAME code. Fields with @Condition hold
 * filter clauses that take whatever value a caller sets. @GridColumn decides how each result
 * appears in a grid. Callers fill the filters through chained setters and read the aggregates
 * through getters, and several aggregates share an identical SQL expression, so they always return
 * the same value.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * @ClassName    PosIDTransactionConsumeItem.java
 * @Description    消费报表
*/
@From(after = "POSID_TRANSACTION T")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDTransactionConsumeItem extends BaseItem{
	@GridColumn(show = false)
	private String id;
	@GridColumn(show = false)
	private String consumeName;
	/**
	 * Fuzzy match on PERSON_PIN; set eqlPersonPin instead when an exact match is needed.
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "like")
	private String personPin;
	@Condition(value = "t.PERSON_NAME", equalTag = "like")
	private String personName;
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String deptName;
	/**
	 * Like the three filters above, these string filters compare their columns with like rather
	 * than equality.
	 */
	@Condition(value = "T.HALLING_ID", equalTag = "like")
	private String hallingId;
	@Condition(value = "T.HALLING_NAME", equalTag = "like")
	private String hallingName;
	@Condition(value = "T.DEV_ALIAS", equalTag = "like")
	private String devAlias;
	@Condition(value = "T.DEV_SN", equalTag = "like")
	private String devSn;
	@Condition(value = "T.MEAL_NAME", equalTag = "like")
	private String mealName;
	/**
	 * Unlike mealName, the meal id is compared with =, so only an exact id matches.
	 */
	@Condition(value = "t.MEAL_ID", equalTag = "=")
	private String mealId;
	/**
	 * Counts rows whose TYPE_NAME is 6; for example 3 rows of type 6 and 1 of type 8 give 3.
	 * actualtimes uses the same expression.
	 */
	@Column(name = "(sum(case when t.type_name = 6  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_conTimes",width="70")
	private Integer conTimes;
	/**
	 * Sums MONEY_WALLET_MONEY for every type except 9 and 13. A row whose TYPE_NAME is NULL makes
	 * != unknown and falls to ELSE 0. Example: type 6 with 150, type 9 with 40 and type 13 with 20
	 * give 150. consumCash uses the same expression.
	 */
	@Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
	@GridColumn(label = "posid_cus_money_wallet",width="130", columnType = "custom", convert = "convertFen2Yuan")
	private Integer moneyWalletMoney;
	/**
	 * Same exclusion of types 9 and 13 as moneyWalletMoney, applied to ALLOWANCE_WALLET_MONEY;
	 * consumSubsidy repeats this expression.
	 */
	@Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
	@GridColumn(label = "posid_cus_allowance_wallet",width="130", columnType="custom",convert="convertFen2Yuan")
	private Integer allowanceWalletMoney;
    /**
     * Sums MONEY only for type 8 rows; suppletimes counts the same rows.
     */
    @Column(name = "cast(sum(case when t.type_name = 8  then t.money else 0 end) as decimal(18,2))")
    @GridColumn(label = "posid_countTable_suppleTotal",width="80",format="0=0.0")
    private Integer suppletotal;
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    private Integer consumCash;
    /**
     * Same expression as allowanceWalletMoney, likewise without a grid column.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    private Integer consumSubsidy;
	/**
	 * Sums MONEY for type 6 rows; equipTotal uses this expression too.
	 */
	@Column(name = "cast(sum(case when t.type_name = 6  then t.money else 0 end) as decimal(18,2))")
    @GridColumn(label = "posid_countTable_consumTotal",width="70",format="0=0.0")
    private Integer consumtotal;
    /**
     * Sums DISCOUNT_MONEY for type 6 rows and, unlike the money totals, is not cast to decimal.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "70", format = "0=0.0")
    private Integer discountMoney;
    /**
     * Counts type 9 rows, the same type the wallet sums exclude.
     */
    @Column(name = "(sum(case when t.type_name = 9  then 1 else 0 end))")
    @GridColumn(label = "posid_countTable_errorTimes",width="80")
    private Integer errortimes;
    /**
     * Counts type 8 rows, the rows summed by suppletotal.
     */
    @Column(name = "(sum(case when t.type_name = 8  then 1 else 0 end))")
    @GridColumn(label = "posid_countTable_suppleTimes",width="70")
    private Integer suppletimes;
	/**
	 * Sums MONEY for the type 9 rows counted by errortimes.
	 */
	@Column(name = "cast(sum(case when t.type_name = 9  then t.money else 0 end) as decimal(18,2))")
	@GridColumn(label = "posid_countTable_errorTotal",width="80",format="0=0.0")
	private Integer errortotal;
	/**
	 * Counts type 10 rows; no money total for type 10 is selected here.
	 */
	@Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_orderTimes",width="70")
	private Integer ordertimes;
	/**
	 * Counts type 11 rows, the rows summed by accountTotal and added into containAccTotal.
	 */
	@Column(name = "(sum(case when t.type_name = 11  then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_accountTimes",width="70")
	private Integer accounttimes;
	/**
	 * Sums MONEY for type 11 rows.
	 */
	@Column(name = "cast(sum(case when t.type_name = 11  then t.money else 0 end) as decimal(18,2))")
	@GridColumn(label = "posid_countTable_accountTotal",width="80",format="0=0.0")
	private Integer accountTotal;
    /**
     * Identical to conTimes apart from its label and width.
     */
    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes",width="110")
    private Integer actualtimes;
	/**
	 * Identical to consumtotal apart from its label, width and converter-free display.
	 */
	@Column(name = "cast(sum(case when t.type_name = 6  then t.money else 0 end) as decimal(18,2))")
	@GridColumn(label = "posid_countTable_equipTotal",width="110",format="0=0.0")
	private Integer equipTotal;
	/**
	 * Adds the type 6 MONEY sum to the type 8 MONEY sum. Each CASE yields 0 for other types, so
	 * rows of types 9 or 11 add nothing. Example: type 6 rows of 300 and 200 plus a type 8 row of
	 * 500 give 1000.
	 */
	@Column(name = "cast((sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end)) as decimal(18,2))")
	@GridColumn(label = "posid_countTable_sysTotal",width="135",columnType="custom",convert="convertFen2Yuan")
	private Integer sysTotal;
	/**
	 * Adds the type 6 MONEY sum to the type 11 MONEY sum. Example: type 6 totalling 500 and type
	 * 11 totalling 150 give 650. When no row matches at all, SQL SUM yields NULL, so this and the
	 * other aggregate fields can be null.
	 */
	@Column(name = "cast((sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end)) as decimal(18,2))")
	@GridColumn(label = "posid_countTable_containAccTotal",width="135",columnType="custom",convert="convertFen2Yuan")
	private Integer containAccTotal;
	/**
	 * Inclusive lower bound on POS_TIME; the string is marked with toDate for conversion before
	 * comparison.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;
	/**
	 * Inclusive upper bound, so together with opTimeBegin a row exactly at either bound is kept.
	 */
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	/**
	 * Restricts DEPT_ID with an in comparison instead of like.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in" )
	private String inDeptId;
	/**
	 * The value goes into both {0} places. Both sides are lowered, so matching ignores case, and a
	 * row passes when either PERSON_NAME or PERSON_LAST_NAME contains the value. Example: "an"
	 * matches "Anna" or "Chan".
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	@Condition(value = "t.PERSON_PIN",equalTag = "=")
	private String eqlPersonPin;
	/**
	 * Keeps only transactions whose department is linked to this user in AUTH_USER_DEPT; a user
	 * with no such links gets no rows when this is set.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	/**
	 * Two nested subqueries: the user's areas from AUTH_USER_AREA, then the dining halls in those
	 * areas, then transactions in those halls. A user with no area yields no rows.
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;
	/**
	 * Restricts HALLING_ID with an in comparison, unlike hallingId, which uses like.
	 */
	@Condition(value = "t.HALLING_ID", equalTag = "in" )
	private String dingHallIdList;
	
	/**
	 * Each instance built this way gets a fresh random UUID as its id.
	 */
	public PosIDTransactionConsumeItem() {
		super();
		this.id = UUID.randomUUID().toString();
	}
	
	/**
	 * Leaves id null; the flag goes unchanged to BaseItem.
	 */
	public PosIDTransactionConsumeItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Takes a known id and passes true to BaseItem.
	 */
	public PosIDTransactionConsumeItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Fills id, consumeName and the listed aggregates only. moneyWalletMoney,
	 * allowanceWalletMoney, consumCash, consumSubsidy, discountMoney and every filter field stay
	 * null.
	 */
	public PosIDTransactionConsumeItem(Boolean equals, String id, String consumeName, Integer conTimes,
			Integer suppletotal, Integer consumtotal, Integer errortimes, Integer suppletimes, Integer errortotal,
			Integer ordertimes, Integer accounttimes, Integer accountTotal, Integer actualtimes, Integer equipTotal,
			Integer sysTotal, Integer containAccTotal) {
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


	public String getId() {
		return id;
	}

	public String getConsumeName() {
		return consumeName;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getHallingName() {
		return hallingName;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getMealName() {
		return mealName;
	}

	public String getMealId() {
		return mealId;
	}

	public Integer getConTimes() {
		return conTimes;
	}

	public Integer getMoneyWalletMoney() {
		return moneyWalletMoney;
	}

	public Integer getAllowanceWalletMoney() {
		return allowanceWalletMoney;
	}

	public Integer getSuppletotal() {
		return suppletotal;
	}

	public Integer getConsumCash() {
		return consumCash;
	}

	public Integer getConsumSubsidy() {
		return consumSubsidy;
	}

	public Integer getConsumtotal() {
		return consumtotal;
	}

	public Integer getDiscountMoney() {
		return discountMoney;
	}

	public Integer getErrortimes() {
		return errortimes;
	}

	public Integer getSuppletimes() {
		return suppletimes;
	}

	public Integer getErrortotal() {
		return errortotal;
	}

	public Integer getOrdertimes() {
		return ordertimes;
	}

	public Integer getAccounttimes() {
		return accounttimes;
	}

	public Integer getAccountTotal() {
		return accountTotal;
	}

	public Integer getActualtimes() {
		return actualtimes;
	}

	public Integer getEquipTotal() {
		return equipTotal;
	}

	public Integer getSysTotal() {
		return sysTotal;
	}

	public Integer getContainAccTotal() {
		return containAccTotal;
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

	public String getLikeName() {
		return likeName;
	}

	public String getEqlPersonPin() {
		return eqlPersonPin;
	}

	public String getUserId() {
		return userId;
	}

	public String getDiningAreaByUserId() {
		return diningAreaByUserId;
	}

	public String getDingHallIdList() {
		return dingHallIdList;
	}

	/**
	 * Every setter returns this, so calls chain, as in setOpTimeBegin(a).setOpTimeEnd(b).
	 */
	public PosIDTransactionConsumeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDTransactionConsumeItem setConsumeName(String consumeName) {
		this.consumeName = consumeName;
		return this;
	}

	public PosIDTransactionConsumeItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDTransactionConsumeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDTransactionConsumeItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDTransactionConsumeItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDTransactionConsumeItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDTransactionConsumeItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosIDTransactionConsumeItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PosIDTransactionConsumeItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDTransactionConsumeItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDTransactionConsumeItem setConTimes(Integer conTimes) {
		this.conTimes = conTimes;
		return this;
	}

	public PosIDTransactionConsumeItem setMoneyWalletMoney(Integer moneyWalletMoney) {
		this.moneyWalletMoney = moneyWalletMoney;
		return this;
	}

	public PosIDTransactionConsumeItem setAllowanceWalletMoney(Integer allowanceWalletMoney) {
		this.allowanceWalletMoney = allowanceWalletMoney;
		return this;
	}

	public PosIDTransactionConsumeItem setSuppletotal(Integer suppletotal) {
		this.suppletotal = suppletotal;
		return this;
	}

	public PosIDTransactionConsumeItem setConsumCash(Integer consumCash) {
		this.consumCash = consumCash;
		return this;
	}

	public PosIDTransactionConsumeItem setConsumSubsidy(Integer consumSubsidy) {
		this.consumSubsidy = consumSubsidy;
		return this;
	}

	public PosIDTransactionConsumeItem setConsumtotal(Integer consumtotal) {
		this.consumtotal = consumtotal;
		return this;
	}

	public PosIDTransactionConsumeItem setDiscountMoney(Integer discountMoney) {
		this.discountMoney = discountMoney;
		return this;
	}

	public PosIDTransactionConsumeItem setErrortimes(Integer errortimes) {
		this.errortimes = errortimes;
		return this;
	}

	public PosIDTransactionConsumeItem setSuppletimes(Integer suppletimes) {
		this.suppletimes = suppletimes;
		return this;
	}

	public PosIDTransactionConsumeItem setErrortotal(Integer errortotal) {
		this.errortotal = errortotal;
		return this;
	}

	public PosIDTransactionConsumeItem setOrdertimes(Integer ordertimes) {
		this.ordertimes = ordertimes;
		return this;
	}

	public PosIDTransactionConsumeItem setAccounttimes(Integer accounttimes) {
		this.accounttimes = accounttimes;
		return this;
	}

	public PosIDTransactionConsumeItem setAccountTotal(Integer accountTotal) {
		this.accountTotal = accountTotal;
		return this;
	}

	public PosIDTransactionConsumeItem setActualtimes(Integer actualtimes) {
		this.actualtimes = actualtimes;
		return this;
	}

	public PosIDTransactionConsumeItem setEquipTotal(Integer equipTotal) {
		this.equipTotal = equipTotal;
		return this;
	}

	public PosIDTransactionConsumeItem setSysTotal(Integer sysTotal) {
		this.sysTotal = sysTotal;
		return this;
	}

	public PosIDTransactionConsumeItem setContainAccTotal(Integer containAccTotal) {
		this.containAccTotal = containAccTotal;
		return this;
	}

	public PosIDTransactionConsumeItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDTransactionConsumeItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDTransactionConsumeItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDTransactionConsumeItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosIDTransactionConsumeItem setEqlPersonPin(String eqlPersonPin) {
		this.eqlPersonPin = eqlPersonPin;
		return this;
	}

	public PosIDTransactionConsumeItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDTransactionConsumeItem setDiningAreaByUserId(String diningAreaByUserId) {
		this.diningAreaByUserId = diningAreaByUserId;
		return this;
	}

	public PosIDTransactionConsumeItem setDingHallIdList(String dingHallIdList) {
		this.dingHallIdList = dingHallIdList;
		return this;
	}

	/**
	 * Reads every field declared here through its getter and prints null ones as null; no BaseItem
	 * state is included.
	 */
	@Override
	public String toString() {
		return "PosIDTransactionConsumeItem(id=" + this.getId() + ", consumeName=" + this.getConsumeName() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", deptName=" + this.getDeptName() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", devAlias=" + this.getDevAlias() + ", devSn=" + this.getDevSn() + ", mealName=" + this.getMealName() + ", mealId=" + this.getMealId() + ", conTimes=" + this.getConTimes() + ", moneyWalletMoney=" + this.getMoneyWalletMoney() + ", allowanceWalletMoney=" + this.getAllowanceWalletMoney() + ", suppletotal=" + this.getSuppletotal() + ", consumCash=" + this.getConsumCash() + ", consumSubsidy=" + this.getConsumSubsidy() + ", consumtotal=" + this.getConsumtotal() + ", discountMoney=" + this.getDiscountMoney() + ", errortimes=" + this.getErrortimes() + ", suppletimes=" + this.getSuppletimes() + ", errortotal=" + this.getErrortotal() + ", ordertimes=" + this.getOrdertimes() + ", accounttimes=" + this.getAccounttimes() + ", accountTotal=" + this.getAccountTotal() + ", actualtimes=" + this.getActualtimes() + ", equipTotal=" + this.getEquipTotal() + ", sysTotal=" + this.getSysTotal() + ", containAccTotal=" + this.getContainAccTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", eqlPersonPin=" + this.getEqlPersonPin() + ", userId=" + this.getUserId() + ", diningAreaByUserId=" + this.getDiningAreaByUserId() + ", dingHallIdList=" + this.getDingHallIdList() + ")";
	}
}

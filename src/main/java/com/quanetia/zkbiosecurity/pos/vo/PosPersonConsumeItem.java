/*
 * Describes one row of a per-person transaction summary read from POS_TRANSACTION. The class
 * annotations supply the FROM, GROUP BY and ORDER BY fragments, each @Column field maps to a SQL
 * expression, and the @Condition fields feed WHERE filters. Rows are grouped per person and
 * ordered by pin. Each aggregate field is therefore a conditional SUM over that person's
 * transactions, either counting rows or totalling money plus subMoney for one or more type_name
 * values. @GridColumn annotations describe how each field appears in a grid.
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

import java.util.UUID;

/**
 * Grouping uses pin, first name and last name together, so two sets of rows that share a pin but
 * differ in either name come out as separate summary rows.
 */
@From(after="POS_TRANSACTION T")
@GroupBy(after="T.person_pin, T.person_name,T.person_last_name")
@OrderBy(after="t.person_pin ASC")
@GridConfig(operate=true, idField="id",winHeight=400, winWidth=600)
public class PosPersonConsumeItem
  extends BaseItem
{
  @GridColumn(show=false)
  private String id;
  

  /**
   * Pin, first name and last name are the grouping keys and the only plain columns; every other
   * mapped field is an aggregate over the group.
   */
  @Column(name="t.PERSON_PIN")
  @GridColumn(label="pers_person_pin", width="100", encryptMode="${pers.pin.encryptMode}", permission="pos:pin:encryptProp", i18n=true)
  private String personPin;
  
  @Column(name="t.PERSON_NAME")
  @GridColumn(label="pers_person_name", width="80", encryptMode="${pers.name.encryptMode}", permission="pos:name:encryptProp", i18n=true)
  private String personName;
  

  /**
   * The grid shows this column only when the #language expression is not zh_CN.
   */
  @Column(name="t.PERSON_LAST_NAME")
  @GridColumn(label="pers_person_lastName", width="80", encryptMode="${pers.lastName.encryptMode}", permission="pos:name:encryptProp", showExpression="#language!='zh_CN'")
  private String personLastName;
  

  /**
   * Each count uses sum(case ... then 1 else 0), so rows of any other type_name add 0; a person
   * with three type_name 6 rows and any number of other rows gets 3.
   */
  @Column(name="(sum(case when t.type_name = 6  then 1 else 0 end))")
  @GridColumn(label="pos_countTable_conTimes", width="120")
  private Integer conTimes;
  

  /**
   * Money totals add money and subMoney on each matching row and cast the sum to decimal(18,2),
   * keeping two decimal places; type_name 8 rows of 20.00+5.00 and 10.00+0.00 give 35.00.
   */
  @Column(name="cast(sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end) as decimal(18,2))")
  @GridColumn(label="pos_countTable_suppleTotal", width="160", format="0=0.0")
  private Double suppletotal;
  
  /**
   * Same money pattern as suppletotal, but summed over type_name 6 rows.
   */
  @Column(name="cast(sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end) as decimal(18,2))")
  @GridColumn(label="pos_countTable_consumTotal", width="115", format="0=0.0")
  private Double consumtotal;
  

  /**
   * Same counting pattern, over type_name 9 rows.
   */
  @Column(name="(sum(case when t.type_name = 9  then 1 else 0 end))")
  @GridColumn(label="pos_countTable_errorTimes", width="170")
  private Integer errortimes;
  
  /**
   * Same counting pattern, over type_name 8 rows.
   */
  @Column(name="(sum(case when t.type_name = 8  then 1 else 0 end))")
  @GridColumn(label="pos_countTable_suppleTimes", width="200")
  private Integer suppletimes;
  
  /**
   * Same money pattern, over type_name 9 rows.
   */
  @Column(name="cast(sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end) as decimal(18,2))")
  @GridColumn(label="pos_countTable_errorTotal", width="80", format="0=0.0")
  private Double errortotal;
  
  /**
   * type_name 10 gets only a count here; no field holds a money total for it.
   */
  @Column(name="(sum(case when t.type_name = 10 then 1 else 0 end))")
  @GridColumn(label="pos_countTable_orderTimes", width="70")
  private Integer ordertimes;
  
  /**
   * Count of type_name 11 rows; accountTotal below holds their money total.
   */
  @Column(name="(sum(case when t.type_name = 11  then 1 else 0 end))")
  @GridColumn(label="pos_countTable_accountTimes", width="70")
  private Integer accounttimes;
  
  @Column(name="cast(sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end) as decimal(18,2))")
  @GridColumn(label="pos_countTable_accountTotal", width="80", format="0=0.0")
  private Double accountTotal;
  
  /**
   * Count of type_name 6 rows minus count of type_name 9 rows, built from two separate sums; four
   * type_name 6 rows and one type_name 9 row give 3, and the result goes negative when type_name 9
   * rows outnumber type_name 6 rows.
   */
  @Column(name="(sum(case when t.type_name = 6 then 1 else 0 end)-sum(case when t.type_name = 9 then 1 else 0 end))")
  @GridColumn(label="pos_countTable_actualTimes", width="110")
  private Integer actualtimes;
  
  /**
   * Adds the uncast type_name 6 and type_name 9 money sums and casts once, so it matches
   * consumtotal plus errortotal; with 9.00 and 2.50 it yields 11.50.
   */
  @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
  @GridColumn(label="pos_countTable_equipTotal", width="110", format="0=0.0")
  private Double equipTotal;

  /**
   * Adds the type_name 8 money sum to the two sums of equipTotal: 9.00 + 2.50 + 35.00 gives 46.50.
   */
  @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
  @GridColumn(label="pos_countTable_sysTotal", width="135", format="0=0.0")
  private Double sysTotal;
  
  /**
   * The sysTotal sums plus the type_name 11 money sum, so containAccTotal minus sysTotal equals
   * accountTotal up to the two-decimal rounding.
   */
  @Column(name="cast((sum(case when t.type_name = 6  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 9  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 11  then t.money + t.subMoney else 0 end)+sum(case when t.type_name = 8  then t.money + t.subMoney else 0 end)) as decimal(18,2))")
  @GridColumn(label="pos_countTable_containAccTotal", width="135", format="0=0.0")
  private Double containAccTotal;
  
  
  @GridColumn(label="pos_countTable_conTimeStr", minWidth="160", width="170", sort="na")
  private String posTime;
  
  /**
   * opTimeBegin and opTimeEnd bound t.POS_TIME inclusively with >= and <=. Both are held as
   * strings and flagged toDate for the comparison.
   */
  @Condition(value="t.POS_TIME", equalTag=">=", toDate=true)
  private String opTimeBegin;
  
  @Condition(value="t.POS_TIME", equalTag="<=", toDate=true)
  private String opTimeEnd;
  
  /**
   * inDeptId feeds an in comparison on t.DEPT_ID.
   */
  @Condition(value="t.DEPT_ID", equalTag="in")
  private String inDeptId;
  
  /**
   * likeName fills {0} in both patterns, and both sides are lower-cased, so a substring match on
   * either first or last name, in any letter case, keeps the row.
   */
  @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
  private String likeName;
  /**
   * userId fills {0} in the subquery, limiting rows to departments linked to that user in
   * AUTH_USER_DEPT.
   */
  @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
  private String userId;
  
  /**
   * The only constructor that creates an id: each call yields a new random UUID string, while
   * BaseItem's no-arg constructor runs implicitly.
   */
  public PosPersonConsumeItem()
  {
    this.id = UUID.randomUUID().toString();
  }
  
  /**
   * Passes equals to BaseItem and leaves id null.
   */
  public PosPersonConsumeItem(Boolean equals)
  {
    super(equals);
  }
  
  /**
   * Builds an item for a known id and passes true to BaseItem.
   */
  public PosPersonConsumeItem(String id)
  {
    super(Boolean.valueOf(true));
    this.id = id;
  }
  
  public PosPersonConsumeItem(Boolean equals, String id, String personPin, String personName, String personLastName, Integer conTimes, Double suppletotal, Double consumtotal, Integer errortimes, Integer suppletimes, Double errortotal, Integer ordertimes, Integer accounttimes, Double accountTotal, Integer actualtimes, Double equipTotal, Double sysTotal, Double containAccTotal)
  {
    super(equals);
    this.id = id;
    this.personPin = personPin;
    this.personName = personName;
    this.personLastName = personLastName;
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
  
  public String getId()
  {
    return this.id;
  }
  
  public String getPersonPin()
  {
    return this.personPin;
  }
  
  public String getPersonName()
  {
    return this.personName;
  }
  
  public String getPersonLastName()
  {
    return this.personLastName;
  }
  
  public Integer getConTimes()
  {
    return this.conTimes;
  }
  
  public Double getSuppletotal()
  {
    return this.suppletotal;
  }
  
  public Double getConsumtotal()
  {
    return this.consumtotal;
  }
  
  public Integer getErrortimes()
  {
    return this.errortimes;
  }
  
  public Integer getSuppletimes()
  {
    return this.suppletimes;
  }
  
  public Double getErrortotal()
  {
    return this.errortotal;
  }
  
  public Integer getOrdertimes()
  {
    return this.ordertimes;
  }
  
  public Integer getAccounttimes()
  {
    return this.accounttimes;
  }
  
  public Double getAccountTotal()
  {
    return this.accountTotal;
  }
  
  public Integer getActualtimes()
  {
    return this.actualtimes;
  }
  
  public Double getEquipTotal()
  {
    return this.equipTotal;
  }
  
  public Double getSysTotal()
  {
    return this.sysTotal;
  }
  
  public Double getContainAccTotal()
  {
    return this.containAccTotal;
  }
  
  public String getPosTime()
  {
    return this.posTime;
  }
  
  public String getOpTimeBegin()
  {
    return this.opTimeBegin;
  }
  
  public String getOpTimeEnd()
  {
    return this.opTimeEnd;
  }
  
  public String getInDeptId()
  {
    return this.inDeptId;
  }
  
  public String getLikeName()
  {
    return this.likeName;
  }
  
  public String getUserId()
  {
    return this.userId;
  }
  

  /**
   * Each setter returns this so calls can be chained, e.g. new
   * PosPersonConsumeItem().setPersonPin(p).setLikeName(n).
   */
  public PosPersonConsumeItem setId(String id)
  {
    this.id = id;return this;
  }
  
  public PosPersonConsumeItem setPersonPin(String personPin)
  {
    this.personPin = personPin;return this;
  }
  
  public PosPersonConsumeItem setPersonName(String personName)
  {
    this.personName = personName;return this;
  }
  
  public PosPersonConsumeItem setPersonLastName(String personLastName)
  {
    this.personLastName = personLastName;return this;
  }
  
  public PosPersonConsumeItem setConTimes(Integer conTimes)
  {
    this.conTimes = conTimes;return this;
  }
  
  public PosPersonConsumeItem setSuppletotal(Double suppletotal)
  {
    this.suppletotal = suppletotal;return this;
  }
  
  public PosPersonConsumeItem setConsumtotal(Double consumtotal)
  {
    this.consumtotal = consumtotal;return this;
  }
  
  public PosPersonConsumeItem setErrortimes(Integer errortimes)
  {
    this.errortimes = errortimes;return this;
  }
  
  public PosPersonConsumeItem setSuppletimes(Integer suppletimes)
  {
    this.suppletimes = suppletimes;return this;
  }
  
  public PosPersonConsumeItem setErrortotal(Double errortotal)
  {
    this.errortotal = errortotal;return this;
  }
  
  public PosPersonConsumeItem setOrdertimes(Integer ordertimes)
  {
    this.ordertimes = ordertimes;return this;
  }
  
  public PosPersonConsumeItem setAccounttimes(Integer accounttimes)
  {
    this.accounttimes = accounttimes;return this;
  }
  
  public PosPersonConsumeItem setAccountTotal(Double accountTotal)
  {
    this.accountTotal = accountTotal;return this;
  }
  
  public PosPersonConsumeItem setActualtimes(Integer actualtimes)
  {
    this.actualtimes = actualtimes;return this;
  }
  
  public PosPersonConsumeItem setEquipTotal(Double equipTotal)
  {
    this.equipTotal = equipTotal;return this;
  }
  
  public PosPersonConsumeItem setSysTotal(Double sysTotal)
  {
    this.sysTotal = sysTotal;return this;
  }
  
  public PosPersonConsumeItem setContainAccTotal(Double containAccTotal)
  {
    this.containAccTotal = containAccTotal;return this;
  }
  
  public PosPersonConsumeItem setPosTime(String posTime)
  {
    this.posTime = posTime;return this;
  }
  
  public PosPersonConsumeItem setOpTimeBegin(String opTimeBegin)
  {
    this.opTimeBegin = opTimeBegin;return this;
  }
  
  public PosPersonConsumeItem setOpTimeEnd(String opTimeEnd)
  {
    this.opTimeEnd = opTimeEnd;return this;
  }
  
  public PosPersonConsumeItem setInDeptId(String inDeptId)
  {
    this.inDeptId = inDeptId;return this;
  }
  
  public PosPersonConsumeItem setLikeName(String likeName)
  {
    this.likeName = likeName;return this;
  }
  
  public PosPersonConsumeItem setUserId(String userId)
  {
    this.userId = userId;return this;
  }
  
  /**
   * Concatenates the value from each getter in declaration order; any null field prints as null.
   */
  public String toString()
  {
    return "PosPersonConsumeItem(id=" + getId() + ", personPin=" + getPersonPin() + ", personName=" + getPersonName() + ", personLastName=" + getPersonLastName() + ", conTimes=" + getConTimes() + ", suppletotal=" + getSuppletotal() + ", consumtotal=" + getConsumtotal() + ", errortimes=" + getErrortimes() + ", suppletimes=" + getSuppletimes() + ", errortotal=" + getErrortotal() + ", ordertimes=" + getOrdertimes() + ", accounttimes=" + getAccounttimes() + ", accountTotal=" + getAccountTotal() + ", actualtimes=" + getActualtimes() + ", equipTotal=" + getEquipTotal() + ", sysTotal=" + getSysTotal() + ", containAccTotal=" + getContainAccTotal() + ", posTime=" + getPosTime() + ", opTimeBegin=" + getOpTimeBegin() + ", opTimeEnd=" + getOpTimeEnd() + ", inDeptId=" + getInDeptId() + ", likeName=" + getLikeName() + ", userId=" + getUserId() + ")";
  }
}

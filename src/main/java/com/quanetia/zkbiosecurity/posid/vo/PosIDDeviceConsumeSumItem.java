/*
 * Describes one row of a per-device consumption summary drawn from POSID_TRANSACTION (alias t).
 * Rows without a device serial number are excluded. The @Column on each numeric field holds an SQL
 * aggregate. It counts rows of particular TYPE_NAME codes, or sums t.money or a wallet column over
 * them. The @Condition fields hold filter fragments for the time range, department, device alias
 * or serial, and the user's department and dining-area scope. @GridColumn settings describe how
 * each figure is shown, several through convertFen2Yuan. Constructors and chainable setters fill
 * the same fields that the getters and toString read back.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * Description: 设备账单汇总Item <br>
 */

@From(after = "POSID_TRANSACTION t ")
@Where(after = "AND t.DEV_SN IS NOT NULL")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDDeviceConsumeSumItem extends BaseItem {

    /**  主键 */
    @GridColumn(show = false)
    private String id;
    
    /** 消费现金 */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    private Integer consumCash;
    
    /** 消费补贴 */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    private Integer consumSubsidy;
    
    /** 消费次数 */
    @Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes", width = "120")
    private Integer conTimes;
    
    /** 消费金额(元) */
    @Column(name = "sum(case when t.type_name = 6  then t.money  else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal", width = "120",columnType="custom",convert="convertFen2Yuan")
    private Integer consumtotal;
    /**
     * Sums t.discount_money over type_name 6 rows, the same rows that conTimes counts and
     * consumtotal sums. Rows of any other type add 0. Example: type 6 rows with discount_money 50
     * and 20 plus a type 8 row give 70.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115",columnType="custom",convert="convertFen2Yuan")
    private Integer discountMoney;
    /** 补钱次数 */
    @Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "100" )
    private Integer ordertimes;
    
    /** 异常次数 */
    @Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes", width = "170" )
    private Integer errortimes;
    
    /** 异常总金额(元) */
    @Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal", width = "80",columnType="custom",convert="convertFen2Yuan")
    private Integer errortotal;
    
    /** 补助次数 */
    @Column(name = "sum(case when t.type_name = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes", width = "70" )
    private Integer suppletimes;
    
    /** 补助总金额(元) */
    @Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "80" ,columnType="custom",convert="convertFen2Yuan")
    private Integer suppletotal;
    
    /** 扣款次数 */
    @Column(name = "sum(case when t.type_name = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "70", show = false)
    private Integer accounttimes;
    
    /** 扣款总金额(元) */
    @Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "80",columnType="custom",convert="convertFen2Yuan",show = false)
    private Integer accountTotal;
    
    /** 实付次数即消费次数 */
    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    private Integer actualtimes;

    
    /** 设备金额(元) 等于消费总金额 */
    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "130",columnType="custom",convert="convertFen2Yuan")
    private Integer equipTotal;
    
    /** 系统金额(元) 消费总金额加补助的钱 */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)"
            + "+sum(case when t.type_name = 8  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "150",columnType="custom",convert="convertFen2Yuan")
    private Integer sysTotal;
    
    /** 消费总金额加其他扣款  */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)"
            + "+sum(case when t.type_name = 11  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150",columnType="custom",convert="convertFen2Yuan")
    private Integer containAccTotal;
    
    /** 消费时间(日期) */
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "160",width = "170",sort = "na")
    private String posTime;
    
    /** 开始时间 */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    
    /** 结束时间 */
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    
    /** 部门 */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    /** 设备名称 */
    @Condition(value = "t.DEV_ALIAS", equalTag = "like")
    private String devAlias;
    
    /** 设备序列号 */
    @Condition(value = "t.DEV_SN", equalTag = "like")
    private String devSn;
    
    /** 人员管辖部门 */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    
    /** 人员管辖就餐区域 */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN "
            + "(SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * Generates a random UUID string as the id, so each instance built this way gets a distinct
     * identifier. The superclass is set up through its no-argument constructor, not the Boolean
     * one.
     */
    public PosIDDeviceConsumeSumItem() {
        this.id = UUID.randomUUID().toString();
    }
    
    /**
     * Passes useEquals to the superclass and leaves id null, like every other field.
     */
    public PosIDDeviceConsumeSumItem(Boolean useEquals){
        super(useEquals);
    }
    
    /**
     * Fixes useEquals to true in the superclass and takes the id exactly as given, without
     * generating one.
     */
    public PosIDDeviceConsumeSumItem(String id){
        super(true);
        this.id = id;
    }
    
    /**
     * Fills the two device filters and the count and total fields in the order they are declared.
     * consumCash, consumSubsidy, discountMoney, posTime, the time bounds, inDeptId, userId and
     * diningAreaByUserId stay null.
     */
    public PosIDDeviceConsumeSumItem(Boolean useEquals, String id, String devAlias, String devSn, Integer conTimes,
            Integer consumtotal, Integer ordertimes, Integer errortimes, Integer errortotal, Integer suppletimes,
            Integer suppletotal, Integer accounttimes, Integer accountTotal, Integer actualtimes, Integer equipTotal,
            Integer sysTotal, Integer containAccTotal) {
        super(useEquals);
        this.id = id;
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

    public String getId() {
        return id;
    }
    /**
     * Sums MONEY_WALLET_MONEY over every row whose TYPE_NAME is neither 9 nor 13. Unlike
     * consumtotal it is not limited to type 6, so rows of types such as 8, 10 or 11 also count
     * toward it.
     */
    public Integer getConsumCash() {
        return consumCash;
    }
    /**
     * Uses the same type filter as consumCash but sums ALLOWANCE_WALLET_MONEY, so within a group
     * both fields cover exactly the same set of rows.
     */
    public Integer getConsumSubsidy() {
        return consumSubsidy;
    }
    /**
     * Counts type_name 6 rows. actualtimes uses an identical expression, so the two are equal
     * whenever both are read from the query.
     */
    public Integer getConTimes() {
        return conTimes;
    }
    /**
     * Sums t.money over type_name 6 rows; equipTotal uses the same expression. Example: type 6
     * rows of 500 and 300 give 800.
     */
    public Integer getConsumtotal() {
        return consumtotal;
    }
    public Integer getDiscountMoney() {
        return discountMoney;
    }
    public Integer getOrdertimes() {
        return ordertimes;
    }
    /**
     * errortimes counts, and errortotal sums t.money over, type_name 9 rows, which the consumCash
     * and consumSubsidy expressions leave out.
     */
    public Integer getErrortimes() {
        return errortimes;
    }
    public Integer getErrortotal() {
        return errortotal;
    }
    public Integer getSuppletimes() {
        return suppletimes;
    }
    
    public Integer getSuppletotal() {
        return suppletotal;
    }

    /**
     * accounttimes and accountTotal cover type_name 11 rows and have show = false in their grid
     * settings. containAccTotal still adds type 11 money into its own total.
     */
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

    /**
     * Adds the type 6 and type 8 money sums. Example: type 6 rows of 500 and 300 plus a type 8 row
     * of 1000 give 800 + 1000 = 1800.
     */
    public Integer getSysTotal() {
        return sysTotal;
    }

    /**
     * Adds the type 6 and type 11 money sums. Using the sysTotal example plus a type 11 row of 200
     * gives 800 + 200 = 1000, while sysTotal stays 1800.
     */
    public Integer getContainAccTotal() {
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

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    /**
     * Its condition keeps rows whose t.DEPT_ID is among the AUTH_DEPT_ID values linked to this
     * user in AUTH_USER_DEPT. The value goes at the {0} placeholder between the doubled quotes.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Keeps rows whose t.HALLING_ID is a POSID_DININGHALL id, where that hall's AUTH_AREA_ID is
     * linked to the user in AUTH_USER_AREA.
     */
    public String getDiningAreaByUserId() {
        return diningAreaByUserId;
    }

    /**
     * Each setter stores its argument and returns this so calls can be chained, for example new
     * PosIDDeviceConsumeSumItem().setDevSn(sn).setOpTimeBegin(begin).
     */
    public PosIDDeviceConsumeSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDeviceConsumeSumItem setConsumCash(Integer consumCash) {
        this.consumCash = consumCash;
        return this;
    }

    public PosIDDeviceConsumeSumItem setConsumSubsidy(Integer consumSubsidy) {
        this.consumSubsidy = consumSubsidy;
        return this;
    }

    public PosIDDeviceConsumeSumItem setConTimes(Integer conTimes) {
        this.conTimes = conTimes;
        return this;
    }

    public PosIDDeviceConsumeSumItem setConsumtotal(Integer consumtotal) {
        this.consumtotal = consumtotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
        return this;
    }

    public PosIDDeviceConsumeSumItem setOrdertimes(Integer ordertimes) {
        this.ordertimes = ordertimes;
        return this;
    }

    public PosIDDeviceConsumeSumItem setErrortimes(Integer errortimes) {
        this.errortimes = errortimes;
        return this;
    }

    public PosIDDeviceConsumeSumItem setErrortotal(Integer errortotal) {
        this.errortotal = errortotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setSuppletimes(Integer suppletimes) {
        this.suppletimes = suppletimes;
        return this;
    }
    
    public PosIDDeviceConsumeSumItem setSuppletotal(Integer suppletotal) {
        this.suppletotal = suppletotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setAccounttimes(Integer accounttimes) {
        this.accounttimes = accounttimes;
        return this;
    }

    public PosIDDeviceConsumeSumItem setAccountTotal(Integer accountTotal) {
        this.accountTotal = accountTotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setActualtimes(Integer actualtimes) {
        this.actualtimes = actualtimes;
        return this;
    }

    public PosIDDeviceConsumeSumItem setEquipTotal(Integer equipTotal) {
        this.equipTotal = equipTotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setSysTotal(Integer sysTotal) {
        this.sysTotal = sysTotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setContainAccTotal(Integer containAccTotal) {
        this.containAccTotal = containAccTotal;
        return this;
    }

    public PosIDDeviceConsumeSumItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    /**
     * Bounds t.POS_TIME from below with >= and toDate = true. Together with the <= of opTimeEnd,
     * both ends of the range are inclusive.
     */
    public PosIDDeviceConsumeSumItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }
    
    public PosIDDeviceConsumeSumItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    /**
     * Feeds the "in" condition on t.DEPT_ID. userId filters the same column, but through the
     * user's linked departments instead.
     */
    public PosIDDeviceConsumeSumItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    /**
     * devAlias and devSn are matched with "like" rather than equality.
     */
    public PosIDDeviceConsumeSumItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosIDDeviceConsumeSumItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PosIDDeviceConsumeSumItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PosIDDeviceConsumeSumItem setDiningAreaByUserId(String diningAreaByUserId) {
        this.diningAreaByUserId = diningAreaByUserId;
        return this;
    }

    /**
     * Reads every field through its getter in declaration order. Null fields appear as the text
     * "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "PosIDDeviceConsumeSumItem(id=" + getId() + ", consumCash=" + getConsumCash() + ", consumSubsidy=" + getConsumSubsidy() + ", conTimes=" + getConTimes() + ", consumtotal=" + getConsumtotal() + ", discountMoney=" + getDiscountMoney() + ", ordertimes=" + getOrdertimes() + ", errortimes=" + getErrortimes() + ", errortotal=" + getErrortotal() + ", suppletimes=" + getSuppletimes() + ", suppletotal=" + getSuppletotal() + ", accounttimes=" + getAccounttimes() + ", accountTotal=" + getAccountTotal() + ", actualtimes=" + getActualtimes() + ", equipTotal=" + getEquipTotal() + ", sysTotal=" + getSysTotal() + ", containAccTotal=" + getContainAccTotal() + ", posTime=" + getPosTime() + ", opTimeBegin=" + getOpTimeBegin() + ", opTimeEnd=" + getOpTimeEnd() + ", inDeptId=" + getInDeptId() + ", devAlias=" + getDevAlias() + ", devSn=" + getDevSn() + ", userId=" + getUserId() + ", diningAreaByUserId=" + getDiningAreaByUserId() + ")";
    }


}

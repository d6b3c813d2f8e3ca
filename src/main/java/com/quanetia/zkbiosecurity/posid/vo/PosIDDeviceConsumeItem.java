/*
 * Builds one summary row per device from POSID_TRANSACTION, with each @Column field filled by a
 * SQL aggregate over that device's transactions. The class-level annotations set the table, keep
 * only rows with a device serial, and group by that serial. The @Condition fields are not output
 * columns; they carry filter values such as an alias match, a time range, department lists and
 * user scope. The @GridColumn settings control how each field is labelled, sized, converted or
 * hidden in the grid.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.UUID;

/**
 * Grouping only by t.DEV_SN gives one row per serial, and the IS NOT NULL clause means rows
 * without a serial never form their own group.
 */
@From(after = "POSID_TRANSACTION t ")
@Where(after = "AND t.DEV_SN IS NOT NULL")
@GroupBy(after = " t.DEV_SN ")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 400)
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDDeviceConsumeItem extends BaseItem {

    @GridColumn(show = false)
    private String id;

    @Condition(value = "t.DEV_ALIAS", equalTag = "like")
    @GridColumn(label = "common_dev_name", width = "90", i18n = true)
    private String devAlias;

    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", width = "130", i18n = true)
    private String devSn;

    /**
     * This sums wallet money for every TYPE_NAME except 9 and 13. For example, a type 6 row with
     * 300 and a type 9 row with 100 give 300, and a row whose TYPE_NAME is NULL falls to ELSE 0.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conCash", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumCash;

    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_conSubsidy", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumSubsidy;

    /**
     * This counts rows whose TYPE_NAME is 6 and uses the same expression as actualtimes, so the
     * two values always match.
     */
    @Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_conTimes", width = "120")
    private Integer conTimes;

    /**
     * This sums money over type 6 rows, the same expression equipTotal uses.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.money  else 0 end)")
    @GridColumn(label = "posid_countTable_consumTotal", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer consumtotal;

    @Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_orderTimes", width = "100")
    private Integer ordertimes;

    /**
     * The discount sum uses the same type 6 filter as consumtotal, so both cover the same rows.
     */
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer discountMoney;

    @Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_errorTimes", width = "80")
    private Integer errortimes;

    @Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_errorTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer errortotal;

    @Column(name = "sum(case when t.type_name = 8  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTimes", width = "70")
    private Integer suppletimes;

    @Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_suppleTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer suppletotal;

    /**
     * This field is hidden in the grid by show = false but is still computed by the query.
     */
    @Column(name = "sum(case when t.type_name = 11  then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_accountTimes", width = "70", show = false)
    private Integer accounttimes;

    @Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_accountTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer accountTotal;

    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_actualTimes", width = "120")
    private Integer actualtimes;

    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    @GridColumn(label = "posid_countTable_equipTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer equipTotal;

    /**
     * This equals consumtotal plus suppletotal. For example, type 6 money of 1200 and type 8 money
     * of 300 give 1500.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_sysTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer sysTotal;

    /**
     * This equals consumtotal plus accountTotal, adding type 11 money instead of type 8.
     */
    @Column(name = "(sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end))")
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan", show = false)
    private Integer containAccTotal;

    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175", width = "180", sort = "na")
    private String posTime;

    /**
     * Together with opTimeEnd, this bounds t.POS_TIME inclusively at both ends, with both values
     * marked toDate.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * 按部门id集合过滤
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * 用于获取用户管理范围内的设备数据
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * 获取用户管理范围内的餐厅id
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * Neither this field nor isIncludeLower carries a query annotation here.
     */
    private String deptId;

    private String isIncludeLower;

    public PosIDDeviceConsumeItem() {
        // Each instance made this way gets a fresh random UUID as its id, and the superclass's
        // no-arg constructor runs implicitly.
        id = UUID.randomUUID().toString();
    }

    public PosIDDeviceConsumeItem(Boolean equals) {
        // This constructor passes the flag through and leaves id null.
        super(equals);
    }

    public PosIDDeviceConsumeItem(String id) {
        // This forwards true to BaseItem and keeps the given id instead of generating one.
        super(true);
        this.id = id;
    }

    public PosIDDeviceConsumeItem(Boolean equals, String id, String devAlias, String devSn, Integer conTimes,
            Integer consumtotal, Integer ordertimes, Integer errortimes, Integer errortotal, Integer suppletimes,
            Integer suppletotal, Integer accounttimes, Integer accountTotal, Integer actualtimes, Integer equipTotal,
            Integer sysTotal, Integer containAccTotal) {
        // consumCash, consumSubsidy and discountMoney are not parameters, so this constructor
        // leaves them null.
        super(equals);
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
}

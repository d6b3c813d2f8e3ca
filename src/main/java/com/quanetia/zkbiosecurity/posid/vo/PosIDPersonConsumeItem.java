/*
 * Describes one row of a per-person consumption summary and the filters for querying it, for a
 * grid driven by annotations. Rows come from POSID_TRANSACTION grouped by t.PERSON_ID, so each row
 * sums one person's transactions. Each @Column field is a SQL aggregate that sums money, or counts
 * rows, for a given TYPE_NAME code. Several of them share one expression: conTimes, actualtimes
 * and consumtotal/equipTotal pairs all use type 6. @Condition fields each add a WHERE filter when
 * set, and the {0} placeholders receive the field value. Money columns are shown through the
 * convertFen2Yuan converter.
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
 * PosIDPersonConsumeItem.java
 * <p>
 * 个人消费记录统计
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_TRANSACTION t")
@GroupBy(after = "t.PERSON_ID")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersonConsumeItem extends BaseItem {

    @GridColumn(show = false)
    private String id;

    /**
     * This uses the same expression as the GroupBy, so it is a legal plain column in the grouped
     * select and serves as the per-person key.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;

    /**
     * 人员编号
     */
    @GridColumn(label = "pers_person_pin", width = "100", sort = "na", i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    /**
     * 姓名
     */
    @GridColumn(label = "pers_person_name", width = "80", sort = "na", i18n = true, encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * 姓名
     */
    @GridColumn(label = "pers_person_lastName", width = "80", sort = "na", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    /**
     * 消费地点
     */
    @GridColumn(label = "posid_diningHall_name", sort = "na", width = "110")
    private String hallingName;


    /**
     * 消费记录动态列数据Holder
     */
    @GridColumn(dynamicColumn = "mealDetailDyna")
    private Map<String, Object> mealDetailMap;

    /**
     * 消费次数
     */
    @GridColumn(label = "posid_countTable_conTimes", width = "120", show = false)
    @Column(name = "sum(case when t.type_name = 6  then 1 else 0 end)")
    private Integer conTimes;

    /**
     * Sums MONEY_WALLET_MONEY over every row whose TYPE_NAME is neither 9 nor 13. For example,
     * rows typed 6, 8 and 9 with 500, 200 and 100 give 700. A NULL TYPE_NAME makes both tests
     * unknown in SQL, so that row falls to ELSE 0.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.MONEY_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_cus_money_wallet", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Integer moneyWalletMoney;

    /**
     * Applies the same TYPE_NAME exclusion as moneyWalletMoney, but to the allowance wallet
     * column. Keep the two filters in step so the two wallet totals stay comparable.
     */
    @Column(name = "SUM(CASE WHEN t.TYPE_NAME != 9 AND t.TYPE_NAME != 13 THEN t.ALLOWANCE_WALLET_MONEY ELSE 0 END)")
    @GridColumn(label = "posid_cus_allowance_wallet", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceWalletMoney;

    /**
     * 补助次数
     */
    @GridColumn(label = "posid_countTable_suppleTimes", width = "100")
    @Column(name = "sum(case when t.type_name = 8  then 1 else 0 end)")
    private Integer suppletimes;

    /**
     * 补助金额
     */
    @GridColumn(label = "posid_countTable_suppleTotal", width = "160", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 8  then t.money else 0 end)")
    private Integer suppletotal;

    /**
     * 差错次数
     */
    @GridColumn(label = "posid_countTable_errorTimes", width = "100")
    @Column(name = "sum(case when t.type_name = 9  then 1 else 0 end)")
    private Integer errortimes;

    /**
     * 差错金额
     */
    @GridColumn(label = "posid_countTable_errorTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 9  then t.money else 0 end)")
    private Integer errortotal;

    /**
     * 优惠金额
     */
    @GridColumn(label = "posid_consume_discount_money_sum", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 6  then t.discount_money  else 0 end)")
    private Integer discountMoney;
    /**
     * 实际次数
     */
    @GridColumn(label = "posid_countTable_actualTimes", width = "110")
    @Column(name = "sum(case when t.type_name = 6 then 1 else 0 end)")
    private Integer actualtimes;

    /**
     * 消费机金额
     */
    @GridColumn(label = "posid_countTable_equipTotal", width = "110", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    private Integer equipTotal;

    /**
     * 系统金额
     */
    @GridColumn(label = "posid_countTable_sysTotal", width = "130", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "cast((sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 8  then t.money else 0 end)) as decimal(18,2))")
    private Integer sysTotal;

    /**
     * 消费金额(含记账)
     */
    @GridColumn(label = "posid_countTable_containAccTotal", width = "150", minWidth = "150", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "cast((sum(case when t.type_name = 6  then t.money else 0 end)+sum(case when t.type_name = 11  then t.money else 0 end)) as decimal(18,2))")
    private Integer containAccTotal;

    /**
     * 消费金额(内部算)
     */
    @GridColumn(label = "posid_countTable_consumTotal", width = "115", columnType = "custom", convert = "convertFen2Yuan", show = false)
    @Column(name = "sum(case when t.type_name = 6  then t.money else 0 end)")
    private Integer consumtotal;

    /**
     * 点餐次数
     */
    @GridColumn(label = "posid_countTable_orderTimes", width = "70", show = false)
    @Column(name = "sum(case when t.type_name = 10 then 1 else 0 end)")
    private Integer ordertimes;

    /**
     * 记账次数
     */
    @GridColumn(label = "posid_countTable_accountTimes", width = "70",show = false)
    @Column(name = "sum(case when t.type_name = 11  then 1 else 0 end)")
    private Integer accounttimes;

    /**
     * 记账金额
     */
    @GridColumn(label = "posid_countTable_accountTotal", width = "80", columnType = "custom", convert = "convertFen2Yuan",show = false)
    @Column(name = "sum(case when t.type_name = 11  then t.money else 0 end)")
    private Integer accountTotal;

    /**
     * 消费时间段
     */
    @GridColumn(label = "posid_countTable_conTimeStr", minWidth = "175", width = "180", sort = "na")
    private String posTime;

    /**
     * POS时间-开始
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * POS时间-结束
     */
    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * 人员部门
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * 模糊人员-人员名称
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * 消费终端序列号
     */
    @Condition(value = "t.DEV_SN", equalTag = "=")
    private String devSn;


    /**
     * 按用户授权部门过滤
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * 通过用户查询授权区域
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;

    /**
     * 人员编号-等于
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    /**
     * 部门编号
     */
    private String deptId;

    /**
     * 是否包含下级部门
     */
    private String isIncludeLower;

    /**
     * 消费地进行权限检索列表 增加In联表检索
     */
    @Condition(value = "t.HALLING_ID", equalTag = "in")
    private String dingHallIdList;

    /**
     * 消费地ID
     */
    private String dingHallIds;

    /**
     * Calls BaseItem's no-arg constructor implicitly. It then gives each new instance its own
     * random id, so two default-built items never share one.
     */
    public PosIDPersonConsumeItem() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Only passes the equals flag to BaseItem, so id stays null. All fields, filters included,
     * start unset.
     */
    public PosIDPersonConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the equals flag to true and assigns the caller's id instead of generating one.
     */
    public PosIDPersonConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills the identity and the aggregate counts and totals in one call. It leaves these unset:
     * moneyWalletMoney, allowanceWalletMoney, discountMoney, hallingName, posTime, mealDetailMap
     * and every filter field.
     */
    public PosIDPersonConsumeItem(Boolean equals, String id, String personPin, String personName, String personLastName,
            Integer conTimes, Integer suppletotal, Integer consumtotal, Integer errortimes, Integer suppletimes,
            Integer errortotal, Integer ordertimes, Integer accounttimes, Integer accountTotal, Integer actualtimes,
            Integer equipTotal, Integer sysTotal, Integer containAccTotal) {
        // The flag goes to BaseItem first, as Java requires before any field assignment.
        super(equals);
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        // The parameters do not follow field declaration order: suppletotal and consumtotal come
        // before errortimes and suppletimes. Positional callers must follow the signature, not the
        // field list.
        this.conTimes = conTimes;
        this.suppletotal = suppletotal;
        this.consumtotal = consumtotal;
        this.errortimes = errortimes;
        this.suppletimes = suppletimes;
        this.errortotal = errortotal;
        this.ordertimes = ordertimes;
        this.accounttimes = accounttimes;
        // accountTotal is the type 11 money sum. It is also one of the two terms inside the
        // containAccTotal column.
        this.accountTotal = accountTotal;
        this.actualtimes = actualtimes;
        this.equipTotal = equipTotal;
        // As selected, sysTotal is the type 6 money sum plus the type 8 money sum, so 1200 and 300
        // give 1500. This constructor stores the value passed in and does not recompute it.
        this.sysTotal = sysTotal;
        // containAccTotal adds the type 6 and type 11 money sums. Here it is copied as given, so
        // it may disagree with consumtotal and accountTotal if callers pass unrelated numbers.
        this.containAccTotal = containAccTotal;
    }
}

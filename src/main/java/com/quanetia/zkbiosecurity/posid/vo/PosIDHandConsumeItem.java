/*
 * Describes one row of consumption records stored in POSID_HANDCONSUME, for a paged grid query.
 * The class-level annotations give the FROM clause, a join to POSID_MEAL, and sort the rows
 * newest-created first. Each @Column field maps one selected column, and its @GridColumn sets how
 * the grid labels, hides, masks or formats it. Fields with @Condition map no column. They carry
 * filter values for WHERE fragments: a date range, a department set, a name search and two
 * operator scopes. Lombok generates getters, setters and toString, and the setters return this so
 * calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * The left join keeps a consumption row even when its MEAL_ID matches no POSID_MEAL row. In that
 * case the pm-based fields, mealName and mealCode, come back null.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_HANDCONSUME t left join POSID_MEAL pm on t.MEAL_ID = pm.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDHandConsumeItem extends BaseItem {

    /**
     * Sets only the key, and every other field stays null, so a caller can name a record by id
     * alone.
     */
    public PosIDHandConsumeItem(String id) {
        this.id = id;
    }

    /**
     * Leaves every field null, so the values are filled later through the chained setters.
     */
    public PosIDHandConsumeItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor, and this class does nothing else with
     * it.
     */
    public PosIDHandConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Copies each argument into the field of the same name, in parameter order. userId,
     * diningAreaByUserId and isIncludeLower are not parameters, so they stay null until set.
     */
    public PosIDHandConsumeItem(String id, String personId, String personPin, String personName, String personLastName,
        String deptId, String deptCode, String deptName, String accountNo, Integer accountSerial, Integer money,
        Integer balance, Integer moneyWallet, Integer allowanceWallet, Integer consumeOrder, String hallingId,
        String hallingCode, String hallingName, String mealName, String mealCode, String mealId, String posDeviceId,
        String deviceSn, String deviceAlias, Date dateTime, Date createTime, String createrName, Integer status,
        String startDatetimeBegin, String startDatetimeEnd, String inDeptId, String likeName) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.accountNo = accountNo;
        this.accountSerial = accountSerial;
        this.money = money;
        this.balance = balance;
        this.moneyWallet = moneyWallet;
        this.allowanceWallet = allowanceWallet;
        this.consumeOrder = consumeOrder;
        this.hallingId = hallingId;
        this.hallingCode = hallingCode;
        this.hallingName = hallingName;
        this.mealName = mealName;
        this.mealCode = mealCode;
        this.mealId = mealId;
        this.posDeviceId = posDeviceId;
        this.deviceSn = deviceSn;
        this.deviceAlias = deviceAlias;
        this.dateTime = dateTime;
        this.createTime = createTime;
        this.createrName = createrName;
        this.status = status;
        this.startDatetimeBegin = startDatetimeBegin;
        this.startDatetimeEnd = startDatetimeEnd;
        this.inDeptId = inDeptId;
        this.likeName = likeName;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "posid_handConsume_personId", show = false)
    private String personId;// 人员id

    /**
     * The masking mode comes from the pers.pin.encryptMode property and is tied to the
     * posid:pin:encryptProp permission. Both name columns follow the same pattern with the name
     * permission.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;// 人员编号

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName; // 人员姓名

    /**
     * The showExpression shows this column only when the language is not zh_CN.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;// 人员姓氏

    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "posid_handConsume_deptId", show = false)
    private String deptId;// 部门id

    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "posid_handConsume_deptCode", show = false)
    private String deptCode;// 部门编号

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "posid_handConsume_deptName", show = false)
    private String deptName;// 部门名称

    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "90")
    private String accountNo;// 账号

    @Column(name = "t.ACCOUNT_SERIAL")
    @GridColumn(label = "posid_card_cardSerial", width = "80")
    private Integer accountSerial;// 卡序列号

    /**
     * Amounts are stored as integers. This column and the three wallet columns below are all
     * rendered through the custom convertFen2Yuan converter instead of printed raw.
     */
    @Column(name = "t.MONEY")
    @GridColumn(label = "posid_cus_money", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer money; // 消费时卡金额

    @Column(name = "t.BALANCE")
    @GridColumn(label = "posid_card_blance", width = "80", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance; // 消费后卡余额

    @Column(name = "t.MONEY_WALLET")
    @GridColumn(label = "posid_card_money_wallet", width = "100", columnType = "custom", convert = "convertFen2Yuan")
    private Integer moneyWallet;// 消费时钱包

    @Column(name = "t.ALLOWANCE_WALLET")
    @GridColumn(label = "posid_card_subBlance", width = "100", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceWallet;// 消费时补助钱包

    /**
     * The format maps each stored code from 0 to 12 to a label key. For example, a stored 4 is
     * shown through posid_system_onlyWechat and a stored 9 through
     * posid_system_firstCash_secondAli.
     */
    @Column(name = "t.CONSUME_ORDER")
    @GridColumn(label = "posid_consume_order", width = "120", format = "0=posid_system_onlyCash,1=posid_system_onlySubsidy,2=posid_system_firstCash,3=posid_system_firstSubsidy"
        + ",4=posid_system_onlyWechat,5=posid_system_firstCash_secondWechat,6=posid_system_firstCash_laseWechat,7=posid_system_firstSubsidy_laseWechat"
        + ",8=posid_system_onlyAli,9=posid_system_firstCash_secondAli,10=posid_system_firstCash_laseAli,11=posid_system_firstSubsidy_laseAli"
        + ",12=posid_system_firstSubsidy_secondAli")
    private Integer consumeOrder;// 扣款顺序

    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "posid_transaction_hallingId", show = false)
    private String hallingId;// 餐厅id

    @Column(name = "t.HALLING_CODE")
    @GridColumn(label = "posid_transaction_hallingCode", show = false)
    private String hallingCode;// 餐厅编号

    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "posid_diningHall_name", width = "110")
    private String hallingName;// 餐厅名称

    /**
     * Read from the joined meal table rather than from t, so it depends on the join matching
     * MEAL_ID.
     */
    @Column(name = "pm.NAME")
    @GridColumn(label = "posid_cus_meal")
    private String mealName;// 餐次名称

    @Column(name = "pm.CODE")
    @GridColumn(label = "posid_meal_code", show = false)
    private String mealCode;// 餐次编号

    @Column(name = "t.MEAL_ID")
    @GridColumn(label = "posid_transaction_posMeal", show = false)
    private String mealId;// 餐次id

    @Column(name = "t.DEVICE_ID")
    @GridColumn(label = "posid_handConsume_posDevice", show = false)
    private String posDeviceId;// posid设备id

    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String deviceSn; // 设备sn号

    @Column(name = "t.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceAlias;// 交易设备名称

    @Column(name = "t.DATE_TIME")
    @GridColumn(label = "posid_cus_time", width = "130")
    private Date dateTime; // 发生时间

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_cus_creatTime", width = "130")
    private Date createTime;// 创建时间

    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_card_creatOperator", width = "110")
    private String createrName;// 操作人

    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_handConsume_status", show = false)
    private Integer status;// 状态

    // 配置固定查询条件
    @Condition(value = "t.DATE_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;
    /**
     * Together with startDatetimeBegin it bounds t.DATE_TIME with >= and <=, so records at exactly
     * either bound are included. toDate marks the string value as a date for the comparison.
     */
    @Condition(value = "t.DATE_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;

    /**
     * The value is used with an IN test on t.DEPT_ID, so only records from the listed departments
     * match.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;// 部门范围

    /**
     * {0} marks where the search text goes in both LIKE patterns. LOWER on both sides makes the
     * match case-insensitive, so a search for "an" matches "Anna" in either the first-name or the
     * last-name column.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;// 人员姓名

    /**
     * Keeps only records whose department is linked to the given user in AUTH_USER_DEPT.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;// 操作员id

    /**
     * The nested subqueries go from the user to their areas in AUTH_USER_AREA, then to the dining
     * halls in those areas. Records from halls outside the user's areas drop out.
     */
    @Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN " +
        "(SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
    private String diningAreaByUserId;// 操作员id，按其区域筛选餐厅

    private String isIncludeLower;// 0为不包含下级，1为包括下级

}

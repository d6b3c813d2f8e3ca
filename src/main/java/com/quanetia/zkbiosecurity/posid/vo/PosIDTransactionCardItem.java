/*
 * Describes one row of POSID_TRANSACTIONCARD for a paged grid and for filtered queries. Fields
 * with @Column carry the column they read, always under alias t. Fields with @GridColumn also
 * carry display settings: label key, width, code-to-label format, converter, visibility. Fields
 * with @Condition carry no column; each holds a filter value placed into an SQL fragment. The
 * constructors fill a row directly or pass a flag to BaseItem.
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

@From(after = "POSID_TRANSACTIONCARD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 400,winWidth = 600, operates = {})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDTransactionCardItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name="t.ID")
    @GridColumn(checkbox = false,width = "40",sort = "na", show = false)
    private String id;
    // PIN, first name and last name declare an encryptMode placeholder and a permission key for
    // the grid; the field itself holds whatever the column returns.
    @Column(name="t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin",width = "100",i18n = true, encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;
    @Column(name="t.PERSON_NAME")
    @GridColumn(label = "pers_person_name",width = "85", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;
    // The showExpression hides this column when the language is zh_CN.
    @Column(name="t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName",width = "80",showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;
    @Column(name="t.DEPT_NAME")
    @GridColumn(label = "posid_card_deptName",width = "120")
    private String deptName;
    // Amounts are Integer, with no decimal part; each money column names convertFen2Yuan as its
    // grid converter, so all four amount fields must change together.
    @Column(name="t.MONEY")
    @GridColumn(label = "posid_common_money",width = "78",columnType = "custom",convert = "convertFen2Yuan")
    private Integer money;
    @Column(name="t.BALANCE")
    @GridColumn(label = "posid_card_blance",width = "78",columnType = "custom",convert = "convertFen2Yuan")
    private Integer balance;

    @Column(name = "t.money_wallet")
    @GridColumn(label = "posid_account_money_wallet", show = true, columnType = "custom", convert = "convertFen2Yuan")
    private Integer moneyWallet;
    @Column(name = "t.allowance_wallet")
    @GridColumn(label = "posid_account_allowance_wallet", show = true,columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceWallet;

    @Column(name="t.ACCOUNT_NO")
    @GridColumn(label="posid_card_accountNum",width = "90")
    private String accountNo;
    @Column(name="t.ACCOUNT_SERIAL")
    @GridColumn(label = "posid_card_cardSerial",width = "125")
    private Integer accountSerial;
    // Codes 0 to 18 each map to one i18n key in this format string, so a new transaction type code
    // needs its own entry here.
    @Column(name="t.TYPE")
    @GridColumn(label = "posid_card_typeName",width = "90",format = "0=posid_op_sendCard,1=posid_card_system_topUp,2=posid_card_H5_topUp,3=posid_card_tencent_tas_topUp,4=posid_leftMenu_allowance,5=posid_op_refund,6=common_enable,7=common_disable,8=posid_card_rechargePrivilege,9=posid_account_set_admin,10=posid_account_set_consumer,11=posid_card_native_topUp,12=posid_card_miniapp_topUp,13=posid_card_barCode_pay,14=posid_card_transfer,15=posid_error_correction_compensation,16=posid_orderMeal_cancel_refund,17=posid_allowance_refund,18=posid_alipay_withhold")
    private Integer type;
    @Column(name="t.LOG_FLAG")
    @GridColumn(label = "posid_card_pay_type",width = "150",format = "1=posid_card_system_topUp,2=posid_manual_log_flag_wechat,3=posid_manual_log_flag_alipay", show = true)
    private Integer logFlag;
    @Column(name="t.CASH_TYPE")
    @GridColumn(label = "posid_card_cardType",width = "60",format = "0=posid_inCome,1=posid_expenses")
    private Integer cashType;
    @Column(name="t.ALLOW_TYPE")
    @GridColumn(label = "posid_card_subsidyType",width = "90",format = "0=posid_dev_cumulativeSubsidy,1=posid_dev_clearSubsidy", show = true)
    private Integer allowType;
    @Column(name="t.CREATER_CODE")
    @GridColumn(label = "posid_card_changeOperator",width = "120")
    private String creatOperator;
    @Column(name="t.CREATE_TIME")
    @GridColumn(label = "posid_common_upload_time",minWidth = "180")
    private Date createTime;

    // Columns marked show = false are still mapped and loaded but not displayed.
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_transactionCard_status", show = false)
    private Integer status;
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "posid_transactionCard_deptCode", show = false)
    private String deptCode;
    @Column(name = "t.DISCOUNT")
    @GridColumn(label = "posid_transactionCard_discount", show = false)
    private Integer discount;
    @Column(name = "t.ALLOW_BASE_BATCH")
    @GridColumn(label = "posid_transactionCard_allowBaseBatch", show = false)
    private String allowBaseBatch;
    @Column(name = "t.ISSUE_DATE")
    @GridColumn(label = "posid_transactionCard_issueDate", show = false)
    private Date issueDate;
    @Column(name = "t.ACCOUNTKIND_NAME")
    @GridColumn(label = "posid_transactionCard_cardName", show = false)
    private String accountKindName;
    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "posid_transactionCard_personId", show = false)
    private String personId;
    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "posid_transactionCard_deptId", show = false)
    private String deptId;
    // This column is mapped but has no @GridColumn, so it is read without grid settings.
    @Column(name = "t.TRANSFER_ACCOUNT_ID")
    private String transferAccountId;





    // opTimeBegin and opTimeEnd are strings turned into dates and compared inclusively against
    // create_time; setting both gives a closed range.
    @Condition(value = "t.create_time",equalTag = ">=",toDate = true)
    private String opTimeBegin;
    @Condition(value = "t.create_time",equalTag = "<=",toDate = true)
    private String opTimeEnd;
    // The in tag matches DEPT_ID against the listed values, and inType does the same for TYPE.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    // The search text fills {0} in both LIKE clauses, so it matches first name or last name, and
    // LOWER on both sides makes the match case-insensitive.
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    @Condition(value = "t.TYPE",equalTag = "in")
    private String inType;
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    // The user id is placed in a subquery, so only rows from departments linked to that user in
    // AUTH_USER_DEPT are kept.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // Carries no annotation, so it is not tied to any column or condition.
    private String isIncludeLower;

    public PosIDTransactionCardItem() {
    }

    // Fills only the listed fields, and the pin argument goes into personPin; id, the wallet
    // amounts, allowType, discount, the operator and the filter fields stay null.
    public PosIDTransactionCardItem(Date createTime, Integer status, String personId, String pin, String personName, String personLastName, String deptId, String deptCode, String deptName, String accountNo, Integer accountSerial, Integer money, Integer type, Integer balance, Integer logFlag, Date issueDate, String accountKindName, Integer cashType) {
        this.createTime = createTime;
        this.status = status;
        this.personId = personId;
        this.personPin = pin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.accountNo = accountNo;
        this.accountSerial = accountSerial;
        this.money = money;
        this.type = type;
        this.balance = balance;
        this.logFlag = logFlag;
        this.issueDate = issueDate;
        this.accountKindName = accountKindName;
        this.cashType = cashType;
    }

    // The flag is passed to BaseItem unchanged.
    public PosIDTransactionCardItem(Boolean flag) {
        super(flag);
    }

    // Calls super(true) before setting id, so an item built from an id alone uses the same
    // BaseItem mode as new PosIDTransactionCardItem(true).
    public PosIDTransactionCardItem(String id) {
        super(true);
        this.id = id;
    }
}

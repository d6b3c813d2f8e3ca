/*
 * Describes one row of the POS_TRANSACTIONCARD table, aliased t, as an item for a grid whose rows
 * are ordered newest CREATE_TIME first. Each @Column field names the SQL expression it is read
 * from, and its @GridColumn sets the grid label key, width, code-to-label format, visibility and
 * masking. The @Condition fields at the end are not read from the table. Instead they hold filter
 * values that are placed into the query's where clause by time range, department, name or user.
 */
package com.quanetia.zkbiosecurity.pos.vo;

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
 * 交易记录 POS_TRANSACTIONCARD
 */
@From(after="POS_TRANSACTIONCARD t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField="id", winHeight = 400, winWidth = 600, operates = {
})
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosTransactionCardItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    public PosTransactionCardItem() {
        super();
    }

    // Hands the flag straight to BaseItem and sets no fields of its own.
    public PosTransactionCardItem(Boolean equals) {
        super(equals);
    }

    // The pin argument is stored in personPin. Fields absent from the parameter list stay null,
    // such as id, allowType, conveyTime, snName, serialNum, the operator names, discount, the
    // batch and recharge fields, uniqueKey and recordType.
    public PosTransactionCardItem(Date createTime, Date checkTime, String status, String personId, String pin,
                                  String personName, String personLastName, String deptId, String deptCode,
                                  String deptName, String card, Integer sysCardNo, Integer cardSerial, Double money,
                                  Integer hideColumn, Double balance, Integer logFlag, Date issueDate, String cardName,
                                  Integer cardCashType, Double subMoney, Double subBalance) {
        this.createTime = createTime;
        this.checkTime = checkTime;
        this.status = status;
        this.personId = personId;
        this.personPin = pin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.card = card;
        this.sysCardNo = sysCardNo;
        this.cardSerial = cardSerial;
        this.money = money;
        this.hideColumn = hideColumn;
        this.balance = balance;
        this.logFlag = logFlag;
        this.issueDate = issueDate;
        this.cardName = cardName;
        this.cardCashType = cardCashType;
        this.subMoney = subMoney;
        this.subBalance = subBalance;
    }

    // Passes true to BaseItem, the same flag the Boolean constructor takes, and sets only the id,
    // so an item can be built from a key alone.
    public PosTransactionCardItem(String id){
        super(true);
        this.id = id;
    }

    // The key is loaded with each row but hidden, with no checkbox, and sort "na" marks it as not
    // sortable.
    @Column(name="t.ID")
    @GridColumn(checkbox = false, width = "40", sort = "na", show = false)
    private String id;

    // Whether the pin is masked depends on the pers.pin.encryptMode property and the
    // pos:pin:encryptProp permission. The label key is also run through i18n, which is set on this
    // column alone.
    @Column(name="t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp", i18n = true)
    private String personPin;

    @Column(name="t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "85", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
    private String personName;

    // The showExpression hides this column when the language is zh_CN and shows it for every other
    // language.
    @Column(name="t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @Column(name="t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "120")
    private String deptName;

    // Only this column sets encryptConverter on its @Column, so the card number passes through
    // that converter when it is read. It is also masked for display under the cardNo mode and
    // permission.
    @Column(name="t.CARD", encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "90", encryptMode = "${pers.cardNo.encryptMode}", permission = "pos:cardNo:encryptProp")
    private String card;

    @Column(name="t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "90")
    private Integer sysCardNo;

    @Column(name="t.CARD_SERIAL")
    @GridColumn(label = "pos_card_cardSerial", width = "125")
    private Integer cardSerial;

    // Holds the transaction kind as a code, and format maps each code to a label key, so 1 shows
    // pos_op_topUp and 5 shows pos_op_refund. Codes 8, 9, 10 and 12 have no entry in the list.
    @Column(name="t.HIDE_COLUMN")
    @GridColumn(label = "pos_card_typeName", width = "90", format = "0=pos_op_lostCard,1=pos_op_topUp," +
            "2=pos_card_subsidy,3=pos_op_unbindHang,4=pos_card_expenditureCost,5=pos_op_refund,6=pos_op_sendCard," +
            "7=pos_card_cost,11=pos_card_manageCost,13=pos_card_rechargePrivilege,14=pos_op_noneRetreatCard," +
            "15=pos_op_retreatCard,16=pos_card_manageCard,17=pos_card_operateCard,18=pos_op_manage_card_logout," +
            "19=pos_op_operate_card_logout")
    private Integer hideColumn;

    // 0 is shown as pos_inCome and 1 as pos_expenses.
    @Column(name="t.CARD_CASH_TYPE")
    @GridColumn(label = "pos_card_cardType", width = "60", format = "0=pos_inCome,1=pos_expenses")
    private Integer cardCashType;

    // 0 is shown as adding a subsidy and 1 as clearing one.
    @Column(name="t.ALLOW_TYPE")
    @GridColumn(label = "pos_card_subsidyType", width = "90", format = "0=pos_dev_addSubsidy,1=pos_dev_clearSubsidy")
    private Integer allowType;

    // The CAST sets the amount to two decimal places in SQL before it reaches the Double. The
    // format maps a value of 0 to the text 0.0. The three money fields below follow the same
    // pattern.
    @Column(name="CAST(t.MONEY AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_money", width = "78", format = "0=0.0")
    private Double money;

    @Column(name="CAST(t.SUBMONEY AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_subMoney", width = "88", format = "0=0.0")
    private Double subMoney;

    @Column(name="CAST(t.BALANCE AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_blance", width = "78", format = "0=0.0")
    private Double balance;

    @Column(name="CAST(t.SUBBALANCE AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_subBlance", width = "88", format = "0=0.0")
    private Double subBalance;

    @Column(name="t.CONVEY_TIME")
    @GridColumn(label = "pos_card_creatTime", width = "130")
    private Date conveyTime;

    @Column(name="t.CHECK_TIME")
    @GridColumn(label = "pos_card_changeTime", width = "130")
    private Date checkTime;

    @Column(name="t.SN_NAME")
    @GridColumn(label = "common_dev_sn", width = "130")
    private String snName;

    @Column(name="t.SERIAL_NUM")
    @GridColumn(label = "pos_card_serialnum", width = "130")
    private Integer serialNum;

    @Column(name="t.CREATER_NAME")
    @GridColumn(label = "pos_card_creatOperator", width = "120")
    private String creatOperator;

    @Column(name="t.UPDATER_NAME")
    @GridColumn(label = "pos_card_changeOperator", width = "120")
    private String updaterName;

    // Tells device-uploaded rows (1) from rows added in the system (2), and sets show = true
    // outright.
    @Column(name="t.LOG_FLAG")
    @GridColumn(label = "pos_card_logFlag", width = "150", format = "1=pos_device_upload,2=pos_system_add", show = true)
    private Integer logFlag;

    // From here on, each field is loaded with the row but its grid column is hidden with show =
    // false.
    @Column(name="t.CHANGE_TIME")
    @GridColumn(label = "pos_transactionCard_changeTime", show = false)
    private Date changeTime;

    @Column(name="t.CREATE_TIME")
    @GridColumn(label = "pos_transactionCard_creatTime", show = false)
    private Date createTime;

    @Column(name="t.STATUS")
    @GridColumn(label = "pos_transactionCard_status", show = false)
    private String status;

    @Column(name="t.DEPT_CODE")
    @GridColumn(label = "pos_transactionCard_deptCode", show = false)
    private String deptCode;

    @Column(name="t.DISCOUNT")
    @GridColumn(label = "pos_transactionCard_discount", show = false)
    private Integer discount;

    @Column(name="t.ALLOW_BATCH")
    @GridColumn(label = "pos_transactionCard_allowBatch", show = false)
    private Integer allowBatch;

    @Column(name="t.ALLOW_BASE_BATCH")
    @GridColumn(label = "pos_transactionCard_allowBaseBatch", show = false)
    private Integer allowBaseBatch;

    @Column(name="t.RECHARGE_TYPE")
    @GridColumn(label = "pos_transactionCard_rechargeType", show = false)
    private Integer rechargeType;

    @Column(name="t.ISSUE_DATE")
    @GridColumn(label = "pos_transactionCard_issueDate", show = false)
    private Date issueDate;

    @Column(name="t.CARD_NAME")
    @GridColumn(label = "pos_transactionCard_cardName", show = false)
    private String cardName;

    @Column(name="t.UNIQUE_KEY")
    @GridColumn(label = "pos_transactionCard_uniqueKey", show = false)
    private String uniqueKey;

    // Shares the pos_card_typeName label with hideColumn but is read from the separate RECORD_TYPE
    // column.
    @Column(name="t.RECORD_TYPE")
    @GridColumn(label = "pos_card_typeName", show = false)
    private Integer recordType;

    @Column(name="t.PERSON_ID")
    @GridColumn(label = "pos_transactionCard_personId", show = false)
    private String personId;

    @Column(name="t.DEPT_ID")
    @GridColumn(label = "pos_transactionCard_deptId", show = false)
    private String deptId;

    // opTimeBegin and opTimeEnd are strings turned into dates by toDate. Together they bound
    // CHECK_TIME inclusively, and either may be set alone for an open-ended range.
    @Condition(value="t.CHECK_TIME", equalTag =">=", toDate=true)
    private String opTimeBegin;

    @Condition(value="t.CHECK_TIME", equalTag =  "<=", toDate=true)
    private String opTimeEnd;

    // Uses the in operator, so the value stands for a set of department ids to match against
    // DEPT_ID.
    @Condition(value="t.DEPT_ID", equalTag =  "in")
    private String inDeptId;

    // {0} is replaced by the search text, and each doubled single quote becomes one quote around
    // it, giving for "ann" LOWER('%ann%'). Both names are lowercased, so the match ignores case
    // and hits when either the first or last name contains the text.
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Keeps only rows whose department appears among the AUTH_DEPT_ID values that AUTH_USER_DEPT
    // links to the given user.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;


}

/*
 * Describes one row of the allowance log record list, read from table POSID_ALLOWANCELOGRECORD
 * under alias t, newest first by CREATE_TIME. Each field pairs an @Column source column with a
 * @GridColumn display setting. The @Condition fields hold filter values that either fill the {0}
 * slot of their SQL fragment or are compared with the named column. Amount fields are integers
 * shown through the convertFen2Yuan converter. Lombok supplies chained getters and setters, each
 * returning this, plus a no-argument constructor.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "POSID_ALLOWANCELOGRECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 450)
public class PosIDAllowanceLogRecordItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * The pin cell is an edit column whose editUrl holds the token (id). The link is gated by the
     * posid:allowanceLogRecord:edit permission and the posIDAllowanceLogRecordShowEdit filter. Its
     * display is tied to the pers.pin.encryptMode setting and the posid:pin:encryptProp
     * permission.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "100", editPermission = "posid:allowanceLogRecord:edit",
            editUrl = "posIDAllowanceLogRecord.do?edit&id=(id)", filter = "posIDAllowanceLogRecordShowEdit",
            encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    private String personName;

    /**
     * The showExpression hides this column when the interface language is zh_CN.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    private String personLastName;

    @Column(name = "t.ACCOUNT_NO")
    @GridColumn(label = "posid_card_accountNum", width = "100")
    private String accountNo;

    @GridColumn(label = "posid_allowance_money", width = "115", columnType = "custom", convert = "convertFen2Yuan",
            show = false)
    private Double allowanclMoney;

    @Column(name = "t.MONEY")
    @GridColumn(label = "posid_allowance_money", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer money;

    @Column(name = "t.RECEIVE_MONEY")
    @GridColumn(label = "posid_allowance_receiveMoney", width = "115", show = false, columnType = "custom", convert = "convertFen2Yuan")
    private Integer receiveMoney;

    /**
     * Unlike the other columns, BALANCE is named without the t. alias.
     */
    @Column(name = "BALANCE")
    @GridColumn(label = "posid_account_balance", width = "78", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;

    @Column(name = "t.MONEY_WALLET")
    @GridColumn(label = "posid_card_money_wallet", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer moneyWallet;

    @Column(name = "t.ALLOWANCE_WALLET")
    @GridColumn(label = "posid_card_subBlance", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceWallet;

    @Column(name = "t.ACCOUNT_SERIAL")
    @GridColumn(label = "posid_card_cardSerial", width = "120")
    private Integer accountSerial;

    @Column(name = "t.BATCH")
    @GridColumn(label = "posid_allowance_batch", width = "90")
    private String batch;

    /**
     * format maps the stored values 0 and 1 to message keys, so a row with ALLOW_TYPE 1 shows the
     * posid_dev_clearSubsidy text.
     */
    @Column(name = "t.ALLOW_TYPE")
    @GridColumn(label = "posid_card_subsidyType", format = "0=posid_dev_cumulativeSubsidy,1=posid_dev_clearSubsidy")
    private Integer allowType;

    @Column(name = "t.IS_RECEIVE")
    @GridColumn(label = "posid_allowance_isReceiveOrNot", width = "100", format = "0=posid_allowance_unReceive,1=posid_allowance_received")
    private Integer isReceive;

    /**
     * Rendered through the isCheckToString converter rather than a format map. delShowConvertor
     * below also reads this field.
     */
    @Column(name = "t.IS_CHECK")
    @GridColumn(label = "posid_allowance_isCheckOrNot", columnType = "custom", convert = "isCheckToString", width = "120")
    private Integer isCheck;

    @Column(name = "t.CHECK_NAME")
    @GridColumn(label = "posid_allowance_checkName", width = "78")
    private String checkName;

    @DateType(type = "date")
    @GridColumn(label = "posid_allowance_arrival_date", width = "140", show = false)
    private Date validDate;

    @Column(name = "t.ARRIVAL_TIME")
    @GridColumn(label = "posid_allowance_arrival_date", width = "140")
    private String arrivalTime;

    @Column(name = "t.RECEIVE_DATE")
    @GridColumn(label = "posid_allowance_receiveDate", width = "140")
    private Date receiveDate;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100", columnType = "custom", convert = "commonRemark")
    private String remark;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_applyTime", width = "140", show = false)
    private Date createTime;

    @Column(name = "t.IS_VALID")
    @GridColumn(show = false)
    private Integer isValid;

    @Column(name = "t.IS_TRANSFER")
    @GridColumn(show = false)
    private Integer isTransfer;

    @Column(name = "t.PERSON_ID")
    @GridColumn(show = false)
    private String personId;

    @Column(name = "t.DEPT_ID")
    @GridColumn(show = false)
    private String deptId;

    @GridColumn(show = false)
    private String deptName;

    @GridColumn(show = false)
    private String deptCode;

    @Column(name = "t.STATUS")
    @GridColumn(show = false)
    private Integer status;

    /**
     * 多个id查询条件
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    @Condition(value = "t.ARRIVAL_TIME", equalTag = "=",toDate=true)
    private String eqlArrivalTime;

    /**
     * Case-insensitive substring match on either name column. A value of "an" matches a first name
     * "Ann" and also a last name "Logan".
     */
    @Condition(value = "(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String eqlPersonPin;

    /**
     * 权限查询预设值
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * isIncludeLower and rowNum carry no annotations, so they take no part in the column mapping
     * or the filters.
     */
    private String isIncludeLower;

    private Integer rowNum;

    /**
     * Passes the flag straight to BaseItem's constructor.
     */
    public PosIDAllowanceLogRecordItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item holding only the id, passing true to BaseItem as the Boolean constructor
     * would.
     */
    public PosIDAllowanceLogRecordItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * There is no explicit super call, so BaseItem's no-argument constructor runs. Fields absent
     * from the parameter list, such as validDate, arrivalTime, createTime, allowanclMoney,
     * eqlPersonPin and userId, stay null. The filter fields inDeptId and likeName are set
     * alongside the row data.
     */
    public PosIDAllowanceLogRecordItem(String id, String personPin, String personName, String personLastName, String accountNo, Integer accountSerial, Integer money, Integer receiveMoney, Integer balance, Integer moneyWallet, Integer allowanceWallet, String batch, Integer isReceive, Integer isCheck, String checkName, Date receiveDate, Integer allowType, String remark, Integer isValid, Integer isTransfer, String personId, String deptId, String deptName, String deptCode, Integer status, String inDeptId, String likeName) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.accountNo = accountNo;
        this.accountSerial = accountSerial;
        this.money = money;
        this.receiveMoney = receiveMoney;
        this.balance = balance;
        this.moneyWallet = moneyWallet;
        this.allowanceWallet = allowanceWallet;
        this.batch = batch;
        this.isReceive = isReceive;
        this.isCheck = isCheck;
        this.checkName = checkName;
        this.receiveDate = receiveDate;
        this.allowType = allowType;
        this.remark = remark;
        this.isValid = isValid;
        this.isTransfer = isTransfer;
        this.personId = personId;
        this.deptId = deptId;
        this.deptName = deptName;
        this.deptCode = deptCode;
        this.status = status;
        this.inDeptId = inDeptId;
        this.likeName = likeName;
    }

    /**
     * Returns true only when isCheck equals 0: a value of 0 gives true and 1 gives false. Because
     * isCheck is an Integer, a null value is unboxed for the comparison and throws
     * NullPointerException.
     */
    public boolean delShowConvertor() {
        return isCheck == 0;
    }
}

/*
 * Lists individual card transactions from POSID_TRANSACTIONCARD for a grid, newest first by
 * CREATE_TIME. Each displayed field maps one table column. The person columns carry encryption
 * modes and permissions, and the money and cash type columns are shown through named converters.
 * The startTime, endTime and inDeptId fields hold the filter values, with chaining setters and
 * getters for each.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * CREATE_TIME is used three ways: as the sort key here, as the displayed change time, and as the
 * column both time filters compare against.
 */
@From(after = "POSID_TRANSACTIONCARD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersonTurnoverItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id is bound to the checkbox column but hidden, and sorting is disabled on it.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    @Column(name = "ID")
    private String id;

    /**
     * The encryptMode is a property placeholder, so the masking comes from configuration. The PIN
     * has its own permission, posid:pin:encryptProp.
     */
    @GridColumn(label = "pers_person_pin", width = "200", i18n = true,
            encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
    @Column(name = "PERSON_PIN")
    private String personPin;

    /**
     * The name and last name share the posid:name:encryptProp permission, each with its own
     * encryption property.
     */
    @GridColumn(label = "pers_person_name", width = "200",
            encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
    @Column(name = "PERSON_NAME")
    private String personName;

    /**
     * showExpression hides this column when the language is zh_CN.
     */
    @GridColumn(label = "pers_person_lastName", width = "200", showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
    @Column(name = "PERSON_LAST_NAME")
    private String personLastName;

    @GridColumn(label = "posid_card_cardSerial", width = "200")
    @Column(name = "ACCOUNT_SERIAL")
    private Integer accountSerial;

    /**
     * The raw MONEY integer is kept here; convertFen2Yuan applies only when the grid displays it.
     */
    @GridColumn(label = "posid_turnover_money", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "MONEY")
    private Integer money;

    /**
     * BALANCE goes through the same convertFen2Yuan conversion as the money column.
     */
    @GridColumn(label = "posid_account_balance", width = "200", columnType = "custom", convert = "convertFen2Yuan")
    @Column(name = "BALANCE")
    private Integer balance;

    /**
     * The stored CASH_TYPE integer is turned into display text by the defaultCashType converter.
     */
    @GridColumn(label = "posid_card_cardType", width = "200", columnType = "custom", convert = "defaultCashType")
    @Column(name = "CASH_TYPE")
    private Integer cashType;

    @GridColumn(label = "posid_card_changeTime", width = "200")
    @Column(name = "CREATE_TIME")
    private Date createTime;

    /**
     * This bound and endTime are both inclusive, with the toDate flag set.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String startTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String endTime;

    /**
     * The in comparison applies this value to t.DEPT_ID.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Lists every field, filters included, through its getter.
     */
    @Override
    public String toString() {
        return "PosIDPersonTurnoverItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountSerial=" + this.getAccountSerial() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", cashType=" + this.getCashType() + ", createTime=" + this.getCreateTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", inDeptId=" + this.getInDeptId() + ")";
    }

    public PosIDPersonTurnoverItem() {
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public Integer getAccountSerial() {
        return accountSerial;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getCashType() {
        return cashType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    /**
     * Every setter returns this so calls can be chained.
     */
    public PosIDPersonTurnoverItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonTurnoverItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDPersonTurnoverItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDPersonTurnoverItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDPersonTurnoverItem setAccountSerial(Integer accountSerial) {
        this.accountSerial = accountSerial;
        return this;
    }

    public PosIDPersonTurnoverItem setMoney(Integer money) {
        this.money = money;
        return this;
    }

    public PosIDPersonTurnoverItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDPersonTurnoverItem setCashType(Integer cashType) {
        this.cashType = cashType;
        return this;
    }

    public PosIDPersonTurnoverItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDPersonTurnoverItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosIDPersonTurnoverItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public PosIDPersonTurnoverItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

}

/*
 * Maps one row of the POS_TRANSACTIONCARD table to a JPA entity: who made a card transaction,
 * which department and card, the amounts and balances, and when it happened. The class only holds
 * state and has no logic. It can be built empty and filled through chained setters, or built in
 * one step through the 18-argument constructor, which fills about half the columns. The card
 * number is the only field whose stored form differs from its in-memory value, because it passes
 * through a converter.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The identity and other shared columns come from BaseModel, so only the transaction-specific
 * columns are declared here.
 */
@Entity
@Table(name = "POS_TRANSACTIONCARD")
public class PosTransactionCard extends BaseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 状态
     */
    @Column(name = "STATUS")
    private String status;

    /**
     * 用户工号
     */
    @Column(name = "PERSON_PIN", length = 50)
    private String personPin;
    /**
     * 用户姓名
     */
    @Column(name = "PERSON_NAME", length = 50)
    private String personName;
    /**
     * 用户姓
     */
    @Column(name = "PERSON_LAST_NAME", length = 50)
    private String personLastName;
    /**
     * 部门编码
     */
    @Column(name = "DEPT_CODE", length = 50)
    private String deptCode;
    /**
     * 部门名称
     */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;
    /**
     * 用户Id
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;
    /**
     * 部门Id
     */
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;
    /**
     * 卡号（加密存储）
     */
    @Column(name = "CARD", length = 250)
    @Convert(converter = EncryptConverter.class)
    private String card;
    /**
     * 系统卡号
     */
    @Column(name = "SYS_CARD_NO")
    private Integer sysCardNo;
    /**
     * SN编号
     */
    @Column(name = "SN_NAME", length = 50)
    private String snName;
    /**
     * 卡序号
     */
    @Column(name = "CARD_SERIAL")
    private Integer cardSerial;
    /**
     * 流水号
     */
    @Column(name = "SERIAL_NUM")
    private Integer serialNum;
    /**
     * 发生时间
     */
    @Column(name = "CHECK_TIME")
    private Date checkTime;
    /**
     * 消费金额
     */
    @Column(name = "MONEY")
    private Double money;
    /**
     * 补助金额
     */
    @Column(name = "SUBMONEY")
    private Double subMoney;
    /**
     * 优惠金额
     */
    @Column(name = "DISCOUNT")
    private Integer discount;
    /**
     * Every numeric and date field uses a wrapper type, so a column left unset is persisted as
     * NULL and its getter returns null; callers that unbox these values into int or double must
     * check for null first.
     */
    @Column(name = "HIDE_COLUMN")
    private Integer hideColumn;
    /**
     * 余额
     */
    @Column(name = "BALANCE")
    private Double balance;
    /**
     * 补助余额
     */
    @Column(name = "SUBBALANCE")
    private Double subBalance;
    /**
     * 传输时间
     */
    @Column(name = "CONVEY_TIME")
    private Date conveyTime;
    /**
     * The constructor takes none of the allow fields, so on an instance built that way they stay
     * null until a setter fills them or the row is loaded.
     */
    @Column(name = "ALLOW_TYPE")
    private Integer allowType;
    @Column(name = "ALLOW_BATCH")
    private Integer allowBatch;
    @Column(name = "ALLOW_BASE_BATCH")
    private Integer allowBaseBatch;
    @Column(name = "LOG_FLAG")
    private Integer logFlag;
    /**
     * 卡类型
     */
    @Column(name = "CARD_CASH_TYPE")
    private Integer cardCashType;
    /**
     * 充值类型
     */
    @Column(name = "RECHARGE_TYPE")
    private Integer rechargeType;
    /**
     * 办卡时间
     */
    @Column(name = "ISSUE_DATE")
    private Date issueDate;
    /**
     * 卡名称
     */
    @Column(name = "CARD_NAME", length = 50)
    private String cardName;
    /**
     * 唯一标识
     */
    @Column(name = "UNIQUE_KEY", length = 100)
    private String uniqueKey;
    /**
     * 记录类型
     */
    @Column(name = "RECORD_TYPE")
    private Integer recordType;
    /**
     * 创建操作员
     */
    @Column(name = "CREAT_OPERATOR", length = 50)
    private String creatOperator;
    /**
     * 变更时间
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    /**
     * JPA needs a no-argument constructor so the provider can create an instance before filling
     * fields from a result row.
     */
    public PosTransactionCard() {

    }

    /**
     * Arguments are positional and not in field order; checkTime comes first. Several neighbours
     * share a type, such as money and subMoney, or balance and subBalance, so passing them in the
     * wrong order still compiles and stores swapped values.
     */
    public PosTransactionCard(Date checkTime, String status, String personPin, String personName, String deptName,
                               String card, Integer sysCardNo, Integer cardSerial, Double money, Double subMoney,
                               Integer hideColumn, Double balance, Double subBalance, Integer logFlag, Date issueDate,
                               String cardName, String creatOperator, Date changeTime) {
        // Of the 33 fields declared here, 18 are set and 15 are left null: personLastName,
        // deptCode, personId, deptId, snName, serialNum, discount, conveyTime, allowType,
        // allowBatch, allowBaseBatch, cardCashType, rechargeType, uniqueKey and recordType.
        this.checkTime = checkTime;
        this.status = status;
        this.personPin = personPin;
        this.personName = personName;
        this.deptName = deptName;
        // The card number is held here as given; the converter on the field only acts when the
        // provider writes or reads the column.
        this.card = card;
        this.sysCardNo = sysCardNo;
        this.cardSerial = cardSerial;
        this.money = money;
        this.subMoney = subMoney;
        this.hideColumn = hideColumn;
        this.balance = balance;
        this.subBalance = subBalance;
        this.logFlag = logFlag;
        this.issueDate = issueDate;
        this.cardName = cardName;
        this.creatOperator = creatOperator;
        this.changeTime = changeTime;
    }

    public String getStatus() {
        return status;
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

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPersonId() {
        return personId;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * Returns the attribute value after the converter has handled it, so callers never see the
     * stored column form.
     */
    public String getCard() {
        return card;
    }

    public Integer getSysCardNo() {
        return sysCardNo;
    }

    public String getSnName() {
        return snName;
    }

    public Integer getCardSerial() {
        return cardSerial;
    }

    public Integer getSerialNum() {
        return serialNum;
    }

    /**
     * The Date is returned by reference with no copy, so a caller that mutates it changes this
     * entity's state, and a managed entity may then write that change back.
     */
    public Date getCheckTime() {
        return checkTime;
    }

    public Double getMoney() {
        return money;
    }

    public Double getSubMoney() {
        return subMoney;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getHideColumn() {
        return hideColumn;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getSubBalance() {
        return subBalance;
    }

    public Date getConveyTime() {
        return conveyTime;
    }

    public Integer getAllowType() {
        return allowType;
    }

    public Integer getAllowBatch() {
        return allowBatch;
    }

    public Integer getAllowBaseBatch() {
        return allowBaseBatch;
    }

    /**
     * Like the other uncommented integer fields, this value is only carried through; nothing in
     * this class reads or checks it.
     */
    public Integer getLogFlag() {
        return logFlag;
    }

    public Integer getCardCashType() {
        return cardCashType;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public String getCardName() {
        return cardName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public String getCreatOperator() {
        return creatOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }


    /**
     * Each setter returns this instead of void, so a record can be built in one expression, for
     * example new PosTransactionCard().setStatus(s).setMoney(m).setBalance(b).
     */
    public PosTransactionCard setStatus(String status) {
        this.status = status;
        return this;
    }

    public PosTransactionCard setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosTransactionCard setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosTransactionCard setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosTransactionCard setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosTransactionCard setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosTransactionCard setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosTransactionCard setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Whatever is passed here goes through the converter when the entity is saved, so the
     * 250-character column has to hold the converted form, not the raw card number.
     */
    public PosTransactionCard setCard(String card) {
        this.card = card;
        return this;
    }

    public PosTransactionCard setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosTransactionCard setSnName(String snName) {
        this.snName = snName;
        return this;
    }

    public PosTransactionCard setCardSerial(Integer cardSerial) {
        this.cardSerial = cardSerial;
        return this;
    }

    public PosTransactionCard setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    /**
     * The Date is stored by reference, so later changes the caller makes to the same object also
     * show up in this entity.
     */
    public PosTransactionCard setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
        return this;
    }

    /**
     * No sign or range check is done here; any Double, including null or negative values, is
     * accepted and stored as given.
     */
    public PosTransactionCard setMoney(Double money) {
        this.money = money;
        return this;
    }

    public PosTransactionCard setSubMoney(Double subMoney) {
        this.subMoney = subMoney;
        return this;
    }

    public PosTransactionCard setDiscount(Integer discount) {
        this.discount = discount;
        return this;
    }

    public PosTransactionCard setHideColumn(Integer hideColumn) {
        this.hideColumn = hideColumn;
        return this;
    }

    public PosTransactionCard setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public PosTransactionCard setSubBalance(Double subBalance) {
        this.subBalance = subBalance;
        return this;
    }

    public PosTransactionCard setConveyTime(Date conveyTime) {
        this.conveyTime = conveyTime;
        return this;
    }

    public PosTransactionCard setAllowType(Integer allowType) {
        this.allowType = allowType;
        return this;
    }

    public PosTransactionCard setAllowBatch(Integer allowBatch) {
        this.allowBatch = allowBatch;
        return this;
    }

    public PosTransactionCard setAllowBaseBatch(Integer allowBaseBatch) {
        this.allowBaseBatch = allowBaseBatch;
        return this;
    }

    public PosTransactionCard setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    public PosTransactionCard setCardCashType(Integer cardCashType) {
        this.cardCashType = cardCashType;
        return this;
    }

    public PosTransactionCard setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
        return this;
    }

    public PosTransactionCard setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    public PosTransactionCard setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    /**
     * Nothing in this class enforces uniqueness; any duplicate check depends on the database
     * column or on the calling code.
     */
    public PosTransactionCard setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public PosTransactionCard setRecordType(Integer recordType) {
        this.recordType = recordType;
        return this;
    }

    public PosTransactionCard setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    /**
     * The Date is stored as given and no timestamp is set automatically; the caller decides what
     * change time is recorded.
     */
    public PosTransactionCard setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }
}

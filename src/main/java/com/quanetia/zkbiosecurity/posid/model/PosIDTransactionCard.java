/*
 * JPA entity for one card transaction row in POSID_TRANSACTIONCARD, inheriting its common columns
 * from BaseModel. Each row holds its own copy of the person and department values (pin, names,
 * codes, ids) beside account, amount, wallet and timestamp columns, so reading it needs no joins.
 * Values arrive either through the positional constructor or through setters that return the
 * instance for chaining, and getters read them back unchanged.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The three indexes serve lookups by person id, by pin and by creation time; a renamed column must
 * also be renamed in its columnList or schema generation will fail on an unknown column.
 */
@Entity
@Table(name = "POSID_TRANSACTIONCARD",indexes = {@Index(name = "POSID_TRANCARD_PID_IDX", columnList = "PERSON_ID"),
        @Index(name = "POSID_TRANCARD_PIN_IDX", columnList = "PERSON_PIN"),@Index(name = "POSID_TRANCARD_CRT_IDX", columnList = "CREATE_TIME")})
public class PosIDTransactionCard extends BaseModel implements Serializable{

    // Kept at 1L; changing it makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    @Column(name = "TRANSFER_ACCOUNT_ID")
    private String transferAccountId;
    
    @Column(name = "STATUS")
    private String status;
    // The length values set the VARCHAR width in generated DDL; a longer pin or name is rejected
    // or truncated by the database, depending on the database, not checked here.
    @Column(name = "PERSON_PIN", length = 50)
    private String personPin;
    @Column(name = "PERSON_NAME", length = 50)
    private String personName;
    @Column(name = "PERSON_LAST_NAME", length = 50)
    private String personLastName;
    @Column(name = "DEPT_CODE", length = 50)
    private String deptCode;
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;
    // A plain string column rather than a JPA association, so nothing makes the id match an
    // existing person row, and it does not follow later changes to that person.
    @Column(name = "PERSON_ID", length = 50)
    private String personId;
    @Column(name = "DEPT_ID", length = 50)
    private String deptId;
    @Column(name = "ACCOUNT_NO")
    private String accountNo;
    @Column(name = "ACCOUNT_SERIAL")
    private Integer accountSerial;
    // Amount columns are boxed Integers, so an unset value is null; arithmetic such as money -
    // discount throws NullPointerException on unboxing unless the caller checks for null first.
    @Column(name = "MONEY")
    private Integer money;
    @Column(name = "DISCOUNT")
    private Integer discount;
    // Filled from the constructor's hideColumn argument, not from a parameter named type.
    @Column(name = "type")
    private Integer type;
    @Column(name = "BALANCE")
    private Integer balance;
    @Column(name = "ALLOW_TYPE")
    private Integer allowType;
    @Column(name = "ALLOW_BASE_BATCH")
    private String allowBaseBatch;
    @Column(name = "CASH_TYPE")
    private Integer cashType;
    @Column(name = "ISSUE_DATE")
    private Date issueDate;
    @Column(name = "ACCOUNTKIND_NAME", length = 50)
    private String accountKindName;
    @Column(name = "UNIQUE_KEY", length = 100)
    private String uniqueKey;
    @Column(name = "log_flag")
    private Integer logFlag;
    @Column(name = "CREAT_OPERATOR", length = 50)
    private String creatOperator;
    @Column(name = "CHANGE_TIME")
    private Date changeTime;
    // Kept as separate columns from balance; no code in this class keeps balance, moneyWallet and
    // allowanceWallet consistent with one another.
    @Column(name = "money_wallet")
    private Integer moneyWallet;
    @Column(name = "allowance_wallet")
    private Integer allowanceWallet;

    // JPA needs this no-argument constructor to create instances when loading rows; every field
    // starts null.
    public PosIDTransactionCard() {

    }

    // Positional constructor whose callers must pass arguments in exactly this order. Several
    // neighbours share a type (Integer money, Integer hideColumn, Integer balance; Date issueDate,
    // Date changeTime), so a swap still compiles and stores values in the wrong columns. Only the
    // fields assigned below get a value; personId, deptId, discount, logFlag, the wallet columns
    // and the others stay null.
    public PosIDTransactionCard(Date checkTime, String status, String pin, String personName, String deptName,
                                String card, String accountNo, Integer accountSerial, Integer money, Double subMoney,
                                Integer hideColumn, Integer balance, Double subBalance, Integer logFlag, Date issueDate,
                                String accountKindName, String creatOperator, Date changeTime) {
        this.status = status;
        this.personPin = pin;
        this.personName = personName;
        this.deptName = deptName;
        this.accountNo = accountNo;
        this.accountSerial = accountSerial;
        this.money = money;
        // For example, passing hideColumn = 2 stores type = 2.
        this.type = hideColumn;
        this.balance = balance;
        this.issueDate = issueDate;
        this.accountKindName = accountKindName;
        this.creatOperator = creatOperator;
        this.changeTime = changeTime;
    }

    // Getters return the stored reference or boxed value as is; Date results are mutable, so
    // changing one changes this entity's state.
    public String getTransferAccountId() {
		return transferAccountId;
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

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getAccountSerial() {
        return accountSerial;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getType() {
        return type;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getAllowType() {
        return allowType;
    }

    public String getAllowBaseBatch() {
        return allowBaseBatch;
    }

    public Integer getCashType() {
        return cashType;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public String getAccountKindName() {
        return accountKindName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Integer getLogFlag() {
        return logFlag;
    }

    public String getCreatOperator() {
        return creatOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public Integer getMoneyWallet() {
        return moneyWallet;
    }

    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }

    // Setters return this, so calls chain, e.g. new
    // PosIDTransactionCard().setPersonPin(pin).setMoney(100). Persistence is unaffected because
    // the mapping annotations sit on fields. Tools that find setters through JavaBeans
    // introspection expect void setters and may not detect these.
    public PosIDTransactionCard setTransferAccountId(String transferAccountId) {
		this.transferAccountId = transferAccountId;
		return this;
	}

	public PosIDTransactionCard setStatus(String status) {
        this.status = status;
        return this;
    }

    public PosIDTransactionCard setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDTransactionCard setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDTransactionCard setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDTransactionCard setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PosIDTransactionCard setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDTransactionCard setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDTransactionCard setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PosIDTransactionCard setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public PosIDTransactionCard setAccountSerial(Integer accountSerial) {
        this.accountSerial = accountSerial;
        return this;
    }

    public PosIDTransactionCard setMoney(Integer money) {
        this.money = money;
        return this;
    }

    public PosIDTransactionCard setDiscount(Integer discount) {
        this.discount = discount;
        return this;
    }

    public PosIDTransactionCard setType(Integer type) {
        this.type = type;
        return this;
    }

    public PosIDTransactionCard setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDTransactionCard setAllowType(Integer allowType) {
        this.allowType = allowType;
        return this;
    }

    public PosIDTransactionCard setAllowBaseBatch(String allowBaseBatch) {
        this.allowBaseBatch = allowBaseBatch;
        return this;
    }

    public PosIDTransactionCard setCashType(Integer cashType) {
        this.cashType = cashType;
        return this;
    }

    public PosIDTransactionCard setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    public PosIDTransactionCard setAccountKindName(String accountKindName) {
        this.accountKindName = accountKindName;
        return this;
    }

    public PosIDTransactionCard setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public PosIDTransactionCard setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    public PosIDTransactionCard setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    public PosIDTransactionCard setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public PosIDTransactionCard setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
        return this;
    }

    public PosIDTransactionCard setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
        return this;
    }
}

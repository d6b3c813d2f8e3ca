/*
 * Describes one allowance log record row and the filters used to query it, as a bean with column
 * and grid annotations. The class-level annotations read from POSID_ALLOWANCELOGRECORD under the
 * alias t, sort rows by t.CREATE_TIME with the newest first, and configure a grid that has an
 * operate column, keys rows by the id field, and opens a 450 by 360 window. Most fields pair a
 * @Column with a @GridColumn, so one property maps a query column to a grid cell. Two fields carry
 * only a @Condition and act as query filters. delShowConvertor shows the delete action only while
 * isCheck equals 0.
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
 * 用餐补助记录
 */
@From(after = "POSID_ALLOWANCELOGRECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 450)
public class PosIDAllowanceLogImportItem extends BaseItem {
	/**
	 * Fixed serial version for this Serializable bean, inherited through BaseItem.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Row key: the grid's idField names it, the checkbox column holds it with sort "na", and the
     * personPin edit link substitutes it for the (id) placeholder in its editUrl.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width ="40",sort = "na")
    private String id;
    /**人员编号**/
    @Column(name = "t.PERSON_PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "100", editPermission = "posid:allowanceLogRecord:edit", editUrl = "posIDAllowanceLogRecord.do?edit&id=(id)", filter = "posIDAllowanceLogRecordShowEdit")
    private String personPin;

    /**人员姓名**/
    @Column(name = "t.PERSON_NAME")
    @GridColumn( label = "pers_person_name", width = "100")
    private String personName;

    /**人员姓**/
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn( label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**帐号**/
    @Column(name = "t.ACCOUNT_NO")
    @GridColumn( label = "posid_card_accountNum", width = "100")
    private String accountNo;

    /**金额**/
    @Column(name = "t.MONEY")
    @GridColumn( label = "posid_allowance_money", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer money;

    /**领取金额**/
    @Column(name = "t.RECEIVE_MONEY")
    @GridColumn( label = "posid_allowance_receiveMoney", width = "115", show = false, columnType = "custom", convert = "convertFen2Yuan")
    private Integer receiveMoney;

    /**
     * Unlike most columns, BALANCE and ARRIVAL_TIME are named without the t alias. Like money,
     * receiveMoney and the two wallets, balance is stored as an Integer and is displayed through
     * the convertFen2Yuan converter rather than printed raw.
     */
    @Column(name = "BALANCE")
    @GridColumn( label = "posid_account_balance", width = "78", columnType = "custom", convert = "convertFen2Yuan")
    private Integer balance;

    /**现金钱包**/
    @Column(name = "t.MONEY_WALLET")
    @GridColumn( label = "posid_card_money_wallet", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer moneyWallet;

    /**补贴钱包**/
    @Column(name = "t.ALLOWANCE_WALLET")
    @GridColumn( label = "posid_card_subBlance", width = "115", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceWallet;

    /**占用序列号**/
    @Column(name = "t.ACCOUNT_SERIAL")
    @GridColumn( label = "posid_card_cardSerial", width = "120")
    private Integer accountSerial;

    /**批次**/
    @Column(name = "t.BATCH")
    @GridColumn( label = "posid_allowance_batch", width = "90")
    private String batch;

    /**类别**/
    @Column(name = "t.ALLOW_TYPE")
    @GridColumn( label = "posid_card_subsidyType")
    private Integer allowType;

    /**是否已领取**/
    @Column(name = "t.IS_RECEIVE")
    @GridColumn( label = "posid_allowance_isReceiveOrNot", width = "150", format = "0=posid_allowance_unReceive,1=posid_allowance_received")
    private Integer isReceive;

    /**是否已冲正**/
    @Column(name = "t.IS_CHECK")
    @GridColumn( label = "posid_allowance_isCheckOrNot", width = "120", format = "0=posid_allowance_unCheck,1=posid_allowance_checked")
    private Integer isCheck;

    /**冲正操作人**/
    @Column(name = "t.CHECK_NAME")
    @GridColumn( label = "posid_allowance_checkName", width = "78")
    private String checkName;

    /**刷卡有效时间**/
    @Column(name = "ARRIVAL_TIME")
    @GridColumn( label = "posid_allowance_arrival_date", width = "140")
    private String arrivalTime;

    /**时间**/
    @Column(name = "t.RECEIVE_DATE")
    @GridColumn( label = "posid_allowance_receiveDate", width = "140")
    private Date receiveDate;

    /**备注**/
    @Column(name = "t.REMARK")
    @GridColumn( label = "common_remark", width = "100")
    private String remark;

    /**记录是否有效**/
    @Column(name = "t.IS_VALID")
    @GridColumn( show = false)
    private Integer isValid;

    /**是否处理过该条记录**/
    @Column(name = "t.IS_TRANSFER")
    @GridColumn( show = false)
    private Integer isTransfer;

    /**人员id**/
    @Column(name = "t.PERSON_ID")
    @GridColumn( show = false)
    private String personId;

    /**部门id**/
    @Column(name = "t.DEPT_ID")
    @GridColumn( show = false)
    private String deptId;

    /**部门名称**/
    @GridColumn( show = false)
    private String deptName;

    /**部门编码**/
    @GridColumn( show = false)
    private String deptCode;
    /**
     * Hidden in the grid and has no label. It is still mapped to t.STATUS, so it is selected and
     * filled like the visible columns.
     */
    @Column(name = "t.STATUS")
    @GridColumn( show = false)
    private Integer status;

    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Name filter: the one value fills both {0} slots, and the % wildcards and LOWER on both sides
     * make it a case-insensitive substring match on either name column. For example, "li" matches
     * a personName of "Li Wei" and also a personLastName of "Oliver". Keep the doubled quotes
     * around each pattern when editing this condition.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * Leaves every field null and uses BaseItem's no-argument constructor. The trailing semicolon
     * is an empty member and changes nothing.
     */
    public PosIDAllowanceLogImportItem(){};
    /**
     * Passes the equals flag straight to the BaseItem constructor and sets no field.
     */
    public PosIDAllowanceLogImportItem(Boolean equals){
        super(equals);
    }
    /**
     * Builds an item that carries only its key, with the BaseItem flag fixed to true. All other
     * fields stay null.
     */
    public PosIDAllowanceLogImportItem(String id) {
        super(true);
        this.id = id;
    }
    /**
     * The parameter order differs from the field order: accountSerial comes right after accountNo,
     * and allowType comes after receiveDate, so match arguments by name. arrivalTime is not a
     * parameter, stays null here, and can be set only with setArrivalTime. This constructor does
     * not call super with a flag, so BaseItem's no-argument constructor runs implicitly.
     */
    public PosIDAllowanceLogImportItem(String id, String personPin, String personName, String personLastName, String accountNo, Integer accountSerial, Integer money, Integer receiveMoney, Integer balance, Integer moneyWallet, Integer allowanceWallet, String batch, Integer isReceive, Integer isCheck, String checkName, Date receiveDate, Integer allowType, String remark, Integer isValid, Integer isTransfer, String personId, String deptId, String deptName, String deptCode, Integer status, String inDeptId, String likeName) {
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
    /**仅未冲正的记录显示删除**/
    public boolean delShowConvertor(){return isCheck == 0;}
    /**
     * Getters return the fields unchanged and never substitute defaults for null. getReceiveDate
     * returns the stored Date itself, so a caller that changes it also changes this item.
     */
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
    public String getAccountNo() {
        return accountNo;
    }
    public Integer getMoney() {
        return money;
    }
    public Integer getReceiveMoney() {
        return receiveMoney;
    }
    public Integer getBalance() {
        return balance;
    }
    public Integer getMoneyWallet() {
        return moneyWallet;
    }
    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }
    public Integer getAccountSerial() {
        return accountSerial;
    }
    public String getBatch() {
        return batch;
    }
    public Integer getAllowType() {
        return allowType;
    }
    public Integer getIsReceive() {
        return isReceive;
    }
    public Integer getIsCheck() {
        return isCheck;
    }
    public String getCheckName() {
        return checkName;
    }
    public String getArrivalTime() {
        return arrivalTime;
    }
    public Date getReceiveDate() {
        return receiveDate;
    }
    public String getRemark() {
        return remark;
    }
    public Integer getIsValid() {
        return isValid;
    }
    public Integer getIsTransfer() {
        return isTransfer;
    }
    public String getPersonId() {
        return personId;
    }
    public String getDeptId() {
        return deptId;
    }
    public String getDeptName() {
        return deptName;
    }
    public String getDeptCode() {
        return deptCode;
    }
    public Integer getStatus() {
        return status;
    }
    public String getInDeptId() {
        return inDeptId;
    }
    public String getLikeName() {
        return likeName;
    }
    /**
     * Each setter assigns its field and returns this, which allows chained calls. For example, new
     * PosIDAllowanceLogImportItem().setPersonPin("1001").setMoney(500) yields an item with only
     * those two fields set. No setter validates its input or converts units.
     */
    public PosIDAllowanceLogImportItem setId(String id) {
        this.id = id;
        return this;
    }
    public PosIDAllowanceLogImportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }
    public PosIDAllowanceLogImportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }
    public PosIDAllowanceLogImportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }
    public PosIDAllowanceLogImportItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }
    public PosIDAllowanceLogImportItem setMoney(Integer money) {
        this.money = money;
        return this;
    }
    public PosIDAllowanceLogImportItem setReceiveMoney(Integer receiveMoney) {
        this.receiveMoney = receiveMoney;
        return this;
    }
    public PosIDAllowanceLogImportItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }
    public PosIDAllowanceLogImportItem setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
        return this;
    }
    public PosIDAllowanceLogImportItem setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
        return this;
    }
    public PosIDAllowanceLogImportItem setAccountSerial(Integer accountSerial) {
        this.accountSerial = accountSerial;
        return this;
    }
    public PosIDAllowanceLogImportItem setBatch(String batch) {
        this.batch = batch;
        return this;
    }
    public PosIDAllowanceLogImportItem setAllowType(Integer allowType) {
        this.allowType = allowType;
        return this;
    }
    public PosIDAllowanceLogImportItem setIsReceive(Integer isReceive) {
        this.isReceive = isReceive;
        return this;
    }
    public PosIDAllowanceLogImportItem setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
        return this;
    }
    public PosIDAllowanceLogImportItem setCheckName(String checkName) {
        this.checkName = checkName;
        return this;
    }
    public PosIDAllowanceLogImportItem setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
        return this;
    }
    public PosIDAllowanceLogImportItem setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
        return this;
    }
    public PosIDAllowanceLogImportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
    public PosIDAllowanceLogImportItem setIsValid(Integer isValid) {
        this.isValid = isValid;
        return this;
    }
    public PosIDAllowanceLogImportItem setIsTransfer(Integer isTransfer) {
        this.isTransfer = isTransfer;
        return this;
    }
    public PosIDAllowanceLogImportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }
    public PosIDAllowanceLogImportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }
    public PosIDAllowanceLogImportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
    public PosIDAllowanceLogImportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }
    public PosIDAllowanceLogImportItem setStatus(Integer status) {
        this.status = status;
        return this;
    }
    public PosIDAllowanceLogImportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }
    public PosIDAllowanceLogImportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Lists all 28 instance fields, arrivalTime and the two filter fields among them, in a fixed
     * "name=value" order.
     */
    @Override
    public String toString() {
        // The string is built by reading each value through its getter and not from the fields
        // directly. Unset fields appear as the text "null" because concatenation converts null
        // references that way. The receiveDate value uses Date's default text form.
        return "PosIDAllowanceLogImportItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountNo=" + this.getAccountNo() + ", money=" + this.getMoney() + ", receiveMoney=" + this.getReceiveMoney() + ", balance=" + this.getBalance() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", accountSerial=" + this.getAccountSerial() + ", batch=" + this.getBatch() + ", allowType=" + this.getAllowType() + ", isReceive=" + this.getIsReceive() + ", isCheck=" + this.getIsCheck() + ", checkName=" + this.getCheckName() + ", arrivalTime=" + this.getArrivalTime() + ", receiveDate=" + this.getReceiveDate() + ", remark=" + this.getRemark() + ", isValid=" + this.getIsValid() + ", isTransfer=" + this.getIsTransfer() + ", personId=" + this.getPersonId() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", deptCode=" + this.getDeptCode() + ", status=" + this.getStatus() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ")";
    }
}

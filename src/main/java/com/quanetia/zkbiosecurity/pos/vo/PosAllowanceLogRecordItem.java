/*
 * Describes one allowance log record from the POS_ALLOWANCELOGRECORD table (alias t) and how each
 * column appears in a grid of such records. Fields marked with @Column carry row data. Fields
 * marked only with @Condition (inId, inDeptId, likeName and userId) hold filter values that go
 * into SQL fragments. The grid offers edit and delete operations, and both name delShowConvertor
 * as their showConvertor, which returns true only when isCheck is 0. Setters return the item
 * itself so callers can chain them.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Default order is newest first by CREATE_TIME. The edit operation uses the plain edit URL. The
 * delete URL carries pins=(personPin), so it refers to the row's person pin rather than its id.
 */
@From(after = "POS_ALLOWANCELOGRECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
	operate = true, 
	idField = "id", 
	winHeight = 360, 
	winWidth = 450, 
	operates = { 
		@GridOperate(type = "edit", permission = "pos:allowanceLogRecord:edit", url = "posAllowanceLogRecord.do?edit", label = "common_op_edit", showConvertor = "delShowConvertor"), 
		@GridOperate(type = "del", permission = "pos:allowanceLogRecord:del", url = "posAllowanceLogRecord.do?del&pins=(personPin)", label = "common_op_del", showConvertor = "delShowConvertor") 
	}) 
public class PosAllowanceLogRecordItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Row key, which @GridConfig names as idField and which the personPin edit link refers to as
	// (id).
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40" , sort = "na")
    private String id;

	// Edit-link column: editUrl passes this row's id, editing needs pos:allowanceLogRecord:edit,
	// and the filter posAllowanceLogRecordShowEdit is applied. Its encryptMode comes from the
	// pers.pin.encryptMode placeholder.
	@Column(name = "t.PERSON_PIN")
	@GridColumn(columnType="edit",label = "pers_person_pin", width="100", encryptMode="${pers.pin.encryptMode}", permission="pos:pin:encryptProp", editPermission="pos:allowanceLogRecord:edit", editUrl="posAllowanceLogRecord.do?edit&id=(id)", filter="posAllowanceLogRecordShowEdit")
	private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width="100", encryptMode="${pers.name.encryptMode}", permission="pos:name:encryptProp")
    private String personName;

    // The showExpression hides this column when the language is zh_CN.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width="80", showExpression="#language!='zh_CN'" , encryptMode="${pers.lastName.encryptMode}", permission="pos:name:encryptProp")
    private String personLastName;

    @Column(name = "t.CARD_NO")
	@GridColumn(label = "pos_card_accountNum", width="100")
    private String cardNo;

	@Column(name = "t.CARD_SERIAL_NUM")
	@GridColumn(label = "pos_card_cardSerial", width="120")
    private String cardSerialNum;

	// The amounts here and the two balances below are nullable Double values, and all four use the
	// same format string.
	@Column(name = "t.MONEY")
	@GridColumn(label = "pos_allowance_money", width="115", format="0=0.0")
    private Double money;

	@Column(name = "t.RECEIVE_MONEY")
	@GridColumn(label = "pos_allowance_receiveMoney", width="115", format="0=0.0")
    private Double receiveMoney;

	@Column(name = "t.CARD_BALANCE")
	@GridColumn(label = "pos_card_cardSolde", width="95", format="0=0.0")
    private Double cardBalance;
    
    // Unlike the other balance column, its showExpression is the constant true.
    @Column(name = "t.CARD_SUBBALANCE")
	@GridColumn(label = "pos_card_subBlance", width="90", format="0=0.0" , showExpression="true")
    private Double cardSubBalance;

	@Column(name = "t.BATCH")
	@GridColumn(label = "pos_allowance_batch", width="90")
    private String batch;

	// The format string maps 0 to the unreceived label key and 1 to the received one; no other
	// value has a mapping there.
	@Column(name = "t.IS_RECEIVE")
	@GridColumn(label = "pos_allowance_isReceiveOrNot", width="150" , format="0=pos_allowance_unReceive,1=pos_allowance_received")
    private Integer isReceive;

	// Uses the same 0/1 label mapping as isReceive. delShowConvertor reads this field to decide
	// whether edit and delete are offered.
	@Column(name = "t.IS_CHECK")
	@GridColumn(label = "pos_allowance_isCheckOrNot", width="120", format="0=pos_allowance_unCheck,1=pos_allowance_checked")
    private Integer isCheck;

	@Column(name = "t.CHECK_NAME")
	@GridColumn(label = "pos_allowance_checkName", width="78")
    private String checkName;

	@Column(name = "t.RECEIVE_DATE")
	@GridColumn(label = "pos_allowance_receiveDate", width="140")
    private Date receiveDate;

	// VALID_DATE and START_DATE are marked with @DateType date, while receiveDate and createTime
	// carry no @DateType.
	@Column(name = "t.VALID_DATE")
	@DateType(type = "date")
	@GridColumn(label = "pos_allowance_validDate", width="150")
    private Date validDate;

	@Column(name = "t.START_DATE")
	@DateType(type = "date")
	@GridColumn(label = "pos_allowance_startDate", width="140", show=false)
    private Date startDate;

	@Column(name = "t.IS_CLEAR")
	@GridColumn(label = "pos_dev_clearSubsidy", show = false)
    private Boolean isClear;

	@Column(name = "t.REMARK")
	@GridColumn(label = "pos_remark", width="100")
    private String remark;

	// isValid, isTransfer, baseBatch, personId and deptId are mapped to columns but hidden in the
	// grid (show false).
	@Column(name = "t.IS_VALID")
	@GridColumn(show = false)
    private Integer isValid;
	
	@Column(name = "t.IS_TRANSFER")
	@GridColumn(show = false)
	private Integer isTransfer;

	@Column(name = "t.BASE_BATCH")
	@GridColumn(show = false)
    private String baseBatch;

	@Column(name = "t.PERSON_ID")
	@GridColumn(show = false)
    private String personId;

	@Column(name = "t.DEPT_ID")
	@GridColumn(show = false)
    private String deptId;

    // deptName and deptCode have no @Column, so the table mapping does not fill them. They are set
    // through the full constructor or their setters.
    @GridColumn(show = false)
    private String deptName;

    @GridColumn(show = false)
    private String deptCode;

	@Column(name = "t.CARDMANAGE_ID")
	@GridColumn(show = false)
    private PosCardManageItem posCardManage;

	// Filter only: with equalTag in, the value is matched against t.ID as an IN condition. The
	// field has no @Column.
	@Condition(value = "t.ID", equalTag = "in")
    private String inId;

	@Column(name = "t.STATUS")
	@GridColumn(show = false)
    private Integer status;

	// Same IN filter as inId, applied to t.DEPT_ID.
	@Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

	// Hidden in the grid, yet this column drives the default newest-first order.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(show = false)
    private Date createTime;

	// Case-insensitive substring filter: {0} takes this value, and a row matches when either
	// PERSON_NAME or PERSON_LAST_NAME contains it.
	@Condition(value = "(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

	// Restricts rows to departments linked to the given user id in AUTH_USER_DEPT; the value fills
	// {0} in the subquery.
	@Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud " +
            "WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

	// Carries no annotation, so it is neither tied to a column nor shown in the grid.
	private Integer rowNum;


	public PosAllowanceLogRecordItem() {
		super();
    }

	// Passes the flag straight to BaseItem.
	public PosAllowanceLogRecordItem(Boolean equals) {
        super(equals);
    }

	// Passes true to BaseItem, the same as calling the Boolean constructor with true, then sets
	// only the id.
	public PosAllowanceLogRecordItem(String id) {
        super(true);
        this.id = id;
    }

    // Backs both grid operations. isCheck must be non-null here, because comparing the Integer
    // with 0 unboxes it. Example: isCheck 0 gives true (edit and delete shown), while 1 gives
    // false.
    public boolean delShowConvertor(){
		return this.isCheck==0;
	}
    
    // Fills 23 fields from values the caller already has and runs BaseItem's no-argument
    // constructor implicitly. receiveDate, validDate, startDate, isClear, posCardManage,
    // createTime, rowNum and the four filter fields stay null.
    public PosAllowanceLogRecordItem(String id, Integer status, Double money, Double receiveMoney, Double cardBalance, String checkName, Integer isCheck, Integer isValid, Integer isReceive, Integer isTransfer, String cardSerialNum, String batch, String baseBatch, String remark, String personName, String personLastName, String personPin, String cardNo,String personId,String deptId,String deptName,String deptCode,Double cardSubBalance) {
        this.id = id;
        this.status = status;
        this.money = money;
        this.receiveMoney = receiveMoney;
        this.cardBalance = cardBalance;
        this.checkName = checkName;
        this.isCheck = isCheck;
        this.isValid = isValid;
        this.isReceive = isReceive;
        this.isTransfer = isTransfer;
        this.cardSerialNum = cardSerialNum;
        this.batch = batch;
        this.baseBatch = baseBatch;
        this.remark = remark;
        this.personName = personName;
        this.personLastName = personLastName;
        this.personPin = personPin;
        this.cardNo = cardNo;
        
        this.personId = personId;
        this.deptId = deptId;
        this.deptName = deptName;
        this.deptCode = deptCode;
        
        this.cardSubBalance = cardSubBalance;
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

	public String getCardNo() {
		return cardNo;
	}

	public String getCardSerialNum() {
		return cardSerialNum;
	}

	public Double getMoney() {
		return money;
	}

	public Double getReceiveMoney() {
		return receiveMoney;
	}

	public Double getCardBalance() {
		return cardBalance;
	}
	
	public Double getCardSubBalance() {
		return cardSubBalance;
	}

	public String getBatch() {
		return batch;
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

	public Date getReceiveDate() {
		return receiveDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Boolean getIsClear() {
		return isClear;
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

	public String getBaseBatch() {
		return baseBatch;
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

	public PosCardManageItem getPosCardManage() {
		return posCardManage;
	}

	public String getInId() {
		return inId;
	}

	public Integer getStatus() {
		return status;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getUserId() {
		return userId;
	}

	public Integer getRowNum() {
		return rowNum;
	}

	// Like every setter in this class, returns this for chaining.
	public PosAllowanceLogRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosAllowanceLogRecordItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosAllowanceLogRecordItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosAllowanceLogRecordItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosAllowanceLogRecordItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PosAllowanceLogRecordItem setCardSerialNum(String cardSerialNum) {
		this.cardSerialNum = cardSerialNum;
		return this;
	}

	public PosAllowanceLogRecordItem setMoney(Double money) {
		this.money = money;
		return this;
	}

	public PosAllowanceLogRecordItem setReceiveMoney(Double receiveMoney) {
		this.receiveMoney = receiveMoney;
		return this;
	}

	public PosAllowanceLogRecordItem setCardBalance(Double cardBalance) {
		this.cardBalance = cardBalance;
		return this;
	}

	public PosAllowanceLogRecordItem setCardSubBalance(Double cardSubBalance) {
		this.cardSubBalance = cardSubBalance;
		return this;
	}

	public PosAllowanceLogRecordItem setBatch(String batch) {
		this.batch = batch;
		return this;
	}

	public PosAllowanceLogRecordItem setIsReceive(Integer isReceive) {
		this.isReceive = isReceive;
		return this;
	}

	public PosAllowanceLogRecordItem setIsCheck(Integer isCheck) {
		this.isCheck = isCheck;
		return this;
	}

	public PosAllowanceLogRecordItem setCheckName(String checkName) {
		this.checkName = checkName;
		return this;
	}

	public PosAllowanceLogRecordItem setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
		return this;
	}

	public PosAllowanceLogRecordItem setValidDate(Date validDate) {
		this.validDate = validDate;
		return this;
	}

	public PosAllowanceLogRecordItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public PosAllowanceLogRecordItem setIsClear(Boolean isClear) {
		this.isClear = isClear;
		return this;
	}

	public PosAllowanceLogRecordItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosAllowanceLogRecordItem setIsValid(Integer isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosAllowanceLogRecordItem setIsTransfer(Integer isTransfer) {
		this.isTransfer = isTransfer;
		return this;
	}

	public PosAllowanceLogRecordItem setBaseBatch(String baseBatch) {
		this.baseBatch = baseBatch;
		return this;
	}

	public PosAllowanceLogRecordItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosAllowanceLogRecordItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

    public PosAllowanceLogRecordItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosAllowanceLogRecordItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

	public PosAllowanceLogRecordItem setPosCardManage(PosCardManageItem posCardManage) {
		this.posCardManage = posCardManage;
		return this;
	}

	public PosAllowanceLogRecordItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public PosAllowanceLogRecordItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosAllowanceLogRecordItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosAllowanceLogRecordItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosAllowanceLogRecordItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosAllowanceLogRecordItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	// No constructor sets rowNum; only this setter does.
	public PosAllowanceLogRecordItem setRowNum(Integer rowNum) {
		this.rowNum = rowNum;
		return this;
	}

	@Override
	public String toString() {
		// Lists every instance field in declaration order, filter fields included. posCardManage
		// prints through its own toString, and any null value prints as null.
		return "PosAllowanceLogRecordItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", cardSerialNum=" + this.getCardSerialNum() + ", money=" + this.getMoney() + ", receiveMoney=" + this.getReceiveMoney() + ", cardBalance=" + this.getCardBalance() + ", cardSubBalance=" + this.getCardSubBalance() + ", batch=" + this.getBatch() + ", isReceive=" + this.getIsReceive() + ", isCheck=" + this.getIsCheck() + ", checkName=" + this.getCheckName() + ", receiveDate=" + this.getReceiveDate() + ", validDate=" + this.getValidDate() + ", startDate=" + this.getStartDate() + ", isClear=" + this.getIsClear() + ", remark=" + this.getRemark() + ", isValid=" + this.getIsValid() + ", isTransfer=" + this.getIsTransfer() + ", baseBatch=" + this.getBaseBatch() + ", personId=" + this.getPersonId() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", deptCode=" + this.getDeptCode() + ", posCardManage=" + this.getPosCardManage() + ", inId=" + this.getInId() + ", status=" + this.getStatus() + ", inDeptId=" + this.getInDeptId() + ", createTime=" + this.getCreateTime() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", rowNum=" + this.getRowNum() + ")";
	}
}

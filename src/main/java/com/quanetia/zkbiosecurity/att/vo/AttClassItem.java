/*
 * Holds one shift-adjustment record between an adjusting person and a swap person, and also the
 * filters used to query such records. Fields marked @Column name columns of ATT_CLASS (alias t) or
 * of the shift and department tables that the @From text left-joins to it, @GridColumn fields
 * carry list-column settings, and @Condition fields pair a column of t with a comparison. The
 * @OrderBy text sorts newest creation time first. Person names and the swap department's code and
 * name have no @Column, so within this class they are filled only through their setters.
 */
package com.quanetia.zkbiosecurity.att.vo;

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
 * @description: 调班
 */
@From(after = "ATT_CLASS t LEFT JOIN ATT_SHIFT ast ON t.SWAPSHIFT_ID=ast.ID LEFT JOIN AUTH_DEPARTMENT ad ON t.AUTH_ADJUSTDEPT_ID = ad.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 440, winWidth = 600, operates = @GridOperate(type = "del", permission = "att:class:del", url = "attClass.do?del&pins=(adjustPersonPin)", label = "common_op_del"))
public class AttClassItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	/**
	 * Maps t.ID and is the checkbox column; the String constructor sets it directly.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// 调班人员ID
	@Column(name = "t.PERS_ADJUSTPERSON_ID")
	private String adjustPersonId;
	//调班人员编号
	@Column(name = "t.PERS_ADJUSTPERSON_PIN")
	@GridColumn(label = "att_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
	private String adjustPersonPin;
	@GridColumn(label = "att_person_name", sort = "na", width = "80", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
	private String adjustPersonName;
	/**
	 * The showExpression hides this column when the language is zh_CN, so only other languages see
	 * a separate last name.
	 */
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
	private String adjustPersonLastName;
	@Column(name = "t.AUTH_ADJUSTDEPT_ID")
	private String adjustDeptId;
	/**
	 * Comes through the LEFT JOIN, so it is null when the adjusting department id matches no
	 * AUTH_DEPARTMENT row.
	 */
	@Column(name = "ad.CODE")
	@GridColumn(label = "att_common_deptNo", sort = "na", width = "130")
	private String adjustDeptCode;
	@Column(name = "ad.NAME")
	@GridColumn(label = "att_common_deptName", width = "130", sort = "na")
	private String adjustDeptName;
	/**
	 * The format pairs stored values 0, 1 and 2 with label keys; for example a stored 2 is shown
	 * as att_class_twoPeopleMove, and any other value has no entry.
	 */
	@Column(name = "t.ADJUST_TYPE")
	@GridColumn(label = "att_class_type", width = "100", format = "0=att_class_sameTimeMoveShift,1=att_class_differenceTimeMoveShift,2=att_class_twoPeopleMove")
	private Short adjustType;
	/**
	 * Marked as a date-only value, like swapDate below.
	 */
	@Column(name = "t.ADJUST_DATE")
	@DateType(type = "date")
	@GridColumn(label = "att_adjust_adjustDate", width = "100")
	private Date adjustDate;
	/**
	 * Read from the ATT_SHIFT row joined on t.SWAPSHIFT_ID, so it is null when swapShiftId is null
	 * or matches no shift.
	 */
	@Column(name = "ast.SHIFT_NAME")
	@GridColumn(label = "att_class_shiftName", width = "100")
	private String swapShiftName;
	// 换班人员ID
	@Column(name = "t.PERS_SWAPPERSON_ID")
	private String swapPersonId;
	// 换班人员编号
	@Column(name = "t.PERS_SWAPPERSON_PIN")
	@GridColumn(label = "att_class_movePersonPin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
	private String swapPersonPin;
	@GridColumn(label = "att_class_movePersonName", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
	private String swapPersonName;
	@GridColumn(label = "att_class_movePersonLastName", showExpression = "#language!='zh_CN'", width = "170", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
	private String swapPersonLastName;
	@Column(name = "t.AUTH_SWAPDEPT_ID")
	private String swapDeptId;
	@GridColumn(label = "att_common_deptNo", width = "130")
	private String swapDeptCode;
	@GridColumn(label = "att_common_deptName", width = "130")
	private String swapDeptName;
	@Column(name = "t.SWAP_DATE")
	@DateType(type = "date")
	@GridColumn(label = "att_class_moveDate", width = "100")
	private Date swapDate;
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark")
	private String remark;
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "att_common_operateTime", width = "100")
	private Date operateDatetime;
	@Column(name = "t.SWAPSHIFT_ID")
	private String swapShiftId;
	/**
	 * Held as a String although the format keys are digits 0 to 6; for example "2" is shown as
	 * att_apply_pass.
	 */
	@GridColumn(label = "common_status", width = "120", format = "0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end")
	@Column(name = "t.FLOW_STATUS")
	// 状态
	private String flowStatus;
	
	@Column(name = "t.BUSINESS_KEY")
	private String businessKey;
	// 班次编号
	private String shiftNo;
	private String applyNo;
	//申请单类型
	private String applyType;
	private String flowNo;
	/**
	 * Together with endTime this bounds t.CREATE_TIME with >= and <=, so a record created exactly
	 * at either bound is included.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date endTime;
	/**
	 * A single String rather than a collection, so the whole set for the "in" comparison travels
	 * in one value; the two fields below work the same way.
	 */
	@Condition(value = "t.AUTH_ADJUSTDEPT_ID", equalTag = "in")
	private String inAdjustDeptId;
	@Condition(value = "t.PERS_ADJUSTPERSON_ID", equalTag = "in")
	private String inAdjustPersonId;
	@Condition(value = "t.PERS_ADJUSTPERSON_PIN", equalTag = "in")
	private String inAdjustPersonPin;
	/**
	 * adjustDateGE and adjustDateLE form an inclusive range on t.ADJUST_DATE; swapDateGE and
	 * swapDateLE do the same on t.SWAP_DATE.
	 */
	@Condition(value = "t.ADJUST_DATE", equalTag = ">=")
	private Date adjustDateGE;
	@Condition(value = "t.ADJUST_DATE", equalTag = "<=")
	private Date adjustDateLE;
	/**
	 * The swap side can be filtered by pin only; there is no id-based "in" condition for the swap
	 * person.
	 */
	@Condition(value = "t.PERS_SWAPPERSON_PIN", equalTag = "in")
	private String inSwapPersonPin;
	@Condition(value = "t.SWAP_DATE", equalTag = ">=")
	private Date swapDateGE;
	@Condition(value = "t.SWAP_DATE", equalTag = "<=")
	private Date swapDateLE;
	/**
	 * Keeps only records whose adjusting department is linked to this user in AUTH_USER_DEPT, with
	 * {0} as the placeholder for the value; the swap department is not checked.
	 */
	@Condition("t.AUTH_ADJUSTDEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	// 用于模糊查询姓名在使用
	private String likeName;
	//用于设置几行
	private Integer rowNum;
	//是否包含子部门
	private String isIncludeLower;
	/**
	 * Has no annotation and is separate from adjustDeptId and inAdjustDeptId; isIncludeLower
	 * beside it is a String, not a Boolean.
	 */
	private String deptId;
	public AttClassItem() {
		
	}

	/**
	 * Passes the flag unchanged to BaseItem's constructor.
	 */
	public AttClassItem(Boolean equals) {
		super(equals);
		
	}

	/**
	 * Same as new AttClassItem(true).setId(id): the flag goes to BaseItem first, then the id is
	 * stored.
	 */
	public AttClassItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Every setter here assigns one field and returns this, so a filter can be built in one chain,
	 * e.g. new AttClassItem().setAdjustDateGE(from).setAdjustDateLE(to).
	 */
	public AttClassItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttClassItem setAdjustPersonId(String adjustPersonId) {
		this.adjustPersonId = adjustPersonId;
		return this;
	}

	public AttClassItem setAdjustPersonPin(String adjustPersonPin) {
		this.adjustPersonPin = adjustPersonPin;
		return this;
	}

	public AttClassItem setAdjustPersonName(String adjustPersonName) {
		this.adjustPersonName = adjustPersonName;
		return this;
	}

	public AttClassItem setAdjustPersonLastName(String adjustPersonLastName) {
		this.adjustPersonLastName = adjustPersonLastName;
		return this;
	}

	public AttClassItem setAdjustDeptId(String adjustDeptId) {
		this.adjustDeptId = adjustDeptId;
		return this;
	}

	public AttClassItem setAdjustDeptCode(String adjustDeptCode) {
		this.adjustDeptCode = adjustDeptCode;
		return this;
	}

	public AttClassItem setAdjustDeptName(String adjustDeptName) {
		this.adjustDeptName = adjustDeptName;
		return this;
	}

	/**
	 * Stores any value without checking it against the 0 to 2 entries in the grid format.
	 */
	public AttClassItem setAdjustType(Short adjustType) {
		this.adjustType = adjustType;
		return this;
	}

	public AttClassItem setAdjustDate(Date adjustDate) {
		this.adjustDate = adjustDate;
		return this;
	}

	public AttClassItem setSwapShiftName(String swapShiftName) {
		this.swapShiftName = swapShiftName;
		return this;
	}

	public AttClassItem setSwapPersonId(String swapPersonId) {
		this.swapPersonId = swapPersonId;
		return this;
	}

	public AttClassItem setSwapPersonPin(String swapPersonPin) {
		this.swapPersonPin = swapPersonPin;
		return this;
	}

	public AttClassItem setSwapPersonName(String swapPersonName) {
		this.swapPersonName = swapPersonName;
		return this;
	}

	public AttClassItem setSwapPersonLastName(String swapPersonLastName) {
		this.swapPersonLastName = swapPersonLastName;
		return this;
	}

	public AttClassItem setSwapDeptId(String swapDeptId) {
		this.swapDeptId = swapDeptId;
		return this;
	}

	public AttClassItem setSwapDeptCode(String swapDeptCode) {
		this.swapDeptCode = swapDeptCode;
		return this;
	}

	public AttClassItem setSwapDeptName(String swapDeptName) {
		this.swapDeptName = swapDeptName;
		return this;
	}

	public AttClassItem setSwapDate(Date swapDate) {
		this.swapDate = swapDate;
		return this;
	}

	public AttClassItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AttClassItem setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
		return this;
	}

	/**
	 * Changing the shift id does not update swapShiftName; that name only comes from the joined
	 * ATT_SHIFT row.
	 */
	public AttClassItem setSwapShiftId(String swapShiftId) {
		this.swapShiftId = swapShiftId;
		return this;
	}

	/**
	 * Accepts any string; values other than "0" to "6" have no label in the status format.
	 */
	public AttClassItem setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public AttClassItem setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
		return this;
	}

	public AttClassItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}

	public AttClassItem setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}

	public AttClassItem setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}

	public AttClassItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}

	public AttClassItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AttClassItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AttClassItem setInAdjustDeptId(String inAdjustDeptId) {
		this.inAdjustDeptId = inAdjustDeptId;
		return this;
	}

	public AttClassItem setInAdjustPersonId(String inAdjustPersonId) {
		this.inAdjustPersonId = inAdjustPersonId;
		return this;
	}

	public AttClassItem setInAdjustPersonPin(String inAdjustPersonPin) {
		this.inAdjustPersonPin = inAdjustPersonPin;
		return this;
	}

	public AttClassItem setAdjustDateGE(Date adjustDateGE) {
		this.adjustDateGE = adjustDateGE;
		return this;
	}

	public AttClassItem setAdjustDateLE(Date adjustDateLE) {
		this.adjustDateLE = adjustDateLE;
		return this;
	}

	public AttClassItem setInSwapPersonPin(String inSwapPersonPin) {
		this.inSwapPersonPin = inSwapPersonPin;
		return this;
	}

	public AttClassItem setSwapDateGE(Date swapDateGE) {
		this.swapDateGE = swapDateGE;
		return this;
	}

	public AttClassItem setSwapDateLE(Date swapDateLE) {
		this.swapDateLE = swapDateLE;
		return this;
	}

	public AttClassItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AttClassItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AttClassItem setRowNum(Integer rowNum) {
		this.rowNum = rowNum;
		return this;
	}

	public AttClassItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	public AttClassItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	/**
	 * Getters return the stored references, so a returned Date is the item's own object and
	 * changing it changes the item.
	 */
	public String getId() {
		return id;
	}

	public String getAdjustPersonId() {
		return adjustPersonId;
	}

	public String getAdjustPersonPin() {
		return adjustPersonPin;
	}

	public String getAdjustPersonName() {
		return adjustPersonName;
	}

	public String getAdjustPersonLastName() {
		return adjustPersonLastName;
	}

	public String getAdjustDeptId() {
		return adjustDeptId;
	}

	public String getAdjustDeptCode() {
		return adjustDeptCode;
	}

	public String getAdjustDeptName() {
		return adjustDeptName;
	}

	public Short getAdjustType() {
		return adjustType;
	}

	public Date getAdjustDate() {
		return adjustDate;
	}

	public String getSwapShiftName() {
		return swapShiftName;
	}

	public String getSwapPersonId() {
		return swapPersonId;
	}

	public String getSwapPersonPin() {
		return swapPersonPin;
	}

	public String getSwapPersonName() {
		return swapPersonName;
	}

	public String getSwapPersonLastName() {
		return swapPersonLastName;
	}

	public String getSwapDeptId() {
		return swapDeptId;
	}

	public String getSwapDeptCode() {
		return swapDeptCode;
	}

	public String getSwapDeptName() {
		return swapDeptName;
	}

	public Date getSwapDate() {
		return swapDate;
	}

	public String getRemark() {
		return remark;
	}

	public Date getOperateDatetime() {
		return operateDatetime;
	}

	public String getSwapShiftId() {
		return swapShiftId;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public String getShiftNo() {
		return shiftNo;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getInAdjustDeptId() {
		return inAdjustDeptId;
	}

	public String getInAdjustPersonId() {
		return inAdjustPersonId;
	}

	public String getInAdjustPersonPin() {
		return inAdjustPersonPin;
	}

	public Date getAdjustDateGE() {
		return adjustDateGE;
	}

	public Date getAdjustDateLE() {
		return adjustDateLE;
	}

	public String getInSwapPersonPin() {
		return inSwapPersonPin;
	}

	public Date getSwapDateGE() {
		return swapDateGE;
	}

	public Date getSwapDateLE() {
		return swapDateLE;
	}

	public String getUserId() {
		return userId;
	}

	public String getLikeName() {
		return likeName;
	}

	public Integer getRowNum() {
		return rowNum;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}

	public String getDeptId() {
		return deptId;
	}
}

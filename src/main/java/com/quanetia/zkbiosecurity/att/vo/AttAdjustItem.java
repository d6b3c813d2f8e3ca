/*
 * Carries one attendance adjustment record for a list grid and doubles as its search filter. The
 * class annotations give the query source, which joins ATT_ADJUST to AUTH_DEPARTMENT so that
 * department code and name come with each row, and they sort rows newest-created first. Field
 * annotations map select columns, grid columns with their labels and value formats, and WHERE
 * conditions. Condition fields such as startTime, adjustDateGE or userId narrow the query. The
 * grid offers a single delete operation whose URL carries the row's personPin. Every setter
 * returns this, so an item can be built in one chained expression.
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
 * <b>功能描述：</b> 考勤调整单信息实体类<p>
 */

@From(after = "ATT_ADJUST t LEFT JOIN AUTH_DEPARTMENT ad ON t.AUTH_DEPT_ID = ad.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
	operates = {	
			@GridOperate(type = "del", permission = "att:adjust:del", url="attAdjust.do?del&pins=(personPin)", label = "common_op_del")
	})
public class AttAdjustItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	/** ID */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40", sort = "na")
	private String id;
	/** 人员ID */
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;
	/** 人员编号 */
	@Column(name = "t.PERS_PERSON_PIN")
	@GridColumn(label = "att_person_pin",  width = "120", encryptMode="${pers.pin.encryptMode}", permission="att:pin:encryptProp")
	private String personPin;
	/** 人员姓名 */
	@GridColumn(label = "att_person_name", width = "120", sort = "na", encryptMode="${pers.name.encryptMode}", permission="att:name:encryptProp")
	private String personName;
	
	/** 人员Last Name */
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "120", encryptMode="${pers.lastName.encryptMode}", permission="att:name:encryptProp")
	private String personLastName;
	
	/** 部门ID */
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;
	/** 部门编号 */
	@Column(name = "ad.CODE")
	@GridColumn(label = "att_common_deptNo",  width = "120", sort = "na")
	private String deptCode;
	/** 部门名称 */
	@Column(name = "ad.NAME")
	@GridColumn(label = "att_common_deptName",  width = "120", sort = "na")
	private String deptName;
	/** 调整类型  0-休息；1-班次*/
	@Column(name = "t.ADJUST_TYPE")
	@GridColumn(label = "att_adjust_type",  width = "120", format = "0=att_rule_off,1=att_rule_class", show = false)
	private Short adjustType;
	/** 调整日期*/
	@Column(name = "t.ADJUST_DATE")
	@DateType(type = "date")
	@GridColumn(label = "att_adjust_adjustDate",  width = "120")
	private Date adjustDate;
	/** 班次ID */
	@Column(name = "t.SHIFT_ID")
	private String shiftId;
	/** 班次编号*/
	private String shiftNo;
	/** 班次名称 */
	@GridColumn(label = "att_shift_name",  width = "120", show = false)
	private String shiftName;
	/** 流程状态   0-待审批；1-中止申请；2-申请通过；3-撤销申请；4-删除申请；5-拒绝申请；6-结束申请*/
	@GridColumn(label = "common_status",  width = "120", format = "0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end")
	@Column(name = "t.FLOW_STATUS")
	private String flowStatus;
	/** 备注 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark",  width = "120")
	private String remark;
	/** 操作时间 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "att_common_operateTime",  width = "130")
	private Date operateDatetime;
	
	/** 业务编号 */
	@Column(name="t.BUSINESS_KEY")
	private String businessKey;
	
	/** 搜索：人员PIN */
	@Condition(value ="t.PERS_PERSON_PIN", equalTag="=")
	private String personPinEq;
	
	/** 开始时间 */
	@Condition(value ="t.CREATE_TIME", equalTag=">=")
    private Date startTime;
	/** 结束时间 */
	@Condition(value ="t.CREATE_TIME", equalTag="<=")
    private Date endTime;
	/** 搜索：In部门ID */
	@Condition(value ="t.AUTH_DEPT_ID", equalTag="in")
	private String inDeptId;
	/** 搜索：In人员ID */
	@Condition(value ="t.PERS_PERSON_ID", equalTag="in")
	private String inPersonId;
	/** 搜索：In人员编号 */
	@Condition(value ="t.PERS_PERSON_PIN", equalTag="in")
	private String inPersonPin;
	
	/** 搜索：调整日期（>=） */
	@Condition(value ="t.ADJUST_DATE", equalTag=">=")
	private Date adjustDateGE;
	/** 搜索：调整日期（<=） */
	@Condition(value ="t.ADJUST_DATE", equalTag="<=")
	private Date adjustDateLE;
	
	/** In流程状态 */
	@Condition(value ="t.FLOW_STATUS", equalTag="in")
	private String flowStatusIn;
	/** 用户ID(范围控制select使用) */
	@Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	/** 模糊名称 */
    private String likeName;
	/** 申请单号 */
	private String applyNo;
	/** 申请类型 */
	private String applyType;
	/** 流程号 */
	private String flowNo;
	/** number */
	private Integer rowNum;
	/** 是否包含子部门 */
	private String isIncludeLower;
	
	// No-argument form leaves every field of this class null.
	public AttAdjustItem() {}
	
	// Passes the flag straight to BaseItem, where its effect is defined.
	public AttAdjustItem(Boolean equals) {
		super(equals);
	} 
	
	// Calls super(true), as AttAdjustItem(Boolean.TRUE) would, and then sets the id.
	public AttAdjustItem(String id) { 
		super(true);
		this.id = id;
	}
	
	// Setters return this so they can be chained, e.g. new
	// AttAdjustItem().setPersonPinEq(pin).setFlowStatusIn(states).
	public AttAdjustItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttAdjustItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttAdjustItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	// Unlike personPin, personName declares no @Column; its grid column is masked according to the
	// pers name encryption mode and the att:name:encryptProp permission.
	public AttAdjustItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	// The last-name column is shown only when its showExpression finds a language other than
	// zh_CN.
	public AttAdjustItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttAdjustItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttAdjustItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttAdjustItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	// 0 means rest and 1 means a shift, rendered through the format labels; the column is hidden
	// by default.
	public AttAdjustItem setAdjustType(Short adjustType) {
		this.adjustType = adjustType;
		return this;
	}
	
	public AttAdjustItem setAdjustDate(Date adjustDate) {
		this.adjustDate = adjustDate;
		return this;
	}

	// shiftId reads SHIFT_ID, while shiftNo and shiftName declare no @Column in this class.
	public AttAdjustItem setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}
	
	public AttAdjustItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}

	public AttAdjustItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	// Status codes 0 to 6 are stored as a String and mapped to labels by the grid format, e.g. 0
	// waiting for approval, 2 passed, 3 revoked, 5 refused.
	public AttAdjustItem setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public AttAdjustItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	// operateDatetime reads CREATE_TIME, the same column that startTime and endTime filter on and
	// that @OrderBy sorts on.
	public AttAdjustItem setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
		return this;
	}
	
	public AttAdjustItem setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
		return this;
	}
	
	public AttAdjustItem setPersonPinEq(String personPinEq) {
		this.personPinEq = personPinEq;
		return this;
	}
	
	// startTime and endTime bound CREATE_TIME inclusively, with >= and <= respectively.
	public AttAdjustItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	
	public AttAdjustItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	// The three in-filters match AUTH_DEPT_ID, PERS_PERSON_ID and PERS_PERSON_PIN against an IN
	// list given as a String.
	public AttAdjustItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public AttAdjustItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}

	public AttAdjustItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}

	// adjustDateGE and adjustDateLE bound ADJUST_DATE inclusively; adjustDate itself is marked as
	// a date-only value by @DateType.
	public AttAdjustItem setAdjustDateGE(Date adjustDateGE) {
		this.adjustDateGE = adjustDateGE;
		return this;
	}

	public AttAdjustItem setAdjustDateLE(Date adjustDateLE) {
		this.adjustDateLE = adjustDateLE;
		return this;
	}

	// Filters FLOW_STATUS with an IN list, e.g. to fetch pending and passed records together.
	public AttAdjustItem setFlowStatusIn(String flowStatusIn) {
		this.flowStatusIn = flowStatusIn;
		return this;
	}

	// The userId condition keeps only rows whose department is linked to that user in
	// AUTH_USER_DEPT.
	public AttAdjustItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
	// likeName, applyNo, applyType, flowNo, rowNum and isIncludeLower carry no column or condition
	// annotation in this class.
	public AttAdjustItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AttAdjustItem setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}

	public AttAdjustItem setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}

	public AttAdjustItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}

	public AttAdjustItem setRowNum(Integer rowNum) {
		this.rowNum = rowNum;
		return this;
	}

	public AttAdjustItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	// Getters return the stored fields as set, with no defaults or conversion.
	public String getId() {
		return id;
	}

	public String getPersonId() {
		return personId;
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
	

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	// Short wrapper, so this may be null; callers comparing with 0 or 1 need a null check first.
	public Short getAdjustType() {
		return adjustType;
	}
	
	public Date getAdjustDate() {
		return adjustDate;
	}
	
	public String getShiftId() {
		return shiftId;
	}

	public String getShiftNo() {
		return shiftNo;
	}
	
	public String getShiftName() {
		return shiftName;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public String getRemark() {
		return remark;
	}
	
	public Date getOperateDatetime() {
		return operateDatetime;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public String getPersonPinEq() {
		return personPinEq;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getInDeptId() {
		return inDeptId;
	}
	
	public String getInPersonId() {
		return inPersonId;
	}
	

	public String getInPersonPin() {
		return inPersonPin;
	}
	
	public Date getAdjustDateGE() {
		return adjustDateGE;
	}
	
	public Date getAdjustDateLE() {
		return adjustDateLE;
	}
	
	public String getFlowStatusIn() {
		return flowStatusIn;
	}

	public String getUserId() {
		return userId;
	}

	public String getLikeName() {
		return likeName;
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

	public Integer getRowNum() {
		return rowNum;
	}

	// Returned as the String that was set; this class does not interpret it.
	public String getIsIncludeLower() {
		return isIncludeLower;
	}
	
	
}

/*
 * Describes one sign-in row of the attendance report over table ATT_SIGN, together with the filter
 * values used to query it. Annotated fields fall into three groups: @Column fields name a column
 * under alias t, @GridColumn settings give each grid column a label key and width, and @Condition
 * fields pair a column with a comparison operator. Several fields displayed in the grid (person
 * name and last name, department code and name, approvers) have no @Column. Within this class they
 * hold only what their setters put there. Two fields, likeName and isIncludeLower, carry no
 * annotation at all.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ATT_SIGN t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AttSignReportItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	// The id is read from t.ID, but show=false keeps it out of the visible grid columns.
	@Column(name = "t.ID")
	@GridColumn(show=false)
	private String id;
	/**
	 * 人员id
	 */
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;
	/**
	 * 人员编号
	 */
	@Column(name = "t.PERS_PERSON_PIN")
	@GridColumn(label="att_person_pin",width="120")
	private String personPin;
	/**
	 * 人员名称
	 */
	@GridColumn(label="att_person_name",width="120",sort="na")
	private String personName;
	/**
	 * 人员姓氏
	 */
	@GridColumn(label="att_person_lastName",showExpression="#language!='zh_CN'",width="120")
	private String personLastName;
	/**
	 * 所属部门ID
	 */
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;
	/**
	 * 所属部门编号
	 */
	@GridColumn(label="att_common_deptNo",width="120",sort="na",show=false)
	private String deptCode;
	/**
	 * 所属部门名称
	 */
	@GridColumn(label="att_common_deptName",width="120",sort="na")
	private String deptName;
	/**
	 * 签到时间
	 */
	@Column(name = "t.SIGN_DATETIME")
	@GridColumn(label="att_sign_signTime",width="130")
	private Date signDatetime;
	/**
	 * 流程状态
	 */
	@GridColumn(label="common_status",format="0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end",width="120")
	@Column(name = "t.FLOW_STATUS",equalTag="=")
	private String flowStatus;
	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label="common_remark",width="130")
	private String remark;
	/**
	 * 操作时间
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label="att_common_operateTime",width="130")
	private Date operateDatetime;
	/**
	 * 审批人
	 */
	@GridColumn(label="att_flow_schedule",width="200")
	private String applyPersons;
	/**
	 * 业务关键字
	 */
	@Column(name = "t.BUSINESS_KEY")
	private String businessKey;
	
	// creatName reads t.CREATER_NAME but has no @GridColumn, so unlike remark and operateDatetime
	// it gets no grid column settings.
	@Column(name = "t.CREATER_NAME")
	private String creatName;
	
	// A single String feeds an "in" condition on t.AUTH_DEPT_ID, while deptId is the plain column
	// value for the same column.
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in" )
	private String inDeptId;
	
	// This "in" condition is separate from flowStatus, whose @Column carries equalTag "=" on the
	// same t.FLOW_STATUS column.
	@Condition(value = "t.FLOW_STATUS", equalTag = "in" )
	private String flowStatusIn;
	
	// Together with endTime this brackets t.SIGN_DATETIME using the inclusive operators >= and <=.
	// For example, a start of 08:00 and an end of 18:00 both match a sign-in at exactly 18:00.
	@Condition(value = "t.SIGN_DATETIME", equalTag = ">=" )
	private Date startTime;
	
	@Condition(value = "t.SIGN_DATETIME", equalTag = "<=" )
	private Date endTime;
	
	// personPinEq ("=") and inPersonPin ("in") both target t.PERS_PERSON_PIN, the column that
	// personPin also reads.
	@Condition(value = "t.PERS_PERSON_PIN", equalTag = "=" )
	private String personPinEq;
	
	@Condition(value = "t.PERS_PERSON_PIN", equalTag = "in" )
	private String inPersonPin;
	
	// likeName and isIncludeLower have no annotation, so nothing in this class links them to a
	// column or an operator.
	private String likeName;
	
	private String isIncludeLower;

	public AttSignReportItem() {

    }
    // Unlike the no-arg constructor, this one passes true to the BaseItem constructor before
    // storing the id.
    public AttSignReportItem(String id) {
        super(true);
        this.id = id;
    }
    
    public String getId() {
		return id;
	}
	public String getPersonId() {
		return personId;
	}
	public String getPersonPin() {
		return personPin;
	}
	// personName has no @Column, and its grid column uses sort="na"; the same holds for deptCode
	// and deptName.
	public String getPersonName() {
		return personName;
	}
	// The grid column's showExpression is #language!='zh_CN', which evaluates to false when the
	// language is zh_CN.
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
	public Date getSignDatetime() {
		return signDatetime;
	}
	// The grid format string maps stored codes to label keys: a flowStatus of "2" shows as
	// att_apply_pass, and "5" shows as att_exception_refuse. Codes run from 0 to 6.
	public String getFlowStatus() {
		return flowStatus;
	}
	public String getRemark() {
		return remark;
	}
	// This value comes from t.CREATE_TIME, the same column named in @OrderBy.
	public Date getOperateDatetime() {
		return operateDatetime;
	}
	public String getApplyPersons() {
		return applyPersons;
	}
	public String getBusinessKey() {
		return businessKey;
	}
	public String getCreatName() {
		return creatName;
	}
	public String getInDeptId() {
		return inDeptId;
	}
	public String getFlowStatusIn() {
		return flowStatusIn;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getPersonPinEq() {
		return personPinEq;
	}
	public String getInPersonPin() {
		return inPersonPin;
	}
	public String getLikeName() {
		return likeName;
	}
	public String getIsIncludeLower() {
		return isIncludeLower;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setSignDatetime(Date signDatetime) {
		this.signDatetime = signDatetime;
	}
	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
	}
	public void setApplyPersons(String applyPersons) {
		this.applyPersons = applyPersons;
	}
	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}
	public void setCreatName(String creatName) {
		this.creatName = creatName;
	}
	public void setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
	}
	public void setFlowStatusIn(String flowStatusIn) {
		this.flowStatusIn = flowStatusIn;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setPersonPinEq(String personPinEq) {
		this.personPinEq = personPinEq;
	}
	public void setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
	}
	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}
	public void setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
	}



}

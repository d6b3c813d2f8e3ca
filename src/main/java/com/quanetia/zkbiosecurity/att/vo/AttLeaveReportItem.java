/*
 * Holds one row of a leave report built from ATT_LEAVE (alias t) left-joined to ATT_LEAVETYPE
 * (alias alt) on the leave type id, together with the filters that narrow it. Because the join is
 * a LEFT JOIN, a leave whose type id matches no ATT_LEAVETYPE row still appears, with its alt
 * values null. Rows are ordered by CREATE_TIME descending, so the newest come first. @Column
 * fields read columns of either alias, @GridColumn fields set the grid layout and @Condition
 * fields hold filter values, while some fields carry none of these. Unlike AttAbnormalReportItem,
 * the grid has a per-row custom action, openLeaveImage, under the permission att:leave:image.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <p>
 *  请假报表
 * </p>
 */
@From(after = "ATT_LEAVE t LEFT JOIN ATT_LEAVETYPE alt ON alt.ID = t.LEAVETYPE_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id" , winHeight = 400, winWidth = 600,
        operates = @GridOperate(type = "custom", permission = "att:leave:image", click = "openLeaveImage", label = "att_leave_image")
)
public class AttLeaveReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", width = "120")
    private String personPin;

    @GridColumn(label = "att_person_name", width = "120")
    private  String personName;

    @GridColumn(label = "att_person_lastName" , showExpression = "#language!='zh_CN'" , width = "120")
    private String personLastName;

    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "att_common_deptNo", width = "120", show = false)
    private String deptCode;

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "att_common_deptName", width = "120")
    private String deptName;

    @Column(name = "t.LEAVETYPE_ID")
    private String leaveTypeId;

    /**
     * leaveTypeNo and leaveTypeName come from the joined alt table, so both are null for a leave
     * with no matching leave type.
     */
    @Column(name = "alt.LEAVETYPE_NO")
    private String leaveTypeNo;

    @Column(name = "alt.LEAVETYPE_NAME")
    @GridColumn(label = "att_leave_arilName", width = "120", i18n = true, sort = "na")
    private String leaveTypeName;

    @Column(name = "t.START_DATETIME")
    @GridColumn(label = "common_startTime", width = "130")
    private Date startDatetime;

    @Column(name = "t.END_DATETIME")
    @GridColumn(label = "common_endTime", width = "130")
    private Date endDatetime;

    @Column(name = "t.LEAVE_LONG")
    @GridColumn(label = "att_leave_leaveLongMinute", width = "120")
    private Integer leaveLong;

    /**
     * The format maps stored codes to label keys, e.g. 0 shows att_approve_wait, 2 att_apply_pass
     * and 6 att_exception_end; a code outside 0–6 has no entry. Matching here is exact, and
     * flowStatusIn compares the same column against a set.
     */
    @GridColumn(label = "common_status", width = "120", format = "0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end")
    @Column(name = "t.FLOW_STATUS" , equalTag = "=")
    private String flowStatus;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "120")
    private String remark;

    /**
     * This reads CREATE_TIME, the column the report is ordered by descending, so this grid column
     * runs newest first.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "att_common_operateTime", width = "130")
    private Date operateDatetime;

    @GridColumn(label = "att_flow_schedule", width = "200")
    private String applyPersons;

    @Column(name = "t.BUSINESS_KEY")
    private String businessKey;

    @Condition(value = "t.AUTH_DEPT_ID" , equalTag = "in")
    private String inDeptId;

    @Condition(value = "t.FLOW_STATUS" , equalTag = "in")
    private String flowStatusIn;

    /**
     * Drops rows whose alt.LEAVETYPE_NO is in the given set. Under SQL rules a NULL on the left of
     * NOT IN is never true, so leaves with no matching type, which the LEFT JOIN gives a NULL
     * number, drop out too whenever this filter applies.
     */
    @Condition(value = "alt.LEAVETYPE_NO" , equalTag = "not in")
    private String notInLeaveTypeNo;

    /**
     * Together with endApplyDateTime this is an overlap test, not containment: a leave is kept if
     * it ends at or after the window start and starts at or before the window end. For a window
     * from the 1st to the 10th, a leave from the 8th to the 12th is kept, and one from the 11th to
     * the 12th is dropped because it starts after the 10th.
     */
    @Condition(value = "t.END_DATETIME" , equalTag = ">=")
    private Date startApplyDateTime;

    @Condition(value = "t.START_DATETIME" , equalTag = "<=")
    private Date endApplyDateTime;

    /**
     * personPinEq and inPersonPin both test t.PERS_PERSON_PIN, the first with = for one pin and
     * the second with in for a set.
     */
    @Condition(value = "t.PERS_PERSON_PIN" , equalTag = "=")
    private String personPinEq;

    @Condition(value = "t.PERS_PERSON_PIN" , equalTag = "in")
    private String inPersonPin;

    private String likeName;

    private String isIncludeLower;

    @Column(name = "t.CREATER_NAME")
    private String creatName;

    public AttLeaveReportItem() {
    }

    /**
     * Passes true to the BaseItem constructor, then stores id, while every other field declared
     * here stays null.
     */
    public AttLeaveReportItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter stores its argument and returns this, so calls chain, e.g. new
     * AttLeaveReportItem().setPersonPinEq(pin).setStartApplyDateTime(from).setEndApplyDateTime(to).
     */
    public AttLeaveReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttLeaveReportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttLeaveReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttLeaveReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttLeaveReportItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttLeaveReportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttLeaveReportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttLeaveReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttLeaveReportItem setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
        return this;
    }

    public AttLeaveReportItem setLeaveTypeNo(String leaveTypeNo) {
        this.leaveTypeNo = leaveTypeNo;
        return this;
    }

    public AttLeaveReportItem setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
        return this;
    }

    public AttLeaveReportItem setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttLeaveReportItem setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttLeaveReportItem setLeaveLong(Integer leaveLong) {
        this.leaveLong = leaveLong;
        return this;
    }

    public AttLeaveReportItem setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
        return this;
    }

    public AttLeaveReportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttLeaveReportItem setOperateDatetime(Date operateDatetime) {
        this.operateDatetime = operateDatetime;
        return this;
    }

    public AttLeaveReportItem setApplyPersons(String applyPersons) {
        this.applyPersons = applyPersons;
        return this;
    }

    public AttLeaveReportItem setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public AttLeaveReportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttLeaveReportItem setFlowStatusIn(String flowStatusIn) {
        this.flowStatusIn = flowStatusIn;
        return this;
    }

    public AttLeaveReportItem setNotInLeaveTypeNo(String notInLeaveTypeNo) {
        this.notInLeaveTypeNo = notInLeaveTypeNo;
        return this;
    }

    public AttLeaveReportItem setStartApplyDateTime(Date startApplyDateTime) {
        this.startApplyDateTime = startApplyDateTime;
        return this;
    }

    public AttLeaveReportItem setEndApplyDateTime(Date endApplyDateTime) {
        this.endApplyDateTime = endApplyDateTime;
        return this;
    }

    public AttLeaveReportItem setPersonPinEq(String personPinEq) {
        this.personPinEq = personPinEq;
        return this;
    }

    public AttLeaveReportItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttLeaveReportItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttLeaveReportItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    public AttLeaveReportItem setCreatName(String creatName) {
        this.creatName = creatName;
        return this;
    }

    /**
     * Getters return the fields as stored, and since no instance field here has an initializer,
     * anything unset reads as null.
     */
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

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public String getLeaveTypeNo() {
        return leaveTypeNo;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public Integer getLeaveLong() {
        return leaveLong;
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

    public String getApplyPersons() {
        return applyPersons;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getFlowStatusIn() {
        return flowStatusIn;
    }

    public String getNotInLeaveTypeNo() {
        return notInLeaveTypeNo;
    }

    public Date getStartApplyDateTime() {
        return startApplyDateTime;
    }

    public Date getEndApplyDateTime() {
        return endApplyDateTime;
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

    public String getCreatName() {
        return creatName;
    }
}

/*
 * Describes one row of a schedule-assignment list and the filters used to search it. The @From
 * clause reads ATT_CYCLESCH and joins the group, the person by PIN, and a department. @Column
 * fields take their values from that select, and @Condition fields add WHERE filters. @GridConfig
 * and @GridColumn lay out the grid, with edit and delete actions gated by permissions. Plain
 * getters and setters carry every value in and out, so one instance serves both as a search form
 * and as a result row.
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

import java.io.Serializable;
import java.util.Date;

/**
 * The department join matches either the department stored on the schedule (t.AUTH_DEPT_ID) or the
 * person's own department (pp.auth_dept_id), so a row set by person still gets a department name.
 * Rows come back newest-created first. Edit opens attCycleSch.do?edit, and delete runs the
 * attSchDetailsDelVo client handler; each needs its att:schDetails permission.
 */
@From(after = "ATT_CYCLESCH t LEFT JOIN ATT_GROUP ag ON ag.ID = t.GROUP_ID LEFT JOIN PERS_PERSON pp ON pp.pin = t.PERS_PERSON_PIN LEFT JOIN AUTH_DEPARTMENT ad ON (ad.ID = t.AUTH_DEPT_ID OR ad.ID = pp.auth_dept_id)")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winWidth = 440,
        winHeight = 540,
        operates = {
                @GridOperate(type = "edit", permission = "att:schDetails:edit", url = "attCycleSch.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "att:schDetails:del", click = "attSchDetailsDelVo", label = "common_op_del"),
        }
)
public class AttCycleSchItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // Key of the schedule row; its grid column is the selection checkbox and is not sortable.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;
    // The PIN cell links to the same edit URL when the user holds att:schDetails:edit. Its display
    // follows the ${pers.pin.encryptMode} setting under the att:pin:encryptProp permission.
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", width = "120", sort = "na", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attCycleSch.do?edit", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;
    @Column(name = "pp.NAME")
    @GridColumn(label = "att_person_name", width = "120", sort = "na", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attCycleSch.do?edit", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;
    // The last-name column is shown only when the session language is not zh_CN.
    @Column(name = "pp.LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "120",
            encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;
    // Taken from the joined department, so it reflects whichever branch of the OR join matched
    // rather than t.AUTH_DEPT_ID alone.
    @Column(name = "ad.ID")
    private String deptId;
    @Column(name = "ad.CODE")
    private String deptCode;
    @Column(name = "ad.NAME")
    @GridColumn(label = "att_common_deptName", width = "120", sort = "na", columnType = "edit", editPermission = "att:schDetails:edit", editUrl = "attCycleSch.do?edit")
    private String deptName;
    @Column(name = "t.GROUP_ID")
    private String groupId;
    @Column(name = "ag.GROUP_NAME")
    @GridColumn(label = "att_common_groupName", width = "120", sort = "na", columnType = "edit", editPermission = "att:schDetails:edit", editUrl = "attCycleSch.do?edit")
    private String groupName;
    // Has no @Column, so the select does not fill it; it is only set through setShiftName.
    @GridColumn(label = "att_shift_name", width = "180", sort = "na")
    private String shiftName;
    @Column(name = "t.START_DATE")
    @DateType(type = "date")
    @GridColumn(label = "common_startTime", width = "120")
    private Date startDate;
    @Column(name = "t.END_DATE")
    @DateType(type = "date")
    @GridColumn(label = "common_endTime", width = "120")
    private Date endDate;
    // startTime and endTime together keep schedules that overlap the searched range. For example,
    // a search from Mar 1 to Mar 31 keeps a schedule from Feb 20 to Mar 5, because END_DATE Mar 5
    // >= Mar 1 and START_DATE Feb 20 <= Mar 31.
    @Condition(value = "t.END_DATE", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.START_DATE", equalTag = "<=")
    private Date endTime;
    // The grid shows 0 with the att_schedule_normal label and 1 with att_schedule_intelligent.
    @Column(name = "t.SCHEDULE_TYPE")
    @GridColumn(label = "att_schedule_type", width = "120", format = "0=att_schedule_normal,1=att_schedule_intelligent")
    private Short scheduleType;
    @Column(name = "t.CYCLE_TYPE")
    private Short cycleType;
    // The three "in" filters each test a column against the values held in the string. inDeptId
    // tests the joined ad.ID, so it also catches rows found through the person's department.
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;
    @Condition(value = "ad.ID", equalTag = "in")
    private String inDeptId;
    @Condition(value = "t.GROUP_ID", equalTag = "in")
    private String inGroupId;
    // shiftIds, isIncludeLower and rowNum have no @Column or @Condition here, so they are neither
    // selected nor turned into filters by these annotations.
    private String shiftIds;
    private String isIncludeLower;
    private Integer rowNum;

    // Sets only the id and passes true to BaseItem; every other field stays null.
    public AttCycleSchItem(String id) {
        super(true);
        this.id = id;
    }

    public AttCycleSchItem() {
    }

    // The setters here return void, so unlike the other items they cannot be chained.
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setCycleType(Short cycleType) {
        this.cycleType = cycleType;
    }

    public void setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInGroupId(String inGroupId) {
        this.inGroupId = inGroupId;
    }

    public void setShiftIds(String shiftIds) {
        this.shiftIds = shiftIds;
    }

    public void setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
    }

    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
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

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Short getScheduleType() {
        return scheduleType;
    }

    public Short getCycleType() {
        return cycleType;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInGroupId() {
        return inGroupId;
    }

    public String getShiftIds() {
        return shiftIds;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public Integer getRowNum() {
        return rowNum;
    }
}

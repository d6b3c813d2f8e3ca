/*
 * Describes temporary schedule rows for both lookup and grid display. The class annotations take
 * ATT_TEMPSCH as the source, join it to its attendance group, to the person matched by pin and to
 * a department, sort newest first by creation time, and set up a grid with edit and delete
 * operations. @Column fields receive selected values, and @GridColumn fields set the shown
 * columns, labels and value formats. @Condition fields hold filters such as a date-range overlap
 * and id lists, and fields with neither annotation are plain carriers read and written through the
 * fluent setters and getters.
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
import java.util.HashMap;
import java.util.Map;

/**
 * The department joins on either the row's own department id or the joined person's department, so
 * a schedule stored with only a person pin still gets a department code and name.
 */
@From(after="ATT_TEMPSCH t LEFT JOIN ATT_GROUP ag ON ag.ID = t.GROUP_ID LEFT JOIN PERS_PERSON pp ON pp.pin = t.PERS_PERSON_PIN " +
        "LEFT JOIN AUTH_DEPARTMENT ad ON (ad.ID = t.AUTH_DEPT_ID OR ad.ID = pp.auth_dept_id)")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight = 700,winWidth = 1080, operates = {
        @GridOperate(type = "edit", permission = "att:schDetails:edit", url = "attTempSch.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", permission = "att:schDetails:del", click = "attSchDetailsDelVo", label = "common_op_del")
})
public class AttTempSchItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    // Row key: the grid config's idField points here, and the grid shows it as a 40-wide checkbox
    // column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;
    // The pin and name cells open the same edit URL as the row operation, and each pairs an
    // encryptMode taken from a pers.* property placeholder with an encryptProp permission string.
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", sort = "na", width = "120", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attTempSch.do?edit", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;
    @Column(name = "pp.NAME")
    @GridColumn(label = "att_person_name", sort = "na", width = "120", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attTempSch.do?edit", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;
    // Shown only when the UI language is not zh_CN, as the showExpression states.
    @Column(name = "pp.LAST_NAME")
    @GridColumn(label = "att_person_lastName", width = "120",  showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}",
            permission = "att:name:encryptProp")
    private String personLastName;
    // Has no @Column or @Condition, so in this class likeName is only carried through its setter
    // and getter.
    private String likeName;
    // Unlike the other columns, deptId gives an equalTag of "=" on @Column; the grid keeps it
    // hidden.
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    @GridColumn(show = false)
    private String deptId;
    @Column(name = "ad.CODE")
    private String deptCode;
    @Column(name = "ad.NAME")
    @GridColumn(label = "pers_dept_deptName", sort = "na", width = "120", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attTempSch.do?edit")
    private String deptName;
    @Column(name = "ag.GROUP_NO")
    private String groupNo;
    @Column(name = "ag.GROUP_NAME")
    @GridColumn(label = "att_common_groupName", sort = "na", width = "120", columnType = "edit", editPermission = "att:schDetails:edit",
            editUrl = "attTempSch.do?edit")
    private String groupName;
    // tempType and scheduleType are short codes with no grid column or format here; besides the
    // selected row, the eight-argument constructor can set them.
    @Column(name = "t.TEMP_TYPE")
    private Short tempType;
    @Column(name = "t.SCHEDULE_TYPE")
    private Short scheduleType;
    // Stored as a string code; the format maps normalWork, weekendOt and holidayOt to label keys,
    // and the column is hidden by default.
    @Column(name = "t.SHIFT_WORKTYPE")
    @GridColumn(label = "att_shift_workType", width = "120", format = "normalWork=att_shift_normalWork,weekendOt=att_overtime_rest,holidayOt=att_shift_holidayOt", show = false)
    private String workType;
    // Both schedule bounds are marked as date values with @DateType, and the overlap filter below
    // compares against these columns.
    @Column(name = "t.START_DATE")
    @DateType(type = "date")
    @GridColumn(label = "common_startTime", width = "120")
    private Date startDate;
    @Column(name = "t.END_DATE")
    @DateType(type = "date")
    @GridColumn(label = "common_endTime", width = "120")
    private Date endDate;
    // shiftNo, shiftName and timeSlotName have no @Column mapping; timeSlotName still has a grid
    // column, so its value must come through setTimeSlotName.
    private String shiftNo;
    private String shiftName;
    @GridColumn(label = "att_personSch_timeSoltName", width = "180", sort = "na")
    private String timeSlotName;
    // The formats map numeric codes to label keys: attendanceMode 0 to 3, overtimeMode 0 to 4 and
    // overtimeRemark 0 to 2, all hidden by default.
    @Column(name = "t.ATTENDANCE_MODE")
    @GridColumn(label = "att_shift_attendanceMode",
            format = "0=att_shift_shiftNormal,1=att_shift_oneDayOneCard,2=att_shift_onlyBrushTime,3=att_shift_notBrushCard", show = false)
    private Short attendanceMode;
    @Column(name = "t.OVERTIME_MODE")
    @GridColumn(label = "att_shift_overtimeMode",
            format = "0=att_shift_autoCalc,1=att_shift_mustApply,2=att_shift_mustOvertime,3=att_shift_timeSmaller,4=att_shift_notOvertime", show = false)
    private Short overtimeMode;
    @Column(name = "t.OVERTIME_REMARK")
    @GridColumn(label = "att_shift_overtimeSign", format = "0=att_shift_normal,1=att_shift_restday,2=common_leftMenu_holiday", show = false)
    private Short overtimeRemark;
    @Column(name = "t.GROUP_ID")
    @GridColumn(show = false)
    private String groupId;

    // startTime and endTime form an overlap test against the schedule's own range, END_DATE >=
    // startTime and START_DATE <= endTime. For a query from the 5th to the 20th, a schedule from
    // the 1st to the 10th matches (10 >= 5 and 1 <= 20), but one from the 1st to the 4th does not
    // (4 < 5).
    @Condition(value = "t.END_DATE", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.START_DATE", equalTag = "<=")
    private Date endTime;

    // Filters on the joined department, so a match can come through either the row's department or
    // the person's department.
    @Condition(value = "ad.ID", equalTag = "in")
    private String inDeptId;
    // Filters by person id with an in-list; inPersonPin below does the same by pin.
    @Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersonId;

    // inGroupId, shiftIds, timeSlotIds and isIncludeLower carry no @Condition; in this class only
    // their setters and getters use them.
    private String inGroupId;

    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;

    private String shiftIds;

    private String timeSlotIds;

    // Starts as an empty map, so getMap returns a non-null map until setMap replaces it; hidden
    // from the grid.
    @GridColumn(show = false)
    private Map<String, Object> map = new HashMap<>();

    private String isIncludeLower;

    public AttTempSchItem() {
    }

    public AttTempSchItem(Boolean equals) {
        // Passes the flag straight to the BaseItem constructor.
        super(equals);
    }

    // Builds an id-only item and passes true to the same BaseItem constructor that the Boolean
    // overload uses.
    public AttTempSchItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the id, the date range and the five short codes, calls the no-argument BaseItem
    // constructor implicitly, and leaves the person, department and group fields null.
    public AttTempSchItem(String id, Date startDate, Date endDate, Short scheduleType,Short tempType,Short attendanceMode,Short overtimeMode,Short overtimeRemark) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleType = scheduleType;
        this.tempType = tempType;
        this.attendanceMode = attendanceMode;
        this.overtimeMode = overtimeMode;
        this.overtimeRemark = overtimeRemark;
    }

    // Each setter returns this, so calls chain, as in new
    // AttTempSchItem().setStartTime(a).setEndTime(b).
    public AttTempSchItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttTempSchItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttTempSchItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTempSchItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttTempSchItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttTempSchItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttTempSchItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttTempSchItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttTempSchItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttTempSchItem setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    public AttTempSchItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public AttTempSchItem setTempType(Short tempType) {
        this.tempType = tempType;
        return this;
    }

    public AttTempSchItem setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttTempSchItem setWorkType(String workType) {
        this.workType = workType;
        return this;
    }

    public AttTempSchItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttTempSchItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttTempSchItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttTempSchItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttTempSchItem setTimeSlotName(String timeSlotName) {
        this.timeSlotName = timeSlotName;
        return this;
    }

    public AttTempSchItem setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttTempSchItem setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttTempSchItem setOvertimeRemark(Short overtimeRemark) {
        this.overtimeRemark = overtimeRemark;
        return this;
    }

    public AttTempSchItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AttTempSchItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AttTempSchItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AttTempSchItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttTempSchItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public AttTempSchItem setInGroupId(String inGroupId) {
        this.inGroupId = inGroupId;
        return this;
    }

    public AttTempSchItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttTempSchItem setShiftIds(String shiftIds) {
        this.shiftIds = shiftIds;
        return this;
    }

    public AttTempSchItem setTimeSlotIds(String timeSlotIds) {
        this.timeSlotIds = timeSlotIds;
        return this;
    }

    public AttTempSchItem setMap(Map<String, Object> map) {
        // Replaces the map reference itself, so passing null makes getMap return null.
        this.map = map;
        return this;
    }

    public AttTempSchItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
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

    public String getLikeName() {
        return likeName;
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

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public Short getTempType() {
        return tempType;
    }

    public Short getScheduleType() {
        return scheduleType;
    }

    public String getWorkType() {
        return workType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getTimeSlotName() {
        return timeSlotName;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public Short getOvertimeRemark() {
        return overtimeRemark;
    }

    public String getGroupId() {
        return groupId;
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

    public String getInGroupId() {
        return inGroupId;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getShiftIds() {
        return shiftIds;
    }

    public String getTimeSlotIds() {
        return timeSlotIds;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }
}

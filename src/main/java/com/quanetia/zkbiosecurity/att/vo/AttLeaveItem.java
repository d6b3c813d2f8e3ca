/*
 * Row and query condition for the leave grid: each row of ATT_LEAVE is joined with its leave type,
 * listed newest first, and offered a delete operation that passes the row's personPin in the URL.
 * Fields with @Column are read from the query and fields with @Condition only narrow it. The
 * remaining fields name no source column and carry values set by code, such as the hour text, the
 * notification pins, the photo links and the import row number.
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
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * A leave of a person, of one of the leave types, and its approval.
 */
@From(after = "ATT_LEAVE t LEFT JOIN ATT_LEAVETYPE alt ON t.LEAVETYPE_ID = alt.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "del", permission = "att:leave:del", url = "attLeave.do?del&pins=(personPin)", label = "common_op_del", filter = "attApplyShowDel")})
@Getter
@Setter
@Accessors(chain = true)
public class AttLeaveItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The person id is read but not shown. Pin, name and last name are copies kept on the leave
    // row.
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    // Filtered by exact match on the pin.
    @Column(name = "t.PERS_PERSON_PIN", equalTag = "=")
    @GridColumn(label = "att_person_pin", width = "100")
    private String personPin;

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", width = "100", sort = "na")
    private String personName;

    // The last name column is shown only when the page language is not zh_CN.
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
    private String personLastName;

    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    // Department code and name are the ones stored on the leave row (t.), not read from the
    // department.
    @Column(name = "t.AUTH_DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "150", sort = "na")
    private String deptCode;

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    private String deptName;

    @Column(name = "t.LEAVETYPE_ID")
    private String leaveTypeId;

    // The type is joined with LEFT JOIN, so the type number and name are null for a leave whose
    // type row is missing.
    @Column(name = "alt.LEAVETYPE_NO")
    private String leaveTypeNo;

    @Column(name = "alt.LEAVETYPE_NAME")
    @GridColumn(label = "att_leftMenu_leaveType", width = "120", sort = "na")
    private String leaveTypeName;

    @Column(name = "t.START_DATETIME")
    @GridColumn(label = "common_startTime", width = "150")
    private Date startDatetime;

    @Column(name = "t.END_DATETIME")
    @GridColumn(label = "common_endTime", width = "150")
    private Date endDatetime;

    /** minutes */
    @Column(name = "t.LEAVE_LONG")
    private Integer leaveLong;

    /** the length in hours, filled by the controller */
    @GridColumn(label = "att_leave_leaveLongHour", width = "120", sort = "na")
    private String leaveLongHour;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "130")
    private String remark;

    @Column(name = "t.LEAVE_IMAGE_PATH")
    private String leaveImagePath;

    // Stored as a string code. The grid shows codes 0 to 6 as the listed labels, for example 2 as
    // att_apply_pass, and an equality condition filters on it.
    @Column(name = "t.FLOW_STATUS", equalTag = "=")
    @GridColumn(label = "common_status", format = "0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end", width = "120")
    private String flowStatus;

    @Column(name = "t.BUSINESS_KEY")
    private String businessKey;

    /** leave types left out, comma separated numbers */
    @Condition(value = "alt.LEAVETYPE_NO", equalTag = "not in")
    private String notInLeaveTypeNo;

    /** the pins of the persons told of the application */
    private String notifierPins;

    /** the photos the app sent with the application */
    private String photoUrlList;

    /** the photos as stored from the cloud */
    private String cloudImageUrl;

    /** leaves of these ids, comma separated */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /** the departments the user may see, comma separated */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /** the row of an imported sheet */
    private Integer rowNum;
}

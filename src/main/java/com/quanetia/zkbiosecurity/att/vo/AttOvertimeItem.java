/*
 * Row and query condition for the overtime grid: each ATT_OVERTIME row is joined with the
 * attendance person by person id, listed newest first, and offered a delete that passes personPin
 * in the URL. Pin, department id and times come from the overtime row. Name, last name, department
 * code and department name come from the joined person row.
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
 * An overtime of a person and its approval.
 */
@From(after = "ATT_OVERTIME t LEFT JOIN ATT_PERSON p ON t.PERS_PERSON_ID = p.PERS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "del", permission = "att:overtime:del", url = "attOvertime.do?del&pins=(personPin)", label = "common_op_del", filter = "attApplyShowDel")})
@Getter
@Setter
@Accessors(chain = true)
public class AttOvertimeItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    // Filtered by exact match on the pin.
    @Column(name = "t.PERS_PERSON_PIN", equalTag = "=")
    @GridColumn(label = "att_person_pin", width = "100")
    private String personPin;

    // Read from the person row through a LEFT JOIN, so it is null when the overtime's person has
    // no ATT_PERSON row. The same holds for the last name and for the department code and name.
    @Column(name = "p.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", width = "100", sort = "na")
    private String personName;

    // Shown only when the page language is not zh_CN.
    @Column(name = "p.PERS_PERSON_LASTNAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
    private String personLastName;

    // The department id, which inDeptId filters on, is read from the overtime row. The department
    // code and name that are shown come from the person row.
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "p.AUTH_DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "150", sort = "na")
    private String deptCode;

    @Column(name = "p.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    private String deptName;

    /** the kind of overtime, as AttOvertime.overtimeSign */
    @Column(name = "t.OVERTIME_SIGN")
    @GridColumn(label = "att_overtime_type", width = "120", format = "0=att_shift_normal,1=att_shift_restday,2=common_leftMenu_holiday")
    private Short overtimeSign;

    // Start and end are full date-times. The length in minutes is kept apart in overtimeLong and
    // is not a grid column.
    @Column(name = "t.START_DATETIME")
    @GridColumn(label = "common_startTime", width = "150")
    private Date startDatetime;

    @Column(name = "t.END_DATETIME")
    @GridColumn(label = "common_endTime", width = "150")
    private Date endDatetime;

    /** minutes */
    @Column(name = "t.OVERTIME_LONG")
    private Integer overtimeLong;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "130")
    private String remark;

    // Stored as a string code and shown through the listed labels, for example 5 as
    // att_exception_refuse. It is filtered by equality.
    @Column(name = "t.FLOW_STATUS", equalTag = "=")
    @GridColumn(label = "common_status", format = "0=att_approve_wait,1=att_exception_stop,2=att_apply_pass,3=att_apply_revoke,4=att_exception_delete,5=att_exception_refuse,6=att_exception_end", width = "120")
    private String flowStatus;

    @Column(name = "t.BUSINESS_KEY")
    private String businessKey;

    /** the pins of the persons told of the application */
    private String notifierPins;

    /** the departments the user may see, comma separated */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /** the row of an imported sheet */
    private Integer rowNum;
}

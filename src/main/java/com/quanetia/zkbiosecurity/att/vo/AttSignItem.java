/*
 * Row and query condition for the appended punch grid: each ATT_SIGN row is joined with the
 * attendance person, listed newest first, and offered a delete that passes personPin in the URL. A
 * punch holds one sign time, not a start and an end. Name and last name come from the joined
 * person row and the rest comes from the punch row.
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
 * An appended punch (a sign-in that a person applies for) and its approval.
 */
@From(after = "ATT_SIGN t LEFT JOIN ATT_PERSON p ON t.PERS_PERSON_ID = p.PERS_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "del", permission = "att:sign:del", url = "attSign.do?del&pins=(personPin)", label = "common_op_del", filter = "attApplyShowDel")})
@Getter
@Setter
@Accessors(chain = true)
public class AttSignItem extends BaseItem {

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

    // Null when the person has no ATT_PERSON row, because the join is a LEFT JOIN; the same holds
    // for the last name.
    @Column(name = "p.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", width = "100", sort = "na")
    private String personName;

    // Shown only when the page language is not zh_CN.
    @Column(name = "p.PERS_PERSON_LASTNAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
    private String personLastName;

    // Read from the punch row; inDeptId filters on this same column.
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "t.SIGN_DATETIME")
    @GridColumn(label = "att_sign_signTime", width = "130")
    private Date signDatetime;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "130")
    private String remark;

    // Stored as a string code and shown through the listed labels, for example 3 as
    // att_apply_revoke. It is filtered by equality.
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

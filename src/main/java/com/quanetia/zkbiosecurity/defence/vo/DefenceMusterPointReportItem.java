/*
 * Describes one muster point report row. Each DEFENCE_MUSTER_POINT_REPORT record is left-joined to
 * the person and visitor tables for identity, to the muster point for its name and activation, to
 * the department link and department for the department name, and through the sign point to an
 * access reader for the reader name. PIN, name and department fields carry @ZKDesensitized, so
 * they can be masked by type. @Condition fields add name and time filters, and rows sort by
 * creation time ascending.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 集合点报表
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "DEFENCE_MUSTER_POINT_REPORT t LEFT JOIN PERS_PERSON pp ON t.POINT_PERSONNEL_ID = pp.ID " +
        "LEFT JOIN vis_visitor visitor ON t.POINT_PERSONNEL_ID = visitor.id " +
        "LEFT JOIN DEFENCE_MUSTER_POINT a ON t.MUSTER_POINT_ID = a.ID " +
        "LEFT JOIN DEFENCE_MUSTER_POINT_DEPARTMENT dd on t.POINT_DEPARTMENT_ID = dd.ID " +
        "LEFT JOIN AUTH_DEPARTMENT ad on ad.id = dd.DEPARTMENT_ID " +
        "LEFT JOIN DEFENCE_MUSTER_POINT_SIGN_POINT dp ON dp.id = t.SIGN_POINT_ID " +
        "LEFT JOIN ACC_READER ar on ar.id = dp.TYPE_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420)
public class    DefenceMusterPointReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.POINT_PERSONNEL_ID")
    private String pointPersonnelId;

    /**
     * COALESCE prefers the visitor PIN and falls back to the person PIN, so one column serves both
     * kinds of personnel; the two name fields below work the same way.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "COALESCE(visitor.PIN , pp.PIN)")
    @GridColumn(label = "defence_person_library_pin", sortNo = 1, width = "120")
    private String personnelPin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "COALESCE(visitor.name , pp.name)")
    @GridColumn(label = "defence_target_alarm_person_name", width = "110", sortNo = 2)
    private String firstName;

    /**
     * The last name column is shown only when the UI language is not zh_CN.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "COALESCE(visitor.LAST_NAME , pp.LAST_NAME)")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", sortNo = 3)
    private String lastName;

    /**
     * Case-insensitive substring filter where {0} takes the field value, so likeName = ann matches
     * a visitor or person named Joanna.
     */
    @Condition("LOWER(COALESCE(visitor.name , pp.name)) LIKE LOWER(''%{0}%'')")
    private String likeName;

    @Condition("LOWER(COALESCE(visitor.LAST_NAME , pp.LAST_NAME)) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

    /**
     * The stored type code is shown through label keys: 0 is a person, 1 a visitor and 2 a
     * stranger.
     */
    @Column(name = "t.PERSONNEL_TYPE")
    @GridColumn(label = "defence_person_type", width = "100", sortNo = 4, format = "0=defence_administratorView_person_type_pers," +
            "1=defence_administratorView_person_type_visitor," +
            "2=defence_administratorView_person_type_stranger")
    private String personnelType;

    @Column(name = "t.POINT_DEPARTMENT_ID")
    private String pointDepartmentId;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "ad.NAME")
    @GridColumn(label = "defence_person_library_dept_deptName", sortNo = 5, width = "130")
    private String departmentName;

    @Column(name = "t.SIGN_POINT_ID")
    private String signPointId;

    /**
     * Name of the access reader reached through the sign point's TYPE_ID; it is null when no
     * reader matches, because every join is a left join.
     */
    @Column(name = "ar.NAME")
    private String noManualPointName;

    @Column(name = "t.SIGN_POINT_NAME")
    @GridColumn(label = "defence_muster_point_sign_point", sortNo = 6, width = "120")
    private String signPointName;

    @Column(name = "t.MUSTER_POINT_ID")
    private String musterPointId;

    @Column(name = "a.MUSTER_POINT_NAME")
    @GridColumn(label = "defence_muster_point_name", sortNo = 7, width = "120")
    private String musterPointName;


    @Column(name = "t.TIME")
    @GridColumn(label = "common_time", sortNo = 8, width = "120")
    private Date time;

    private String searchDate;

    /**
     * startTime and endTime bound t.TIME inclusively; for example, a range of 08:00 to 09:00 keeps
     * a record stamped exactly 09:00.
     */
    @Condition(value = "t.TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.TIME", equalTag = "<=")
    private Date endTime;

    /**
     * True is labelled safe and false danger, and the custom convertToColor converter renders the
     * cell.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_inOutStatus", convert = "convertToColor", columnType = "custom", sortNo = 9,
            format = "true=defence_master_point_report_safe," +
                    "false=defence_master_point_report_danger"
    )
    private Boolean status;

    @Column(name = "a.ACTIVE_STATUS")
    private Boolean musterPointActiveStatus;

    @Column(name = "a.ACTIVE_TIME")
    private Date musterPointActiveTime;

    public DefenceMusterPointReportItem() {
    }

    /**
     * Sets only the ID and makes no super(true) call, unlike the ID constructor of
     * DefenceMusterPointItem.
     */
    public DefenceMusterPointReportItem(String id) {
        this.id = id;
    }
}

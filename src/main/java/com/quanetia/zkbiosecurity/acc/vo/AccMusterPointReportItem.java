/*
 * Describes one row of the muster point report, read from a single table and shown in a grid, and
 * also carries the filters used to query those rows. Fields with @Column map to table columns and
 * fields with @GridColumn become grid columns. Fields with only @Condition, such as likeName or
 * the time bounds, narrow the query instead of holding results. Several grid columns take
 * encryptMode from configuration placeholders and need a matching permission, and mobilePhone is
 * also stored through an encryption converter. Lombok's chained accessors make each setter return
 * the item, so several filters can be set in one expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Only alias t is in the FROM clause, so conditions reach other tables through subqueries, as
 * deptCodeInByUserId does, and rows sort by status descending. The time filters differ in their
 * bounds: startTime and endTime are inclusive, while afterTime is strict, so afterTime set to
 * 10:00 skips a row entered at exactly 10:00 that startTime would keep. deptCodeInByUserId keeps
 * rows whose department code belongs to one of the user's departments, plus rows with no code, an
 * empty code, or the code vis.
 */
@From(after = "ACC_MUSTERPOINT_REPORT t ")
@OrderBy(after = "t.status desc")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccMusterPointReportItem extends BaseItem {

    /**
     * PK Id
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * enterTime
     */
    @Column(name = "t.ENTER_TIME")
    @GridColumn(label = "common_time", width = "180")
    private Date enterTime;

    /**
     * pin
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "110", encryptMode = "${pers.pin.encryptMode}", permission = "acc:pin:encryptProp")
    private String pin;

    /**
     * Name
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "110", encryptMode = "${pers.name.encryptMode}", permission = "acc:name:encryptProp")
    private String name;

    /**
     * last name
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "110", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
    private String lastName;

    /**
     * deptName
     */
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    @Column(name = "t.DEPT_NAME")
    private String deptName;

    /**
     * mobilePhone
     */
    @Column(name = "t.MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "80", encryptMode = "${pers.mobilePhone.encryptMode}", permission = "acc:mobilePhone:encryptProp")
    private String mobilePhone;

    /**
     * signPointName
     */
    @GridColumn(label = "acc_musterPoint_signPoint",i18n = true, width = "150")
    @Column(name = "t.SIGN_POINT_NAME")
    private String signPointName;

    /**
     * musterPointName
     */
    @Column(name = "t.MUSTER_POINT_NAME")
    private String musterPointName;

    /**
     * status
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(label = "common_status",
            width = "100", columnType = "custom", convert = "convertStatus")
    private String status;

    /**
     * likeName
     */
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * musterPointNameEq
     */
    @Condition(value = "t.MUSTER_POINT_NAME", equalTag = "=")
    private String musterPointNameEq;

    /**
     * musterPointIdEq
     */
    @Condition(value = "t.MUSTER_POINT_Id", equalTag = "=")
    private String musterPointIdEq;

    /**
     * musterPointId
     */
    @Column(name = "t.MUSTER_POINT_Id", equalTag = "=")
    private String musterPointId;

    /**
     * deptCode
     */
    @Column(name = "t.DEPT_CODE")
    @Condition(value = "t.DEPT_CODE", equalTag = "=")
    private String deptCode;

    /**
     * areaName
     */
    @Column(name = "t.AREA_NAME")
    private String areaName;

    /**
     * startTime
     */
    @Condition(value = "t.ENTER_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * afterTime
     */
    @Condition(value = "t.ENTER_TIME", equalTag = ">")
    private Date afterTime;

    /**
     * endTime
     */
    @Condition(value = "t.ENTER_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * deptCodeInByUserId
     */
    @Condition("(t.DEPT_CODE IN (SELECT ad.CODE FROM AUTH_DEPARTMENT ad LEFT JOIN AUTH_USER_DEPT au ON ad.ID = au.AUTH_DEPT_ID WHERE au.AUTH_USER_ID=''{0}'') or t.DEPT_CODE is null or t.DEPT_CODE = '''' or t.DEPT_CODE = ''vis'')")
    private String deptCodeInByUserId;

    /**
     * personType
     */
    private String personType;

    /**
     * deptCodeNoEq
     */
    @Condition(value = "t.DEPT_CODE", equalTag = "!=")
    private String deptCodeNoEq;
}

/*
 * Describes one row of a mustering report: a person's pin, name, department, group, sign-in
 * status, muster point and sign-in time, all read from SC_MUSTERING_REPORT. Each row has an edit
 * action that opens the manual sign-in window.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 应急集合--集合报告：一次应急集合中每个人员的签到情况
 */
@Getter
@Setter
@From(after = "SC_MUSTERING_REPORT t")
@OrderBy(after = "t.STATUS ASC, t.PERS_PIN ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450,
        operates = {@GridOperate(type = "edit", url = "emergencyMustering.do?openSignInManually", label = "sceneCenter_emcM_signInManually")})
public class SceneMusteringReportItem extends BaseItem {

    // The row id fills the checkbox column and is the id that the manual sign-in action receives.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PERS_PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
    private String pin;

    @Column(name = "t.PERS_NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
    private String name;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 3, width = "120")
    private String deptName;

    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "sceneCenter_emcM_groupName", sortNo = 4, width = "120")
    private String groupName;

    /** 0：未签到，1：已签到 */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", sortNo = 5, width = "90")
    private String status;

    @Column(name = "t.MUSTER_POINT_NAME")
    @GridColumn(label = "sceneCenter_emcM_musterPointName", sortNo = 6, width = "120")
    private String musterPointName;

    // The time the person signed in.
    @Column(name = "t.SIGN_TIME")
    @GridColumn(label = "sceneCenter_emcM_signTime", sortNo = 7, width = "140")
    private Date signTime;

    // Filters on an exact group name, unlike a partial match.
    @Condition(value = "t.GROUP_NAME", equalTag = "=")
    private String groupNameEq;
}

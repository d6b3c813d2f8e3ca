/*
 * JPA entity for table SC_MUSTERING_REPORT. Person, department, group and muster point are stored
 * as names rather than ids, so reading a report needs no joins. Each row also holds a status code
 * as text and the sign-in time.
 */
package com.quanetia.zkbiosecurity.scene.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 应急集合--集合报告：一次应急集合中一个人员的状态（SceneEmergencyMusteringConstants.EMCMUSTERING_ASSMBLEDSTATUS_*）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_MUSTERING_REPORT")
public class SceneMusteringReport extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * The field pin maps to column PERS_PIN and name to PERS_NAME, so queries on these fields use
     * the Java names, not the column names.
     */
    @Column(name = "PERS_PIN", length = 50)
    private String pin;

    @Column(name = "PERS_NAME", length = 100)
    private String name;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "GROUP_NAME", length = 100)
    private String groupName;

    @Column(name = "STATUS", length = 10)
    private String status;

    @Column(name = "MUSTER_POINT_NAME", length = 100)
    private String musterPointName;

    @Column(name = "SIGN_TIME")
    private Date signTime;
}

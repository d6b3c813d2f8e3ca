/*
 * JPA entity for DEFENCE_MUSTER_POINT_DEPARTMENT: one row linking a muster point id to a
 * department id, with an optional remark. The ids are plain strings, so nothing in this class
 * prevents the same pair being stored twice. Setters return this for chaining; getters are
 * generated by Lombok.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

/**
 * 集合点部门关联表
 */
@Getter
@Entity
@Table(name = "DEFENCE_MUSTER_POINT_DEPARTMENT")
public class DefenceMusterPointDepartment extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 关联集合点id
     */
    @Column(name = "MUSTER_POINT_ID", length = 100)
    private String musterPointId;

    /**
     * 关联部门id
     */
    @Column(name = "DEPARTMENT_ID", length = 100)
    private String departmentId;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;


    public DefenceMusterPointDepartment setMusterPointId(String musterPointId) {
        this.musterPointId = musterPointId;
        return this;
    }

    public DefenceMusterPointDepartment setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public DefenceMusterPointDepartment setRemark(String remark) {
        this.remark = remark;
        return this;
    }


}

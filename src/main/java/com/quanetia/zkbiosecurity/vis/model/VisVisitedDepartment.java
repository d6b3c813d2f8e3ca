/*
 * A JPA entity for one row of VIS_VISITEDDEPARTMENT, holding only a department id as plain text
 * rather than as a JPA relation.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 被访部门: a department whose persons may be visited (its levels in VisVisitedDepartmentLevel).
 */
@Entity
@Table(name = "VIS_VISITEDDEPARTMENT")
public class VisVisitedDepartment extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * nullable = false makes generated schema declare the column NOT NULL, so a row cannot be
     * stored without a department id.
     */
    @Column(name = "AUTH_DEPARTMENT_ID", nullable = false)
    private String departmentId;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
}

/*
 * JPA entity for DEFENCE_MUSTER_POINT_REPORT: a row tying a person id and personnel type to a
 * department, a sign point and a muster point, with a time and a status flag. The sign point's
 * name is stored next to its id, so the row keeps whatever name was set when it was written.
 * Getters are generated by Lombok; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_MUSTER_POINT_REPORT")
public class DefenceMusterPointReport extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "POINT_PERSONNEL_ID", length = 50)
    private String pointPersonnelId;

    @Column(name = "PERSONNEL_TYPE", length = 50)
    private String personnelType;

    @Column(name = "POINT_DEPARTMENT_ID", length = 100)
    private String pointDepartmentId;

    @Column(name = "SIGN_POINT_ID", length = 100)
    private String signPointId;

    /**
     * At most 100 characters in generated DDL; the setter neither checks nor truncates the value.
     */
    @Column(name = "SIGN_POINT_NAME", length = 100)
    private String signPointName;

    @Column(name = "MUSTER_POINT_ID", length = 50)
    private String musterPointId;

    @Column(name = "TIME")
    private Date time;

    /**
     * Primitive boolean, so a new report starts as false and cannot represent an unknown status.
     */
    @Column(name = "STATUS")
    private boolean status;

    public DefenceMusterPointReport setPointPersonnelId(String pointPersonnelId) {
        this.pointPersonnelId = pointPersonnelId;
        return this;
    }

    public DefenceMusterPointReport setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
        return this;
    }

    public DefenceMusterPointReport setPointDepartmentId(String pointDepartmentId) {
        this.pointDepartmentId = pointDepartmentId;
        return this;
    }

    public DefenceMusterPointReport setSignPointId(String signPointId) {
        this.signPointId = signPointId;
        return this;
    }

    public DefenceMusterPointReport setSignPointName(String signPointName) {
        this.signPointName = signPointName;
        return this;
    }

    public DefenceMusterPointReport setMusterPointId(String musterPointId) {
        this.musterPointId = musterPointId;
        return this;
    }

    public DefenceMusterPointReport setTime(Date time) {
        this.time = time;
        return this;
    }

    public DefenceMusterPointReport setStatus(boolean status) {
        this.status = status;
        return this;
    }
}

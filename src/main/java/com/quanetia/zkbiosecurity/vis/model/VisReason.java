/*
 * A JPA entity for one row of VIS_REASON: a visit reason's code and display name plus the operator
 * and time of its last change. The accessors are plain, and the mapping requires no field, so any
 * of them may be null.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 来访事由: a reason for a visit.
 */
@Entity
@Table(name = "VIS_REASON")
public class VisReason extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE")
    private String code;

    @Column(name = "NAME")
    private String name;

    @Column(name = "CHANGE_OPERATOR")
    private String changeOperator;

    /**
     * A java.util.Date with date and time of day; this class never sets it, so whoever saves the
     * reason must.
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }
}

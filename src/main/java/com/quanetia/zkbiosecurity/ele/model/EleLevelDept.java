/*
 * Links one access level to one department id in ELE_LEVEL_DEPT and is the owning side of
 * EleLevel's department list. Both columns are NOT NULL, so a row needs a level and a department
 * id before it is saved, which the two-argument constructor supplies.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_LEVEL_DEPT")
public class EleLevelDept extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private EleLevel eleLevel;

    /**
     * A plain string id rather than a relation, so the department record itself is not loaded with
     * this row.
     */
    @Column(name = "AUTH_DEPT_ID", nullable = false)
    private String authDeptId;

    public EleLevelDept() {
    }

    public EleLevelDept(EleLevel eleLevel, String authDeptId) {
        this.eleLevel = eleLevel;
        this.authDeptId = authDeptId;
    }

    public EleLevel getEleLevel() {
        return this.eleLevel;
    }

    public String getAuthDeptId() {
        return this.authDeptId;
    }

    public EleLevelDept setEleLevel(EleLevel eleLevel) {
        this.eleLevel = eleLevel;
        return this;
    }

    public EleLevelDept setAuthDeptId(String authDeptId) {
        this.authDeptId = authDeptId;
        return this;
    }
}

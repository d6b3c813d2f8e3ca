/*
 * JPA entity for ACC_LEVEL_DEPT, one row linking an access level to a department id. It owns the
 * LEVEL_ID foreign key that AccLevel's department list is mapped by, so a link is stored only when
 * accLevel is set here. The department is held as a plain id string, not as an association.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 权限组与部门关联(ACC_LEVEL_DEPT)表实体类
 */
@Entity
@Table(name = "ACC_LEVEL_DEPT")
public class AccLevelDept extends BaseModel implements Serializable {

    /** 权限组 */
    @ManyToOne
    @JoinColumn(name = "LEVEL_ID", nullable = false)
    private AccLevel accLevel;

    /** 部门ID */
    @Column(name = "DEPT_ID", nullable = false)
    private String deptId;

    /**
     * 缺省入参构造器
     */
    public AccLevelDept() {}

    /**
     * Fills both columns at once. Neither argument is checked for null, although both columns are
     * declared non-null.
     */
    public AccLevelDept(AccLevel accLevel, String deptId) {
        this.accLevel = accLevel;
        this.deptId = deptId;
    }

    public AccLevel getAccLevel() {
        return accLevel;
    }

    public String getDeptId() {
        return deptId;
    }

    public AccLevelDept setAccLevel(AccLevel accLevel) {
        this.accLevel = accLevel;
        return this;
    }

    public AccLevelDept setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

}

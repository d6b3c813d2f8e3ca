/*
 * JPA entity for ACC_LEVEL_THREATLEVEL, one row pairing an access level id with a threat level id.
 * Both are plain strings of at most 50 characters, not entity associations, so no foreign keys or
 * joins are mapped. The row is kept apart from the threatLevel field stored on AccLevel itself.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 门禁权限组关联威胁等级表 ACC_LEVEL_THREATLEVEL
 */
@Entity
@Table(name = "ACC_LEVEL_THREATLEVEL")
public class AccLevelThreatLevel extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /** 门禁权限组ID */
    @Column(name = "ACC_LEVEL_ID", length = 50)
    private String accLevelId;

    /** 威胁等级ID */
    @Column(name = "THREAT_LEVEL_ID", length = 50)
    private String threatLevelId;

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getThreatLevelId() {
        return threatLevelId;
    }

    /**
     * Both setters accept null, since neither column is declared non-null, and return this for
     * chaining.
     */
    public AccLevelThreatLevel setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public AccLevelThreatLevel setThreatLevelId(String threatLevelId) {
        this.threatLevelId = threatLevelId;
        return this;
    }

}

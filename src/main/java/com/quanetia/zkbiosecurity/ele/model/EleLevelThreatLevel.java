/*
 * Pairs an access level id with a threat level id in ELE_LEVEL_THREATLEVEL, each a string of at
 * most 50 characters. Neither column is a JPA relation, so the mapping does not check either id
 * against EleLevel or any threat level record. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_LEVEL_THREATLEVEL")
public class EleLevelThreatLevel extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ELE_LEVEL_ID", length = 50)
    private String eleLevelId;

    @Column(name = "THREAT_LEVEL_ID", length = 50)
    private String threatLevelId;

    public String getEleLevelId() {
        return eleLevelId;
    }

    public String getThreatLevelId() {
        return threatLevelId;
    }

    public EleLevelThreatLevel setEleLevelId(String eleLevelId) {
        this.eleLevelId = eleLevelId;
        return this;
    }

    public EleLevelThreatLevel setThreatLevelId(String threatLevelId) {
        this.threatLevelId = threatLevelId;
        return this;
    }
}

/*
 * JPA entity of one health code shown by a person, with the person's pin, name and department name
 * stored as plain columns rather than as relations.
 */
package com.quanetia.zkbiosecurity.hep.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * Health code records: the code that a person showed, and when.
 */
@Entity
@Table(name = "HEP_HEALTH_CODE_RECORD")
@Getter
@Setter
public class HepHealthCodeRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a full timestamp, holding both the date and the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    /**
     * Kept as text of at most 30 characters.
     */
    @Column(name = "HEALTH_CODE", length = 30)
    private String healthCode;
}

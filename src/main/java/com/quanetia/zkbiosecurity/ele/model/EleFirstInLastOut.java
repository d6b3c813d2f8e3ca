/*
 * JPA entity mapped to table ELE_FIRSTIN_LASTOUT, with Lombok getters and chained setters that
 * return this. A row copies a person's pin, name and department and pairs the reader and time of
 * the first entry with those of the last exit. EleFirstInLastOutDao.findByPinAndDay finds a
 * person's rows for a day by these two times.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 梯控首进末出表ELE_FIRSTIN_LASTOUT: a person's first and last lift record of a day.
 */
@Entity
@Table(name = "ELE_FIRSTIN_LASTOUT")
@Getter
@Setter
@Accessors(chain = true)
public class EleFirstInLastOut extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * pin is the key that findByPinAndDay matches, so a row saved with a null pin is never found
     * by that query.
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    @Column(name = "READER_NAME_IN", length = 100)
    private String readerNameIn;

    /**
     * Either time may be null. A row matches a day when either time falls in [begin, end), so a
     * row with only an entry time is still found.
     */
    @Column(name = "FIRST_IN_TIME")
    private Date firstInTime;

    @Column(name = "READER_NAME_OUT", length = 100)
    private String readerNameOut;

    /**
     * A last exit after end does not hide the row if its first entry lies within the day: an entry
     * at 08:00 and exit the next day at 01:00 still match that day.
     */
    @Column(name = "LAST_OUT_TIME")
    private Date lastOutTime;
}

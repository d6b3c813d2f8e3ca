/*
 * A JPA entity mapping one row of VIS_AUTOEXIT_REPORT: who the visitor was (pin and name), where
 * and when they entered, and where, when and how they were signed out. It only carries data; the
 * getters and setters read and write the fields with no checks or conversion.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 自动签离报表: a visitor whom the automatic exit signed out.
 */
@Entity
@Table(name = "VIS_AUTOEXIT_REPORT")
public class VisAutoExitReport extends BaseModel implements Serializable {

    /**
     * Version stamp for Java serialization; changing it makes instances serialized earlier fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "PIN")
    private String pin;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ENTER_PLACE")
    private String enterPlace;

    /**
     * Both times are java.util.Date values, so each holds date and time of day together; either
     * may be null, since no column here is marked non-null.
     */
    @Column(name = "ENTER_TIME")
    private Date enterTime;

    @Column(name = "EXIT_TIME")
    private Date exitTime;

    @Column(name = "EXIT_PLACE")
    private String exitPlace;

    @Column(name = "EXIT_TYPE")
    private String exitType;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public void setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public void setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
    }

    public String getExitType() {
        return exitType;
    }

    public void setExitType(String exitType) {
        this.exitType = exitType;
    }
}

/*
 * Serializable holder linking one person to one access level with a validity window kept both as
 * strings and as Dates. Nothing in the class converts between the two forms, so callers must keep
 * each pair in step themselves.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员与门禁权限临时使用
 */
public class AccPersonTimeLevelItem implements Serializable {

    private String levelId;

    /**
     * String forms of the window, separate from startTimeDate and endTimeDate below.
     */
    private String startTime;

    private String endTime;

    private Date startTimeDate;

    private Date endTimeDate;

    private String personId;

    public String getLevelId() {
        return levelId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Date getStartTimeDate() {
        return startTimeDate;
    }

    public Date getEndTimeDate() {
        return endTimeDate;
    }

    public String getPersonId() {
        return personId;
    }

    /**
     * Setters return this, so new AccPersonTimeLevelItem().setPersonId(pid).setLevelId(lid) builds
     * an entry in one expression.
     */
    public AccPersonTimeLevelItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public AccPersonTimeLevelItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccPersonTimeLevelItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccPersonTimeLevelItem setStartTimeDate(Date startTimeDate) {
        this.startTimeDate = startTimeDate;
        return this;
    }

    public AccPersonTimeLevelItem setEndTimeDate(Date endTimeDate) {
        this.endTimeDate = endTimeDate;
        return this;
    }

    public AccPersonTimeLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }
}

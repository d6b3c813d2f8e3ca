/*
 * Plain serializable holder that ties a person and a level to a start and end time, all kept as
 * strings with no parsing or checking here; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

public class ElePersonTimeLevelItem implements Serializable {

    /** levelId. */
    private String levelId;
    /** startTime. */
    private String startTime;
    /** endTime. */
    private String endTime;
    /** personId. */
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

    public String getPersonId() {
        return personId;
    }

    public ElePersonTimeLevelItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    /**
     * Times are stored as given, so their format, and whether the end follows the start, are left
     * to the caller.
     */
    public ElePersonTimeLevelItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePersonTimeLevelItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePersonTimeLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }
}

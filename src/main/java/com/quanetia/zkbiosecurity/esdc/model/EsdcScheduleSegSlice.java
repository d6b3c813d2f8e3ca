/*
 * JPA entity for one slice of a schedule. It links to its EsdcScheduleSeg and to a time segment
 * slice by id strings, and holds a type, a start and end time, and a person name. Every value is
 * short text, and EsdcScheduleSegSliceDao gathers a schedule's slices by scheduleSegId.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A slice of a schedule (ESDC_SCHEDULE_SEG_SLICE, read by EsdcScheduleSegSliceItem): its time and
 * the person on duty.
 */
@Entity
@Table(name = "ESDC_SCHEDULE_SEG_SLICE")
public class EsdcScheduleSegSlice extends BaseModel {

    /**
     * Holds the id of an EsdcScheduleSeg as a 50-character string rather than a JPA relation, so
     * the schedule is read with a separate query.
     */
    @Column(name = "SCHEDULE_SEG_ID", length = 50)
    private String scheduleSegId;

    /**
     * Another plain 50-character id string, with no relation mapped to the slice it names.
     */
    @Column(name = "TIME_SEG_SLICE_ID", length = 50)
    private String timeSegSliceId;

    /**
     * Text of up to 20 characters when the schema is generated from this mapping. Nothing here
     * restricts which values it takes.
     */
    @Column(name = "TYPE", length = 20)
    private String type;

    /**
     * startTime and endTime are 20-character strings, not temporal types, so comparing two slices
     * compares text. The format depends on what callers write.
     */
    @Column(name = "START_TIME", length = 20)
    private String startTime;

    @Column(name = "END_TIME", length = 20)
    private String endTime;

    /**
     * Stores a name, not a person id, so a change to the person's name elsewhere does not reach
     * this row.
     */
    @Column(name = "PERSON_NAME", length = 100)
    private String personName;

    public String getScheduleSegId() {
        return scheduleSegId;
    }

    public void setScheduleSegId(String scheduleSegId) {
        this.scheduleSegId = scheduleSegId;
    }

    public String getTimeSegSliceId() {
        return timeSegSliceId;
    }

    public void setTimeSegSliceId(String timeSegSliceId) {
        this.timeSegSliceId = timeSegSliceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}

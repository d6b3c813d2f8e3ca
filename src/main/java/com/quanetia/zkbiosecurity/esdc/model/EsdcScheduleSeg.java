/*
 * JPA entity for a named schedule with a remark, tied to its time segment only by the timeSegId
 * string. EsdcScheduleSegSlice rows point back to it by id.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * A schedule of a time segment (ESDC_SCHEDULE_SEG, read by EsdcScheduleSegItem): its slices are
 * EsdcScheduleSegSlice.
 */
@Entity
@Table(name = "ESDC_SCHEDULE_SEG")
public class EsdcScheduleSeg extends BaseModel {

    /**
     * The filter key of EsdcScheduleSegDao.findByTimeSegIdOrderByCreateTimeAsc. It is a plain
     * string of up to 50 characters with no JPA relation, so the segment is never loaded with it.
     */
    @Column(name = "TIME_SEG_ID", length = 50)
    private String timeSegId;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Generated schema caps the remark at 200 characters.
     */
    @Column(name = "REMARK", length = 200)
    private String remark;

    public String getTimeSegId() {
        return timeSegId;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

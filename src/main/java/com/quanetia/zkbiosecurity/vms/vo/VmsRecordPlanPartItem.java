/*
 * Holds one time slice of a recording plan as a start hour and minute and a stop hour and minute,
 * with setters that return this.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false)
public class VmsRecordPlanPartItem {
    /**
     * The boxed Integer fields have no range or order check, so null, an hour of 25 or a stop
     * earlier than the start are stored as given. For example, setStartHour(8).setStartMinute(30)
     * keeps 8 and 30 unchanged.
     */
    private Integer startHour;
    private Integer startMinute;
    private Integer stopHour;
    private Integer stopMinute;

    public Integer getStartHour() {
        return startHour;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public Integer getStopHour() {
        return stopHour;
    }

    public Integer getStopMinute() {
        return stopMinute;
    }

    public VmsRecordPlanPartItem setStartHour(Integer startHour) {
        this.startHour = startHour;
        return this;
    }

    public VmsRecordPlanPartItem setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
        return this;
    }

    public VmsRecordPlanPartItem setStopHour(Integer stopHour) {
        this.stopHour = stopHour;
        return this;
    }

    public VmsRecordPlanPartItem setStopMinute(Integer stopMinute) {
        this.stopMinute = stopMinute;
        return this;
    }
}

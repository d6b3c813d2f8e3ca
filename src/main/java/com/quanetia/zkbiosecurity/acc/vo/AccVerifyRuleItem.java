package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A rule of a verify mode rule (AccVerifyRule): the slot of the time segment (type, such as
 * SunTime1), its time range, by which the rules are sorted, and the verify modes of the readers and
 * of the persons in it.
 */
public class AccVerifyRuleItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String type;

    private String startTime;

    private String endTime;

    private String timeVSReader;

    private String timeVSPerson;

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeVSReader() {
        return timeVSReader;
    }

    public String getTimeVSPerson() {
        return timeVSPerson;
    }

    public AccVerifyRuleItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccVerifyRuleItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccVerifyRuleItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccVerifyRuleItem setTimeVSReader(String timeVSReader) {
        this.timeVSReader = timeVSReader;
        return this;
    }

    public AccVerifyRuleItem setTimeVSPerson(String timeVSPerson) {
        this.timeVSPerson = timeVSPerson;
        return this;
    }
}

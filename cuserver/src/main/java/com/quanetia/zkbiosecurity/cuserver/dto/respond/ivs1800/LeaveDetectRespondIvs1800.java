/*
 * Holds a detection setting made of an enable flag, an OSD alarm flag, a duration, an on-duty
 * count and a GuardAreaList of areas. It does not extend BaseRespondIvs1800, so it carries no
 * resultCode.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.AreaList;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class LeaveDetectRespondIvs1800 {
    /**
     * Primitive int defaulting to 0, while enable below is an Integer that reads null when unset.
     */
    private int alarmOsdEnable;
    private Integer enable;
    private GuardAreaList guardAreaList;
    private Integer leaveDurationTime;
    private Integer onDutyNum;

    public int getAlarmOsdEnable() {
        return alarmOsdEnable;
    }

    public void setAlarmOsdEnable(int alarmOsdEnable) {
        this.alarmOsdEnable = alarmOsdEnable;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public GuardAreaList getGuardAreaList() {
        return guardAreaList;
    }

    public void setGuardAreaList(GuardAreaList guardAreaList) {
        this.guardAreaList = guardAreaList;
    }

    public Integer getLeaveDurationTime() {
        return leaveDurationTime;
    }

    public void setLeaveDurationTime(Integer leaveDurationTime) {
        this.leaveDurationTime = leaveDurationTime;
    }

    public Integer getOnDutyNum() {
        return onDutyNum;
    }

    public void setOnDutyNum(Integer onDutyNum) {
        this.onDutyNum = onDutyNum;
    }

    public static class GuardAreaList {
        /**
         * Reuses the Area type nested in AreaList from the request bean package, so a change to
         * that type changes this one too; the list is stored by reference.
         */
        private List<AreaList.Area> area;

        public List<AreaList.Area> getArea() {
            return area;
        }

        public void setArea(List<AreaList.Area> area) {
            this.area = area;
        }
    }
}

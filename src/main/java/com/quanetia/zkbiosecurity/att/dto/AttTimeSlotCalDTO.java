package com.quanetia.zkbiosecurity.att.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * A time slot as the calculation reads it; the times of day are "HH:mm", as in AttTimeSlotItem.
 */
@Getter
@Setter
@Accessors(chain = true)
public class AttTimeSlotCalDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /** the name of the time slot, for the day's record */
    private String periodName;

    /** 0: normal time slot, 1: elastic time slot */
    private Short periodType;

    private String startSignInTime;

    private String toWorkTime;

    private String endSignInTime;

    private Short allowLateMinutes;

    private Boolean isMustSignIn;

    private String startSignOffTime;

    private String offWorkTime;

    private String endSignOffTime;

    private Short allowEarlyMinutes;

    private Boolean isMustSignOff;

    private Short workingHours;

    private Boolean isSegmentDeduction;

    private String startSegmentTime;

    private String endSegmentTime;

    private String markWorkingDays;

    private Boolean isAdvanceCountOvertime;

    private String signInAdvanceTime;

    private Boolean isPostponeCountOvertime;

    private String signOutPosponeTime;

    private Boolean isCountOvertime;
}

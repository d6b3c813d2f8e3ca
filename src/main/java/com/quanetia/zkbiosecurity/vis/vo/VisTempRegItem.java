/*
 * Holds one self-service temperature registration record as plain string fields; Lombok generates
 * the getters and toString, and setters that return the object itself so values can be set in a
 * chain.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @title: VisTempRegItem
 * @description: 自主体温登记数据项
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class VisTempRegItem {
    private String id;
    private String firstName;
    private String lastName;
    private String visitedName;
    private String visitedPin;
    private String visitedDeptName;
    private String certType;
    private String certNo;
    private String visitReason;
    private String visitTime;
    private String photo;
    private String phone;
    private String gender;
    private String email;
    private String licensePlate;
    private String endTime;
    /**
     * Stored as text like every other field, so this class checks no numeric range.
     */
    private String visTemperature;
    private String isContactVirus;
    private String isBeenVirusArea;
    private String isFever;
    private String msgId;
    private String eventId;
}

/*
 * Plain holder for one event's details: person, area, device, door, reader, card, verify mode,
 * event name, level and time. It carries no query or grid annotations, so it is filled through its
 * setters, which return the item so calls can chain.
 */
package com.quanetia.zkbiosecurity.line.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@Getter
@Setter
@ToString
@Accessors(
        chain = true
)
public class LineNotificationTransactionItem {

    private String personPin;

    private String personName;

    private String personLastName;

    private String areaId;

    private String areaNo;

    private String areaName;

    private String deviceId;

    private String deviceSn;

    private Short doorNo;

    private String devName;

    private String moduleCode;

    private Integer eventLevel;

    private String accReaderName;

    private Date time;

    private String doorName;

    private String doorId;

    private String cardNo;

    private String description;

    private String verifyModeName;

    private String eventName;
}

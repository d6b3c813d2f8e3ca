/*
 * Describes one calendar event booked against a meeting room: its id, subject, room mailbox,
 * organizer name and email, start and end times, reminder, web link and participant emails. Every
 * setter returns the same instance, so a parser can fill an item in one chained expression. The
 * class is Serializable, so it can be stored or sent in serialized form.
 */
package com.quanetia.zkbiosecurity.system.vo.microsoft365;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SystemMicrosoft365EventItem implements Serializable {

    //事件 id
    private String id;
    // 会议室主题
    private String subject;
    // 会议室邮箱
    private String roomEmail;
    // 申请人
    private String applyPersonName;
    // 申请人邮箱
    private String applyPersonEmail;
    // 会议的开始时间
    private Date startTime;
    // 会议的结束时间
    private Date endTime;
    // 提醒时间
    private String remindTime;
    // 来源
    private String webLink;
    // 参会人
    private List<String> participantEmailList;

    /**
     * Like the other setters, this stores the value as given and returns this for chaining; no
     * field is validated.
     */
    public SystemMicrosoft365EventItem setId(String id) {
        this.id = id;
        return this;
    }

    public SystemMicrosoft365EventItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SystemMicrosoft365EventItem setRoomEmail(String roomEmail) {
        this.roomEmail = roomEmail;
        return this;
    }

    public SystemMicrosoft365EventItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SystemMicrosoft365EventItem setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
        return this;
    }

    /**
     * Neither this setter nor setEndTime compares the two times, so keeping the start before the
     * end is up to the caller.
     */
    public SystemMicrosoft365EventItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SystemMicrosoft365EventItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The reminder is kept as text, unlike the start and end times, which are Date values.
     */
    public SystemMicrosoft365EventItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public SystemMicrosoft365EventItem setWebLink(String webLink) {
        this.webLink = webLink;
        return this;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * item, and null is accepted.
     */
    public SystemMicrosoft365EventItem setParticipantEmailList(List<String> participantEmailList) {
        this.participantEmailList = participantEmailList;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getRoomEmail() {
        return roomEmail;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getWebLink() {
        return webLink;
    }

    /**
     * Returns the same list object that was stored, not a copy, and null if it was never set.
     */
    public List<String> getParticipantEmailList() {
        return participantEmailList;
    }
}

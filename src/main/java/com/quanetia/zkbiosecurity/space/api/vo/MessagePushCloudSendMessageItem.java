/*
 * Holds one reservation or visit message to be pushed to a cloud service: times, room, subject,
 * notes, recipient, participants, state, applicant and message type, all as plain strings except
 * the apply date. Each setter stores its value and returns this, so a sender can build and fill an
 * item in one chained expression. The getters hand back the stored values unchanged. The class is
 * Serializable, and Jackson annotations fix how the single Date field is written to and read from
 * JSON.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * 推送到云端的消息详情
 */
public class MessagePushCloudSendMessageItem implements Serializable {

    private String id;                      //预约ID
    /**
     * Start and end times are Strings, not Dates, so whatever text the caller formats is sent as
     * is; only applyDate below gets a JSON date pattern.
     */
    private String startTime;               //预约开始日期时间
    private String endTime;                 //预约结束日期时间
    private String meetingRoomName;         //会议室名称
    private String subject;                 // 会议主题
    private String content;                 // 备注内容
    private String reason;                  // 访客来访事由;
    private String touser;                  // 预约人pin
    private String names;                   //参与者人员姓名
    private String state;                   // 预约状态
    /**
     * With this pattern and zone, Jackson writes the Date as text in GMT+8 instead of a numeric
     * epoch value; for example, an instant at 02:00 UTC is written with hour 10.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date applyDate;                 // 预约时间
    /**
     * The only field here without a note; it is carried through unchanged like the rest.
     */
    private String companyId;
    private String applyName;               // 预约人 姓名/访客姓名
    private String messageType;             // 消息类型
    private  String firstContent;           // 自定义消息
    private  String businessCode;           // 业务编号

    /**
     * Setters return this instead of void, so calls can be chained, e.g. new
     * item().setId(x).setState(y).
     */
    public MessagePushCloudSendMessageItem setId(String id) {
        this.id = id;
        return this;
    }

    public MessagePushCloudSendMessageItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public MessagePushCloudSendMessageItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public MessagePushCloudSendMessageItem setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
        return this;
    }

    public MessagePushCloudSendMessageItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public MessagePushCloudSendMessageItem setContent(String content) {
        this.content = content;
        return this;
    }

    public MessagePushCloudSendMessageItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public MessagePushCloudSendMessageItem setTouser(String touser) {
        this.touser = touser;
        return this;
    }

    public MessagePushCloudSendMessageItem setNames(String names) {
        this.names = names;
        return this;
    }

    public MessagePushCloudSendMessageItem setState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Repeats the field's pattern and zone on the setter, so JSON read back through this property
     * is parsed with the same format it was written with.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public MessagePushCloudSendMessageItem setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
        return this;
    }

    public MessagePushCloudSendMessageItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public MessagePushCloudSendMessageItem setApplyName(String applyName) {
        this.applyName = applyName;
        return this;
    }

    public MessagePushCloudSendMessageItem setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public MessagePushCloudSendMessageItem setFirstContent(String firstContent) {
        this.firstContent = firstContent;
        return this;
    }

    public MessagePushCloudSendMessageItem setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getReason() {
        return reason;
    }

    public String getTouser() {
        return touser;
    }

    public String getNames() {
        return names;
    }

    public String getState() {
        return state;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public String getBusinessCode() {
        return businessCode;
    }

}

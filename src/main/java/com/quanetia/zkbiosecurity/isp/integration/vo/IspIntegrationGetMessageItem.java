/*
 * Holds one message record as mutable fields: its id and event id; the platform name, code and
 * server id; the receiver's identifier, url, name and type; how it was sent (send type, subject,
 * status and time); its content; the failure reason; and the event handling status. Getters and
 * setters pair one to one with the fields, and toString lists all sixteen. Nothing here checks or
 * links the fields, so keeping sendStatus and failMsg consistent is up to the code that fills the
 * item.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.util.Date;

public class IspIntegrationGetMessageItem {
    
    private String id;

    private String eventId;

    private String platformName;

    private String platformCode;

    private String ispIntegrationServerId;

    private String receiver;

    private String receiverUrl;

    private String receiverName;

    /**
     * receiverType, sendType, sendStatus and eventHandlStatus are boxed Integer codes whose values
     * are not defined in this class; null means the code was never set.
     */
    private Integer receiverType;

    private Integer sendType;

    private String subject;

    private Integer sendStatus;

    /**
     * sendTime holds a mutable Date, and the getter and setter pass the same object through, so
     * changing that Date after setSendTime also changes this item.
     */
    private Date sendTime;

    private String content;

    /** 消息接收失败的原因*/
    private String failMsg;

    /** 事件处理状态 */
    private Integer eventHandlStatus;

    /**
     * Getters return fields unchanged, including null for anything never set.
     */
    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverUrl() {
        return receiverUrl;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Integer getReceiverType() {
        return receiverType;
    }

    public Integer getSendType() {
        return sendType;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public Integer getEventHandlStatus() {
        return eventHandlStatus;
    }

    /**
     * Setters store arguments as given, with no trimming and no range checks on the Integer codes.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverUrl(String receiverUrl) {
        this.receiverUrl = receiverUrl;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverType(Integer receiverType) {
        this.receiverType = receiverType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setEventHandlStatus(Integer eventHandlStatus) {
        this.eventHandlStatus = eventHandlStatus;
    }

    @Override
    public String toString() {
        // sendTime prints through Date.toString in the JVM default time zone, and content is
        // printed whole, so long messages give long output; unset fields appear as null.
        return "IspIntegrationGetMessageItem(id=" + this.getId() + ", eventId=" + this.getEventId() + ", platformName=" + this.getPlatformName() + ", platformCode=" + this.getPlatformCode() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", receiver=" + this.getReceiver() + ", receiverUrl=" + this.getReceiverUrl() + ", receiverName=" + this.getReceiverName() + ", receiverType=" + this.getReceiverType() + ", sendType=" + this.getSendType() + ", subject=" + this.getSubject() + ", sendStatus=" + this.getSendStatus() + ", sendTime=" + this.getSendTime() + ", content=" + this.getContent() + ", failMsg=" + this.getFailMsg() + ", eventHandlStatus=" + this.getEventHandlStatus() + ")";
    }

}

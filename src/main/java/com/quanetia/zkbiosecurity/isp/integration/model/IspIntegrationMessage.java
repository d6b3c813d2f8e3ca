/*
 * Maps one row of ISP_INTEGRATION_MESSAGE through JPA. Each row records a message addressed to a
 * receiver and its URL, along with its subject, body, send time, send and event-handling status
 * codes, and any failure text. The class holds state only: every getter returns its field
 * unchanged, and every setter assigns its argument and returns the same instance. That lets a row
 * be filled in one chained expression before it is persisted. No method validates or converts
 * values.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_MESSAGE
 */
@Entity
@Table(name = "ISP_INTEGRATION_MESSAGE")
public class IspIntegrationMessage extends BaseModel implements Serializable {

    /**
     * Held fixed at 1, so Java serialization does not reject a stream only because fields were
     * added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 外部系统服务器id
     */
    @Column(name = "ISP_INTEGRATION_SERVERID")
    private String ispIntegrationServerId;
    /**
     * 系统事件id
     */
    @Column(name = "EVENT_ID")
    private String eventId;
    /**
     * 报文接收方
     */
    @Column(name = "RECEIVER")
    private String receiver;
    /**
     * 接收报文Url
     */
    @Column(name = "RECEIVER_URL")
    private String receiverUrl;
    /**
     * 接收报文类型
     */
    @Column(name = "RECEIVER_TYPE")
    private Integer receiverType;
    /**
     * 报文发送类型
     */
    @Column(name = "SEND_TYPE")
    private Integer sendType;
    /**
     * 发送时间
     */
    @Column(name = "SEND_TIME", nullable = false)
    private Date sendTime;
    /**
     * 发送状态
     */
    @Column(name = "SEND_STATUS")
    private Integer sendStatus;
    /**
     * 事件处理状态
     */
    @Column(name = "EVENT_HANDL_STATUS")
    private Integer eventHandlStatus;
    /**
     * 发送消息主题
     */
    @Column(name = "SUBJECT")
    private String subject;
    /**
     * 发送消息内容
     */
    @Column(name = "CONTENT")
    @Lob
    private String content;
    /**
     * 发送消息失败内容
     */
    @Column(name = "FAIL_MSG")
    @Lob
    private String failMsg;

    /**
     * 构造函数
     */
    public IspIntegrationMessage() {
        // Leaves every field null, yet the send time is mapped to a non-nullable column, so
        // setSendTime must be called before the row is written.
        super();
    }

    /**
     * The server id is a plain string column, not a mapped association to IspIntegrationServer, so
     * JPA neither checks that it matches a server row nor loads that server.
     */
    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverUrl() {
        return receiverUrl;
    }

    /**
     * Receiver type, send type, send status and event-handling status are raw Integers with no
     * mapping to named values, so any number is accepted and null means the value was never set.
     */
    public Integer getReceiverType() {
        return receiverType;
    }

    public Integer getSendType() {
        return sendType;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public Integer getEventHandlStatus() {
        return eventHandlStatus;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getFailMsg() {
        return failMsg;
    }

    /**
     * Each setter returns this so calls chain, for example new
     * IspIntegrationMessage().setReceiver(r).setSendTime(now).
     */
    public IspIntegrationMessage setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public IspIntegrationMessage setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public IspIntegrationMessage setReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public IspIntegrationMessage setReceiverUrl(String receiverUrl) {
        this.receiverUrl = receiverUrl;
        return this;
    }

    public IspIntegrationMessage setReceiverType(Integer receiverType) {
        this.receiverType = receiverType;
        return this;
    }

    public IspIntegrationMessage setSendType(Integer sendType) {
        this.sendType = sendType;
        return this;
    }

    /**
     * The Date is stored by reference, so a later change to the passed object also changes this
     * entity's send time.
     */
    public IspIntegrationMessage setSendTime(Date sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public IspIntegrationMessage setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
        return this;
    }

    public IspIntegrationMessage setEventHandlStatus(Integer eventHandlStatus) {
        this.eventHandlStatus = eventHandlStatus;
        return this;
    }

    public IspIntegrationMessage setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public IspIntegrationMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public IspIntegrationMessage setFailMsg(String failMsg) {
        this.failMsg = failMsg;
        return this;
    }
}

/*
 * Stores one message tied to an event. It records the producing module and event, the message
 * type, the event's time window and place, the person involved, the receiver, the text with an
 * optional image, read and pending flags, and the send time. Every column is nullable, so a row
 * can be saved with any subset of fields set. Each setter assigns its argument and returns this
 * for chaining. No setter checks its value or derives another field from it.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_MESSAGE")
public class SystemMessage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "MODULE_NAME")
    private String moduleName;

    @Column(name = "MSG_TYPE")
    private String msgType;

    @Column(name = "EVENT_TYPE")
    private String eventType;

    /**
     * The event id, event type and entity type are plain strings with no mapped relation. Nothing
     * in this mapping ties them to an existing row.
     */
    @Column(name = "EVENT_ID")
    private String eventId;

    @Column(name = "ENTITY_TYPE")
    private String entityType;

    /**
     * The start and end times are independent columns. Nothing here requires either one to be set
     * or the end to fall after the start.
     */
    @Column(name = "EVENT_START_TIME")
    private Date eventStartTime;

    @Column(name = "EVENT_END_TIME")
    private Date eventEndTime;

    @Column(name = "SUBJECT")
    private String subject;

    @Column(name = "INCIDENT_PERSON_NAME")
    private String incidentPersonName;

    @Column(name = "EVENT_Place")
    private String eventPlace;

    @Column(name = "RECEIVER_NAME")
    private String receiverName;

    @Column(name = "RECEIVER_ID")
    private String receiverId;

    @Column(name = "RECEIVER_TYPE")
    private String receiverType;

    @Column(name = "CONTENT")
    private String content;

    @Column(name = "EVENT_IMAGE")
    @Lob
    private String eventImage;

    /**
     * Both status flags are Boolean wrappers with no default here, so a new message holds null
     * until they are set. In queries on these columns, null is not the same as false.
     */
    @Column(name = "READ_STATUS")
    private Boolean readStatus;

    @Column(name = "PENDING_STATUS")
    private Boolean pendingStatus;

    @Column(name = "SEND_TIME")
    private Date sendTime;

    public String getModuleName() {
        return moduleName;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEntityType() {
        return entityType;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so changing the returned object changes
     * the entity. The other Date getters and setters share the same instance in the same way.
     */
    public Date getEventStartTime() {
        return eventStartTime;
    }

    public Date getEventEndTime() {
        return eventEndTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getIncidentPersonName() {
        return incidentPersonName;
    }

    public String getEventPlace() {
        return eventPlace;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getContent() {
        return content;
    }

    public String getEventImage() {
        return eventImage;
    }

    public Boolean getReadStatus() {
        return readStatus;
    }

    public Boolean getPendingStatus() {
        return pendingStatus;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public SystemMessage setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public SystemMessage setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public SystemMessage setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public SystemMessage setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public SystemMessage setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public SystemMessage setEventStartTime(Date eventStartTime) {
        this.eventStartTime = eventStartTime;
        return this;
    }

    public SystemMessage setEventEndTime(Date eventEndTime) {
        this.eventEndTime = eventEndTime;
        return this;
    }

    public SystemMessage setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SystemMessage setIncidentPersonName(String incidentPersonName) {
        this.incidentPersonName = incidentPersonName;
        return this;
    }

    public SystemMessage setEventPlace(String eventPlace) {
        this.eventPlace = eventPlace;
        return this;
    }

    public SystemMessage setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public SystemMessage setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public SystemMessage setReceiverType(String receiverType) {
        this.receiverType = receiverType;
        return this;
    }

    public SystemMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public SystemMessage setEventImage(String eventImage) {
        this.eventImage = eventImage;
        return this;
    }

    public SystemMessage setReadStatus(Boolean readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    public SystemMessage setPendingStatus(Boolean pendingStatus) {
        this.pendingStatus = pendingStatus;
        return this;
    }

    public SystemMessage setSendTime(Date sendTime) {
        this.sendTime = sendTime;
        return this;
    }
}

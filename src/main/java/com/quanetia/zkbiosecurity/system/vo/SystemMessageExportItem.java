/*
 * Holds one system-message row for a grid listing and export. The class-level annotations read
 * from SYSTEM_MESSAGE under alias m, newest creation time first. On each field, Column names the
 * source column and GridColumn says whether and how the field appears in the grid. Fields without
 * GridColumn are loaded but not displayed. Each setter returns the instance, so values can be
 * chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;

import java.util.Date;

/**
 * The alias m declared here is what every m.-prefixed Column name below refers to, so renaming it
 * means updating those names too. The single row operation calls eventDetails in a 450 by 500
 * window.
 */
@From(after = "SYSTEM_MESSAGE m")
@OrderBy(after = "m.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 500, winWidth = 450,
        operates = @GridOperate(type = "custom", click = "eventDetails", label = "system_message_button_view")
)
@Data
public class SystemMessageExportItem extends BaseItem {

    /**
     * GridConfig's idField points at this field, and the checkbox column lets rows be selected by
     * it.
     */
    @Column(name = "m.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "m.MODULE_NAME")
    @GridColumn(label = "system_message_moduleName", width = "160", sortNo = 1, convert = "textToI18n", columnType = "custom")
    private String moduleName;
    /**
     * Read and run through textToI18n like its neighbours, but show=false keeps it out of the
     * visible grid.
     */
    @Column(name = "m.MSG_TYPE")
    @GridColumn(label = "system_message_msgType",show = false, width = "160", sortNo = 2, convert = "textToI18n", columnType = "custom")
    private String msgType;
    @Column(name = "m.EVENT_TYPE")
    @GridColumn(label = "system_message_eventType", width = "160", sortNo = 2, convert = "textToI18n", columnType = "custom")
    private String eventType;
    /**
     * Given a grid column with an empty label and zero width, so it takes no visible space.
     */
    @Column(name = "m.EVENT_ID")
    @GridColumn(label = "", width = "0")
    private String eventId;
    @Column(name = "m.ENTITY_TYPE")
    private String entityType;
    @Column(name = "m.EVENT_START_TIME")
    private java.util.Date eventStartTime;
    @Column(name = "m.EVENT_END_TIME")
    private java.util.Date eventEndTime;
    @Column(name = "m.SUBJECT")
    @GridColumn(label = "system_message_subject", width = "160", sortNo = 4)
    private String subject;
    /**
     * Unlike the other names this one carries no m. prefix, so the database resolves it against
     * the FROM clause as written.
     */
    @Column(name = "INCIDENT_PERSON_NAME")
    private String incidentPersonName;

    @Column(name = "m.RECEIVER_NAME")
    @GridColumn(label = "ispIntegration_message_receiver", width = "250", sortNo = 5)
    private String receiverName;
    @Column(name = "m.RECEIVER_ID")
    private String receiverId;
    /**
     * The format maps stored codes to label keys: a stored "2" is shown through
     * system_msg_receiverType_staff. Codes other than 1 to 3 have no entry here.
     */
    @Column(name = "m.RECEIVER_TYPE")
    @GridColumn(label = "system_msg_personnelType", sortNo = 6, width = "150", format = "1=system_msg_receiverType_user,2=system_msg_receiverType_staff,3=system_msg_receiverType_visitor")
    private String receiverType;
    @Column(name = "m.CONTENT")
    private String content;
    @Column(name = "m.EVENT_IMAGE")
    private String eventImage;
    /**
     * Loaded from the table but not displayed; the grid's read-status column is bound to status
     * instead.
     */
    @Column(name = "m.READ_STATUS")
    private String readStatus;
    /**
     * Has no Column, so the select never fills it. Its value comes only through setStatus, and
     * textToReadStatus plus the format map codes 1 to 4 to read, unread, processed and pending
     * labels.
     */
    @GridColumn(label = "system_message_readStatus", width = "160", sortNo = 7, convert = "textToReadStatus", columnType = "custom", format ="1=system_message_readStatus_Readed,2=system_message_readStatus_Unread,3=system_message_PendingStatus_Processed,4=system_message_PendingStatus_Pending")
    private String status;
    @Column(name = "m.SEND_TIME")
    @GridColumn(label = "system_message_sendTime", width = "160", sortNo = 7)
    private Date sendTime;


    public SystemMessageExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public SystemMessageExportItem setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public SystemMessageExportItem setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public SystemMessageExportItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public SystemMessageExportItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public SystemMessageExportItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public SystemMessageExportItem setEventStartTime(Date eventStartTime) {
        this.eventStartTime = eventStartTime;
        return this;
    }

    public SystemMessageExportItem setEventEndTime(Date eventEndTime) {
        this.eventEndTime = eventEndTime;
        return this;
    }

    public SystemMessageExportItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SystemMessageExportItem setIncidentPersonName(String incidentPersonName) {
        this.incidentPersonName = incidentPersonName;
        return this;
    }

    public SystemMessageExportItem setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public SystemMessageExportItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public SystemMessageExportItem setReceiverType(String receiverType) {
        this.receiverType = receiverType;
        return this;
    }

    public SystemMessageExportItem setContent(String content) {
        this.content = content;
        return this;
    }

    public SystemMessageExportItem setEventImage(String eventImage) {
        this.eventImage = eventImage;
        return this;
    }

    public SystemMessageExportItem setReadStatus(String readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    /**
     * The only route by which status receives a value, since no database column feeds it.
     */
    public SystemMessageExportItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public SystemMessageExportItem setSendTime(Date sendTime) {
        this.sendTime = sendTime;
        return this;
    }
}

/*
 * Row shape for listing system messages, selected from SYSTEM_MESSAGE under alias m and ordered
 * newest CREATE_TIME first. It drives a grid with a checkbox id column and one custom view-details
 * operation that calls eventDetails. Fields with @Column carry selected columns, @GridColumn
 * settings shape the displayed columns, and fields with only @Condition act as filter inputs that
 * add SQL fragments. Lombok adds getters, chained setters, and equals/hashCode that leave out
 * BaseItem's fields.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "SYSTEM_MESSAGE m")
@OrderBy(after = "m.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 450, operates = {
        @GridOperate(type = "custom", click = "eventDetails", label = "system_message_button_view", iconShow = true, iconUrl = "#comm_viewDetails")})
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class SystemMessageItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    @Column(name = "m.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "m.MODULE_NAME")
    @GridColumn(label = "system_message_moduleName", width = "160", sortNo = 1, convert = "textToI18n", columnType = "custom")
    private String moduleName;
    // Hidden in the grid (show = false) and shares sortNo 2 with eventType.
    @Column(name = "m.MSG_TYPE")
    @GridColumn(label = "system_message_msgType", show = false, width = "160", sortNo = 2, convert = "textToI18n", columnType = "custom")
    private String msgType;
    @Column(name = "m.EVENT_TYPE")
    @GridColumn(label = "system_message_eventType", width = "160", sortNo = 2, convert = "textToI18n", columnType = "custom")
    private String eventType;
    // Filter-only inputs with no @Column, testing EVENT_TYPE with in and not in.
    @Condition(value = "m.EVENT_TYPE" ,equalTag = "in")
    private String eventTypeIn;
    @Condition(value = "m.EVENT_TYPE" ,equalTag = "not in")
    private String eventTypeNotIn;
    @Column(name = "m.EVENT_ID")
    private String eventId;
    @Column(name = "m.ENTITY_TYPE")
    private String entityType;
    @Column(name = "m.EVENT_START_TIME")
    private Date eventStartTime;
    @Column(name = "m.EVENT_END_TIME")
    private Date eventEndTime;
    @Column(name = "m.SUBJECT")
    @GridColumn(label = "system_message_subject", width = "160", sortNo = 4)
    private String subject;
    // Unlike the other columns, this one and EVENT_Place are named without the m. alias.
    @Column(name = "INCIDENT_PERSON_NAME")
    private String incidentPersonName;
    @Column(name = "EVENT_Place")
    private String eventPlace;
    @Column(name = "m.RECEIVER_NAME")
    @GridColumn(label = "ispIntegration_message_receiver", width = "250", sortNo = 5)
    private String receiverName;
    @Column(name = "m.RECEIVER_ID", equalTag = "=")
    private String receiverId;
    // The format maps stored codes to label keys; for example, a value of 2 displays
    // system_msg_receiverType_staff.
    @Column(name = "m.RECEIVER_TYPE")
    @GridColumn(label = "system_msg_personnelType", sortNo = 6, width = "150", format = "1=system_msg_receiverType_user,2=system_msg_receiverType_staff,3=system_msg_receiverType_visitor")
    private String receiverType;
    @Column(name = "m.CONTENT")
    private String content;
    @Column(name = "m.EVENT_IMAGE")
    private String eventImage;
    // This condition fragment has no placeholder, so it tests PENDING_STATUS for null rather than
    // comparing this field's value.
    @Column(name = "m.READ_STATUS")
    @Condition("m.PENDING_STATUS is null")
    private Boolean readStatus;
    @Column(name = "m.PENDING_STATUS")
    private Boolean pendingStatus;
    // The same {0} placeholder feeds both columns here and in readAndPendingStatus.
    @Condition(" (m.PENDING_STATUS = {0} or  m.PENDING_STATUS is null)")
    private Boolean pendingStatusIsAndNull;
    @Condition(" (m.READ_STATUS = {0} or m.PENDING_STATUS = {0} )")
    private Boolean readAndPendingStatus;
    // Has no @Column, so no column is selected for it here; the grid converts it with
    // textToReadStatus.
    @GridColumn(label = "system_message_readStatus", width = "160", sortNo = 7, convert = "textToReadStatus", columnType = "custom")
    private String status;
    @Column(name = "m.SEND_TIME")
    @GridColumn(label = "system_message_sendTime", width = "160", sortNo = 7)
    private Date sendTime;
    // startTime opens a between range on SEND_TIME and andStartTime supplies the other bound, so
    // both strings must follow the yyyy-mm-dd hh24:mi:ss pattern given to to_timestamp.
    @Condition(" m.SEND_TIME between to_timestamp( \'%s\',\'yyyy-mm-dd hh24:mi:ss\')")
    private String startTime;
    @Condition(" to_timestamp(\'%s\',\'yyyy-mm-dd hh24:mi:ss\')")
    private String andStartTime;

    // Filter-only input for an in test on ID.
    @Condition(value = "m.ID" ,equalTag = "in")
    private String inId;

    // Carries no mapping or grid annotation.
    private boolean isShow;
}

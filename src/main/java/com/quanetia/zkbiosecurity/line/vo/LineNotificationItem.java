/*
 * Holds one LINE notification setting for a list grid and its edit dialog. It carries the name,
 * event points, message and notification types, linked contact, start and end times, message head
 * and tail, remark, and flags for being effective and for sending a captured photo. Rows come from
 * LINE_NOTIFICATION left-joined to LINE_CONTACT, oldest first. Each row offers one edit operation,
 * opened in a window 430 wide and 440 high. Fields without an @Column are not tied to a query
 * column and are filled through their setters.
 */
package com.quanetia.zkbiosecurity.line.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@From(after = "LINE_NOTIFICATION t Left join LINE_CONTACT c on c.id = t.CONTACT_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 440,
        winWidth = 430,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "line:notification:edit",
                        url = "lineNotification.do?edit",
                        label = "common_op_edit"
                )
        }
)
@Getter
@Setter
@ToString
@Accessors(
    chain = true
)
public class LineNotificationItem extends BaseItem implements Serializable {

    // Checkbox column placed first by sortNo 0 and named by idField, so it identifies the selected
    // rows.
    @Column(
            name = "t.ID",
            equalTag = "="
    )
    @GridColumn(
            checkbox = true,
            width = "40",
            sortNo = 0,
            sort = "na"
    )
    private String id;

    @Column(
            name = "t.NOTIFICATION_NAME"
    )
    @GridColumn(
            columnType = "edit",
            label = "line_notification_name",
            width = "100",
            editPermission = "line:lineNotification:edit",
            editUrl = "lineNotification.do?edit"
    )
    private String notificationName;


    // Only a grid column is declared for this field, so no query column supplies this text.
    @GridColumn(
            label = "common_eventPoint",
            width = "140"
    )
    private String eventPointName;

    // The stored code is shown through the format map: for example, 1 displays the label key
    // common_exception and 3 displays common_all.
    @Column(
            name = "t.MESSAGE_TYPE",
            equalTag = "="
    )
    @GridColumn(
            label = "system_message_type",
            width = "100",
            format = "3=common_all,0=common_normal,1=common_exception,2=common_alarm"
    )
    private Short messageType;

    @Column(
            name = "t.NOTIFICATION_TYPE",
            equalTag = "="
    )
    @GridColumn(
            label = "line_notification_type",
            width = "100",
            format = "0=acc_module,1=att_module"
    )
    private Short notificationType;

    // Like eventPointName, this is shown in the grid without a query column behind it.
    @GridColumn(
            label = "line_notification_validTime",
            width = "100"
    )
    private String validTimeZone;

    @Column(
            name = "t.MESSAGE_HEAD"
    )
    @GridColumn(
            label = "line_notification_messageHead",
            width = "100"
    )
    private String messageHead;

    @Column(
            name = "t.MESSAGE_TAIL"
    )
    @GridColumn(
            label = "line_notification_messageTail",
            width = "100"
    )
    private String messageTail;

    // Displayed as a custom column through the convertToIcon converter rather than as the raw
    // Boolean.
    @Column(
            name = "t.EFFECTIVE"
    )
    @GridColumn(
            label = "line_notification_effective",
            width = "50",
            convert = "convertToIcon",
            columnType = "custom"
    )
    private Boolean effective;

    @Column(
            name = "t.REMARK"
    )
    @GridColumn(
            label = "common_remark",
            width = "100"
    )
    private String remark;

    // Read from the joined contact row. Because the join is a LEFT JOIN, a notification whose
    // CONTACT_ID matches no contact still appears, with this field null.
    @Column(
            name = "c.CONTACT"
    )
    @GridColumn(
            label = "system_systemClient_contacts",
            width = "100"
    )
    private String contact;

    @Column(
            name = "t.CONTACT_ID"
    )
    private String contactId;

    private String eventPointIds;

    @Column(
            name ="t.START_TIME"
    )
    private String startTime;

    @Column(
            name ="t.END_TIME"
    )
    private String endTime;

    @Column(
            name ="t.SEND_CAPTURED_PHOTO"
    )
    private Boolean sendCapturedPhoto;

    public LineNotificationItem() {
        id = id;
    }

    // Passes the flag unchanged to the BaseItem constructor.
    public LineNotificationItem(Boolean equals) {
        super(equals);
    }
}

/*
 * Describes one message-center record read from the MESSAGE_RECORD table. Annotated fields map
 * columns of alias t into properties, and grid annotations decide which of them a list view shows
 * and how. Two @Condition fields turn filter values into SQL fragments. Fields without @Column,
 * such as receiverNames, createTimeStr, state and approvalStatus, are carried alongside the mapped
 * columns. messageRecordReceiverItemList holds the per-receiver rows as MessageRecordReceiverItem.
 */
package com.quanetia.zkbiosecurity.message.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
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
import java.util.Date;
import java.util.List;

/**
 * Rows come newest first by CREATE_TIME. The single row action, labelled system_detail, runs the
 * showRecord click handler, and its visibility is tied to showDetails.
 */
@From(after = "MESSAGE_RECORD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 420,
        winWidth = 430,
        operates = {
                @GridOperate(
                        type = "custom",
                        permission = "message:center:record:edit",
                        showConvertor = "showDetails",
                        click = "showRecord",
                        label = "system_detail"
                )
        }
    )
@Getter
@ToString
@Accessors(chain=true)
@Setter
public class MessageRecordItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(show=false, columnType = "ra", width = "40", sort = "na")
    private String id;

    @Column(name = "t.TITLE")
    @GridColumn(label = "base_cron_title", width = "150")
    private String title;

    // The format string maps stored codes to label keys, so a MSG_TYPE of 2 shows as
    // message_center_systemType; codes outside 1 to 5 have no entry.
    @Column(name = "t.MSG_TYPE")
    @GridColumn(label = "message_center_type", width = "150",
            format = "1=message_center_attType,2=message_center_systemType,3=message_center_visType," +
            "4=system_message_type_NotifyMsg,5=system_message_type_TodoMsg")
    private String msgType;

    @Column(name = "t.BUSINESS_TYPE")
    private String businessType;

    // Returns false only when businessType is exactly "16". A null or any other value gives true,
    // because the literal is the receiver of equals.
    public boolean showDetails() {
        return !"16".equals(businessType);
    }

    @Column(name = "t.SOURCE_MODULE")
    @GridColumn(label = "event_center_sourceModule", width = "100")
    private String sourceModule;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "base_dictionary_value", width = "390", columnType = "custom", convert = "defaultTimeConvert")
    private String content;

    @GridColumn(label = "base_media_receiver", width = "200")
    private String receiverNames;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "base_system_createTime", width = "150")
    private Date createTime;

    @Column(name = "t.HREF")
    private String href;

    @Column(name = "t.RECEIVER_ID")
    private String receiverId;

    @Column(name = "t.RECEIVER_OBJ")
    private String receiverObj;

    @Column(name = "t.DISPLAY_MODE")
    private String displayMode;

    @Column(name = "t.EXT_DATA")
    private String extData;

    @Column(name = "t.BUSINESS_ID")
    private String businessId;

    // Restricts results to records that have a MESSAGE_RECORD_RECEIVER row whose RECEIVER_ID
    // equals the value put into {0}.
    @Condition("t.ID IN (SELECT rr.MESSAGE_RECORD_ID FROM MESSAGE_RECORD_RECEIVER rr WHERE rr.RECEIVER_ID=''{0}'')")
    private String recordReceiverId;

    private String createTimeStr;

    // Matches the value as a case-insensitive substring of either TITLE or CONTENT, so "Door"
    // finds a title containing "door".
    @Condition("(LOWER(t.TITLE) LIKE LOWER(''%{0}%'') OR LOWER(t.CONTENT) LIKE LOWER(''%{0}%''))")
    private String appFilter;

    private String state;

    private String approvalStatus;

    private List<MessageRecordReceiverItem> messageRecordReceiverItemList;
}

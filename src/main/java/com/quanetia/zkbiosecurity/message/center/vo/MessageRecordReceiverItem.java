/*
 * Maps one row of MESSAGE_RECORD_RECEIVER, linking a receiver to a message record together with
 * that receiver's type, state and approval status, read newest first by CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.message.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@From(after = "MESSAGE_RECORD_RECEIVER t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@ToString
@Accessors(chain=true)
@Setter
public class MessageRecordReceiverItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    /**
     * Holds the same value that the recordReceiverId condition of MessageRecordItem compares
     * against RECEIVER_ID.
     */
    @Column(name = "t.RECEIVER_ID")
    private String receiverId;

    @Column(name = "t.RECEIVER_TYPE")
    private String receiverType;

    @Column(name = "t.STATE")
    private String state;

    @Column(name = "t.APPROVAL_STATUS")
    private String approvalStatus;
}

/*
 * Maps one row of MESSAGE_RECORD_RECEIVER, which ties one message record to one receiver and
 * stores that receiver's read state and approval status. Chained setters return the entity, so
 * services can set fields and save in one expression.
 */
package com.quanetia.zkbiosecurity.message.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 消息的一个接收人及其阅读（STATE：0未读，1已读）和审批状态
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "MESSAGE_RECORD_RECEIVER")
public class MessageRecordReceiver extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the MessageRecord this row belongs to; deleting that record removes its rows.
     */
    @Column(name = "MESSAGE_RECORD_ID", length = 50)
    private String messageRecordId;

    /**
     * Matched against the user id the app service resolves from the session.
     */
    @Column(name = "RECEIVER_ID", length = 50)
    private String receiverId;

    @Column(name = "RECEIVER_TYPE", length = 20)
    private String receiverType;

    @Column(name = "STATE", length = 10)
    private String state;

    @Column(name = "APPROVAL_STATUS", length = 10)
    private String approvalStatus;
}

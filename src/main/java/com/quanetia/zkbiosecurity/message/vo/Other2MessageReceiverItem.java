/*
 * Describes one receiver of a message by its id, type, state and approval status, and is held in
 * the receiver list of Other2MessageCenterItem.
 */
package com.quanetia.zkbiosecurity.message.vo;

import java.io.Serializable;

/**
 * 消息接收者信息
 */
public class Other2MessageReceiverItem implements Serializable {
    private static final long serialVersionUID = 1L;
    //接收者Id
    private String receiverId;
    //接收者类型
    private String receiverType;
    //状态
    private String state;

    //审批状态
    private String approvalStatus;

    /**
     * Leaves every field null, so the values are then filled in with the chaining setters.
     */
    public Other2MessageReceiverItem() {
    }

    /**
     * Sets three of the four fields. approvalStatus stays null until it is set separately, for
     * example new Other2MessageReceiverItem(id, type, state).setApprovalStatus(s).
     */
    public Other2MessageReceiverItem(String receiverId, String receiverType, String state) {
        this.receiverId = receiverId;
        this.receiverType = receiverType;
        this.state = state;
    }

    public Other2MessageReceiverItem setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public Other2MessageReceiverItem setReceiverType(String receiverType) {
        this.receiverType = receiverType;
        return this;
    }

    public Other2MessageReceiverItem setState(String state) {
        this.state = state;
        return this;
    }

    public Other2MessageReceiverItem setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
        return this;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public String getState() {
        return state;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    @Override
    public String toString() {
        // Also used when Other2MessageCenterItem prints its receiver list, so this format appears
        // nested inside that output.
        return "Other2MessageReceiverItem(receiverId=" + this.getReceiverId() + ", receiverType=" + this.getReceiverType() + ", state=" + this.getState() + ", approvalStatus=" + this.getApprovalStatus() + ")";
    }
}

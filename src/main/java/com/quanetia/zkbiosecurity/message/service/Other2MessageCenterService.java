package com.quanetia.zkbiosecurity.message.service;

import com.quanetia.zkbiosecurity.message.vo.Other2MessageCenterItem;

/**
 * Both defaults do nothing. A message or status update sent through an implementation that does
 * not override them is dropped without error.
 */
public interface Other2MessageCenterService {

    /**
     * 推送消息至消息中心
     * @param item 消息
     */
    default void push2MessageCenter(Other2MessageCenterItem item){

    };

    /**
     * 同步其他模块审批状态至消息中心
     * @param receiverId 接收人ID
     * @param businessId 业务ID
     * @param approvalStatus 审批状态
     */
    default void updateApprovalStatus(String receiverId,String businessId,String approvalStatus){

    };
}

package com.quanetia.zkbiosecurity.message.center.app.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

/**
 * Every method takes deviceId and token as its first two arguments and answers with
 * AppResultMessage.
 */
public interface MessageRecordAppService {
    /**
     * 分页查询个人消息
     * @param deviceId
     * @param token
     * @param messageRecordItem
     * @param page
     * @param row
     */
    public AppResultMessage getMessageRecordList(String deviceId, String token, MessageRecordItem messageRecordItem, int page, int row);

    /**
     * 根据消息ID和类型查询消息详情
     * @param deviceId
     * @param token
     * @param messageId
     * @param messageType
     */
    public AppResultMessage getDetailByIdAndType(String deviceId, String token, String messageId, String messageType);

    /**
     * 查询消息类型
     * @param deviceId
     * @param token
     */
    public AppResultMessage getMessageType(String deviceId, String token);

    /**
     * 将消息设置为已读
     * @param deviceId
     * @param token
     * @param userId
     * @param ids
     */
    public AppResultMessage setMessageRead(String deviceId, String token, String userId, String ids);

}

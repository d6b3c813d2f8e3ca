/*
 * Declares system-message handling: lookup by event id, type and receiver, query by example, save,
 * and event-detail maps. It also covers read and pending status updates, paged retrieval by
 * message type, export conversion, deletion by event id, and lookup by id with or without a user
 * id.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageExportItem;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.util.List;
import java.util.Map;

/**
 * 系统消息
 */
public interface SystemMessageService extends BaseService {
    SystemMessageItem findByEventIdAndEventTypeAndReceiverId(String eventId, String eventType, String receiverId);

    List<SystemMessageItem> getByCondition(SystemMessageItem item);

    SystemMessageItem saveItem(SystemMessageItem systemMessageItem);

    Map getSysEventDetails(String eventId);

    /**
     * The two-argument form looks up by message id plus user id, the one-argument form by event id
     * alone.
     */
    Map getSysEventDetails(String messageId, String userId);

    ZKResultMsg setEventReadStatus(String id, String userId);

    ZKResultMsg setEventReadStatus(String id);

    ZKResultMsg setEventPendingStatus(String eventId);

    void setMessagePendingByEventIdAndEventType(String sysEventId,String type);

    ZKResultMsg setEventPendingStatus(String id, String eventId, String userId);

    ZKResultMsg setEventReadAndPendingStatus(String id, String userId);

    List<SystemMessageItem> getItemData(String messageType, Class<SystemMessageItem> itemClass, SystemMessageItem queryItem, int pageIndex, int pageSize);

    List<SystemMessageExportItem> getExportItemData(List<SystemMessageItem> systemMessageItems);

    void deleteByEventId(String eventId);

    SystemMessageItem getItemById(String systemMessageId);

    /**
     * Variant of getItemById that also takes a user id.
     */
    SystemMessageItem getItemByIdAuth(String systemMessageId,String userId);
}

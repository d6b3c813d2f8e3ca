/*
 * Repository for system messages tied to an event, found by event id, event type and receiver id,
 * and deleted per event id.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemMessage;

import java.util.List;

public interface SystemMessageDao extends BaseDao<SystemMessage, String> {

    SystemMessage findFirstByEventIdAndEventTypeAndReceiverId(String eventId, String eventType, String receiverId);

    List<SystemMessage> findByEventId(String eventId);

    List<SystemMessage> findByEventIdAndEventType(String eventId, String eventType);

    void deleteByEventId(String eventId);
}

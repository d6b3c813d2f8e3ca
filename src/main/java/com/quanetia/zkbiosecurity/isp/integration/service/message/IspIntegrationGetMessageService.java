/*
 * Looks up message items in two ways: one event id can yield a list of items, while one message id
 * yields a single item.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.message;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetMessageItem;

import java.util.List;

public interface IspIntegrationGetMessageService {
    List<IspIntegrationGetMessageItem> getMessageItemByEventId(String eventId);
    IspIntegrationGetMessageItem getMessageItemById(String msgId);
}

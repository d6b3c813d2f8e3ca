/*
 * Reads integration messages through IspIntegrationMessageService and copies them property by
 * property into IspIntegrationGetMessageItem: either all messages of one event id or one message
 * by id.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.service.message.IspIntegrationGetMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The messages sent through the integrated platforms, as the other modules (the visitors' invitations) read them. */
@Service
public class IspIntegrationGetMessageServiceImpl implements IspIntegrationGetMessageService {

    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;

    @Override
    public List<IspIntegrationGetMessageItem> getMessageItemByEventId(String eventId) {
        // Only eventId is set on the condition item; the matching list is then copied into the
        // outward item type.
        IspIntegrationMessageItem condition = new IspIntegrationMessageItem();
        condition.setEventId(eventId);
        return ModelUtil.copyListProperties(ispIntegrationMessageService.getByCondition(condition), IspIntegrationGetMessageItem.class);
    }

    @Override
    public IspIntegrationGetMessageItem getMessageItemById(String msgId) {
        IspIntegrationMessageItem message = ispIntegrationMessageService.getItemById(msgId);
        // A missing message gives null rather than an empty copy.
        return message == null ? null : ModelUtil.copyProperties(message, new IspIntegrationGetMessageItem());
    }
}

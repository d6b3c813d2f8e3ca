/*
 * Persistence access for message receiver rows, with two derived queries used for deletion and
 * read marking.
 */
package com.quanetia.zkbiosecurity.message.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecordReceiver;

import java.util.Collection;
import java.util.List;

public interface MessageRecordReceiverDao extends BaseDao<MessageRecordReceiver, String> {

    /**
     * All receiver rows of one message, removed together with it.
     */
    List<MessageRecordReceiver> findByMessageRecordId(String messageRecordId);

    /**
     * The receiver's rows among the given messages, used to set their state.
     */
    List<MessageRecordReceiver> findByReceiverIdAndMessageRecordIdIn(String receiverId, Collection<String> messageRecordIds);
}

/*
 * Persistence access for message records keyed by string id, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.message.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.message.center.model.MessageRecord;

public interface MessageRecordDao extends BaseDao<MessageRecord, String> {
}

/*
 * Repository for messages, found by a set of business ids, or by a set of statuses with the
 * highest sortNum first.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseMessage;

import java.util.Collection;
import java.util.List;

public interface BaseMessageDao extends BaseDao<BaseMessage, String> {

    List<BaseMessage> findByBusinessIdIn(Collection<String> businessIds);

    List<BaseMessage> findByStatusInOrderBySortNumDesc(Collection<String> status);
}

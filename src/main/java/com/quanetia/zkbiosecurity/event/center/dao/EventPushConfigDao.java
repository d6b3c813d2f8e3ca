/*
 * Repository for push recipients, with only the inherited BaseDao operations and a string id.
 */
package com.quanetia.zkbiosecurity.event.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.event.center.model.EventPushConfig;

public interface EventPushConfigDao extends BaseDao<EventPushConfig, String> {
}

/*
 * Spring Data repository for event levels, keyed by string id, with derived lookups by level value
 * and by level name.
 */
package com.quanetia.zkbiosecurity.event.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.event.center.model.EventLevel;

public interface EventLevelDao extends BaseDao<EventLevel, String> {

    EventLevel findByLevelVal(String levelVal);

    EventLevel findByLevelName(String levelName);
}

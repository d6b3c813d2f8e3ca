/*
 * Event type lookups: one by eventTypeId, and the first one with a given description.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidEventTypes;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidEventTypesDao extends BaseDao<BolidEventTypes, String> {

    BolidEventTypes findByEventTypeId(String eventTypeId);

    BolidEventTypes findFirstByDescription(String description);
}

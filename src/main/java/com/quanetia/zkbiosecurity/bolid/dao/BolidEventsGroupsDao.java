/*
 * Events group lookups: one by eventsGroupsId, and the first one with a given name.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidEventsGroups;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BolidEventsGroupsDao extends BaseDao<BolidEventsGroups, String> {

    BolidEventsGroups findByEventsGroupsId(String eventsGroupsId);

    BolidEventsGroups findFirstByName(String name);
}

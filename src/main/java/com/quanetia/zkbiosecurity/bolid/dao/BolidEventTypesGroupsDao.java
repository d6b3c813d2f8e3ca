/*
 * Events group type records, listed or deleted all at once by their eventsGroupsId.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidEventTypesGroups;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.List;
public interface BolidEventTypesGroupsDao extends BaseDao<BolidEventTypesGroups, String> {

    List<BolidEventTypesGroups> findByEventsGroupsId(String eventsGroupsId);

    void deleteByEventsGroupsId(String eventsGroupsId);
}

/*
 * Positions of entities on maps, listed per map id and entity type, or found singly for one
 * entity. They are also deleted in bulk for a set of entity ids of one type, as happens when
 * device items are deleted.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidMapPos;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.List;
public interface BolidMapPosDao extends BaseDao<BolidMapPos, String> {

    List<BolidMapPos> findByBolidMap_IdAndEntityType(String mapId, String entityType);

    BolidMapPos findFirstByBolidMap_IdAndEntityTypeAndEntityId(String mapId, String entityType, String entityId);

    void deleteByEntityIdInAndEntityType(List<String> entityIds, String entityType);
}

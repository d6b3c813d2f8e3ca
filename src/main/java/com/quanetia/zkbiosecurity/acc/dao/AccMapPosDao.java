/*
 * Reads positions placed on maps, by map, by set of maps, by entity type, or by entity.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccMapPos;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccMapPosDao extends BaseDao<AccMapPos, String> {

    List<AccMapPos> findByMapId(String mapId);

    List<AccMapPos> findByMapIdIn(Collection<String> mapIds);

    List<AccMapPos> findByMapIdAndEntityType(String mapId, String entityType);

    /**
     * Takes the first position of an entity on a map, so duplicates do not fail. Returns null if
     * the entity is not placed.
     */
    AccMapPos findFirstByMapIdAndEntityId(String mapId, String entityId);

    /**
     * Searches all maps, so one entity placed on several maps yields several rows.
     */
    List<AccMapPos> findByEntityIdIn(Collection<String> entityIds);
}

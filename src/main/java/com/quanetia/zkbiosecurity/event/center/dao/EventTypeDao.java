/*
 * Repository for event types, found by module and code, by level ids, by media file, or by module
 * and linkage flag.
 */
package com.quanetia.zkbiosecurity.event.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.event.center.model.EventType;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface EventTypeDao extends BaseDao<EventType, String> {

    EventType findBySourceModuleAndTypeCode(String sourceModule, String typeCode);

    List<EventType> findByEventLevelIdIn(Collection<String> eventLevelIds);

    List<EventType> findByBaseMediaFileId(String baseMediaFileId);

    List<EventType> findBySourceModuleAndLinkage(String sourceModule, Boolean linkage);

    /**
     * Each module appears once, however many types it has, in ascending order.
     */
    @Query("SELECT DISTINCT t.sourceModule FROM EventType t ORDER BY t.sourceModule")
    List<String> findAllSourceModule();
}

/*
 * Repository for event records, keyed by string id.
 */
package com.quanetia.zkbiosecurity.event.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.event.center.model.EventRecord;

import java.util.Date;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface EventRecordDao extends BaseDao<EventRecord, String> {

    EventRecord findFirstByBusinessId(String businessId);

    /**
     * Deletes in one query every record whose event time is strictly before time and returns the
     * row count; it needs a running transaction.
     */
    @Modifying
    @Query("DELETE FROM EventRecord t WHERE t.eventTime < ?1")
    int deleteByEventTimeBefore(Date time);
}

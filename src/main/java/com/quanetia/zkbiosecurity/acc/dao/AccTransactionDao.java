/*
 * Data access for AccTransaction records: lookups by uniqueKey and by ids, the latest record of a
 * logId by eventTime, bulk deletes by time or event number, and an id-and-time listing over a time
 * range.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTransaction;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AccTransactionDao extends BaseDao<AccTransaction, String> {

    AccTransaction findByUniqueKey(String uniqueKey);

    boolean existsByUniqueKey(String uniqueKey);

    AccTransaction findFirstByLogIdOrderByEventTimeDesc(Integer logId);

    List<AccTransaction> findByIdIn(Collection<String> ids);

    /**
     * Each bulk JPQL delete runs as one statement, so it skips entity callbacks and leaves
     * entities that are already loaded stale. This one removes times at or after begin and the
     * next removes times strictly before end, so one date splits the table with no row falling in
     * both.
     */
    @Modifying
    @Query("delete from AccTransaction t where t.eventTime >= ?1")
    void deleteByEventTimeFrom(Date begin);

    @Modifying
    @Query("delete from AccTransaction t where t.eventTime < ?1")
    void deleteByEventTimeBefore(Date end);

    @Modifying
    @Query("delete from AccTransaction t where t.eventNo in ?1")
    void deleteByEventNoIn(Collection<Short> eventNos);

    /**
     * Each row is {id, eventTime}, taken from the half-open range [begin, end).
     */
    @Query("select t.id, t.eventTime from AccTransaction t where t.eventTime >= ?1 and t.eventTime < ?2")
    List<Object[]> findIdAndTimeByEventTime(Date begin, Date end);
}

/*
 * Checks whether a record with a unique key exists, lists the records in a time span, and counts
 * records per event number and name, either within a span or over all time.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgTransaction;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PsgTransactionDao extends BaseDao<PsgTransaction, String> {

    boolean existsByUniqueKey(String uniqueKey);

    List<PsgTransaction> findByEventTimeBetween(Date start, Date end);

    /**
     * Each row holds eventNo, eventName and a Long count, and between includes both ends of the
     * span.
     */
    @Query("select t.eventNo, t.eventName, count(t) from PsgTransaction t where t.eventTime between ?1 and ?2 group by t.eventNo, t.eventName")
    List<Object[]> countByEventBetween(Date start, Date end);

    @Query("select t.eventNo, t.eventName, count(t) from PsgTransaction t group by t.eventNo, t.eventName")
    List<Object[]> countByEvent();
}

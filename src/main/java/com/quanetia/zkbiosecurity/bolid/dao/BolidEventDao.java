/*
 * Event record queries: one by eventId, alarm events split into acknowledged or not with each list
 * newest first, and a bulk delete of events dated before a cutoff.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidEvent;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.Date;
import java.util.List;
public interface BolidEventDao extends BaseDao<BolidEvent, String> {

    BolidEvent findByEventId(String eventId);

    List<BolidEvent> findByIsAlarmTrueAndIsAcknowledgeFalseOrderByEventDateDesc();

    List<BolidEvent> findByIsAlarmTrueAndIsAcknowledgeTrueOrderByEventDateDesc();

    void deleteByEventDateBefore(Date date);
}

/*
 * Repository for the structured person attributes of events, found by the id of the event record
 * they belong to.
 */
package com.quanetia.zkbiosecurity.event.center.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.event.center.model.EventStructured;

import java.util.List;

public interface EventStructuredDao extends BaseDao<EventStructured, String> {

    List<EventStructured> findByEventRecordId(String eventRecordId);
}
